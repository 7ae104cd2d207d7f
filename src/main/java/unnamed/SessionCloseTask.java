/*
 * Runnable that updates a ServiceConnectionManager2 and may hand a MeasurementService to that
 * manager's owner. While holding the manager's monitor it clears the connecting state. If the
 * owner's getConfig() returns false, it logs a message built from seed-derived keys and passes the
 * service to handleService. run reaches this step through runGuarded with a fixed code.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;

public final class SessionCloseTask implements Runnable {
    public final ServiceConnectionManager2 owner;
    public final MeasurementService callback;

    public SessionCloseTask(ServiceConnectionManager2 manager, MeasurementService service) {
        owner = manager;
        callback = service;
    }

    private Object runGuarded(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                ServiceConnectionManager2 serviceConnectionManager2 = owner;
                // Locking on the manager makes clearing the flag and the check that follows a
                // single step with respect to any other code synchronized on the same manager.
                synchronized (serviceConnectionManager2) {
                    ServiceConnectionManager2.clearConnecting(owner, false);
                    if (!owner.owner.getConfig()) {
                        TaggedLogger tabLogger = owner.owner.getAnalytics().getLogger();
                        // Each code point is decoded, offset by the key XOR its index, and
                        // re-encoded; the array is sized to the literal, so index stays in range.
                        short k = (short)(SeedStore.nextInt() ^ 0xB40);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                            chars[index] = strategy.encode((int)(k ^ index) + strategy.decode(codePoint));
                            ++index;
                        }
                        tabLogger.log(new String(chars, 0, index));
                        owner.owner.handleService(callback);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return runGuarded(what, args);
    }

    @Override
    public final void run() {
        runGuarded(159486);
    }
}
