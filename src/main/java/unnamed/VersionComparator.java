/*
 * Orders version strings by two numeric parts pulled out with a regular expression. The
 * constructor compiles the pattern from decoded text. compare and compareVersions both hand their
 * two arguments to handle, where one case does the parsing and another casts to String and defers
 * to compareVersions. Inputs that do not fully match the pattern are logged under TAG and raise
 * SQLiteAssetException.
 */
package unnamed;

import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.ConfigConstants;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.XorShiftRandom;

public class VersionComparator implements Comparator {
    /**
     * Compiled once per instance; groups 1 and 2 must capture the two numbers being compared.
     */
    public Pattern pattern;

    /**
     * Log tag taken from the SQLiteAssetHelper class's simple name.
     */
    public static final String TAG = SQLiteAssetHelper.class.getSimpleName();

    public VersionComparator() {
        this.pattern = Pattern.compile(ByteHelper.decodeKey("", (short) (PcgRandom.getSeed() ^ 0x3b27)));
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1: {
                // matches() requires the whole string to fit the pattern, not just a prefix. Both
                // decoded strings are built before any check, and value1 is tested first, so when
                // both inputs fail only value1 is logged.
                String value1 = (String) args[0];
                String value2 = (String) args[1];
                Matcher value1NumberMatcher = this.pattern.matcher(value1);
                Matcher value2NumberMatcher = this.pattern.matcher(value2);
                boolean value1Matches = value1NumberMatcher.matches();
                // decode the obfuscated exception message
                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffe706);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    codes[count] = strategy.fromValue(value - (keys[count % keys.length] ^ seed + count));
                    count++;
                }
                String errorMessage = new String(codes, 0, count);
                // decode the obfuscated log prefix
                short mask = (short) (ConfigConstants.constantValue() ^ 0xffb);
                short step = (short) (ConfigConstants.constantValue() ^ 0x4c34);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    prefixCodes[prefixCount] = strategy.fromValue(strategy.toValue(codePoint) - (prefixCount * step ^ mask));
                    prefixCount++;
                }
                String warningPrefix = new String(prefixCodes, 0, prefixCount);
                if (!value1Matches) {
                    Log.w(TAG, warningPrefix + value1);
                    throw new SQLiteAssetHelper.SQLiteAssetException(errorMessage);
                }
                if (!value2NumberMatcher.matches()) {
                    Log.w(TAG, warningPrefix + value2);
                    throw new SQLiteAssetHelper.SQLiteAssetException(errorMessage);
                }
                // Integer.valueOf parses each captured group, and the first numbers are compared
                // before the second ones.
                int value1Number1 = Integer.valueOf(value1NumberMatcher.group(1)).intValue();
                int value2Number1 = Integer.valueOf(value2NumberMatcher.group(1)).intValue();
                int value1Number2 = Integer.valueOf(value1NumberMatcher.group(2)).intValue();
                int value2Number2 = Integer.valueOf(value2NumberMatcher.group(2)).intValue();
                // The first numbers decide when they differ, otherwise the second numbers, else 0;
                // e.g. (2, 5) against (2, 7) gives -1, (3, 0) against (2, 9) gives 1, and (4, 1)
                // against (4, 1) gives 0.
                return (value1Number1 != value2Number1 ? value1Number1 >= value2Number1 ? 1 : -1 : value1Number2 != value2Number2 ? value1Number2 < value2Number2 ? -1 : 1 : 0);
            }
            case 689:
                // Casts both arguments to String, so passing non-String objects to compare ends in
                // ClassCastException here.
                return Integer.valueOf(compareVersions((String) args[0], (String) args[1]));
        }
        return null;
    }

    public int compareVersions(String value1, String value2) {
        return ((Integer) handle(176326, value1, value2)).intValue();
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ((Integer) handle(47709, o1, o2)).intValue();
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
