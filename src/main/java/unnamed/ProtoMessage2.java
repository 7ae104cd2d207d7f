/*
 * Gives generated messages a shared base: default instances are kept per class in a static
 * concurrent registry, and per-message operations such as builder creation, default lookup and the
 * initialization memo go through the abstract dynamicMethod using FieldTags codes. Structural work
 * (merging, equality, hashing, size, freezing) is handed to the schema that SchemaRegistry returns
 * for the object. Serialized size and hash code are cached on the instance after their first
 * computation. A ProtoBuilder owns one working instance. Building freezes that instance through
 * the schema and sets isBuilt, and any later merge first swaps in a fresh copy so the built
 * message keeps its state.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzen;
import com.google.android.gms.internal.measurement.zzfo;
import com.google.android.gms.internal.measurement.zzhw;
import com.google.android.gms.internal.measurement.zzim;
import com.google.android.gms.internal.measurement.zzip;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.SeedSource;
import app.integrity.StringDecoderQL;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

// Base message type. Memoized size and hash state live here; merging, equality,
// hashing and size computation are delegated to the schema from SchemaRegistry.
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ProtoMessage2<MessageType extends unnamed.ProtoMessage2<MessageType, BuilderType>, BuilderType extends unnamed.ProtoMessage2.ProtoBuilder<MessageType, BuilderType>> extends unnamed.AbstractMessage<MessageType, BuilderType> {
    // Keyed by message class. Entries come from registerDefaultInstance or are added lazily by
    // getDefaultInstance. The concurrent map lets several threads read and write without outside
    // locking.
    public static Map<Object, ProtoMessage2<?, ?>> registry = new ConcurrentHashMap<>();
    public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();
    // -1 means not yet computed. getSerializedSize fills it on first use, and
    // setMemoizedSerializedSize lets a caller overwrite it directly.
    public int memoizedSerializedSize = -1;

    public static BooleanList emptyBooleanList() {
        return (BooleanList) BooleanListFactory.emptyList();
    }

    public static IntList emptyIntList() {
        return (IntList) LongArrayList.getEmpty();
    }

    public static <E> MutableList<E> emptyMutableList() {
        return (MutableList<E>) ObjectArrayList.empty();
    }

    // Lookup runs in three steps: check the registry; force class initialization and check again;
    // then take an instance from DefaultInstanceFactory and ask it for GET_DEFAULT_INSTANCE,
    // caching the answer. A null from that last step raises IllegalStateException.
    public static <T extends ProtoMessage2<?, ?>> T getDefaultInstance(Class<T> clazz) {
        ProtoMessage2<?, ?> protoMessage2 = registry.get(clazz);
        if (protoMessage2 == null) {
            // Loading the class runs its static initializer, which registers the default instance.
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded becomes an unchecked IllegalStateException that
                // keeps the original as its cause.
                throw new IllegalStateException(ByteHelper.decodeKey("", (short) (SeedSource.getSeed() ^ 0xffffa8da)), e);
            }
            protoMessage2 = registry.get(clazz);
        }
        if (protoMessage2 == null) {
            protoMessage2 = (ProtoMessage2) ((ProtoMessage2) DefaultInstanceFactory.allocateInstance(clazz)).dynamicMethod(FieldTags.GET_DEFAULT_INSTANCE, null, null);
            if (protoMessage2 == null) {
                throw new IllegalStateException();
            }
            registry.put(clazz, protoMessage2);
        }
        return (T) protoMessage2;
    }

    // The copy's capacity is double the current size, or 10 for an empty list. For example, a list
    // of size 7 is copied with capacity 14.
    public static <E> MutableList<E> mutableCopy(MutableList<E> list) {
        int size = list.size();
        return (MutableList<E>) list.copyWithCapacity(size == 0 ? 10 : size << 1);
    }

    // Uses the same growth rule as mutableCopy: size 0 gives capacity 10, size 5 gives 10 and size
    // 12 gives 24.
    public static IntList mutableIntListCopy(IntList list) {
        int size = list.size();
        return (IntList) list.intCopyWithCapacity(size == 0 ? 10 : size << 1);
    }

    public static Object newMessageInfo(Message2 defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    // Unwraps reflective failures. A RuntimeException or Error thrown by the invoked method is
    // rethrown unchanged. A checked cause, or a failure to access the method, is wrapped in a
    // RuntimeException so callers need no throws clause.
    public static Object invokeOrDie(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(StringDecoderQL.decode("", (short) (BitHash.getKey() ^ 0xffff9f3e), (short) (BitHash.getKey() ^ 0xffffc137)), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(Utils.decodeWithKey("", (short) (BitHash.getKey() ^ 0xffffdf51)), cause);
        }
    }

    public static <T extends ProtoMessage2<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        registry.put(clazz, defaultInstance);
    }

    // A memoized value of 1 or 0 is returned directly; otherwise the schema is asked
    // and, if requested, the result is memoized on the message.
    public static final <T extends ProtoMessage2<T, ?>> boolean checkInitialized(T message, boolean shouldMemoize) {
        // The memo byte comes from the subclass. Any value other than 1 or 0 means the answer is
        // not known yet, so control falls through to the schema check.
        byte memoized = (Byte) message.dynamicMethod(FieldTags.IS_INITIALIZED, null, null);
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = SchemaRegistry.getInstance().getProviderForObject(message).isInitialized(message);
        if (shouldMemoize) {
            // The memo is stored by passing the message itself as the first argument for true and
            // null for false. A later call then returns early at one of the two checks above.
            message.dynamicMethod(FieldTags.SET_MEMOIZED_IS_INITIALIZED, initialized ? message : null, null);
        }
        return initialized;
    }

    @Override
    public final Message2Builder newBuilderForType() {
        return (ProtoBuilder) dynamicMethod(FieldTags.NEW_BUILDER, null, null);
    }

    @Override
    public final boolean isInitialized() {
        return checkInitialized((ProtoMessage2) this, true);
    }

    @Override
    public final void mergeFromStream(zzen input) {
        // Wraps the raw input in a StreamReader and lets this class's schema merge the parsed
        // fields into this instance in place, without going through a builder.
        SchemaRegistry.getInstance().getProviderForObject(this).mergeFromReader(this, StreamReader.forInput(input));
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return (ProtoMessage2) dynamicMethod(FieldTags.GET_DEFAULT_INSTANCE, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of different runtime classes are never equal. This means the schema only ever
        // compares two messages of the same class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaRegistry.getInstance().getProviderForObject(this).isEqual(this, (ProtoMessage2) other);
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is inherited and 0 means not computed. A message whose real hash is 0
        // is therefore recomputed through the schema on every call.
        int hash = this.memoizedHashCode;
        if (hash == 0) {
            hash = SchemaRegistry.getInstance().getProviderForObject(this).computeHashCode(this);
            this.memoizedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final int getSerializedSize() {
        // After the first call the cached value is returned without asking the schema again, until
        // setMemoizedSerializedSize changes it.
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = SchemaRegistry.getInstance().getProviderForObject(this).getSerializedSize(this);
        }
        return memoizedSerializedSize;
    }

    @Override
    public final Message2Builder toBuilder() {
        // The new builder starts from a fresh mutable instance derived from the default, and this
        // message's fields are then merged into it. The result is the same as
        // createBuilderWithThis with a different return type.
        ProtoBuilder builder = (ProtoBuilder) dynamicMethod(FieldTags.NEW_BUILDER, null, null);
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final int getMemoizedSerializedSize() {
        return memoizedSerializedSize;
    }

    @Override
    public final void setMemoizedSerializedSize(int size) {
        memoizedSerializedSize = size;
    }

    // Subclasses dispatch on the FieldTags codes, and the meaning of the two object arguments and
    // of the return value depends on the code. For example, IS_INITIALIZED returns a Byte,
    // NEW_BUILDER returns a ProtoBuilder, and SET_MEMOIZED_IS_INITIALIZED takes the message or
    // null as its first argument.
    public abstract Object dynamicMethod(int operation, Object first, Object second);

    @Override
    public String toString() {
        // Formatting is handed to MessagePrinter, which also receives the default Object string,
        // class name plus hash, as a prefix.
        return MessagePrinter.print(this, super.toString());
    }

    public final <MessageType extends ProtoMessage2<MessageType, BuilderType>, BuilderType extends ProtoBuilder<MessageType, BuilderType>> BuilderType createBuilder() {
        // Returns an empty builder based on the default instance. Unlike createBuilderWithThis, no
        // fields from this message are merged in.
        return (BuilderType) dynamicMethod(FieldTags.NEW_BUILDER, null, null);
    }

    public final BuilderType createBuilderWithThis() {
        ProtoBuilder builder = (ProtoBuilder) dynamicMethod(FieldTags.NEW_BUILDER, null, null);
        builder.mergeFromMessage(this);
        return (BuilderType) builder;
    }

    // Stores only the default instance it was given. Any parsing behaviour comes from BaseParser.
    public static final class DefaultInstanceParser<T extends ProtoMessage2<T, ?>> extends BaseParser<T> {
        public final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public static final class ProtoExtension<ContainingType extends unnamed.Message2, Type> extends unnamed.TypedContainer<ContainingType, Type> {
    }

    // Every FieldDescriptor method here throws NoSuchMethodError, so calling one on an instance
    // fails. The type still serves as the key type of the ExtensionSet below.
    public static final class MessageInfo implements unnamed.FieldDescriptor {

        @Override
        public final zzim getFieldType() {
            throw new NoSuchMethodError();
        }

        @Override
        public final zzip getValueType() {
            throw new NoSuchMethodError();
        }

        @Override
        public final boolean isRepeated() {
            throw new NoSuchMethodError();
        }

        @Override
        public final int compareTo(Object obj) {
            throw new NoSuchMethodError();
        }

        @Override
        public final boolean isPacked() {
            throw new NoSuchMethodError();
        }

        @Override
        public final Message2Builder mergeInto(Message2Builder builder, Message2 message) {
            throw new NoSuchMethodError();
        }

        @Override
        public final Copyable mergeCopies(Copyable copyable, Copyable copyable2) {
            throw new NoSuchMethodError();
        }

        @Override
        public final int getNumber() {
            throw new NoSuchMethodError();
        }
    }

    public static abstract class ExtendableProtoMessage<MessageType extends unnamed.ProtoMessage2.ExtendableProtoMessage<MessageType, BuilderType>, BuilderType extends unnamed.ProtoMessage2.ProtoBuilder<MessageType, BuilderType>> extends unnamed.ProtoMessage2<MessageType, BuilderType> implements unnamed.MessageOrBuilder {
        /**
         * Starts as the shared empty set. Because getExtensions clones it once it reports itself
         * immutable, callers that write through getExtensions write into this message's own copy.
         */
        public ExtensionSet<unnamed.ProtoMessage2.MessageInfo> extensions = ExtensionSet.emptySet();

        // Replaces an immutable extension set with a mutable copy before handing it out.
        public final unnamed.ExtensionSet<unnamed.ProtoMessage2.MessageInfo> getExtensions() {
            if (this.extensions.isImmutable()) {
                this.extensions = (ExtensionSet) this.extensions.clone();
            }
            return this.extensions;
        }

    }

    // Holds the default instance as a reference and a separate working instance that merges write
    // into. isBuilt records that the working instance has been frozen by doBuildPartial and
    // possibly handed to a caller.
    public static class ProtoBuilder<MessageType extends unnamed.ProtoMessage2<MessageType, BuilderType>, BuilderType extends unnamed.ProtoMessage2.ProtoBuilder<MessageType, BuilderType>> extends unnamed.MessageBuilder {
        public final MessageType defaultInstance;
        public MessageType instance;
        public boolean isBuilt;

        public ProtoBuilder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            // NEW_MUTABLE_INSTANCE yields a separate instance, so merges write into it rather than
            // into the default.
            this.instance = (MessageType) defaultInstance.dynamicMethod(FieldTags.NEW_MUTABLE_INSTANCE, null, null);
            this.isBuilt = false;
        }

        public static void mergeMessages(ProtoMessage2 target, ProtoMessage2 source) {
            // Copies the source's fields into the target using the target's schema. The source is
            // only read.
            SchemaRegistry.getInstance().getProviderForObject(target).mergeFrom(target, source);
        }

        @Override
        public Object clone() {
            // Builds a partial message from the current state and merges it into a new builder. As
            // a side effect, this builder is marked built, so its next merge starts on a copy.
            ProtoBuilder builder = (ProtoBuilder) this.defaultInstance.dynamicMethod(FieldTags.NEW_BUILDER, null, null);
            builder.mergeFromMessage((ProtoMessage2) buildPartial());
            return builder;
        }

        @Override
        public final Message2 getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        @Override
        public Message2 build() {
            return doBuild();
        }

        @Override
        public Message2 buildPartial() {
            return doBuildPartial();
        }

        @Override
        public final MessageBuilder internalMergeFrom(AbstractMessage message) {
            return mergeFromMessage((MessageType) (ProtoMessage2) message);
        }

        // The offset argument is not used; reading always starts at index 0.
        @Override
        public final MessageBuilder mergeFromBytes(byte[] bytes, int offset, int length) {
            return mergeFromRange(bytes, 0, length, ExtensionRegistry.getEmptyRegistry());
        }

        // The offset argument is not used; reading always starts at index 0.
        @Override
        public final MessageBuilder mergeFromBytesWithRegistry(byte[] bytes, int offset, int length, ExtensionRegistry extensionRegistry) {
            return mergeFromRange(bytes, 0, length, extensionRegistry);
        }

        public final BuilderType mergeFromMessage(MessageType message) {
            // After a build the working instance is shared with whoever received it. makeImmutable
            // swaps in a copy first, so the message already returned is not changed by this merge.
            if (this.isBuilt) {
                makeImmutable();
                this.isBuilt = false;
            }
            mergeMessages(this.instance, message);
            return (BuilderType) this;
        }

        // The offset argument is not used; reading always starts at index 0.
        public final BuilderType mergeFromRange(byte[] bytes, int offset, int length, ExtensionRegistry extensionRegistry) {
            // Same copy-before-write step as mergeFromMessage, done before any bytes are read into
            // the working instance.
            if (this.isBuilt) {
                makeImmutable();
                this.isBuilt = false;
            }
            try {
                // Parsing runs through the schema with a reader bound to the given extension
                // registry. A parser exception is rethrown as is, and an index overflow during
                // parsing is reported as the same parser exception type.
                SchemaRegistry.getInstance().getProviderForObject(this.instance).mergeFromArray(this.instance, bytes, 0, length, new CodedInputStreamReader(extensionRegistry));
                return (BuilderType) this;
            } catch (zzfo e) {
                throw sneakyThrow(e);
            } catch (IndexOutOfBoundsException e) {
                throw sneakyThrow(zzfo.zza());
            } catch (IOException e) {
                // The exception message is decoded at runtime.
                short base = (short) (TwisterRandom.getSeed() ^ 0x123e);
                short shift = (short) (TwisterRandom.getSeed() ^ 0x1697);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    codePoints[count] = strategy.encode(strategy.decode(codePoint) - (base + count) - shift);
                    count++;
                }
                String message = new String(codePoints, 0, count);
                // Any other IOException is wrapped in an unchecked RuntimeException with the
                // original kept as its cause.
                throw new RuntimeException(message, e);
            }
        }

        // Replaces the current instance with a fresh mutable copy of it.
        public void makeImmutable() {
            // The previous instance, possibly already returned by a build, keeps its state, and
            // the builder continues on the copy. This is the copy-on-write step behind both merge
            // methods.
            MessageType messagetype = (MessageType) this.instance.dynamicMethod(FieldTags.NEW_MUTABLE_INSTANCE, null, null);
            mergeMessages(messagetype, this.instance);
            this.instance = messagetype;
        }

        public MessageType doBuildPartial() {
            // Repeat calls return the same frozen instance without asking the schema again, until
            // a merge resets isBuilt.
            if (this.isBuilt) {
                return this.instance;
            }
            MessageType messagetype = this.instance;
            SchemaRegistry.getInstance().getProviderForObject(messagetype).makeImmutable(messagetype);
            this.isBuilt = true;
            return this.instance;
        }

        public final MessageType doBuild() {
            MessageType messagetype = (MessageType) buildPartial();
            // build differs from buildPartial only by this check. A message that fails it raises
            // zzhw carrying that message, although the builder has already been marked built.
            if (!messagetype.isInitialized()) {
                throw new zzhw(messagetype);
            }
            return messagetype;
        }

        // Rethrows a checked exception from a method that does not declare it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    // Operation codes passed to dynamicMethod().
    public static final class FieldTags {
        /**
         * The values 1 through 7 are the operation codes passed as the first argument to
         * dynamicMethod.
         */
        public static final int IS_INITIALIZED = 1;
        public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int NEW_MUTABLE_INSTANCE = 4;
        public static final int NEW_BUILDER = 5;
        public static final int GET_DEFAULT_INSTANCE = 6;
        public static final int MERGE_FROM = 7;
        public static final int VERSION_FIRST = 1;
        public static final int VERSION_SECOND = 2;
        public static final int FEATURE_FIRST = 1;
        public static final int FEATURE_SECOND = 2;
        public static final int[] ALL_OPS = new int[]{1, 2, 3, 4, 5, 6, 7};
        public static final int[] VERSIONS = new int[]{1, 2};
        public static final int[] FEATURES = new int[]{1, 2};

        public static int[] getAllOps() {
            // Returns a clone, so callers cannot change the shared ALL_OPS array that every caller
            // sees.
            return (int[]) ALL_OPS.clone();
        }
    }
}
