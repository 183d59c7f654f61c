/*
 * A low, horizontally faced block whose state lives in a DynamicFoodBlockEntity holding several
 * food or drinkable-potion entries. A main-hand right click takes one bite of the entity's active
 * entry when level.f_46443_ is false and the level is a ServerLevel, with particles and sound, and
 * applies the item's effects once its last bite is gone. A sneak click instead hands the active
 * entry back to the player, unless FoodPlacementEvents.isPlaceable accepts the held item, in which
 * case the click is passed on. The block removes itself when a bite or pickup leaves zero entries,
 * and m_5707_ drops every remaining entry as an item entity.
 */
package com.ixvetia.block;

import com.ixvetia.event.FoodPlacementEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.LingeringPotionItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SplashPotionItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class DynamicFoodBlock extends BaseEntityBlock {

    /**
     * Added to the state definition in m_7926_ and set to NORTH in the constructor's default
     * state.
     */
    public static final DirectionProperty FACING =
        HorizontalDirectionalBlock.f_54117_;

    // Low plate shape
    protected static final VoxelShape FOOD_SHAPE =
        Block.m_49796_(2.0, 0.0, 2.0, 14.0, 2.0, 14.0);

    public DynamicFoodBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state can only set FACING because m_7926_ registers that property on the
        // same definition.
        this.m_49959_(this.f_49792_.m_61090_()
            .m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level,
            BlockPos pos, CollisionContext ctx) {
        // Every state gets the same 12 by 2 by 12 box, spanning 2 to 14 on X and Z and 0 to 2 in
        // Y, so FACING does not change the outline.
        return FOOD_SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED sends drawing through the block entity's rendering path rather than
        // a plain block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new DynamicFoodBlockEntity(pos, state);
    }

    /**
     * Splash and lingering items are subclasses of PotionItem, so both must be ruled out. The
     * result lets a potion be used regardless of hunger and picks potion effects over food on the
     * final bite.
     */
    public static boolean isDrinkablePotion(ItemStack stack) {
        return stack.m_41720_() instanceof PotionItem
            && !(stack.m_41720_() instanceof SplashPotionItem)
            && !(stack.m_41720_() instanceof LingeringPotionItem);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level,
            BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {

        // Off-hand clicks pass, so one click is never handled twice.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;

        BlockEntity be = level.m_7702_(pos);
        // Without a DynamicFoodBlockEntity at this position there is nothing to eat or pick up, so
        // no state changes.
        if (!(be instanceof DynamicFoodBlockEntity foodEntity))
            return InteractionResult.m_19078_(level.f_46443_);

        // ── Sneaking ──────────────────────────────────────────────────────
        if (player.m_6144_()) {
            ItemStack held = player.m_21120_(hand);

            // Placeable food + sneak → add to block (handled by event)
            if (FoodPlacementEvents.isPlaceable(held)) return InteractionResult.PASS;

            // Entries are only changed when level.f_46443_ is false; the entity's syncAndSave then
            // pushes the new state out.
            if (!level.f_46443_) {
                // Sneak + empty/anything → pick up active stack
                ItemStack picked = foodEntity.pickupActive();
                // An empty result means the entity had no entries, so nothing is given or removed.
                if (!picked.m_41619_()) {
                    // Put returned item in player's inventory
                    if (!player.m_150109_().m_36054_(picked)) {
                        // Inventory full — drop it at block
                        ItemEntity ie =
                            new ItemEntity(
                                level,
                                pos.m_123341_() + 0.5,
                                pos.m_123342_() + 0.5,
                                pos.m_123343_() + 0.5,
                                picked);
                        // An item that does not fit in the inventory is spawned at the block's
                        // centre.
                        level.m_7967_(ie);
                    }
                    // If no more stacks remain, remove the block
                    if (foodEntity.getStackCount() == 0) {
                        level.m_7471_(pos, false);
                    }
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // ── Normal right click → eat one bite ────────────────────────────
        ItemStack foodStack = foodEntity.getFoodStack().m_41777_();
        if (foodStack.m_41619_())
            return InteractionResult.m_19078_(level.f_46443_);

        boolean isPotion = isDrinkablePotion(foodStack);
        boolean isFood = foodStack.m_41720_().m_41472_();
        // Potions are always usable, but food only when player.m_36391_(false) returns true.
        boolean canUse = isPotion
            || (isFood && player.m_36391_(false));

        if (canUse) {
            if (!level.f_46443_
                    && level instanceof ServerLevel serverLevel) {

                // Food entries start with 4 bites and potions with 1, so a potion finishes on its
                // first click and food on its fourth.
                boolean fullyEaten = foodEntity.consumeBite();

                // Twelve item particles from the eaten stack, with 0.1 spread on each axis and
                // speed 0.05.
                serverLevel.m_8767_(
                    new ItemParticleOption(
                        ParticleTypes.f_123752_, foodStack),
                    player.m_20185_(),
                    player.m_20188_() - 0.1,
                    player.m_20189_(),
                    12, 0.1, 0.1, 0.1, 0.05);

                // Pitch is 0.9 plus a tenth of the random value, so 0.5 gives 0.95.
                level.m_6263_(
                    null,
                    player.m_20185_(), player.m_20186_(),
                    player.m_20189_(),
                    isPotion
                        ? SoundEvents.f_11911_
                        : player.m_7866_(foodStack),
                    SoundSource.PLAYERS,
                    1.0f,
                    level.m_213780_().m_188501_() * 0.1f + 0.9f);

                // Earlier bites give only particles and sound; effects come only when the entry is
                // used up.
                if (fullyEaten) {
                    if (isPotion) {
                        for (MobEffectInstance eff
                                : PotionUtils.m_43547_(foodStack)) {
                            // Effects whose m_8093_ is true are applied once through m_19461_,
                            // with the player as source, cause and target. Others are added as a
                            // new MobEffectInstance built from the same six values.
                            if (eff.m_19544_().m_8093_()) {
                                eff.m_19544_()
                                    .m_19461_(player, player, player,
                                              eff.m_19564_(), 1.0);
                            } else {
                                player.m_7292_(new MobEffectInstance(
                                    eff.m_19544_(),
                                    eff.m_19557_(),
                                    eff.m_19564_(),
                                    eff.m_19571_(),
                                    eff.m_19572_(),
                                    eff.m_19575_()));
                            }
                        }
                    } else {
                        // Food effects come from m_5584_ applied to the local stack, since the
                        // entity no longer holds it.
                        player.m_5584_(level, foodStack);
                    }

                    // If no more stacks remain, remove block
                    if (foodEntity.getStackCount() == 0) {
                        level.m_7471_(pos, false);
                    }
                }
            }
            // SUCCESS is returned on both sides whenever the item is usable, although only the
            // server branch changes the entity.
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * The empty body keeps the superclass behaviour for this call from running.
     */
    @Override
    public void m_142387_(Level level, Player player,
            BlockPos pos, BlockState state) {}

    @Override
    public void m_5707_(Level level, BlockPos pos,
            BlockState state, Player player) {
        if (!level.f_46443_) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof DynamicFoodBlockEntity foodEntity) {
                // Drop all remaining stacks
                for (ItemStack stack : foodEntity.getAllStacks()) {
                    if (!stack.m_41619_()) {
                        ItemEntity ie =
                            new ItemEntity(
                                level,
                                pos.m_123341_() + 0.5,
                                pos.m_123342_() + 0.2,
                                pos.m_123343_() + 0.5,
                                stack.m_41777_());
                        // m_32060_ is called on each spawned item before it is added to the level.
                        ie.m_32060_();
                        level.m_7967_(ie);
                    }
                }
                // Particles
                if (!foodEntity.getAllStacks().isEmpty()
                        && level instanceof ServerLevel serverLevel) {
                    ItemStack first =
                        foodEntity.getAllStacks().get(0);
                    serverLevel.m_8767_(
                        new ItemParticleOption(
                            ParticleTypes.f_123752_, first),
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 0.1,
                        pos.m_123343_() + 0.5,
                        25, 0.2, 0.05, 0.2, 0.05);
                }
            }
        }
        // The superclass runs after the drops, once the entity's entries have been read.
        super.m_5707_(level, pos, state, player);
    }
}
