/*
 * Fixes the current version at 2 and lists versions 1 and 2 as supported.
 */
package unnamed;

public final class Constants {

    public static final int VERSION = 2;
    public static final int[] SUPPORTED_VERSIONS = {1, 2};
}
