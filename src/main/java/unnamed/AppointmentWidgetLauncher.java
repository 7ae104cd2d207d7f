/*
 * Builds and sends the request for a practice's widget settings, and opens the
 * provider-appointment screen based on those settings. Every call passes an int selector and an
 * argument array to runWidgetFlow. runWidgetFlow takes the selector's remainder modulo a value
 * derived from FastRandomSource.getSeed() and runs the matching case; unmatched selectors return
 * null. One case sends the request. Another wraps the caller's callback in a
 * WidgetSettingsCallback and passes it back through dispatch. Others test the settings' portal
 * widget type or build the intent for AvailableAppointmentsProvidersActivity. The static
 * runWidgetCheck forwards to an instance's dispatch, which is how WidgetSettingsCallback reaches
 * these cases.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.cynelix.healowmom.modules.openaccess.AvailableAppointmentsProvidersActivity;
import com.cynelix.healowmom.pojo.openaccess.PracticeWidgetSettingResponse;
import com.cynelix.healowmom.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.HashSeed;
import loader.MixSeed;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SignatureVerifier;

public class AppointmentWidgetLauncher {
    /**
     * Each case reads its own argument layout through unchecked casts, so a wrong count or type
     * throws. Only the widget-type case sets a result; every other matched case returns null.
     */
    private Object runWidgetFlow(int selector, Object... args) {
        Boolean result = null;
        // Java's % keeps the sign of the dividend, so a negative selector gives a remainder of
        // zero or less, matches none of cases 1 to 4 and returns null.
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Context context = (Context) args[0];
                int practiceId = (Integer) args[1];
                ResultCallback3 callback = (ResultCallback3) args[2];
                String url = Global.getAppointmentSearchUrl()
                        + ByteUtils.decode("", (short) (HashSeed.current() ^ 0xfffff459));
                RequestMethod requestMethod = new RequestMethod(2, 11, url);
                String practiceIdText = String.valueOf(practiceId);
                // Decode the obfuscated string
                short key = (short) (MixSeed.current() ^ 0xffffc987);
                // The array is sized to the source text's length. Each character's value is
                // shifted by twice the key plus its position, and index counts the characters
                // actually written.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.select(code);
                    codes[index] = codec.encode(key + key + index + codec.decode(code));
                    index++;
                }
                // The decoded string and the practice id as text are handed to the request before
                // the task runs, so they must be set first.
                requestMethod.dispatch(12774, new String(codes, 0, index), practiceIdText);
                // The task is given PracticeWidgetSettingResponse.class, which matches the type
                // WidgetSettingsCallback casts its success result to.
                new ServiceCallTask(context, callback, (Dialog) DialogFactory.createDialog(130263, context), requestMethod)
                        .execute(new Class[]{PracticeWidgetSettingResponse.class});
                break;
            }
            case 2: {
                Context context = (Context) args[0];
                int practiceId = (Integer) args[1];
                ResultCallback3 callback = (ResultCallback3) args[2];
                // The wrapper keeps the launcher, context, id and original callback, so the
                // response handler can open a screen and still notify the caller.
                WidgetSettingsCallback settingsCallback = new WidgetSettingsCallback(this, context, practiceId, callback);
                this.dispatch(183889, context, practiceId, settingsCallback);
                break;
            }
            case 3: {
                WidgetSettingsObj widgetSettingsObj = (WidgetSettingsObj) args[0];
                // A null settings object gives false instead of throwing, and only portal widget
                // type 2 gives true.
                result = widgetSettingsObj != null && 2 == widgetSettingsObj.getPortalWidgetType();
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                WidgetSettingsObj widgetSettingsObj = (WidgetSettingsObj) args[1];
                int practiceId = (Integer) args[2];
                Intent intent = new Intent(context, AvailableAppointmentsProvidersActivity.class);
                intent.putExtra(SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffffd85e)), practiceId);
                // The settings extra is added only when present, so the receiving activity can
                // find it missing. WidgetSettingsCallback's error path passes null here.
                if (widgetSettingsObj != null) {
                    intent.putExtra(SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x668f),
                            (short) (RandomMixer.nextRandomInt() ^ 0x1226)), widgetSettingsObj);
                }
                // Decode the obfuscated string
                short key = (short) (EntropyState.getCachedValue() ^ 0xffffe245);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.select(code);
                    codes[index] = codec.encode(key + index + codec.decode(code));
                    index++;
                }
                intent.putExtra(new String(codes, 0, index), 1);
                // The intent is started through CommonUtilities.invokeStatic with the same context
                // rather than by calling startActivity directly.
                CommonUtilities.invokeStatic(107408, context, intent);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * args[0] must be a launcher instance, because both cases call its dispatch. Case 6 unboxes
     * the returned Boolean, so a null result from that call would throw NullPointerException.
     */
    public static Object runWidgetCheck(int selector, Object... args) {
        Boolean result = null;
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 6:
                result = ((Boolean) ((AppointmentWidgetLauncher) args[0]).dispatch(176229, (WidgetSettingsObj) args[1])).booleanValue();
                break;
            case 7: {
                ((AppointmentWidgetLauncher) args[0]).dispatch(173676, (Context) args[1], (WidgetSettingsObj) args[2], ((Integer) args[3]).intValue());
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * This is the public entry point. The selector and arguments pass through unchanged to the
     * private switch.
     */
    public Object dispatch(int selector, Object... args) {
        return this.runWidgetFlow(selector, args);
    }
}
