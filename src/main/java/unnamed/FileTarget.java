package unnamed;

import java.io.File;
import com.bumptech.glide.request.target.Target;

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
