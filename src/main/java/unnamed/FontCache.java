/*
 * Declares a string-keyed store of Value entries with lookup, insertion and presence check.
 */
package unnamed;

public interface FontCache {
    Value getEntry(String s);

    void putEntry(String k, Value v);

    boolean hasEntry(String s);

    Object invoke(int code, Object... arr);
}
