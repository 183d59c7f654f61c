// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final Set<Method> listeners = new LinkedHashSet<>();

    /**
     * Accepts only a Class and its static listeners, while Forge also takes instances.
     */
    public void register(Object target) {
        for (Method m : ((Class<?>) target).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(m);
    }

    public boolean post(Event event) {
        for (Method m : listeners)
            if (m.getParameterTypes()[0].isInstance(event))
                try { m.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return event.isCanceled();
    }
}
