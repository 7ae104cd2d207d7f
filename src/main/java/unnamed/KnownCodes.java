/*
 * Builds a set of fixed integer codes. Each call makes a new HashSet, so a caller can change it
 * without affecting other callers.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import app.integrity.Entropy;

public class KnownCodes {
  public static Set<Integer> getCodes() {
    return (Set) dispatch(129306);
  }

  public static Object dispatch(int mask, final Object... args) {
    int i = mask % (0x5eca1f1a ^ Entropy.lazyHash());

    switch (i) {
      default:
        // Unmatched codes return null, so getCodes can return null rather than an empty set.
        return null;
      case 1:
        // A capacity of 62 rounds up to a table of 64 with a resize threshold of 48 (0.75 × 64),
        // so the 47 entries below never cause a rehash.
        Set set = new HashSet(62);
        set.add(Integer.valueOf(7));
        set.add(Integer.valueOf(27));
        set.add(Integer.valueOf(30));
        set.add(Integer.valueOf(31));
        set.add(Integer.valueOf(34));
        set.add(Integer.valueOf(36));
        set.add(Integer.valueOf(39));
        set.add(Integer.valueOf(43));
        set.add(Integer.valueOf(44));
        set.add(Integer.valueOf(49));
        set.add(Integer.valueOf(52));
        set.add(Integer.valueOf(54));
        set.add(Integer.valueOf(55));
        set.add(Integer.valueOf(58));
        set.add(Integer.valueOf(61));
        set.add(Integer.valueOf(62));
        set.add(Integer.valueOf(63));
        set.add(Integer.valueOf(64));
        set.add(Integer.valueOf(66));
        set.add(Integer.valueOf(81));
        set.add(Integer.valueOf(84));
        set.add(Integer.valueOf(90));
        set.add(Integer.valueOf(91));
        set.add(Integer.valueOf(94));
        set.add(Integer.valueOf(95));
        set.add(Integer.valueOf(255));
        set.add(Integer.valueOf(350));
        set.add(Integer.valueOf(351));
        set.add(Integer.valueOf(352));
        set.add(Integer.valueOf(358));
        set.add(Integer.valueOf(359));
        set.add(Integer.valueOf(372));
        set.add(Integer.valueOf(373));
        set.add(Integer.valueOf(380));
        set.add(Integer.valueOf(381));
        set.add(Integer.valueOf(385));
        set.add(Integer.valueOf(505));
        set.add(Integer.valueOf(506));
        set.add(Integer.valueOf(595));
        set.add(Integer.valueOf(675));
        set.add(Integer.valueOf(676));
        set.add(Integer.valueOf(679));
        set.add(Integer.valueOf(855));
        set.add(Integer.valueOf(856));
        set.add(Integer.valueOf(971));
        set.add(Integer.valueOf(972));
        set.add(Integer.valueOf(995));
        // The set is freshly built and not cached; building it again on each call costs the same
        // 47 insertions.
        return set;
    }
  }
}
