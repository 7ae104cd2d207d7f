/*
 * Checks whether a TextView's text is empty and reports the answer as a boolean, doing the work
 * inside a keyed dispatch switch. Case 1 hands off to checkFilled with showError set to true, and
 * case 2 runs the check itself. When the text is empty and showing is requested, it joins a
 * decoded prefix, the field name and a decoded suffix into one string. It then passes that string
 * with the activity to CommonUtilities.openUrlInBrowser.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;

import com.cynelix.healowmom.utilities.CommonUtilities;

public abstract class ViewValidator
{

    // Routes a call by key; the modulus is computed at runtime.
    public static Object dispatch(int key, Object... args) {
        Object result;
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
        case 1:
            Activity activity = (Activity)args[0];
            TextView textView = (TextView)args[1];
            String error = (String)args[2];
            // Goes back through checkFilled, which enters dispatch again with its own fixed key.
            result = checkFilled(activity, textView, error, true);
            break;
        case 2:
            Activity activityRef = (Activity)args[0];
            TextView view = (TextView)args[1];
            String fieldName = (String)args[2];
            // Unboxing a null fourth argument throws NullPointerException.
            boolean show = (Boolean)args[3];
            boolean errored = false;
            if (StringUtils.isEmpty(view.getText().toString())) {
                if (show) {
                    StringBuilder urlBuilder = new StringBuilder();
                    CommonUtilities.openUrlInBrowser(
                        activityRef,
                        (urlBuilder.append(AppEnvironment.decodeString("", (short)(BitHash.getKey() ^ 0xffff80d3))).append(fieldName).append(SignatureUtil.decodeKeyed("\t", (short)(PcgRandom.getSeed() ^ 0xa38), (short)(PcgRandom.getSeed() ^ 0x7ad7)))).toString()
                    );
                }
                // True means the text was empty, so a true result signals the error case, not a
                // filled field.
                errored = true;
            }
            result = errored;
            break;
        default:
            return null;
        }
        return result;
    }

    public ViewValidator()
    {
    }

    public static boolean isFilled(Activity act, TextView view, String error) {
        // Unboxing throws NullPointerException if dispatch returns null for an unmatched key, and
        // the same holds in checkFilled.
        boolean ret = (Boolean)dispatch(63478, act, view, error);
        return ret;
    }

    public static boolean checkFilled(Activity act, TextView view, String error, boolean showError) {
        boolean ret = (Boolean)dispatch(171625, act, view, error, showError);
        return ret;
    }
}
