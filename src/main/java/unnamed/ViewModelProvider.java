/*
 * Retrieves or creates view models held in a ViewModelStore, using a Factory chosen at
 * construction. create turns the class's canonical name into a string key and calls createWithKey.
 * createWithKey returns the stored model when it is an instance of the requested class, and
 * otherwise builds one with the factory and stores it under the key. The nested factories cover
 * no-arg construction, keyed creation and construction with an Application, and each dispatches on
 * the selector modulo a seed-derived value.
 */
package unnamed;

import android.app.Application;

import loader.BiasSource;
import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeySource;
import loader.MaskSource;
import loader.PadSource;
import app.loader.SecurityUtils;
import loader.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelProvider {
    /**
     * Consulted only when the store holds no model of the requested class under the key.
     */
    public final Factory factory;
    public final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        // An owner that implements Configurable supplies its own factory; any other owner shares
        // the lazily created DefaultFactory instance.
        this(owner.getViewModelStore(), owner instanceof Configurable ? ((Configurable) owner).builder() : (DefaultFactory) DefaultFactory.getInstance(183892));
    }

    public ViewModelProvider(ViewModelStore store2, Factory factory2) {
        this.factory = factory2;
        this.store = store2;
    }

    // Case 1 builds the key from the class name, case 2 looks the model up in the store or creates it.
    private Object dispatch(int code, Object... args) {
        Class modelClass;
        String key;
        Class modelClass2;
        ViewModelBase viewModel;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                modelClass2 = (Class) args[0];
                String canonicalName = modelClass2.getCanonicalName();
                // Anonymous and local classes have no canonical name, so they cannot be given a
                // key and are rejected with IllegalArgumentException.
                if (canonicalName != null) {
                    // The key is a fixed prefix plus the canonical name, so repeated requests for
                    // the same class share one stored model.
                    viewModel = createWithKey(StringDecoder.decodeChars("", (short) (PadSource.value() ^ 0xffffd9f5)) + canonicalName, modelClass2);
                    break;
                } else {
                    short first = (short) (KeySource.value() ^ 0xffffd514);
                    short second = (short) (KeySource.value() ^ 0xffffc5e2);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (first + count) - second);
                        count++;
                    }
                    key = new String(codes, 0, count);
                    throw new IllegalArgumentException(key);
                }
            case 2:
                key = (String) args[0];
                modelClass = (Class) args[1];
                viewModel = (ViewModelBase) store.dispatch(227308, key);
                // isInstance is false for null, so a missing key and a model of another class are
                // handled the same way: a new model replaces whatever the key held.
                if (modelClass.isInstance(viewModel)) {
                    // A reused model is handed to the factory only when the factory is a
                    // ResultCallback, for example a KeyedFactory subclass.
                    if (factory instanceof ResultCallback) {
                        ((ResultCallback) this.factory).dispatch(86837, viewModel);
                    }
                    break;
                } else if (factory instanceof KeyedFactory) {
                    viewModel = ((KeyedFactory) this.factory).createWithKey(key, modelClass);
                } else {
                    viewModel = this.factory.create(modelClass);
                }
                // Storing the new model under the key lets the next lookup with the same key and
                // class reuse it.
                store.dispatch(132812, key, viewModel);
                break;
            default:
                return null;
        }
        return viewModel;
    }

    public <T extends ViewModelBase> T create(Class<T> modelClass) {
        return (T) dispatch(125147, modelClass);
    }

    public <T extends ViewModelBase> T createWithKey(String key, Class<T> modelClass) {
        return (T) dispatch(234970, key, modelClass);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Base for factories that are told when an existing model is reused; its handled case reads
     * the model and then falls through, so every selector returns null.
     */
    public static class ResultCallback {
        private Object dispatch50(int code, Object... args) {
            ViewModelBase viewModel;
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    viewModel = (ViewModelBase) args[0];
                default:
                    return null;
            }
        }

        public Object dispatch(int code, Object... args) {
            return dispatch50(code, args);
        }
    }

    public interface Factory {
        <T extends ViewModelBase> T create(Class<T> cls);

        Object dispatch(int code, Object... args);
    }

    public static class DefaultFactory implements Factory {
        /**
         * Created on the first getInstance call that reaches the handled case, then returned
         * unchanged by later calls.
         */
        public static DefaultFactory instance;

        public static Object getInstance(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 4:
                    if (instance == null) {
                        instance = new DefaultFactory();
                    }
                    return instance;
                default:
                    return null;
            }
        }

        private Object dispatch48(int code, Object... args) {
            Class modelClass;
            String TAG2;
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 372:
                    modelClass = (Class) args[0];
                    TAG2 = BinaryUtils.decodeText("", (short) (MaskSource.value() ^ 0x55c2), (short) (MaskSource.value() ^ 0x446b));
                    try {
                        // Class.newInstance needs an accessible no-arg constructor. Instantiation
                        // and access failures are wrapped in RuntimeException with the class
                        // appended to the message, while exceptions thrown by the constructor
                        // itself pass through unwrapped.
                        return (ViewModelBase) modelClass.newInstance();
                    } catch (InstantiationException e) {
                        throw new RuntimeException(TAG2 + modelClass, e);
                    } catch (IllegalAccessException e2) {
                        throw new RuntimeException(TAG2 + modelClass, e2);
                    }
                default:
                    return null;
            }
        }

        @Override
        public <T extends ViewModelBase> T create(Class<T> modelClass) {
            return (T) dispatch48(36128, modelClass);
        }


        @Override
        public Object dispatch(int code, Object... args) {
            return dispatch48(code, args);
        }
    }

    /**
     * A factory whose models need a key: plain create throws UnsupportedOperationException, and
     * ViewModelProvider calls createWithKey for it instead.
     */
    public static abstract class KeyedFactory extends ResultCallback implements Factory {
        public abstract <T extends ViewModelBase> T createWithKey(String str, Class<T> cls);
        private Object dispatch51(int code, Object... args) {
            Class model;
            int seed = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (seed) {
                case 372:
                    model = (Class) args[0];
                    throw new UnsupportedOperationException(StringDecoder.decodeChars("", (short) (FastRandomSource.getSeed() ^ 0xffffd5b5)));
                default:
                    // Other selectors go to ResultCallback's switch, which receives the already
                    // reduced value and returns null.
                    return super.dispatch(seed, args);
            }
        }

        @Override
        public <T extends ViewModelBase> T create(Class<T> modelClass) {
            return (T) dispatch51(82100, modelClass);
        }


        @Override
        public Object dispatch(int code, Object... args) {
            return dispatch51(code, args);
        }
    }

    public static class ApplicationFactory extends DefaultFactory {
        /**
         * Shared instance: the Application from the first successful call is kept, and later
         * arguments are ignored.
         */
        public static ApplicationFactory instance2;
        public Application application;

        public ApplicationFactory(Application application2) {
            this.application = application2;
        }

        public static Object getInstance2(int code, Object... args) {
            Application application2;
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    application2 = (Application) args[0];
                    if (instance2 == null) {
                        instance2 = new ApplicationFactory(application2);
                    }
                    return instance2;
                default:
                    return null;
            }
        }

        private Object dispatch49(int code, Object... args) {
            int seed = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            Class modelClass;
            String TAG3;
            ViewModelBase viewModel;
            switch (seed) {
                case 372:
                    modelClass = (Class) args[0];
                    TAG3 = SecurityUtils.decodeWithKey("", (short) (BiasSource.value() ^ 0xffffea4d));
                    // Only subclasses of ViewBase are built with the Application constructor; any
                    // other class falls back to DefaultFactory's no-arg creation.
                    if (ViewBase.class.isAssignableFrom(modelClass)) {
                        try {
                            // getConstructor finds only a public constructor taking exactly one
                            // Application; any other signature leads to NoSuchMethodException,
                            // which is wrapped below.
                            ViewModelBase result = (ViewModelBase) modelClass.getConstructor(new Class[]{Application.class}).newInstance(new Object[]{application});
                            return result;
                        } catch (NoSuchMethodException e) {
                            throw new RuntimeException(TAG3 + modelClass, e);
                        } catch (IllegalAccessException e2) {
                            throw new RuntimeException(TAG3 + modelClass, e2);
                        } catch (InstantiationException e3) {
                            throw new RuntimeException(TAG3 + modelClass, e3);
                        } catch (InvocationTargetException e4) {
                            throw new RuntimeException(TAG3 + modelClass, e4);
                        }
                    } else {
                        // super.create runs DefaultFactory.create, which calls its own private
                        // dispatch48, so this class's dispatch49 does not intercept it.
                        viewModel = super.create(modelClass);
                    }
                    return viewModel;
                default:
                    // Other selectors go to DefaultFactory.dispatch, which returns null for
                    // anything except its handled case.
                    return super.dispatch(seed, args);
            }
        }

        @Override
        public <T extends ViewModelBase> T create(Class<T> modelClass) {
            return (T) dispatch49(84654, modelClass);
        }


        @Override
        public Object dispatch(int code, Object... args) {
            return dispatch49(code, args);
        }
    }
}
