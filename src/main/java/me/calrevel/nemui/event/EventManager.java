package me.calrevel.nemui.event;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Modules register while enabled. A posted event reaches each registered object's public onEvent
 * methods whose parameter takes it. Registering twice registers once.
 */
public final class EventManager {

    private static final EventManager instance = new EventManager();

    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public static EventManager getInstance() {
        return instance;
    }

    public void register(final Object o) {
        if (!this.listeners.contains(o)) this.listeners.add(o);
    }

    public void unregister(final Object o) {
        this.listeners.remove(o);
    }

    public <T> T post(final T event) {
        for (final Object listener : this.listeners)
            for (final Method method : this.getHandlers(listener, event.getClass()))
                try {
                    method.invoke(listener, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        return event;
    }

    private List<Method> getHandlers(final Object listener, final Class<?> eventType) {
        final List<Method> handlers = new ArrayList<>();
        for (final Method method : listener.getClass().getMethods())
            if (method.getName().equals("onEvent") && method.getParameterCount() == 1 && method.getParameterTypes()[0].isAssignableFrom(eventType))
                handlers.add(method);
        return handlers;
    }
}
