/*
 * Implements FileStore with operations that have no effect: notifying a listener makes no call on
 * it, and getFile returns no file. Both public methods, and dispatch, pass through dispatchFile,
 * which returns null from every branch.
 */
package unnamed;

import java.io.File;

import app.integrity.Entropy;

public class FileLocator implements FileStore {

    // Neither operation stores or returns anything.
    private Object dispatchFile(int key, Object... args) {
        // Every branch, including remainders 416 and 528, ends by returning null.
        switch (key % (0x5eca1f1a ^ Entropy.seed())) {
            case 416:
                {
                    // The casts still run, so an argument of the wrong type throws
                    // ClassCastException.
                    DigestUpdater updater = (DigestUpdater) args[0];
                    FileStore.FileListener listener = (FileStore.FileListener) args[1];
                    break;
                }
            case 528:
                {
                    DigestUpdater updater = (DigestUpdater) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void notifyListener(final DigestUpdater updater, final FileStore.FileListener listener) {
        dispatchFile(75648, updater, listener);
    }

    @Override
    public File getFile(final DigestUpdater updater) {
        // Callers must handle a null File, since dispatchFile never returns anything else.
        return (File) dispatchFile(16985, updater);
    }

    @Override
    public Object dispatch(final int key, final Object... args) {
        return dispatchFile(key, args);
    }
}
