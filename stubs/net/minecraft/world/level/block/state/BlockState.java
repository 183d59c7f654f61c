// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block m_60734_, Map<DirectionProperty, Direction> values) {
    public boolean m_61138_(DirectionProperty p) { return values.containsKey(p); }
    public Direction m_61143_(DirectionProperty p) { return values.get(p); }

    /**
     * Adds an undeclared property instead of throwing as Minecraft does.
     */
    public BlockState m_61124_(DirectionProperty p, Direction value) {
        var changed = new HashMap<>(values);
        changed.put(p, value);
        return new BlockState(m_60734_, changed);
    }
}
