/*
 * Holds styleable attribute arrays for a loading image view and a sign-in button, with index
 * constants that point into each array.
 */
package unnamed;

public final class ViewAttributes {
    public static final int[] LoadingImageView = new int[]{2130968762, 2130969058, 2130969059};
    /**
     * Each index constant gives the position of one attribute in the array declared just above it,
     * so the values 0, 1 and 2 match that array's three entries.
     */
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = new int[]{2130968709, 2130968809, 2130969360};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
}
