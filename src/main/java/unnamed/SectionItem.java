/*
 * A list entry holding a section heading; isSection always returns true.
 */
package unnamed;

public class SectionItem implements ListEntry {

    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    public String getTitle() {
        return title;
    }
}
