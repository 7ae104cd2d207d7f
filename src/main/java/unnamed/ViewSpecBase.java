/*
 * Abstract base for constraint-layout view specs. It holds an id, a type, an optional regex
 * pattern, an int value and a map of ConstraintAttribute entries. handle branch 4 tests an id
 * string against the pattern. Subclasses apply attribute maps and collect names.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import guard.DispatchSeed;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewSpecBase {
    /**
     * Static and not final, so a change alters the default only for instances created afterwards.
     */
    public static int DEFAULT_VALUE = -1;
    public int mId = DEFAULT_VALUE;
    public int mType = DEFAULT_VALUE;
    public String pattern = null;
    public int intValue;

    public HashMap<String, ConstraintAttribute> attributes;

    private Object handle(int seed, Object... args) {
        Boolean result = null;
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 4:
                {
                    String id = (String) args[0];
                    String pattern = this.pattern;
                    // Returns false when the pattern or the id is null. Otherwise String.matches
                    // needs the whole id to match, so pattern "ab" rejects "abc".
                    result = pattern != null && id != null ? id.matches(pattern) : false;
                    break;
                }
            case 5:
                {
                    HashMap ints = (HashMap) args[0];
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public abstract void applyAttributes(HashMap<String, ConstraintAttributeSpec> attrList);

    public abstract void collectNames(HashSet<String> nameSet);

    public void setIntAttributes(HashMap<String, Integer> ints) {
        handle(178785, ints);
    }

    public Object dispatch(int seed, Object... args) {
        return handle(seed, args);
    }

}
