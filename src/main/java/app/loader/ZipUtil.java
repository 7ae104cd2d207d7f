package app.loader;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

public class ZipUtil {
    
    public static final boolean hasZipEndRecord(RandomAccessFile file, long offset) throws IOException {
        long eocdOffset = offset - 20;
        if (eocdOffset < 0) {
            return false;
        }

        file.seek(eocdOffset);
        int signature = file.readInt();
        // "PK\6\7" read big-endian: Zip64 end of central directory locator
        if (signature == 0x504B0607) {
            return true;
        }

        return false;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isPortInUse(int port) {
        try (Socket socket = new Socket()) {
            InetAddress loopbackAddress = InetAddress.getLocalHost();
            InetSocketAddress inetSocketAddress = new InetSocketAddress(loopbackAddress, port);

            socket.bind(inetSocketAddress);
            return false;
        } catch (IOException e) {
            String errorMessage = e.getMessage();
            int seed = SlotStore.initSeed();
            int seed1 = SlotStore.initSeed();

            if (errorMessage.contains(StringDecoder.decodeObfuscatedString("",
                    (short) ((seed | 0xffff9b13) & (~seed | ~-25837)),
                    (short) ((seed1 | 0xffff8073) & (~seed1 | ~-32653))))) {
                return true;
            }

            return false;
        }
    }

    public static long readLong(byte[] data, int offset) {
        long result = 0;

        int i = 0;
        while (i < 8) {
            result = (result << 8) |
                    -1 - (-1 - (data[offset + i])
                            | -1 - 0xFF);
            i++;
        }

        return result;
    }

    public static void setLastLength(String value) {
        if (value != null && !value.isEmpty()) {
            Settings2.value = value.length();
        }
    }

    public static boolean checkMarkerByte(byte[] data, int offset) {
        return (-1 - (-1 - data[offset + 3] | -1 - -108)) == -108;
    }

    public static int decodeHeader(byte[] header) {
        int mask = ReflectUtil.toUnsigned(ApkSignatures.emptyBytes()[162]);
        int x = header[10] ^ header[11];
        byte b12 = header[12];
        int mixed = (x | b12) & (~x | ~b12) ^ header[13];
        byte b14 = header[14];
        return -1 - (-1 - mask | -1 - (~b14 & mixed | ~mixed & b14));
    }

    public static ByteBuffer readFrame(ByteBuffer buf) throws IOException {
        if (buf.remaining() < 4) {
            int seed = RandomSource.nextInt();
            int seed1 = RandomSource.nextInt();
            throw new IOException(TextDecoder.decodeText("",
                    (short) ((seed | 0xffff9241) & (~seed | ~-28095)),
                    (short) (~-24785 & seed1 | ~seed1 & ~0x60d0)) + buf.remaining());
        }
        int length = buf.getInt();
        if (length < 0) {
            int seed = SlotStore.initSeed();
            short key = (short) (~-28955 & seed | ~seed & ~0x711a);
            short step = (short) (SlotStore.initSeed() ^ 0xffffe366);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int c = stream.nextChar();
                Codec codec = Codec.select(c);
                codes[i] = codec.encode(codec.decode(c) - (i * step ^ key));
                i++;
            }
            throw new IllegalArgumentException(new String(codes, 0, i));
        } else if (length > buf.remaining()) {
            int seed = PcgRandom.nextSeed();
            int seed1 = PcgRandom.nextSeed();
            throw new IOException(CharDecoder.decodeChars("",
                    (short) ((seed | 0xffffd3ef) & (~seed | ~-11281)),
                    (short) ((seed1 | 0xffffadab) & (~seed1 | ~-21077)))
                    + length + decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffda30)) + buf.remaining());
        }
        return BufferUtil.sliceBuffer(buf, length);
    }

    public static int mixBits(int x) {
        int a = Integer.rotateRight(x, 2);
        int b = Integer.rotateRight(x, 13);
        int c = (a | b) & (~a | ~b);
        int d = Integer.rotateRight(x, 22);
        return (c | d) & (~c | ~d);
    }

    public static SecurityHolder loadSharedInstance() {
        String cls = NameDecoder.decodePlaceholder("", (short) (RandomMixer.nextRandomInt() ^ 0x33DA));
        int seed = FastRandomSource.getSeed();
        String field = BufferUtil.decodeMarker("", (short) (~-8057 & seed | ~seed & ~0x1f78));
        Object ret = null;
        try {
            Class<?> clazz = Class.forName(cls);
            final Field f = false ? clazz.getField(field) : clazz.getDeclaredField(field);
            f.setAccessible(true);
            ret = f.get(null);
        } catch (Throwable ignored) {
        }
        return (SecurityHolder) ret;
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    public static void invokeStaticVoid() throws Throwable {
        int seed = SlotStore.initSeed();
        short key = (short) ((seed | 0xfffff57d) & (~seed | ~-2691));
        short offset = (short) (SlotStore.initSeed() ^ 0xffff8285);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int i = 0;
        while (classStream.hasNext()) {
            int c = classStream.nextChar();
            Codec codec = Codec.select(c);
            classChars[i] = codec.encode(key + i + codec.decode(c) + offset);
            i++;
        }
        Class<?> clazz = Class.forName(new String(classChars, 0, i));
        Class<?>[] paramTypes = {};
        Object[] args = {};
        int seed1 = RandomSource2.nextInt2();
        short base = (short) (~-22425 & seed1 | ~seed1 & ~0x5798);
        int[] methodChars = new int["".length()];
        CharStream methodStream = new CharStream("");
        int j = 0;
        while (methodStream.hasNext()) {
            int c = methodStream.nextChar();
            Codec codec = Codec.select(c);
            short[] table = KeyTable.table;
            short tableKey = table[j % table.length];
            methodChars[j] = codec.encode(codec.decode(c) - (tableKey ^ (base + j)));
            j++;
        }
        Method m = clazz.getDeclaredMethod(new String(methodChars, 0, j), paramTypes);
        try {
            m.setAccessible(true);
            m.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static int[][] buildRunTables(ByteArrayWrapper[] arr) {
        int i = 0;
        int[][] original = new int[arr.length][];
        while (i < arr.length) {
            original[i] = new int[arr[i].bytes.length];
            byte a = 0;
            for (int j = 1; j < arr[i].bytes.length; j += 1) {
                if (arr[i].bytes[j] == arr[i].bytes[a]) {
                    a = (byte) ((a & 1) + (a | 1));
                } else {
                    a = 0;
                }
                original[i][j] = a;
            }
            i += 1;
        }
        return original;
    }

    public static String decodeString(String block, short key) {
        int[] test = new int[block.length()];
        CharStream st = new CharStream(block);
        int i = 0;
        while (st.hasNext()) {
            int c = st.nextChar();
            Codec codec = Codec.select(c);
            test[i] = codec.encode(codec.decode(c) - (key ^ i));
            i++;
        }

        return new String(test, 0, i);
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeLabel(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }
}
