/*
 * Lets a fragment drive the title bar of its host activity. Each public method passes a fixed code
 * and its arguments to dispatchInternal, which reduces the code modulo a value derived from
 * Entropy.lazyHash() to pick a case. Each case looks up the host, checks that it is a
 * BaseFragmentActivity with a non-null titleBar, and calls the matching title-bar method; if
 * either check fails, the call does nothing. Codes that reach none of these cases go to
 * ActivityResultFragment.dispatch, so this class and its parent share one dispatch entry point.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.mom.app.BaseFragmentActivity;

import app.integrity.Entropy;

public abstract class ActivityCallbacks extends ActivityResultFragment {
    /**
     * Returns null for every case it handles itself; only the default branch can return something
     * else, namely whatever the parent dispatch returns. Arguments arrive untyped in args and are
     * cast per case, so a wrong type or a missing element throws ClassCastException or
     * ArrayIndexOutOfBoundsException.
     */
    private Object dispatchInternal(int code, Object... args) {
        // The divisor is computed at call time from Entropy.lazyHash(), so which case a given code
        // reaches depends on that value; the public methods rely on it matching their fixed codes.
        int opcode = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (opcode) {
            case 17:
                {
                    // getActivity() is null while the fragment is detached; instanceof is then
                    // false and the case does nothing, as it also does for hosts that are not
                    // BaseFragmentActivity.
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.clearTitleDrawables();
                        }
                    }
                    break;
                }
            case 18:
                {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.hideBackToDial();
                        }
                    }
                    break;
                }
            case 19:
                {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.hideRightAction1();
                        }
                    }
                    break;
                }
            case 20:
                {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.showRecordBackIcon();
                        }
                    }
                    break;
                }
            case 21:
                {
                    // Cast directly from args, so a null activity is allowed here and makes the
                    // code fall back to the fragment's own host.
                    Activity activity = (Activity) args[0];
                    Activity target;
                    if (activity != null) {
                        target = activity;
                    } else {
                        target = getActivity();
                    }
                    // The host check uses the chosen target, but the call below forwards the
                    // argument exactly as it was passed.
                    if (target instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) target;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.showBackToDial(activity);
                        }
                    }
                    break;
                }
            case 22:
                {
                    // Unboxing a null Integer here would throw NullPointerException; the public
                    // wrappers pass a primitive int, so through them it is never null.
                    int intValue = (Integer) args[0];
                    View.OnClickListener listener = (View.OnClickListener) args[1];
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.setRightAction1(intValue, listener);
                        }
                    }
                    break;
                }
            case 23:
                {
                    int intValue = (Integer) args[0];
                    View.OnClickListener listener = (View.OnClickListener) args[1];
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.setRightActionText(intValue, listener);
                        }
                    }
                    break;
                }
            case 24:
                {
                    int intValue = (Integer) args[0];
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseFragmentActivity) {
                        BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                        if (baseActivity.titleBar != null) {
                            baseActivity.titleBar.setTitleRes(intValue);
                        }
                    }
                    break;
                }
            default:
                // Hands on the already reduced opcode, not the original code, together with the
                // untouched args.
                return super.dispatch(opcode, args);
        }
        return null;
    }

    public void clearTitleDrawables() {
        dispatchInternal(84653);
    }

    public void hideBackToDial() {
        dispatchInternal(49389);
    }

    public void hideRightAction1() {
        dispatchInternal(39986);
    }

    public void showRecordBackIcon() {
        dispatchInternal(169292);
    }

    /**
     * activity may be null; the title bar is then looked up on the fragment's own host.
     */
    public void showBackToDial(Activity activity) {
        dispatchInternal(218664, activity);
    }

    public void setRightAction1(int i, View.OnClickListener listener) {
        dispatchInternal(94062, i, listener);
    }

    public void setRightActionText(int i, View.OnClickListener listener) {
        dispatchInternal(190454, i, listener);
    }

    public void setTitleRes(int i) {
        dispatchInternal(117574, i);
    }

    /**
     * Entry point for callers that hold only a code; it takes the same path as the named methods.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
