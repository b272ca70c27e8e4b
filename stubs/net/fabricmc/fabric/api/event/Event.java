// Stand-in for Fabric API's Event, not the real class: listeners in registration order behind one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.function.Function;

public class Event<T> {
    private final Class<T> type;
    private final Function<T[], T> invokerFactory;
    private T[] listeners;
    private T invoker;

    @SuppressWarnings("unchecked")
    Event(Class<T> type, Function<T[], T> invokerFactory) {
        this.type = type;
        this.invokerFactory = invokerFactory;
        this.listeners = (T[]) Array.newInstance(type, 0);
        this.invoker = invokerFactory.apply(listeners);
    }

    public final T invoker() { return invoker; }

    /**
     * A null listener is kept here; Fabric API throws.
     */
    public void register(T listener) {
        T[] grown = java.util.Arrays.copyOf(listeners, listeners.length + 1);
        grown[listeners.length] = listener;
        listeners = grown;
        invoker = invokerFactory.apply(listeners);
    }
}
