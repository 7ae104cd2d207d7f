/*
 * ServiceProxy subclass that just passes a BatchUploader to the superclass constructor.
 */
package unnamed;

public final class HandleWrapper extends ServiceProxy {
    public HandleWrapper(BatchUploader uploader){
        super(uploader);
    }
}
