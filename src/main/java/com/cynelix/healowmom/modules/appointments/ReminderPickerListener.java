/*
 * Handles a pick from a single-choice dialog of reminder options for the upcoming-appointment
 * activity. It rebuilds a message and two permission names from encoded text, then passes them to
 * UiHelper.requestPermissionsWithRationale with request code 102. Depending on the result, it
 * either applies the choice to the activity's reminder text and index or parks it in the
 * activity's pending fields. Calls enter through onChoiceSelected or invoke, go through dispatch,
 * and end in onChoiceImpl, which writes straight into the owner's fields.
 */
package com.cynelix.healowmom.modules.appointments;

import android.view.View;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyTable;
import app.loader.RandomMixer;

import unnamed.UiHelper;
import unnamed.SingleChoiceDialog2;

public class ReminderPickerListener implements SingleChoiceDialog2.OnChoiceListener {

    /**
     * Activity whose reminder fields this listener reads and writes directly.
     */
    public final AppointmentUpcomingActivity owner;

    public ReminderPickerListener(AppointmentUpcomingActivity activity) {
        this.owner = activity;
    }

    // Routes an operation code to the matching implementation
    public Object dispatch(int ptr, Object... fields) {
        // The divisor comes from RandomMixer.seed() at runtime, so which case a code reaches
        // depends on that seed; every result other than 395 does nothing and returns null.
        switch (ptr % (0xdfb3eda4 ^ RandomMixer.seed())) {
            case 395:
                // fields[0] must be an Integer and fields[2] a View or null, otherwise these casts
                // throw ClassCastException.
                onChoiceImpl((Integer) fields[0], fields[1], (View) fields[2]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChoiceSelected(int position, Object selection, View view) {
        // Arguments are boxed into the varargs array in the order the 395 case casts them back.
        dispatch(179175, position, selection, view);
    }

    private void onChoiceImpl(int position, Object selection, View view) {
        final int optionId = position;

        AppointmentUpcomingActivity activity = owner;

        short firstBase = (short) (EntropyState.seed() ^ 0x2039);
        int[] firstCodes = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstLen = 0;
        while (firstStream.hasNext()) {
            int c = firstStream.next();
            Codec codec = Codec.of(c);
            int decoded = codec.decode(c);
            short[] table = KeyTable.values;
            // Because + binds tighter than ^, the table entry is XORed with firstBase + firstBase
            // + firstLen; the modulo makes indexes past the table's length wrap around to its
            // start.
            firstCodes[firstLen] = codec.encode((table[firstLen % table.length] ^ firstBase + firstBase + firstLen) + decoded);
            firstLen++;
        }
        // Only the first firstLen slots hold decoded characters.
        String firstPermission = new String(firstCodes, 0, firstLen);
        short secondBase = (short) (RandomMixer.seed() ^ 0xffffcce6);
        short secondShift = (short) (RandomMixer.seed() ^ 0xfffff5ca);
        int[] secondCodes = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondLen = 0;
        while (secondStream.hasNext()) {
            int c = secondStream.next();
            Codec codec = Codec.of(c);
            secondCodes[secondLen] = codec.encode(codec.decode(c) - (secondBase + secondLen) - secondShift);
            secondLen++;
        }
        String[] rationalePermissions = new String[] {
            firstPermission, new String(secondCodes, 0, secondLen)
        };
        short messageBase = (short) (FastRandomSource.seed() ^ 0xffff892f);
        short messageShift = (short) (FastRandomSource.seed() ^ 0xffffcd73);
        int[] messageCodes = new int["".length()];
        CharStream messageStream = new CharStream("");
        int messageLen = 0;
        while (messageStream.hasNext()) {
            int c = messageStream.next();
            Codec codec = Codec.of(c);
            messageCodes[messageLen] = codec.encode(messageBase + messageLen + codec.decode(c) + messageShift);
            messageLen++;
        }
        // When this returns false the choice is applied right away; when true it is stored as
        // pending instead.
        final boolean permissionMissing = UiHelper.requestPermissionsWithRationale(activity,
                new String(messageCodes, 0, messageLen), rationalePermissions, 102);
        if (!permissionMissing) {
            owner.reminderText.setText(selection.toString());
            // Re-selecting the current option updates the text but skips setReminderIndex.
            if (optionId != owner.reminderIndex) {
                owner.setReminderIndex(optionId);
            }
        } else {
            // The choice is kept on the activity rather than shown.
            owner.pendingReminderText = selection.toString();
            owner.pendingReminderIndex = optionId;
        }

    }

    
    /**
     * Same as dispatch, with the same argument rules.
     */
    public Object invoke(int ptr, Object... fields) {
        return dispatch(ptr, fields);
    }

}
