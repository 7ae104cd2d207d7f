/*
 * Radio-group listener that passes each selection change to
 * QuestionnaireActivity.onRadioCheckedChanged. onCheckedChanged packs the group and the checked id
 * into varargs for handleCheck, whose 1598 case casts them back and calls the activity.
 */
package unnamed;

import android.widget.RadioGroup;

import app.integrity.Entropy;

import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final QuestionnaireActivity activity;

    public CheckedChangeListener(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        handleCheck(107393, group, checkedId);
    }

    private Object handleCheck(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1598: {
                RadioGroup group = (RadioGroup) args[0];
                // The id was boxed to Integer when packed into the varargs array and is unboxed
                // here.
                int checkedId = (Integer) args[1];
                activity.onRadioCheckedChanged(group, checkedId);
            } break;
            default: break;
        }
        return null;
    }
    /**
     * Opcodes matching no case return null and leave the activity untouched.
     */
    public Object dispatch(int opcode, Object... args) { return handleCheck(opcode, args); }}
