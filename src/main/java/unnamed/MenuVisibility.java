/*
 * Keeps a process-wide map from menu keys to visibility flags, built from portal settings, and
 * sends every public static entry point through one selector-driven dispatch method. A visibility
 * lookup answers from the map. While the map is null or empty, the lookup starts a settings fetch
 * and answers false for now. The fetch cases build a RequestData against the portal servlet with
 * the user's access token, a fixed int parameter and the portal uid, then run a
 * BaseWebServiceTask. In one fetch case the SettingsResponseHandler callback writes the result
 * back through storeSettings, which rebuilds the map and keeps the settings object for
 * message-default lookups. Another case clears the map when the session has no active healow user,
 * so the next lookup fetches again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.cynelix.healowmom.pojo.authentication.DisclaimerTexts;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.cynelix.healowmom.pojo.settings.SettingsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.IndexDecoder;
import app.integrity.KeyTable;
import app.integrity.KeyedDecoder;
import app.integrity.MaskProvider;
import app.integrity.OffsetDecoder;
import app.integrity.OffsetProvider;
import app.integrity.PadProvider;
import app.integrity.PairDecoder;
import app.integrity.RollingDecoder;
import app.integrity.SaltProvider;
import app.integrity.SeedProvider;
import app.integrity.ShiftDecoder;
import app.integrity.ShiftProvider;
import app.integrity.TableDecoder;
import app.integrity.TweakProvider;
import app.integrity.XorDecoder;
import app.integrity.XorShiftRandom;

/**
 * All state is static and shared by every caller in the process. Nothing here synchronizes access,
 * so reads and the map rebuild are only ordered by whoever calls them.
 */
public class MenuVisibility
{
    public static DisclaimerTexts disclaimers;
    /**
     * Holds the last settings passed to the store case; the message-default case reads it and
     * returns null until it is set.
     */
    public static PortalSettings portalSettings;
    /**
     * Stays null until the store case builds it and is set back to null by the user-check case.
     * The lookup case treats null and empty the same way and fetches in both.
     */
    public static Map<String, Boolean> menuVisibility;
    /**
     * Set once in the static block. Both callback classes use it as the tag for every
     * CrashHandler.logTagged call.
     */
    public static String logTag;
    /**
     * Filled once in the static block in a fixed order; final fixes only the reference, and the
     * list itself stays an ordinary ArrayList.
     */
    public static final List<String> menuKeys;

