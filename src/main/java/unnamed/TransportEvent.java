/*
 * AutoValue event whose accessors and builder steps all run through integer opcodes. toString
 * fills a decoded format pattern with three dispatched values, writing the byte payload as Base64
 * or an empty string when it is null. Another case builds a new event that copies the current name
 * and payload and takes a replacement Priority. newBuilder starts an
 * AutoValue_TransportEvent.Builder preset to Priority.DEFAULT.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;
import app.loader.SecurityUtils;
import app.loader.SlotStore;

@AutoValue
public abstract class TransportEvent {

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            // The null check and the encoding use separate dispatches; flag 2 is Base64.NO_WRAP,
            // so the encoded payload has no line breaks.
            case 2411: return String.format(SecurityUtils.decode("", (short) (SlotStore.value() ^ 0xffffbd62), (short) (SlotStore.value() ^ 0xffffb19a)), (String) dispatch(89391), (Priority) dispatch(158351), (byte[]) dispatch(58744) == null ? "" : Base64.encodeToString((byte[]) dispatch(181336), 2));
            // The priority comes from args[0], while the name and payload are read through
            // dispatches on this event.
            case 4: return (TransportEvent) ((EventBuilder) ((EventBuilder) ((EventBuilder) ((EventBuilder) TransportEvent.newBuilder(112382)).build(237524, (String) dispatch(74067))).build(234972, (Priority) args[0])).build(224755, new Object[]{(byte[]) dispatch(81730)})).build(171119);
        }
        return null;
    }

    public static Object newBuilder(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 6: return (EventBuilder) new AutoValue_TransportEvent.Builder().build(214540, Priority.DEFAULT);
        }
        return null;
    }

    @Override
    public final String toString() {
        return (String) dispatchInternal(38167);
    }


    @AutoValue.Builder
    public static abstract class EventBuilder {

        public abstract Object build(int opcode, Object... args);

    }
}
