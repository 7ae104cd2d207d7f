/*
 * Type-keyed publish/subscribe bus. Handlers register per event class together with the executor
 * they run on. Publishing looks up the handlers for the event's type and posts one
 * SubscriberNotifier per handler to that handler's executor. Until the pending queue is drained,
 * published events are only queued; draining replays them in arrival order, and after that events
 * are delivered directly. The handler map and the queue are guarded by the bus's monitor, while
 * delivery happens outside it.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements SubscriptionApi, EventPublisher {
   /**
    * Guarded by this. For each type there is a concurrent map from handler to its executor, so
    * registering a handler again only replaces its executor.
    */
   public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> handlersByType = new HashMap<>();
   // Events published before delivery is enabled; null once drained.
   public Queue<TypedHolder2<?>> pendingEvents = new ArrayDeque<>();
   public final Executor executor;

   public EventBus(Executor executor) {
      this.executor = executor;
   }

   /**
    * Delivers one event to the handler key of a handler-executor entry, on the caller's thread.
    */
   public static Object notifyHandler(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 5: {
         Map.Entry entry = (Map.Entry)args[0];
         TypedHolder2 event = (TypedHolder2)args[1];
         ((EventHandler)entry.getKey()).onEvent(event);
         return null;
      }
      default:
         return null;
      }
   }

   private Object dispatchInternal(int code, Object... args) {
      Set subscribers = null;
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
         // Drains the queue. It is taken and set to null under the lock, so later publishes skip
         // queuing, and is then replayed outside the lock in FIFO order. A second drain finds null
         // and does nothing.
         Queue pending;
         synchronized(this) {
            pending = this.pendingEvents;
            if (pending != null) {
               this.pendingEvents = null;
            } else {
               pending = null;
            }
         }

         if (pending != null) {
            for (TypedHolder2 event : (Queue<TypedHolder2>)pending) {
               publish(event);
            }
         }

         break;
      }
      case 2: {
         TypedHolder2 event = (TypedHolder2)args[0];
         synchronized(this) {
            // Lookup uses the exact class, so handlers of a supertype do not match. The live entry
            // set of the concurrent map is returned, so iteration without the lock may see
            // handlers added meanwhile.
            Map handlers = handlersByType.get(event.getType());
            subscribers = handlers == null ? Collections.emptySet() : handlers.entrySet();
            break;
         }
      }
      case 3: {
         TypedHolder2 event = (TypedHolder2)args[0];
         // Null events are rejected. While the queue exists, the event is only queued and nothing
         // is delivered.
         ArgumentChecks.checkNotNull(event);
         synchronized(this) {
            Queue pending = this.pendingEvents;
            if (pending != null) {
               pending.add(event);
               break;
            }
         }

         // Each handler gets its own task on its own executor, so the order of delivery across
         // handlers depends on those executors.
         for (Iterator iterator = getSubscribers(event).iterator(); iterator.hasNext();) {
            Map.Entry<EventHandler<Object>, Executor> entry = (Map.Entry<EventHandler<Object>, Executor>)iterator.next();
            entry.getValue().execute(new SubscriberNotifier(entry, event));
         }

         break;
      }
      case 451: {
         // Registers the handler on the bus's default executor.
         Class type = (Class)args[0];
         EventHandler handler = (EventHandler)args[1];
         subscribeOn(type, this.executor, handler);
         break;
      }
      case 648: {
         Class type = (Class)args[0];
         Executor handlerExecutor = (Executor)args[1];
         EventHandler handler = (EventHandler)args[2];
         synchronized(this) {
            // Type, handler and executor must all be non-null; the type's map is created the first
            // time that type is used.
            ArgumentChecks.checkNotNull(type);
            ArgumentChecks.checkNotNull(handler);
            ArgumentChecks.checkNotNull(handlerExecutor);
            if (!handlersByType.containsKey(type)) {
               handlersByType.put(type, new ConcurrentHashMap<>());
            }

            handlersByType.get(type).put(handler, handlerExecutor);
            break;
         }
      }
      default:
         return null;
      }

      return subscribers;
   }

   @Override
   public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
      dispatchInternal(71963, type, handler);
   }

   @Override
   public <T> void subscribeOn(Class<T> type, Executor handlerExecutor, EventHandler<? super T> handler) {
      dispatchInternal(100254, type, handlerExecutor, handler);
   }

   public final Set<Map.Entry<EventHandler<Object>, Executor>> getSubscribers(TypedHolder2<?> event) {
      return (Set)dispatchInternal(43420, event);
   }

   public void publish(TypedHolder2<?> event) {
      dispatchInternal(91947, event);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchInternal(code, args);
   }
}
