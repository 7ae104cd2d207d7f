/*
 * A list entry holding a title, a position and an expanded flag, all fixed at construction. Its
 * getters call handle with fixed ids, and each result depends on which case the id reaches under
 * the runtime key. Case 1 gives the title, case 2 the expanded flag and case 1362 a constant true.
 */
package unnamed;

import app.integrity.Entropy;

public class SectionItem2 implements ListEntry {
    public final boolean expanded;
    public final Integer position;
    public final String title;

    public SectionItem2(String str, Integer num, boolean z) {
        this.title = str;
        this.position = num;
        this.expanded = z;
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        Object result;
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                result = this.title;
                break;
            case 2:
                result = this.expanded;
                break;
            case 1362:
                result = true;
                break;
            default:
                return null;
        }
        return result;
    }

    public String getTitle() {
        return (String) handle(68180);
    }

    public boolean isExpanded() {
        return (Boolean) handle(86989);
    }

    @Override
    public boolean isSection() {
        return (Boolean) handle(140071);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
