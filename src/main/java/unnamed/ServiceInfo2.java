/*
 * Holds a service's class name, package name, enabled state and flags in final fields. Getters for
 * the class name, flags and package name each read a field through dispatchGetter by selector
 * remainder.
 */
package unnamed;

/**
 * 服务信息封装类
 */
public final class ServiceInfo2 {
    public final String className;
    public final String packageName;
    public final boolean enabled;
    public final int flags;

    public ServiceInfo2(String className, String packageName, boolean enabled, int flags) {
        this.className = className;
        this.packageName = packageName;
        this.enabled = enabled;
        this.flags = 0x81;
    }

    /**
     * Each branch returns a field as stored. A remainder that matches no case yields null, which
     * getFlags cannot unbox.
     */
    private Object dispatchGetter(int selector, Object... args) {
        Object ret = null;
        switch (selector % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 0x1:
                ret = (String) this.className;
                break;
            case 0x2:
                ret = this.flags;
                break;
            case 0x3:
                ret = (String) this.packageName;
                break;
        }
        return ret;
    }

    public final String getClassName() {
        return (String) dispatchGetter(0x35f43);
    }

    public final int getFlags() {
        return (int) (Integer) dispatchGetter(0x931);
    }

    public final String getPackageName() {
        return (String) dispatchGetter(0x1dd8f);
    }

    /**
     * Gives callers the same switch with any selector and arguments.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchGetter(selector, args);
    }
}
