// Minecraft stand-in: a right click on a block, and breaking one.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public class ServerPlayerGameMode {
    private final Player player;

    public ServerPlayerGameMode(Player player) { this.player = player; }

    public InteractionResult m_7179_(InteractionHand hand, BlockHitResult hit) {
        var event = new PlayerInteractEvent.RightClickBlock(player, hand, hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        boolean holding = !player.m_21120_(InteractionHand.MAIN_HAND).m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
        // When this skips the block, PASS comes back at once, while Minecraft would go on to use
        // the held item on the block.
        if (player.m_6144_() && holding) return InteractionResult.PASS;
        BlockState state = player.m_9236_().m_8055_(hit.m_82425_());
        return state.m_60734_().m_6227_(state, player.m_9236_(), hit.m_82425_(), player, hand, hit);
    }

    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, player);
        return level.m_7471_(pos, false);
    }
}
