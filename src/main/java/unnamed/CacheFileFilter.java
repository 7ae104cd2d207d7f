/*
 * Accepts a file name only when the whole name matches the stored regular expression. accept
 * forwards to a dispatcher that reduces its fixed id by a modulus taken from Entropy.lazyHash().
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import app.integrity.Entropy;

public class CacheFileFilter implements FilenameFilter {
    public final Pattern pattern;

    public CacheFileFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    private Object call(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 445:
                {
                    File dir = (File) args[0];
                    String name = (String) args[1];
                    // matches() requires the entire name to fit the pattern, not just a part of
                    // it. The directory argument plays no role.
                    return pattern.matcher(name).matches();
                }
            default:
                return null;
        }
    }

    @Override
    public boolean accept(File dir, String name) {
        return (Boolean) call(233194, dir, name);
    }

    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }
}
