/*
 * ModuleFactory implementation whose constructor takes a ModuleConfig and keeps nothing from it.
 */
package unnamed;

public final class ModuleFactoryImpl implements ModuleFactory {
    public ModuleFactoryImpl(ModuleConfig moduleConfig) {
    }
}
