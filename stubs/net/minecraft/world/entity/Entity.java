// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class Entity {
    private final Level level;
    private double x, y, z;
    private float yRot;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * A fixed 1.62 eye height, while Minecraft's varies with entity type and pose.
     */
    public double m_20188_() { return y + 1.62; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public Direction m_6350_() { return Direction.m_122364_(yRot); }
}
