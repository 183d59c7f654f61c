// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.*;

public class ItemRenderer {
    public record Draw(ItemStack stack, Matrix4f pose) {}

    public final List<Draw> draws = new ArrayList<>();

    /**
     * Records each call instead of drawing, unlike Minecraft.
     */
    public void m_269128_(ItemStack stack, ItemDisplayContext c, int light, int overlay, PoseStack pose, MultiBufferSource b, Level level, int seed) {
        draws.add(new Draw(stack, new Matrix4f(pose.m_85850_().m_252922_())));
    }
}
