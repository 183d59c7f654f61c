package com.ixvetia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ixvetia.block.DynamicFoodBlock;
import com.ixvetia.block.DynamicFoodBlockEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DynamicFoodRenderer implements BlockEntityRenderer<DynamicFoodBlockEntity> {

    public DynamicFoodRenderer(BlockEntityRendererProvider.Context context) {}

    // ── Layouts de posição ─────────────────────────────────────────────────────
    //
    // Table are organized by totals of items (1 a 4).
    // The rows of each table are the offsets [x, z] in relation to the center
    // of the block.
    //
    // offset indices:
    //   0       → 1 item
    //   1–2     → 2 items
    //   3–5     → 3 items
    //   6–9     → 4 items
    //
    private static final float[][] OFFSETS = {
        //  x      z       tabela
        {  0.00f,  0.00f},  //  0  — 1 item (centro)
        { -0.18f,  0.00f},  //  1  — 2 items
        {  0.18f,  0.00f},  //  2
        { -0.18f, -0.12f},  //  3  — 3 items
        {  0.18f, -0.12f},  //  4
        {  0.00f,  0.15f},  //  5
        { -0.16f, -0.14f},  //  6  — 4 items
        {  0.16f, -0.14f},  //  7
        { -0.16f,  0.14f},  //  8
        {  0.16f,  0.14f},  //  9
    };

    // Índice base na tabela OFFSETS para cada total
    // indexado por min(count, 4) — para count > 4 usa a mesma de 4
    private static final int[] OFFSET_START = { 0, 0, 1, 3, 6 };

    @Override
    public void m_6922_(DynamicFoodBlockEntity entity, float partialTick,
                        PoseStack poseStack, MultiBufferSource buffer,
                        int combinedLight, int combinedOverlay) {
        List<ItemStack> stacks = entity.getAllStacks();
        // Returning here means OFFSET_START[0] is never read for an empty list.
        if (stacks.isEmpty()) return;

        // The count is capped at MAX_STACKS, but OFFSET_START has only five entries, so the cap
        // must stay at 4 or below for this lookup to hold.
        int count = Math.min(stacks.size(), DynamicFoodBlockEntity.MAX_STACKS);
        // Base row for the layout. For example, 3 items give base 3 and use rows 3, 4 and 5; 4
        // items use rows 6 to 9.
        int offsetBase = OFFSET_START[count];

        BlockState blockState = entity.m_58900_();
        // Falls back to NORTH when the state has no FACING property, which gives a rotation of 0.
        Direction facing = blockState.m_61138_(DynamicFoodBlock.FACING)
                ? blockState.m_61143_(DynamicFoodBlock.FACING)
                : Direction.NORTH;

        // Rotation in degrees, so every facing turns the layout with the block.
        float baseRotation = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 270f;
            case WEST  -> 90f;
            default    -> 0f;
        };

        for (int i = 0; i < count; i++) {
            ItemStack stack = stacks.get(i);
            // An empty stack is skipped but keeps its slot, so the other items stay in their rows.
            // Skipping before the next call keeps it paired with the matching call after
            // rendering.
            if (stack.m_41619_()) continue;

            poseStack.m_85836_();

            // The row is offsetBase + i, so i must stay below count for the row to belong to this
            // layout.
            float ox = OFFSETS[offsetBase + i][0];
            float oz = OFFSETS[offsetBase + i][1];

            // Altura: um pouco mais alto para o item ativo
            float floatHeight = (i == entity.getActiveIndex()) ? 0.14f : 0.10f;

            // Posicionar no centro do bloco + desvio horizontal
            poseStack.m_252880_(0.5f + ox, floatHeight, 0.5f + oz);

            // Alinhar com a orientação do bloco
            poseStack.m_252781_(Axis.f_252436_.m_252977_(baseRotation));

            // Inclinar o item deitado em cima da mesa
            poseStack.m_252781_(Axis.f_252529_.m_252977_(70f));

            // Escala — um pouco menor quando há vários
            float scale = (count == 1) ? 0.70f : 0.52f;
            // A single item is drawn at 0.70; two or more share the surface at 0.52.
            poseStack.m_85841_(scale, scale, scale);

            Minecraft.m_91087_().m_91291_().m_269128_(
                stack,
                ItemDisplayContext.FIXED,
                combinedLight,
                combinedOverlay,
                poseStack,
                buffer,
                entity.m_58904_(),
                0
            );

            poseStack.m_85849_();
        }
    }
}
