/*
 * Keeps the current portal settings and a per-key visibility map in static fields and exposes one
 * dispatcher, invoke, that fetches, caches and queries them. Fetch branches build a Request on the
 * portal URL plus Global.getAppServlet() and add a page value, the access token, a flag of 1 and
 * the portal uid. Each then starts a ServiceCallTask whose callback is PortalSettingsCallback,
 * PortalSettingsRefreshCallback or the caller's listener. The caching branch replaces
 * portalSettings and rebuilds visibilityByKey from menu entries and yes/no strings; the lookup
 * branch reads that map and calls back into invoke when it is empty. keyList and logTag are filled
 * once, when the class loads.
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

import decoder.ByteDecoder;
import app.loader.CharStream;
import decoder.CharTransformer;
import app.loader.Codec;
import decoder.Constants;
import decoder.Decryptor;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import decoder.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import decoder.SaltedCrypto;
import app.loader.SeedGenerator;
import decoder.SeedMixer;
import decoder.ShiftDecoder;
import app.loader.SlotStore;
import decoder.StringCodec;
import decoder.StringDecryptor;
import decoder.TextDecoder;
import decoder.XorCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PortalSettingsManager {
    /**
     * Set only by the caching branch and null until that branch runs; while it is null, the
     * message-default lookup returns null.
     */
    public static PortalSettings portalSettings;
    /**
     * Rebuilt as a new HashMap each time settings are cached and set to null by the clearing
     * branch, so the lookup branch treats null and empty alike. Values can themselves be null when
     * a Boolean settings getter returns null.
     */
    public static Map<String, Boolean> visibilityByKey;
    public static DisclaimerTexts disclaimerTexts;
    /**
     * Shared log tag: both callback classes pass it to CrashRecoveryHandler, and the static block
     * sets it before any code in this class runs.
     */
    public static String logTag;
    /**
     * The reference is final but the ArrayList is mutable; entries sit in the order of the add
     * calls in the static block.
     */
    public static final List<String> keyList;

    static {
        // logTag first gets a non-null literal, then is overwritten with the StringCodec result
        // built from two seed-derived 16-bit keys.
        logTag = "";
        logTag = StringCodec.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7aa), (short) (RandomMixer.nextRandomInt() ^ 0x4f74));
        keyList = new ArrayList<>();
        // Each add below takes one of two routes. Some call a decoder whose keys are a seed getter
        // XOR a constant, cast to short so that only the low 16 bits survive. Others run an inline
        // loop that re-encodes a CharStream one code point at a time.
        keyList.add(Decryptor.decode("", (short) (SeedMixer.nextValue() ^ 0xffffc224)));
        keyList.add(Constants.decodeStr("", (short) (SeedGenerator.currentSeed() ^ 0x6a29)));
        keyList.add(SaltedCrypto.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xfffff04b)));
        // This inline loop pattern is used throughout the class. Each code point is decoded by the
        // Codec that Codec.select picks for it, shifted by an amount built from the keys and its
        // index, and re-encoded into iArr; the first idx entries of iArr become the String. Here
        // the shift added is (index * kidx) XOR cursor; for example, index 2, kidx 3 and cursor 5
        // give 6 XOR 5 = 3.
        short cursor = (short) (SeedGenerator.currentSeed() ^ 0xa3b);
        short kidx = (short) (SeedGenerator.currentSeed() ^ 0x57de);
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
            iArr[idx2] = codec.encode((idx2 * kidx ^ cursor) + codec.decode(ci));
            idx = idx2 + 1;
        }
        keyList.add(new String(iArr, 0, idx));
        keyList.add(XorCipher.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffb034)));
        short cursor2 = (short) (FastRandomSource.getSeed() ^ 0xffffbb6f);
        short kidx2 = (short) (FastRandomSource.getSeed() ^ 0xfffff100);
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
            // Java precedence groups this as keys[i mod length] XOR (i*kidx2 + cursor2), and the
            // result is subtracted. The modulo wraps KeyTable.keys, so index 5 of a 4-entry table
            // reuses keys[1].
            iArr2[idx4] = codec2.encode(codec2.decode(ci2) - (KeyTable.keys[idx4 % KeyTable.keys.length] ^ idx4 * kidx2 + cursor2));
            idx3 = idx4 + 1;
        }
        keyList.add(new String(iArr2, 0, idx3));
        short cursor3 = (short) (RandomSource.nextInt() ^ 0xffffc3b0);
        short kidx3 = (short) (RandomSource.nextInt() ^ 0xffff8425);
        int[] iArr3 = new int["".length()];
        CharStream cs3 = new CharStream("");
        int idx5 = 0;
        while (true) {
            int idx6 = idx5;
            if (!cs3.hasNext()) {
                break;
            }
            int ci3 = cs3.nextChar();
            Codec codec3 = Codec.select(ci3);
            // Adds keys[i mod length] XOR (2*cursor3 + i*kidx3); + and * bind before ^, so the XOR
            // is taken last.
            iArr3[idx6] = codec3.encode((KeyTable.keys[idx6 % KeyTable.keys.length] ^ cursor3 + cursor3 + idx6 * kidx3) + codec3.decode(ci3));
            idx5 = idx6 + 1;
        }
        keyList.add(new String(iArr3, 0, idx5));
        keyList.add(ShiftDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffbc28)));
        keyList.add(CharTransformer.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x78f0), (short) (RandomMixer.nextRandomInt() ^ 0x2f7f)));
        keyList.add(TextDecoder.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x4413), (short) (RandomMixer.nextRandomInt() ^ 0x1398)));
        short cursor4 = (short) (EntropyState.getCachedValue() ^ 0xffff92bf);
        int[] iArr4 = new int["".length()];
        CharStream cs4 = new CharStream("");
        int idx7 = 0;
        while (true) {
            int idx8 = idx7;
            if (!cs4.hasNext()) {
                break;
            }
            int ci4 = cs4.nextChar();
            Codec codec4 = Codec.select(ci4);
            // Adds cursor4 XOR the index; for example, cursor4 8 and index 3 add 11.
            iArr4[idx8] = codec4.encode((cursor4 ^ idx8) + codec4.decode(ci4));
            idx7 = idx8 + 1;
        }
        keyList.add(new String(iArr4, 0, idx7));
        keyList.add(StringDecryptor.decodeString("", (short) (SeedMixer.nextValue() ^ 0xffffd0ce)));
        keyList.add(ByteDecoder.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff9452)));
        keyList.add(XorCipher.decrypt("", (short) (SlotStore.initSeed() ^ 0xffffd192)));
        keyList.add(PairDecoder.decodeStr("", (short) (SlotStore.initSeed() ^ 0xffffd749), (short) (SlotStore.initSeed() ^ 0xffffdff5)));
        short cursor5 = (short) (SeedGenerator.currentSeed() ^ 0x4276);
        short kidx4 = (short) (SeedGenerator.currentSeed() ^ 0x60d1);
        int[] iArr5 = new int["".length()];
        CharStream cs5 = new CharStream("");
        int idx9 = 0;
        while (true) {
            int idx10 = idx9;
            if (!cs5.hasNext()) {
                break;
            }
            int ci5 = cs5.nextChar();
            Codec codec5 = Codec.select(ci5);
            // Adds cursor5, kidx4 and the index, so each character is shifted by one more than the
            // character before it.
            iArr5[idx10] = codec5.encode(cursor5 + idx10 + codec5.decode(ci5) + kidx4);
            idx9 = idx10 + 1;
        }
        keyList.add(new String(iArr5, 0, idx9));
        keyList.add(Decryptor.decodeAlt("", (short) (SeedGenerator.currentSeed() ^ 0x115b)));
        short cursor6 = (short) (FastRandomSource.getSeed() ^ 0xffffd0c0);
        short kidx5 = (short) (FastRandomSource.getSeed() ^ 0xfffff341);
        int[] iArr6 = new int["".length()];
        CharStream cs6 = new CharStream("");
        int idx11 = 0;
        while (true) {
            int idx12 = idx11;
            if (!cs6.hasNext()) {
                break;
            }
            int ci6 = cs6.nextChar();
            Codec codec6 = Codec.select(ci6);
            // The net shift is cursor6 + index - kidx5; for example, index 0 with cursor6 10 and
            // kidx5 4 gives 6.
            iArr6[idx12] = codec6.encode((cursor6 + idx12 + codec6.decode(ci6)) - kidx5);
            idx11 = idx12 + 1;
        }
        keyList.add(new String(iArr6, 0, idx11));
        short cursor7 = (short) (FastRandomSource.getSeed() ^ 0xffffde96);
        int[] iArr7 = new int["".length()];
        CharStream cs7 = new CharStream("");
        int idx13 = 0;
        while (true) {
            int idx14 = idx13;
            if (!cs7.hasNext()) {
                break;
            }
            int ci7 = cs7.nextChar();
            Codec codec7 = Codec.select(ci7);
            // Subtracts cursor7 plus the index; after this add, keyList holds nineteen entries.
            iArr7[idx14] = codec7.encode(codec7.decode(ci7) - (cursor7 + idx14));
            idx13 = idx14 + 1;
        }
        keyList.add(new String(iArr7, 0, idx13));
    }

    // Runs the operation selected by the given code.
    public static Object invoke(int arg, Object... args) {
        // The branch is arg modulo (0xdfb3eda4 XOR FastRandomSource.getSeed()), so the meaning of
        // each code depends on that seed. Java's % keeps the dividend's sign, and any remainder
        // outside 2 to 8 falls to default and returns null.
        switch (arg % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                // Clearing branch: the user is fetched and checked through AssetDatabaseHelper
                // codes, and && short-circuits so that a null user never reaches getHealowUid. A
                // missing user or a false check drops visibilityByKey, while a passing check
                // leaves it; both paths return null.
                LocalHealowUser localHealowUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().invoke(150741);
                if (!(localHealowUser != null && ((Boolean) AssetDatabaseHelper.getInstance().invoke(237588, localHealowUser.getHealowUid())).booleanValue())) {
                    visibilityByKey = null;
                    return null;
                }
                return null;
            case 3:
                // Lookup branch: args are a Context and a key. A null or empty map sends the
                // Context back into invoke under another code and answers false at once, whatever
                // that call later stores.
                Context context = (Context) args[0];
                String option = (String) args[1];
                boolean z = false;
                if (visibilityByKey == null || visibilityByKey.size() == 0) {
                    invoke(176231, context);
                } else if (visibilityByKey.get(option) != null) {
                    z = visibilityByKey.get(option).booleanValue();
                }
                return Boolean.valueOf(z);
            case 4:
                // Message-default lookup: returns null when no settings are cached, when the
                // settings carry no defaults map, or when args[0] is not a key in that map.
                Map<String, MessageDefault> messageDefaults = null;
                String data = (String) args[0];
                if (portalSettings != null) {
                    messageDefaults = portalSettings.getMessage_defaults();
                }
                if (messageDefaults == null) {
                    return null;
                }
                return messageDefaults.get(data);
            case 5:
                // Fetch for the current portal user taken from CommonUtilities; when there is no
                // such user, it returns before building any request.
                Context context1 = (Context) args[0];
                LocalPortalUser localPortalUser = (LocalPortalUser) CommonUtilities.invokeStatic(30704);
                if (localPortalUser == null) {
                    return null;
                }
                // The two int arguments to Request are the same as in the other fetch branches.
                Request request = new Request(2, 11, localPortalUser.getPortalUrl() + Global.getAppServlet());
                short cursor = (short) (FastRandomSource.getSeed() ^ 0xffff9178);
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
                    // Builds the page parameter's name; each code point gains twice cursor plus
                    // its index.
                    iArr[idx2] = codec.encode(cursor + cursor + idx2 + codec.decode(ci));
                    idx = idx2 + 1;
                }
                String pageParam = new String(iArr, 0, idx);
                short cursor2 = (short) (SeedMixer.nextValue() ^ 0xffff9d10);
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
                    // Builds the page value by subtracting twice cursor2 plus the index, the
                    // reverse of the shift in the loop above.
                    iArr2[idx4] = codec2.encode(codec2.decode(ci2) - (cursor2 + cursor2 + idx4));
                    idx3 = idx4 + 1;
                }
                // Parameters go in through Request.invoke with a code and a name/value pair, in
                // this order: page, access token, a flag of 1, then the portal uid.
                request.invoke(74070, pageParam, new String(iArr2, 0, idx3));
                request.invoke(204324, Global.getParamAccessToken(), localPortalUser.getAccessToken());
                request.invoke(222200, TextDecoder.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xfffff746), (short) (PcgRandom.nextSeed() ^ 0xffffc86b)), 1);
                int portalUid = localPortalUser.getPortalUid();
                short cursor3 = (short) (EntropyState.getCachedValue() ^ 0xffff976d);
                int[] iArr3 = new int["".length()];
                CharStream cs3 = new CharStream("");
                int idx5 = 0;
                while (true) {
                    int idx6 = idx5;
                    if (!cs3.hasNext()) {
                        break;
                    }
                    int ci3 = cs3.nextChar();
                    Codec codec3 = Codec.select(ci3);
                    // Adds cursor3 plus the index to build the name under which the portal uid is
                    // sent.
                    iArr3[idx6] = codec3.encode(cursor3 + idx6 + codec3.decode(ci3));
                    idx5 = idx6 + 1;
                }
                request.invoke(117486, new String(iArr3, 0, idx5), Integer.valueOf(portalUid));
                // Only this fetch branch creates a dialog and hands it to the task; the other two
                // pass null.
                Dialog dialog = (Dialog) DialogFactory.createDialog(130263, context1);
                // PortalSettingsCallback receives the result, and on success it is the code that
                // caches the settings into this class.
                ServiceCallTask serviceCallTask = new ServiceCallTask(context1, new PortalSettingsCallback(localPortalUser, context1), dialog, request);
                Class<?>[] clsArr = new Class[1];
                clsArr[0] = SettingsResponse.class;
                // SettingsResponse.class is the type argument given to the task, matching the
                // casts in both callback classes.
                serviceCallTask.execute(clsArr);
                return null;
            case 6:
                // Fetch for a given user with a caller-supplied listener; args are a Context, a
                // LocalPortalUser and a ResultCallback. The request is skipped when the user or
                // its URL is null or the URL equals ConfigManager.cachedHostC. The user null check
                // runs first, so getPortalUrl is never called on null.
                Context context2 = (Context) args[0];
                LocalPortalUser portalUser = (LocalPortalUser) args[1];
                ResultCallback listener = (ResultCallback) args[2];
                if (portalUser == null || portalUser.getPortalUrl() == null || ConfigManager.cachedHostC.equals(portalUser.getPortalUrl())) {
                    return null;
                }
                Request request2 = new Request(2, 11, portalUser.getPortalUrl() + Global.getAppServlet());
                short cursor4 = (short) (PcgRandom.nextSeed() ^ 0xffffcf20);
                short kidx = (short) (PcgRandom.nextSeed() ^ 0xfffff210);
                int[] iArr4 = new int["".length()];
                CharStream cs4 = new CharStream("");
                int idx7 = 0;
                while (true) {
                    int idx8 = idx7;
                    if (!cs4.hasNext()) {
                        break;
                    }
                    int ci4 = cs4.nextChar();
                    Codec codec4 = Codec.select(ci4);
                    // Subtracts keys[i mod length] XOR (i*kidx + cursor4), the same shape as one
                    // of the keyList loops but with different keys.
                    iArr4[idx8] = codec4.encode(codec4.decode(ci4) - (KeyTable.keys[idx8 % KeyTable.keys.length] ^ idx8 * kidx + cursor4));
                    idx7 = idx8 + 1;
                }
                String pageParam2 = new String(iArr4, 0, idx7);
                short cursor5 = (short) (PcgRandom.nextSeed() ^ 0xffffeda4);
                short kidx2 = (short) (PcgRandom.nextSeed() ^ 0xffffad5f);
                int[] iArr5 = new int["".length()];
                CharStream cs5 = new CharStream("");
                int idx9 = 0;
                while (true) {
                    int idx10 = idx9;
                    if (!cs5.hasNext()) {
                        break;
                    }
                    int ci5 = cs5.nextChar();
                    Codec codec5 = Codec.select(ci5);
                    // Adds keys[i mod length] XOR (2*cursor5 + i*kidx2) to build the page value.
                    iArr5[idx10] = codec5.encode((KeyTable.keys[idx10 % KeyTable.keys.length] ^ cursor5 + cursor5 + idx10 * kidx2) + codec5.decode(ci5));
                    idx9 = idx10 + 1;
                }
                request2.invoke(227310, pageParam2, new String(iArr5, 0, idx9));
                request2.invoke(33206, Global.getParamAccessToken(), portalUser.getAccessToken());
                request2.invoke(135364, ShiftDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe881)), 1);
                int portalUid2 = portalUser.getPortalUid();
                short kidx3 = (short) (SeedGenerator.currentSeed() ^ 0x1b48);
                short cursor6 = (short) (SeedGenerator.currentSeed() ^ 0x2eac);
                int[] iArr6 = new int["".length()];
                CharStream cs6 = new CharStream("");
                int idx11 = 0;
                while (true) {
                    int idx12 = idx11;
                    if (!cs6.hasNext()) {
                        break;
                    }
                    int ci6 = cs6.nextChar();
                    Codec codec6 = Codec.select(ci6);
                    // Subtracts kidx3 XOR (index * cursor6); here the parentheses make the
                    // grouping explicit.
                    iArr6[idx12] = codec6.encode(codec6.decode(ci6) - (kidx3 ^ (idx12 * cursor6)));
                    idx11 = idx12 + 1;
                }
                request2.invoke(53636, new String(iArr6, 0, idx11), Integer.valueOf(portalUid2));
                // The listener gets the result directly, and fetch is called instead of execute,
                // with no dialog. Nothing in this branch writes the static settings.
                new ServiceCallTask(context2, listener, null, request2).fetch(new Class[]{SettingsResponse.class});
                return null;
            case 7:
                // Caching branch: args[0] must be a non-null PortalSettings with a non-null menu
                // map, since both are dereferenced without checks. It replaces portalSettings,
                // then rebuilds visibilityByKey from scratch, so keys from an earlier call are
                // dropped.
                portalSettings = (PortalSettings) args[0];
                visibilityByKey = new HashMap<>();
                Map<String, MenuSettings> menuSettings = portalSettings.getMenuSettingByMenuIdMap();
                short kidx4 = (short) (RandomMixer.nextRandomInt() ^ 0x1318);
                short kidx5 = (short) (RandomMixer.nextRandomInt() ^ 0x6021);
                int[] iArr7 = new int["".length()];
                CharStream cs7 = new CharStream("");
                int idx13 = 0;
                while (true) {
                    int idx14 = idx13;
                    if (!cs7.hasNext()) {
                        break;
                    }
                    int ci7 = cs7.nextChar();
                    Codec codec7 = Codec.select(ci7);
                    iArr7[idx14] = codec7.encode((codec7.decode(ci7) - (kidx4 + idx14)) + kidx5);
                    idx13 = idx14 + 1;
                }
                // Looks up the menu entry that gates the four report sections below.
                MenuSettings menuSettings2 = menuSettings.get(new String(iArr7, 0, idx13));
                // Four section keys; each ends up in the map whether or not the gate is open.
                String fourthSectionKey = ByteDecoder.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0xffffc460));
                String thirdSectionKey = StringDecryptor.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffeea6));
                String secondSectionKey = ByteDecoder.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd116));
                String firstSectionKey = XorCipher.decrypt("", (short) (FastRandomSource.getSeed() ^ 0xffffbacb));
                boolean isVisible = false;
                if (menuSettings2 != null) {
                    isVisible = true;
                }
                // Gate: the entry must exist and getVisible() must equal 1. Any other value, such
                // as 0, marks all four sections false.
                if (isVisible && menuSettings.get(new String(iArr7, 0, idx13)).getVisible() == 1) {
                    // getMedReportSections() must be non-null once the gate is open. Lower-casing
                    // both sides with Locale.ENGLISH keeps the test independent of the device
                    // locale. contains is a substring test, so a key ab would also match inside a
                    // section named abc.
                    String reportSections = portalSettings.getMedReportSections().toLowerCase(Locale. ENGLISH);
                    if (reportSections.contains(firstSectionKey.toLowerCase(Locale. ENGLISH))) {
                        visibilityByKey.put(firstSectionKey, true);
                    } else {
                        visibilityByKey.put(firstSectionKey, false);
                    }
                    if (reportSections.contains(secondSectionKey.toLowerCase(Locale. ENGLISH))) {
                        visibilityByKey.put(secondSectionKey, true);
                    } else {
                        visibilityByKey.put(secondSectionKey, false);
                    }
                    if (reportSections.contains(thirdSectionKey.toLowerCase(Locale. ENGLISH))) {
                        visibilityByKey.put(thirdSectionKey, true);
                    } else {
                        visibilityByKey.put(thirdSectionKey, false);
                    }
                    if (reportSections.contains(fourthSectionKey.toLowerCase(Locale. ENGLISH))) {
                        visibilityByKey.put(fourthSectionKey, true);
                    } else {
                        visibilityByKey.put(fourthSectionKey, false);
                    }
                } else {
                    visibilityByKey.put(firstSectionKey, false);
                    visibilityByKey.put(secondSectionKey, false);
                    visibilityByKey.put(thirdSectionKey, false);
                    visibilityByKey.put(fourthSectionKey, false);
                }
                // From here on, each menu key gets true only when its entry exists with
                // getVisible() == 1 and false otherwise, so every such key is present after this
                // call.
                short cursor8 = (short) (SeedGenerator.currentSeed() ^ 0x2ef3);
                short kidx6 = (short) (SeedGenerator.currentSeed() ^ 0x2ed8);
                int[] iArr8 = new int["".length()];
                CharStream cs8 = new CharStream("");
                int idx15 = 0;
                while (true) {
                    int idx16 = idx15;
                    if (!cs8.hasNext()) {
                        break;
                    }
                    int ci8 = cs8.nextChar();
                    Codec codec8 = Codec.select(ci8);
                    // The net shift is minus (cursor8 + index + kidx6).
                    iArr8[idx16] = codec8.encode((codec8.decode(ci8) - (cursor8 + idx16)) - kidx6);
                    idx15 = idx16 + 1;
                }
                String str = new String(iArr8, 0, idx15);
                if (menuSettings.get(str) != null && menuSettings.get(str).getVisible() == 1) {
                    visibilityByKey.put(str, true);
                } else {
                    visibilityByKey.put(str, false);
                }
                String str2 = ReflectUtil.decode("", (short) (RandomSource.nextInt() ^ 0xfffff20a), (short) (RandomSource.nextInt() ^ 0xfffff291));
                if (menuSettings.get(str2) != null && menuSettings.get(str2).getVisible() == 1) {
                    visibilityByKey.put(str2, true);
                } else {
                    visibilityByKey.put(str2, false);
                }
                short kidx7 = (short) (SeedGenerator.currentSeed() ^ 0x310);
                int[] iArr9 = new int["".length()];
                CharStream cs9 = new CharStream("");
                int idx17 = 0;
                while (true) {
                    int idx18 = idx17;
                    if (!cs9.hasNext()) {
                        break;
                    }
                    int ci9 = cs9.nextChar();
                    Codec codec9 = Codec.select(ci9);
                    // Subtracts keys[i mod length] XOR (kidx7 + i).
                    iArr9[idx18] = codec9.encode(codec9.decode(ci9) - (KeyTable.keys[idx18 % KeyTable.keys.length] ^ kidx7 + idx18));
                    idx17 = idx18 + 1;
                }
                String str3 = new String(iArr9, 0, idx17);
                if (menuSettings.get(str3) != null && menuSettings.get(str3).getVisible() == 1) {
                    visibilityByKey.put(str3, true);
                } else {
                    visibilityByKey.put(str3, false);
                }
                String str4 = StringCodec.decode("", (short) (RandomSource.nextInt() ^ 0xffffe6d3), (short) (RandomSource.nextInt() ^ 0xffff8985));
                if (menuSettings.get(str4) != null && menuSettings.get(str4).getVisible() == 1) {
                    visibilityByKey.put(str4, true);
                } else {
                    visibilityByKey.put(str4, false);
                }
                String str5 = Decryptor.decode("", (short) (SlotStore.initSeed() ^ 0xffffc15c));
                if (menuSettings.get(str5) != null && menuSettings.get(str5).getVisible() == 1) {
                    visibilityByKey.put(str5, true);
                } else {
                    visibilityByKey.put(str5, false);
                }
                String str6 = Constants.decodeStr("", (short) (SeedGenerator.currentSeed() ^ 0x38b8));
                if (menuSettings.get(str6) != null && menuSettings.get(str6).getVisible() == 1) {
                    visibilityByKey.put(str6, true);
                } else {
                    visibilityByKey.put(str6, false);
                }
                // Yes/no settings are compared, ignoring case, against enabledFlag. It is built
                // once here and reused for the referral, MU3 and labs flags; a null setting gives
                // false.
                String labNotesUpload = portalSettings.getLabNotesUpload();
                String labNotesKey = SaltedCrypto.decodeWithKey("", (short) (SeedGenerator.currentSeed() ^ 0x5930));
                String enabledFlag = TextDecoder.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xffffbbf2), (short) (EntropyState.getCachedValue() ^ 0xffffac6e));
                if (labNotesUpload != null && enabledFlag.equalsIgnoreCase(portalSettings.getLabNotesUpload())) {
                    visibilityByKey.put(labNotesKey, true);
                } else {
                    visibilityByKey.put(labNotesKey, false);
                }
                // True when any of the next three menu entries is visible.
                boolean anyMenuVisible = true;
                String str7 = XorCipher.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x10ff));
                if (menuSettings.get(str7) != null && menuSettings.get(str7).getVisible() == 1) {
                    visibilityByKey.put(str7, true);
                } else {
                    visibilityByKey.put(str7, false);
                    // The flag is cleared only by this first entry and set again by either of the
                    // next two. For example, hidden, hidden, visible ends true, while hidden,
                    // hidden, hidden ends false.
                    anyMenuVisible = false;
                }
                short kidx8 = (short) (PcgRandom.nextSeed() ^ 0xffffe1fc);
                short cursor9 = (short) (PcgRandom.nextSeed() ^ 0xffff80d6);
                int[] iArr10 = new int["".length()];
                CharStream cs10 = new CharStream("");
                int idx19 = 0;
                while (true) {
                    int idx20 = idx19;
                    if (!cs10.hasNext()) {
                        break;
                    }
                    int ci10 = cs10.nextChar();
                    Codec codec10 = Codec.select(ci10);
                    // Subtracts keys[i mod length] XOR (i*cursor9 + kidx8).
                    iArr10[idx20] = codec10.encode(codec10.decode(ci10) - (KeyTable.keys[idx20 % KeyTable.keys.length] ^ idx20 * cursor9 + kidx8));
                    idx19 = idx20 + 1;
                }
                String str8 = new String(iArr10, 0, idx19);
                if (menuSettings.get(str8) != null && menuSettings.get(str8).getVisible() == 1) {
                    visibilityByKey.put(str8, true);
                    anyMenuVisible = true;
                } else {
                    visibilityByKey.put(str8, false);
                }
                short cursor10 = (short) (PcgRandom.nextSeed() ^ 0xfffffeac);
                short kidx9 = (short) (PcgRandom.nextSeed() ^ 0xffffa6f7);
                int[] iArr11 = new int["".length()];
                CharStream cs11 = new CharStream("");
                int idx21 = 0;
                while (true) {
                    int idx22 = idx21;
                    if (!cs11.hasNext()) {
                        break;
                    }
                    int ci11 = cs11.nextChar();
                    Codec codec11 = Codec.select(ci11);
                    iArr11[idx22] = codec11.encode((KeyTable.keys[idx22 % KeyTable.keys.length] ^ cursor10 + cursor10 + idx22 * kidx9) + codec11.decode(ci11));
                    idx21 = idx22 + 1;
                }
                String str9 = new String(iArr11, 0, idx21);
                if (menuSettings.get(str9) != null && menuSettings.get(str9).getVisible() == 1) {
                    visibilityByKey.put(str9, true);
                    anyMenuVisible = true;
                } else {
                    visibilityByKey.put(str9, false);
                }
                short cursor11 = (short) (EntropyState.getCachedValue() ^ 0xffffa604);
                int[] iArr12 = new int["".length()];
                CharStream cs12 = new CharStream("");
                int idx23 = 0;
                while (true) {
                    int idx24 = idx23;
                    if (!cs12.hasNext()) {
                        break;
                    }
                    int ci12 = cs12.nextChar();
                    Codec codec12 = Codec.select(ci12);
                    // Subtracts cursor11 XOR the index.
                    iArr12[idx24] = codec12.encode(codec12.decode(ci12) - (cursor11 ^ idx24));
                    idx23 = idx24 + 1;
                }
                String str10 = new String(iArr12, 0, idx23);
                // Uses the same rule as the other menu keys, written as one expression; this entry
                // does not affect anyMenuVisible.
                visibilityByKey.put(str10, menuSettings.get(str10) != null && menuSettings.get(str10).getVisible() == 1);
                Map<String, Boolean> map = visibilityByKey;
                // Referral details are shown only when the setting is non-null and equals
                // enabledFlag, ignoring case.
                boolean showReferral = portalSettings.getShowReferralDetails() != null && enabledFlag.equalsIgnoreCase(portalSettings.getShowReferralDetails());
                short kidx10 = (short) (PcgRandom.nextSeed() ^ 0xffffe5a2);
                short kidx11 = (short) (PcgRandom.nextSeed() ^ 0xffffea88);
                int[] iArr13 = new int["".length()];
                CharStream cs13 = new CharStream("");
                int idx25 = 0;
                while (true) {
                    int idx26 = idx25;
                    if (!cs13.hasNext()) {
                        break;
                    }
                    int ci13 = cs13.nextChar();
                    Codec codec13 = Codec.select(ci13);
                    iArr13[idx26] = codec13.encode(codec13.decode(ci13) - (kidx10 ^ (idx26 * kidx11)));
                    idx25 = idx26 + 1;
                }
                map.put(new String(iArr13, 0, idx25), Boolean.valueOf(showReferral));
                // Stores the combined flag from the three entries above under its own key.
                visibilityByKey.put(TextDecoder.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xfffff7eb), (short) (FastRandomSource.getSeed() ^ 0xffff9ea0)), Boolean.valueOf(anyMenuVisible));
                // Provider-selection flags are stored as the getters' Boolean objects without
                // conversion. A null stored here reads as false through the lookup branch, whose
                // null check catches it.
                Boolean genMsgEnabled = portalSettings.isEnableProviderSelGenMsg();
                short kidx16 = (short) (RandomSource.nextInt() ^ 0xffffcdf7);
                int[] iArr17 = new int["".length()];
                CharStream cs17 = new CharStream("");
                int idx33 = 0;
                while (true) {
                    int idx34 = idx33;
                    if (!cs17.hasNext()) {
                        break;
                    }
                    int ci17 = cs17.nextChar();
                    Codec codec17 = Codec.select(ci17);
                    // Adds kidx16 XOR the index.
                    iArr17[idx34] = codec17.encode((kidx16 ^ idx34) + codec17.decode(ci17));
                    idx33 = idx34 + 1;
                }
                visibilityByKey.put(new String(iArr17, 0, idx33), genMsgEnabled);
                Boolean labMsgEnabled = portalSettings.isEnableProviderSelLabMsg();
                short kidx17 = (short) (FastRandomSource.getSeed() ^ 0xffffc87f);
                int[] iArr18 = new int["".length()];
                CharStream cs18 = new CharStream("");
                int idx35 = 0;
                while (true) {
                    int idx36 = idx35;
                    if (!cs18.hasNext()) {
                        break;
                    }
                    int ci18 = cs18.nextChar();
                    Codec codec18 = Codec.select(ci18);
                    // Adds three times kidx17 plus the index.
                    iArr18[idx36] = codec18.encode(kidx17 + kidx17 + kidx17 + idx36 + codec18.decode(ci18));
                    idx35 = idx36 + 1;
                }
                visibilityByKey.put(new String(iArr18, 0, idx35), labMsgEnabled);
                visibilityByKey.put(ByteDecoder.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x4981)), portalSettings.isEnableProviderSelRefMsg());
                visibilityByKey.put(XorCipher.decrypt("", (short) (EntropyState.getCachedValue() ^ 0xffffea15)), portalSettings.isEnableProviderSelRxMsg());
                short kidx12 = (short) (SlotStore.initSeed() ^ 0xffffafcf);
                short kidx13 = (short) (SlotStore.initSeed() ^ 0xffffd3ee);
                int[] iArr14 = new int["".length()];
                CharStream cs14 = new CharStream("");
                int idx27 = 0;
                while (true) {
                    int idx28 = idx27;
                    if (!cs14.hasNext()) {
                        break;
                    }
                    int ci14 = cs14.nextChar();
                    Codec codec14 = Codec.select(ci14);
                    iArr14[idx28] = codec14.encode((codec14.decode(ci14) - (kidx12 + idx28)) - kidx13);
                    idx27 = idx28 + 1;
                }
                String str11 = new String(iArr14, 0, idx27);
                // This menu key follows the usual rule: true only if the entry exists and is
                // visible.
                if (menuSettings.get(str11) != null && menuSettings.get(str11).getVisible() == 1) {
                    visibilityByKey.put(str11, true);
                } else {
                    visibilityByKey.put(str11, false);
                }
                Map<String, Boolean> map2 = visibilityByKey;
                // MU3 enabled, MU3 supported and the labs flag below all use the same non-null,
                // equals-enabledFlag test.
                boolean z2 = portalSettings.getMU3Enabled() != null && enabledFlag.equalsIgnoreCase(portalSettings.getMU3Enabled());
                short kidx14 = (short) (PcgRandom.nextSeed() ^ 0xffff8d71);
                short kidx15 = (short) (PcgRandom.nextSeed() ^ 0xffffdaa2);
                int[] iArr15 = new int["".length()];
                CharStream cs15 = new CharStream("");
                int idx29 = 0;
                while (true) {
                    int idx30 = idx29;
                    if (!cs15.hasNext()) {
                        break;
                    }
                    int ci15 = cs15.nextChar();
                    Codec codec15 = Codec.select(ci15);
                    iArr15[idx30] = codec15.encode(kidx14 + idx30 + codec15.decode(ci15) + kidx15);
                    idx29 = idx30 + 1;
                }
                map2.put(new String(iArr15, 0, idx29), Boolean.valueOf(z2));
                Map<String, Boolean> map3 = visibilityByKey;
                boolean z3 = portalSettings.getMU3Supported() != null && enabledFlag.equalsIgnoreCase(portalSettings.getMU3Supported());
                short cursor12 = (short) (EntropyState.getCachedValue() ^ 0xfffff06a);
                int[] iArr16 = new int["".length()];
                CharStream cs16 = new CharStream("");
                int idx31 = 0;
                while (true) {
                    int idx32 = idx31;
                    if (!cs16.hasNext()) {
                        break;
                    }
                    int ci16 = cs16.nextChar();
                    Codec codec16 = Codec.select(ci16);
                    // Subtracts keys[i mod length] XOR (cursor12 + i).
                    iArr16[idx32] = codec16.encode(codec16.decode(ci16) - (KeyTable.keys[idx32 % KeyTable.keys.length] ^ cursor12 + idx32));
                    idx31 = idx32 + 1;
                }
                map3.put(new String(iArr16, 0, idx31), Boolean.valueOf(z3));
                Map<String, Boolean> map4 = visibilityByKey;
                boolean z4 = portalSettings.getPublishReceivedLabsMisc() != null && enabledFlag.equalsIgnoreCase(portalSettings.getPublishReceivedLabsMisc());
                map4.put(StringCodec.decode("", (short) (SeedGenerator.currentSeed() ^ 0x1fd6), (short) (SeedGenerator.currentSeed() ^ 0x3f8b)), Boolean.valueOf(z4));
                // Returns null; the effect of this branch is the updated static state.
                return null;
            case 8: {
                // Refresh fetch: it takes the same arguments as the listener branch, but
                // refreshUser is dereferenced without a null check, so it must be non-null. The
                // caller's listener is wrapped in PortalSettingsRefreshCallback, which stores the
                // settings and then reports to that listener.
                Context refreshContext = (Context) args[0];
                LocalPortalUser refreshUser = (LocalPortalUser) args[1];
                ResultCallback refreshListener = (ResultCallback) args[2];
                if (refreshUser.getPortalUrl() == null || ConfigManager.cachedHostC.equals(refreshUser.getPortalUrl())) {
                    return null;
                }
                Request request3 = new Request(2, 11, refreshUser.getPortalUrl() + Global.getAppServlet());
                // Here the page parameter's name comes from Decryptor and only its value from the
                // loop below. The flag name comes from a loop and the uid name from TextDecoder,
                // the reverse of the first fetch branch.
                String pageParam3 = Decryptor.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x6449));
                short cursor13 = (short) (SlotStore.initSeed() ^ 0xffffd4d9);
                int[] iArr19 = new int["".length()];
                CharStream cs19 = new CharStream("");
                int idx37 = 0;
                while (true) {
                    int idx38 = idx37;
                    if (!cs19.hasNext()) {
                        break;
                    }
                    int ci19 = cs19.nextChar();
                    Codec codec19 = Codec.select(ci19);
                    iArr19[idx38] = codec19.encode(cursor13 + cursor13 + idx38 + codec19.decode(ci19));
                    idx37 = idx38 + 1;
                }
                request3.invoke(160906, pageParam3, new String(iArr19, 0, idx37));
                request3.invoke(10220, Global.getParamAccessToken(), refreshUser.getAccessToken());
                short cursor14 = (short) (EntropyState.getCachedValue() ^ 0xfffffc50);
                int[] iArr20 = new int["".length()];
                CharStream cs20 = new CharStream("");
                int idx39 = 0;
                while (true) {
                    int idx40 = idx39;
                    if (!cs20.hasNext()) {
                        break;
                    }
                    int ci20 = cs20.nextChar();
                    Codec codec20 = Codec.select(ci20);
                    iArr20[idx40] = codec20.encode(codec20.decode(ci20) - (cursor14 + cursor14 + idx40));
                    idx39 = idx40 + 1;
                }
                request3.invoke(168566, new String(iArr20, 0, idx39), 1);
                int portalUid3 = refreshUser.getPortalUid();
                request3.invoke(20434, TextDecoder.decodeStringAlt("", (short) (EntropyState.getCachedValue() ^ 0xffffbc9a), (short) (EntropyState.getCachedValue() ^ 0xffffe0f4)), Integer.valueOf(portalUid3));
                PortalSettingsRefreshCallback refreshCallback = new PortalSettingsRefreshCallback(refreshUser, refreshContext, refreshListener);
                // Uses execute, as the first fetch branch does, but passes no dialog.
                new ServiceCallTask(refreshContext, refreshCallback, null, request3).execute(new Class[]{SettingsResponse.class});
                return null;
            }
            default:
                return null;
        }
    }
}
