/*
 * Holds a shared instance that supplies a FlagCheck through a ValueProvider and exposes its isSet
 * result statically. Every constructor passes its provider through ValueProviders.checked before
 * storing it. The no-argument constructor wraps a new BooleanFlagHolder2 in
 * ValueProviders.singleton. isFlagSet goes through dispatchStatic, which calls isSet on the static
 * instance's get() result; get goes through dispatch, which returns the provider's value.
 */
package unnamed;

import app.integrity.Entropy;

public final class ContextHolder implements ValueProvider {
    /**
     * Built during class initialization by the no-argument constructor; dispatchStatic reads this
     * field on each call, so assigning another holder changes what isFlagSet reports.
     */
    public static ContextHolder instance = new ContextHolder();
    public final ValueProvider<FlagCheck> provider;

    public ContextHolder(ValueProvider<FlagCheck> provider) {
        this.provider = ValueProviders.checked(provider);
    }

    public static boolean isFlagSet() {
        return (Boolean)ContextHolder.dispatchStatic(105799);
    }
    
    @Override
    public final Object get() {
        return this.dispatch(112843);
    }
    
    public ContextHolder() {
        this(ValueProviders.singleton(new BooleanFlagHolder2()));
    }

    public static Object dispatchStatic(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 4:
            // The result of get() is cast to FlagCheck, so the provider must yield a FlagCheck or
            // this throws ClassCastException.
            return ((FlagCheck)instance.get()).isSet();
        default:
            return null;
        }
    }
    
    @Override
    public Object dispatch(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 2346:
            return (FlagCheck)this.provider.get();
        default:
            return null;
        }
    }
}
