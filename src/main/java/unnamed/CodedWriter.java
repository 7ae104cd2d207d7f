/*
 * Computes how many bytes values take in a wire format of variable-length integers and
 * length-prefixed fields, and writes strings as a length followed by their bytes. The static
 * computeSize holds the size rules; the public compute*Size wrappers pass fixed codes into it, and
 * several of its branches call it again to size a length prefix. Instance operations go through
 * invoke into dispatchWrite, whose branches check a count reported by invoke or log a warning and
 * write a string. Subclasses supply the real output, and checksEnabled is read once when the class
 * loads.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzmv;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.SlotStore;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedWriter extends Writer2 {
    public static final Logger logger = Logger.getLogger(CodedWriter.class.getName());
    /**
     * Read once through a static call when the class is initialized, then returned unchanged by
     * one computeSize branch.
     */
    public static final boolean checksEnabled = ((Boolean)DefaultInstanceLoader.staticCall(148145)).booleanValue();

    public ListWriter output;


    public CodedWriter() {
    }
    public CodedWriter(ExtensionRegistry extensionRegistry) {

    }

    /**
     * Any Throwable from a branch, checked ones such as zzjj included, is passed to rethrow and
     * leaves this method unchanged.
     */
    private Object dispatchWrite(int op,Object... a){
        try {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // Throws IllegalStateException when the count reported by invoke is not zero,
                    // and does nothing otherwise.
                    if (((Integer)invoke(137935)).intValue() != 0) {
                        throw new IllegalStateException(
                                ReflectUtil.decode("",(short)(RandomSource.nextInt()^0xffffa5a9),(short)(RandomSource.nextInt()^0xffff89bc)));
                    }
                    break;
                case 2:
                    String msg = (String) a[0];
                    zzmv trace = (zzmv) a[1];
                    // The log record's source class, method and message are each built from
                    // seed-keyed strings before logging.
                    String sourceClass = ByteUtils.decodeKeyed("",(short)(SlotStore.initSeed()^0xffff9eee));
                    short methodKey = (short)(RandomSource2.nextInt2()^0xffffc42f);
                    short methodShift = (short)(RandomSource2.nextInt2()^0xffffaa40);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int cp = methodStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        // Each method-name character is shifted up by the key plus its index, then
                        // down by a second seed-derived shift.
                        methodChars[methodLength] = codec.encode(methodKey + methodLength + codec.decode(cp) - methodShift);
                        methodLength++;
                    }
                    String sourceMethod = new String(methodChars, 0, methodLength);
                    short messageKey = (short)(RandomSource2.nextInt2()^0xffffbf92);
                    int[] messageChars = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int cp = messageStream.next();
                        Codec codec = Codec.forCodePoint(cp);
                        // The message characters are shifted down by the key plus their index, as
                        // in ByteUtil's static block.
                        messageChars[messageLength] = codec.encode(codec.decode(cp) - (messageKey + messageLength));
                        messageLength++;
                    }
                    logger.logp(Level.WARNING,
                            sourceClass,
                            sourceMethod,
                            new String(messageChars, 0, messageLength),
                            trace);
                    // After the warning the string is still written, encoded with CHARSET_PRIMARY.
                    byte[] bytes = msg.getBytes(ByteUtil.CHARSET_PRIMARY);
                    try {
                        int length = bytes.length;
                        // The byte length is written before the bytes, which are then written from
                        // offset 0 for that length, so a reader can tell where the string ends.
                        invoke(112390,Integer.valueOf(length));
                        invoke(97070,bytes,Integer.valueOf(0),Integer.valueOf(length));
                    } catch (IndexOutOfBoundsException trace2) {
                        throw new zzjj(trace2);
                    }
                    break;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Deprecated
    public static int computeMessageSize(int i, Message2 messageLite, MessageSchema2 schema) {
        return ((Integer)computeSize(20463,Integer.valueOf(i),messageLite,schema)).intValue();
    }

    /**
     * Branches return a boxed Integer size, the Boolean checksEnabled or a new writer, and return
     * null for an unmatched code.
     */
    public static Object computeSize(int op,Object... a){
        Object result;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 25:
                int value = ((Integer) a[0]).intValue();
                // Each test masks off the low 7, 14, 21 or 28 bits; 300 has bits above 7 but none
                // above 14, so it takes 2 bytes, while a negative int has its top bits set and
                // takes 5.
                if ((value & -128) == 0) {
                    result = 1;
                } else if ((value & -16384) == 0) {
                    result = 2;
                } else if ((-2097152 & value) == 0) {
                    result = 3;
                } else if ((value & -268435456) == 0) {
                    result = 4;
                } else {
                    result = 5;
                }
                break;
            case 26:
                long value2 = ((Long) a[0]).longValue();
                if ((-128 & value2) == 0) {
                    result = 1;
                } else if (value2 < 0) {
                    result =10;
                } else {
                    // Starts at 2 because the value needs more than 7 bits, then adds 4 when bits
                    // above 35 are set, 2 when bits above 21 remain after shifting, and 1 for bits
                    // above 14; 2^35 gives 2 + 4 = 6 after shifting to 128, and 300 stays at 2.
                    int n = 2;
                    if ((-34359738368L & value2) != 0) {
                        n = 2 + 4;
                        value2 >>>= 28;
                    }
                    if ((-2097152 & value2) != 0) {
                        n += 2;
                        value2 >>>= 14;
                    }
                    if ((value2 & -16384) != 0) {
                        n += 1;
                    }
                    result = n;
                }
                break;
            case 27:
                String string = (String) a[0];
                int utf8Length;
                try {
                    // If the UTF-8 length call throws zzmv, the length falls back to the byte
                    // count of the string encoded with CHARSET_PRIMARY.
                    utf8Length = ((Integer)Utf8.process(51084,string)).intValue();
                } catch (zzmv e) {
                    utf8Length = string.getBytes(ByteUtil.CHARSET_PRIMARY).length;
                }
                // The total is the size of the length prefix, taken from the same call
                // computeUInt32Size makes, plus the encoded length.
                result = (int) computeSize(17903,Integer.valueOf(utf8Length)) + utf8Length;
                break;
            case 28:
                MessageLite2 messageLite = (MessageLite2) a[0];
                int serializedSize = ((Integer)messageLite.invoke(35757));
                // A message is sized as its prefix size plus the serialized size the message
                // itself reports.
                result = (int) computeSize(17903,Integer.valueOf(serializedSize)) + serializedSize;
                break;
            case 29:
                zzjd byteString = (zzjd) a[0];
                int size = byteString.zzc();
                // The byte string's size from zzc is counted with its prefix size in the same way.
                result = (int) computeSize(17903,Integer.valueOf(size)) + size;
                break;
            case 30:
                Message2 messageLite2 = (Message2) a[0];
                MessageSchema2 schema = (MessageSchema2) a[1];
                int serializedSize2 = ((Integer)((AbstractMessage)messageLite2).dispatchCall(5110));
                // A cached size of -1 means no size is stored yet; the schema computes one and the
                // message keeps it so the next call can reuse it.
                if (serializedSize2 == -1) {
                    serializedSize2 = schema.computeHash((AbstractMessage)messageLite2);
                    ((AbstractMessage)messageLite2).dispatchCall(155797,Integer.valueOf(serializedSize2));
                }
                result = computeUInt32Size(serializedSize2) + serializedSize2;
                break;
            case 31:
                int fieldNumber = ((Integer) a[0]).intValue();
                Message2 messageLite3 = (Message2) a[1];
                MessageSchema2 schema2 = (MessageSchema2) a[2];
                int fieldNumberAndWireTypeSize = (int) computeSize(17903,Integer.valueOf(fieldNumber << 3));
                // The tag size for fieldNumber << 3 is counted twice, and no length prefix is
                // added to the message size here.
                int n = fieldNumberAndWireTypeSize + fieldNumberAndWireTypeSize;
                int serializedSize3 =  ((Integer)((AbstractMessage)messageLite3).dispatchCall(204322));
                if (serializedSize3 == -1) {
                    serializedSize3 = schema2.computeHash((AbstractMessage)messageLite3);
                    ((AbstractMessage)messageLite3).dispatchCall(120041,Integer.valueOf(serializedSize3));
                }
                result = n + serializedSize3;
                break;
            case 32:
                result = checksEnabled;
                break;
            case 33:
                byte[] buffer = (byte[]) a[0];
                // The writer covers the whole array, from offset 0 to its length.
                result = new ArrayCodedWriter(buffer,0,buffer.length);
                break;
            case 34:
                int fieldNumberAndWireType = ((Integer)a[0]).intValue();
                // The field number is shifted left by 3, leaving the low three bits zero, before
                // its size is taken.
                result= ((Integer)computeSize(17903,Integer.valueOf(fieldNumberAndWireType << 3))).intValue();
                break;
            case 35:
                int value3 = ((Integer)a[0]).intValue();

                // Non-negative values are sized by the same call computeUInt32Size uses, and
                // negative values are counted as 10 bytes.
                if (value3 >= 0){
                    result =((Integer) computeSize(17903,Integer.valueOf(value3)));
                }else {
                result=10;
                }
                break;
            default:return null;
            }
        return result;
    }

    public static int computeUInt32Size(int value) {
        return ((Integer)computeSize(17903,Integer.valueOf(value))).intValue();
    }

    public static int computeUInt64Size(long value){
        return ((Integer)computeSize(40890,Long.valueOf(value))).intValue();
    }
    public static int computeInt32Size(int value) {
        return ((Integer)computeSize(252880,Integer.valueOf(value))).intValue();
    }

    public static int computeSizeNoTag(int value){
        return (Integer) computeSize(163491,Integer.valueOf(value));

    }

    public static int computeStringSize(String value){
        return (Integer) computeSize(150713,value);
    }

    public Object invoke(int op ,Object... a){
       return dispatchWrite(op,a);
    }

    // Lets checked exceptions pass through the untyped dispatcher.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is and no value is
        // ever returned.
        throw (T) thrown;
    }
}
