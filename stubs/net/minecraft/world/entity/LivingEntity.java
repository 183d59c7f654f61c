// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

public class LivingEntity extends Entity {
    private float health = 20;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) { super(level); }

    public float m_21223_() { return health; }
    /**
     * A fixed cap of 20 and no floor, while Minecraft clamps between zero and max health.
     */
    public void m_21153_(float health) { this.health = Math.min(health, 20); }
    public void m_5634_(float amount) { m_21153_(health + amount); }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}
