/*
 * Defines named int constants for attributes in one final class, so other code can refer to each
 * value by its name instead of by the number.
 */
package unnamed;

public final class Attr {
   public static final int alpha = 2130903088;
   /**
    * This field is assigned in the static initializer rather than at its declaration, so it is not
    * a compile-time constant. Callers read it when the class is initialised instead of having the
    * number copied into their own code.
    */
   public static final int coordinatorLayoutStyle;
   public static final int font = 2130903270;
   public static final int fontProviderAuthority = 2130903272;
   public static final int fontProviderCerts = 2130903273;
   public static final int fontProviderFetchStrategy = 2130903274;
   public static final int fontProviderFetchTimeout = 2130903275;
   public static final int fontProviderPackage = 2130903276;
   public static final int fontProviderQuery = 2130903277;
   public static final int fontStyle = 2130903278;
   public static final int fontVariationSettings = 2130903279;
   public static final int fontWeight = 2130903280;
   public static final int keylines = 2130903314;
   public static final int layout_anchor = 2130903322;
   public static final int layout_anchorGravity = 2130903323;
   public static final int layout_behavior = 2130903324;
   public static final int layout_dodgeInsetEdges = 2130903366;
   public static final int layout_insetEdge = 2130903375;
   public static final int layout_keyline = 2130903376;
   public static final int statusBarBackground = 2130903486;
   public static final int ttcIndex = 2130903544;

   static {
      coordinatorLayoutStyle = 2130903199;
   }
}
