/*
 * Routes events to annotated methods of one listener. The constructor scans the listener once,
 * grouping handlers by exact parameter class and sorting each group by priority. dispatch then
 * runs only the group for the event's runtime class at the requested priority, and skips handlers
 * that check cancellation once the event is canceled. Filters given at construction are evaluated
 * only through passesFilters.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.jetbrains.annotations.UnmodifiableView;

public class EventBus
{
    /**
     * Keys are exact event classes; a handler for a superclass is not found for a subclass event,
     * since dispatch looks up getClass() directly.
     */
    private final Map<Class<? extends Event>, ArrayList<Subscription>> handlersByType = new LinkedHashMap<>();
    private final Listener listener;
    private final Predicate<Event>[] filters;
    /**
     * Shared by all buses; the static block below gives it a five-slot array when the class loads.
     */
    private static ChildNode[] handlers;

    static {
        if (getHandlers() == null) {
            setHandlers(new ChildNode[5]);
            
        }
    }

    /**
     * Every filter must accept the event; with no filters this returns true.
     */
    public boolean passesFilters(Event event) {
        for (Predicate<Event> filter : filters) {
            if (!filter.test(event)) {
                return false;
            }
        }
        return true;
    }

    public @UnmodifiableView Collection<Class<? extends Event>> getEventTypes() {
        return handlersByType.keySet();
    }

    /**
     * The listener is scanned once here, and the handler table is not changed after construction.
     */
    public EventBus(Listener listener, Predicate<Event>... filters) {
        this.listener = listener;
        this.filters = filters;
        scanAnnotations();
    }

    private void scanAnnotations() {
        // getMethods sees only public methods, inherited ones included. The annotation must be
        // declared directly on the method, and the method must take exactly one Event
        // parameter. A method that fails is reported, and the others are still registered.
        for (Method method : listener.getClass().getMethods()) {
            try {
                Subscribe annotation = method.getDeclaredAnnotation(Subscribe.class);
                if (annotation != null && method.getParameterCount() == 1) {
                    Class<?> paramType = method.getParameterTypes()[0];
                    if (Event.class.isAssignableFrom(paramType)) {
                        @SuppressWarnings("unchecked")
                        Class<? extends Event> eventType = (Class<? extends Event>) paramType;
                        
                        MethodInvoker invoker = MethodInvoker.createFor(
                            listener,
                            eventType,
                            method
                        );

                        Subscription handler = new Subscription(
                            this,
                            annotation.priority(),
                            annotation.ignoreCanceled(),
                            invoker
                        );
                        handlersByType
                            .computeIfAbsent(eventType, t -> new ArrayList<>())
                            .add(handler);
                    }
                }
            }
            catch (Exception e) {
                Runtime.logException(e);
            }
        }
        // Comparator.comparing uses the natural order of the priority values, and List.sort is
        // stable, so equal priorities keep scan order.
        for (List<Subscription> handlers : handlersByType.values()) {
            handlers.sort(Comparator.comparing(Subscription::getPriority));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> T dispatch(T event, Priority priority) {
        ArrayList<Subscription> handlers = handlersByType.get(event.getClass());
        if (handlers == null || handlers.isEmpty()) {
            return event;
        }
        
        Cancelable cancelable = event instanceof Cancelable ? (Cancelable) event : null;
        for (int i = 0, size = handlers.size(); i < size; i++) {
            Subscription handler = handlers.get(i);
            // Only handlers whose priority equals the argument run, so a caller wanting every
            // handler must dispatch once per priority.
            if (!handler.getPriority().equals(priority)) {
                continue;
            }
            // A handler is skipped only when it checks cancellation and the event is Cancelable
            // and already canceled; an earlier handler that cancels the event silences later
            // checking handlers.
            if (!handler.isCancelChecked() || cancelable == null || !cancelable.isCanceled()) {
                handler.invoke(event);
            }
        }
        
        // The same instance is returned so the caller can read its cancel state.
        return event;
    }

    public static void setHandlers(ChildNode[] handlers) {
        EventBus.handlers = handlers;
    }

    public static ChildNode[] getHandlers() {
        return handlers;
    }

    public Listener getListener()
    {
        return listener;
    }
}
