/*
 * Base class for generated messages whose public methods forward integer ids to two switches.
 * Instance ids, reduced modulo a seed-derived value, go to dispatch and fall through to the
 * superclass when no case matches; static ids go to dispatchStatic. Size, hash, equality and
 * writing use the schema that SchemaRegistry returns for the concrete class, and size and hash are
 * cached in fields. A shared concurrent map holds one default instance per message class. A lookup
 * first initializes the class so that its static initializer can register an instance, then falls
 * back to building one. invokeMethod turns reflective call failures into unchecked throwables.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends BaseBuilder<MessageType, BuilderType>>
        extends AbstractMessage<MessageType, BuilderType> {
	/**
	 * Keyed by message Class; ConcurrentHashMap rejects null keys and values with
	 * NullPointerException.
	 */
	public static final Map<Object, GeneratedMessageLite<?, ?>> defaultInstanceRegistry = new ConcurrentHashMap<>();
	public UnknownFieldSet unknownFields = (UnknownFieldSet) UnknownFieldSet.dispatchStatic(204330);
	/**
	 * -1 means the size has not been computed yet.
	 */
	public int memoizedSerializedSize = -1;

	// Handles instance calls by seed-reduced id; unknown ids go to the superclass.
	private Object dispatch(int i, Object... objArr) {
		Object result = null;
		int index = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
		BaseBuilder builder;
		switch (index) {
			case 2:
				// Cases 2 and 3 read and overwrite the cached size; case 3 needs an Integer in
				// objArr[0].
				result = this.memoizedSerializedSize;
				break;
			case 3:
				this.memoizedSerializedSize = (Integer) objArr[0];
				break;
			case 66:
				// Builder cases call dispatchCall with 5 and two nulls, so the object comes from
				// whichever dispatchCall override handles that id.
				result = (BaseBuilder) dispatchCall(89458, 5, null, null);
				break;
			case 67: {
				// Cases 67 and 1435 both create a builder and call mergeFrom(this) on it before
				// returning it.
				builder = (BaseBuilder) dispatchCall(181402, 5, null, null);
				result = builder;
				builder.mergeFrom(this);
				break;
			}
			case 689: {
				int size = this.memoizedSerializedSize;
				// The -1 marker triggers one schema computation; for example, if the first call
				// computes 12, it stores 12 and later calls return 12 without the schema.
				if (size == -1) {
					size = ((SchemaRegistry) SchemaRegistry.dispatchStatic(132812)).schemaFor(getClass()).getSerializedSize(this);
					this.memoizedSerializedSize = size;
				}
				result = size;
				break;
			}
			case 862:
				result = (BaseBuilder) dispatchCall(227374, 5, null, null);
				break;
			case 965: {
				// objArr[0] must be a CodedWriter; it is wrapped by OutputWriter's static call
				// before the schema writes this message into it.
				CodedWriter codedWriter = (CodedWriter) objArr[0];
				((SchemaRegistry) SchemaRegistry.dispatchStatic(132812)).schemaFor(getClass())
						.writeTo(this, (OutputWriter) OutputWriter.dispatchStatic(181372, codedWriter));
				break;
			}
			case 992: {
				Object other = objArr[0];
				boolean equal;
				// Identity returns true at once; otherwise only an object of exactly the same
				// runtime class reaches the schema, so null and subclasses compare unequal.
				if (this == other) {
					equal = true;
				}
				else {
					equal = false;
					if (other != null && getClass() == other.getClass()) {
						equal = ((SchemaRegistry) SchemaRegistry.dispatchStatic(132812)).schemaFor(getClass())
								.isEqual(this, (GeneratedMessageLite) other);
					}
				}
				result = equal;
				break;
			}
			case 1075:
				result = (GeneratedMessageLite) dispatchCall(191618, 6, null, null);
				break;
			case 1416: {
				// Zero doubles as the not-computed marker, so a message whose hash really is 0 is
				// recomputed on every call.
				int hash = this.memoizedHashCode;
				if (hash == 0) {
					hash = ((SchemaRegistry) SchemaRegistry.dispatchStatic(132812)).schemaFor(getClass()).computeHashCode(this);
					this.memoizedHashCode = hash;
				}
				result = hash;
				break;
			}
			case 1435: {
				builder = (BaseBuilder) dispatchCall(196726, 5, null, null);
				result = builder;
				builder.mergeFrom(this);
				break;
			}
			case 2411:
				result = (String) MessageFormatter.dispatchStatic(112377, this, super.toString());
				break;
			default:
				// The already reduced index, not the raw id, is passed to the superclass.
				return super.dispatchCall(index, objArr);
		}
		return result;
	}

	@Override
	public Object dispatchCall(int i, Object... objArr) {
		return dispatch(i, objArr);
	}

	// Handles static calls by seed-reduced id.
	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
			case 133:
				return (DefaultInstanceProvider) DefaultInstanceProvider.dispatchStatic(58751);
			case 134:
				return (NullableFactory) NullableFactory.dispatchStatic(58750);
			case 135:
				LongDispatcher longDispatcher = (LongDispatcher) objArr[0];
				// Growth rule for both list kinds: an empty list gets 10, otherwise the size
				// doubles, for example 10 becomes 20; sizes above Integer.MAX_VALUE / 2 overflow
				// to a negative value.
				int size = ((LongDispatcher) objArr[0]).size();
				if (size == 0) {
					size = 10;
				}
				else {
					size += size;
				}
				return (LongDispatcher) longDispatcher.dispatchCall(205273, size);
			case 136:
				return ListFactory.empty();
			case 137:
				ResizableList resizableList = (ResizableList) objArr[0];
				int size2 = ((ResizableList) objArr[0]).size();
				if (size2 == 0) {
					size2 = 10;
				}
				else {
					size2 += size2;
				}
				return resizableList.slice(size2);
			case 138:
				Class cls = (Class) objArr[0];
				Map map = defaultInstanceRegistry;
				GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) map.get(cls);
				if (generatedMessageLite == null) {
					try {
						// Initializing the class runs its static initializer, which can register
						// the default instance, so the map is read again afterwards.
						Class.forName(cls.getName(), true, cls.getClassLoader());
					}
					catch (ClassNotFoundException e) {
						// A class that cannot be loaded becomes an IllegalStateException with a
						// decoded message and the original exception as cause.
						short key1 = (short) (RandomSource.nextInt() ^ 0xffffa40d);
						short key2 = (short) (RandomSource.nextInt() ^ 0xffffb0a0);
						int[] chars = new int["".length()];
						CharStream cursor = new CharStream("");
						int index = 0;
						while (cursor.hasNext()) {
							int ch = cursor.nextChar();
							Codec codec = Codec.select(ch);
							int decoded = codec.decode(ch);
							short[] table = KeyTable.keys;
							chars[index] = codec.encode(decoded - (table[index % table.length] ^ index * key2 + key1));
							index++;
						}
						String message = new String(chars, 0, index);
						throw new IllegalStateException(
								message, e);
					}
					generatedMessageLite = (GeneratedMessageLite) map.get(cls);
				}
				if (generatedMessageLite == null) {
					// If still absent, DefaultInstanceLoader supplies an instance whose
					// dispatchCall with 6 yields the default; null throws IllegalStateException,
					// any other result is cached.
					generatedMessageLite = (GeneratedMessageLite) ((GeneratedMessageLite) DefaultInstanceLoader.load(cls))
							.dispatchCall(58810, 6, null, null);
					if (generatedMessageLite == null) {
						throw new IllegalStateException();
					}
					map.put(cls, generatedMessageLite);
				}
				return generatedMessageLite;
			case 139:
				Class cls2 = (Class) objArr[0];
				GeneratedMessageLite generatedMessageLite4 = (GeneratedMessageLite) objArr[1];
				// Registration replaces any instance stored earlier for the same class.
				defaultInstanceRegistry.put(cls2, generatedMessageLite4);
				return null;
			case 140:
				return new RawMessageInfo((Message2) objArr[0], (String) objArr[1], (Object[]) objArr[2]);
			default:
				return null;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		// Each public method below passes a fixed id to dispatch and casts the result to its
		// return type.
		return (Boolean) dispatch(36748, obj);
	}

	@Override
	public final Message2 getDefaultInstanceForType() {
		return (Message2) dispatch(197733);
	}

	@Override
	public final MessageBuilder toMessageBuilder() {
		return (MessageBuilder) dispatch(67839);
	}

	@Override
	public final MessageBuilder newBuilderForType() {
		return (MessageBuilder) dispatch(243492);
	}

	@Override
	public final int getSerializedSize() {
		return (Integer) dispatch(189685);
	}

	@Override
	public final int hashCode() {
		return (Integer) dispatch(136778);
	}

	public final <MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends BaseBuilder<MessageType, BuilderType>> BuilderType newBuilder() {
		return (BuilderType) dispatch(163522);
	}

	@Override
	public final String toString() {
		return (String) dispatch(239933);
	}

	public final BuilderType toBuilder() {
		return (BuilderType) dispatch(252913);
	}

	@Override
	public final void writeTo(CodedWriter codedWriter) {
		dispatch(69923, codedWriter);
	}

	public static <T extends GeneratedMessageLite> T getDefaultInstance(Class<T> cls) {
		return (T) dispatchStatic(191688, cls);
	}

	public static Object invokeMethod(Method method, Object obj, Object... objArr) {
		try {
			// Reflective call of method on obj with the given arguments; an access failure becomes
			// a RuntimeException with a decoded message.
			return method.invoke(obj, objArr);
		}
		catch (IllegalAccessException e) {
			short key = (short) (SlotStore.initSeed() ^ 0xffffc7bc);
			int[] chars = new int["".length()];
			CharStream cursor = new CharStream("");
			int index = 0;
			while (cursor.hasNext()) {
				int ch = cursor.nextChar();
				Codec codec = Codec.select(ch);
				chars[index] = codec.encode(key + index + codec.decode(ch));
				index++;
			}
			String message = new String(chars, 0, index);
			throw new RuntimeException(
					message, e);
		}
		catch (InvocationTargetException e3) {
			// The target's own exception is unwrapped: unchecked exceptions and errors are
			// rethrown unchanged, and a checked cause is wrapped in a RuntimeException.
			Throwable cause = e3.getCause();
			if (cause instanceof RuntimeException) {
				throw ((RuntimeException) cause);
			}
			else if (cause instanceof Error) {
				throw ((Error) cause);
			}
			else {
				String message = StringDecoder.decodeStringAlt("",
						(short) (SeedGenerator.currentSeed() ^ 0x346e), (short) (SeedGenerator.currentSeed() ^ 0x99));
				throw new RuntimeException(
						message,
						cause);
			}
		}
	}

	public static <E> ResizableList<E> emptyList() {
		// The static helpers below pass fixed ids and their arguments to dispatchStatic.
		return (ResizableList) dispatchStatic(212118);
	}

	public static <E> ResizableList<E> mutableCopyOf(ResizableList<E> resizableList) {
		return (ResizableList) dispatchStatic(201903, resizableList);
	}

	public static <T extends GeneratedMessageLite> void registerDefaultInstance(Class<T> cls, T t) {
		dispatchStatic(247877, cls, t);
	}
}
