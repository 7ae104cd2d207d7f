/*
 * A dialog listener for a pregnancy detail screen that routes confirm and cancel through one
 * seed-reduced opcode switch into PregnancyDetailFragment's static dispatch. One case fetches the
 * fragment's pregnancy data and picks one of two fragment actions depending on whether that data
 * is null. The other case clears PregnancyProfileActivity.isDirty and then triggers back
 * navigation on the activity supplied by the fragment's static dispatch. The fixed code that each
 * listener method sends decides which case it reaches.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyProfileActivity;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;

import app.loader.FastRandomSource;

public class PregnancyDialogCallback implements DialogHelper2.DialogListener {

    public final PregnancyDetailFragment fragment;

    public PregnancyDialogCallback(PregnancyDetailFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 388:
                PregnancyData pregnancyData = (PregnancyData) PregnancyDetailFragment.dispatchStatic(109991, fragment);

                if (pregnancyData == null) {
                    PregnancyDetailFragment.dispatchStatic(212160, fragment);
                } else {
                    PregnancyDetailFragment.dispatchStatic(153419, fragment);
                }
                break;

            case 622:
                // The flag is cleared before onBackPressed runs, so back handling already sees it
                // false.
                PregnancyProfileActivity.isDirty = false;
                Activity activity = (Activity) PregnancyDetailFragment.dispatchStatic(242812);
                activity.onBackPressed();
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void onConfirm() {
        handle(232802);
    }

    @Override
    public void onCancel() {
        handle(238144);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
