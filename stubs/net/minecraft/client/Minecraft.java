// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.*;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft m_91087_() { return instance; }
    public ItemRenderer m_91291_() { return itemRenderer; }
}
