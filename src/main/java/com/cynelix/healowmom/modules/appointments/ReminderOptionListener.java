/*
 * Handles a pick in the reminder choice dialog for an AppointmentUpcomingActivity. It requests two
 * permissions with code 102, then either applies the choice at once or leaves it in the activity's
 * pending fields for the permission-result case to apply.
 */
package com.cynelix.healowmom.modules.appointments;

import android.view.View;

import unnamed.SingleChoiceDialog2;
import unnamed.UiHelper;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

public class ReminderOptionListener implements SingleChoiceDialog2.OnChoiceListener {
    /**
     * Activity whose reminder text, index and pending fields are written.
     */
    public final AppointmentUpcomingActivity activity;

    public ReminderOptionListener(AppointmentUpcomingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoiceSelected(int position, Object value, View view) {
        // The two permissions the activity's permission case expects results for; it needs exactly
        // two results, both granted.
        String[] reminderPermissions = {
                SignatureUtil.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffd58c)),
                SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x5466))
        };
        // Builds the rationale text for the permission helper with the per-code-point loop.
        short key = (short) (BitHash.getKey() ^ 0xffffab61);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            codes[count] = strategy.encode(strategy.decode(codePoint) - (key ^ count));
            count++;
        }
        // When the helper returns false, the choice is applied now: the text is shown, and
        // setReminderIndex runs only if the position changed, so picking the current option again
        // does not touch the calendar.
        if (!UiHelper.requestPermissionsWithRationale(activity,
                new String(codes, 0, count), reminderPermissions, 102)) {
            activity.reminderText.setText(value.toString());
            if (position != activity.reminderIndex) {
                activity.setReminderIndex(position);
            }
        } else {
            // remembered until the permission result arrives
            activity.pendingReminderText = value.toString();
            activity.pendingReminderIndex = position;
        }
    }

    
    /**
     * Routes code 363, after the modulus, to onChoiceSelected with the position, value and view;
     * other codes return null.
     */
    public Object dispatch(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 363:
                onChoiceSelected((Integer) args[0], args[1], (View) args[2]);
                return null;
            default:
                return null;
        }
    }
}
