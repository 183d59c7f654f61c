// Minecraft stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;

public class PotionUtils {
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        // Reads the item's own list, not the stack's tag as Minecraft does.
        return stack.m_41720_() instanceof PotionItem potion ? potion.effects : List.of();
    }
}
