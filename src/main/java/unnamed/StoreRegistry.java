/*
 * Lazily creates one process-wide registry holding four state stores, which share the application
 * context and one TaskExecutor. getInstance builds the registry on first use, and dispatch then
 * returns one store from it, chosen by opcode.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class StoreRegistry {
    /**
     * The shared instance, created under the class lock in getInstance.
     */
    public static StoreRegistry instance;
    public ChargeStateStore firstStore;
    public BatteryLowStore secondStore;
    public BatteryStore thirdStore;
    public StorageStore fourthStore;

    public StoreRegistry(Context context, TaskExecutor taskExecutor) {
        // The application context is kept rather than the caller's, so the long-lived stores do
        // not hold on to a shorter-lived context.
        Context appContext = context.getApplicationContext();
        this.firstStore = new ChargeStateStore(appContext, taskExecutor);
        this.secondStore = new BatteryLowStore(appContext, taskExecutor);
        this.thirdStore = new BatteryStore(appContext, taskExecutor);
        this.fourthStore = new StorageStore(appContext, taskExecutor);
    }

    private Object getStore(int opcodeSeed, Object... arguments) {
        ObservableValue storeInstance;
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Cases 1 to 4 return the stores in field order. Other reduced values return null.
            case 1:
                storeInstance = this.firstStore;
                break;
            case 2:
                storeInstance = this.secondStore;
                break;
            case 3:
                storeInstance = this.thirdStore;
                break;
            case 4:
                storeInstance = this.fourthStore;
                break;
            default:
                return null;
        }
        return storeInstance;
    }

    public static Object getInstance(int opcodeSeed, Object... arguments) {
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6:
                {
                    Context context = (Context) arguments[0];
                    TaskExecutor taskExecutor = (TaskExecutor) arguments[1];
                    StoreRegistry registry;
                    // The null check and the assignment share the lock, so concurrent first calls
                    // create only one registry. Later calls return that registry and ignore their
                    // own context and executor.
                    synchronized (StoreRegistry.class) {
                        if (instance == null) {
                            instance = new StoreRegistry(context, taskExecutor);
                        }
                        registry = instance;
                    }
                    return registry;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcodeSeed, Object... arguments) {
        return getStore(opcodeSeed, arguments);
    }
}
