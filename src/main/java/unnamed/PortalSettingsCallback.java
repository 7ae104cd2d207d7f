/*
 * Receives the result of a portal settings request made for one user and acts on it. onSuccess and
 * onError both hand their argument to dispatch with a fixed code, and dispatch picks a branch from
 * that code modulo a seed-dependent divisor. When the response status matches a string built from
 * a CharStream and settings are present, the success branch caches them in PortalSettingsManager,
 * stores them through AssetDatabaseHelper under the user's APU id with the captured Context, and
 * reports success. Every other outcome only reports a message under PortalSettingsManager.logTag.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;

import decoder.ByteDecoder;
import app.loader.CharStream;
import decoder.CharTransformer;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import decoder.SeedMixer;
import app.loader.SlotStore;

/**
 * Both fields are final and set in the constructor, so the asynchronous result is stored against
 * the user and Context that started the request.
 */
public class PortalSettingsCallback implements ResultCallback {
    public final LocalPortalUser val$portalUser;
    public final Context val$context;

    public PortalSettingsCallback(LocalPortalUser localPortalUser, Context context) {
        this.val$portalUser = localPortalUser;
        this.val$context = context;
    }

    /**
     * The divisor is 0xdfb3eda4 XOR FastRandomSource.getSeed(), so which case a code reaches
     * depends on that seed. A remainder other than 247 or 649 returns null with no effect, and so
     * does a negative one from Java's signed %.
     */
    private Object dispatch(int arg, Object... args) {
        switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 247:
                String error = (String) args[0];
                // The error branch reports a built message under the shared log tag to
                // CrashRecoveryHandler and changes no state.
                CrashRecoveryHandler.crashDispatch(240085, PortalSettingsManager.logTag, CharTransformer.decodeString("", (short) (SeedMixer.nextValue() ^ 0xffffb345), (short) (SeedMixer.nextValue() ^ 0xffffa79d)));
                return null;
            case 649:
                PortalSettings portalSettings = null;
                SettingsResponse settingsResponse = (SettingsResponse) args[0];
                if (settingsResponse != null) {
                    portalSettings = settingsResponse.getResponse();
                }
                if (settingsResponse != null) {
                    String status = settingsResponse.getStatus();
                    // The two 16-bit keys shape the expected status string. Each code point is
                    // decoded by the Codec chosen for it, lowered by cursor plus its index, raised
                    // by kidx and re-encoded; for index 3, cursor 10 and kidx 4 the net shift is
                    // minus 9.
                    short cursor = (short) (SlotStore.initSeed() ^ 0xffffd95c);
                    short kidx = (short) (SlotStore.initSeed() ^ 0xffffd0a2);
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
                        iArr[idx2] = codec.encode((codec.decode(ci) - (cursor + idx2)) + kidx);
                        idx = idx2 + 1;
                    }
                    // The status match ignores case and also needs non-null settings; if either
                    // test fails, control drops to the failure report below.
                    if (new String(iArr, 0, idx).equalsIgnoreCase(status) && portalSettings != null) {
                        // Caching comes before the store call, so PortalSettingsManager's static
                        // settings and visibility map are rebuilt from this response first.
                        PortalSettingsManager.invoke(224759, portalSettings);
                        ((Boolean) AssetDatabaseHelper.getInstance().invoke(40906, Integer.valueOf(this.val$portalUser.getPortalApuId()), portalSettings, this.val$context)).booleanValue();
                        CrashRecoveryHandler.crashDispatch(240085, PortalSettingsManager.logTag, ByteDecoder.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffffe2ef)));
                        return null;
                    }
                }
                // Reached for a null response, a status mismatch or a missing settings object.
                // Each character is shifted up by three times cursor2 plus its index; for example,
                // index 2 with cursor2 5 gives 17.
                short cursor2 = (short) (RandomSource.nextInt() ^ 0xffffc91a);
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
                    iArr2[idx4] = codec2.encode(cursor2 + cursor2 + cursor2 + idx4 + codec2.decode(ci2));
                    idx3 = idx4 + 1;
                }
                CrashRecoveryHandler.crashDispatch(240085, PortalSettingsManager.logTag, new String(iArr2, 0, idx3));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError(String error) {
        dispatch(253093, error);
    }

    @Override
    public void onSuccess(Object result) {
        // dispatch casts the result to SettingsResponse, so a result of any other type throws
        // ClassCastException there.
        dispatch(31297, result);
    }

    @Override
    public Object invoke(int arg, Object... args) {
        return dispatch(arg, args);
    }
}
