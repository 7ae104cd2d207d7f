/*
 * A listener for an InstallationEntry request, with one callback for success and one for a failure
 * with its exception.
 */
package unnamed;

public interface RequestListener2 {
    boolean onError(InstallationEntry entry, Exception exception);

    boolean onSuccess(InstallationEntry entry);

    Object dispatch(int index, Object... args);
}
