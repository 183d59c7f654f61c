// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public String toString() { return m_41619_() ? "nothing" : count + " " + item; }

    public CompoundTag m_41739_(CompoundTag tag) {
        // A stack with no item throws here, while Minecraft saves an empty stack as air.
        tag.m_128359_("id", item.id);
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        return new ItemStack(Item.BY_ID.get(tag.m_128461_("id")), tag.m_128451_("Count"));
    }
}
