/*
 * Takes the result of a sync call. It stores the response's buy-button flag in the default
 * preferences and its help URL in the secure preferences. It clears the web view cache when the
 * response is flagged defective, or when a mandatory version compares as 1 against the installed
 * one. onResult, onMessage and dispatch all reach one private dispatcher, which selects a branch
 * from the call id reduced by a runtime-derived modulus. The other branch only writes a tagged log
 * line. The activity supplies the package information and is the target of cache clearing.
 */
package com.cynelix.healowmom.utilities;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cynelix.healowmom.pojo.authentication.Response;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.authentication.Version;

import unnamed.Callback5;
import unnamed.CrashHandler;
import unnamed.Prefs;
import unnamed.UrlVersionUtils;

import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import codec.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class VersionCheckHandler implements Callback5 {

    public final Activity activity;

    public VersionCheckHandler(Activity activity){
        this.activity = activity;
    }

    private Object dispatchResponse(int id, Object... args) {
        // The modulus depends on Entropy.lazyHash(), so the branch chosen for an id is known only
        // at run time.
        switch (id % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 560:{
                // The log message and tag are built every time this branch runs, before the
                // response is checked, and are used only if the package lookup throws.
                String logMessage = ApkUtils.decodeStringWithFallback("", (short) (Prng.getSeed() ^ 0xffffc143), (short) (Prng.getSeed() ^ 0xffff9fdd));
                // Decode the log tag
                short tagShift = (short) (XorShiftRandom.getSeed() ^ 0xffffa671);
                short tagStep = (short) (XorShiftRandom.getSeed() ^ 0xffffe2e7);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Each code is raised by (position × tagStep) XOR tagShift. Because * binds
                    // tighter than ^, position 2 adds (2 × tagStep) ^ tagShift.
                    tagCodes[tagLength] = strategy.fromCode((tagLength * tagStep ^ tagShift) + strategy.toCode(ch));
                    tagLength++;
                }
                String logTag = new String(tagCodes, 0, tagLength);
                SyncResponse syncResponse = (SyncResponse) args[0];
                Response response = syncResponse != null ? syncResponse.getResponse() : null;
                // A null sync response, or one whose inner response is null, ends the branch with
                // nothing stored and no cache cleared.
                if (response == null)
                    return null;
                Prefs defaultPrefs = Prefs.getDefault();
                boolean showBuyButton = response.getShowBuyButton();
                // Decode the preference key for the buy button flag
                short keyOffset = (short) (XorShiftRandom.getSeed() ^ 0xffffa688);
                short keyShift = (short) (XorShiftRandom.getSeed() ^ 0xfffff2f1);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    // Each code drops by keyOffset plus its position and then rises by keyShift.
                    // Position 0 therefore shifts by keyShift − keyOffset.
                    keyCodes[keyLength] = strategy.fromCode(strategy.toCode(ch) - (keyOffset + keyLength) + keyShift);
                    keyLength++;
                }
                defaultPrefs.putBoolean(new String(keyCodes, 0, keyLength), showBuyButton);
                Prefs securePrefs = Prefs.getSecure();
                String healowHelpUrl = response.getHealowHelpUrl();
                // Decode the preference key for the help URL
                short urlKeyOffset = (short) (Prng.getSeed() ^ 0xffffa4b0);
                short urlKeyStep = (short) (Prng.getSeed() ^ 0xffff95d6);
                int[] urlKeyCodes = new int["".length()];
                CharCursor urlKeyCursor = new CharCursor("");
                int urlKeyLength = 0;
                while (urlKeyCursor.hasNext()) {
                    int ch = urlKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    // Each code is lowered by a KeyTable.KEYS entry chosen cyclically by position.
                    // Since * binds before + and + before ^, position 1 subtracts KEYS[1 %
                    // KEYS.length] ^ (urlKeyStep + urlKeyOffset).
                    urlKeyCodes[urlKeyLength] = strategy.fromCode(code - (table[urlKeyLength % table.length] ^ urlKeyLength * urlKeyStep + urlKeyOffset));
                    urlKeyLength++;
                }
                securePrefs.putString(new String(urlKeyCodes, 0, urlKeyLength), healowHelpUrl);
                Version version = response.getVersion();
                // Only a mandatory value of exactly 1 triggers the installed-version lookup; any
                // other value leaves just the defective check below.
                if (version.getMandatory() == 1) {
                    String v = null;
                    try {
                        // If the lookup throws, the tag and message built above are logged. v then
                        // stays null and is still passed to compareVersions.
                        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                        v = info.versionName;
                    } catch (NumberFormatException ex) {
                        CommonUtilities.logException(ex, true, logTag, logMessage);
                    } catch (PackageManager.NameNotFoundException ex) {
                        CommonUtilities.logException(ex, true, logTag, logMessage);
                    }
                    // Either condition alone clears the cache: compareVersions of the installed
                    // and server versions returning 1, or the defective flag.
                    if (UrlVersionUtils.compareVersions(v, version.getClient_version()) == 1 || response.isDefectedVersion())
                        CommonUtilities.clearWebViewCache(activity);
                } else if (response.isDefectedVersion()) {
                    CommonUtilities.clearWebViewCache(activity);
                }
                return null;
            }
            case 223:{
                String message = (String) args[0];
                // The log line's tag and text come from two decoders, each seeded from a different
                // random source.
                CrashHandler.logTagged(ApkUtils.decodeShortKey("", (short) (PcgRandom.getSeed() ^ 0x3EB4)), AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x5A63)));
                return null;
            }
            default:
                // Unrecognised ids do nothing and return null.
                return null;
        }}
    @Override
    public void onResult(Object sync) {dispatchResponse(52282, sync);
    }@Override
    public void onMessage(String text){dispatchResponse(61349, text);
    }
    @Override
    public Object dispatch(int id, Object... args) {return dispatchResponse(id, args);
    }
}
