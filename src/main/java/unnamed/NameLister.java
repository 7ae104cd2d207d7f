/*
 * Maps one string to a list of string entries, and adds a generic opcode dispatch hook.
 */
package unnamed;

import java.util.List;

public interface NameLister {
    List<String> listEntries(String str);

    public Object dispatch(int opcode, Object ... args);
}
