package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import loader.CharMapper;
import loader.CodePointIterator;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.MixedRandom;
import loader.NameDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringCipher;
import loader.TextDecoder;
import app.loader.ZipUtil;
import com.cynelix.healowmom.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healowmom.pojo.authentication.HealowUserDetail;
import com.cynelix.healowmom.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static List<String> blobColumns;
    public static List<String> accountColumns;
    public static List<String> dataColumns;
    public final SQLiteDatabase writableDb = getWritableDatabase();


    public static class MessageDefaultMapToken extends TypeToken<Map<String, MessageDefault>> {
        public MessageDefaultMapToken() {
        }
    }

    public static class MenuSettingsListToken extends TypeToken<List<MenuSettings>> {
        public MenuSettingsListToken() {
        }
    }

    // Database operations selected by op code; other codes go on to the next dispatcher.
    // Table and column names are stored encoded and decoded on each use.
    private Object dispatchDbOperation(int op, Object... args) {
        Object result = null;
        int opcode = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());

        switch (opcode) {
            case 48: {
                HealowRegisteredUser setting = (HealowRegisteredUser) args[0];
                ContentValues values = new ContentValues(18);

                values.put(ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffd8b5)), true);
                short flagKey = (short) (SlotStore.initSeed() ^ 0xffffeaf5);
                int[] flagCodes = new int["".length()];
                CodePointIterator flagIt = new CodePointIterator("");
                int flagLen = 0;
                while (flagIt.hasNext()) {
                    int cp = flagIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    flagCodes[flagLen] = mapper.fromIndex(mapper.toIndex(cp) - (flagKey + flagKey + flagLen));
                    flagLen++;
                }
                values.put(new String(flagCodes, 0, flagLen), true);
                Integer uid = setting.getUid();
                String uidColumn = DualKeyDecoder.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0xffffc578), (short) (SlotStore.initSeed() ^ 0xffffe838));
                values.put(uidColumn, uid);

                HealowUserDetail componentAccess = setting.getUser();
                values.put(TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x7cf)), componentAccess.getFirst_name());
                values.put(SecurityUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0xc46), (short) (RandomMixer.nextRandomInt() ^ 0x59cc)), componentAccess.getLast_name());
                values.put(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffd469), (short) (PcgRandom.nextSeed() ^ 0xffffdd29)), componentAccess.getEmail());

                Date dobInDate = componentAccess.getDobInDate();
                if (dobInDate != null)
                    values.put(ZipUtil.decodeString("", (short) (MixedRandom.nextInt() ^ 0xfffff7cb)), String.valueOf(dobInDate.getTime()));

                String gender = componentAccess.getGender();
                short genderKey = (short) (SlotStore.initSeed() ^ 0xfffffb7c);
                short genderStep = (short) (SlotStore.initSeed() ^ 0xffff8b49);
                int[] genderCodes = new int["".length()];
                CodePointIterator genderIt = new CodePointIterator("");
                int genderLen = 0;
                while (genderIt.hasNext()) {
                    int cp = genderIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    genderCodes[genderLen] = mapper.fromIndex(mapper.toIndex(cp) - (genderLen * genderStep ^ genderKey));
                    genderLen++;
                }
                values.put(new String(genderCodes, 0, genderLen), gender);

                String phone = componentAccess.getPhone();
                short phoneKey = (short) (RandomMixer.nextRandomInt() ^ 0x286a);
                short phoneShift = (short) (RandomMixer.nextRandomInt() ^ 0x40e2);
                int[] phoneCodes = new int["".length()];
                CodePointIterator phoneIt = new CodePointIterator("");
                int phoneLen = 0;
                while (phoneIt.hasNext()) {
                    int cp = phoneIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    phoneCodes[phoneLen] = mapper.fromIndex(mapper.toIndex(cp) - (phoneKey + phoneLen) + phoneShift);
                    phoneLen++;
                }
                values.put(new String(phoneCodes, 0, phoneLen), phone);

                String guid = componentAccess.getGuid();
                short guidKey = (short) (PcgRandom.nextSeed() ^ 0xffffa4f2);
                int[] guidCodes = new int["".length()];
                CodePointIterator guidIt = new CodePointIterator("");
                int guidLen = 0;
                while (guidIt.hasNext()) {
                    int cp = guidIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    guidCodes[guidLen] = mapper.fromIndex((guidKey ^ guidLen) + mapper.toIndex(cp));
                    guidLen++;
                }
                values.put(new String(guidCodes, 0, guidLen), guid);

                String accessToken = setting.getAccess_token();
                short tokenKey = (short) (MixedRandom.nextInt() ^ 0xffff9512);
                int[] tokenCodes = new int["".length()];
                CodePointIterator tokenIt = new CodePointIterator("");
                int tokenLen = 0;
                while (tokenIt.hasNext()) {
                    int cp = tokenIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tokenCodes[tokenLen] = mapper.fromIndex(tokenKey + tokenKey + tokenKey + tokenLen + mapper.toIndex(cp));
                    tokenLen++;
                }
                values.put(new String(tokenCodes, 0, tokenLen), accessToken);

                short fixedKey = (short) (SlotStore.initSeed() ^ 0xffffb9b8);
                int[] fixedCodes = new int["".length()];
                CodePointIterator fixedIt = new CodePointIterator("");
                int fixedLen = 0;
                while (fixedIt.hasNext()) {
                    int cp = fixedIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    fixedCodes[fixedLen] = mapper.fromIndex(mapper.toIndex(cp) - (fixedKey + fixedKey + fixedKey + fixedLen));
                    fixedLen++;
                }
                String fixedColumn = new String(fixedCodes, 0, fixedLen);
                short fixedValueKey = (short) (PcgRandom.nextSeed() ^ 0xffffd67d);
                int[] fixedValueCodes = new int["".length()];
                CodePointIterator fixedValueIt = new CodePointIterator("");
                int fixedValueLen = 0;
                while (fixedValueIt.hasNext()) {
                    int cp = fixedValueIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    fixedValueCodes[fixedValueLen] = mapper.fromIndex((keys[fixedValueLen % keys.length] ^ fixedValueKey + fixedValueKey + fixedValueLen) + index);
                    fixedValueLen++;
                }
                values.put(fixedColumn, new String(fixedValueCodes, 0, fixedValueLen));
                values.put(BinaryUtils.decodeText("", (short) (MixedRandom.nextInt() ^ 0xffffd30c), (short) (MixedRandom.nextInt() ^ 0xffffb7bd)), 0);

                String termsAccepted = String.valueOf(setting.getTerms_accepted());
                short termsKey = (short) (FastRandomSource.getSeed() ^ 0xffffc9dc);
                short termsShift = (short) (FastRandomSource.getSeed() ^ 0xffff8231);
                int[] termsCodes = new int["".length()];
                CodePointIterator termsIt = new CodePointIterator("");
                int termsLen = 0;
                while (termsIt.hasNext()) {
                    int cp = termsIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    termsCodes[termsLen] = mapper.fromIndex(termsKey + termsLen + mapper.toIndex(cp) + termsShift);
                    termsLen++;
                }
                values.put(new String(termsCodes, 0, termsLen), termsAccepted);

                String username = componentAccess.getUsername();
                short userKey = (short) (RandomMixer.nextRandomInt() ^ 0x2650);
                int[] userCodes = new int["".length()];
                CodePointIterator userIt = new CodePointIterator("");
                int userLen = 0;
                while (userIt.hasNext()) {
                    int cp = userIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    userCodes[userLen] = mapper.fromIndex(index - (keys[userLen % keys.length] ^ userKey + userLen));
                    userLen++;
                }
                values.put(new String(userCodes, 0, userLen), username);

                String createdOn = setting.getCreated_on();
                short createdKey = (short) (FastRandomSource.getSeed() ^ 0xfffffde0);
                short createdShift = (short) (FastRandomSource.getSeed() ^ 0xffffb20b);
                int[] createdCodes = new int["".length()];
                CodePointIterator createdIt = new CodePointIterator("");
                int createdLen = 0;
                while (createdIt.hasNext()) {
                    int cp = createdIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    createdCodes[createdLen] = mapper.fromIndex(createdKey + createdLen + mapper.toIndex(cp) - createdShift);
                    createdLen++;
                }
                values.put(new String(createdCodes, 0, createdLen), createdOn);
                values.put(ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x7116)), setting.getExpires_in());
                values.put(ApkSignatures.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffac97)), setting.getCreated_on_millis());

                values = ((CursorMapper) CursorMapper.dispatch(199223)).decodeValues(values, blobColumns);
                short whereKey = (short) (FastRandomSource.getSeed() ^ 0xffffb4fe);
                int[] whereCodes = new int["".length()];
                CodePointIterator whereIt = new CodePointIterator("");
                int whereLen = 0;
                while (whereIt.hasNext()) {
                    int cp = whereIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    whereCodes[whereLen] = mapper.fromIndex(mapper.toIndex(cp) - (whereKey + whereKey + whereLen));
                    whereLen++;
                }
                String whereClause = new String(whereCodes, 0, whereLen);
                HashMap<String, String> valuesMap = new HashMap<>();
                valuesMap.put(uidColumn, String.valueOf(setting.getUid()));

                valuesMap = ((CursorMapper) CursorMapper.dispatch(199223)).decodeMap(valuesMap, blobColumns);

                String[] selectionArgs = new String[]{valuesMap.get(uidColumn)};
                short tableKey = (short) (FastRandomSource.getSeed() ^ 0xffffa96f);
                short tableStep = (short) (FastRandomSource.getSeed() ^ 0xfffff07d);
                int[] tableCodes = new int["".length()];
                CodePointIterator tableIt = new CodePointIterator("");
                int tableLen = 0;
                while (tableIt.hasNext()) {
                    int cp = tableIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tableCodes[tableLen] = mapper.fromIndex((tableLen * tableStep ^ tableKey) + mapper.toIndex(cp));
                    tableLen++;
                }
                String table = new String(tableCodes, 0, tableLen);

                long count = (long) SqlDatabaseOps.dispatch(86843, writableDb, table, whereClause, selectionArgs);

                if (count > 0) {
                    SqlDatabaseOps.dispatch(145586, writableDb, table, values, whereClause, new String[]{valuesMap.get(uidColumn)});
                } else {
                    SqlDatabaseOps.dispatch(35759, writableDb, table, null, values);
                }
                break;
            }
            case 49: {
                int apu_id = (Integer) args[0];
                String[] selectionArgs = new String[]{String.valueOf(apu_id)};
                short tableKey = (short) (RandomMixer.nextRandomInt() ^ 0x74ed);
                int[] tableCodes = new int["".length()];
                CodePointIterator tableIt = new CodePointIterator("");
                int tableLen = 0;
                while (tableIt.hasNext()) {
                    int cp = tableIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tableCodes[tableLen] = mapper.fromIndex(tableKey + tableLen + mapper.toIndex(cp));
                    tableLen++;
                }
                try (Cursor cursor = writableDb.query(new String(tableCodes, 0, tableLen),
                        null, SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffbe8a), (short) (RandomSource.nextInt() ^ 0xffffcb16)),
                        selectionArgs, null, null, null)) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        PortalSettings portalSettings = new PortalSettings();
                        result = portalSettings;
                        portalSettings.setApuId(cursor.getInt(1));
                        portalSettings.setProviderBasedRouting(cursor.getString(2));
                        portalSettings.setFacilityBasedRouting(cursor.getString(3));
                        portalSettings.setMedReportSections(cursor.getString(4));
                        portalSettings.setMenu_settings((List<MenuSettings>) new JsonParser().fromJson(cursor.getString(5), (Type) new MenuSettingsListToken().dispatch(84284)));
                        portalSettings.setMessage_defaults((Map<String, MessageDefault>) new JsonParser().fromJson(cursor.getString(6), (Type) new MessageDefaultMapToken().dispatch(125148)));
                        portalSettings.setHealowCompatibilityVersion(cursor.getString(7));
                    }
                }
                break;
            }
            case 50: {
                HealowUserProfileResponse response = (HealowUserProfileResponse) args[0];
                ContentValues values = new ContentValues(10);
                Integer uid = response.getUid();
                short uidKey = (short) (SlotStore.initSeed() ^ 0xffff8439);
                short uidStep = (short) (SlotStore.initSeed() ^ 0xfffffb1c);
                int[] uidCodes = new int["".length()];
                CodePointIterator uidIt = new CodePointIterator("");
                int uidLen = 0;
                while (uidIt.hasNext()) {
                    int cp = uidIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    uidCodes[uidLen] = mapper.fromIndex((keys[uidLen % keys.length] ^ uidKey + uidKey + uidLen * uidStep) + index);
                    uidLen++;
                }
                values.put(new String(uidCodes, 0, uidLen), uid);
                values.put(ZipUtil.decodeString("", (short) (MixedRandom.nextInt() ^ 0xffff954d)), response.getFirst_name());
                values.put(StringCipher.decode("", (short) (MixedRandom.nextInt() ^ 0xffffa8ad), (short) (MixedRandom.nextInt() ^ 0xffffe99d)), response.getLast_name());

                String email = response.getEmail();
                short emailKey = (short) (PcgRandom.nextSeed() ^ 0xfffff2b2);
                short emailShift = (short) (PcgRandom.nextSeed() ^ 0xffffcd51);
                int[] emailCodes = new int["".length()];
                CodePointIterator emailIt = new CodePointIterator("");
                int emailLen = 0;
                while (emailIt.hasNext()) {
                    int cp = emailIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    emailCodes[emailLen] = mapper.fromIndex(mapper.toIndex(cp) - (emailKey + emailLen) + emailShift);
                    emailLen++;
                }
                values.put(new String(emailCodes, 0, emailLen), email);

                Date date = (Date) DateUtils.dateOpDispatch(242654, response.getDob(), NameDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffe9c9)));
                if (date != null) {
                    String dateAsString = String.valueOf(date.getTime());
                    short dobKey = (short) (RandomMixer.nextRandomInt() ^ 0x52a7);
                    int[] dobCodes = new int["".length()];
                    CodePointIterator dobIt = new CodePointIterator("");
                    int dobLen = 0;
                    while (dobIt.hasNext()) {
                        int cp = dobIt.next();
                        CharMapper mapper = CharMapper.of(cp);
                        dobCodes[dobLen] = mapper.fromIndex(dobKey + dobKey + dobKey + dobLen + mapper.toIndex(cp));
                        dobLen++;
                    }
                    values.put(new String(dobCodes, 0, dobLen), dateAsString);
                }

                String gender = response.getGender();
                short genderKey = (short) (SlotStore.initSeed() ^ 0xffffe22a);
                int[] genderCodes = new int["".length()];
                CodePointIterator genderIt = new CodePointIterator("");
                int genderLen = 0;
                while (genderIt.hasNext()) {
                    int cp = genderIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    genderCodes[genderLen] = mapper.fromIndex(mapper.toIndex(cp) - (genderKey + genderKey + genderKey + genderLen));
                    genderLen++;
                }
                values.put(new String(genderCodes, 0, genderLen), gender);
                values.put(TextDecoder.decodeAlt("", (short) (SeedGenerator.currentSeed() ^ 0x3758)), response.getPhone());

                String guid = response.getGuid();
                short guidKey = (short) (RandomMixer.nextRandomInt() ^ 0x3584);
                short guidShift = (short) (RandomMixer.nextRandomInt() ^ 0x5137);
                int[] guidCodes = new int["".length()];
                CodePointIterator guidIt = new CodePointIterator("");
                int guidLen = 0;
                while (guidIt.hasNext()) {
                    int cp = guidIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    guidCodes[guidLen] = mapper.fromIndex(mapper.toIndex(cp) - (guidKey + guidLen) - guidShift);
                    guidLen++;
                }
                values.put(new String(guidCodes, 0, guidLen), guid);
                values.put(ReflectUtil.decode("", (short) (SeedGenerator.currentSeed() ^ 0x4974), (short) (SeedGenerator.currentSeed() ^ 0x5514)), 0);

                short fixedKey = (short) (RandomMixer.nextRandomInt() ^ 0x917);
                int[] fixedCodes = new int["".length()];
                CodePointIterator fixedIt = new CodePointIterator("");
                int fixedLen = 0;
                while (fixedIt.hasNext()) {
                    int cp = fixedIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    fixedCodes[fixedLen] = mapper.fromIndex(index - (keys[fixedLen % keys.length] ^ fixedKey + fixedLen));
                    fixedLen++;
                }
                values.put(new String(fixedCodes, 0, fixedLen), ApkFormat.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffffe891), (short) (FastRandomSource.getSeed() ^ 0xffff921a)));

                values = ((CursorMapper) CursorMapper.dispatch(199223)).decodeValues(values, blobColumns);
                String whereClause = ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa42e));

                HashMap<String, String> valuesMap = new HashMap<>();
                String uidValue = String.valueOf(response.getUid());
                String column = ApkSignatures.decodeString("", (short) (MixedRandom.nextInt() ^ 0xfffff298));

                valuesMap.put(column, uidValue);

                valuesMap = ((CursorMapper) CursorMapper.dispatch(199223)).decodeMap(valuesMap, blobColumns);

                String[] selectionArgs = new String[]{valuesMap.get(column)};
                short tableKey = (short) (PcgRandom.nextSeed() ^ 0xffff9493);
                int[] tableCodes = new int["".length()];
                CodePointIterator tableIt = new CodePointIterator("");
                int tableLen = 0;
                while (tableIt.hasNext()) {
                    int cp = tableIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    tableCodes[tableLen] = mapper.fromIndex(mapper.toIndex(cp) - (tableKey + tableKey + tableLen));
                    tableLen++;
                }
                String table = new String(tableCodes, 0, tableLen);

                long count = (long) SqlDatabaseOps.dispatch(86843, writableDb, table, whereClause, selectionArgs);

                if (count > 0) {
                    SqlDatabaseOps.dispatch(145586, writableDb, table, values, whereClause, new String[]{valuesMap.get(column)});
                } else {
                    SqlDatabaseOps.dispatch(35759, writableDb, table, null, values);
                }
                break;
            }
            case 51: {
                String device_id = (String) args[0];
                String app_data = (String) args[1];
                int app_type = (Integer) args[2];
                HashMap<String, String> valuesMap = new HashMap<>();
                short deviceKey = (short) (RandomSource.nextInt() ^ 0xffffd347);
                short deviceStep = (short) (RandomSource.nextInt() ^ 0xffffebe2);
                int[] deviceCodes = new int["".length()];
                CodePointIterator deviceIt = new CodePointIterator("");
                int deviceLen = 0;
                while (deviceIt.hasNext()) {
                    int cp = deviceIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    deviceCodes[deviceLen] = mapper.fromIndex((deviceLen * deviceStep ^ deviceKey) + mapper.toIndex(cp));
                    deviceLen++;
                }
                String deviceIdColumn = new String(deviceCodes, 0, deviceLen);
                valuesMap.put(deviceIdColumn, device_id);
                String appTypeColumn = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffd516));
                valuesMap.put(appTypeColumn, String.valueOf(app_type));
                String appDataColumn = SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0xfffff42d), (short) (RandomSource.nextInt() ^ 0xffff96a7));
                valuesMap.put(appDataColumn, app_data);
                valuesMap = ((CursorMapper) CursorMapper.dispatch(199223)).decodeMap(valuesMap, dataColumns);

                short idKey = (short) (MixedRandom.nextInt() ^ 0xffffac58);
                short idStep = (short) (MixedRandom.nextInt() ^ 0xffffb10e);
                int[] idCodes = new int["".length()];
                CodePointIterator idIt = new CodePointIterator("");
                int idLen = 0;
                while (idIt.hasNext()) {
                    int cp = idIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    idCodes[idLen] = mapper.fromIndex((keys[idLen % keys.length] ^ idKey + idKey + idLen * idStep) + index);
                    idLen++;
                }
                String idColumn = new String(idCodes, 0, idLen);
                String[] columns = new String[]{idColumn};
                String[] selectionArgs = new String[]{valuesMap.get(deviceIdColumn), valuesMap.get(appTypeColumn), valuesMap.get(appDataColumn)};
                String table = ZipUtil.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffed5b));
                short selectionKey = (short) (MixedRandom.nextInt() ^ 0xffffcc0d);
                short selectionStep = (short) (MixedRandom.nextInt() ^ 0xffffbdbf);
                int[] selectionCodes = new int["".length()];
                CodePointIterator selectionIt = new CodePointIterator("");
                int selectionLen = 0;
                while (selectionIt.hasNext()) {
                    int cp = selectionIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    selectionCodes[selectionLen] = mapper.fromIndex(mapper.toIndex(cp) - (selectionLen * selectionStep ^ selectionKey));
                    selectionLen++;
                }
                try (Cursor cursor = (Cursor) SqlDatabaseOps.dispatch(38314, writableDb, table, columns, new String(selectionCodes, 0, selectionLen), selectionArgs, null, null, null)) {
                    long appAccountId = -1L;
                    int count = cursor.getCount();
                    cursor.moveToFirst();
                    if (count == 1) {
                        appAccountId = cursor.getLong(cursor.getColumnIndex(idColumn));
                    }
                    result = appAccountId;
                }
                break;
            }
            case 52: {
                PortalAccount account = (PortalAccount) args[0];
                ContentValues values = new ContentValues();
                int age = -1;
                String familyMemberHealowUid = account.getFamily_member_healow_uid();
                if (UrlHelper.isTrustedHost(familyMemberHealowUid)) {
                    age = Integer.valueOf(familyMemberHealowUid);
                    if (age == 0) age = -1;
                }
                if (age == -1)
                    age = account.getHealow_id();
                short uidKey = (short) (MixedRandom.nextInt() ^ 0xffff82b7);
                short uidShift = (short) (MixedRandom.nextInt() ^ 0xffffe0b5);
                int[] uidCodes = new int["".length()];
                CodePointIterator uidIt = new CodePointIterator("");
                int uidLen = 0;
                while (uidIt.hasNext()) {
                    int cp = uidIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    uidCodes[uidLen] = mapper.fromIndex(mapper.toIndex(cp) - (uidKey + uidLen) + uidShift);
                    uidLen++;
                }
                values.put(new String(uidCodes, 0, uidLen), age);

                Integer portalId = account.getPortal_id();
                short portalKey = (short) (RandomSource.nextInt() ^ 0xffffa2e6);
                int[] portalCodes = new int["".length()];
                CodePointIterator portalIt = new CodePointIterator("");
                int portalLen = 0;
                while (portalIt.hasNext()) {
                    int cp = portalIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    portalCodes[portalLen] = mapper.fromIndex((portalKey ^ portalLen) + mapper.toIndex(cp));
                    portalLen++;
                }
                String portalColumn = new String(portalCodes, 0, portalLen);
                values.put(portalColumn, portalId);

                Integer apuId = account.getApu_id();
                short apuKey = (short) (SeedGenerator.currentSeed() ^ 0x3ba0);
                int[] apuCodes = new int["".length()];
                CodePointIterator apuIt = new CodePointIterator("");
                int apuLen = 0;
                while (apuIt.hasNext()) {
                    int cp = apuIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    apuCodes[apuLen] = mapper.fromIndex(apuKey + apuKey + apuKey + apuLen + mapper.toIndex(cp));
                    apuLen++;
                }
                String apuColumn = new String(apuCodes, 0, apuLen);
                values.put(apuColumn, apuId);

                Practice practice = account.getPractice_details();
                String name = practice.getName();
                short nameKey = (short) (RandomSource.nextInt() ^ 0xffffb9dd);
                int[] nameCodes = new int["".length()];
                CodePointIterator nameIt = new CodePointIterator("");
                int nameLen = 0;
                while (nameIt.hasNext()) {
                    int cp = nameIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    nameCodes[nameLen] = mapper.fromIndex(mapper.toIndex(cp) - (nameKey + nameKey + nameKey + nameLen));
                    nameLen++;
                }
                values.put(new String(nameCodes, 0, nameLen), name);

                String address = practice.getAddress();
                short addressKey = (short) (SlotStore.initSeed() ^ 0xffff8054);
                int[] addressCodes = new int["".length()];
                CodePointIterator addressIt = new CodePointIterator("");
                int addressLen = 0;
                while (addressIt.hasNext()) {
                    int cp = addressIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    addressCodes[addressLen] = mapper.fromIndex((keys[addressLen % keys.length] ^ addressKey + addressKey + addressLen) + index);
                    addressLen++;
                }
                values.put(new String(addressCodes, 0, addressLen), address);

                String address2 = practice.getAddress2();
                short address2Key = (short) (RandomMixer.nextRandomInt() ^ 0xe37);
                short address2Shift = (short) (RandomMixer.nextRandomInt() ^ 0x239b);
                int[] address2Codes = new int["".length()];
                CodePointIterator address2It = new CodePointIterator("");
                int address2Len = 0;
                while (address2It.hasNext()) {
                    int cp = address2It.next();
                    CharMapper mapper = CharMapper.of(cp);
                    address2Codes[address2Len] = mapper.fromIndex(mapper.toIndex(cp) - (address2Key + address2Len) - address2Shift);
                    address2Len++;
                }
                values.put(new String(address2Codes, 0, address2Len), address2);

                String city = practice.getCity();
                short cityKey = (short) (RandomMixer.nextRandomInt() ^ 0x747f);
                short cityShift = (short) (RandomMixer.nextRandomInt() ^ 0x2021);
                int[] cityCodes = new int["".length()];
                CodePointIterator cityIt = new CodePointIterator("");
                int cityLen = 0;
                while (cityIt.hasNext()) {
                    int cp = cityIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    cityCodes[cityLen] = mapper.fromIndex(cityKey + cityLen + mapper.toIndex(cp) + cityShift);
                    cityLen++;
                }
                values.put(new String(cityCodes, 0, cityLen), city);
                values.put(ByteUtils.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0xd52)), practice.getState());

                String zip = practice.getZip();
                short zipKey = (short) (EntropyState.getCachedValue() ^ 0xffffcecc);
                short zipShift = (short) (EntropyState.getCachedValue() ^ 0xffff8de2);
                int[] zipCodes = new int["".length()];
                CodePointIterator zipIt = new CodePointIterator("");
                int zipLen = 0;
                while (zipIt.hasNext()) {
                    int cp = zipIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    zipCodes[zipLen] = mapper.fromIndex(zipKey + zipLen + mapper.toIndex(cp) - zipShift);
                    zipLen++;
                }
                values.put(new String(zipCodes, 0, zipLen), zip);

                String fullAddress = practice.getFullAddress();
                short fullAddressKey = (short) (RandomMixer.nextRandomInt() ^ 0x62c1);
                int[] fullAddressCodes = new int["".length()];
                CodePointIterator fullAddressIt = new CodePointIterator("");
                int fullAddressLen = 0;
                while (fullAddressIt.hasNext()) {
                    int cp = fullAddressIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    fullAddressCodes[fullAddressLen] = mapper.fromIndex(mapper.toIndex(cp) - (fullAddressKey + fullAddressLen));
                    fullAddressLen++;
                }
                values.put(new String(fullAddressCodes, 0, fullAddressLen), fullAddress);

                String phone = practice.getPhone();
                if (phone == null) {
                    phone = "";
                }
                values.put(ApkSignatures.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x133c)), phone);
                String fax = practice.getFax();
                if (fax == null) {
                    fax = "";
                }
                short faxKey = (short) (PcgRandom.nextSeed() ^ 0xffff847d);
                int[] faxCodes = new int["".length()];
                CodePointIterator faxIt = new CodePointIterator("");
                int faxLen = 0;
                while (faxIt.hasNext()) {
                    int cp = faxIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    faxCodes[faxLen] = mapper.fromIndex(mapper.toIndex(cp) - (faxKey + faxKey + faxLen));
                    faxLen++;
                }
                values.put(new String(faxCodes, 0, faxLen), fax);
                String email = practice.getEmail();
                if (email == null) {
                    email = "";
                }
                values.put(DualKeyDecoder.decodeStringAlt("", (short) (MixedRandom.nextInt() ^ 0xffffd558), (short) (MixedRandom.nextInt() ^ 0xffffaa49)), email);
                values.put(TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0xdd6)), account.getPortal_url());

                String firstName = account.getFirst_name().trim();
                short firstNameKey = (short) (PcgRandom.nextSeed() ^ 0xffffc74e);
                short firstNameStep = (short) (PcgRandom.nextSeed() ^ 0xffffd074);
                int[] firstNameCodes = new int["".length()];
                CodePointIterator firstNameIt = new CodePointIterator("");
                int firstNameLen = 0;
                while (firstNameIt.hasNext()) {
                    int cp = firstNameIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    firstNameCodes[firstNameLen] = mapper.fromIndex(index - (keys[firstNameLen % keys.length] ^ firstNameLen * firstNameStep + firstNameKey));
                    firstNameLen++;
                }
                values.put(new String(firstNameCodes, 0, firstNameLen), firstName);
                values.put(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffbc09), (short) (PcgRandom.nextSeed() ^ 0xffff8df6)), account.getLast_name().trim());

                short separatorKey = (short) (PcgRandom.nextSeed() ^ 0xffffa66d);
                int[] separatorCodes = new int["".length()];
                CodePointIterator separatorIt = new CodePointIterator("");
                int separatorLen = 0;
                while (separatorIt.hasNext()) {
                    int cp = separatorIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    separatorCodes[separatorLen] = mapper.fromIndex(mapper.toIndex(cp) - (separatorKey ^ separatorLen));
                    separatorLen++;
                }
                String fullName = account.getFirst_name().trim() + new String(separatorCodes, 0, separatorLen) + account.getLast_name().trim();
                short fullNameKey = (short) (PcgRandom.nextSeed() ^ 0xfffff385);
                short fullNameStep = (short) (PcgRandom.nextSeed() ^ 0xffff9812);
                int[] fullNameCodes = new int["".length()];
                CodePointIterator fullNameIt = new CodePointIterator("");
                int fullNameLen = 0;
                while (fullNameIt.hasNext()) {
                    int cp = fullNameIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    fullNameCodes[fullNameLen] = mapper.fromIndex(mapper.toIndex(cp) - (fullNameLen * fullNameStep ^ fullNameKey));
                    fullNameLen++;
                }
                values.put(new String(fullNameCodes, 0, fullNameLen), fullName);
                Long dobInMillis = account.getDobInDate() == null ? null : account.getDobInDate().getTime();
                values.put(DualKeyDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe92c), (short) (RandomSource.nextInt() ^ 0xffffdf5d)), dobInMillis);
                values.put(NameDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffa64e)), account.getGender());

                String accessToken = account.getAccess_token();
                short accessKey = (short) (FastRandomSource.getSeed() ^ 0xffffd943);
                int[] accessCodes = new int["".length()];
                CodePointIterator accessIt = new CodePointIterator("");
                int accessLen = 0;
                while (accessIt.hasNext()) {
                    int cp = accessIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    accessCodes[accessLen] = mapper.fromIndex(accessKey + accessKey + accessKey + accessLen + mapper.toIndex(cp));
                    accessLen++;
                }
                values.put(new String(accessCodes, 0, accessLen), accessToken);

                String refreshToken = account.getRefresh_token();
                short refreshKey = (short) (EntropyState.getCachedValue() ^ 0xfffffd65);
                int[] refreshCodes = new int["".length()];
                CodePointIterator refreshIt = new CodePointIterator("");
                int refreshLen = 0;
                while (refreshIt.hasNext()) {
                    int cp = refreshIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    refreshCodes[refreshLen] = mapper.fromIndex(mapper.toIndex(cp) - (refreshKey + refreshKey + refreshKey + refreshLen));
                    refreshLen++;
                }
                values.put(new String(refreshCodes, 0, refreshLen), refreshToken);
                values.put(TextDecoder.decodeAlt("", (short) (SlotStore.initSeed() ^ 0xffff9514)), 0);

                HashMap<String, String> valuesMap = new HashMap<>();
                String healowId = String.valueOf(account.getHealow_id());
                short healowKey = (short) (PcgRandom.nextSeed() ^ 0xffff9bec);
                short healowShift = (short) (PcgRandom.nextSeed() ^ 0xffffb81a);
                int[] healowCodes = new int["".length()];
                CodePointIterator healowIt = new CodePointIterator("");
                int healowLen = 0;
                while (healowIt.hasNext()) {
                    int cp = healowIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    healowCodes[healowLen] = mapper.fromIndex(mapper.toIndex(cp) - (healowKey + healowLen) - healowShift);
                    healowLen++;
                }
                String healowColumn = new String(healowCodes, 0, healowLen);
                valuesMap.put(healowColumn, healowId);

                valuesMap.put(apuColumn, String.valueOf(account.getApu_id()));
                valuesMap.put(portalColumn, String.valueOf(account.getPortal_id()));
                valuesMap = ((CursorMapper) CursorMapper.dispatch(199223)).decodeMap(valuesMap, accountColumns);

                String whereClause = ReflectUtil.decode("", (short) (SeedGenerator.currentSeed() ^ 0x29bf), (short) (SeedGenerator.currentSeed() ^ 0x4c81));
                String[] selectionArgs = new String[]{valuesMap.get(healowColumn), valuesMap.get(apuColumn), valuesMap.get(portalColumn)};
                short tableKey = (short) (EntropyState.getCachedValue() ^ 0xfffff2de);
                int[] tableCodes = new int["".length()];
                CodePointIterator tableIt = new CodePointIterator("");
                int tableLen = 0;
                while (tableIt.hasNext()) {
                    int cp = tableIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int index = mapper.toIndex(cp);
                    short[] keys = KeyTable.values;
                    tableCodes[tableLen] = mapper.fromIndex(index - (keys[tableLen % keys.length] ^ tableKey + tableLen));
                    tableLen++;
                }
                String table = new String(tableCodes, 0, tableLen);

                long count = (long) SqlDatabaseOps.dispatch(86843, writableDb, table, whereClause, selectionArgs);

                if (count > 0) {
                    values = ((CursorMapper) CursorMapper.dispatch(199223)).decodeValues(values, accountColumns);
                    SqlDatabaseOps.dispatch(145586, writableDb, table, values, whereClause, new String[]{valuesMap.get(healowColumn), valuesMap.get(apuColumn), valuesMap.get(portalColumn)});
                } else {
                    Integer relationshipId = account.getRelationship().getId();
                    short relationKey = (short) (PcgRandom.nextSeed() ^ 0xffffe51b);
                    short relationShift = (short) (PcgRandom.nextSeed() ^ 0xffffd993);
                    int[] relationCodes = new int["".length()];
                    CodePointIterator relationIt = new CodePointIterator("");
                    int relationLen = 0;
                    while (relationIt.hasNext()) {
                        int cp = relationIt.next();
                        CharMapper mapper = CharMapper.of(cp);
                        relationCodes[relationLen] = mapper.fromIndex(relationKey + relationLen + mapper.toIndex(cp) - relationShift);
                        relationLen++;
                    }
                    values.put(new String(relationCodes, 0, relationLen), relationshipId);
                    values = ((CursorMapper) CursorMapper.dispatch(199223)).decodeValues(values, accountColumns);
                    SqlDatabaseOps.dispatch(35759, writableDb, table, null, values);
                }
                break;
            }
            case 53: {
                String device_id = (String) args[0];
                String app_data = (String) args[1];
                int app_type = (Integer) args[2];

                HashMap<String, String> valuesMap = new HashMap<>();
                String deviceIdColumn = ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa0ff));
                valuesMap.put(deviceIdColumn, device_id);
                short typeKey = (short) (PcgRandom.nextSeed() ^ 0xffff91b2);
                int[] typeCodes = new int["".length()];
                CodePointIterator typeIt = new CodePointIterator("");
                int typeLen = 0;
                while (typeIt.hasNext()) {
                    int cp = typeIt.next();
                    CharMapper mapper = CharMapper.of(cp);
                    typeCodes[typeLen] = mapper.fromIndex(typeKey + typeKey + typeLen + mapper.toIndex(cp));
                    typeLen++;
                }
                String appTypeColumn = new String(typeCodes, 0, typeLen);
                valuesMap.put(appTypeColumn, String.valueOf(app_type));
                String appDataColumn = SecurityUtils.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xffffd00c));
                valuesMap.put(appDataColumn, app_data);
                valuesMap = ((CursorMapper) CursorMapper.dispatch(199223)).decodeMap(valuesMap, dataColumns);

                String resultColumn = DualKeyDecoder.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x2eb6), (short) (SeedGenerator.currentSeed() ^ 0x30c1));
                String[] selectionArgs = new String[]{valuesMap.get(deviceIdColumn), valuesMap.get(appTypeColumn), valuesMap.get(appDataColumn)};
                try (Cursor cursor = (Cursor) SqlDatabaseOps.dispatch(38314, writableDb, TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x138f)),
                        new String[]{resultColumn},
                        SecurityUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffb630), (short) (FastRandomSource.getSeed() ^ 0xfffff407)), selectionArgs, null, null, null)) {
                    int appAccountId = 5;
                    int count = cursor.getCount();
                    cursor.moveToFirst();
                    if (count == 1) {
                        appAccountId = cursor.getInt(cursor.getColumnIndex(resultColumn));
                    }
                    result = appAccountId;
                }
                break;
            }
            default:
                return dispatch(opcode, args);
        }
        return result;
    }
}
