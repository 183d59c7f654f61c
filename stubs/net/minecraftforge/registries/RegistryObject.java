// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

public final class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(Supplier<? extends T> factory) { this.factory = factory; }

    void create() { value = factory.get(); }
    public T get() { return Objects.requireNonNull(value, "Registry Object not present"); }
}
