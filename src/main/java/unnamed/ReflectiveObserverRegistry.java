/*
 * Scans classes reflectively for methods annotated with OnLifecycleEvent. For each class it builds
 * a CallbackInfo mapping every handler to its Lifecycle.Event, caches it in callbackCache, and
 * records a flag in hasSubscriberCache. Building a class's info first pulls in its superclass's
 * and interfaces' info, then adds its own annotated methods, rejecting any handler bound to two
 * different events. CallbackInfo later invokes the handlers for a fired event and for ON_ANY, and
 * MethodReference calls each handler with zero, one or two arguments. Every path goes through a
 * switch whose branch is the selector remainder modulo 0x5eca1f1a XOR Entropy.lazyHash().
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import integrity.CharCursor;
import integrity.CodeDecoder;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.Mask;
import integrity.Nonce;
import integrity.PairDecoder;
import integrity.Salt;
import integrity.Seed;
import integrity.SingleKeyDecoder;
import unnamed.StringDecoder;
import integrity.StringScrambler;
import integrity.StringUnmasker;
import integrity.Tweak;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 反射注解处理器
 */
public class ReflectiveObserverRegistry {
    /**
     * Shared instance that owns both caches.
     */
    public static ReflectiveObserverRegistry instance = new ReflectiveObserverRegistry();
    /**
     * Keyed by class. An entry is written whenever a class's info is built, so later
     * getCallbackInfo calls return it without rescanning.
     */
    public final Map<Class<?>, CallbackInfo> callbackCache = new HashMap<>();
    /**
     * Records whether the class itself declares annotated methods. Handlers inherited from a
     * superclass or interface do not make it true.
     */
    public final Map<Class<?>, Boolean> hasSubscriberCache = new HashMap<>();

