// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11911_ = new SoundEvent(), f_11912_ = new SoundEvent(), f_12635_ = new SoundEvent();
}
