// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final List<RegistryObject<?>> entries = new ArrayList<>();

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        var entry = new RegistryObject<I>(factory);
        entries.add(entry);
        return entry;
    }

    /**
     * Creates all entries at once, unlike Forge, which waits for registry events.
     */
    public void register(IEventBus bus) { entries.forEach(RegistryObject::create); }
}
