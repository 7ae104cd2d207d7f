/*
 * Handles the reply of the version-check screen that PinFlow opens in login mode. A reply stores
 * the buy-button flag, the minimum compatible version and the help URL, and sets the owner's
 * needsTerms. It then either opens the version update screen or continues the flow through
 * setCallback with a null Flusher. When compareVersions returns 1 for a mandatory version while
 * terms are pending, patient home is requested first. A message logs a built tag and text and then
 * continues the same way with null.
 */
package unnamed;

import android.content.pm.PackageManager;

import com.cynelix.healowmom.pojo.authentication.Response;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.authentication.Version;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.ApkUtils;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyDecoder;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import codec.ShiftRegister;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;

public class VersionCheckCallback implements Callback5 {
    public final PinFlow owner;

    public VersionCheckCallback(PinFlow hcPinFlow) {
        this.owner = hcPinFlow;
    }

    private Object dispatchVersion(final int n, final Object... array) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223: {
                short tagKey = (short) (Entropy.lazyHash() ^ 0x18e5);
                short tagMask = (short) (Entropy.lazyHash() ^ 0x5223);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each tag character rises by tagKey and its index, minus tagMask.
                    tagCodes[tagLength] = strategy.encode(tagKey + tagLength + strategy.decode(ch) - tagMask);
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                short textKey = (short) (Entropy.lazyHash() ^ 0x15f5);
                int[] textCodes = new int["".length()];
                CharCursor textCursor = new CharCursor("");
                int textLength = 0;
                while (textCursor.hasNext()) {
                    int ch = textCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each text character is shifted by textKey XORed with its index.
                    textCodes[textLength] = strategy.encode((textKey ^ textLength) + strategy.decode(ch));
                    textLength++;
                }
                CrashHandler.logTagged(logTag, new String(textCodes, 0, textLength));
                // A message does not stop the flow: it continues through setCallback with a null
                // Flusher.
                this.owner.setCallback(null);
                break;
            }
            case 560: {
                final SyncResponse syncResponse = (SyncResponse) array[0];
                Response response;
                if (syncResponse != null) {
                    response = syncResponse.getResponse();
                } else {
                    response = null;
                }
                // When the reply or its response is null, nothing is stored and setCallback is
                // never called, so the flow does not continue.
                if (response == null) {
                    break;
                }
                Prefs defaults = Prefs.getDefault();
                boolean showBuyButton = response.getShowBuyButton();
                defaults.putBoolean(ApkUtils.decodeStringWithTable("", (short) (ShiftRegister.getKey() ^ 0xffffc796),
                        (short) (ShiftRegister.getKey() ^ 0xffff91bd)), showBuyButton);
                Prefs versionDefaults = Prefs.getDefault();
                int minCompatibleVersion = response.getHealowtvmincompatiblityversion();
                versionDefaults.putInt(KeyDecoder.decodeKey("", (short) (SeedStore.getKey() ^ 0x3216)), minCompatibleVersion);
                // needsTerms is set here, before the version checks below read it.
                this.owner.needsTerms = !response.isUserTermsConsent();
                final Prefs secure = Prefs.getSecure();
                final String healowHelpUrl = response.getHealowHelpUrl();
                short helpKey = (short) (SeedStore.getKey() ^ 0x198);
                int[] helpCodes = new int["".length()];
                CharCursor helpCursor = new CharCursor("");
                int helpLength = 0;
                while (helpCursor.hasNext()) {
                    int ch = helpCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each key character rises by three times helpKey plus its index.
                    helpCodes[helpLength] = strategy.encode(helpKey + helpKey + helpKey + helpLength + strategy.decode(ch));
                    helpLength++;
                }
                secure.putString(new String(helpCodes, 0, helpLength), healowHelpUrl);
                final Version version = response.getVersion();
                // For a mandatory version, the installed versionName is compared with the reply's
                // client version.
                if (version.getMandatory() == 1) {
                    String version2;
                    try {
                        version2 = this.owner.activity.getPackageManager()
                                .getPackageInfo(this.owner.activity.getPackageName(), 0).versionName;
                    } catch (NumberFormatException | PackageManager.NameNotFoundException ex2) {
                        short errorKey = (short) (PcgRandom.getKey() ^ 0xffffbd80);
                        short errorMask = (short) (PcgRandom.getKey() ^ 0xffff9d84);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            errorCodes[errorLength] = strategy.encode(strategy.decode(ch) - (errorKey + errorLength) - errorMask);
                            errorLength++;
                        }
                        CommonUtilities.logException(ex2, true, new String(errorCodes, 0, errorLength),
                                SignatureUtil.decodeAlt("", (short) (TwisterRandom.getSeed() ^ 0x1490)));
                        // A failed lookup is logged, and version2 is set to null before the
                        // comparison.
                        version2 = null;
                    }
                    // A result of 1 opens the update screen unless terms are pending. In that case
                    // patient home is requested and the flow continues with a null Flusher.
                    if (UrlVersionUtils.compareVersions(version2, version.getClient_version()) == 1) {
                        if (!this.owner.needsTerms) {
                            this.owner.openVersionUpdate();
                            break;
                        }
                        this.owner.openPatientHome();
                        this.owner.setCallback(null);
                        break;
                    }
                    // Otherwise a defected version opens the update screen. Only when neither
                    // applies does the flow continue with setCallback(null).
                    if (response.isDefectedVersion()) {
                        this.owner.openVersionUpdate();
                        break;
                    }
                    this.owner.setCallback(null);
                    break;
                }
                // Non-mandatory versions skip the comparison and check only the defected flag.
                if (response.isDefectedVersion()) {
                    this.owner.openVersionUpdate();
                    break;
                }
                this.owner.setCallback(null);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * dispatch, onResult and onMessage each hand a code and their argument to dispatchVersion.
     */
    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchVersion(i, args);
    }

    @Override
    public void onResult(Object o) {
        this.dispatchVersion(78143, o);
    }

    @Override
    public void onMessage(String message) {
        this.dispatchVersion(49594, message);
    }
}
