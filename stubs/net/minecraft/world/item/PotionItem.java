// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.effect.*;

public class PotionItem extends Item {
    public final List<MobEffectInstance> effects;

    public PotionItem(String id, List<MobEffectInstance> effects) { super(id, null); this.effects = effects; }
}
