/*
 * Click listener that passes each clicked view to the held OaAppointmentBookRequestActivity's
 * onLanguageClick. onClick goes through handleClick, which reduces the opcode modulo a value mixed
 * from Entropy.lazyHash and, in case 1604, casts the argument back to a View.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

public final class BookClickListener implements View.OnClickListener {

    public final OaAppointmentBookRequestActivity activity;

    public BookClickListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        handleClick(43922, v);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View v = (View) args[0];
                activity.onLanguageClick(v);
            } break;
            default: break;
        }
        return null;
    }
    /**
     * Same switch for outside callers; opcodes matching no case return null without side effects.
     */
    public Object dispatch(int opcode, Object... args) { return handleClick(opcode, args); }}