    private Object dispatchRegistry(int selector, Object... args) {
        Object ret = null;
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                Class p = (Class) args[0];
                Method[] methods = (Method[]) args[1];
                Class superClass = p.getSuperclass();
                Map<MethodReference, Lifecycle.Event> methodReferenceEventMap = new HashMap<>();
                // Superclass entries are copied without checks. A subclass method with the same
                // name and call type then counts as the same handler, so it must declare the same
                // event, or putMethodEvent throws.
                if (superClass != null) {
                    // Recursing through getCallbackInfo means each ancestor is scanned once and is
                    // afterwards served from callbackCache.
                    CallbackInfo superInfo = getCallbackInfo(superClass);
                    if (superInfo != null) {
                        methodReferenceEventMap.putAll(superInfo.methodsByEvent);
                    }
                }

                // Unlike superclass entries, interface entries go through putMethodEvent and its
                // conflict check.
                for (Class<?> interfaceClass : p.getInterfaces()) {
                    for (Map.Entry<MethodReference, Lifecycle.Event> entry : getCallbackInfo(interfaceClass).methodsByEvent.entrySet()) {
                        putMethodEvent(methodReferenceEventMap, entry.getKey(), entry.getValue(), p);
                    }
                }

                // A null array means the caller has not scanned yet. hasSubscriberMethods passes
                // in its own scan so that the class is not reflected over twice.
                if (methods == null) {
                    methods = findDeclaredMethods(p);
                }

                boolean hasLifecycleMethods = false;

                for (Method method : methods) {
                    OnLifecycleEvent onEvent = method.getAnnotation(OnLifecycleEvent.class);
                    if (onEvent != null) {
                        Class<?>[] params = method.getParameterTypes();
                        // callType becomes MethodReference.paramCount. It is 0 for no parameters,
                        // 1 when the first parameter takes a LifecycleOwner, and 2 when a second
                        // parameter takes the Lifecycle.Event.
                        int callType = 0;
                        if (params.length > 0) {
                            // The test is params[0].isAssignableFrom(LifecycleOwner.class). A
                            // first parameter typed LifecycleOwner passes, and so does any
                            // supertype of it, such as Object.
                            if (!params[0].isAssignableFrom(LifecycleOwner.class)) {
                                throw new IllegalArgumentException(StringUnmasker.unmask("",
                                        (short) (Nonce.value() ^ 0xfffff325), (short) (Nonce.value() ^ 0xfffffa83)));
                            }

                            callType = 1;
                        }

                        Lifecycle.Event event = onEvent.value();
                        if (params.length > 1) {
                            if (!params[1].isAssignableFrom(Lifecycle.Event.class)) {
                                throw new IllegalArgumentException(StringScrambler.unscramble("",
                                        (short) (Salt.value() ^ 0xffffa558), (short) (Salt.value() ^ 0xffffd3f2)));
                            }

                            // A two-parameter handler is accepted only for ON_ANY; any other event
                            // throws.
                            if (event != Lifecycle.Event.ON_ANY) {
                                throw new IllegalArgumentException(StringDecoder.unscramble("",
                                        (short) (Mask.value() ^ 0xffffe540), (short) (Mask.value() ^ 0xffffb362)));
                            }

                            callType = 2;
                        }

                        // Three or more parameters are rejected even when the first two are valid.
                        if (params.length > 2) {
                            throw new IllegalArgumentException(StringScrambler.restore("",
                                    (short) (Salt.value() ^ 0xfffff76f), (short) (Salt.value() ^ 0xffffbb34)));
                        }

                        putMethodEvent(methodReferenceEventMap, new MethodReference(callType, method), event, p);
                        // This flag counts only the methods in the array just scanned, not
                        // inherited entries.
                        hasLifecycleMethods = true;
                    }
                }

                // The info, inherited entries included, is cached before it is returned. Because
                // of this, both getCallbackInfo's miss path and hasSubscriberMethods fill
                // callbackCache.
                ret = new CallbackInfo(methodReferenceEventMap);
                callbackCache.put(p, (CallbackInfo) ret);
                hasSubscriberCache.put(p, hasLifecycleMethods);
                break;
            case 2:
                Class<?> klass = (Class) args[0];

                try {
                    // getDeclaredMethods can fail with NoClassDefFoundError when a method
                    // signature names a class that cannot be loaded. The error is rethrown as
                    // IllegalArgumentException with the original as its cause.
                    ret = klass.getDeclaredMethods();
                } catch (NoClassDefFoundError e) {
                    throw new IllegalArgumentException(SingleKeyDecoder.decode("",
                            (short) (Seed.value() ^ 0xffffd049)), e);
                }
                break;
            case 3:
                Class pp = (Class) args[0];
                // A cache hit returns the stored info. A miss scans the class, passing a null
                // method array.
                ret = callbackCache.get(pp);
                if (ret != null) {
                    break;
                }

                ret = createCallbackInfo(pp, null);
                break;
            case 4:
                Class k = (Class) args[0];
                // Null means the class was never checked. A stored true or false is a cached
                // answer and is returned directly.
                ret = hasSubscriberCache.get(k);
                if (ret == null) {
                    Method[] declaredMethods = findDeclaredMethods(k);
                    int l = declaredMethods.length;
                    boolean e = false;

                    // Stops at the first annotated method and builds the full info from the same
                    // array, which also caches it. A class with no annotated method gets only a
                    // false flag and no CallbackInfo.
                    for (int i = 0; i < l; ++i) {
                        Method method = declaredMethods[i];
                        OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                        if (annotation != null) {
                            createCallbackInfo(k, declaredMethods);
                            e = true;
                            break;
                        }
                    }

                    // Stores the flag again: true, matching what createCallbackInfo already wrote,
                    // or false when nothing was found.
                    hasSubscriberCache.put(k, e);
                    ret = e;
                }
                break;
            case 5:
                Map<MethodReference, Lifecycle.Event> handlerToEvent = (Map) args[0];
                MethodReference ref = (MethodReference) args[1];
                Lifecycle.Event event = (Lifecycle.Event) args[2];
                Class pp2 = (Class) args[3];
                // MethodReference equality is by method name and paramCount. A handler seen
                // through a superclass or an interface and its override therefore map to the same
                // key.
                Lifecycle.Event currentEvent = handlerToEvent.get(ref);
                // The exception message is assembled at run time from a prefix, the method name,
                // the class name, the event already bound and the new event.
                if (currentEvent != null && event != currentEvent) {
                    Method method = ref.method;
                    //你不能在相同的处理程序方法相同的事件有不同的@OnLifecycleEvent处理程序
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (Entropy.lazyHash() ^ 0x54a9);
                    short step = (short) (Entropy.lazyHash() ^ 0x372e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int ordinal = strategy.ordinal(code);
                        short[] keys = KeyTable.keys;
                        codes[index] = strategy.character((keys[index % keys.length] ^ key + key + index * step) + ordinal);
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index)).append(method.getName())
                            .append(CodeDecoder.decode("", (short) (Tweak.value() ^ 0x23d8))).append(pp2.getName())
                            .append(StringUnmasker.reveal("",
                                    (short) (Tweak.value() ^ 0x617c))).append(currentEvent)
                            .append(PairDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x1bdb),
                                    (short) (Entropy.lazyHash() ^ 0x18ba))).append(event).toString();
                    throw new IllegalArgumentException(message);
                }

                // An identical binding is left untouched, so the first MethodReference stored
                // under that key remains.
                if (currentEvent == null) {
                    handlerToEvent.put(ref, event);
                }
                break;
        }

        return ret;
    }

    public final CallbackInfo createCallbackInfo(Class<?> klass, Method[] declaredMethods) {
        return (CallbackInfo) dispatchRegistry(0xdc69, klass, declaredMethods);
    }

    public final Method[] findDeclaredMethods(Class<?> klass) {
        return (Method[]) dispatchRegistry(0x33a88, klass);
    }

    public CallbackInfo getCallbackInfo(Class<?> klass) {
        return (CallbackInfo) dispatchRegistry(0x315cd, klass);
    }

    public boolean hasSubscriberMethods(Class<?> klass) {
        return (Boolean) dispatchRegistry(0x2c327, klass);
    }

    public final void putMethodEvent(Map<MethodReference, Lifecycle.Event> handlerToEvent, MethodReference ref, Lifecycle.Event event, Class<?> klass) {
        dispatchRegistry(0x2b0ca, handlerToEvent, ref, event, klass);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchRegistry(selector, args);
    }

    /**
     * Per-class scan result. methodsByEvent keeps each handler's event, and methodsByType groups
     * the handlers by event so they can be dispatched.
     */
    public static class CallbackInfo {
        public final Map<MethodReference, Lifecycle.Event> methodsByEvent;
        public final Map<Lifecycle.Event, List<MethodReference>> methodsByType;

        /**
         * Inverts the handler-to-event map into per-event lists. For example, onStart→ON_START,
         * onStop→ON_STOP and log→ON_ANY give three lists of one entry each.
         */
        public CallbackInfo(Map<MethodReference, Lifecycle.Event> methodsByEvent) {
            this.methodsByEvent = methodsByEvent;
            this.methodsByType = new HashMap<>();

            for (Map.Entry<MethodReference, Lifecycle.Event> entry : methodsByEvent.entrySet()) {
                Lifecycle.Event event = entry.getValue();
                List<MethodReference> methodReferences = this.methodsByType.get(event);
                if (methodReferences == null) {
                    methodReferences = new ArrayList<MethodReference>();
                    this.methodsByType.put(event, methodReferences);
                }

                methodReferences.add(entry.getKey());
            }
        }

        private Object dispatchInvoke(int selector, Object... args) {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    LifecycleOwner source = (LifecycleOwner) args[0];
                    Lifecycle.Event event = (Lifecycle.Event) args[1];
                    Object target = (Object) args[2];

                    // Handlers for the exact event run first, then the ON_ANY handlers. An event
                    // with no list gets null, which invokeAll skips.
                    invokeAll(methodsByType.get(event), source, event, target);
                    invokeAll(methodsByType.get(Lifecycle.Event.ON_ANY), source, event, target);
                    break;
            }
            return null;
        }

        public static Object dispatchInvokeAll(int selector, Object... args) {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 3:
                    List<MethodReference> methodReferences = (List) args[0];
                    LifecycleOwner source = (LifecycleOwner) args[1];
                    Lifecycle.Event event = (Lifecycle.Event) args[2];
                    Object target = (Object) args[3];
                    if (methodReferences != null) {
                        // Walks the list from its last element to its first, so handlers run in
                        // the reverse of the order in which the constructor added them.
                        for (int i = methodReferences.size() - 1; i >= 0; --i) {
                            MethodReference ref = methodReferences.get(i);
                            ref.invoke(source, event, target);
                        }
                    }
                    break;
            }

            return null;
        }

        public static void invokeAll(List<MethodReference> calls, LifecycleOwner source, Lifecycle.Event event, Object target) {
            dispatchInvokeAll(0x52aa, calls, source, event, target);
        }

        public void invoke(LifecycleOwner source, Lifecycle.Event event, Object target) {
            dispatchInvoke(0x343b6, source, event, target);
        }

        public Object dispatch(int selector, Object... args) {
            return dispatchInvoke(selector, args);
        }
    }

    /**
     * One handler method together with its call type. It is used as a HashMap key, so equals and
     * hashCode decide which handlers are treated as the same.
     */
    public static class MethodReference {
        public final int paramCount;
        public final Method method;

        public MethodReference(int paramCount, Method method) {
            this.paramCount = paramCount;
            this.method = method;
            // setAccessible(true) lets private and package-private handler methods be invoked
            // reflectively.
            method.setAccessible(true);
        }

        private Object dispatchMethodCall(int selector, Object... args) {
            Object ret = null;
            try {
                switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                    case 1:
                        LifecycleOwner source = (LifecycleOwner) args[0];
                        Lifecycle.Event event = (Lifecycle.Event) args[1];
                        Object target = (Object) args[2];

                        // paramCount chooses the arguments: the target alone, the target with the
                        // source, or the target with the source and the event. Any other value
                        // invokes nothing.
                        switch (paramCount) {
                            case 0:
                                method.invoke(target);
                                break;
                            case 1:
                                method.invoke(target, source);
                                break;
                            case 2:
                                method.invoke(target, source, event);
                                break;
                        }
                        break;
                    case 861:
                        Object obj = (Object) args[0];
                        if (this == obj) {
                            ret = true;
                        } else if (obj != null && MethodReference.class == obj.getClass()) {
                            MethodReference that = (MethodReference) obj;
                            // The declaring class and parameter types are ignored. Only paramCount
                            // and the method name are compared, which matches hashCode.
                            ret = this.paramCount == that.paramCount && this.method.getName().equals(that.method.getName());
                        } else {
                            ret = false;
                        }
                        break;
                    case 1264:
                        // Combines the same two fields that equals compares. For example,
                        // paramCount 1 and a name hash h give 31 + h.
                        ret = this.paramCount * 31 + this.method.getName().hashCode();
                        break;
                }
            } catch (InvocationTargetException e) {
                // The handler's own exception is taken out of the InvocationTargetException and
                // becomes the cause of a RuntimeException whose message is produced at run time.
                Throwable cause = e.getCause();
                short key = (short) (Mask.value() ^ 0xffffb3b4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    codes[index] = strategy.character(key + key + key + index + strategy.ordinal(code));
                    index++;
                }
                throw new RuntimeException(new String(codes, 0, index), cause);
            } catch (IllegalAccessException e) {
                // IllegalAccessException is wrapped as unchecked, so invoke declares no checked
                // exceptions.
                throw new RuntimeException(e);
            }
            return ret;
        }

        public void invoke(LifecycleOwner source, Lifecycle.Event event, Object target) {
            dispatchMethodCall(0x4979, source, event, target);
        }

        @Override
        public boolean equals(Object obj) {
            return (Boolean) dispatchMethodCall(0x2a1c4, obj);
        }

        @Override
        public int hashCode() {
            return (Integer) dispatchMethodCall(0x32db);
        }

        public Object dispatch(int selector, Object... args) {
            return dispatchMethodCall(selector, args);
        }
    }
}
