/*
 * Stores the entries placed on a DynamicFoodBlock as a list of stacks, paired by index with a list
 * of remaining bites and an index naming the active entry that bites and pickups act on. Every
 * change ends in syncAndSave, which marks the entity changed and notifies the level with flag 3.
 * m_183515_ and m_142466_ write and read the same FoodList and ActiveIndex layout, and the update
 * tag and packet are built from that saved data.
 */
package com.ixvetia.block;

import com.ixvetia.Ixvetia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DynamicFoodBlockEntity extends BlockEntity {

    /**
     * canAddFood compares against this, so addFoodStack refuses a fifth entry.
     */
    public static final int MAX_STACKS = 4;

    // Each entry is one "plate" of food
    private final List<ItemStack> foodStacks = new ArrayList<>();

    // Bites left for each stack — synced with foodStacks
    private final List<Integer> bitesLeft = new ArrayList<>();

    // Which stack is currently interactable (index)
    private int activeIndex = 0;

    public DynamicFoodBlockEntity(BlockPos pos, BlockState state) {
        super(Ixvetia.FOOD_BLOCK_ENTITY.get(),
              pos, state);
    }

    // ── Stack management ──────────────────────────────────────────────────

    public boolean canAddFood() {
        return foodStacks.size() < MAX_STACKS;
    }

    public boolean addFoodStack(ItemStack stack) {
        if (!canAddFood()) return false;
        ItemStack copy = stack.m_41777_();
        // Only one item is stored per entry, even when it is placed from a larger stack.
        copy.m_41764_(1);
        foodStacks.add(copy);
        // Any PotionItem, including splash and lingering ones, gets 1 bite; everything else gets
        // 4.
        bitesLeft.add(stack.m_41720_() instanceof PotionItem ? 1 : 4);
        // The first stack added becomes the active one
        if (foodStacks.size() == 1) activeIndex = 0;
        syncAndSave();
        return true;
    }

    public int getStackCount() { return foodStacks.size(); }

    public ItemStack getFoodStack() {
        if (foodStacks.isEmpty()) return ItemStack.f_41583_;
        return foodStacks.get(activeIndex);
    }

    /**
     * This returns the live list, so a caller that changes it skips both the bite pairing and
     * syncAndSave.
     */
    public List<ItemStack> getAllStacks() { return foodStacks; }

    public int getActiveIndex() { return activeIndex; }

    // Consume one bite from active stack
    // Returns true if that stack is now empty (fully eaten)
    public boolean consumeBite() {
        if (foodStacks.isEmpty()) return false;

        // The check below is less than or equal to zero, so a count loaded as 0 or less also
        // finishes on this bite.
        int bites = bitesLeft.get(activeIndex) - 1;
        bitesLeft.set(activeIndex, bites);

        boolean fullyEaten = bites <= 0;

        if (fullyEaten) {
            foodStacks.remove(activeIndex);
            bitesLeft.remove(activeIndex);
            // Clamp active index
            if (!foodStacks.isEmpty()) {
                // The modulo wraps past the end: with 3 entries, finishing index 2 leaves 2
                // entries and 2 % 2 gives 0; finishing index 0 keeps 0, which is now the former
                // second entry.
                activeIndex = activeIndex % foodStacks.size();
            } else {
                activeIndex = 0;
            }
        }

        syncAndSave();
        return fullyEaten;
    }

    // Cycle to next stack
    public void cycleActive() {
        // With zero or one entry there is nothing to switch to, and the state is not saved.
        if (foodStacks.size() <= 1) return;
        activeIndex = (activeIndex + 1) % foodStacks.size();
        syncAndSave();
    }

    // Pick up active stack
    public ItemStack pickupActive() {
        if (foodStacks.isEmpty()) return ItemStack.f_41583_;
        // Removing the same index from bitesLeft keeps the two lists paired; a partly eaten entry
        // comes back whole, and its bite count is discarded.
        ItemStack picked = foodStacks.remove(activeIndex).m_41777_();
        bitesLeft.remove(activeIndex);
        if (!foodStacks.isEmpty()) {
            activeIndex = activeIndex % foodStacks.size();
        } else {
            activeIndex = 0;
        }
        syncAndSave();
        return picked;
    }

    // ── Sync ──────────────────────────────────────────────────────────────

    private void syncAndSave() {
        this.m_6596_();
        if (this.f_58857_ != null) {
            // Old and new state are the same, so the call only signals the changed entity data.
            this.f_58857_.m_7260_(this.f_58858_,
                this.m_58900_(),
                this.m_58900_(), 3);
        }
    }

    // ── Save / Load ───────────────────────────────────────────────────────

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);

        ListTag list = new ListTag();
        for (int i = 0; i < foodStacks.size(); i++) {
            CompoundTag entry = new CompoundTag();
            CompoundTag stackTag = new CompoundTag();
            // Each entry stores its stack under Stack and its bites under Bites, in list order, so
            // m_142466_ rebuilds both lists in step.
            foodStacks.get(i).m_41739_(stackTag);
            entry.m_128365_("Stack", stackTag);
            entry.m_128405_("Bites", bitesLeft.get(i));
            list.add(entry);
        }
        tag.m_128365_("FoodList", list);
        tag.m_128405_("ActiveIndex", activeIndex);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        foodStacks.clear();
        bitesLeft.clear();

        // Type 10 selects compound entries, matching what m_183515_ writes.
        ListTag list = tag.m_128437_("FoodList", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            foodStacks.add(
                ItemStack.m_41712_(entry.m_128469_("Stack")));
            bitesLeft.add(entry.m_128451_("Bites"));
        }
        activeIndex = tag.m_128451_("ActiveIndex");
        // An index at or past the loaded count resets to 0; for example, ActiveIndex 3 with two
        // entries becomes 0.
        if (activeIndex >= foodStacks.size()) activeIndex = 0;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() { return m_187482_(); }

    /**
     * m_58483_ returns the packet built from this entity by getUpdatePacket.
     */
    @Override
    public Packet m_58483_() { return getUpdatePacket(); }
}
