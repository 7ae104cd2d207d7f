/*
 * Wraps a caller's Callback5 around a settings fetch. On a response whose status matches the
 * expected value, it saves the settings through SessionManager under the user's apu id. It then
 * writes a stored boolean preference back with its current value, logs success and calls the
 * caller's onResult with the portal user. A non-matching or null response sets that preference to
 * false, logs failure and calls the caller's onMessage with null. A message from the fetch sets a
 * separately named preference to false, logs and also calls onMessage with null. The settings are
 * never passed to MenuVisibility here, so the visibility map is not rebuilt by this path.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.KeyTable;
import app.integrity.KeyedDecoder;
import app.integrity.MaskProvider;
import app.integrity.OffsetProvider;
import app.integrity.PairDecoder;
import app.integrity.SaltProvider;
import app.integrity.ShiftProvider;
import app.integrity.TweakProvider;
import app.integrity.XorShiftRandom;

public final class SettingsSyncCallback implements Callback5 {
    public final LocalPortalUser user;
    public final Context context;
    /**
     * May be null; every call on it is guarded, so a null callback just means nobody is notified.
     */
    public final Callback5 callback;

    public SettingsSyncCallback(final LocalPortalUser loca, final Context from, final Callback5 back) {
        this.user = loca;
        this.context = from;
        this.callback = back;
    }

    /**
     * Uses the same remainder-on-run-time-divisor selection as the other handlers. The public
     * callbacks reach their cases only through their fixed selectors.
     */
    private Object handle(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ XorShiftRandom.value())) {
            case 223: {
                String msg = (String) args[0];
                // The incoming message text is not used. The caller always receives null in its
                // place.
                Prefs.getDefault().putBoolean(KeyedDecoder.decodeMasked("", (short) (XorShiftRandom.value() ^ 0xa98), (short) (XorShiftRandom.value() ^ 0x51eb)),
                        false);
                CrashHandler.logTagged(MenuVisibility.logTag,
                        PairDecoder.decodeMasked("", (short) (ShiftProvider.value() ^ 0xffffff9a), (short) (ShiftProvider.value() ^ 0xfffffd0d)));
                if (this.callback != null) {
                    this.callback.onMessage(null);
                }
                break;
            }
            case 560: {
                SettingsResponse result = (SettingsResponse) args[0];
                // The preference name is computed before the null check, because both the success
                // and the failure paths use it.
                String loginToFather;
                {
                    short key = (short) (TweakProvider.value() ^ 0x1a64);
                    short step = (short) (TweakProvider.value() ^ 0x3ebb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(key + index + strategy.toIndex(codePoint) - step);
                        index++;
                    }
                    loginToFather = new String(codes, 0, index);
                }
                if (result != null) {
                    String status = result.getStatus();
                    String successStatus;
                    {
                        short key = (short) (OffsetProvider.value() ^ 0x1764);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            codes[index] = strategy.fromIndex((key ^ index) + strategy.toIndex(codePoint));
                            index++;
                        }
                        successStatus = new String(codes, 0, index);
                    }
                    // Success is decided by the status alone, compared ignoring case; a null
                    // status never matches.
                    if (successStatus.equalsIgnoreCase(status)) {
                        PortalSettings settings = result.getResponse();
                        SessionManager.getInstance().savePortalSettings(this.user.getPortalApuId(), settings, this.context);

                        // Reading with default false and writing the value back leaves a set value
                        // as it was. An absent preference is stored explicitly as false.
                        boolean stay = Prefs.getDefault().getBoolean(loginToFather, false);
                        Prefs.getDefault().putBoolean(loginToFather, stay);

                        short key = (short) (SaltProvider.value() ^ 0xffffc978);
                        short step = (short) (SaltProvider.value() ^ 0xffffca2c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.toIndex(codePoint);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.fromIndex((keys[index % keys.length] ^ key + key + index * step) + value);
                            index++;
                        }
                        CrashHandler.logTagged(MenuVisibility.logTag, new String(codes, 0, index));

                        if (this.callback != null) {
                            // The caller receives the portal user, not the settings or the
                            // response.
                            this.callback.onResult(this.user);
                        }
                        // Breaking here skips the failure steps, so each response leads to exactly
                        // one of onResult and onMessage.
                        break;
                    }
                }
                // Reached for a null response or a non-matching status, and clears the same
                // preference the success path preserves.
                Prefs.getDefault().putBoolean(loginToFather, false);
                short key = (short) (MaskProvider.value() ^ 0x1dd0);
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

                if (this.callback != null) {
                    // Failure is reported as onMessage(null), so callers cannot tell a failed
                    // status from a failed request by the argument.
                    this.callback.onMessage(null);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onResult(final Object result) {
        handle(122812, result);
    }

    @Override
    public void onMessage(final String msg) {
        handle(30786, msg);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Forwards selectors unchanged, so external callers share the remainder mapping used by
        // onResult and onMessage.
        return handle(selector, args);
    }
}
