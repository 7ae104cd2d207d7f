/*
 * Holds a list of EventRecord items on top of MessageBase, with RecordPresenter as its builder.
 * Instance calls go through dispatchGenerated, which returns the whole list, one item, or a result
 * of the message hook; unmatched codes fall to MessageBase. staticDispatch hands out a builder or
 * the default instance, and it appends a record, copying the list first when needed. The default
 * instance is created and registered with MessageBase once, at class load.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;

import java.util.List;

public final class ItemsMessage extends MessageBase<ItemsMessage, RecordPresenter> implements ScreenHost {

    /**
     * staticDispatch's append can replace this field with a copy, so a reference held from before
     * an append may be stale.
     */
    public ResizableList<EventRecord> items = MessageBase.emptyList();

    public final List<EventRecord> getItemsList() {
        // The list case in dispatchGenerated returns the field itself, not a copy.
        return (List) dispatchGenerated(127704);
    }

    private Object dispatchGenerated(int op, Object... args) {
        Object obj;
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 4:
                obj = items;
                return obj;

            case 5:
                // The index is unboxed from an Integer, so a null argument throws
                // NullPointerException.
                int index = ((Integer) args[0]).intValue();
                obj = this.items.get(index);
                return obj;

            case 68:
                int method = (Integer) args[0];
                Object info = args[1];
                Object objectsToBeCopied = args[2];

                // The generated-message operation is numbered from 1.
                switch (method - 1) {
                    case 0: {
                        obj = (byte) 1;
                        break;
                    }

                    case 2: {
                        // Pairs a decoded string with the EventRecord class and passes them, a
                        // second decoded string and the default instance to
                        // MessageBase.dispatchStatic.
                        Object[] objects =
                                {
                                        BinaryUtils.decodeText("\u001f \b", (short) (RandomSource2.nextInt2() ^ 0xffffe429), (short) (RandomSource2.nextInt2() ^ 0xffff8771)),
                                        EventRecord.class,
                                };
                        String newInfo = ReflectUtil.decode("ml\u0484\u0483ihg\u047fe\u047dc|", (short) (RandomSource.nextInt() ^ 0xffffc358), (short) (RandomSource.nextInt() ^ 0xffffb1ab));
                        obj = MessageBase.dispatchStatic(237662, DEFAULT_INSTANCE, newInfo, objects);
                        break;
                    }

                    case 3: {
                        obj = new ItemsMessage();
                        break;
                    }

                    case 4: {
                        obj = new RecordPresenter(null);
                        break;
                    }

                    case 5: {
                        obj = (DEFAULT_INSTANCE);
                        break;
                    }

                    // Method 2, values of 7 or more, and values below 1 all yield null.
                    default:
                        obj = null;
                        break;
                }
                return obj;
        }

        // Codes this class does not handle go to MessageBase's dispatch with the reduced code.
        return super.dispatch(code, args);
    }

    public static Object staticDispatch(int op, Object... p) {
        Object object = null;
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 8:
                object = ((RecordPresenter) ItemsMessage.DEFAULT_INSTANCE.newBuilder());
                break;
            case 9:
                object = ItemsMessage.DEFAULT_INSTANCE;
                break;
            case 10:
                ItemsMessage message = (ItemsMessage) p[0];
                EventRecord value = (EventRecord) p[1];

                // getClass throws NullPointerException on a null record before the list is
                // touched.
                value.getClass();
                ResizableList<EventRecord> list = message.items;
                // When isTrimmed reports false, the list is replaced by MessageBase.mutableCopyOf
                // and stored back in the field before the add.
                if (!list.isTrimmed()) {
                    list = message.items = MessageBase.mutableCopyOf(list);
                }
                list.add(value);
                return null;
            default:
                return null;
        }
        return object;
    }

    public static RecordPresenter newItemsBuilder() {
        return (RecordPresenter) staticDispatch(122600);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchGenerated(op, args);
    }

    public static final ItemsMessage DEFAULT_INSTANCE;

    static {
        // This runs once per class load, so every caller shares the one registered default.
        ItemsMessage defaultInstance = new ItemsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ItemsMessage.class, defaultInstance);
    }
}
