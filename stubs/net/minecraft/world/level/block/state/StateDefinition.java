// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition<O, S>(S m_61090_) {
    public static class Builder<O, S> {
        public final Map<DirectionProperty, Direction> values = new HashMap<>();

        public Builder<O, S> m_61104_(DirectionProperty... properties) {
            for (var p : properties) values.put(p, p.m_6908_().get(0));
            return this;
        }
    }
}
