/*
 * Receives the practice widget settings response and decides which screen opens. On error it
 * passes the launcher, the context, null settings and the id to runWidgetCheck, in the order the
 * launcher's intent-building path reads them. It then forwards the message to the wrapped
 * callback. On success it takes the WidgetSettingsObj if present. If the status matches a decoded
 * value, ignoring case, and the launcher reports widget type 2, it opens
 * OaAppointmentSearchByVisitReason; otherwise it falls back to the launcher's screen. The screen
 * is started before the wrapped callback, if not null, is notified.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentSearchByVisitReason;
import com.cynelix.healowmom.pojo.openaccess.PracticeWidgetSettingResponse;
import com.cynelix.healowmom.pojo.openaccess.WidgetSettingsObj;
import com.cynelix.healowmom.pojo.openaccess.WidgetSettingsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

public class WidgetSettingsCallback
        implements ResultCallback3 {
    public final AppointmentWidgetLauncher launcher;
    public final Context context;
    public final int practiceId;
    public final ResultCallback3 callback;

    public WidgetSettingsCallback(AppointmentWidgetLauncher launcher, Context context, int practiceId, ResultCallback3 callback) {
        this.launcher = launcher;
        this.context = context;
        this.practiceId = practiceId;
        this.callback = callback;
    }

    private Object handleResult(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 247: {
                String message = (String) args[0];
                // The fallback screen opens without settings, and only then does the caller hear
                // about the error.
                AppointmentWidgetLauncher.runWidgetCheck(163463, this.launcher, this.context, null, this.practiceId);
                ResultCallback3 listener = this.callback;
                if (listener != null) {
                    listener.onError(message);
                }
                break;
            }
            case 649: {
                Object result = args[0];
                // The result is cast without a check and is expected to be non-null, matching the
                // response class the launcher's request asks for.
                PracticeWidgetSettingResponse response = (PracticeWidgetSettingResponse) result;
                WidgetSettingsResponse widgetSettingsResponse = response.getWidgetSettingsResponse();
                WidgetSettingsObj widgetSettings;
                // A missing settings wrapper leaves widgetSettings null, which the type check
                // treats as false.
                if (widgetSettingsResponse != null) {
                    widgetSettings = widgetSettingsResponse.getWidgetSettings();
                } else {
                    widgetSettings = null;
                }
                String status = response.getStatus();
                // Decode the obfuscated string
                short statusKey = (short) (RandomMixer.nextRandomInt() ^ 0x100);
                int[] statusCodes = new int["".length()];
                CharStream statusStream = new CharStream("");
                int statusIndex = 0;
                while (statusStream.hasNext()) {
                    int code = statusStream.nextChar();
                    Codec codec = Codec.select(code);
                    // Unlike the launcher's loops, this one subtracts key plus position from each
                    // character.
                    statusCodes[statusIndex] = codec.encode(codec.decode(code) - (statusKey + statusIndex));
                    statusIndex++;
                }
                // A null status makes equalsIgnoreCase return false. Because && short-circuits,
                // the type check runs only when the status matches.
                if (new String(statusCodes, 0, statusIndex).equalsIgnoreCase(status)
                        && (Boolean) AppointmentWidgetLauncher.runWidgetCheck(176232, this.launcher, widgetSettings)) {
                    Intent intent = new Intent(this.context, OaAppointmentSearchByVisitReason.class);
                    int id = this.practiceId;
                    short idKey = (short) (PcgRandom.nextSeed() ^ 0xffffbada);
                    int[] idCodes = new int["".length()];
                    CharStream idStream = new CharStream("");
                    int idIndex = 0;
                    while (idStream.hasNext()) {
                        int code = idStream.nextChar();
                        Codec codec = Codec.select(code);
                        idCodes[idIndex] = codec.encode(idKey + idKey + idIndex + codec.decode(code));
                        idIndex++;
                    }
                    // The practice id is stored under a name decoded with twice the key plus the
                    // position.
                    intent.putExtra(new String(idCodes, 0, idIndex), id);
                    short settingsKey = (short) (FastRandomSource.getSeed() ^ 0xffffbb96);
                    int[] settingsCodes = new int["".length()];
                    CharStream settingsStream = new CharStream("");
                    int settingsIndex = 0;
                    while (settingsStream.hasNext()) {
                        int code = settingsStream.nextChar();
                        Codec codec = Codec.select(code);
                        settingsCodes[settingsIndex] = codec.encode(codec.decode(code) - (settingsKey + settingsKey + settingsIndex));
                        settingsIndex++;
                    }
                    intent.putExtra(new String(settingsCodes, 0, settingsIndex), widgetSettings);
                    CommonUtilities.invokeStatic(107408, this.context, intent);
                } else {
                    // Any non-matching status or widget type ends up on the provider screen, with
                    // whatever settings were found, possibly null.
                    AppointmentWidgetLauncher.runWidgetCheck(163463, this.launcher, this.context, widgetSettings, this.practiceId);
                }
                ResultCallback3 listener = this.callback;
                if (listener != null) {
                    // The wrapped callback receives the whole response object, not the extracted
                    // settings.
                    listener.onSuccess(result);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(String message) {
        // Both interface methods go through handleResult with fixed selectors, so the branch that
        // runs depends on the selector's remainder.
        this.handleResult(199459, message);
    }

    @Override
    public void onSuccess(Object result) {
        this.handleResult(197307, result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.handleResult(selector, args);
    }
}
