/*
 * Registers DynamicFoodRenderer for the food block entity type when the mod bus fires renderer
 * registration on the client. It reads FOOD_BLOCK_ENTITY.get(), so the registry entries must
 * already exist.
 */
package com.ixvetia.client;

import com.ixvetia.Ixvetia;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ixvetia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(Ixvetia.FOOD_BLOCK_ENTITY.get(), DynamicFoodRenderer::new);
    }
}
