package unnamed;

/**
 * Header row of the lab results list: the date or test name that the rows under it share.
 */
public class SectionHeader {
    public final String header;

    public SectionHeader(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
