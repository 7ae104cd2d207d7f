/*
 * A Runnable whose run passes a fixed opcode through its own key-reduced dispatch.
 */
package unnamed;

import app.loader.KeyProvider;

public final class ServiceRunnable implements Runnable {
    public final PrefsStringQueue service;

    public ServiceRunnable(PrefsStringQueue service) { this.service = service; }

    /**
     * Only case 2146 acts, calling invoke(51081) on the PrefsStringQueue given at construction;
     * any other reduced value makes run do nothing.
     */
    @Override
    public void run() { dispatch(175818); }

    // The opcode is reduced modulo a runtime key before a case is chosen.
    private Object dispatch(int opCode, Object... args) {
        switch (opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 2146:
                service.invoke(51081);
                return null;
            default: return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
