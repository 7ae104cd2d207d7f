package app.loader;

import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LengthMessageSource {

    public static byte[] processInChunks(byte[] data, CipherCore core, ByteCodec codec) throws Throwable {
        int total = data.length;

        String encodedClassName = "";
        Class<?> cls;
        {
            short key1 = (short) (MaskProvider.get() ^ 26429);
            short key2 = (short) (MaskProvider.get() ^ 10872);
            int[] buffer = new int[encodedClassName.length()];
            int k = 0;
            for (CharStream stream = new CharStream(encodedClassName); stream.hasNext(); ) {
                int codePoint = stream.nextChar();
                Codec charCodec = Codec.select(codePoint);
                buffer[k] = charCodec.encode(key1 + k + charCodec.decode(codePoint) + key2);
                k++;
            }
            cls = Class.forName(new String(buffer, 0, k));
        }

        String encodedMethodName = "";
        Class<?>[] paramTypes1 = new Class<?>[]{};
        Object[] args1 = new Object[]{};

        Method getChunkSizeMethod;
        {
            short offset = (short) (OffsetProvider.get() ^ 0xffffaa1b);
            int[] buffer = new int[encodedMethodName.length()];
            int k = 0;
            for (CharStream stream = new CharStream(encodedMethodName); stream.hasNext(); ) {
                int codePoint = stream.nextChar();
                Codec charCodec = Codec.select(codePoint);
                buffer[k] = charCodec.encode(charCodec.decode(codePoint) - (KeyTable.keys[k % KeyTable.keys.length] ^ (offset + k)));
                k++;
            }
            getChunkSizeMethod = cls.getMethod(new String(buffer, 0, k), paramTypes1);
        }
        int chunkSize;
        try {
            getChunkSizeMethod.setAccessible(true);
            chunkSize = (int) getChunkSizeMethod.invoke(core, args1);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }

        String encodedClassName_1 = "";
        Class<?> codecClass = Class.forName(get(encodedClassName_1,
                (short) (RandomMixer.nextRandomInt() ^ 15323),
                (short) (RandomMixer.nextRandomInt() ^ 13142)));

        Class<?>[] paramTypes2 = new Class<?>[]{byte[].class, int.class, int.class};
        Object[] args2 = new Object[]{data, total, chunkSize};
        String encodedMethodName_2 = "";
        Method processChunkWithSizeMethod;
        {
            short key1 = (short) (ShiftProvider.get() ^ -11958);
            int[] buffer = new int[encodedMethodName_2.length()];
            int k = 0;
            for (CharStream stream = new CharStream(encodedMethodName_2); stream.hasNext(); ) {
                int codePoint = stream.nextChar();
                Codec charCodec = Codec.select(codePoint);
                buffer[k] = charCodec.encode(charCodec.decode(codePoint) - (key1 + k));
                k++;
            }
            processChunkWithSizeMethod = codecClass.getMethod(new String(buffer, 0, k), paramTypes2);
        }
        byte[] transformed;
        try {
            processChunkWithSizeMethod.setAccessible(true);
            transformed = (byte[]) processChunkWithSizeMethod.invoke(codec, args2);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
        }

        byte[] result = new byte[transformed.length];
        int i = 0;
        while (i < transformed.length) {
            String encodedClassName_3 = "";
            Class<?> iteratorClass;
            {
                short key1 = (short) (PadProvider.get() ^ -32725);
                int[] buffer = new int[encodedClassName_3.length()];
                int k = 0;
                for (CharStream stream = new CharStream(encodedClassName_3); stream.hasNext(); ) {
                    int codePoint = stream.nextChar();
                    Codec charCodec = Codec.select(codePoint);
                    buffer[k] = charCodec.encode(key1 + key1 + k + charCodec.decode(codePoint));
                    k++;
                }
                iteratorClass = Class.forName(new String(buffer, 0, k));
            }

            Class<?>[] paramTypes3 = new Class<?>[]{byte[].class, int.class, byte[].class, int.class};
            Object[] args3 = new Object[]{transformed, i, result, i};
            String encodedMethodName_3 = "";
            Method copyMethod = iteratorClass.getMethod(
                    OpcodeTools.decodeString(encodedMethodName_3, (short) (SaltProvider.get() ^ 0xfffffda0)), paramTypes3);
            try {
                copyMethod.setAccessible(true);
                copyMethod.invoke(core, args3);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }

            String encodedClassName_4 = "";
            Class<?> lengthClass;
            {
                short key1 = (short) (MaskProvider.get() ^ 3169);
                short key2 = (short) (MaskProvider.get() ^ 32509);
                int[] buffer = new int[encodedClassName_4.length()];
                int k = 0;
                for (CharStream stream = new CharStream(encodedClassName_4); stream.hasNext(); ) {
                    int codePoint = stream.nextChar();
                    Codec charCodec = Codec.select(codePoint);
                    buffer[k] = charCodec.encode(((k * key2) ^ key1) + charCodec.decode(codePoint));
                    k++;
                }
                lengthClass = Class.forName(new String(buffer, 0, k));
            }

            String encodedMethodName_5 = "";
            Method chunkSizeMethod;
            {
                short offset = (short) (SeedProvider.get() ^ 0xffffc7a8);
                int[] buffer = new int[encodedMethodName_5.length()];
                int k = 0;
                for (CharStream stream = new CharStream(encodedMethodName_5); stream.hasNext(); ) {
                    int codePoint = stream.nextChar();
                    Codec charCodec = Codec.select(codePoint);
                    buffer[k] = charCodec.encode(offset + k + charCodec.decode(codePoint));
                    k++;
                }
                chunkSizeMethod = lengthClass.getMethod(new String(buffer, 0, k), new Class<?>[]{});
            }
            try {
                chunkSizeMethod.setAccessible(true);
                i += (int) chunkSizeMethod.invoke(core, new Object[]{});
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        }

        return result;
    }

    // Each character is shifted by k1 plus its position, then k2 is subtracted.
    public static String get(String encoded, short k1, short k2) {
        int[] buffer = new int[encoded.length()];
        int k = 0;
        for (CharStream stream = new CharStream(encoded); stream.hasNext(); ) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            buffer[k] = codec.encode(k1 + k + codec.decode(codePoint) - k2);
            k++;
        }
        return new String(buffer, 0, k);
    }

    // Checks whether the code starts with a jump typical for the given architecture.
    public static boolean startsWithJump(byte[] code, CpuArch arch) {
        switch (arch) {
            case X86:
                return code[0] == -23;
            case ARM:
                if (OpcodeTools.matchesJump(code, 0) && code[3] == -16) {
                    return true;
                }
                return OpcodeReader.matchesAltJump(code, 0);
            case ARM64:
                return BlobTools.matchesLoad(code, 0) && code[0] == 80;
            case X86_64:
                return code[0] == -23 || (code[0] == -1 && code[1] == 37);
            default:
                return false;
        }
    }

    public static boolean aboveThreshold(float value) {
        return Float.valueOf(value).compareTo(Float.valueOf(Threshold.value)) > 0;
    }

    public static X509Certificate[] readCertificates(ByteBuffer block, CertificateFactory factory, SchemeVersion version) throws IOException {
        ByteBuffer signedData = Slices.lengthPrefixed(block);
        if (version == SchemeVersion.V3) {
            block.getInt();
            block.getInt();
        }
        Slices.lengthPrefixed(block);
        Slices.lengthPrefixed(signedData);
        ByteBuffer encodedCertificates = Slices.lengthPrefixed(signedData);
        List<X509Certificate> certificates = new ArrayList<>();
        int count = 0;
        while (encodedCertificates.hasRemaining()) {
            count++;
            byte[] encoded = BlobTools.readPrefixed(encodedCertificates);
            try {
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
                certificates.add(new EncodedCertificate(certificate, encoded));
            } catch (CertificateException e) {
                short key1 = (short) (SaltProvider.get() ^ -6288);
                short key2 = (short) (SaltProvider.get() ^ 0xfffff87a);
                String encodedMessage = "";
                int[] buffer = new int[encodedMessage.length()];
                int k = 0;
                for (CharStream stream = new CharStream(encodedMessage); stream.hasNext(); ) {
                    int codePoint = stream.nextChar();
                    Codec codec = Codec.select(codePoint);
                    buffer[k] = codec.encode(codec.decode(codePoint) - ((k * key2) ^ key1));
                    k++;
                }
                throw new SecurityException(new String(buffer, 0, k) + count, e);
            }
        }
        return certificates.toArray(new X509Certificate[certificates.size()]);
    }

    // Reads the block that ends right before the given offset and checks its footer magic and sizes.
    public static Pair findSigningBlock(RandomAccessFile file, long endOffset) throws BlockFormatException, IOException {
        if (endOffset < 32L) {
            throw new BlockFormatException(TextCodec.decode("",
                    (short) (XorProvider.get() ^ 0xfffff889), (short) (XorProvider.get() ^ 0xffffa446)) + endOffset);
        }
        ByteBuffer footer = ByteBuffer.allocate(24);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        file.seek(endOffset - footer.capacity());
        file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
        if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
            throw new BlockFormatException(TextMask.decode("", (short) (XorProvider.get() ^ -23060)));
        }
        long sizeInFooter = footer.getLong(0);
        if (sizeInFooter < footer.capacity() || sizeInFooter > 2147483639L) {
            throw new BlockFormatException(TextShift.decode("", (short) (ShiftProvider.get() ^ -22369)) + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8L);
        long blockOffset = endOffset - totalSize;
        if (blockOffset < 0L) {
            throw new BlockFormatException(TextRotate.decode("", (short) (SaltProvider.get() ^ -1021)) + blockOffset);
        }
        ByteBuffer block = ByteBuffer.allocate(totalSize);
        block.order(ByteOrder.LITTLE_ENDIAN);
        file.seek(blockOffset);
        file.readFully(block.array(), block.arrayOffset(), block.capacity());
        long sizeInHeader = block.getLong(0);
        if (sizeInHeader == sizeInFooter) {
            return Pair.create(block, blockOffset);
        }
        short key1 = (short) (MaskProvider.get() ^ 5220);
        short key2 = (short) (MaskProvider.get() ^ 16820);
        String encodedMessage = "";
        int[] buffer = new int[encodedMessage.length()];
        int k = 0;
        for (CharStream stream = new CharStream(encodedMessage); stream.hasNext(); ) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            buffer[k] = codec.encode(codec.decode(codePoint) - (key1 + k) + key2);
            k++;
        }
        StringBuilder message = new StringBuilder().append(new String(buffer, 0, k)).append(sizeInHeader);
        message.append(TextShift.restore("", (short) (XorProvider.get() ^ -30412))).append(sizeInFooter);
        throw new BlockFormatException(message.toString());
    }

    public static byte[] encrypt(byte[] plain, byte[] key, byte[] iv) throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        SecretKeySpec keySpec = new SecretKeySpec(key,
                ByteValues.decodeString("", (short) (MaskProvider.get() ^ 1318), (short) (MaskProvider.get() ^ 30645)));
        short offset = (short) (ShiftProvider.get() ^ -14643);
        String encodedTransformation = "";
        int[] buffer = new int[encodedTransformation.length()];
        int k = 0;
        for (CharStream stream = new CharStream(encodedTransformation); stream.hasNext(); ) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            short tableKey = KeyTable.keys[k % KeyTable.keys.length];
            buffer[k] = codec.encode(codec.decode(codePoint) - ((offset + k) ^ tableKey));
            k++;
        }
        Cipher cipher = Cipher.getInstance(new String(buffer, 0, k));
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(plain);
    }

    // Each character is shifted by the table key mixed with twice k1 plus the position times k2.
    public static String decodeKeyed(String encoded, short k1, short k2) {
        int[] buffer = new int[encoded.length()];
        int k = 0;
        for (CharStream stream = new CharStream(encoded); stream.hasNext(); ) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            short tableKey = KeyTable.keys[k % KeyTable.keys.length];
            int mix = k1 + k1 + k * k2;
            buffer[k] = codec.encode((tableKey ^ mix) + codec.decode(codePoint));
            k++;
        }
        return new String(buffer, 0, k);
    }

    public static int readHeaderWord() {
        byte[] bytes = RawBytes.get();
        return (ByteValues.unsigned(bytes[106]) << 8) + ByteValues.unsigned(bytes[108]);
    }

    public static int mix(int value, long seed) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int low = (int) (0xffL & seed);
            int base = 0x8fc77 ^ low;

            short key1 = (short) (SeedProvider.get() ^ -13664);
            short key2 = (short) (SeedProvider.get() ^ -15380);
            String encodedRadix = "";
            int[] radixBuffer = new int[encodedRadix.length()];
            int k = 0;
            for (CharStream stream = new CharStream(encodedRadix); stream.hasNext(); ) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.select(codePoint);
                short tableKey = KeyTable.keys[k % KeyTable.keys.length];
                buffer:
                {
                    radixBuffer[k] = codec.encode(codec.decode(codePoint) - ((k * key2 + key1) ^ tableKey));
                }
                k++;
            }
            int parsed = Integer.parseInt(new String(radixBuffer, 0, k), 16);
            int radix = (parsed & 0xf) + 1;

            short key3 = (short) (ShiftProvider.get() ^ -7128);
            short key4 = (short) (ShiftProvider.get() ^ -8688);
            String encodedShift = "";
            int[] shiftBuffer = new int[encodedShift.length()];
            int n = 0;
            for (CharStream stream = new CharStream(encodedShift); stream.hasNext(); ) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.select(codePoint);
                short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                shiftBuffer[n] = codec.encode(((key3 + key3 + n * key4) ^ tableKey) + codec.decode(codePoint));
                n++;
            }
            int shift = Integer.parseInt(new String(shiftBuffer, 0, n), radix) >> 18;
            int argument = base * base + base + shift * base * (base << 2) + (base << 2) * (base << shift);

            short key5 = (short) (OffsetProvider.get() ^ 0xffffda84);
            String encodedClassName = "";
            int[] classBuffer = new int[encodedClassName.length()];
            int m = 0;
            for (CharStream stream = new CharStream(encodedClassName); stream.hasNext(); ) {
                int codePoint = stream.nextChar();
                Codec codec = Codec.select(codePoint);
                classBuffer[m] = codec.encode(codec.decode(codePoint) - (key5 ^ m));
                m++;
            }
            Class<?> cls = Class.forName(new String(classBuffer, 0, m));
            Method mixMethod = cls.getDeclaredMethod(BlobTools.decodeString("",
                    (short) (XorProvider.get() ^ -3819), (short) (XorProvider.get() ^ -12867)), new Class<?>[]{int.class});
            Object mixed;
            try {
                mixMethod.setAccessible(true);
                mixed = mixMethod.invoke(null, new Object[]{argument});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int mixedValue = (Integer) mixed;
            return value ^ mixedValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reads four bytes as a little-endian int, optionally swapping the byte order afterwards.
    public static int readInt(byte[] bytes, boolean swap) throws Exception {
        if (bytes.length == 4) {
            int result = 0;
            for (int index = 3; index >= 0; index--) {
                result = (result << 8) | (bytes[index] & 0xff);
            }
            return swap ? OpcodeTools.swapBytes(result) : result;
        }
        short key1 = (short) (SeedProvider.get() ^ -5846);
        short key2 = (short) (SeedProvider.get() ^ 0xffffc149);
        String encodedMessage = "";
        int[] buffer = new int[encodedMessage.length()];
        int k = 0;
        for (CharStream stream = new CharStream(encodedMessage); stream.hasNext(); ) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            buffer[k] = codec.encode(codec.decode(codePoint) - (key1 + k) + key2);
            k++;
        }
        throw new Exception(new String(buffer, 0, k));
    }

    public static long transform(long value) throws Throwable {
        Class<?> cls = Class.forName(TextShift.restore("", (short) (SaltProvider.get() ^ -28939)));
        short key = (short) (XorProvider.get() ^ 0xffffd405);
        String encodedMethodName = "";
        int[] buffer = new int[encodedMethodName.length()];
        int k = 0;
        for (CharStream stream = new CharStream(encodedMethodName); stream.hasNext(); ) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.select(codePoint);
            buffer[k] = codec.encode(key + key + key + k + codec.decode(codePoint));
            k++;
        }
        Method transformMethod = cls.getDeclaredMethod(new String(buffer, 0, k), new Class<?>[]{long.class});
        Object transformed;
        try {
            transformMethod.setAccessible(true);
            transformed = transformMethod.invoke(null, new Object[]{value});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Long) transformed;
    }

    public static int smallSigma1(int value) {
        return Integer.rotateRight(value, 17) ^ Integer.rotateRight(value, 19) ^ value >>> 10;
    }

    public static void checkThreshold(float value) {
        float threshold = Threshold.value;
        if (Math.cos(threshold) < -1.0 && Math.min(Threshold.value, Threshold.value) == 0.0F) {
            Counter.value = Float.valueOf((float) (Math.cos(threshold) * 10.0)).intValue();
            TextMask.apply(threshold);
        }
    }

    // Reads three bytes of an instruction and returns its 19-bit immediate scaled to bytes.
    public static int readLiteralOffset(byte[] code, int offset, boolean swap) {
        byte[] word = new byte[4];
        word[0] = code[offset];
        word[1] = code[offset + 1];
        word[2] = code[offset + 2];
        word[3] = 0;
        String className = TextShift.decode("", (short) (SaltProvider.get() ^ -4110));
        String fieldName = TextMask.decode("", (short) (XorProvider.get() ^ -8555));
        Object arch = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (false) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            arch = field.get(null);
        } catch (Throwable e) {}
        int shifted = (int) OpcodeReader.readValue(word, 0, (CpuArch) arch, swap) >>> 5;
        return (shifted & 0x7ffff) * 4;
    }

    // Searches the end of the file for the end-of-central-directory record.
    public static Pair findEndRecord(RandomAccessFile file, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw new IllegalArgumentException(TextCodec.decode("",
                    (short) (RandomMixer.nextRandomInt() ^ 6071), (short) (RandomMixer.nextRandomInt() ^ 0x2c35)) + maxCommentSize);
        }
        long length = file.length();
        if (length < 22L) {
            return null;
        }
        int commentSize = (int) Math.min(maxCommentSize, length - 22L);
        ByteBuffer tail = ByteBuffer.allocate(commentSize + 22);
        tail.order(ByteOrder.LITTLE_ENDIAN);
        long tailOffset = length - tail.capacity();
        file.seek(tailOffset);
        file.readFully(tail.array(), tail.arrayOffset(), tail.capacity());
        int recordPosition = ZipEnd.locate(tail);
        if (recordPosition == -1) {
            return null;
        }
        ((Buffer) tail).position(recordPosition);
        ByteBuffer record = tail.slice();
        record.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(record, recordPosition + tailOffset);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
