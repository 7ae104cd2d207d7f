/*
 * Adapts a field codec and an extension factory into a message schema. Each public operation
 * forwards an id to one private dispatch method, which picks its case by the id's remainder modulo
 * a seed-derived value. The constructor asks the factory once whether the default message has
 * extensions and keeps the answer in hasExtensions. That flag then gates the extension steps of
 * size, hash, equality and merge. Field-level work goes to schema, extension-level work goes to
 * extensionSchema, and new instances come from the default message's builder.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ExtensionMessageSchema<T> implements MessageSchema2<T> {
    public final Message2 defaultInstance;
    public final FieldCodec<?, ?> schema;
    public final boolean hasExtensions;
    public final TypedFactory<?> extensionSchema;

    public static Object factoryDispatch(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                // Arguments are cast by position: codec, then factory, then default message. Any
                // other order fails with ClassCastException.
                return new ExtensionMessageSchema((FieldCodec) objArr[0], (TypedFactory) objArr[1], (Message2) objArr[2]);
            default:
                return null;
        }
    }

    private Object schemaDispatch(int i, Object... objArr) {
        Object obj = null;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 501:
                Object obj2 = objArr[0];
                this.extensionSchema.createHolder(obj2);
                throw null;
            case 583:
                Object obj3 = objArr[0];
                // The serialized size starts as the codec's size of the field value read from the
                // message.
                int i2 = ((FieldCodec) this.schema).sizeOf(this.schema.getValue(obj3));
                if (this.hasExtensions) {
                    this.extensionSchema.createHolder(obj3);
                    throw null;
                }
                obj = Integer.valueOf(i2);
                break;
            case 734:
                Object obj4 = objArr[0];
                // Making a message immutable hands it first to the field codec, then to the
                // extension factory, each through its own dispatch.
                this.schema.dispatch(127705, obj4);
                this.extensionSchema.dispatch(43421, obj4);
                break;
            case 878:
                Object obj5 = objArr[0];
                ListWriter writer = (ListWriter) objArr[1];
                this.extensionSchema.createHolder(obj5);
                throw null;
            case 967:
                Object obj6 = objArr[0];
                Object obj7 = objArr[1];
                // Field values are merged first. Extensions are merged only when the default
                // message reported having them.
                SchemaMerger.mergeFields(this.schema, obj6, obj7);
                if (this.hasExtensions) {
                    SchemaMerger.mergeExtensions(this.extensionSchema, obj6, obj7);
                    break;
                }
                break;
            case 1029:
                Object obj8 = objArr[0];
                byte[] bArr = (byte[]) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                int intValue2 = ((Integer) objArr[3]).intValue();
                RecordState recordState = (RecordState) objArr[4];
                LiteMessage liteMessage = (LiteMessage) obj8;
                // replace the shared empty instance before writing into it
                if (liteMessage.unknownFields == (UnknownFields) UnknownFields.fieldsDispatch(204330)) {
                    liteMessage.unknownFields = (UnknownFields) UnknownFields.fieldsDispatch(117495);
                }
                ExtensionMessage extensionMessage = (ExtensionMessage) obj8;
                throw null;
            case 1065:
                Object obj9 = objArr[0];
                // The hash is the field value's own hashCode. With no extensions, that is the
                // whole result.
                int hashCode = this.schema.getValue(obj9).hashCode();
                if (this.hasExtensions) {
                    this.extensionSchema.createHolder(obj9);
                    throw null;
                }
                obj = Integer.valueOf(hashCode);
                break;
            case 1400:
                boolean z;
                Object obj10 = objArr[0];
                Object obj11 = objArr[1];
                // Messages whose field values differ compare false at once, before any extension
                // work.
                if (!this.schema.getValue(obj10).equals(this.schema.getValue(obj11))) {
                    z = false;
                } else if (this.hasExtensions) {
                    this.extensionSchema.createHolder(obj10);
                    this.extensionSchema.createHolder(obj11);
                    throw null;
                } else {
                    z = true;
                }
                obj = Boolean.valueOf(z);
                break;
            case 2544:
                return this.defaultInstance.newBuilder().buildPartial();
            default:
                return null;
        }
        return obj;
    }

    public static <T> ExtensionMessageSchema<T> create(FieldCodec<?, ?> fieldCodec, TypedFactory<?> typedFactory, Message2 message2) {
        return (ExtensionMessageSchema) factoryDispatch(188998, fieldCodec, typedFactory, message2);
    }

    public ExtensionMessageSchema(FieldCodec<?, ?> fieldCodec, TypedFactory<?> typedFactory, Message2 message2) {
        this.schema = fieldCodec;
        // hasExtensions is fixed here, once, from the factory's answer for the default message. A
        // null factory throws NullPointerException after only schema has been set.
        this.hasExtensions = ((Boolean) typedFactory.dispatch(191551, message2)).booleanValue();
        this.extensionSchema = typedFactory;
        this.defaultInstance = message2;
    }

    @Override
    public final T newInstance() {
        return (T) schemaDispatch(166000, new Object[0]);
    }

    @Override
    public final boolean isInitialized(T t) {
        return ((Boolean) schemaDispatch(227807, t)).booleanValue();
    }

    @Override
    public final void mergeFrom(T t, ListWriter writer) {
        schemaDispatch(182212, t, writer);
    }

    @Override
    public final int getSerializedSize(T t) {
        return ((Integer) schemaDispatch(67469, t)).intValue();
    }

    @Override
    public final void mergeFromBytes(T t, byte[] bArr, int i, int i2, RecordState recordState) {
        schemaDispatch(187471, t, bArr, Integer.valueOf(i), Integer.valueOf(i2), recordState);
    }

    @Override
    public final boolean messagesEqual(T t, T t2) {
        return ((Boolean) schemaDispatch(121438, t, t2)).booleanValue();
    }

    @Override
    public final int computeHash(T t) {
        return ((Integer) schemaDispatch(87419, t)).intValue();
    }

    @Override
    public final void makeImmutable(T t) {
        schemaDispatch(243364, t);
    }

    @Override
    public final void copyFrom(T t, T t2) {
        schemaDispatch(34169, t, t2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Every public method and this generic entry pass through schemaDispatch, so an id whose
        // remainder hits no case returns null. The methods that unbox a result then fail with
        // NullPointerException.
        return schemaDispatch(i, objArr);
    }
}
