// Stand-in for Weave Loader's EventBus: handlers by event type, called in subscription order.
package net.weavemc.loader.api.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class EventBus {
    private record Handler(Class<? extends Event> type, Consumer<Event> handler) {
    }

    private static final List<Handler> handlers = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static <T extends Event> void subscribe(Class<T> type, Consumer<T> handler) {
        handlers.add(new Handler(type, event -> handler.accept(type.cast(event))));
    }

    public static void callEvent(Event event) {
        for (Handler h : handlers)
            if (h.type().isInstance(event)) h.handler().accept(event);
    }
}
