// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /**
     * Returns count, not players reached.
     */
    public int m_8767_(ItemParticleOption p, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
}
