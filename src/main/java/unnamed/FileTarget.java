package unnamed;

import java.io.File;

/**
 * Target wrapping a file.
 */
public class FileTarget extends Target<File> {
    /**
     * @param target the file this target refers to
     */
    public FileTarget(File target) {
        super(target);
    }
}
