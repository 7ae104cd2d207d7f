/*
 * Singleton Converter3 whose create hands a ComponentProvider to
 * TransportRegistrar._lambda$getComponents$0 and returns whatever that call produces.
 */
package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

/**
 * Transport 组装工厂
 */
public final class TransportComponentFactory implements Converter3 {
    /**
     * Created when the class loads. getInstance returns this same object through dispatchStatic.
     */
    public static final TransportComponentFactory instance = new TransportComponentFactory();

    public static Converter3 getInstance() {
        return (Converter3) dispatchStatic(0x9c22);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 0x3:
                return instance;
        }
        // A selector whose remainder matches no case makes getInstance return null.
        return null;
    }

    private Object dispatchCreate(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 0x149:
                ComponentProvider request = (ComponentProvider) args[0];
                return TransportRegistrar._lambda$getComponents$0(request);
        }
        return null;
    }

    @Override
    public Object create(ComponentProvider request) {
        return (Object) dispatchCreate(0x26896, request);
    }

    /**
     * Forwards to dispatchCreate, whose single case expects a ComponentProvider in args[0]; every
     * other selector returns null.
     */
    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchCreate(selector, args);
    }
}
