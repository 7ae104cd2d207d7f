/*
 * Switch listener that passes each checked-state change, with the button and its new checked
 * value, to the SettingsFingerPrintAbout screen's saveTouchIdSetting through a selector-driven
 * handle method.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.settings.SettingsFingerPrintAbout;

import app.integrity.Entropy;

public final class FingerPrintSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final SettingsFingerPrintAbout activity;

    public FingerPrintSwitchListener(SettingsFingerPrintAbout activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        handle(53319, buttonView, isChecked);
    }

    private Object handle(int index, Object... args)
    {
        // The fixed selector is reduced modulo a constant XORed with Entropy.lazyHash(). Only a
        // remainder of 1597 unpacks the button and the boxed boolean and forwards them, and any
        // other remainder returns null without saving anything.
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash()))
        {
            case 1597:
                {
                    CompoundButton buttonView = (CompoundButton) args[0];
                    boolean isChecked = (Boolean) args[1];
                    activity.saveTouchIdSetting(buttonView, isChecked);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args)
    {
        return handle(index, args);
    }
}
