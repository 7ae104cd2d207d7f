/*
 * Abstract base for providers that report a set of component classes and expose a configuration
 * object; every call enters through dispatch, and any remainder that handle does not match is
 * passed up to AbstractComponent's dispatch.
 */
package unnamed;

import java.util.Set;

import codec.Seed;

public abstract class ComponentProvider extends AbstractComponent {

    private Object handle(int id, Object... args) {
        int key = id % (0x5eca1f1a ^ Seed.value());
        switch (key) {
            case 3:
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    public abstract Set<Class<?>> getComponentClasses();

    public ComponentModel.Config getConfig() {
        return (ComponentModel.Config) handle(211593);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
