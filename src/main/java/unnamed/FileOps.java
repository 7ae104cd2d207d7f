/*
 * Wraps basic java.io.File queries behind one dispatcher: each public method passes a fixed
 * number, and dispatchPrivate picks a case from that number's remainder modulo a key computed at
 * runtime.
 */
package unnamed;

import java.io.File;

import app.integrity.Entropy;

public class FileOps {
    public boolean exists2(File file) {
        return (boolean)dispatch(157518, file);
    }

    public File toFile(String path) {
        return (File)dispatch(152817, path);
    }

    public long fileLength(File file) {
        return (long)dispatch(218646, file);
    }

    // Selects the operation from the index modulo a runtime key
    private Object dispatchPrivate(int magic, Object... args) {
        switch (magic % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 1: // exists2
                File file = (File) args[0];
                return file.exists();

            case 2: // toFile
                String path = (String) args[0];
                return new File(path);

            case 3: // fileLength
                File file2 = (File) args[0];
                return file2.length();

            // A remainder with no case returns null, and the boxed casts in exists2 and fileLength
            // then throw NullPointerException when unboxing.
            default:
                return null;
        }

    }

    public Object dispatch(int magic, Object... args) {
        return dispatchPrivate(magic, args);
    }

}
