// Forge stand-in: loads a mod as FML does.
package net.minecraftforge.fml.javafmlmod;

import java.util.function.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;

public class FMLModContainer {
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();

    public FMLModContainer(Supplier<?> modClass, Class<?>... subscribers) {
        var context = FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        modClass.get();
        for (Class<?> c : subscribers) {
            // The dist value is ignored, so client-only subscribers load too, unlike FML.
            boolean mod = c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
            (mod ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
        }
        context.getModEventBus().post(renderers);
    }
}
