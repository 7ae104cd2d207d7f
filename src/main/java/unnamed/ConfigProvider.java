/*
 * Deprecated interface pairing the inherited dispatch entry point with access to a
 * StateObserverRegistry.
 */
package unnamed;

@Deprecated
public interface ConfigProvider extends StateOwner {
    @Override
    Object dispatch(int i, Object... objArr);

    StateObserverRegistry getLifecycle();
}
