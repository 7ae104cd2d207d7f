/*
 * Radio-group listener that hands each checked-change event, with the group and the checked id, to
 * the QuestionnaireActivity's onRadioCheckedChanged through a private dispatch keyed by the seed.
 */
package unnamed;

import android.widget.RadioGroup;

import com.cynelix.healowmom.modules.televisit.QuestionnaireActivity;

import loader.AppConfigs;

public final class QuestionnaireCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final QuestionnaireActivity activity;

    public QuestionnaireCheckListener(QuestionnaireActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatch(int seed, Object... params) {
        int scrambledKey = seed % (0xdfb3eda4 ^ AppConfigs.getRunSeed());

        switch (scrambledKey) {
            case 1763:
                android.widget.RadioGroup radioGroup = (android.widget.RadioGroup) params[0];
                // params[1] must be an Integer; onCheckedChanged autoboxes checkedId before
                // passing it in.
                int checkedId = (Integer) params[1];
                activity.onRadioCheckedChanged(radioGroup, checkedId);
                return null;
        }
        return null;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup radioGroup, int checkedId) {
        dispatch(132017, radioGroup, checkedId);
    }

    /**
     * The public invoke reaches the same dispatch with any seed; a seed that matches no case does
     * nothing and returns null.
     */
    public Object invoke(int seed, Object... params) {
        return dispatch(seed, params);
    }
}
