package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.mom.app.BaseFragmentActivity;

import app.loader.FastRandomSource;

public abstract class BaseFragmentDelegate extends PlaceholderFragment {
    // Forwards each opcode to the helper of the hosting BaseFragmentActivity, if there is one.
    private Object handleActivityEvent(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 15:
                FragmentActivity activity = getHostActivity();
                if (activity instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity = (BaseFragmentActivity) activity;
                    if (baseActivity.getActivityHelper() != null) {
                        baseActivity.getActivityHelper().dispatch(196659, new Object[0]);
                    }
                }
                return null;
            case 16:
                FragmentActivity activity2 = getHostActivity();
                if (activity2 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity2 = (BaseFragmentActivity) activity2;
                    if (baseActivity2.getActivityHelper() != null) {
                        baseActivity2.getActivityHelper().dispatch(232416, new Object[0]);
                    }
                }
                return null;
            case 17:
                FragmentActivity activity3 = getHostActivity();
                if (activity3 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity3 = (BaseFragmentActivity) activity3;
                    if (baseActivity3.getActivityHelper() != null) {
                        baseActivity3.getActivityHelper().dispatch(10219, new Object[0]);
                    }
                }
                return null;
            case 18:
                FragmentActivity activity4 = getHostActivity();
                if (activity4 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity4 = (BaseFragmentActivity) activity4;
                    if (baseActivity4.getActivityHelper() != null) {
                        baseActivity4.getActivityHelper().dispatch(40869, new Object[0]);
                    }
                }
                return null;
            case 19:
                Activity activity5 = (Activity) args[0];
                Activity host = activity5 != null ? activity5 : getHostActivity();
                if (host instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity5 = (BaseFragmentActivity) host;
                    if (baseActivity5.getActivityHelper() != null) {
                        baseActivity5.getActivityHelper().dispatch(112382, activity5);
                    }
                }
                return null;
            case 20:
                int intValue = ((Integer) args[0]).intValue();
                View.OnClickListener onClickListener = (View.OnClickListener) args[1];
                FragmentActivity activity6 = getHostActivity();
                if (activity6 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity6 = (BaseFragmentActivity) activity6;
                    if (baseActivity6.getActivityHelper() != null) {
                        baseActivity6.getActivityHelper().dispatch(219657, Integer.valueOf(intValue), onClickListener);
                    }
                }
                return null;
            case 21:
                int intValue2 = ((Integer) args[0]).intValue();
                View.OnClickListener onClickListener2 = (View.OnClickListener) args[1];
                FragmentActivity activity7 = getHostActivity();
                if (activity7 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity7 = (BaseFragmentActivity) activity7;
                    if (baseActivity7.getActivityHelper() != null) {
                        baseActivity7.getActivityHelper().dispatch(66419, Integer.valueOf(intValue2), onClickListener2);
                    }
                }
                return null;
            case 22:
                int intValue3 = ((Integer) args[0]).intValue();
                FragmentActivity activity8 = getHostActivity();
                if (activity8 instanceof BaseFragmentActivity) {
                    BaseFragmentActivity baseActivity8 = (BaseFragmentActivity) activity8;
                    if (baseActivity8.getActivityHelper() != null) {
                        baseActivity8.getActivityHelper().dispatch(112392, Integer.valueOf(intValue3));
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleActivityEvent(opcode, args);
    }
}
