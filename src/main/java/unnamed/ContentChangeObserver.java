/*
 * Reacts to content changes by sending onChange through a private switch. That switch's case 2
 * unboxes the self-change flag and calls Flag2.flagNotify(2562); dispatch exposes the same switch.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import app.loader.FastRandomSource;

public final class ContentChangeObserver extends ContentObserver {

    public ContentChangeObserver(SettingsReader parent, Handler handler) {
        super(null);
    }

    private Object handleChange(int method, Object... a) {
        // The case is picked by the remainder of method modulo a seed-derived value, and other
        // remainders return null.
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                boolean selfChange = ((Boolean) a[0]).booleanValue();
                Flag2.flagNotify(2562);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public final void onChange(boolean selfChange) {
        handleChange(232416, selfChange);
    }

    public Object dispatch(int method, Object... args) {
        return handleChange(method, args);
    }
}
