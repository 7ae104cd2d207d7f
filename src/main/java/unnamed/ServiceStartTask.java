/*
 * Runs as a Runnable that works through the owner held by ServiceConnectionManager2. It builds a
 * ComponentName for a class name decoded at run time and hands it to ServiceOwner.onComponent. The
 * owner's verifyState is called before the name is built, so any exception it throws stops the
 * task.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.SeedStore;

public final class ServiceStartTask implements Runnable {
    public final ServiceConnectionManager2 host;

    public ServiceStartTask(ServiceConnectionManager2 manager) {
        this.host = manager;
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (BitHash.getKey() ^ 0x5ECA1F1A)) {
            case 1969: {
                ServiceOwner owner = this.host.owner;
                Context context = this.host.owner.getContext();
                this.host.owner.verifyState();
                short key = (short) (SeedStore.nextInt() ^ 0xffff8074);
                int[] cArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int seed = charCursor.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.strategyFor(seed);
                    // Each character is shifted down by a runtime key XORed with its index.
                    cArr[index] = codeStrategy.encode(codeStrategy.decode(seed) - (key ^ index));
                    index++;
                }
                String className = new String(cArr, 0, index);
                // The ComponentName pairs the package of the owner's context with the decoded
                // class name.
                ServiceOwner.onComponent(owner, new ComponentName(context, className));
                return null;
            }
            default:
                return null;
        }
    }

    public Object invokeMethod(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void run() {
        dispatch(41936);
    }

}
