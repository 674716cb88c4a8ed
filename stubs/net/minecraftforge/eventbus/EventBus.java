// Stand-in for Forge: an event bus that calls @SubscribeEvent methods of registered classes and objects.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> eventType, Type genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call, String name) {
	}

	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		// Unlike Forge, which looks only at public methods, inherited ones included, this stub
		// reads only the methods the class itself declares, of any access.
		for (Method m : cls.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
			m.setAccessible(true);
			Type generic = null;
			if (m.getGenericParameterTypes()[0] instanceof ParameterizedType pt && pt.getActualTypeArguments().length == 1)
				generic = pt.getActualTypeArguments()[0];
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), event -> {
				try {
					m.invoke(receiver, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException re)
						throw re;
					if (e.getCause() instanceof Error err)
						throw err;
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}, cls.getName() + "." + m.getName()));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(eventType, null, priority, receiveCancelled, e -> consumer.accept((T) e), consumer.toString()));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> matching = new ArrayList<>();
		for (Listener l : listeners) {
			if (!l.eventType().isInstance(event))
				continue;
			if (l.genericType() != null && event instanceof GenericEvent<?> ge && !(l.genericType() instanceof Class<?> c && c.equals(ge.getGenericType())))
				continue;
			matching.add(l);
		}
		matching.sort(Comparator.comparing(Listener::priority));
		for (Listener l : matching) {
			if (event.isCanceled() && !l.receiveCanceled())
				continue;
			l.call().accept(event);
		}
		return event.isCanceled();
	}

	@Override
	public String toString() {
		return "EventBus[" + name + ", " + listeners.size() + " listeners]";
	}
}
