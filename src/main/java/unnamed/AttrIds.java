/*
 * Holds int resource ids for attributes as named static constants, one per attribute name, for
 * lookups elsewhere in the program. Every field except coordinatorLayoutStyle is a compile-time
 * constant, so Java copies its value into each class that references it. coordinatorLayoutStyle
 * gets its value in the static initializer instead, so readers load it from this class at run
 * time.
 */
package unnamed;

/**
 * Attribute resource ids.
 */
public final class AttrIds {

	public static final int alpha = 2130968625;
	public static final int font = 2130969005;
	public static final int fontProviderAuthority = 2130969007;
	public static final int fontProviderCerts = 2130969008;
	public static final int fontProviderFetchStrategy = 2130969009;
	public static final int fontProviderFetchTimeout = 2130969010;
	public static final int fontProviderPackage = 2130969011;
	public static final int fontProviderQuery = 2130969012;
	public static final int fontStyle = 2130969014;
	public static final int fontVariationSettings = 2130969015;
	public static final int fontWeight = 2130969016;
	public static final int keylines = 2130969101;
	public static final int layout_anchor = 2130969114;
	public static final int layout_anchorGravity = 2130969115;
	public static final int layout_behavior = 2130969116;
	public static final int layout_dodgeInsetEdges = 2130969161;
	public static final int layout_insetEdge = 2130969170;
	public static final int layout_keyline = 2130969171;
	public static final int statusBarBackground = 2130969421;
	public static final int ttcIndex = 2130969564;
	/**
	 * This is a blank final, so it is not a constant variable and must be assigned exactly once in
	 * the static block below.
	 */
	public static final int coordinatorLayoutStyle;

	static {
		coordinatorLayoutStyle = 2130968856;
	}

}
