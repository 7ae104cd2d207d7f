/*
 * Builder for EventRecord4 that adds two commands to BaseBuilder's dispatch: one stores a String
 * name and one a long rate on the record under construction, each through
 * EventRecord4.dispatchStatic7. Both constructors seed BaseBuilder with the result of the same
 * static call, and every other command goes to the superclass.
 */
package unnamed;

import app.loader.RandomSource;

public final class RecordBuilder extends BaseBuilder<EventRecord4, RecordBuilder> implements ScreenHost {

    /* ================= CONSTRUCTORS ================= */
    public RecordBuilder() {
        super((EventRecord4) EventRecord4.dispatchStatic7(201773));
    }

    public RecordBuilder(RecordParams params) {
        super((EventRecord4) EventRecord4.dispatchStatic7(201773));
    }

    /* ================= DISPATCH ================= */
    @Override
    public Object dispatchCall(int cmd, Object... args) {
        // The command is reduced once, and the superclass receives the reduced key, not the
        // original cmd.
        int key = cmd % (0xdfb3eda4 ^ RandomSource.seedValue());
        switch (key) {
            case 1:
                String name = (String) args[0];
                // When the record is already built, another command runs on this builder first and
                // the flag is cleared before the record is changed.
                if (isBuilt) {
                    dispatchCall(94570);
                    isBuilt = false;
                }

                EventRecord4.dispatchStatic7(
                        222206,
                        (EventRecord4) instance,
                        name
                );
                return this;

            case 2:
                long rate = (Long) args[0];
                if (isBuilt) {
                    dispatchCall(240148);
                    isBuilt = false;
                }

                EventRecord4.dispatchStatic7(
                        10225,
                        (EventRecord4) instance,
                        rate
                );
                return this;

            default:
                return super.dispatchCall(key, args);
        }
    }
}
