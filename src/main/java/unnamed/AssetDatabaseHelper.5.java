package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.pojo.authentication.HealowRegisteredUser;
import com.cynelix.healowmom.pojo.authentication.HealowUserDetail;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healowmom.pojo.authentication.linkedportals.Relationship;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.loader.CharStream;
import app.loader.Codec;
import loader.ColumnDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.FieldDecoder;
import loader.KeyDecoder;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.MixState;
import loader.NameDecoder;
import loader.PhraseDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.SaltState;
import app.loader.SeedGenerator;
import loader.SeedProvider;
import loader.StringDecoder;
import loader.SymbolDecoder;
import loader.TermDecoder;
import loader.TextDecoder;
import loader.TokenDecoder;
import loader.WordDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper for the app's SQLite asset database. It holds the insert, update and
 * retrieve operations on its tables.
 */
public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static List<String> blobColumns;

    public final SQLiteDatabase writableDb = getWritableDatabase();

    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();

    public static final String[] projection;

    public static List<String> accountColumns;
    public static final List<String> columnNames;

    // Column keys, table names and clauses are decoded inline from obfuscated strings.
    private Object dispatchDbOperation2(int operationType, Object... params) {
        try {
            Object result = null;
            int operation = operationType % (0xdfb3eda4 ^ SeedProvider.current());
            switch (operation) {
                // Update the account record if it is present, else insert it
                case 54: {
                    PortalAccount portalAccount = (PortalAccount) params[0];
                    ContentValues values = new ContentValues();
                    String family_member_healow_uid = portalAccount.getFamily_member_healow_uid();

                    //child HealowUid & ParentId
                    int temp = -1;
                    if (!StringUtil.hasText(family_member_healow_uid)
                            || (temp = Integer.valueOf(family_member_healow_uid)) == 0) {
                        temp = -1;
                    }
                    Integer healowUid = (temp != -1) ? temp : portalAccount.getHealow_id();

                    int[] codes;
                    CharStream stream;
                    int length;
                    short seed;
                    short step;

                    seed = (short) (FastRandomSource.current() ^ 0xffffd6dd);
                    step = (short) (FastRandomSource.current() ^ 0xffffb0e2);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                        length++;
                    }
                    values.put(new String(codes, 0, length), healowUid);
                    String portalIdKey = ColumnDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffffbdc1));
                    values.put(portalIdKey, portalAccount.getPortal_id());
                    String apuIdKey = TextDecoder.decode("", (short) (SeedProvider.current() ^ 0xffffacc8),
                            (short) (SeedProvider.current() ^ 0xfffffbb0));
                    values.put(apuIdKey, portalAccount.getApu_id());

                    //Practice Details
                    Practice practiceDetails = portalAccount.getPractice_details();
                    values.put(LabelDecoder.decode("", (short) (SaltState.current() ^ 0xffff898b),
                            (short) (SaltState.current() ^ 0xffff96e8)), practiceDetails.getName());

                    seed = (short) (EntropyState.current() ^ 0xffffd931);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode((seed ^ length) + codec.decode(ch));
                        length++;
                    }
                    values.put(new String(codes, 0, length), practiceDetails.getAddress());
                    values.put(TokenDecoder.decode("", (short) (RandomSource.current() ^ 0xfffff0e6)),
                            practiceDetails.getAddress2());

                    seed = (short) (SeedGenerator.current() ^ 0x16a3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + seed + seed + length));
                        length++;
                    }
                    values.put(new String(codes, 0, length), practiceDetails.getCity());

                    seed = (short) (SeedGenerator.current() ^ 0x17ad);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    values.put(new String(codes, 0, length), practiceDetails.getState());

                    seed = (short) (RandomMixer.current() ^ 0x54c);
                    step = (short) (RandomMixer.current() ^ 0x6e0c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
                        length++;
                    }
                    values.put(new String(codes, 0, length), practiceDetails.getZip());
                    values.put(NameDecoder.decode("", (short) (SaltState.current() ^ 0xffff9243),
                            (short) (SaltState.current() ^ 0xffffd4b6)), practiceDetails.getFullAddress());

                    String phone = practiceDetails.getPhone() == null ? "" : practiceDetails.getPhone();
                    seed = (short) (SeedGenerator.current() ^ 0xcdc);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode(code - (keys[length % keys.length] ^ seed + length));
                        length++;
                    }
                    values.put(new String(codes, 0, length), phone);

                    String fax = practiceDetails.getFax() == null ? "" : practiceDetails.getFax();
                    values.put(WordDecoder.decode("", (short) (SeedGenerator.current() ^ 0x4785),
                            (short) (SeedGenerator.current() ^ 0x54ed)), fax);
                    String email = practiceDetails.getEmail() != null ? practiceDetails.getEmail() : "";
                    values.put(SymbolDecoder.decode("", (short) (EntropyState.current() ^ 0xfffff9e8)), email);

                    seed = (short) (RandomSource.current() ^ 0xffff8167);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                        length++;
                    }
                    values.put(new String(codes, 0, length), portalAccount.getPortal_url());

                    values.put(PhraseDecoder.decode("", (short) (RandomMixer.current() ^ 0x541c)),
                            portalAccount.getFirst_name().trim());

                    seed = (short) (SeedProvider.current() ^ 0xffff8662);
                    step = (short) (SeedProvider.current() ^ 0xffffe946);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
                        length++;
                    }
                    values.put(new String(codes, 0, length), portalAccount.getLast_name().trim());

                    StringBuilder fullName = new StringBuilder().append(portalAccount.getFirst_name().trim());
                    seed = (short) (MixState.current() ^ 0xffffbbc3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(seed + length + codec.decode(ch));
                        length++;
                    }
                    String fullNameText = fullName.append(new String(codes, 0, length))
                            .append(portalAccount.getLast_name().trim()).toString();

                    seed = (short) (RandomSource.current() ^ 0xffffd713);
                    step = (short) (RandomSource.current() ^ 0xffffc47e);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode(code - (keys[length % keys.length] ^ length * step + seed));
                        length++;
                    }
                    values.put(new String(codes, 0, length), fullNameText);

                    // Protect against null DOB
                    Long dobMillis = (portalAccount.getDobInDate() != null)
                            ? Long.valueOf(portalAccount.getDobInDate().getTime())
                            : null;
                    seed = (short) (SaltState.current() ^ 0xffff9aa7);
                    step = (short) (SaltState.current() ^ 0xfffffde1);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                        length++;
                    }
                    values.put(new String(codes, 0, length), dobMillis);
                    values.put(ColumnDecoder.decode("", (short) (SaltState.current() ^ 0xffffb9ef)),
                            portalAccount.getGender());

                    seed = (short) (SeedProvider.current() ^ 0xffff9b8b);
                    step = (short) (SeedProvider.current() ^ 0xffffba37);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (length * step ^ seed));
                        length++;
                    }
                    values.put(new String(codes, 0, length), portalAccount.getAccess_token());
                    values.put(LabelDecoder.decode("", (short) (SeedProvider.current() ^ 0xffffaf54),
                            (short) (SeedProvider.current() ^ 0xffff9448)), portalAccount.getRefresh_token());

                    HashMap<String, String> keyValues = new HashMap<>();
                    String healowIdValue = String.valueOf(portalAccount.getHealow_id());
                    seed = (short) (EntropyState.current() ^ 0xffff8855);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode((seed ^ length) + codec.decode(ch));
                        length++;
                    }
                    String healowIdKey = new String(codes, 0, length);
                    keyValues.put(healowIdKey, healowIdValue);
                    keyValues.put(apuIdKey, String.valueOf(portalAccount.getApu_id()));
                    keyValues.put(portalIdKey, String.valueOf(portalAccount.getPortal_id()));
                    HashMap<String, String> mappedKeys = CursorMapper.getInstance().decodeMap(keyValues, accountColumns);
                    String selection = TokenDecoder.decode("", (short) (RandomSource.current() ^ 0xffff914f));
                    String[] whereArgs = {mappedKeys.get(healowIdKey), mappedKeys.get(apuIdKey), mappedKeys.get(portalIdKey)};
                    String tableName = KeyDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffffeda1));
                    if (DatabaseOps.countRows(writableDb, tableName, selection, whereArgs) > 0L) {
                        ContentValues mappedValues = CursorMapper.getInstance().decodeValues(values, accountColumns);
                        DatabaseOps.update(writableDb, tableName, mappedValues, selection,
                                new String[]{mappedKeys.get(healowIdKey), mappedKeys.get(apuIdKey), mappedKeys.get(portalIdKey)});
                        break;
                    }
                    Relationship relationship = portalAccount.getRelationship();
                    if (relationship != null) {
                        values.put(FieldDecoder.decode("", (short) (SeedGenerator.current() ^ 0x3b63)),
                                relationship.getId());
                    }
                    ContentValues mappedValues = CursorMapper.getInstance().decodeValues(values, accountColumns);
                    DatabaseOps.insert(writableDb, tableName, null, mappedValues);
                    break;
                }
                // Fetch the first matching local user
                case 55: {
                    int[] codes;
                    CharStream stream;
                    int length;
                    short seed;
                    short step;

                    seed = (short) (FastRandomSource.current() ^ 0xffffef8c);
                    step = (short) (FastRandomSource.current() ^ 0xffffbdf9);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
                        length++;
                    }
                    String selection = new String(codes, 0, length);
                    Cursor cursor = null;
                    try {
                        String tableName = NameDecoder.decode("", (short) (EntropyState.current() ^ 0xffffd3df),
                                (short) (EntropyState.current() ^ 0xffffb2d0));
                        cursor = writableDb.query(tableName, projection, selection, null, null, null, null);
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            result = CursorMapper.getInstance().toLocalPortalUser(cursor, false, blobColumns);
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                // Update the user record if it is present, else insert it
                case 56: {
                    HealowRegisteredUser healowUser = (HealowRegisteredUser) params[0];
                    Practice practice = (Practice) params[1];
                    int is_assignable = (Integer) params[2];
                    int healow_uid = (Integer) params[3];
                    int portal_uid = (Integer) params[4];
                    int isNewlyCreatedMember = ((Boolean) params[5]) ? 1 : 0;
                    ContentValues values = new ContentValues(25);

                    int[] codes;
                    CharStream stream;
                    int length;
                    short seed;
                    short step;

                    String healowUidKey = SymbolDecoder.unmask("", (short) (SeedGenerator.current() ^ 0x68c3));
                    values.put(healowUidKey, healow_uid);
                    String portalUidKey = WordDecoder.decode("", (short) (SeedGenerator.current() ^ 0x74bd),
                            (short) (SeedGenerator.current() ^ 0x274f));
                    values.put(portalUidKey, portal_uid);

                    seed = (short) (FastRandomSource.current() ^ 0xffff8f04);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + length));
                        length++;
                    }
                    String userPortalUidKey = new String(codes, 0, length);
                    values.put(userPortalUidKey, healowUser.getPortal_uid());
                    String apuIdKey = StringDecoder.decode("", (short) (RandomMixer.current() ^ 0x1966));
                    values.put(apuIdKey, practice.getApu_id());

                    seed = (short) (RandomMixer.current() ^ 0x3308);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + seed + length));
                        length++;
                    }
                    values.put(new String(codes, 0, length), practice.getName());
                    values.put(LabelDecoder.unmask("", (short) (EntropyState.current() ^ 0xffff9c14),
                            (short) (EntropyState.current() ^ 0xffff843b)), practice.getAddress());
                    values.put(FieldDecoder.unmask("", (short) (FastRandomSource.current() ^ 0xffffdf65)),
                            practice.getAddress2());
                    values.put(PhraseDecoder.unmask("", (short) (RandomSource.current() ^ 0xffffd82f),
                            (short) (RandomSource.current() ^ 0xfffffd49)), practice.getCity());

                    seed = (short) (FastRandomSource.current() ^ 0xffffa8a9);
                    step = (short) (FastRandomSource.current() ^ 0xffff8223);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length * step) + code);
                        length++;
                    }
                    values.put(new String(codes, 0, length), practice.getState());
                    values.put(ColumnDecoder.decode("", (short) (RandomSource.current() ^ 0xfffffd35)), practice.getZip());
                    values.put(TextDecoder.decode("", (short) (RandomSource.current() ^ 0xffffbb5e),
                            (short) (RandomSource.current() ^ 0xffffa5c5)), practice.getFullAddress());
                    values.put(LabelDecoder.decode("", (short) (SeedGenerator.current() ^ 0x232d),
                            (short) (SeedGenerator.current() ^ 0x249e)), practice.getPhone());
                    values.put(KeyDecoder.unmask("", (short) (SaltState.current() ^ 0xffffd5f3)), practice.getFax());
                    values.put(TokenDecoder.decode("", (short) (EntropyState.current() ^ 0xffffdd5a)), practice.getEmail());
                    values.put(KeyDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffffae04)),
                            practice.getPortal_url());

                    seed = (short) (FastRandomSource.current() ^ 0xfffffe80);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    values.put(new String(codes, 0, length), is_assignable);

                    HealowUserDetail user = healowUser.getUser();
                    if (user != null) {
                        String firstName = user.getFirst_name() != null ? user.getFirst_name().trim() : StringUtil.DEFAULT_TEXT;
                        seed = (short) (EntropyState.current() ^ 0xffffdfc9);
                        step = (short) (EntropyState.current() ^ 0xffffe2a0);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
                            length++;
                        }
                        values.put(new String(codes, 0, length), firstName);
                        String lastName = user.getLast_name() != null ? user.getLast_name().trim() : StringUtil.DEFAULT_TEXT;
                        values.put(NameDecoder.decode("", (short) (SeedProvider.current() ^ 0xffffd4b3),
                                (short) (SeedProvider.current() ^ 0xffff96a0)), lastName);
                        values.put(SymbolDecoder.unmask("", (short) (SaltState.current() ^ 0xffffe97f)), user.getFullName());

                        if (user.getDobInDate() != null) {
                            Long dobMillis = user.getDobInDate().getTime();
                            seed = (short) (FastRandomSource.current() ^ 0xffffe278);
                            step = (short) (FastRandomSource.current() ^ 0xffffe43b);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(seed + length + codec.decode(ch) - step);
                                length++;
                            }
                            values.put(new String(codes, 0, length), dobMillis);
                        }
                        values.put(SymbolDecoder.decode("", (short) (RandomMixer.current() ^ 0x3c03)), user.getGender());
                    }
                    values.put(StringDecoder.decode("", (short) (SaltState.current() ^ 0xffffebb8)),
                            healowUser.getAccess_token());

                    seed = (short) (SeedGenerator.current() ^ 0x1774);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + seed + length));
                        length++;
                    }
                    values.put(new String(codes, 0, length), healowUser.getRefresh_token());

                    seed = (short) (MixState.current() ^ 0xffff8479);
                    step = (short) (MixState.current() ^ 0xffffcd0c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
                        length++;
                    }
                    values.put(new String(codes, 0, length), 0);
                    values.put(FieldDecoder.unmask("", (short) (EntropyState.current() ^ 0xffff9916)), isNewlyCreatedMember);

                    ContentValues mappedValues = CursorMapper.getInstance().decodeValues(values, columnNames);
                    HashMap<String, String> keyValues = new HashMap<>();
                    keyValues.put(healowUidKey, String.valueOf(healow_uid));
                    keyValues.put(apuIdKey, String.valueOf(practice.getApu_id()));
                    keyValues.put(userPortalUidKey, String.valueOf(healowUser.getPortal_uid()));
                    keyValues.put(portalUidKey, String.valueOf(portal_uid));
                    HashMap<String, String> mappedKeys = CursorMapper.getInstance().decodeMap(keyValues, columnNames);
                    String selection = PhraseDecoder.unmask("", (short) (SeedGenerator.current() ^ 0x14f8),
                            (short) (SeedGenerator.current() ^ 0x4673));
                    String[] whereArgs = {mappedKeys.get(healowUidKey), mappedKeys.get(apuIdKey),
                            mappedKeys.get(userPortalUidKey), mappedKeys.get(portalUidKey)};
                    String tableName = WordDecoder.unmask("", (short) (RandomSource.current() ^ 0xffffc163),
                            (short) (RandomSource.current() ^ 0xffff943d));
                    if (DatabaseOps.countRows(writableDb, tableName, selection, whereArgs) > 0L) {
                        DatabaseOps.update(writableDb, tableName, mappedValues, selection, whereArgs);
                        break;
                    }
                    DatabaseOps.insert(writableDb, tableName, null, mappedValues);
                    break;
                }
                // Retrieve all the localHealowUser from record
                case 57: {
                    boolean isQueryFromAssets = (Boolean) params[0];
                    ArrayList<Object> userList = new ArrayList<>();
                    result = userList;

                    int[] codes;
                    CharStream stream;
                    int length;
                    short seed;
                    short step;

                    HashMap<String, String> keyValues = new HashMap<>();
                    seed = (short) (MixState.current() ^ 0xffff8d93);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed ^ length));
                        length++;
                    }
                    String filterKey = new String(codes, 0, length);
                    keyValues.put(filterKey, TextDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffffe093),
                            (short) (FastRandomSource.current() ^ 0xffffa983)));
                    HashMap<String, String> mappedKeys = CursorMapper.getInstance().decodeMap(keyValues, blobColumns);

                    Cursor cursor = null;
                    try {
                        if (isQueryFromAssets) {
                            seed = (short) (SaltState.current() ^ 0xffffff7e);
                            step = (short) (SaltState.current() ^ 0xffff96cd);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(codec.decode(ch) - (seed + length) + step);
                                length++;
                            }
                            String tableName = new String(codes, 0, length);
                            seed = (short) (SaltState.current() ^ 0xffffb252);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode((seed ^ length) + codec.decode(ch));
                                length++;
                            }
                            String selection = new String(codes, 0, length);
                            cursor = writableDb.query(tableName, null, selection, new String[]{mappedKeys.get(filterKey)},
                                    null, null, null);
                        } else {
                            seed = (short) (MixState.current() ^ 0xffffa6a6);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(seed + seed + seed + length + codec.decode(ch));
                                length++;
                            }
                            String tableName = new String(codes, 0, length);
                            seed = (short) (MixState.current() ^ 0xfffff77d);
                            codes = new int["".length()];
                            stream = new CharStream("");
                            length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.encode(codec.decode(ch) - (seed + seed + seed + length));
                                length++;
                            }
                            String selection = new String(codes, 0, length);
                            cursor = writableDb.query(tableName, projection, selection,
                                    new String[]{mappedKeys.get(filterKey)}, null, null, null);
                        }

                        // Fill the list
                        while (cursor.moveToNext()) {
                            userList.add(CursorMapper.getInstance().toLocalPortalUser(cursor, isQueryFromAssets, blobColumns));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
                }
                // Update the PortalAccount Object.
                case 58: {
                    PortalAccount portalAccount = (PortalAccount) params[0];
                    int parentId = (Integer) params[1];
                    ContentValues cv = new ContentValues(27);
                    String family_member_healow_uid = portalAccount.getFamily_member_healow_uid();

                    //child HealowUid & ParentId
                    int healowUid;
                    if (!StringUtil.hasText(family_member_healow_uid)
                            || (healowUid = Integer.parseInt(family_member_healow_uid)) == 0) {
                        healowUid = -1;
                    }
                    if (healowUid == -1) {
                        healowUid = portalAccount.getHealow_id();
                    }

                    int[] codes;
                    CharStream stream;
                    int length;
                    short seed;
                    short step;

                    String healowUidKey = FieldDecoder.decode("", (short) (MixState.current() ^ 0xffff87f3));
                    cv.put(healowUidKey, healowUid);

                    seed = (short) (RandomSource.current() ^ 0xffffa3d3);
                    step = (short) (RandomSource.current() ^ 0xffffdf3f);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + length) - step);
                        length++;
                    }
                    String parentIdKey = new String(codes, 0, length);
                    cv.put(parentIdKey, parentId);

                    seed = (short) (FastRandomSource.current() ^ 0xffff8195);
                    step = (short) (FastRandomSource.current() ^ 0xffffc122);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(seed + length + codec.decode(ch) + step);
                        length++;
                    }
                    String portalIdKey = new String(codes, 0, length);
                    cv.put(portalIdKey, portalAccount.getPortal_id());
                    String apuIdKey = SymbolDecoder.unmask("", (short) (RandomSource.current() ^ 0xffff8d00));
                    cv.put(apuIdKey, portalAccount.getApu_id());

                    //Practice Details
                    Practice practiceDetails = portalAccount.getPractice_details();
                    cv.put(WordDecoder.decode("", (short) (RandomMixer.current() ^ 0x4bd3), (short) (RandomMixer.current() ^ 0x2d04)),
                            practiceDetails.getName());

                    seed = (short) (RandomSource.current() ^ 0xffffa2d1);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + length));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), practiceDetails.getAddress());

                    seed = (short) (SeedGenerator.current() ^ 0x72bc);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), practiceDetails.getAddress2());
                    cv.put(PhraseDecoder.decode("", (short) (RandomSource.current() ^ 0xfffffb76)), practiceDetails.getCity());

                    seed = (short) (EntropyState.current() ^ 0xffffc706);
                    step = (short) (EntropyState.current() ^ 0xffff895a);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), practiceDetails.getState());
                    cv.put(FieldDecoder.unmask("", (short) (SeedProvider.current() ^ 0xffff8207)), practiceDetails.getZip());

                    seed = (short) (SeedProvider.current() ^ 0xffffd18b);
                    step = (short) (SeedProvider.current() ^ 0xffff9680);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode(code - (keys[length % keys.length] ^ length * step + seed));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), practiceDetails.getFullAddress());

                    String phone = practiceDetails.getPhone() == null ? "" : practiceDetails.getPhone();
                    cv.put(WordDecoder.unmask("", (short) (EntropyState.current() ^ 0xffffe488),
                            (short) (EntropyState.current() ^ 0xffff8ece)), phone);
                    String fax = practiceDetails.getFax() == null ? "" : practiceDetails.getFax();
                    seed = (short) (RandomSource.current() ^ 0xffffb4c0);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed ^ length));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), fax);
                    String email = practiceDetails.getEmail() != null ? practiceDetails.getEmail() : "";
                    cv.put(TextDecoder.decode("", (short) (EntropyState.current() ^ 0xffffbb9f),
                            (short) (EntropyState.current() ^ 0xffffb95c)), email);

                    seed = (short) (SeedGenerator.current() ^ 0x6494);
                    step = (short) (SeedGenerator.current() ^ 0x6dba);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (seed + length) + step);
                        length++;
                    }
                    cv.put(new String(codes, 0, length), portalAccount.getPortal_url());

                    cv.put(KeyDecoder.unmask("", (short) (SaltState.current() ^ 0xffffae80)),
                            portalAccount.getFirst_name().trim());
                    cv.put(TokenDecoder.decode("", (short) (RandomMixer.current() ^ 0x78c6)),
                            portalAccount.getLast_name().trim());
                    cv.put(KeyDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffff85be)),
                            portalAccount.getFirst_name().trim() + " " + portalAccount.getLast_name().trim());

                    // Protect against null DOB
                    Long dobMillis = (portalAccount.getDobInDate() != null)
                            ? Long.valueOf(portalAccount.getDobInDate().getTime())
                            : null;
                    seed = (short) (EntropyState.current() ^ 0xffffc691);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode((keys[length % keys.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    cv.put(new String(codes, 0, length), dobMillis);
                    cv.put(TermDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffff94bd),
                            (short) (FastRandomSource.current() ^ 0xffffa81e)), portalAccount.getGender());
                    cv.put(NameDecoder.decode("", (short) (SeedProvider.current() ^ 0xffff902c),
                            (short) (SeedProvider.current() ^ 0xfffff9ce)), portalAccount.getAccess_token());

                    seed = (short) (SeedProvider.current() ^ 0xfffff7e1);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode(code - (keys[length % keys.length] ^ seed + length));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), portalAccount.getRefresh_token());

                    // Add relationships related data into Account table and set this user as an authorised
                    cv.put(WordDecoder.decode("", (short) (SeedGenerator.current() ^ 0x142a), (short) (SeedGenerator.current() ^ 0x1330)),
                            portalAccount.isAuthorized() ? 1 : 0);
                    cv.put(SymbolDecoder.decode("", (short) (MixState.current() ^ 0xffffdc1a)), portalAccount.getLinkId());

                    seed = (short) (SeedProvider.current() ^ 0xffffe5d2);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(seed + seed + length + codec.decode(ch));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), portalAccount.getGuid());

                    Relationship relationship = portalAccount.getRelationship();
                    if (relationship != null) {
                        cv.put(PhraseDecoder.decode("", (short) (RandomMixer.current() ^ 0x591a)), relationship.getId());
                    }

                    seed = (short) (SaltState.current() ^ 0xffff833e);
                    step = (short) (SaltState.current() ^ 0xffffa67c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode((length * step ^ seed) + codec.decode(ch));
                        length++;
                    }
                    cv.put(new String(codes, 0, length), 0);

                    seed = (short) (RandomMixer.current() ^ 0x75a6);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.encode(seed + length + codec.decode(ch));
                        length++;
                    }
                    String selection = new String(codes, 0, length);

                    ContentValues mappedValues = CursorMapper.getInstance().decodeValues(cv, columnNames);
                    HashMap<String, String> keyValues = new HashMap<>();
                    keyValues.put(healowUidKey, String.valueOf(healowUid));
                    keyValues.put(apuIdKey, String.valueOf(portalAccount.getApu_id()));
                    keyValues.put(portalIdKey, String.valueOf(portalAccount.getPortal_id()));
                    keyValues.put(parentIdKey, String.valueOf(parentId));
                    HashMap<String, String> mappedKeys = CursorMapper.getInstance().decodeMap(keyValues, columnNames);
                    String[] whereArgs = {mappedKeys.get(healowUidKey), mappedKeys.get(apuIdKey),
                            mappedKeys.get(portalIdKey), mappedKeys.get(parentIdKey)};

                    seed = (short) (EntropyState.current() ^ 0xffff99c8);
                    step = (short) (EntropyState.current() ^ 0xfffff88b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        codes[length] = codec.encode(code - (keys[length % keys.length] ^ length * step + seed));
                        length++;
                    }
                    String queryTable = new String(codes, 0, length);

                    try (Cursor cursor = DatabaseOps.query(writableDb, queryTable, null, selection, whereArgs, null, null, null)) {
                        int count = cursor.getCount();
                        String tableName = WordDecoder.unmask("", (short) (SeedProvider.current() ^ 0xffffd6a9),
                                (short) (SeedProvider.current() ^ 0xffffa8c8));
                        if (count > 0) {
                            cursor.moveToFirst();
                            DatabaseOps.update(writableDb, tableName, mappedValues, selection,
                                    new String[]{mappedKeys.get(healowUidKey), mappedKeys.get(apuIdKey),
                                            mappedKeys.get(portalIdKey), mappedKeys.get(parentIdKey)});
                        } else {
                            DatabaseOps.insert(writableDb, tableName, null, mappedValues);
                        }
                    }
                    break;
                }
                // Retrieve the matching local users
                case 59: {
                    List<LocalHealowUser> userList = new ArrayList<>();
                    result = userList;
                    String tableName = ColumnDecoder.decode("", (short) (MixState.current() ^ 0xfffff641));
                    String selection = TextDecoder.decode("", (short) (EntropyState.current() ^ 0xffffb13b),
                            (short) (EntropyState.current() ^ 0xffff8a8e));
                    try (Cursor cursor = writableDb.query(tableName, projection, selection, null, null, null, null)) {
                        while (cursor.moveToNext()) {
                            userList.add((LocalHealowUser) runStaticOperation(25658, cursor, false));
                        }
                    } catch (RuntimeException exception) {
                        CrashRecoveryHandler.logInfo(TAG, exception.getMessage());
                    }
                    break;
                }
                default:
                    return dispatchDbOperation(operation, params);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static class MenuSettingsListToken extends GenericTypeToken<List<MenuSettings>> {
    }

    public static class MessageDefaultMapToken extends GenericTypeToken<Map<String, MessageDefault>> {
    }
}
