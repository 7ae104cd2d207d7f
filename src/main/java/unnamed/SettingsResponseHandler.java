/*
 * Receives the outcome of a settings fetch for one portal user. On a response whose status matches
 * the expected value and that carries settings, it stores the settings in MenuVisibility, which
 * rebuilds the visibility map. It then saves them through SessionManager under the user's apu id
 * and logs success. Any other outcome, and any message, is only logged under
 * MenuVisibility.logTag. Both interface callbacks and the public dispatch route through one
 * private handle, which uses the same run-time-masked selector scheme as MenuVisibility.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.IndexDecoder;
import app.integrity.RollingDecoder;
import app.integrity.SaltProvider;
import app.integrity.SeedProvider;
import app.integrity.XorShiftRandom;

public final class SettingsResponseHandler implements Callback5 {
    /**
     * Supplies the apu id under which successful settings are saved.
     */
    public final LocalPortalUser user;
    public final Context context;

    public SettingsResponseHandler(final LocalPortalUser loca, final Context from) {
        this.user = loca;
        this.context = from;
    }

    /**
     * Selectors are reduced modulo a divisor derived from XorShiftRandom.value(), so onResult and
     * onMessage reach their cases only while their fixed selectors match that value.
     */
    private Object handle(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ XorShiftRandom.value())) {
            case 223: {
                // The incoming message is cast but not read; only a fixed decoded text is logged.
                String msg = (String) args[0];
                short key = (short) (SeedProvider.value() ^ 0xffffdb4a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    codes[index] = strategy.fromIndex(key + index + strategy.toIndex(codePoint));
                    index++;
                }
                CrashHandler.logTagged(MenuVisibility.logTag, new String(codes, 0, index));
                break;
            }
            case 560: {
                SettingsResponse response = (SettingsResponse) args[0];
                PortalSettings settings;
                // A null response leaves settings null and goes straight to the failure log below.
                if (response != null) {
                    settings = response.getResponse();
                } else {
                    settings = null;
                }
                if (response != null) {
                    String status = response.getStatus();
                    // The status must equal the decoded value ignoring case, and the settings must
                    // be non-null, before anything is stored.
                    if (RollingDecoder.decodeMasked("", (short) (SaltProvider.value() ^ 0xffffd276)).equalsIgnoreCase(status)
                            && settings != null) {
                        // The in-memory map is rebuilt first, then the same settings object is
                        // saved for the user.
                        MenuVisibility.storeSettings(settings);
                        SessionManager.getInstance().savePortalSettings(user.getPortalApuId(), settings, context);
                        CrashHandler.logTagged(MenuVisibility.logTag,
                                IndexDecoder.decodeMasked("", (short) (SaltProvider.value() ^ 0xffffba5d), (short) (SaltProvider.value() ^ 0xffffd638)));
                        // Breaking here skips the failure log, so each response produces exactly
                        // one log line.
                        break;
                    }
                }
                // Reached on a null response, a non-matching status or missing settings.
                short key = (short) (SeedProvider.value() ^ 0xffff9cfa);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index));
                    index++;
                }
                CrashHandler.logTagged(MenuVisibility.logTag, new String(codes, 0, index));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onResult(final Object result) {
        handle(188640, result);
    }

    @Override
    public void onMessage(final String msg) {
        handle(2574, msg);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Forwards the caller's selector unchanged, so external callers go through the same
        // remainder mapping as the callbacks.
        return handle(selector, args);
    }
}
