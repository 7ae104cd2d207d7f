/*
 * Decodes protocol-buffer wire data from a byte array: varints, little-endian fixed32 and fixed64
 * values, length-prefixed strings, bytes and messages, repeated and packed fields, and unknown
 * fields including groups. Each reader takes a buffer and offset and returns the offset just past
 * what it consumed. The decoded value goes into a shared RecordState: flags for 32-bit varints and
 * lengths, timestamp for 64-bit varints, payload for objects. The public wrappers call
 * dispatchDecode with fixed codes, and the cases call it again for their length and tag reads.
 * Each nested read overwrites RecordState, so callers must read it right after the call that set
 * it. Malformed input raises zzkn.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;
import com.google.android.gms.internal.measurement.zzkn;

import app.loader.FastRandomSource;

import java.util.List;

public final class WireDecoder {
    // dispatch 入口：通过 action code 分发原始解码工具逻辑。
    public static Object dispatchDecode(int action, Object... params) throws zzkn {
        // The case comes from the remainder of the action code against a seed-derived value;
        // unmatched codes return null.
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                byte[] data = (byte[]) params[0];
                int offset = ((Integer) params[1]).intValue();
                RecordState record = (RecordState) params[2];
                int next = offset + 1;
                byte first = data[offset];
                // A non-negative byte has its high bit clear, so the varint is one byte long. For
                // example, 0x05 sets flags to 5 and returns offset+1.
                if (first >= 0) {
                    record.flags = first;
                } else {
                    // For a multi-byte varint, the first byte and the position after it go to the
                    // same code readVarint32Tagged uses.
                    next = ((Integer) dispatchDecode(114932, (int) first, data, next, record)).intValue();
                }
                return Integer.valueOf(next);
            }
            case 2: {
                int firstByte = ((Integer) params[0]).intValue();
                byte[] buffer = (byte[]) params[1];
                int position = ((Integer) params[2]).intValue();
                RecordState state = (RecordState) params[3];
                // The first byte's low 7 bits are already known. Each following byte adds 7 bits
                // at shifts 7, 14, 21 and 28. For example, 0xAC then 0x02 gives 44 | 2<<7 = 300
                // and returns position+1.
                int value = firstByte & 127;
                int cursor = position + 1;
                byte first = buffer[position];
                if (first >= 0) {
                    state.flags = value | (first << 7);
                } else {
                    value |= (first & 127) << 7;
                    int next = cursor + 1;
                    byte second = buffer[cursor];
                    if (second >= 0) {
                        state.flags = value | (second << 14);
                        cursor = next;
                    } else {
                        value |= (second & 127) << 14;
                        cursor = next + 1;
                        byte third = buffer[next];
                        if (third >= 0) {
                            state.flags = value | (third << 21);
                        } else {
                            value |= (third & 127) << 21;
                            int scan = cursor + 1;
                            byte fourth = buffer[cursor];
                            // When the fifth byte still has its continuation bit set, the bits it
                            // shifts past bit 31 are lost in the int. Later bytes are skipped up
                            // to and including the first non-negative one. This way a ten-byte
                            // encoding of a negative int still yields its low 32 bits.
                            if (fourth < 0) {
                                value |= (fourth & 127) << 28;
                                while (true) {
                                    cursor = scan + 1;
                                    if (buffer[scan] >= 0) {
                                        break;
                                    }
                                    scan = cursor;
                                }
                                state.flags = value;
                            } else {
                                // The terminating byte is non-negative, so it can be shifted
                                // without masking.
                                state.flags = value | (fourth << 28);
                                cursor = scan;
                            }
                        }
                    }
                }
                return Integer.valueOf(cursor);
            }
            case 3: {
                byte[] copyData = (byte[]) params[0];
                int copyOffset = ((Integer) params[1]).intValue();
                RecordState copyState = (RecordState) params[2];
                int next = copyOffset + 1;
                // Case 3 reads a 64-bit varint into timestamp. The byte is sign-extended to long,
                // so a negative value means a continuation bit.
                long elapsed = copyData[copyOffset];
                if (elapsed < 0L) {
                    int cursor = next + 1;
                    byte current = copyData[next];
                    // For example, bytes 0x96 0x01 give 22 | 1<<7 = 150; the loop is skipped and
                    // offset+2 is returned.
                    long value = elapsed & 127L | ((long) (current & 127)) << 7;
                    int shift = 7;
                    // Each extra byte goes 7 bits higher, and the loop runs until a byte with the
                    // high bit clear.
                    while (current < 0) {
                        current = copyData[cursor];
                        shift += 7;
                        value |= ((long) (current & 127)) << shift;
                        cursor++;
                    }
                    copyState.timestamp = value;
                    next = cursor;
                } else {
                    copyState.timestamp = elapsed;
                }
                return Integer.valueOf(next);
            }
            case 4: {
                byte[] decodeBuffer = (byte[]) params[0];
                int decodeOffset = ((Integer) params[1]).intValue();
                // Little-endian fixed32: the byte at offset is least significant, and & 255 stops
                // sign extension. For example, 01 00 00 00 gives 1.
                int low = decodeBuffer[decodeOffset] & 255 | (decodeBuffer[decodeOffset + 1] & 255) << 8
                        | (decodeBuffer[decodeOffset + 2] & 255) << 16;
                return Integer.valueOf((decodeBuffer[decodeOffset + 3] & 255) << 24 | low);
            }
            case 5: {
                byte[] decodeBuffer2 = (byte[]) params[0];
                int decodeOffset2 = ((Integer) params[1]).intValue();
                // Little-endian fixed64: masking with 255L widens each byte as unsigned before it
                // is shifted, so high bytes do not smear sign bits.
                long value = decodeBuffer2[decodeOffset2] & 255L | (decodeBuffer2[decodeOffset2 + 1] & 255L) << 8
                        | (decodeBuffer2[decodeOffset2 + 2] & 255L) << 16 | (decodeBuffer2[decodeOffset2 + 3] & 255L) << 24
                        | (decodeBuffer2[decodeOffset2 + 4] & 255L) << 32 | (decodeBuffer2[decodeOffset2 + 5] & 255L) << 40
                        | (decodeBuffer2[decodeOffset2 + 6] & 255L) << 48;
                return Long.valueOf((decodeBuffer2[decodeOffset2 + 7] & 255L) << 56 | value);
            }
            case 6: {
                byte[] stringData = (byte[]) params[0];
                int stringOffset = ((Integer) params[1]).intValue();
                RecordState stringState = (RecordState) params[2];
                // The length prefix is read with the same code as readVarint32; the string starts
                // at the returned offset and runs for flags bytes.
                int length = ((Integer) dispatchDecode(211983, stringData, Integer.valueOf(stringOffset), stringState)).intValue();
                int size = stringState.flags;
                if (size < 0) {
                    throw zzkn.zzb();
                } else if (size == 0) {
                    stringState.payload = "";
                    return Integer.valueOf(length);
                } else {
                    stringState.payload = new String(stringData, length, size, ByteUtil.CHARSET_PRIMARY);
                    return Integer.valueOf(length + size);
                }
            }
            case 7: {
                byte[] utf8Data = (byte[]) params[0];
                int textOffset = ((Integer) params[1]).intValue();
                RecordState utf8State = (RecordState) params[2];
                // Same framing as case 6, but the bytes are decoded through Utf8.process instead
                // of a fixed charset.
                int endIx = ((Integer) dispatchDecode(211983, utf8Data, Integer.valueOf(textOffset), utf8State)).intValue();
                int size = utf8State.flags;
                if (size < 0) {
                    throw zzkn.zzb();
                } else if (size == 0) {
                    utf8State.payload = "";
                    return Integer.valueOf(endIx);
                } else {
                    utf8State.payload = (String) Utf8.process(211988, utf8Data, endIx, size);
                    return Integer.valueOf(endIx + size);
                }
            }
            case 8: {
                byte[] bytesData = (byte[]) params[0];
                int bytesOffset = ((Integer) params[1]).intValue();
                RecordState bytesState = (RecordState) params[2];
                int postLenIx = ((Integer) dispatchDecode(211983, bytesData, Integer.valueOf(bytesOffset), bytesState)).intValue();
                int availableLen = bytesState.flags;
                if (availableLen < 0) {
                    throw zzkn.zzb();
                } else if (availableLen <= bytesData.length - postLenIx) {
                    if (availableLen == 0) {
                        // Empty fields share the zzjd.zzb constant instead of allocating a copy.
                        bytesState.payload = zzjd.zzb;
                        return Integer.valueOf(postLenIx);
                    }
                    bytesState.payload = zzjd.zzj(bytesData, postLenIx, availableLen);
                    return Integer.valueOf(postLenIx + availableLen);
                } else {
                    throw zzkn.zza();
                }
            }
            case 9: {
                MessageSchema2 schema = (MessageSchema2) params[0];
                byte[] streamBytes = (byte[]) params[1];
                int startOffset = ((Integer) params[2]).intValue();
                int limit = ((Integer) params[3]).intValue();
                RecordState messageState = (RecordState) params[4];
                int fieldNumberEnd = startOffset + 1;
                int firstByte = streamBytes[startOffset];
                // A length whose first byte is negative goes through the multi-byte path, and the
                // full length is then taken from flags.
                if (firstByte < 0) {
                    fieldNumberEnd = ((Integer) dispatchDecode(114932, Integer.valueOf(firstByte), streamBytes, Integer.valueOf(fieldNumberEnd), messageState)).intValue();
                    firstByte = messageState.flags;
                }
                // The message must end at or before limit. For example, with limit 10 and the body
                // starting at 4, a length of 7 throws.
                if (firstByte < 0 || firstByte > limit - fieldNumberEnd) {
                    throw zzkn.zza();
                }
                Object msg = schema.newInstance();
                int end = fieldNumberEnd + firstByte;
                // The schema merges only the range from the body start to end, and the returned
                // offset is end, not anything the merge reports.
                schema.mergeFromBytes(msg, streamBytes, fieldNumberEnd, end, messageState);
                schema.makeImmutable(msg);
                messageState.payload = msg;
                return Integer.valueOf(end);
            }
            case 10: {
                MessageSchema2 lite = (MessageSchema2) params[0];
                byte[] inputBytes = (byte[]) params[1];
                int parseOffset = ((Integer) params[2]).intValue();
                int totalLen = ((Integer) params[3]).intValue();
                int protoFieldType = ((Integer) params[4]).intValue();
                RecordState parseState = (RecordState) params[5];
                LiteMessageSchema rawSchema = (LiteMessageSchema) lite;
                Object liteMsg = rawSchema.newInstance();
                // Here the schema's own merge returns the end offset, so the protoFieldType
                // argument decides where parsing stops; the schema must be a LiteMessageSchema.
                int fieldOffset = rawSchema.mergeFromBytesRange(liteMsg, inputBytes, parseOffset, totalLen, protoFieldType, parseState);
                rawSchema.makeImmutable(liteMsg);
                parseState.payload = liteMsg;
                return Integer.valueOf(fieldOffset);
            }
            case 11: {
                int requestedWireType = ((Integer) params[0]).intValue();
                byte[] repeatedData = (byte[]) params[1];
                int repeatedOffset = ((Integer) params[2]).intValue();
                int repeatedLimit = ((Integer) params[3]).intValue();
                ResizableList resizableList = (ResizableList) params[4];
                RecordState repeatedState = (RecordState) params[5];
                DefaultInstanceProvider provider = (DefaultInstanceProvider) resizableList;
                // The first element's value is read without a tag check; its tag was consumed
                // before this call.
                int position = ((Integer) dispatchDecode(211983, repeatedData, Integer.valueOf(repeatedOffset), repeatedState)).intValue();
                provider.addValue(143026, repeatedState.flags);
                while (position < repeatedLimit) {
                    int newOffset = ((Integer) dispatchDecode(211983, repeatedData, Integer.valueOf(position), repeatedState)).intValue();
                    // The next tag is peeked. If it differs, position still points at that tag, so
                    // the caller reads it again.
                    if (requestedWireType != repeatedState.flags) {
                        break;
                    }
                    // The value is read from after the matching tag, and only then does position
                    // advance.
                    position = ((Integer) dispatchDecode(211983, repeatedData, Integer.valueOf(newOffset), repeatedState)).intValue();
                    provider.addValue(104716, repeatedState.flags);
                }
                return Integer.valueOf(position);
            }
            case 12: {
                byte[] packedData = (byte[]) params[0];
                int packedOffset = ((Integer) params[1]).intValue();
                ResizableList packedList = (ResizableList) params[2];
                RecordState packedState = (RecordState) params[3];
                DefaultInstanceProvider packedProvider = (DefaultInstanceProvider) packedList;
                int currentOffset = ((Integer) dispatchDecode(211983, packedData, Integer.valueOf(packedOffset), packedState)).intValue();
                // The length prefix marks where the packed run ends. For example, length 3 read
                // ending at offset 10 gives an end of 13, and three one-byte varints land exactly
                // on 13.
                int recordLen = packedState.flags + currentOffset;
                while (currentOffset < recordLen) {
                    currentOffset = ((Integer) dispatchDecode(211983, packedData, Integer.valueOf(currentOffset), packedState)).intValue();
                    packedProvider.addValue(145580, packedState.flags);
                }
                // Landing past the end means the last varint crossed the declared length, so the
                // run is rejected.
                if (currentOffset != recordLen) {
                    throw zzkn.zza();
                }
                return Integer.valueOf(currentOffset);
            }
            case 13: {
                MessageSchema2 msgSchema = (MessageSchema2) params[0];
                int msgType = ((Integer) params[1]).intValue();
                byte[] msgBytes = (byte[]) params[2];
                int msgOffset = ((Integer) params[3]).intValue();
                int msgLimit = ((Integer) params[4]).intValue();
                List repeatedMessages = (ResizableList) params[5];
                RecordState msgState = (RecordState) params[6];
                // Each element is decoded with readMessage's code and taken from payload before
                // the next read overwrites it.
                int nextOffset = ((Integer) dispatchDecode(206883, msgSchema, msgBytes, Integer.valueOf(msgOffset), Integer.valueOf(msgLimit), msgState)).intValue();
                repeatedMessages.add(msgState.payload);
                while (nextOffset < msgLimit) {
                    int tag = ((Integer) dispatchDecode(211983, msgBytes, Integer.valueOf(nextOffset), msgState)).intValue();
                    // As in case 11, a differing tag stops the loop with nextOffset still before
                    // that tag.
                    if (msgType != msgState.flags) {
                        break;
                    }
                    nextOffset = ((Integer) dispatchDecode(206883, msgSchema, msgBytes, Integer.valueOf(tag), Integer.valueOf(msgLimit), msgState)).intValue();
                    repeatedMessages.add(msgState.payload);
                }
                return Integer.valueOf(nextOffset);
            }
            case 14: {
                int tagValue = ((Integer) params[0]).intValue();
                byte[] unknownFieldBytes = (byte[]) params[1];
                int unknownFieldOffset = ((Integer) params[2]).intValue();
                int unknownFieldLimit = ((Integer) params[3]).intValue();
                UnknownFieldSet unknownFields = (UnknownFieldSet) params[4];
                RecordState unknownState = (RecordState) params[5];
                // Field number zero is invalid. The low three bits give the wire type: 0 varint, 1
                // fixed64, 2 length-delimited, 3 start group, 5 fixed32. Any other type, including
                // end group, throws zzc.
                if (tagValue >>> 3 == 0) {
                    throw zzkn.zzc();
                }
                int wireType = tagValue & 7;
                Object value;
                if (wireType != 0) {
                    UnknownFieldSet nested;
                    int tagMask;
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType == 5) {
                                    value = Integer.valueOf(((Integer) dispatchDecode(178784, unknownFieldBytes, Integer.valueOf(unknownFieldOffset))).intValue());
                                    unknownFields.invoke(5113, Integer.valueOf(tagValue), value);
                                    // The fixed32 value takes exactly four bytes after the tag.
                                    return Integer.valueOf(unknownFieldOffset + 4);
                                }
                                throw zzkn.zzc();
                            }
                            int fieldNumber = tagValue & -8;
                            // The matching end-group tag has the same field number with wire type
                            // 4. For example, tag 0x1B (field 3, type 3) expects 0x1C.
                            tagMask = fieldNumber | 4;
                            nested = (UnknownFieldSet) UnknownFieldSet.dispatchStatic(117495);
                            int groupNumber = 0;
                            while (unknownFieldOffset < unknownFieldLimit) {
                                int newOffset = ((Integer) dispatchDecode(211983, unknownFieldBytes, Integer.valueOf(unknownFieldOffset), unknownState)).intValue();
                                groupNumber = unknownState.flags;
                                if (groupNumber == tagMask) {
                                    unknownFieldOffset = newOffset;
                                    break;
                                }
                                // Each inner field is parsed into the nested set with
                                // readUnknownField's code, so groups inside groups recurse.
                                unknownFieldOffset = ((Integer) dispatchDecode(7676, Integer.valueOf(groupNumber), unknownFieldBytes, Integer.valueOf(newOffset), Integer.valueOf(unknownFieldLimit), nested, unknownState)).intValue();
                            }
                            // Running out of data before the end-group tag, or passing limit,
                            // rejects the group.
                            if (unknownFieldOffset > unknownFieldLimit || groupNumber != tagMask) {
                                throw zzkn.zze();
                            }
                            unknownFields.invoke(109827, Integer.valueOf(tagValue), nested);
                            return Integer.valueOf(unknownFieldOffset);
                        }
                        int dataParserOffset = ((Integer) dispatchDecode(211983, unknownFieldBytes, Integer.valueOf(unknownFieldOffset), unknownState)).intValue();
                        // Despite its name, this holds the length prefix of the length-delimited
                        // field, and it is checked like case 8.
                        int seconds = unknownState.flags;
                        if (seconds < 0) {
                            throw zzkn.zzb();
                        }
                        if (seconds > unknownFieldBytes.length - dataParserOffset) {
                            throw zzkn.zza();
                        }
                        if (seconds == 0) {
                            zzjd zzb = zzjd.zzb;
                            unknownFields.invoke(91949, Integer.valueOf(tagValue), zzb);
                        } else {
                            zzjd zzj = zzjd.zzj(unknownFieldBytes, dataParserOffset, seconds);
                            unknownFields.invoke(143029, Integer.valueOf(tagValue), zzj);
                        }
                        return Integer.valueOf(dataParserOffset + seconds);
                    }
                    // Wire type 1 stores the 8-byte little-endian value and skips exactly 8 bytes.
                    value = Long.valueOf(((Long) dispatchDecode(229865, unknownFieldBytes, Integer.valueOf(unknownFieldOffset))).longValue());
                    unknownFields.invoke(33207, Integer.valueOf(tagValue), value);
                    return Integer.valueOf(unknownFieldOffset + 8);
                }
                // Wire type 0 uses the 64-bit varint reader, the same code as readTagInt, so the
                // value is taken from timestamp rather than flags.
                int valWire = ((Integer) dispatchDecode(206877, unknownFieldBytes, Integer.valueOf(unknownFieldOffset), unknownState)).intValue();
                value = Long.valueOf(unknownState.timestamp);
                unknownFields.invoke(15329, Integer.valueOf(tagValue), value);
                return Integer.valueOf(valWire);
            }
            default:
                return null;
        }
    }

    /**
     * Each wrapper boxes its arguments, calls dispatchDecode with its own fixed code and unboxes
     * the result. Several cases above call the same codes directly, such as 211983 for lengths and
     * tags.
     */
    public static int readVarint32(byte[] buffer, int offset, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(211983, buffer, Integer.valueOf(offset), state)).intValue();
    }

    public static int readVarint32Tagged(int byteCount, byte[] buffer, int offset, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(114932, Integer.valueOf(byteCount), buffer, Integer.valueOf(offset), state)).intValue();
    }

    public static int readTagInt(byte[] buffer, int offset, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(206877, buffer, Integer.valueOf(offset), state)).intValue();
    }

    public static int readFixed32(byte[] buffer, int offset) throws zzkn {
        return ((Integer) dispatchDecode(178784, buffer, Integer.valueOf(offset))).intValue();
    }

    public static long readFixed64(byte[] buffer, int offset) throws zzkn {
        return ((Long) dispatchDecode(229865, buffer, Integer.valueOf(offset))).longValue();
    }

    public static int readBytesField(byte[] buffer, int offset, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(94504, buffer, Integer.valueOf(offset), state)).intValue();
    }

    public static int readStringField(byte[] buffer, int offset, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(158355, buffer, Integer.valueOf(offset), state)).intValue();
    }

    public static int readMessageField(byte[] buffer, int offset, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(145586, buffer, Integer.valueOf(offset), state)).intValue();
    }

    public static int readMessage(MessageSchema2 schema, byte[] buffer, int offset, int limit, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(206883, schema, buffer, Integer.valueOf(offset), Integer.valueOf(limit), state)).intValue();
    }

    public static int readMessageWithLength(MessageSchema2 schema, byte[] buffer, int offset, int limit, int fieldType, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(10, schema, buffer, Integer.valueOf(offset), Integer.valueOf(limit), Integer.valueOf(fieldType), state)).intValue();
    }

    public static int readRepeatedField(int tag, byte[] buffer, int offset, int limit, ResizableList<?> list, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(171129, Integer.valueOf(tag), buffer, Integer.valueOf(offset), Integer.valueOf(limit), list, state)).intValue();
    }

    public static int readPackedList(byte[] buffer, int offset, ResizableList<?> list, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(53646, buffer, Integer.valueOf(offset), list, state)).intValue();
    }

    public static int readRepeatedMessage(MessageSchema2<?> schema, int tag, byte[] buffer, int offset, int limit, ResizableList<?> list, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(38323, schema, Integer.valueOf(tag), buffer, Integer.valueOf(offset), Integer.valueOf(limit), list, state)).intValue();
    }

    public static int readUnknownField(int tag, byte[] buffer, int offset, int limit, UnknownFieldSet unknownFields, RecordState state) throws zzkn {
        return ((Integer) dispatchDecode(7676, Integer.valueOf(tag), buffer, Integer.valueOf(offset), Integer.valueOf(limit), unknownFields, state)).intValue();
    }
}
