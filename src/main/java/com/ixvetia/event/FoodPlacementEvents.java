/*
 * Lets a sneaking player set food or drinkable potions down as a dynamic food block, or add to one
 * already there, by right-clicking with the main hand. The handler first checks whether the
 * clicked block is already a dynamic food block and stacks the held item onto its block entity;
 * otherwise it places a new block on the clicked face. isPlaceable decides which items qualify in
 * both cases. On both sides the event is cancelled with SUCCESS, but only the server changes the
 * world and the held stack.
 */
package com.ixvetia.event;

import com.ixvetia.Ixvetia;
import com.ixvetia.block.DynamicFoodBlock;
import com.ixvetia.block.DynamicFoodBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
    modid = "ixvetia",
    bus   = Mod.EventBusSubscriber.Bus.FORGE
)
public class FoodPlacementEvents {

    /**
     * Splash and lingering potions are rejected first because they are PotionItem subclasses and
     * would otherwise pass the final instanceof test; anything else qualifies if it is edible or a
     * potion.
     */
    public static boolean isPlaceable(ItemStack stack) {
        if (stack.m_41619_())                                   return false;
        if (stack.m_41720_() instanceof SplashPotionItem)       return false;
        if (stack.m_41720_() instanceof LingeringPotionItem)    return false;
        return stack.m_41720_().m_41472_()
            || stack.m_41720_() instanceof PotionItem;
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Impede dupla execução: o Forge dispara este evento para a mão principal
        // e para a mão secundária — só processados a mão principal
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Player player    = event.getEntity();
        ItemStack held   = event.getItemStack();
        Level level      = event.getLevel();
        BlockPos clicked = event.getPos();
        // The new block goes on the neighbour across the clicked face, so clicking a table's top
        // face targets the space above it.
        BlockPos target  = clicked.m_121945_(event.getFace());

        // Without sneaking the event passes through untouched, so ordinary use of items and blocks
        // still works.
        if (!player.m_6144_()) return;

        // ── Caso 1: clicou num bloco dinâmico existente ────────────────────
        if (level.m_8055_(clicked).m_60734_() instanceof DynamicFoodBlock) {
            if (!isPlaceable(held)) return;

            // Cancela imediatamente para impedir processamento posterior
            event.setCanceled(true);

            // The client still cancels and reports SUCCESS so both sides treat the click as
            // handled, but only the server mutates state.
            if (!level.f_46443_) {
                if (level.m_7702_(clicked) instanceof DynamicFoodBlockEntity entity) {
                    if (entity.canAddFood()) {
                        entity.addFoodStack(held.m_41777_());
                        // Creative players keep their item; everyone else loses one.
                        if (!player.m_150110_().f_35937_)
                            held.m_41774_(1);
                        level.m_5594_(null, clicked, SoundEvents.f_12635_,
                            SoundSource.BLOCKS, 0.6f,
                            1.1f + (level.m_213780_().m_188501_() * 0.1f));
                    }
                }
            }
            // A full block still consumes the click, it simply adds nothing.
            event.setCancellationResult(InteractionResult.SUCCESS);
            return;
        }

        // ── Caso 2: clicou num bloco comum — coloca novo prato dinâmico ────
        if (!isPlaceable(held)) return;
        // Placement needs an empty target, so an occupied space leaves the event for normal
        // handling.
        if (!level.m_46859_(target)) return;

        // Cancela imediatamente para impedir processamento posterior
        event.setCanceled(true);

        if (!level.f_46443_) {
            BlockState newState = Ixvetia.DYNAMIC_FOOD_BLOCK.get()
                .m_49966_()
                .m_61124_(DynamicFoodBlock.FACING, player.m_6350_().m_122424_());

            // Flag 3 notifies neighbours and sends the change to clients.
            level.m_7731_(target, newState, 3);

            if (level.m_7702_(target) instanceof DynamicFoodBlockEntity entity)
                entity.addFoodStack(held.m_41777_());

            if (!player.m_150110_().f_35937_)
                held.m_41774_(1);

            level.m_5594_(null, target, SoundEvents.f_12635_,
                SoundSource.BLOCKS, 0.6f,
                1.1f + (level.m_213780_().m_188501_() * 0.1f));
        }
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
