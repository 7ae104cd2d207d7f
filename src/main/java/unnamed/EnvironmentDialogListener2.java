package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;
import com.cynelix.healowmom.pojo.authentication.Environment;

import app.loader.FastRandomSource;

public final class EnvironmentDialogListener2 implements DialogInterface.OnClickListener {

    public final Environment environment;
    public final EnvironmentSelectionActivity activity;

    public EnvironmentDialogListener2(EnvironmentSelectionActivity activity, Environment environment) {
        this.activity = activity;
        this.environment = environment;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1768:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) (Integer) args[1];
                activity.onEnvironmentDialogClick(environment, dialog, which);
                break;
            default:
                break;
        }
        
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch(157562, dialog, which);
    }

    public Object invoke(int i, Object... js) {
        return dispatch(i, js);
    }
}
