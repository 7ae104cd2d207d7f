/*
 * Provides shared byte helpers: two charsets resolved by name when the class loads, an empty byte
 * array and buffer, a ready empty reader, and a dispatch method for null checks, hash values,
 * string decoding and message merging. The public static wrappers pass a fixed operation code and
 * boxed arguments to dispatch, which reduces the code by a runtime seed to pick a branch. Static
 * fields are set in textual order, so EMPTY is already assigned when the last static block builds
 * EMPTY_READER.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkn;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtil {
    public static final Charset CHARSET_PRIMARY = Charset.forName(ApkFormat.decodeName("", (short)(SeedGenerator.currentSeed()^0x5e0e),(short)(SeedGenerator.currentSeed()^0x093b)));
    public static final Charset CHARSET_SECONDARY;

    static {
        // The key comes from the runtime seed; each character below is shifted down by the key
        // plus its own index, so the offset grows by one per character.
        short key = (short)(SlotStore.initSeed()^0xfffff787);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int cp = stream.next();
            Codec codec = Codec.forCodePoint(cp);
            // The codec turns the code point into a number, subtracts the offset and turns the
            // result back into a code point.
            chars[length] = codec.encode(codec.decode(cp) - (key + length));
            length++;
        }
        CHARSET_SECONDARY = Charset.forName(new String(chars, 0, length));
    }

    public static final byte[] EMPTY = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY);

    /**
     * Each branch reads its arguments from a by position and casts them, so a wrong type or too
     * few arguments raises ClassCastException or ArrayIndexOutOfBoundsException; an unmatched code
     * returns null.
     */
    public static Object dispatch( int op, Object... a) {
        Object result;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                Object object = a[0];
                if (object == null) {
                    throw new NullPointerException();
                } else {
                    result = object;
                }
                break;
            case 3:
                Object object2 = a[0];
                if (object2 == null) {
                    throw new NullPointerException((String) a[1]);
                } else {
                    result = object2;
                }
                break;
            case 4:
                result = (Boolean)Utf8.process(51082,((byte[]) a[0]));
                break;
            case 5:
                byte[] bytes = (byte[]) a[0];
                result= new String(bytes, CHARSET_PRIMARY);
                break;
            // Folds the high 32 bits onto the low 32 with xor, as Long.hashCode does; for example
            // 0x100000001L gives 1 xor 0x100000001, which truncates to 0.
            case 6:
                long j = ((Long) a[0]).longValue();
                result = (int) (j ^ (j >>> 32));
                break;
            case 7:
                boolean zzc = ((Boolean) a[0]).booleanValue();
                // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
                result = zzc ? 1231 : 1237;
                break;
            case 8:
                byte[] bArr = (byte[]) a[0];
                int hashCode = (Integer)dispatch(99615,Integer.valueOf(bArr.length),bArr, Integer.valueOf(0), Integer.valueOf(bArr.length));
                // A zero hash is mapped to 1, so this branch returns 1 for an empty array, whose
                // hash starts at its length 0 and stays 0.
                result= hashCode == 0 ? 1 : hashCode;
                break;
            case 9:
                int hashCode2 = ((Integer) a[0]).intValue();
                byte[] bArr1 = (byte[]) a[1];
                int i = ((Integer) a[2]).intValue();
                int i2 = ((Integer) a[3]).intValue();
                // Multiplies by 31 and adds each byte as a signed value over indices 0 to a[3]-1;
                // starting from 0 with bytes {1, 2} gives 1, then 31 + 2 = 33.
                for (int i3 = 0; i3 < i2; i3++) {
                    hashCode2 = (hashCode2 * 31) + bArr1[i3];
                }
                result = hashCode2;
                break;
            case 10:
                Message2 message = (Message2) a[0];
                // The first message is turned into a builder, the second is passed to that
                // builder, and a new message is built from the result.
                result = ((MessageBuilder)message.toBuilder().invoke(10836,((Message2) a[1]))).build();
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object merge(Object obj1, Object obj2) {
        return dispatch(201776,obj1,obj2);
    }

    public static int hashLong(long j) {
        // These wrappers unbox the dispatch result, so a branch that returns null would make the
        // unboxing throw NullPointerException.
        return (Integer) dispatch(125152,Long.valueOf(j));
    }

    public static <T> T checkNotNull(T obj) {
        return (T) dispatch(17880,obj);
    }

    public static <T> T checkNotNull(T obj, String errorMessage) {
        return (T) dispatch(51083,obj,errorMessage);
    }

    public static int hashBoolean(boolean b) {
        return (Integer) dispatch(245191,Boolean.valueOf(b));
    }

    public static final CodedReader EMPTY_READER;
    static {
        // The reader spans zero bytes of the shared empty array, starting at offset 0.
        ByteArrayReader reader = new ByteArrayReader(EMPTY,0, 0,false, null);
        try {
            ((Integer) reader.invoke(132809,Integer.valueOf(0))).intValue();
        } catch (Exception ex) {
            // The reader may report a checked zzkn, which is turned into an argument error.
            if (ex instanceof zzkn) {
                throw new IllegalArgumentException(ex);
            }
            throw ex;
        }
        // The field is set only after the call above has returned without an exception.
        EMPTY_READER = reader;
    }
}
