/*
 * Implements a message codec over a protobuf-lite message that may carry extensions, pairing a
 * ProtoSchema for regular fields with a Service2 for extension fields. Each interface method
 * passes a fixed key and its arguments to dispatch. Dispatch picks a branch from the key modulo
 * 0x5eca1f1a XOR Entropy.lazyHash() and rethrows anything a branch throws unchanged. hasExtensions
 * is computed once from the default instance and decides whether hashing, equality, sizing and
 * merging also consult the extension set. newSchema builds instances through dispatchStatic.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.TwisterRandom;

import com.google.android.gms.internal.measurement.zzdu;
import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzip;

import java.util.Iterator;
import java.util.Map;

public final class GeneratedMessageSchema<T> implements ValueCodec<T> {
    /**
     * Prototype that the new-instance branch builds from and that extension lookups by field
     * number use as the containing message.
     */
    public final Message2 defaultInstance;
    /**
     * Fixed at construction; when false, the hash, equality, size and merge branches ignore the
     * extension set entirely.
     */
    public final boolean hasExtensions;
    public final ProtoSchema<?, ?> messageSchema;
    public final Service2<?> extensionSchema;

    @SuppressWarnings("unchecked")
    public static <T> GeneratedMessageSchema<T> newSchema(ProtoSchema<?, ?> messageSchema, Service2<?> extensionSchema, Message2 defaultInstance) {
        return (GeneratedMessageSchema<T>)dispatchStatic(176327, messageSchema, extensionSchema, defaultInstance);
    }

    public GeneratedMessageSchema(ProtoSchema<?, ?> messageSchema, Service2<?> extensionSchema, Message2 defaultInstance) {
        this.messageSchema = messageSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void reset(T message) {
        this.dispatch(193537, message);
    }

    @Override
    public final boolean isEmpty(T message) {
        return (Boolean)this.dispatch(85213, message);
    }

    @Override
    public final void writeTo(T message, byte[] data, int start, int end, ParseRegisters reader) {
        this.dispatch(130197, message, data, start, end, reader);
    }

    @Override
    public final boolean equalsValue(T a, T b) {
        return (Boolean)this.dispatch(195767, a, b);
    }

    @Override
    public final void readFrom(T message, MessageWriter output) {
        this.dispatch(165509, message, output);
    }

    @Override
    public final int computeHash(T message) {
        return (Integer)this.dispatch(231212, message);
    }

    @Override
    public final int size(T message) {
        return (Integer)this.dispatch(162509, message);
    }

    @Override
    public final void copyInto(T that, T other) {
        this.dispatch(3597, that, other);
    }

    @Override
    public final T newInstance() {
        return (T)this.dispatch(103439);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object dispatch(int key, Object... values) {
        // Any throwable from a branch, checked or not, leaves through rethrow without being
        // wrapped.
        try {
            switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 290:
                Object message1 = values[0];
                
                // The hash is the regular-field hash, combined as code * 53 + extensionHash when
                // extensions exist; for example, code 7 and extension hash 2 give 373.
                final int code = this.messageSchema.getMessage(message1).hashCode();
                if (this.hasExtensions) {
                    return code * 53 + this.extensionSchema.getExtensions(message1).hashCode();
                } else {
                    return code;
                }
                
            case 577:
                // This branch checks only the extension set and never looks at the regular fields.
                return this.extensionSchema.getExtensions(values[0]).isEmpty();

            case 634:
                Object message2 = values[0];
                Object other = values[1];
                // Regular fields are compared first, and a mismatch returns false at once;
                // extension sets are compared only when the schema has extensions.
                if (!this.messageSchema.getMessage(message2).equals(this.messageSchema.getMessage(other))) {
                    return false;
                } else if (this.hasExtensions) {
                    return this.extensionSchema.getExtensions(message2).equals(this.extensionSchema.getExtensions(other));
                } else {
                    return true;
                } 
                
            case 755:
                Object message3 = values[0];
                
                // Regular fields are made immutable first, then the same message is passed to
                // clearExtensions on the extension schema.
                this.messageSchema.makeImmutable(message3);
                this.extensionSchema.clearExtensions(message3);
                return null;

            case 814:
                Object message4 = values[0];

                // The size is the regular fields' serialized size, plus the extension set's
                // serialized size when the schema has extensions.
                int messageSize = ((ProtoSchema)this.messageSchema).getSerializedSize(this.messageSchema.getMessage(message4)) + 0;
                if (this.hasExtensions) {
                    return messageSize + this.extensionSchema.getExtensions(message4).getSerializedSize();
                } else {
                    return messageSize;
                }
                
            case 892:
                Object message5 = values[0];
                byte[] data = (byte[])values[1];
                int position = (Integer)values[2];
                int limit = (Integer)values[3];
                ParseRegisters reader = (ParseRegisters)values[4];
                
                // The parse branch reads data from position up to limit into a message that must
                // be both a ProtoMessage2 and extendable. ParseRegisters carries the last tag, the
                // decoded value and the lookup container between WireParser calls.
                final ProtoMessage2 cast = (ProtoMessage2)message5;
                UnknownFieldStore unknownFields = cast.unknownFields;

                // The shared default unknown-field store is replaced by a fresh store on the
                // message before any field is appended, so the default instance is never written
                // to.
                if (unknownFields == UnknownFieldStore.getDefaultInstance()) {
                    unknownFields = UnknownFieldStore.newInstance();
                    cast.unknownFields = unknownFields;
                }
                
                ((ProtoMessage2.ExtendableProtoMessage)message5).getExtensions();

                // Holds the result of the latest extension lookup by field number and is shared by
                // the outer loop and the message-set item loop.
                ProtoMessage2.ProtoExtension extension = null;

                while(position < limit) {
                    // Each pass decodes one tag varint into reader.tag. Tag 11 is field 1 with
                    // wire type 3 (start group), which begins a message-set item.
                    position = WireParser.readVarint(data, position, reader);
                    int tag = reader.tag;
                    if (tag != 11) {
                        // Length-delimited fields (wire type 2) are looked up by field number tag
                        // >>> 3; for example, tag 26 gives field 3. Fields without a match are
                        // copied into the unknown-field store.
                        if ((tag & 7) == 2) {
                            extension = (ProtoMessage2.ProtoExtension)this.extensionSchema.findExtensionByNumber(reader.container, this.defaultInstance, tag >>> 3);

                            if (extension != null) {
                                SchemaRegistry.getInstance();

                                throw new NoSuchMethodError();
                            }

                            position = WireParser.parseUnknownField(tag, data, position, limit, unknownFields, reader);
                            continue;
                        }
                        // Fields of any other wire type are skipped and not kept.
                        position = WireParser.skipField(tag, data, position, limit, reader);
                        continue;
                    }

                    // Tag 11 opens a message-set item group, tag 12 closes it.
                    int fieldNumber = 0;
                    zzdu value = null;
                    // The item's type id (field 2, varint) and payload (field 3, bytes) are
                    // accepted in either order until the closing group tag arrives.
                    while(position < limit) {
                        position = WireParser.readVarint(data, position, reader);
                        int itemTag = reader.tag;
                        int fieldNum = itemTag >>> 3;
                        int wireType = itemTag & 7;

                        if (fieldNum != 2) {
                            if (fieldNum == 3) {
                                if (extension != null) {
                                    SchemaRegistry.getInstance();

                                    throw new NoSuchMethodError();
                                }
                                if (wireType == 2) {
                                    position = WireParser.decodeBytes(data, position, reader);
                                    value = (zzdu) reader.value;
                                    continue;
                                }
                            }
                        } else if (wireType == 0) {
                            position = WireParser.readVarint(data, position, reader);
                            // The type id is read with readVarint, so it lands in reader.tag, the
                            // same register the tag reads use.
                            fieldNumber = reader.tag;
                            extension = (ProtoMessage2.ProtoExtension)this.extensionSchema.findExtensionByNumber(reader.container, this.defaultInstance, fieldNumber);

                            continue;
                        }

                        // Tag 12 is field 1 with wire type 4 (end group). Any other item field
                        // that isn't handled above is skipped.
                        if (itemTag == 12) {
                            break;
                        }

                        position = WireParser.skipField(itemTag, data, position, limit, reader);
                    }

                    if (value != null) {
                        // An item with a payload is stored as an unknown length-delimited field
                        // keyed by its type id; for example, type id 5 gives tag 5 << 3 | 2 = 42.
                        // If no type id was read, fieldNumber stays 0 and the tag becomes 2. Items
                        // without a payload are dropped.
                        unknownFields.addField(fieldNumber << 3 | 2, value);
                    }
                }

                // Ending anywhere but exactly on limit means a field ran past the slice, so the
                // parse fails by throwing what zzfo.zzg() returns.
                if (position != limit) {
                    throw zzfo.zzg();
                }

                return null;

            case 939:
                Object message6 = values[0];
                MessageWriter output = (MessageWriter)values[1];

                // Each extension entry is written under its descriptor's field number, and the
                // regular fields are written after all extensions. Only singular, unpacked,
                // message-typed descriptors are accepted; any other descriptor ends in an
                // IllegalStateException.
                for (final Iterator iterator = this.extensionSchema.getExtensions(message6).iterator(); iterator.hasNext(); ) {
                    final Map.Entry next = (Map.Entry)iterator.next();
                    final ExtensionFieldInfo descriptor = (ExtensionFieldInfo)next.getKey();
                    
                    if (descriptor.getLiteType() != zzip.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
                        short key1 = (short) (TwisterRandom.current() ^ 0x2d65);
                        short key2 = (short) (TwisterRandom.current() ^ 0x31b2);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int decoded = strategy.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            codes[count] = strategy.encode(decoded - (keys[count % keys.length] ^ count * key2 + key1));
                            count++;
                        }
                        String errorMessage = new String(codes, 0, count);
                        throw new IllegalStateException(errorMessage);
                    }
                    // Entries of type MapEntryWrapper are written as the byte form from
                    // getLazyValue().getBytes(); other entries write their value directly.
                    if (next instanceof MapEntryWrapper) {
                        output.writeObject(descriptor.getNumber(), ((MapEntryWrapper)next).getLazyValue().getBytes());
                    } else {
                        output.writeObject(descriptor.getNumber(), next.getValue());
                    }
                }
                ((ProtoSchema)this.messageSchema).writeTo(this.messageSchema.getMessage(message6), output);
                return null;
                
            case 1246:
                Object message7 = values[0];
                Object other3 = values[1];
                
                // Regular fields are merged through SchemaMerger in every case, and extension sets
                // are merged only when this schema has extensions.
                SchemaMerger.mergeMessages(this.messageSchema, message7, other3);
                if (this.hasExtensions) {
                    SchemaMerger.mergeExtensions(this.extensionSchema, message7, other3);
                }
                return null;
                
            case 2346:
                // New instances come from a builder of the default instance, so they begin with
                // whatever that builder produces by default.
                return this.defaultInstance.newBuilderForType().build();
                
            default:
                return null;
            }
        } catch (Throwable arg) {
            throw rethrow(arg);
        }
    }
    
    public static Object dispatchStatic(int key, Object... values) {
        switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 2:
            // The three values must be a ProtoSchema, a Service2 and a Message2, in that order,
            // matching the constructor.
            return new GeneratedMessageSchema<>((ProtoSchema)values[0], (Service2)values[1], (Message2)values[2]);
        default:
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        // The cast to the type variable E is not checked at runtime, so any throwable is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(arg).
        throw (E) e;
    }
}
