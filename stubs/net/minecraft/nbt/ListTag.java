// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * Holds only compound tags, while Minecraft's ListTag holds any one tag type.
 */
public class ListTag extends java.util.ArrayList<CompoundTag> {
    public CompoundTag m_128728_(int i) { return get(i); }
}
