/*
 * Handles the reply of the sync screen that PinFlow opens in unlock mode, plus clicks on its
 * logout dialog. A reply stores preference values and records whether portal tokens were
 * invalidated. When portals must be synced, it shows a logout dialog. Otherwise it updates the PIN
 * state, chooses between the version update screen and patient home with pinCallback as the next
 * Flusher, and opens the terms screen when consent is missing. A message input opens patient home
 * and continues with the owner's creator-supplied Flusher. The logout path requests permissions,
 * resets the session and dismisses the PIN screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.CreatePINActivity;
import com.cynelix.healowmom.authentication.TermsAndConditionActivity;
import com.cynelix.healowmom.pojo.authentication.Response;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.authentication.Version;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.ApkUtils;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyDecoder;
import codec.KeyTable;
import codec.MixDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.XorShiftRandom;

public class SyncCallback implements Callback5 {

    public final PinFlow owner;

    public SyncCallback(PinFlow hcPinFlow) {
        this.owner = hcPinFlow;
    }

    private Object dispatchSync(final int n, final Object... array) {
        // The code is reduced modulo a value derived from Entropy.lazyHash() to pick a case.
        // Unmatched codes return null with no effect.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                // Forwards the dialog and the unboxed button index to handleLogoutClick, which
                // dispatches another code.
                this.handleLogoutClick((DialogInterface) array[0], (Integer) array[1]);
                break;
            case 3: {
                final DialogInterface dialogInterface = (DialogInterface) array[0];
                // Permissions are requested before the dialog is dismissed and the session reset.
                // The PIN screen is closed last.
                CommonUtilities.requestPermissions(this.owner.activity);
                dialogInterface.dismiss();
                HealowApplication.getInstance().resetSession();
                this.owner.dismissPinScreen();
                CommonUtilities.enableStrictMode();
                break;
            }
            case 223: {
                // On a message the flow still moves on: patient home is requested, a built log
                // line is written, and the flow continues.
                this.owner.openPatientHome();
                final short seed = (short) (Prng.getKey() ^ 0xffffa0ca);
                final short step = (short) (Prng.getKey() ^ 0xffffa5d8);
                final int[] tagCodes = new int["".length()];
                final CharCursor charCursor = new CharCursor("");
                int tagLength = 0;
                while (charCursor.hasNext()) {
                    final int ch = charCursor.nextChar();
                    final CodeStrategy codeStrategy = CodeStrategy.strategyFor(ch);
                    final int decode = codeStrategy.decode(ch);
                    final short[] table = KeyTable.keys;
                    tagCodes[tagLength] = codeStrategy.encode(decode - (table[tagLength % table.length] ^ tagLength * step + seed));
                    tagLength++;
                }
                CrashHandler.logTagged(new String(tagCodes, 0, tagLength),
                        MixDecoder.decodeAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffffb2fd), (short) (XorShiftRandom.nextInt() ^ 0xffffba89)));
                // Passes the owner's creator-supplied Flusher, whereas the reply path below passes
                // pinCallback.
                this.owner.setCallback(this.owner.callback);
                break;
            }
            case 560: {
                final SyncResponse obj = (SyncResponse) array[0];
                String version2 = null;
                Response response;
                if (obj != null) {
                    response = obj.getResponse();
                } else {
                    response = null;
                }
                // A null reply or a null inner response ends processing with nothing changed.
                if (response == null) {
                    break;
                }
                // True only when tokens are invalidated and no portal sync is requested.
                // pinCallback reads this later, and the same condition is tested again at the end.
                this.owner.portalsInvalidated = response.isPortalTokensInvalidated() && !response.isSync_portals();
                Prefs defaults = Prefs.getDefault();
                boolean showBuyButton = response.getShowBuyButton();
                short buyKey = (short) (PcgRandom.getKey() ^ 0xffffe037);
                int[] buyCodes = new int["".length()];
                CharCursor buyCursor = new CharCursor("");
                int buyLength = 0;
                while (buyCursor.hasNext()) {
                    int ch = buyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each key character is shifted by buyKey XORed with its index.
                    buyCodes[buyLength] = strategy.encode((buyKey ^ buyLength) + strategy.decode(ch));
                    buyLength++;
                }
                defaults.putBoolean(new String(buyCodes, 0, buyLength), showBuyButton);
                Prefs versionDefaults = Prefs.getDefault();
                int minCompatibleVersion = response.getHealowtvmincompatiblityversion();
                versionDefaults.putInt(ApkUtils.decodeStringWithTable("", (short) (XorShiftRandom.nextInt() ^ 0xffff9e34),
                        (short) (XorShiftRandom.nextInt() ^ 0xffffaf16)), minCompatibleVersion);
                // A portal-sync request shows a logout dialog and skips the PIN state, terms and
                // version handling. A RuntimeException while showing the dialog is ignored.
                if (response.isSync_portals()) {
                    final DialogClickListener2 dialogClickListener = new DialogClickListener2(this);
                    final Dialog messageDialog = DialogHelper.createMessageDialog(this.owner.activity,
                            this.owner.activity.getString(R.string.logout), response.getSync_message(), null, dialogClickListener);
                    try {
                        messageDialog.show();
                    } catch (RuntimeException ex2) {
                    }
                } else {
                    // A missing PIN state is created and an existing one updated, both with the
                    // value 1 for this user.
                    if (SessionManager.getInstance().getPinState() == null) {
                        SessionManager.getInstance().setPinState(this.owner.user.getHealowUid(), 1);
                    } else {
                        SessionManager.getInstance().updatePinState(this.owner.user.getHealowUid(), 1);
                    }
                    // needsTerms is set before the version checks below, which read it.
                    this.owner.needsTerms = !response.isUserTermsConsent();
                    final Prefs secure = Prefs.getSecure();
                    final String healowHelpUrl = response.getHealowHelpUrl();
                    secure.putString(KeyDecoder.decodeKey("", (short) (SeedStore.getKey() ^ 0x309a)), healowHelpUrl);
                    final Version version = response.getVersion();
                    // For a mandatory version, the installed versionName is compared with the
                    // reply's client version. If the lookup fails, the error is logged and
                    // version2 stays null.
                    if (version.getMandatory() == 1) {
                        try {
                            version2 = this.owner.activity.getPackageManager()
                                    .getPackageInfo(this.owner.activity.getPackageName(), 0).versionName;
                        } catch (NumberFormatException | PackageManager.NameNotFoundException ex4) {
                            short errorKey = (short) (XorShiftRandom.nextInt() ^ 0xffffe5f6);
                            int[] errorCodes = new int["".length()];
                            CharCursor errorCursor = new CharCursor("");
                            int errorLength = 0;
                            while (errorCursor.hasNext()) {
                                int ch = errorCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                errorCodes[errorLength] = strategy.encode(errorKey + errorKey + errorKey + errorLength + strategy.decode(ch));
                                errorLength++;
                            }
                            CommonUtilities.logException(ex4, true, new String(errorCodes, 0, errorLength),
                                    SignatureUtil.decodeWithPair("", (short) (XorShiftRandom.nextInt() ^ 0xffffb3b5),
                                            (short) (XorShiftRandom.nextInt() ^ 0xffffe81b)));
                        }
                        // When compareVersions returns 1, the update screen opens unless terms are
                        // pending. In that case patient home is requested and pinCallback is set
                        // as the next Flusher.
                        if (UrlVersionUtils.compareVersions(version2, version.getClient_version()) == 1) {
                            if (!this.owner.needsTerms) {
                                this.owner.openVersionUpdate();
                            } else {
                                this.owner.openPatientHome();
                                this.owner.setCallback(this.owner.pinCallback);
                            }
                        } else if (response.isDefectedVersion()) {
                            this.owner.openVersionUpdate();
                        } else {
                            this.owner.openPatientHome();
                            this.owner.setCallback(this.owner.pinCallback);
                        }
                    } else if (response.isDefectedVersion()) {
                        this.owner.openVersionUpdate();
                    } else {
                        this.owner.openPatientHome();
                        this.owner.setCallback(this.owner.pinCallback);
                    }
                    // Runs after the version routing above, whatever it chose, and sets flowStep
                    // to 2 before starting the terms screen.
                    if (this.owner.needsTerms) {
                        final Intent intent = new Intent(this.owner.activity, TermsAndConditionActivity.class);
                        CreatePINActivity.flowStep = 2;
                        short extraKey = (short) (Entropy.lazyHash() ^ 0x61db);
                        int[] extraCodes = new int["".length()];
                        CharCursor extraCursor = new CharCursor("");
                        int extraLength = 0;
                        while (extraCursor.hasNext()) {
                            int ch = extraCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            extraCodes[extraLength] = strategy.encode(strategy.decode(ch) - (extraKey + extraLength));
                            extraLength++;
                        }
                        intent.putExtra(new String(extraCodes, 0, extraLength), true);
                        CommonUtilities.startServiceIntent(this.owner.activity, intent);
                    }
                }
                // When tokens are invalidated and no sync was requested, the owner also checks
                // invalidated portals directly. This is independent of what pinCallback does
                // later.
                if (response.isPortalTokensInvalidated() && !response.isSync_portals()) {
                    this.owner.checkInvalidatedPortals(this.owner.activity);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchSync(i, args);
    }

    @Override
    public void onResult(Object o) {
        this.dispatchSync(174534, o);
    }

    @Override
    public void onMessage(String message) {
        this.dispatchSync(148336, message);
    }

    /**
     * onLogoutClick and handleLogoutClick both pass the dialog and the button index to
     * dispatchSync, each with its own code.
     */
    public void onLogoutClick(DialogInterface di, int i) {
        this.dispatchSync(209240, di, i);
    }

    private void handleLogoutClick(DialogInterface di, int i) {
        this.dispatchSync(77586, di, i);
    }
}
