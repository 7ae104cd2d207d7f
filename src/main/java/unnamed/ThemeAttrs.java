/*
 * Integer ids of theme attributes used for fonts, alpha, nested scroll style, shortcut matching
 * and query patterns. As static final int constants, their values are copied into each using class
 * at compile time, so a changed value only takes effect once those callers are recompiled.
 */
package unnamed;

public final class ThemeAttrs {
  public static final int alpha = 2130968625;

  public static final int font = 2130969005;

  public static final int fontProviderAuthority = 2130969007;

  public static final int fontProviderCerts = 2130969008;

  public static final int fontProviderFetchStrategy = 2130969009;

  public static final int fontProviderFetchTimeout = 2130969010;

  public static final int fontProviderPackage = 2130969011;

  public static final int fontProviderQuery = 2130969012;

  public static final int fontProviderSystemFontFamily = 2130969013;

  public static final int fontStyle = 2130969014;

  public static final int fontVariationSettings = 2130969015;

  public static final int fontWeight = 2130969016;

  public static final int nestedScrollViewStyle = 2130969287;

  public static final int queryPatterns = 2130969344;

  public static final int shortcutMatchRequired = 2130969381;

  public static final int ttcIndex = 2130969564;
}
