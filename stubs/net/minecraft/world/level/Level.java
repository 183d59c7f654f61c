// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60734_() == Blocks.f_50016_; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> m_8583_() { return entities; }
    /**
     * Does nothing here, while a Minecraft server level sends the change to watching players.
     */
    public void m_7260_(BlockPos pos, BlockState old, BlockState now, int flags) {}
    public RandomSource m_213780_() { return new Random()::nextFloat; }

    /**
     * Ignores flags and updates no neighbours, unlike Minecraft.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        BlockEntity be = state.m_60734_() instanceof BaseEntityBlock b ? b.m_142194_(pos, state) : null;
        if (be != null) be.m_142339_(this);
        blockEntities.put(pos, be);
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        blockEntities.remove(pos);
        return states.remove(pos) != null;
    }

    /**
     * Silent here, while Minecraft plays these sounds to nearby players.
     */
    public void m_6263_(Player p, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_5594_(Player p, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
