// Minecraft stand-in.
package net.minecraft.world.item;

public class SplashPotionItem extends PotionItem {
    public SplashPotionItem(String id) { super(id, java.util.List.of()); }
}
