/*
 * Handles the result of a settings refresh for one user and passes the outcome on to a
 * caller-supplied callback. onSuccess and onError route through dispatch, whose branch depends on
 * a seed-derived divisor. When the response status matches a built string, the settings are stored
 * through AssetDatabaseHelper for the user's APU id and the callback's onSuccess receives the
 * user. An error, a null response or a mismatch sets a preference flag to false and calls
 * onError(null). No branch here touches PortalSettingsManager's static settings or visibility map.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import decoder.SaltedCrypto;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import decoder.StringCodec;
import decoder.TextDecoder;

public class PortalSettingsRefreshCallback implements ResultCallback {
    public final LocalPortalUser val$portalUser;
    public final Context val$context;
    /**
     * May be null. Each branch checks it before calling, so a refresh with no listener still
     * stores settings and updates preferences.
     */
    public final ResultCallback val$callback;

    public PortalSettingsRefreshCallback(LocalPortalUser localPortalUser, Context context, ResultCallback resultCallback) {
        this.val$portalUser = localPortalUser;
        this.val$context = context;
        this.val$callback = resultCallback;
    }

    /**
     * The branch is arg modulo 0xdfb3eda4 XOR the current seed; remainders other than 247 and 649
     * return null.
     */
    private Object dispatch(int arg, Object... args) {
        switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 247:
                String error = (String) args[0];
                // The error branch writes false to a preference key built by the loop below. Each
                // code point gains twice cursor plus its index; for example, index 1 with cursor 3
                // shifts by 7.
                PrefsManager prefsManager = (PrefsManager) PrefsManager.dispatchStatic(76638);
                short cursor = (short) (SlotStore.initSeed() ^ 0xffffc9d6);
                int[] iArr = new int["".length()];
                CharStream cs = new CharStream("");
                int idx = 0;
                while (true) {
                    int idx2 = idx;
                    if (!cs.hasNext()) {
                        break;
                    }
                    int ci = cs.nextChar();
                    Codec codec = Codec.select(ci);
                    iArr[idx2] = codec.encode(cursor + cursor + idx2 + codec.decode(ci));
                    idx = idx2 + 1;
                }
                prefsManager.invoke(247749, new String(iArr, 0, idx), false);
                CrashRecoveryHandler.logWarning(PortalSettingsManager.logTag, SaltedCrypto.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffa968)));
                if (this.val$callback != null) {
                    // This branch passes null to the callback rather than the error text.
                    this.val$callback.onError(null);
                }
                return null;
            case 649:
                SettingsResponse settingsResponse = (SettingsResponse) args[0];
                // prefKey is built once and shared by the success and failure paths, so both read
                // or write the same preference.
                String prefKey = TextDecoder.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0xffffb794), (short) (SlotStore.initSeed() ^ 0xffffda2e));
                if (settingsResponse != null) {
                    String status = settingsResponse.getStatus();
                    short cursor2 = (short) (EntropyState.getCachedValue() ^ 0xffffb7ac);
                    int[] iArr2 = new int["".length()];
                    CharStream cs2 = new CharStream("");
                    int idx3 = 0;
                    while (true) {
                        int idx4 = idx3;
                        if (!cs2.hasNext()) {
                            break;
                        }
                        int ci2 = cs2.nextChar();
                        Codec codec2 = Codec.select(ci2);
                        iArr2[idx4] = codec2.encode(cursor2 + idx4 + codec2.decode(ci2));
                        idx3 = idx4 + 1;
                    }
                    // The status match ignores case; the settings object is not checked for null
                    // before it is stored.
                    if (new String(iArr2, 0, idx3).equalsIgnoreCase(status)) {
                        PortalSettings portalSettings = settingsResponse.getResponse();
                        ((Boolean) AssetDatabaseHelper.getInstance().invoke(69000, Integer.valueOf(this.val$portalUser.getPortalApuId()), portalSettings, this.val$context)).booleanValue();
                        // Reads the flag under prefKey with false as the default, then writes that
                        // value back under the same key through another PrefsManager code.
                        boolean storedFlag = ((Boolean) ((PrefsManager) PrefsManager.dispatchStatic(76638)).invoke(250293, prefKey, false)).booleanValue();
                        ((PrefsManager) PrefsManager.dispatchStatic(76638)).invoke(160913, prefKey, Boolean.valueOf(storedFlag));
                        CrashRecoveryHandler.logWarning(PortalSettingsManager.logTag, SaltedCrypto.decodeWithKeyPair("", (short) (SeedGenerator.currentSeed() ^ 0x2950), (short) (SeedGenerator.currentSeed() ^ 0x5010)));
                        if (this.val$callback != null) {
                            // The listener receives the portal user, not the settings.
                            this.val$callback.onSuccess(this.val$portalUser);
                        }
                        return null;
                    }
                }
                ((PrefsManager) PrefsManager.dispatchStatic(76638)).invoke(130265, prefKey, false);
                // Reached for a null response or a status mismatch, after prefKey has been set to
                // false.
                CrashRecoveryHandler.logWarning(PortalSettingsManager.logTag, StringCodec.decodeAlt("", (short) (SlotStore.initSeed() ^ 0xffffa890), (short) (SlotStore.initSeed() ^ 0xffffcdca)));
                if (this.val$callback != null) {
                    this.val$callback.onError(null);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(String error) {
        dispatch(69205, error);
    }

    @Override
    public void onSuccess(Object result) {
        dispatch(59391, result);
    }

    @Override
    public Object invoke(int arg, Object... args) {
        return dispatch(arg, args);
    }
}
