// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData food = new FoodData();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private boolean sneaking;

    public Player(Level level) { super(level); }

    public boolean m_6144_() { return sneaking; }
    public void m_20260_(boolean sneaking) { this.sneaking = sneaking; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return food; }
    /**
     * Ignores abilities, unlike Minecraft, where an invulnerable player can always eat.
     */
    public boolean m_36391_(boolean ignoreHunger) { return ignoreHunger || food.m_38721_(); }
    public SoundEvent m_7866_(ItemStack stack) { return SoundEvents.f_11912_; }

    /**
     * Shrinks the stack even in creative, with no sound or effects, unlike Minecraft.
     */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        food.m_38707_(stack.m_41720_().m_41473_().m_38744_());
        stack.m_41774_(1);
        return stack;
    }
}
