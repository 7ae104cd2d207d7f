/*
 * Lets a fragment drive the title bar of its host screen through a single opcode entry point.
 * dispatch forwards to handleActivityEvent, which reduces the opcode by a modulus built from
 * FastRandomSource.seed() and picks a case. Each case checks that the host is a
 * BaseFragmentActivity with a non-null titleBar, then makes one title bar call. If either check
 * fails, or the reduced opcode matches no case, the call does nothing and returns null, so a
 * caller cannot tell a skipped update from a done one.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.mom.app.BaseFragmentActivity;

import app.loader.FastRandomSource;

public abstract class BaseFragmentDelegate extends PlaceholderFragment {
    // Forwards each opcode to the helper of the hosting BaseFragmentActivity, if there is one.
    private Object handleActivityEvent(int opcode, Object... args) {
        // The modulus depends on the seed at run time, so that seed decides which case an opcode
        // reaches. A negative opcode gives a negative or zero remainder and always falls to the
        // default.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 15:
                // getActivity() is null while the fragment is not attached, and instanceof is
                // false for null, so a detached fragment silently skips the update.
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                    if (baseActivity.titleBar != null) {
                        baseActivity.titleBar.clearTitleDrawables();
                    }
                }
                return null;
            case 16:
                FragmentActivity activity2 = getActivity();
                if (activity2 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity2 = (BaseFragmentActivity) activity2;
                    if (baseActivity2.titleBar != null) {
                        baseActivity2.titleBar.hideBackToDial();
                    }
                }
                return null;
            case 17:
                FragmentActivity activity3 = getActivity();
                if (activity3 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity3 = (BaseFragmentActivity) activity3;
                    if (baseActivity3.titleBar != null) {
                        baseActivity3.titleBar.hideRightAction1();
                    }
                }
                return null;
            case 18:
                FragmentActivity activity4 = getActivity();
                if (activity4 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity4 = (BaseFragmentActivity) activity4;
                    if (baseActivity4.titleBar != null) {
                        baseActivity4.titleBar.showRecordBackIcon();
                    }
                }
                return null;
            case 19:
                // args[0] must be an Activity or null. Any other type throws ClassCastException,
                // and an empty args array throws ArrayIndexOutOfBoundsException.
                Activity activity5 = (Activity) args[0];
                // A passed activity is used as the host in place of the fragment's own, but
                // showBackToDial still receives the raw argument, which may be null.
                Activity host = activity5 != null ? activity5 : getActivity();
                if (host instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity5 = (BaseFragmentActivity) host;
                    if (baseActivity5.titleBar != null) {
                        baseActivity5.titleBar.showBackToDial(activity5);
                    }
                }
                return null;
            case 20:
                // args[0] must be a non-null Integer and args[1] a click listener. Both are read
                // before the host check, so bad arguments throw even when there is no host.
                int intValue = ((Integer) args[0]).intValue();
                View.OnClickListener onClickListener = (View.OnClickListener) args[1];
                FragmentActivity activity6 = getActivity();
                if (activity6 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity6 = (BaseFragmentActivity) activity6;
                    if (baseActivity6.titleBar != null) {
                        baseActivity6.titleBar.setRightAction1(intValue, onClickListener);
                    }
                }
                return null;
            case 21:
                int intValue2 = ((Integer) args[0]).intValue();
                View.OnClickListener onClickListener2 = (View.OnClickListener) args[1];
                FragmentActivity activity7 = getActivity();
                if (activity7 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity7 = (BaseFragmentActivity) activity7;
                    if (baseActivity7.titleBar != null) {
                        baseActivity7.titleBar.setRightActionText(intValue2, onClickListener2);
                    }
                }
                return null;
            case 22:
                // args[0] must be a non-null Integer; it is unboxed before the host check.
                int intValue3 = ((Integer) args[0]).intValue();
                FragmentActivity activity8 = getActivity();
                if (activity8 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity8 = (BaseFragmentActivity) activity8;
                    if (baseActivity8.titleBar != null) {
                        baseActivity8.titleBar.setTitleRes(intValue3);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns null for every opcode, known or unknown.
     */
    public Object dispatch(int opcode, Object... args) {
        return handleActivityEvent(opcode, args);
    }
}
