/*
 * Writes protobuf-style wire encoding into a caller-supplied byte array, from index 0 up to a
 * fixed limit, and keeps the next write index in position. A single integer-coded dispatcher
 * handles every operation. Tag writers combine a field number with a wire type and then call
 * dispatch again for the value. Byte-level cases write varints, little-endian fixed-width values,
 * raw byte copies and UTF-8 strings. Codes with no local case fall through to CodedWriter, and
 * array index failures become zzjj exceptions that report position and limit.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzmv;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DualKeyDecoder;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.OffsetSource;
import app.loader.PadSource;
import app.loader.PairKeyDecoder;
import app.loader.RandomSource2;
import app.loader.ShiftSource;
import app.loader.SingleKeyDecoder;

public final class ArrayCodedWriter extends CodedWriter {
    /**
     * Destination array, shared with the caller rather than copied.
     */
    public final byte[] buffer;
    /**
     * Index of the next byte to write; each write advances it.
     */
    public int position;
    /**
     * Exclusive bound used for remaining-space checks; it equals the constructor's length
     * argument.
     */
    public final int limit;

    public ArrayCodedWriter(byte[] buffer, int offset, int length) {
        super(null);
        int bufLen = buffer.length;
        // The OR is negative when length is negative or greater than the array length. For
        // example, bufLen 10 and length 12 give -2 | 12, which is negative, so construction
        // throws. Writing always begins at index 0, and the offset argument is not used.
        if ((bufLen - length | length) < 0) {
            Object[] formatArgs = {bufLen, 0, length};
            // The message is built by the Codec loop with KeyTable.keys, then formatted with the
            // array length, 0 and the requested length.
            short key = (short) (FastRandomSource.getSeed() ^ 0xffffc207);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffff93f0);
            int[] codePoints = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                int decoded = codec.decode(ch);
                short[] keys = KeyTable.keys;
                codePoints[count] = codec.encode(decoded - (keys[count % keys.length] ^ count * step + key));
                count++;
            }
            throw new IllegalArgumentException(String.format(new String(codePoints, 0, count), formatArgs));
        } else {
            this.buffer = buffer;
            this.position = 0;
            this.limit = length;
        }
    }

    private Object dispatchInternal(int operation, Object... args) {
        try {
            Integer result = null;
            // The operation is reduced modulo a seed-derived value. The reduced code is the one
            // passed to super.dispatch when no case below matches.
            int code = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (code) {
                case 3:
                    {
                        // A tag is the field number shifted left three bits ORed with a wire type.
                        // For example, field 2 with wire type 2 gives 2 << 3 | 2 = 18.
                        this.dispatch(15338, ((Integer) args[0]).intValue() << 3 | ((Integer) args[1]).intValue());
                        break;
                    }
                case 4:
                    {
                        int fieldNumber = (Integer) args[0];
                        int value = (Integer) args[1];
                        // The low three bits stay zero, which is wire type 0 (varint). The value
                        // is then written by a second dispatch call.
                        this.dispatch(160916, fieldNumber << 3);
                        this.dispatch(97065, value);
                        break;
                    }
                case 5:
                    {
                        int fieldNumber = (Integer) args[0];
                        int value = (Integer) args[1];
                        this.dispatch(176240, fieldNumber << 3);
                        this.dispatch(20446, value);
                        break;
                    }
                case 6:
                    {
                        int fieldNumber = (Integer) args[0];
                        int value = (Integer) args[1];
                        // Wire type 5 marks a fixed 32-bit value; for example, field 3 gives 3 <<
                        // 3 | 5 = 29.
                        this.dispatch(104728, fieldNumber << 3 | 5);
                        this.dispatch(109837, value);
                        break;
                    }
                case 7:
                    {
                        int fieldNumber = (Integer) args[0];
                        long value = (Long) args[1];
                        this.dispatch(122606, fieldNumber << 3);
                        this.dispatch(104730, value);
                        break;
                    }
                case 8:
                    {
                        int fieldNumber = (Integer) args[0];
                        long value = (Long) args[1];
                        // Wire type 1 marks a fixed 64-bit value; for example, field 3 gives 25.
                        this.dispatch(104728, fieldNumber << 3 | 1);
                        this.dispatch(63867, value);
                        break;
                    }
                case 9:
                    {
                        int fieldNumber = (Integer) args[0];
                        int flag = ((Boolean) args[1]).booleanValue() ? 1 : 0;
                        this.dispatch(45986, fieldNumber << 3);
                        // Booleans go out as a single byte, 0 or 1.
                        this.dispatch(94510, (byte) flag);
                        break;
                    }
                case 10:
                    {
                        int fieldNumber = (Integer) args[0];
                        String str = (String) args[1];
                        // Wire type 2 marks length-delimited data: a tag, then a length, then the
                        // bytes.
                        this.dispatch(48540, fieldNumber << 3 | 2);
                        this.dispatch(189017, str);
                        break;
                    }
                case 11:
                    {
                        int fieldNumber = (Integer) args[0];
                        zzjd bytes = (zzjd) args[1];
                        this.dispatch(153254, fieldNumber << 3 | 2);
                        // The value returned by zzc() is written first as the length, then the
                        // zzjd object writes its own content through this writer.
                        this.dispatch(240090, bytes.zzc());
                        bytes.zzf(this);
                        break;
                    }
                case 12:
                    {
                        byte value = (Byte) args[0];
                        try {
                            // The post-increment is evaluated before the store, so when the store
                            // throws, position has already moved past the failing index and the
                            // message reports that advanced value.
                            this.buffer[this.position++] = value;
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            Object[] formatArgs = {this.position, this.limit, 1};
                            String message = String.format(SingleKeyDecoder.decode("",
                                    (short) (RandomSource2.getSeed() ^ 0xffffa6fb)), formatArgs);
                            throw new zzjj(message, e);
                        }
                    }
                case 13:
                    {
                        int value = (Integer) args[0];
                        // Non-negative values take the 32-bit path. A negative value is widened to
                        // long, so its sign extension is kept and it goes out through the 64-bit
                        // path.
                        if (value >= 0) {
                            this.dispatch(125160, value);
                            break;
                        }
                        this.dispatch(20448, (long) value);
                        break;
                    }
                case 14:
                    {
                        int value = (Integer) args[0];
                        // Checks a static flag from CodedWriter and reads CodedConstants.value;
                        // the value read is discarded.
                        if ((Boolean) CodedWriter.dispatchStatic(94530)) {
                            int unused = CodedConstants.value;
                        }
                        while (true) {
                            // A varint writes the low seven bits with 0x80 set while higher bits
                            // remain, then a final byte without 0x80. For example, 300 gives 0xAC
                            // and then 0x02.
                            int high = value & ~0x7f;
                            try {
                                if (high == 0) {
                                    this.buffer[this.position++] = (byte) value;
                                    break;
                                }
                                this.buffer[this.position++] = (byte) (value & 0x7f | 0x80);
                                // The unsigned shift keeps negative inputs from looping forever,
                                // because zeros fill in from the top.
                                value >>>= 7;
                            } catch (IndexOutOfBoundsException e) {
                                Object[] formatArgs = {this.position, this.limit, 1};
                                String message = String.format(DualKeyDecoder.decode("",
                                        (short) (FastRandomSource.getSeed() ^ 0xffffbaf3), (short) (FastRandomSource.getSeed() ^ 0xfffffe1c)), formatArgs);
                                throw new zzjj(message, e);
                            }
                        }
                        break;
                    }
                case 15:
                    {
                        int value = (Integer) args[0];
                        try {
                            byte[] buffer = this.buffer;
                            int start = this.position;
                            int pos1 = start + 1;
                            this.position = pos1;
                            // The bytes are stored least significant first; for example,
                            // 0x12345678 is stored as 78 56 34 12. Position is updated before each
                            // store, so after a failure it points just past the failing index.
                            buffer[start] = (byte) (value & 0xff);
                            int pos2 = pos1 + 1;
                            this.position = pos2;
                            buffer[pos1] = (byte) (value >> 8 & 0xff);
                            int pos3 = pos2 + 1;
                            this.position = pos3;
                            buffer[pos2] = (byte) (value >> 16 & 0xff);
                            this.position = pos3 + 1;
                            buffer[pos3] = (byte) (value >> 24 & 0xff);
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            Object[] formatArgs = {this.position, this.limit, 1};
                            short key = (short) (OffsetSource.getSeed() ^ 0x1ad5);
                            short shift = (short) (OffsetSource.getSeed() ^ 0x29d1);
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codePoints[count] = codec.encode(codec.decode(ch) - (key + count) + shift);
                                count++;
                            }
                            String message = String.format(new String(codePoints, 0, count), formatArgs);
                            throw new zzjj(message, e);
                        }
                    }
                case 16:
                    {
                        long value = (Long) args[0];
                        // The unchecked path runs only when the flag is set and at least ten bytes
                        // remain, which is the largest size a 64-bit varint can take at seven bits
                        // per byte. It writes each byte through
                        // DefaultInstanceLoader.dispatchStatic with no per-byte exception
                        // handling.
                        if ((Boolean) CodedWriter.dispatchStatic(94530) && this.limit - this.position >= 10) {
                            for (; (value & ~0x7fL) != 0L; value >>>= 7) {
                                DefaultInstanceLoader.dispatchStatic(5136, this.buffer, (long) this.position++, (byte) ((int) value & 0x7f | 0x80));
                            }
                            DefaultInstanceLoader.dispatchStatic(5136, this.buffer, (long) this.position++, (byte) (int) value);
                            break;
                        }
                        // Checked fallback: the same seven-bit loop as the int case, with each
                        // array store guarded by IndexOutOfBoundsException handling.
                        while (true) {
                            long high = value & ~0x7fL;
                            try {
                                if (high == 0L) {
                                    this.buffer[this.position++] = (byte) (int) value;
                                    break;
                                }
                                this.buffer[this.position++] = (byte) ((int) value & 0x7f | 0x80);
                                value >>>= 7;
                            } catch (IndexOutOfBoundsException e) {
                                Object[] formatArgs = {this.position, this.limit, 1};
                                short key = (short) (OffsetSource.getSeed() ^ 0x3e03);
                                int[] codePoints = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    codePoints[count] = codec.encode((key ^ count) + codec.decode(ch));
                                    count++;
                                }
                                String message = String.format(new String(codePoints, 0, count), formatArgs);
                                throw new zzjj(message, e);
                            }
                        }
                        break;
                    }
                case 17:
                    {
                        long value = (Long) args[0];
                        try {
                            byte[] buffer = this.buffer;
                            int start = this.position;
                            int pos1 = start + 1;
                            this.position = pos1;
                            // Eight bytes are written, least significant first; each byte is taken
                            // from value shifted right by a multiple of eight.
                            buffer[start] = (byte) ((int) value & 0xff);
                            int pos2 = pos1 + 1;
                            this.position = pos2;
                            buffer[pos1] = (byte) ((int) (value >> 8) & 0xff);
                            int pos3 = pos2 + 1;
                            this.position = pos3;
                            buffer[pos2] = (byte) ((int) (value >> 16) & 0xff);
                            int pos4 = pos3 + 1;
                            this.position = pos4;
                            buffer[pos3] = (byte) ((int) (value >> 24) & 0xff);
                            int pos5 = pos4 + 1;
                            this.position = pos5;
                            buffer[pos4] = (byte) ((int) (value >> 32) & 0xff);
                            int pos6 = pos5 + 1;
                            this.position = pos6;
                            buffer[pos5] = (byte) ((int) (value >> 40) & 0xff);
                            int pos7 = pos6 + 1;
                            this.position = pos7;
                            buffer[pos6] = (byte) ((int) (value >> 48) & 0xff);
                            this.position = pos7 + 1;
                            buffer[pos7] = (byte) ((int) (value >> 56) & 0xff);
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            Object[] formatArgs = {this.position, this.limit, 1};
                            short key = (short) (PadSource.getSeed() ^ 0xffffaac6);
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codePoints[count] = codec.encode(key + key + key + count + codec.decode(ch));
                                count++;
                            }
                            String message = String.format(new String(codePoints, 0, count), formatArgs);
                            throw new zzjj(message, e);
                        }
                    }
                case 18:
                    {
                        byte[] bytes = (byte[]) args[0];
                        ((Integer) args[1]).intValue();
                        int length = (Integer) args[2];
                        this.dispatch(58762, bytes, 0, length);
                        break;
                    }
                case 19:
                    // Bytes still free before limit; for example, limit 100 and position 96 give
                    // 4.
                    result = this.limit - this.position;
                    break;
                case 20:
                    {
                        byte[] bytes = (byte[]) args[0];
                        ((Integer) args[1]).intValue();
                        int length = (Integer) args[2];
                        try {
                            // System.arraycopy throws before changing the destination when the
                            // range is out of bounds. Position is then left unchanged, and the
                            // message reports position, limit and the requested length.
                            System.arraycopy(bytes, 0, this.buffer, this.position, length);
                            this.position += length;
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            Object[] formatArgs = {this.position, this.limit, length};
                            String message = String.format(PairKeyDecoder.decode("",
                                    (short) (ShiftSource.getSeed() ^ 0xffff8e41), (short) (ShiftSource.getSeed() ^ 0xffff8655)), formatArgs);
                            throw new zzjj(message, e);
                        }
                    }
                case 21:
                    {
                        String str = (String) args[0];
                        int start = this.position;
                        try {
                            // The same static call is made with the worst-case byte count, three
                            // per char, and with the char count; for a 10-char string these are 30
                            // and 10. When the two results agree, the prefix width is known before
                            // encoding.
                            int maxLengthSize = (Integer) CodedWriter.dispatchStatic(17903, str.length() * 3);
                            int minLengthSize = (Integer) CodedWriter.dispatchStatic(17903, str.length());
                            if (minLengthSize == maxLengthSize) {
                                // Leaves a gap of minLengthSize bytes for the length prefix and
                                // encodes the string directly after it.
                                int dataStart = start + minLengthSize;
                                this.position = dataStart;
                                byte[] buffer = this.buffer;
                                int remaining = this.limit - dataStart;
                                int end = (Integer) Utf8.process(125151, str, buffer, dataStart, remaining);
                                // Rewinds to start so that the length, computed as end - start -
                                // minLengthSize, lands in the reserved gap. Position then jumps to
                                // the end of the encoded bytes.
                                this.position = start;
                                this.dispatch(66418, end - start - minLengthSize);
                                this.position = end;
                                break;
                            }
                            // When the two sizes differ, the encoded length is computed first
                            // through Utf8.process and written ahead of the bytes, which costs a
                            // second pass over the string.
                            this.dispatch(171132, ((Integer) Utf8.process(51084, str)).intValue());
                            byte[] buffer = this.buffer;
                            int offset = this.position;
                            int remaining = this.limit - offset;
                            this.position = (Integer) Utf8.process(125151, str, buffer, offset, remaining);
                            break;
                        } catch (zzmv e) {
                            // Resets position to discard any partial output, then hands the string
                            // and the zzmv exception to another write path.
                            this.position = start;
                            this.dispatch(194106, str, e);
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            // An index failure during string encoding is wrapped in zzjj without a
                            // formatted message.
                            throw new zzjj(e);
                        }
                    }
                default:
                    return super.dispatch(code, args);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as it is, through the generic cast in
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