    /**
     * Arguments are cast by position, and each case expects its own layout. Cases that break fall
     * to the final return, so only the lookup and message-default cases ever return something
     * other than null. A remainder with no case also returns null.
     */
    public static Object dispatch(int selector, Object... args)
    {
        // The divisor is computed at run time from XorShiftRandom.value(), so the case a selector
        // reaches is its remainder against that value. Each wrapper's selector has to stay in step
        // with it, or a call lands in a different case or in default.
        switch (selector % (0x5eca1f1a ^ XorShiftRandom.value())) {
            case 2: {
                // A missing healow user, or one whose uid SessionManager does not report as
                // active, drops the cached map. Nothing is fetched here; the next visibility
                // lookup sees null and fetches.
                LocalHealowUser localHealowUser = SessionManager.getInstance().getHealowUser();
                if (localHealowUser == null || !SessionManager.getInstance().isActiveUser(localHealowUser.getHealowUid())) {
                    menuVisibility = null;
                }
            }
            break;
            case 3: {
                Context context = (Context) args[0];
                String tag = (String) args[1];

                // size() != 0 makes an empty map act like an unbuilt one, so a store that produced
                // no entries still triggers a fetch on every lookup.
                if (menuVisibility != null && menuVisibility.size() != 0) {
                    // A key with no entry, and a key stored with a null Boolean, both fall through
                    // to false, because get returns null in either case.
                    if (menuVisibility.get(tag) != null)
                        return menuVisibility.get(tag);

                    return false;
                } else {
                    // The answer is false whatever the fetch later brings back; the map is filled
                    // only when the response handler stores settings. Repeated lookups before then
                    // each start another fetch.
                    fetchSettings(context);
                    return false;
                }
            }
            case 4: {
                String tag = (String) args[0];
                Map<String, MessageDefault> messageDefaultMap = null;
                // Returns null when no settings have been stored, when the settings carry no
                // defaults map, or when the tag has no entry; each of these breaks to the final
                // return.
                if (portalSettings != null) {
                    messageDefaultMap = portalSettings.getMessage_defaults();
                }
                if (messageDefaultMap != null) {
                    return messageDefaultMap.get(tag);
                }
            }
            break;
            case 5: {
                Context context = (Context) args[0];
                // Takes the portal user from CommonUtilities rather than from the arguments, and
                // does nothing at all when there is none.
                LocalPortalUser localPortalUser = CommonUtilities.getPortalUser();
                if (localPortalUser != null) {
                    // The request URL is the user's portal URL with the app servlet path appended
                    // directly, with no separator added here.
                    String servletUrl = localPortalUser.getPortalUrl() + Global.getAppServlet();
                    RequestData data = new RequestData(2, 11, servletUrl);
                    String actionKey = XorDecoder.decodeShifted("", (short) (XorShiftRandom.value() ^ 0x2a19));
                    String actionValue;
                    {
                        // The key and step come from PadProvider.value() XORed with fixed masks,
                        // so the result depends on that provider's run-time value.
                        short key = (short) (PadProvider.value() ^ 0xffffc340);
                        short step = (short) (PadProvider.value() ^ 0xffffe0db);
                        // The array is sized by the source's char count, which is never less than
                        // its code-point count. Only the first index entries are filled, and new
                        // String uses exactly that prefix.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Each code point is mapped to an index by its CodeStrategy, shifted
                            // down by (index * step ^ key), and mapped back. The shift grows with
                            // position, so the same input character gives different output at
                            // different places.
                            codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (index * step ^ key));
                            index++;
                        }
                        actionValue = new String(codes, 0, index);
                    }
                    data.putParam(actionKey, actionValue);
                    data.putParam(Global.getParamAccessToken(), localPortalUser.getAccessToken());
                    {
                        short key = (short) (TweakProvider.value() ^ 0x383e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // This variant subtracts key + key + index. For example, with key 3
                            // the character at position 2 is moved down by 8.
                            codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + index));
                            index++;
                        }
                        // The decoded name is sent as an int parameter with the value 1.
                        data.putIntParam(new String(codes, 0, index), 1);
                    }
                    int portalUid = localPortalUser.getPortalUid();
                    // The portal uid goes in under a separately decoded parameter name.
                    data.putIntParam(OffsetDecoder.decodeShifted("", (short) (OffsetProvider.value() ^ 0x785b)), portalUid);
                    // A loading dialog is created for this fetch and handed to the task; the other
                    // fetch cases pass null instead.
                    Dialog dialog = DialogHelper.createLoadingDialog(context);
                    // The handler gets the same user and context, so it can save the settings
                    // under that user's apu id and call storeSettings here.
                    SettingsResponseHandler responseHandler = new SettingsResponseHandler(localPortalUser, context);
                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(context, responseHandler, dialog, data);
                    baseWebServiceTask.execute(new Class[]{SettingsResponse.class});
                }
            }
            break;
            case 6: {
                Context context = (Context) args[0];
                // Expects Context, LocalPortalUser and Callback5 in that order. A null user ends
                // the case before any request is built.
                LocalPortalUser localPortalUser = (LocalPortalUser) args[1];
                Callback5 callback = (Callback5) args[2];
                if (localPortalUser == null) {
                    break;
                }
                // A null portal URL, or one equal to UrlVersionUtils.EMPTY_PLACEHOLDER, also sends
                // nothing, and the callback is never called.
                if (localPortalUser.getPortalUrl() != null && !UrlVersionUtils.EMPTY_PLACEHOLDER.equals(localPortalUser.getPortalUrl())) {
                    String servletUrl = localPortalUser.getPortalUrl() + Global.getAppServlet();
                    RequestData data = new RequestData(2, 11, servletUrl);
                    String actionKey = TableDecoder.decodeMixed("", (short) (SaltProvider.value() ^ 0xffffca0b), (short) (SaltProvider.value() ^ 0xffffe52a));
                    String actionValue;
                    {
                        short key = (short) (MaskProvider.value() ^ 0x1d3d);
                        short step = (short) (MaskProvider.value() ^ 0x4fb5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Unlike the fetch case above, this loop adds (index * step ^ key) to
                            // each index instead of subtracting it.
                            codes[index] = strategy.fromIndex((index * step ^ key) + strategy.toIndex(codePoint));
                            index++;
                        }
                        actionValue = new String(codes, 0, index);
                    }
                    data.putParam(actionKey, actionValue);
                    data.putParam(Global.getParamAccessToken(), localPortalUser.getAccessToken());
                    // Same fixed int value 1 as in the other fetch cases, under a name decoded by
                    // KeyedDecoder.
                    data.putIntParam(KeyedDecoder.decodeMasked("", (short) (OffsetProvider.value() ^ 0x7da9), (short) (OffsetProvider.value() ^ 0x5708)), 1);
                    int portalUid = localPortalUser.getPortalUid();
                    {
                        short key = (short) (SaltProvider.value() ^ 0xffffcf8a);
                        short step = (short) (SaltProvider.value() ^ 0xffffb0b0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.toIndex(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // KeyTable.KEYS is indexed by index % keys.length, so its entries
                            // repeat for sources longer than the table.
                            codes[index] = strategy.fromIndex(value - (keys[index % keys.length] ^ index * step + key));
                            index++;
                        }
                        data.putIntParam(new String(codes, 0, index), portalUid);
                    }
                    // The caller's callback receives the raw response with no dialog. This case
                    // neither stores settings nor touches the map; any of that is up to the
                    // callback.
                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(context, callback, null, data);
                    baseWebServiceTask.execute(new Class[]{SettingsResponse.class});
                }
            }
            break;
            case 7: {
                // Expects one non-null PortalSettings with a menu-settings map. Its
                // med-report-sections string must also be non-null whenever the menu entry looked
                // up first is visible.
                PortalSettings portalSettings1 = (PortalSettings) args[0];
                portalSettings = portalSettings1;
                // A fresh map replaces the old one before filling, so entries from earlier
                // settings never survive a store.
                menuVisibility = new HashMap<>();

                // Throughout this case an entry counts as visible only when a MenuSettings exists
                // for the key and getVisible() is exactly 1; any other value or a missing entry
                // gives false.
                Map<String, MenuSettings> menuSettingsMap = portalSettings1.getMenuSettingByMenuIdMap();
                String menuMessage = PairDecoder.decodeShifted("", (short) (XorShiftRandom.value() ^ 0x5832), (short) (XorShiftRandom.value() ^ 0x4742));
                String messages;
                {
                    short key = (short) (ShiftProvider.value() ^ 0xffffdb14);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex((key ^ index) + strategy.toIndex(codePoint));
                        index++;
                    }
                    messages = new String(codes, 0, index);
                }
                String broadcast;
                {
                    short key = (short) (SeedProvider.value() ^ 0xffffad2e);
                    short step = (short) (SeedProvider.value() ^ 0xffffd9b9);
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
                    broadcast = new String(codes, 0, index);
                }

                String visingInbox = XorDecoder.decodeMasked("", (short) (ShiftProvider.value() ^ 0xffffcba9));
                String labs = RollingDecoder.decodeMasked("", (short) (MaskProvider.value() ^ 0x4841));

                // The report sections only count when their menu entry is visible
                if (menuSettingsMap.get(menuMessage) != null && menuSettingsMap.get(menuMessage).getVisible() == 1) {
                    // Both sides are lowercased with Locale.ENGLISH, so the test is
                    // case-insensitive and does not depend on the device locale.
                    String showsections = portalSettings1.getMedReportSections().toLowerCase(Locale.ENGLISH);
                    // contains is a substring test, so a key counts even inside a longer section
                    // name. For example, if the sections string were "a,bc", a key "b" would be
                    // marked true.
                    if (showsections.contains(labs.toLowerCase(Locale.ENGLISH)))
                        menuVisibility.put(labs, true);
                    else menuVisibility.put(labs, false);
                    if (showsections.contains(visingInbox.toLowerCase(Locale.ENGLISH)))
                        menuVisibility.put(visingInbox, true);
                    else menuVisibility.put(visingInbox, false);
                    if (showsections.contains(broadcast.toLowerCase(Locale.ENGLISH)))
                        menuVisibility.put(broadcast, true);
                    else menuVisibility.put(broadcast, false);
                    if (showsections.contains(messages.toLowerCase(Locale.ENGLISH)))
                        menuVisibility.put(messages, true);
                    else menuVisibility.put(messages, false);
                } else {
                    // When that menu entry is not visible, all four keys are still written as
                    // false, so lookups for them take the stored value and do not fetch.
                    menuVisibility.put(labs, false);
                    menuVisibility.put(visingInbox, false);
                    menuVisibility.put(broadcast, false);
                    menuVisibility.put(messages, false);
                }

                String auid;
                {
                    short key = (short) (PadProvider.value() ^ 0xffffe94a);
                    short step = (short) (PadProvider.value() ^ 0xffffbd62);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index) - step);
                        index++;
                    }
                    auid = new String(codes, 0, index);
                }
                // Every key checked this way is written as true or false, never left out. A lookup
                // on it returns the stored answer rather than the missing-key false.
                if (menuSettingsMap.get(auid) != null && menuSettingsMap.get(auid).getVisible() == 1) {
                    menuVisibility.put(auid, true);
                } else {
                    menuVisibility.put(auid, false);
                }

                {
                    short key = (short) (TweakProvider.value() ^ 0x2e14);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index));
                        index++;
                    }
                    // auid is reused for several unrelated keys; each check reads it right after
                    // it is assigned, so reordering these blocks would pair a key with the wrong
                    // lookup.
                    auid = new String(codes, 0, index);
                }
                if (menuSettingsMap.get(auid) != null && menuSettingsMap.get(auid).getVisible() == 1) {
                    menuVisibility.put(auid, true);
                } else {
                    menuVisibility.put(auid, false);
                }

                auid = IndexDecoder.decodeShifted("", (short) (OffsetProvider.value() ^ 0x5235));
                if (menuSettingsMap.get(auid) != null && menuSettingsMap.get(auid).getVisible() == 1) {
                    menuVisibility.put(auid, true);
                } else {
                    menuVisibility.put(auid, false);
                }

                {
                    short key = (short) (XorShiftRandom.value() ^ 0x6a10);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key ^ index));
                        index++;
                    }
                    auid = new String(codes, 0, index);
                }
                if (menuSettingsMap.get(auid) != null && menuSettingsMap.get(auid).getVisible() == 1) {
                    menuVisibility.put(auid, true);
                } else {
                    menuVisibility.put(auid, false);
                }

                {
                    short key = (short) (SaltProvider.value() ^ 0xffff9a94);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + key + index));
                        index++;
                    }
                    auid = new String(codes, 0, index);
                }
                if (menuSettingsMap.get(auid) != null && menuSettingsMap.get(auid).getVisible() == 1) {
                    menuVisibility.put(auid, true);
                } else {
                    menuVisibility.put(auid, false);
                }

                auid = XorDecoder.decodeShifted("", (short) (OffsetProvider.value() ^ 0x75ab));
                if (menuSettingsMap.get(auid) != null && menuSettingsMap.get(auid).getVisible() == 1) {
                    menuVisibility.put(auid, true);
                } else {
                    menuVisibility.put(auid, false);
                }

                // auid is set to the lab-notes flag only so the null test below can read it; the
                // comparison fetches the flag again.
                auid = portalSettings1.getLabNotesUpload();
                String labNotesKey;
                {
                    short key = (short) (ShiftProvider.value() ^ 0xffffb026);
                    short step = (short) (ShiftProvider.value() ^ 0xfffff58b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (index * step ^ key));
                        index++;
                    }
                    labNotesKey = new String(codes, 0, index);
                }
                // Value a settings flag must have to count as enabled
                String auid5;
                {
                    short key = (short) (PadProvider.value() ^ 0xffffe72c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + index));
                        index++;
                    }
                    auid5 = new String(codes, 0, index);
                }
                // auid5.equalsIgnoreCase accepts the flag in any letter case and rejects a null
                // flag or any other value.
                if (auid != null && auid5.equalsIgnoreCase(portalSettings1.getLabNotesUpload())) {
                    menuVisibility.put(labNotesKey, true);
                } else {
                    menuVisibility.put(labNotesKey, false);
                }

                // producervisible becomes true if any of the next three menu entries is visible.
                // The later else branches leave it unchanged, so an earlier true is kept.
                boolean producervisible;
                String bookApp = OffsetDecoder.decodeShifted("", (short) (OffsetProvider.value() ^ 0x55d1));
                if (menuSettingsMap.get(bookApp) != null && menuSettingsMap.get(bookApp).getVisible() == 1) {
                    menuVisibility.put(bookApp, true);
                    producervisible = true;
                } else {
                    menuVisibility.put(bookApp, false);
                    producervisible = false;
                }

                String fileUpload = TableDecoder.decodeMixed("", (short) (SaltProvider.value() ^ 0xffffca2e), (short) (SaltProvider.value() ^ 0xfffffc87));
                if (menuSettingsMap.get(fileUpload) != null && menuSettingsMap.get(fileUpload).getVisible() == 1) {
                    menuVisibility.put(fileUpload, true);
                    producervisible = true;
                } else {
                    menuVisibility.put(fileUpload, false);
                }

                String clinicalCodes;
                {
                    short key = (short) (XorShiftRandom.value() ^ 0x1d3b);
                    short step = (short) (XorShiftRandom.value() ^ 0x5add);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex((index * step ^ key) + strategy.toIndex(codePoint));
                        index++;
                    }
                    clinicalCodes = new String(codes, 0, index);
                }
                if (menuSettingsMap.get(clinicalCodes) != null && menuSettingsMap.get(clinicalCodes).getVisible() == 1) {
                    menuVisibility.put(clinicalCodes, true);
                    producervisible = true;
                } else {
                    menuVisibility.put(clinicalCodes, false);
                }

                String communicationPortal = KeyedDecoder.decodeMasked("", (short) (OffsetProvider.value() ^ 0x4fa5), (short) (OffsetProvider.value() ^ 0x67bc));
                // The same present-and-visible-equals-1 rule, written as a single expression.
                menuVisibility.put(communicationPortal, menuSettingsMap.get(communicationPortal) != null && menuSettingsMap.get(communicationPortal).getVisible() == 1);

                // The flag must be non-null and equal auid5 ignoring case; the result is stored
                // under a key decoded on the following lines.
                boolean referralDetails = portalSettings1.getShowReferralDetails() != null && auid5.equalsIgnoreCase(portalSettings1.getShowReferralDetails());
                {
                    short key = (short) (TweakProvider.value() ^ 0x5924);
                    short step = (short) (TweakProvider.value() ^ 0x1aa3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        int value = strategy.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        codes[index] = strategy.fromIndex(value - (keys[index % keys.length] ^ index * step + key));
                        index++;
                    }
                    menuVisibility.put(new String(codes, 0, index), referralDetails);
                }

                // The combined result of the three menu checks above is stored under its own key,
                // separate from their individual entries.
                boolean msgs = producervisible;
                menuVisibility.put(PairDecoder.decodeShifted("", (short) (MaskProvider.value() ^ 0x330e), (short) (MaskProvider.value() ^ 0x403c)), msgs);

                // The Boolean from settings is stored as is. If it is null, the map holds null for
                // that key and the lookup case answers false.
                Boolean generalMsg = portalSettings1.isEnableProviderSelGenMsg();
                menuVisibility.put(OffsetDecoder.decodeMasked("", (short) (MaskProvider.value() ^ 0x7f77)), generalMsg);

                Boolean jlbMsg = portalSettings1.isEnableProviderSelLabMsg();
                menuVisibility.put(TableDecoder.decodeMasked("", (short) (SaltProvider.value() ^ 0xffffb829), (short) (SaltProvider.value() ^ 0xffffa72f)), jlbMsg);

                Boolean refMsg = portalSettings1.isEnableProviderSelRefMsg();
                menuVisibility.put(XorDecoder.decodeMasked("", (short) (SeedProvider.value() ^ 0xffffafe2)), refMsg);

                Boolean rxMsg = portalSettings1.isEnableProviderSelRxMsg();
                menuVisibility.put(RollingDecoder.decodeMasked("", (short) (MaskProvider.value() ^ 0x3447)), rxMsg);

                String pushNotification = IndexDecoder.decodeMasked("", (short) (SeedProvider.value() ^ 0xffff872a), (short) (SeedProvider.value() ^ 0xffffb5ba));
                if (menuSettingsMap.get(pushNotification) != null && menuSettingsMap.get(pushNotification).getVisible() == 1) {
                    menuVisibility.put(pushNotification, true);
                } else {
                    menuVisibility.put(pushNotification, false);
                }

                // Same flag rule as above: non-null and equal to auid5 ignoring case.
                boolean showccda = portalSettings1.getMU3Enabled() != null && auid5.equalsIgnoreCase(portalSettings1.getMU3Enabled());
                {
                    short key = (short) (OffsetProvider.value() ^ 0x2edc);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index));
                        index++;
                    }
                    menuVisibility.put(new String(codes, 0, index), showccda);
                }

                // The supported flag follows the same rule, written inline with the put.
                menuVisibility.put(IndexDecoder.decodeShifted("", (short) (MaskProvider.value() ^ 0x5ac6)), portalSettings1.getMU3Supported() != null && auid5.equalsIgnoreCase(portalSettings1.getMU3Supported()));

                // The if below only narrows allowable. It ends up true only when the flag is
                // non-null and matches auid5; otherwise it is false.
                boolean allowable = portalSettings1.getPublishReceivedLabsMisc() != null;
                if (allowable && auid5.equalsIgnoreCase(portalSettings1.getPublishReceivedLabsMisc())) {
                    allowable = true;
                } else {
                    allowable = false;
                }
                {
                    short key = (short) (SaltProvider.value() ^ 0xffffe815);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key ^ index));
                        index++;
                    }
                    // This is the last entry written. The store case returns null through the
                    // final return once the map is complete.
                    menuVisibility.put(new String(codes, 0, index), allowable);
                }
            }
            break;
            case 8: {
                Context context = (Context) args[0];
                // Expects the same argument layout as the other callback-taking fetch case. The
                // user is used without a null test, so callers must pass a non-null user.
                LocalPortalUser localPortalUser = (LocalPortalUser) args[1];
                Callback5 callback = (Callback5) args[2];
                // An unusable portal URL skips the request, and the caller's callback is never
                // invoked.
                if (localPortalUser.getPortalUrl() != null && !UrlVersionUtils.EMPTY_PLACEHOLDER.equals(localPortalUser.getPortalUrl())) {
                    String servletUrl = localPortalUser.getPortalUrl() + Global.getAppServlet();
                    RequestData data = new RequestData(2, 11, servletUrl);
                    String actionKey;
                    {
                        short key = (short) (TweakProvider.value() ^ 0x5152);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + key + index));
                            index++;
                        }
                        actionKey = new String(codes, 0, index);
                    }
                    String actionValue;
                    {
                        short key = (short) (ShiftProvider.value() ^ 0xffff80c0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.toIndex(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // KEYS entries are combined with key + index and then subtracted,
                            // cycling through the table as in the other table-based loops.
                            codes[index] = strategy.fromIndex(value - (keys[index % keys.length] ^ key + index));
                            index++;
                        }
                        actionValue = new String(codes, 0, index);
                    }
                    data.putParam(actionKey, actionValue);
                    data.putParam(Global.getParamAccessToken(), localPortalUser.getAccessToken());
                    data.putIntParam(KeyedDecoder.decodeShifted("", (short) (SeedProvider.value() ^ 0xffff9fe7), (short) (SeedProvider.value() ^ 0xffff8776)), 1);
                    int portalUid = localPortalUser.getPortalUid();
                    data.putIntParam(TableDecoder.decodeShifted("", (short) (ShiftProvider.value() ^ 0xffffa614)), portalUid);
                    // The caller's callback is wrapped, so the settings are saved through
                    // SessionManager before the caller hears of the result.
                    SettingsSyncCallback syncCallback = new SettingsSyncCallback(localPortalUser, context, callback);
                    // No dialog is shown for this fetch.
                    BaseWebServiceTask baseWebServiceTask = new BaseWebServiceTask(context, syncCallback, null, data);
                    baseWebServiceTask.execute(new Class[]{SettingsResponse.class});
                }
            }
            break;
            default:
                // Remainders with no case return null immediately.
                return null;
        }

        return null;
    }

    public static void resetOnUserChange() {
        // Passes only the selector. The case it reaches takes no arguments.
        dispatch(138711);
    }

    public static boolean isMenuVisible(Context context, String tag) {
        // The result is cast to Boolean and unboxed on return.
        return (Boolean) dispatch(14109, context, tag);
    }

    public static MessageDefault getMessageDefault(String messageTag) {
        // Returns the dispatched result cast to MessageDefault, which is null whenever no default
        // is found.
        return (MessageDefault) dispatch(82289, messageTag);
    }

    public static void fetchSettings(Context context) {
        // Used by the lookup case when the map is empty, so one lookup can lead to a second
        // dispatch call.
        dispatch(131661, context);
    }

    public static void requestSettings(Context context, LocalPortalUser localPortalUser, Callback5 callback) {
        // Context, user and callback are passed in that positional order, which the receiving case
        // relies on.
        dispatch(202192,  context,  localPortalUser,  callback);
    }

    public static void storeSettings(PortalSettings settings) {
        // Settings passed here replace the shared settings and rebuild the whole map.
        dispatch(44676, settings);
    }

    public static void requestSettingsWithCallback(Context context, LocalPortalUser localPortalUser, Callback5 callback) {
        // Same argument order as requestSettings; the case it reaches decides whether the callback
        // is wrapped.
        dispatch(152823, context, localPortalUser, callback);
    }

    static {
        logTag = "";
        // The tag is computed once at class load and read by both callback classes.
        logTag = ShiftDecoder.decodeShifted("", (short) (SeedProvider.value() ^ 0xffffe190));
        // Entries are appended in a fixed order during class load, each produced by a decoder
        // helper or an inline loop of the same shape as in dispatch.
        menuKeys = new ArrayList<>();
        {
            short key = (short) (SaltProvider.value() ^ 0xffffdf9e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + key + index));
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        menuKeys.add(XorDecoder.decodeShifted("", (short) (MaskProvider.value() ^ 0x41d9)));
        menuKeys.add(KeyedDecoder.decodeShifted("", (short) (OffsetProvider.value() ^ 0x7b99), (short) (OffsetProvider.value() ^ 0x73f9)));
        menuKeys.add(TableDecoder.decodeShifted("", (short) (ShiftProvider.value() ^ 0xffffed69)));
        menuKeys.add(OffsetDecoder.decodeShifted("", (short) (ShiftProvider.value() ^ 0xffff8dd3)));
        {
            short key = (short) (PadProvider.value() ^ 0xfffff331);
            short step = (short) (PadProvider.value() ^ 0xffffba26);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                // This variant adds key, index and step to the source index instead of
                // subtracting.
                codes[index] = strategy.fromIndex(key + index + strategy.toIndex(codePoint) + step);
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        menuKeys.add(RollingDecoder.decodeShifted("", (short) (PadProvider.value() ^ 0xffffaa88), (short) (PadProvider.value() ^ 0xffffdb7a)));
        {
            short key = (short) (SeedProvider.value() ^ 0xffffc3e6);
            short step = (short) (SeedProvider.value() ^ 0xffff8a88);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index) + step);
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        {
            short key = (short) (XorShiftRandom.value() ^ 0x3ad8);
            short step = (short) (XorShiftRandom.value() ^ 0x6cae);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int value = strategy.toIndex(codePoint);
                short[] keys = KeyTable.KEYS;
                // The cycled KEYS entry is XORed with index * step + key before being subtracted,
                // like the table-based loops in dispatch.
                codes[index] = strategy.fromIndex(value - (keys[index % keys.length] ^ index * step + key));
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        {
            short key = (short) (TweakProvider.value() ^ 0x489d);
            short step = (short) (TweakProvider.value() ^ 0x4666);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(key + index + strategy.toIndex(codePoint) - step);
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        menuKeys.add(OffsetDecoder.decodeMasked("", (short) (ShiftProvider.value() ^ 0xffffa92b)));
        menuKeys.add(TableDecoder.decodeMasked("", (short) (MaskProvider.value() ^ 0x55e0), (short) (MaskProvider.value() ^ 0xff4)));
        {
            short key = (short) (ShiftProvider.value() ^ 0xffffd277);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(key + index + strategy.toIndex(codePoint));
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        menuKeys.add(RollingDecoder.decodeMasked("", (short) (SaltProvider.value() ^ 0xfffff106)));
        {
            short key = (short) (PadProvider.value() ^ 0xffff8564);
            short step = (short) (PadProvider.value() ^ 0xffffe5ab);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index) - step);
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        {
            short key = (short) (XorShiftRandom.value() ^ 0x673a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + index));
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        // IndexDecoder with a single key derived from SaltProvider.
        menuKeys.add(IndexDecoder.decodeShifted("", (short) (SaltProvider.value() ^ 0xfffff1f7)));
        {
            short key = (short) (PadProvider.value() ^ 0xffffbffe);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key ^ index));
                index++;
            }
            menuKeys.add(new String(codes, 0, index));
        }
        {
            short key = (short) (SeedProvider.value() ^ 0xffffe322);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                codes[index] = strategy.fromIndex(strategy.toIndex(codePoint) - (key + key + key + index));
                index++;
            }
            // The last append. The list's order matches the order of the blocks above.
            menuKeys.add(new String(codes, 0, index));
        }
    }
}
