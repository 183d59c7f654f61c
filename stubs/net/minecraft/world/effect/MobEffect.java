// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public record MobEffect(boolean m_8093_, float health) {
    public void m_19461_(Entity source, Entity indirect, LivingEntity target, int amplifier, double scale) {
        target.m_5634_((float) (health * (amplifier + 1) * scale));
    }
}
