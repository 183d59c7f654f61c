// Minecraft stand-in.
package net.minecraft.world.item;

public class LingeringPotionItem extends PotionItem {
    public LingeringPotionItem(String id) { super(id, java.util.List.of()); }
}
