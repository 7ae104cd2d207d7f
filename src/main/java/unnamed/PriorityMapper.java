/*
 * Keeps a two-way mapping between three transport priorities and the codes 0, 1 and 2, filled once
 * at class load. priorityOp converts in either direction, and an unmapped value in either
 * direction throws.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import loader.StringDecoder;

import java.util.HashMap;

public final class PriorityMapper {
    /**
     * Forward map. The reverse SparseArray below is built from it, so the two must change
     * together.
     */
    public static HashMap<Priority, Integer> codeByPriority = new HashMap<>();
    public static SparseArray<Priority> priorityByCode = new SparseArray<>();

    static {
        codeByPriority.put(Priority.DEFAULT, 0);
        codeByPriority.put(Priority.VERY_LOW, 1);
        codeByPriority.put(Priority.HIGHEST, 2);
        for (Priority priority : codeByPriority.keySet()) {
            // HashMap order is unspecified, so codes may arrive out of order. SparseArray.append
            // still places them correctly, only more slowly than for rising keys.
            priorityByCode.append(codeByPriority.get(priority).intValue(), priority);
        }
    }

    public static Object priorityOp(int opcodeSeed, Object... arguments) {
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                // A Priority not in the map, or null, yields no code and falls through to the
                // IllegalStateException, whose message ends with that priority.
                Integer num = codeByPriority.get((Priority) arguments[0]);
                if (num != null) {
                    return num;
                }
                throw new IllegalStateException(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffadc7)) + ((Priority) arguments[0]));
            case 3:
                int code = ((Integer) arguments[0]).intValue();
                // For example, code 2 returns HIGHEST, while code 5 finds nothing and leads to the
                // exception below.
                Priority priority = priorityByCode.get(code);
                if (priority != null) {
                    return priority;
                }
                short base = (short) (FastRandomSource.getSeed() ^ 0xffffb840);
                short offset = (short) (FastRandomSource.getSeed() ^ 0xffff8257);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Each character is lowered by base plus its index and then by offset before
                    // it is re-encoded. The code itself is appended after the resulting text.
                    codes[index] = codec.encode(codec.decode(ch) - (base + index) - offset);
                    index++;
                }
                throw new IllegalArgumentException(new StringBuilder().append(new String(codes, 0, index)).append(code).toString());
            default:
                return null;
        }
    }
}
