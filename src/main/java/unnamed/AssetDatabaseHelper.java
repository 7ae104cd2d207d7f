package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.cynelix.healowmom.pojo.appointments.ProviderImage;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.pojo.settings.MessageDefault;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import decoding.AnchorKey;
import decoding.BaseKey;
import decoding.CharCodec;
import decoding.CodePointReader;
import decoding.ColumnDecoder;
import decoding.HashDecoder;
import decoding.JitterKey;
import app.loader.KeyTable;
import decoding.KeyedDecoder;
import decoding.LayerKey;
import decoding.MaskDecoder;
import decoding.ModulusKey;
import decoding.OffsetDecoder;
import decoding.PairDecoder;
import decoding.PermutationDecoder;
import decoding.QuotaKey;
import decoding.RotatingDecoder;
import decoding.SessionKey;
import decoding.ShiftDecoder;
import decoding.SimpleDecoder;
import decoding.ZigzagDecoder;
import decoding.ZoneKey;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import loader.CharMapper;
import loader.CodePointIterator;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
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
import com.cynelix.healowmom.pojo.settings.PortalSettings;
import java.lang.reflect.Type;
import java.util.Date;
import android.database.SQLException;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponse;
import codec.AshKey;
import codec.BeechKey;
import codec.BraidDecoder;
import codec.CodePointCursor;
import codec.DriftDecoder;
import codec.ElmKey;
import codec.FirKey;
import codec.FoldDecoder;
import codec.GlyphMapper;
import codec.KnotDecoder;
import codec.LatchDecoder;
import codec.MapleKey;
import codec.OakKey;
import codec.PineKey;
import codec.PrismDecoder;
import codec.PulseDecoder;
import codec.RippleDecoder;
import codec.ShadeDecoder;
import codec.SpiralDecoder;
import codec.TwistDecoder;
import codec.WeaveDecoder;
import codec.YewKey;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import android.content.Context;
import android.content.Intent;
import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;
import com.cynelix.healowmom.views.SimpleWebViewActivity;
import app.loader.CharStream;
import guard.GlyphCodec;
import guard.KeyAnchor;
import guard.KeyBase;
import guard.KeyBasis;
import guard.KeyCore;
import guard.KeyOrigin;
import guard.KeyRoot;
import guard.KeySource;
import guard.KeyStem;
import guard.RotDecoder;
import guard.SkipDecoder;
import guard.StepDecoder;
import guard.TableDecoder;
import guard.XorDecoder;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.authentication.linkedportals.Relationship;
import app.loader.Codec;
import loader.FieldDecoder;
import loader.KeyDecoder;
import loader.LabelDecoder;
import loader.MixState;
import loader.PhraseDecoder;
import loader.SaltState;
import loader.SeedProvider;
import loader.StringDecoder;
import loader.SymbolDecoder;
import loader.TermDecoder;
import loader.TokenDecoder;
import loader.WordDecoder;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import app.loader.CharDecoder;
import app.loader.LibraryLoader;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedSource;
import app.loader.SignatureVerifier;
import java.util.GregorianCalendar;
import loader.ValueDecoder;
import app.loader.DispatchKey;
import app.loader.DualDecoder;
import app.loader.IndexKey;
import app.loader.LineDecoder;
import app.loader.MaskKey;
import app.loader.MixDecoder;
import app.loader.OffsetKey;
import app.loader.SaltKey;
import app.loader.SeedKey;
import app.loader.ShiftKey;
import app.loader.StringUnmasker;
import app.loader.TableKey;
import java.util.Calendar;
import java.util.Set;
import com.cynelix.healowmom.pojo.trackers.marketplace.VendorInfoResponseData;
import app.loader.ElfUtils;
import app.loader.TextCodec;
import android.util.Log;
import com.cynelix.healowmom.pojo.authentication.Environment;
import loader.ConstantDecoder;
import loader.EntropySource;
import loader.LiteralDecoder;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();

    public static final String[] projection;

    public static List<String> lookupColumns;

    public static final List<String> columnNames;

    public static List<String> dataColumns;

    // The database file shipped under assets/databases/ and its schema version.
    public static final String DATABASE_NAME = "app.db";
    public static final int DATABASE_VERSION = 1;

    public static AssetDatabaseHelper instance;

    // The column lists name the columns stored encoded; their names are hidden like every other
    // table and column name here, so the lists start empty.
    static {
        projection = new String[0];
        lookupColumns = new ArrayList<>();
        columnNames = new ArrayList<>();
        dataColumns = new ArrayList<>();
        blobColumns = new ArrayList<>();
        accountColumns = new ArrayList<>();
        otherColumns = new ArrayList<>();
        checkColumns = new ArrayList<>();
        firstStringList = new ArrayList<>();
        lookupKeys = new ArrayList<>();
        secondaryColumns = new ArrayList<>();
    }

    // The context the assets are read with, and the name format of the upgrade scripts beside the database.
    public final Context k;
    public final String s;

    public final SQLiteDatabase writableDb;

    public AssetDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.k = context;
        this.s = "databases/" + DATABASE_NAME + "_upgrade_%s-%s.sql";
        this.writableDb = getWritableDatabase();
    }

    // The single instance, opened on first use with the application context.
    public static synchronized Object recoverSecret(int code) {
        if (instance == null) {
            instance = new AssetDatabaseHelper(HealowApplication.getContext());
        }
        return instance;
    }

    public static class MessageDefaultsType extends TypeToken<Map<String, MessageDefault>> {
        public MessageDefaultsType() {}
    }

    public static class MenuSettingsListType extends TypeToken<List<MenuSettings>> {
        public MenuSettingsListType() {}
    }

    // Handles one range of operation codes; every other code goes on to dispatchRemaining.
    private Object dispatchUserQueries(int code, Object... args) {
        try {
            Object result = null;
            int operation = code % (0xdfb3eda4 ^ ModulusKey.value());
            switch (operation) {
                case 18:
                    {
                        LocalPortalUser user = (LocalPortalUser) args[0];
                        int userId = (Integer) args[1];
                        int practiceId = (Integer) args[2];
                        ContentValues values = new ContentValues(20);
                        String practiceName = user.getPracticeName();
                        values.put(ColumnDecoder.decodeShifted("", (short) (SessionKey.value() ^ 0xffff8816)), practiceName);
                        String practiceAddress = user.getPracticeAddress();
                        values.put(PairDecoder.decode("", (short) (BaseKey.value() ^ 0xffffb6bc),
                                (short) (BaseKey.value() ^ 0xffffd4cd)), practiceAddress);
                        String practiceAddress2 = user.getPracticeAddress2();
                        values.put(OffsetDecoder.decode("", (short) (LayerKey.value() ^ 0x2a6a),
                                (short) (LayerKey.value() ^ 0x40c0)), practiceAddress2);
                        String practiceCity = user.getPracticeCity();
                        values.put(ShiftDecoder.shiftDown("", (short) (LayerKey.value() ^ 0x1d06)),
                                practiceCity);
                        String practiceState = user.getPracticeState();
                        short stateSeed = (short) (ZoneKey.value() ^ 0xffffdd90);
                        short stateStep = (short) (ZoneKey.value() ^ 0xffffdac1);
                        int[] stateCodes = new int["".length()];
                        CodePointReader stateReader = new CodePointReader("");
                        int stateLength = 0;
                        while (stateReader.hasNext()) {
                            int codePoint = stateReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            stateCodes[stateLength] = codec.fromOffset(stateSeed + stateLength + codec.toOffset(codePoint) - stateStep);
                            stateLength++;
                        }
                        values.put(new String(stateCodes, 0, stateLength), practiceState);
                        String practiceZip = user.getPracticeZip();
                        values.put(ShiftDecoder.shiftUp("", (short) (LayerKey.value() ^ 0x2c75)), practiceZip);
                        String practiceFullAddress = user.getPracticeFullAddress();
                        short fullAddressSeed = (short) (LayerKey.value() ^ 0x5250);
                        int[] fullAddressCodes = new int[""
                                .length()];
                        CodePointReader fullAddressReader = new CodePointReader("");
                        int fullAddressLength = 0;
                        while (fullAddressReader.hasNext()) {
                            int codePoint = fullAddressReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fullAddressCodes[fullAddressLength] = codec.fromOffset(fullAddressSeed + fullAddressSeed + fullAddressLength + codec.toOffset(codePoint));
                            fullAddressLength++;
                        }
                        values.put(new String(fullAddressCodes, 0, fullAddressLength), practiceFullAddress);
                        String practicePhone = user.getPracticePhone();
                        short phoneSeed = (short) (BaseKey.value() ^ 0xffffb549);
                        int[] phoneCodes = new int["".length()];
                        CodePointReader phoneReader = new CodePointReader("");
                        int phoneLength = 0;
                        while (phoneReader.hasNext()) {
                            int codePoint = phoneReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            phoneCodes[phoneLength] = codec.fromOffset(codec.toOffset(codePoint) - (phoneSeed + phoneSeed + phoneLength));
                            phoneLength++;
                        }
                        values.put(new String(phoneCodes, 0, phoneLength), practicePhone);
                        String practiceFax = user.getPracticeFax();
                        short faxSeed = (short) (ModulusKey.value() ^ 0xffff8a4c);
                        short faxStep = (short) (ModulusKey.value() ^ 0xffffcc8e);
                        int[] faxCodes = new int["".length()];
                        CodePointReader faxReader = new CodePointReader("");
                        int faxLength = 0;
                        while (faxReader.hasNext()) {
                            int codePoint = faxReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            faxCodes[faxLength] = codec.fromOffset((faxLength * faxStep ^ faxSeed) + codec.toOffset(codePoint));
                            faxLength++;
                        }
                        values.put(new String(faxCodes, 0, faxLength), practiceFax);
                        String practiceEmail = user.getPracticeEmail();
                        short emailSeed = (short) (SessionKey.value() ^ 0xffff9cbe);
                        int[] emailCodes = new int["".length()];
                        CodePointReader emailReader = new CodePointReader("");
                        int emailLength = 0;
                        while (emailReader.hasNext()) {
                            int codePoint = emailReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            emailCodes[emailLength] = codec.fromOffset(emailSeed + emailLength + codec.toOffset(codePoint));
                            emailLength++;
                        }
                        values.put(new String(emailCodes, 0, emailLength), practiceEmail);
                        Integer relationId = user.getRelationId();
                        short relationSeed = (short) (SessionKey.value() ^ 0xffffd618);
                        short relationStep = (short) (SessionKey.value() ^ 0xffffd2d4);
                        int[] relationCodes = new int["".length()];
                        CodePointReader relationReader = new CodePointReader("");
                        int relationLength = 0;
                        while (relationReader.hasNext()) {
                            int codePoint = relationReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            relationCodes[relationLength] = codec.fromOffset(offset - (keyTable[relationLength % keyTable.length] ^ relationLength * relationStep + relationSeed));
                            relationLength++;
                        }
                        values.put(new String(relationCodes, 0, relationLength), relationId);
                        String firstName = user.getFirstName();
                        short firstNameSeed = (short) (SessionKey.value() ^ 0xffff9936);
                        short firstNameStep = (short) (SessionKey.value() ^ 0xffffffcb);
                        int[] firstNameCodes = new int["".length()];
                        CodePointReader firstNameReader = new CodePointReader("");
                        int firstNameLength = 0;
                        while (firstNameReader.hasNext()) {
                            int codePoint = firstNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            firstNameCodes[firstNameLength] = codec.fromOffset((keyTable[firstNameLength % keyTable.length] ^ firstNameSeed + firstNameSeed + firstNameLength * firstNameStep) + offset);
                            firstNameLength++;
                        }
                        values.put(new String(firstNameCodes, 0, firstNameLength), firstName);
                        String lastName = user.getLastName();
                        short lastNameSeed = (short) (QuotaKey.value() ^ 0xffffe2f0);
                        int[] lastNameCodes = new int["".length()];
                        CodePointReader lastNameReader = new CodePointReader("");
                        int lastNameLength = 0;
                        while (lastNameReader.hasNext()) {
                            int codePoint = lastNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            lastNameCodes[lastNameLength] = codec.fromOffset(codec.toOffset(codePoint) - (lastNameSeed ^ lastNameLength));
                            lastNameLength++;
                        }
                        values.put(new String(lastNameCodes, 0, lastNameLength), lastName);
                        String fullName = user.getFullName();
                        short fullNameSeed = (short) (JitterKey.value() ^ 0xffffc31f);
                        short fullNameStep = (short) (JitterKey.value() ^ 0xffffb779);
                        int[] fullNameCodes = new int["".length()];
                        CodePointReader fullNameReader = new CodePointReader("");
                        int fullNameLength = 0;
                        while (fullNameReader.hasNext()) {
                            int codePoint = fullNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fullNameCodes[fullNameLength] = codec.fromOffset(codec.toOffset(codePoint) - (fullNameLength * fullNameStep ^ fullNameSeed));
                            fullNameLength++;
                        }
                        values.put(new String(fullNameCodes, 0, fullNameLength), fullName);
                        Long dobTime = user.getDob() != null ? Long.valueOf(user.getDob().getTime()) : null;
                        short dobSeed = (short) (SessionKey.value() ^ 0xffffaa30);
                        short dobStep = (short) (SessionKey.value() ^ 0xffffebc8);
                        int[] dobCodes = new int["".length()];
                        CodePointReader dobReader = new CodePointReader("");
                        int dobLength = 0;
                        while (dobReader.hasNext()) {
                            int codePoint = dobReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            dobCodes[dobLength] = codec.fromOffset(codec.toOffset(codePoint) - (dobSeed + dobLength) + dobStep);
                            dobLength++;
                        }
                        values.put(new String(dobCodes, 0, dobLength), dobTime);
                        String gender = user.getGender();
                        values.put(MaskDecoder.unmask("", (short) (SessionKey.value() ^ 0xffffcb11)), gender);
                        Integer pharmacyId = user.getPharmacyId();
                        short pharmacyIdSeed = (short) (LayerKey.value() ^ 0x488f);
                        int[] pharmacyIdCodes = new int["".length()];
                        CodePointReader pharmacyIdReader = new CodePointReader("");
                        int pharmacyIdLength = 0;
                        while (pharmacyIdReader.hasNext()) {
                            int codePoint = pharmacyIdReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            pharmacyIdCodes[pharmacyIdLength] = codec.fromOffset(pharmacyIdSeed + pharmacyIdSeed + pharmacyIdSeed + pharmacyIdLength + codec.toOffset(codePoint));
                            pharmacyIdLength++;
                        }
                        values.put(new String(pharmacyIdCodes, 0, pharmacyIdLength), pharmacyId);
                        String pharmacyName = user.getPharmacyName();
                        short pharmacyNameSeed = (short) (JitterKey.value() ^ 0xffffaa76);
                        int[] pharmacyNameCodes = new int["".length()];
                        CodePointReader pharmacyNameReader = new CodePointReader("");
                        int pharmacyNameLength = 0;
                        while (pharmacyNameReader.hasNext()) {
                            int codePoint = pharmacyNameReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            pharmacyNameCodes[pharmacyNameLength] = codec.fromOffset(codec.toOffset(codePoint) - (pharmacyNameSeed + pharmacyNameSeed + pharmacyNameSeed + pharmacyNameLength));
                            pharmacyNameLength++;
                        }
                        values.put(new String(pharmacyNameCodes, 0, pharmacyNameLength), pharmacyName);
                        String accessToken = user.getAccessToken();
                        short accessTokenSeed = (short) (SessionKey.value() ^ 0xffffcaff);
                        int[] accessTokenCodes = new int["".length()];
                        CodePointReader accessTokenReader = new CodePointReader("");
                        int accessTokenLength = 0;
                        while (accessTokenReader.hasNext()) {
                            int codePoint = accessTokenReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            accessTokenCodes[accessTokenLength] = codec.fromOffset((keyTable[accessTokenLength % keyTable.length] ^ accessTokenSeed + accessTokenSeed + accessTokenLength) + offset);
                            accessTokenLength++;
                        }
                        values.put(new String(accessTokenCodes, 0, accessTokenLength), accessToken);
                        String refreshToken = user.getRefreshToken();
                        values.put(PairDecoder.decode("", (short) (AnchorKey.value() ^ 0x2f33), (short) (AnchorKey.value() ^ 0xbbf)),
                                refreshToken);
                        CursorMapper mapper = (CursorMapper) CursorMapper.getInstance();
                        List<String> columns = AssetDatabaseHelper.columnNames;
                        ContentValues encodedValues = mapper.decodeValues(values, columns);
                        HashMap<String, String> whereMap = new HashMap<>();
                        String userIdValue = String.valueOf(userId);
                        String userIdKey = OffsetDecoder.decode("", (short) (BaseKey.value() ^ 0xffff904d),
                                (short) (BaseKey.value() ^ 0xffffdab6));
                        whereMap.put(userIdKey, userIdValue);
                        String apuIdValue = String.valueOf(user.getPortalApuId());
                        String apuIdKey = ShiftDecoder.shiftDown("", (short) (SessionKey.value() ^ 0xffffc0ac));
                        whereMap.put(apuIdKey, apuIdValue);
                        String portalUidValue = String.valueOf(user.getPortalUid());
                        String portalUidKey = KeyedDecoder.decode("", (short) (QuotaKey.value() ^ 0xffffb52d),
                                (short) (QuotaKey.value() ^ 0xfffffa09));
                        whereMap.put(portalUidKey, portalUidValue);
                        String practiceIdValue = String.valueOf(practiceId);
                        String practiceIdKey = ShiftDecoder.shiftUp("",
                                (short) (BaseKey.value() ^ 0xffffa3ff));
                        whereMap.put(practiceIdKey, practiceIdValue);
                        HashMap<String, String> encodedWhere = ((CursorMapper) CursorMapper.getInstance()).decodeMap(whereMap, columns);
                        String[] whereArgs = {encodedWhere.get(userIdKey), encodedWhere.get(apuIdKey), encodedWhere.get(portalUidKey), encodedWhere.get(practiceIdKey)};
                        SQLiteDatabase database = writableDb;
                        String table = SimpleDecoder.decode("", (short) (SessionKey.value() ^ 0xfffff3dc));
                        short whereSeed = (short) (QuotaKey.value() ^ 0xffff87b0);
                        int[] whereCodes = new int[""
                                .length()];
                        CodePointReader whereReader = new CodePointReader("");
                        int whereLength = 0;
                        while (whereReader.hasNext()) {
                            int codePoint = whereReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            whereCodes[whereLength] = codec.fromOffset(codec.toOffset(codePoint) - (whereSeed + whereSeed + whereLength));
                            whereLength++;
                        }
                        ((Integer) SqlDatabaseOps.dispatch(145586, database, table, encodedValues, new String(whereCodes, 0, whereLength), whereArgs)).intValue();
                        break;
                    }
                case 19:
                    {
                        String primaryArg = (String) args[0];
                        String secondaryArg = (String) args[1];
                        HashMap<String, String> whereMap = new HashMap<>();
                        short primarySeed = (short) (QuotaKey.value() ^ 0xffffd39b);
                        short primaryStep = (short) (QuotaKey.value() ^ 0xffffeafa);
                        int[] primaryCodes = new int["".length()];
                        CodePointReader primaryReader = new CodePointReader("");
                        int primaryLength = 0;
                        while (primaryReader.hasNext()) {
                            int codePoint = primaryReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            primaryCodes[primaryLength] = codec.fromOffset((primaryLength * primaryStep ^ primarySeed) + codec.toOffset(codePoint));
                            primaryLength++;
                        }
                        String primaryKey = new String(primaryCodes, 0, primaryLength);
                        whereMap.put(primaryKey, primaryArg);
                        String secondaryKey = ColumnDecoder.decodeRotated("", (short) (ModulusKey.value() ^ 0xffff906f));
                        whereMap.put(secondaryKey, secondaryArg);
                        HashMap<String, String> encodedWhere = ((CursorMapper) CursorMapper.getInstance()).decodeMap(whereMap, AssetDatabaseHelper.columnNames);
                        SQLiteDatabase database = writableDb;
                        String[] columns = new String[1];
                        String resultColumn = columns[0] = RotatingDecoder.decodePair("", (short) (ModulusKey.value() ^ 0xffff9869),
                                (short) (ModulusKey.value() ^ 0xffff8670));
                        String[] queryColumns = columns;
                        String[] selectionArgs = {encodedWhere.get(primaryKey), encodedWhere.get(secondaryKey)};
                        String table = KeyedDecoder.decodeMixed("", (short) (SessionKey.value() ^ 0xffff9e1f),
                                (short) (SessionKey.value() ^ 0xffffebe0));
                        short selectionSeed = (short) (BaseKey.value() ^ 0xffffad00);
                        int[] selectionCodes = new int["".length()];
                        CodePointReader selectionReader = new CodePointReader("");
                        int selectionLength = 0;
                        while (selectionReader.hasNext()) {
                            int codePoint = selectionReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            selectionCodes[selectionLength] = codec.fromOffset(codec.toOffset(codePoint) - (selectionSeed ^ selectionLength));
                            selectionLength++;
                        }
                        String selection = new String(selectionCodes, 0, selectionLength);
                        Cursor cursor = (Cursor) SqlDatabaseOps.dispatch(107274, database, true, table, queryColumns, selection, selectionArgs, null, null, null,
                                null);
                        lookup: {
                            try {
                                if (cursor.getCount() <= 0) {
                                    result = UrlHelper.cachedHostC;
                                    break lookup;
                                }
                                cursor.moveToFirst();
                                result = (String) ((CursorMapper) CursorMapper.getInstance()).invoke(224757, cursor, resultColumn);
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            cursor.close();
                            break;
                        }
                        cursor.close();
                        break;
                    }
                case 20:
                    {
                        long portalUid = (Long) args[0];
                        int updateValue = (Integer) args[1];
                        String keyColumn = HashDecoder.decode("", (short) (AnchorKey.value() ^ 0x4dd5),
                                (short) (AnchorKey.value() ^ 0x541b));
                        Exception error;
                        build: {
                            ContentValues values;
                            try {
                                values = new ContentValues(2);
                                values.put(keyColumn, Long.valueOf(portalUid));
                            } catch (Exception caught) {
                                error = caught;
                                break build;
                            }
                            short valueSeed = (short) (LayerKey.value() ^ 0x19b1);
                            short valueStep = (short) (LayerKey.value() ^ 0x7ea1);
                            int[] valueCodes = new int["".length()];
                            CodePointReader valueReader = new CodePointReader("");
                            int valueLength = 0;
                            while (valueReader.hasNext()) {
                                int codePoint = valueReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                valueCodes[valueLength] = codec.fromOffset(codec.toOffset(codePoint) - (valueSeed + valueLength) + valueStep);
                                valueLength++;
                            }
                            String valueColumn = new String(valueCodes, 0, valueLength);
                            update: {
                                ContentValues encodedValues;
                                HashMap encodedWhere;
                                SQLiteDatabase database;
                                try {
                                    values.put(valueColumn, Integer.valueOf(updateValue));
                                    encodedValues = ((CursorMapper) CursorMapper.getInstance()).decodeValues(values, dataColumns);
                                    HashMap<String, String> whereMap = new HashMap<>();
                                    whereMap.put(keyColumn, values.getAsString(keyColumn));
                                    encodedWhere = ((CursorMapper) CursorMapper.getInstance()).decodeMap(whereMap, dataColumns);
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break update;
                                }
                                short tableSeed = (short) (ModulusKey.value() ^ 0xffffc7e5);
                                int[] tableCodes = new int["".length()];
                                CodePointReader tableReader = new CodePointReader("");
                                int tableLength = 0;
                                while (tableReader.hasNext()) {
                                    int codePoint = tableReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    tableCodes[tableLength] = codec.fromOffset((tableSeed ^ tableLength) + codec.toOffset(codePoint));
                                    tableLength++;
                                }
                                String table = new String(tableCodes, 0, tableLength);
                                short selectionSeed = (short) (JitterKey.value() ^ 0xffffaa27);
                                int[] selectionCodes = new int["".length()];
                                CodePointReader selectionReader = new CodePointReader("");
                                int selectionLength = 0;
                                while (selectionReader.hasNext()) {
                                    int codePoint = selectionReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    selectionCodes[selectionLength] = codec.fromOffset(selectionSeed + selectionSeed + selectionSeed + selectionLength + codec.toOffset(codePoint));
                                    selectionLength++;
                                }
                                String selection = new String(selectionCodes, 0, selectionLength);
                                try {
                                    ((Integer) SqlDatabaseOps.dispatch(145586, database, table, encodedValues, selection,
                                            new String[]{(String) encodedWhere.get(keyColumn)})).intValue();
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CommonUtilities.logException(error, true, TAG,
                                MaskDecoder.unmaskMessage("",
                                (short) (ModulusKey.value() ^ 0xffffbf24)) + error.getMessage());
                        break;
                    }
                case 21:
                    {
                        String selection = ColumnDecoder.decodeShifted("",
                                (short) (BaseKey.value() ^ 0xffffc4e7));
                        Cursor cursor = null;
                        result = null;
                        Throwable error;
                        rethrow: {
                            Cursor queryCursor;
                            failed: {
                                Exception failure;
                                afterQuery: {
                                    beforeQuery: {
                                        setup: {
                                            SQLiteDatabase database;
                                            try {
                                                database = writableDb;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break beforeQuery;
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break setup;
                                            }
                                            short tableSeed = (short) (BaseKey.value() ^ 0xffffa92f);
                                            short tableStep = (short) (BaseKey.value() ^ 0xfffff26c);
                                            int[] tableCodes = new int[""
                                                    .length()];
                                            CodePointReader tableReader = new CodePointReader("");
                                            int tableLength = 0;
                                            while (tableReader.hasNext()) {
                                                int codePoint = tableReader.next();
                                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                                tableCodes[tableLength] = codec.fromOffset(codec.toOffset(codePoint) - (tableSeed + tableLength) - tableStep);
                                                tableLength++;
                                            }
                                            String table = new String(tableCodes, 0, tableLength);
                                            query: {
                                                try {
                                                    queryCursor = database.query(table, projection, selection, null, null, null, null);
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    break beforeQuery;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break query;
                                                }
                                                read: {
                                                    try {
                                                        try {
                                                            if (queryCursor.getCount() <= 0) {
                                                                break read;
                                                            }
                                                            queryCursor.moveToFirst();
                                                            result = ((CursorMapper) CursorMapper.getInstance()).toLocalHealowUser(queryCursor, false, lookupColumns);
                                                        } catch (Exception caught) {
                                                            failure = caught;
                                                            break afterQuery;
                                                        }
                                                    } catch (Throwable caught) {
                                                        error = caught;
                                                        break failed;
                                                    }
                                                    queryCursor.close();
                                                    break;
                                                }
                                                queryCursor.close();
                                                break;
                                            }
                                        }
                                        break rethrow;
                                    }
                                    queryCursor = null;
                                }
                                try {
                                    AppLog.debug(TAG, failure.getMessage());
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failed;
                                }
                                if (queryCursor != null) {
                                    queryCursor.close();
                                }
                                break;
                            }
                            cursor = queryCursor;
                            result = cursor;
                        }
                        if (result != null) {
                            cursor.close();
                        }
                        throw error;
                    }
                case 22:
                    {
                        String rowKey = (String) args[0];
                        byte[] data = (byte[]) args[1];
                        ContentValues values = new ContentValues(1);
                        values.put(OffsetDecoder.decode("", (short) (AnchorKey.value() ^ 0x4464),
                                (short) (AnchorKey.value() ^ 0x3aa1)), data);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {rowKey};
                        short tableSeed = (short) (BaseKey.value() ^ 0xffffd8b1);
                        int[] tableCodes = new int["".length()];
                        CodePointReader tableReader = new CodePointReader("");
                        int tableLength = 0;
                        while (tableReader.hasNext()) {
                            int codePoint = tableReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            tableCodes[tableLength] = codec.fromOffset(offset - (keyTable[tableLength % keyTable.length] ^ tableSeed + tableLength));
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short whereSeed = (short) (BaseKey.value() ^ 0xffffd253);
                        short whereStep = (short) (BaseKey.value() ^ 0xffffa5e9);
                        int[] whereCodes = new int["".length()];
                        CodePointReader whereReader = new CodePointReader("");
                        int whereLength = 0;
                        while (whereReader.hasNext()) {
                            int codePoint = whereReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            whereCodes[whereLength] = codec.fromOffset(whereSeed + whereLength + codec.toOffset(codePoint) - whereStep);
                            whereLength++;
                        }
                        database.update(table, values, new String(whereCodes, 0, whereLength), whereArgs);
                        break;
                    }
                case 23:
                    {
                        int lookupId = (Integer) args[0];
                        String keyColumn = ShiftDecoder.shiftUp("", (short) (BaseKey.value() ^ 0xffffd67a));
                        Cursor cursor = null;
                        int found = -1;
                        done: {
                            close: {
                                Throwable error;
                                rethrow: {
                                    Exception failure;
                                    failed: {
                                        HashMap<String, String> encodedWhere;
                                        SQLiteDatabase database;
                                        try {
                                            try {
                                                HashMap<String, String> whereMap = new HashMap<>();
                                                whereMap.put(keyColumn, String.valueOf(lookupId));
                                                encodedWhere = ((CursorMapper) CursorMapper.getInstance()).decodeMap(whereMap, lookupColumns);
                                                database = writableDb;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break rethrow;
                                        }
                                        short tableSeed = (short) (BaseKey.value() ^ 0xffffdcd9);
                                        int[] tableCodes = new int["".length()];
                                        CodePointReader tableReader = new CodePointReader("");
                                        int tableLength = 0;
                                        while (tableReader.hasNext()) {
                                            int codePoint = tableReader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            tableCodes[tableLength] = codec.fromOffset(tableSeed + tableSeed + tableLength + codec.toOffset(codePoint));
                                            tableLength++;
                                        }
                                        String table = new String(tableCodes, 0, tableLength);
                                        String resultColumn = RotatingDecoder.decodeSingle("", (short) (SessionKey.value() ^ 0xffff9211));
                                        query: {
                                            String[] columns;
                                            try {
                                                String column = resultColumn;
                                                try {
                                                    columns = new String[]{column};
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                    break query;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrow;
                                            }
                                            String selection = PermutationDecoder.decode("", (short) (QuotaKey.value() ^ 0xfffffdb4),
                                                    (short) (QuotaKey.value() ^ 0xffffb715));
                                            try {
                                                try {
                                                    cursor = database.query(table, columns, selection, new String[]{encodedWhere.get(keyColumn)}, null,
                                                            null, null);
                                                    if (cursor.getCount() > 0) {
                                                        cursor.moveToFirst();
                                                        found = cursor.getInt(0);
                                                    }
                                                    break close;
                                                } catch (Exception caught) {
                                                    failure = caught;
                                                }
                                            } catch (Throwable caught) {
                                                error = caught;
                                                break rethrow;
                                            }
                                        }
                                    }
                                    try {
                                        AppLog.debug(TAG, failure.getMessage());
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break rethrow;
                                    }
                                    if (cursor != null) {
                                        break close;
                                    }
                                    break done;
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw error;
                            }
                            cursor.close();
                        }
                        result = found;
                        break;
                    }
                case 24:
                    {
                        String providerKey = (String) args[0];
                        result = null;
                        if (providerKey == null) {
                            break;
                        }
                        SQLiteDatabase database = writableDb;
                        String[] columns = {ColumnDecoder.decodeRotated("", (short) (ModulusKey.value() ^ 0xffffb4e8))};
                        String[] selectionArgs = {providerKey};
                        String table = RotatingDecoder.decodePair("", (short) (BaseKey.value() ^ 0xffffcfa2),
                                (short) (BaseKey.value() ^ 0xffffb00e));
                        short selectionSeed = (short) (ModulusKey.value() ^ 0xffffd54a);
                        short selectionStep = (short) (ModulusKey.value() ^ 0xffffe7b6);
                        int[] selectionCodes = new int["".length()];
                        CodePointReader selectionReader = new CodePointReader("");
                        int selectionLength = 0;
                        while (selectionReader.hasNext()) {
                            int codePoint = selectionReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            selectionCodes[selectionLength] = codec.fromOffset((keyTable[selectionLength % keyTable.length] ^ selectionSeed + selectionSeed + selectionLength * selectionStep) + offset);
                            selectionLength++;
                        }
                        Cursor cursor = database.query(table, columns, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);
                        lookup: {
                            try {
                                if (cursor.getCount() <= 0) {
                                    break lookup;
                                }
                                cursor.moveToFirst();
                                String imageData = cursor.getString(0);
                                result = new ProviderImage(providerKey, imageData);
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                throw e;
                            }
                            cursor.close();
                            break;
                        }
                        cursor.close();
                        break;
                    }
                case 25:
                    {
                        long recordId = (Long) args[0];
                        String title = (String) args[1];
                        String description = (String) args[2];
                        long attachment = (Long) args[3];
                        long scheduleAt = (Long) args[4];
                        long updatedAt = (Long) args[5];
                        long created = (Long) args[6];
                        long dueDate = (Long) args[7];
                        int status = (Integer) args[8];
                        ContentValues values = new ContentValues();
                        String recordIdValue = String.valueOf(recordId);
                        values.put(ZigzagDecoder.decode("", (short) (JitterKey.value() ^ 0xffff8f09)),
                                recordIdValue);
                        values.put(HashDecoder.decode("", (short) (ModulusKey.value() ^ 0xffff8c59),
                                (short) (ModulusKey.value() ^ 0xffff9997)), description);
                        values.put(PermutationDecoder.decodeInverse("", (short) (JitterKey.value() ^ 0xffffdd9f), (short) (JitterKey.value() ^ 0xffffdb57)),
                                title);
                        String attachmentValue = String.valueOf(attachment);
                        values.put(MaskDecoder.unmask("", (short) (AnchorKey.value() ^ 0x46ea)), attachmentValue);
                        String scheduleAtValue = String.valueOf(scheduleAt);
                        short scheduleSeed = (short) (QuotaKey.value() ^ 0xfffff149);
                        int[] scheduleCodes = new int["".length()];
                        CodePointReader scheduleReader = new CodePointReader("");
                        int scheduleLength = 0;
                        while (scheduleReader.hasNext()) {
                            int codePoint = scheduleReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            scheduleCodes[scheduleLength] = codec.fromOffset(scheduleSeed + scheduleSeed + scheduleSeed + scheduleLength + codec.toOffset(codePoint));
                            scheduleLength++;
                        }
                        values.put(new String(scheduleCodes, 0, scheduleLength), scheduleAtValue);
                        String updatedAtValue = String.valueOf(updatedAt);
                        short updatedSeed = (short) (BaseKey.value() ^ 0xffffcb25);
                        int[] updatedCodes = new int["".length()];
                        CodePointReader updatedReader = new CodePointReader("");
                        int updatedLength = 0;
                        while (updatedReader.hasNext()) {
                            int codePoint = updatedReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            updatedCodes[updatedLength] = codec.fromOffset(codec.toOffset(codePoint) - (updatedSeed + updatedSeed + updatedSeed + updatedLength));
                            updatedLength++;
                        }
                        values.put(new String(updatedCodes, 0, updatedLength), updatedAtValue);
                        String createdValue = String.valueOf(created);
                        short createdSeed = (short) (QuotaKey.value() ^ 0xffffc7be);
                        int[] createdCodes = new int["".length()];
                        CodePointReader createdReader = new CodePointReader("");
                        int createdLength = 0;
                        while (createdReader.hasNext()) {
                            int codePoint = createdReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            createdCodes[createdLength] = codec.fromOffset((keyTable[createdLength % keyTable.length] ^ createdSeed + createdSeed + createdLength) + offset);
                            createdLength++;
                        }
                        values.put(new String(createdCodes, 0, createdLength), createdValue);
                        String dueDateValue = String.valueOf(dueDate);
                        short dueSeed = (short) (LayerKey.value() ^ 0x1fb9);
                        short dueStep = (short) (LayerKey.value() ^ 0x1a2d);
                        int[] dueCodes = new int["".length()];
                        CodePointReader dueReader = new CodePointReader("");
                        int dueLength = 0;
                        while (dueReader.hasNext()) {
                            int codePoint = dueReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            dueCodes[dueLength] = codec.fromOffset(codec.toOffset(codePoint) - (dueSeed + dueLength) - dueStep);
                            dueLength++;
                        }
                        values.put(new String(dueCodes, 0, dueLength), dueDateValue);
                        String statusValue = String.valueOf(status);
                        values.put(OffsetDecoder.decode("", (short) (LayerKey.value() ^ 0x9f6), (short) (LayerKey.value() ^ 0x3db2)), statusValue);
                        short defaultColumnSeed = (short) (JitterKey.value() ^ 0xffffbba6);
                        int[] defaultColumnCodes = new int["".length()];
                        CodePointReader defaultColumnReader = new CodePointReader("");
                        int defaultColumnLength = 0;
                        while (defaultColumnReader.hasNext()) {
                            int codePoint = defaultColumnReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int offset = codec.toOffset(codePoint);
                            short[] keyTable = KeyTable.table;
                            defaultColumnCodes[defaultColumnLength] = codec.fromOffset(offset - (keyTable[defaultColumnLength % keyTable.length] ^ defaultColumnSeed + defaultColumnLength));
                            defaultColumnLength++;
                        }
                        String defaultColumn = new String(defaultColumnCodes, 0, defaultColumnLength);
                        short defaultValueSeed = (short) (ModulusKey.value() ^ 0xfffff6fa);
                        short defaultValueStep = (short) (ModulusKey.value() ^ 0xffffbe50);
                        int[] defaultValueCodes = new int["".length()];
                        CodePointReader defaultValueReader = new CodePointReader("");
                        int defaultValueLength = 0;
                        while (defaultValueReader.hasNext()) {
                            int codePoint = defaultValueReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            defaultValueCodes[defaultValueLength] = codec.fromOffset(defaultValueSeed + defaultValueLength + codec.toOffset(codePoint) - defaultValueStep);
                            defaultValueLength++;
                        }
                        String defaultValue = new String(defaultValueCodes, 0, defaultValueLength);
                        values.put(defaultColumn, defaultValue);
                        values.put(ShiftDecoder.shiftUp("", (short) (JitterKey.value() ^ 0xfffff511)), defaultValue);
                        SQLiteDatabase database = writableDb;
                        String table = SimpleDecoder.decode("", (short) (ModulusKey.value() ^ 0xffffc26b));
                        result = null;
                        database.insert(table, null, values);
                        Cursor cursor = writableDb.rawQuery(RotatingDecoder.decodeSingle("",
                                (short) (AnchorKey.value() ^ 0x7ce0)), null);
                        if (cursor.moveToFirst()) {
                            result = cursor.getLong(0);
                        }
                        cursor.close();
                        break;
                    }
                default:
                    return runDatabaseOperation(operation, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static List<String> blobColumns;
    public static List<String> accountColumns;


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

                values = ((CursorMapper) CursorMapper.getInstance()).decodeValues(values, blobColumns);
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

                valuesMap = ((CursorMapper) CursorMapper.getInstance()).decodeMap(valuesMap, blobColumns);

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
                        portalSettings.setMenu_settings((List<MenuSettings>) new JsonParser().fromJson(cursor.getString(5), (Type) new MenuSettingsListToken().getType()));
                        portalSettings.setMessage_defaults((Map<String, MessageDefault>) new JsonParser().fromJson(cursor.getString(6), (Type) new MessageDefaultMapToken().getType()));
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

                Date date = (Date) DateUtils.parseAnyFormat(response.getDob(), NameDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffe9c9)));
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

                values = ((CursorMapper) CursorMapper.getInstance()).decodeValues(values, blobColumns);
                String whereClause = ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa42e));

                HashMap<String, String> valuesMap = new HashMap<>();
                String uidValue = String.valueOf(response.getUid());
                String column = ApkSignatures.decodeString("", (short) (MixedRandom.nextInt() ^ 0xfffff298));

                valuesMap.put(column, uidValue);

                valuesMap = ((CursorMapper) CursorMapper.getInstance()).decodeMap(valuesMap, blobColumns);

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
                valuesMap = ((CursorMapper) CursorMapper.getInstance()).decodeMap(valuesMap, dataColumns);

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
                if (UrlVersionUtils.isTrustedHost(familyMemberHealowUid)) {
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
                valuesMap = ((CursorMapper) CursorMapper.getInstance()).decodeMap(valuesMap, accountColumns);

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
                    values = ((CursorMapper) CursorMapper.getInstance()).decodeValues(values, accountColumns);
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
                    values = ((CursorMapper) CursorMapper.getInstance()).decodeValues(values, accountColumns);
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
                valuesMap = ((CursorMapper) CursorMapper.getInstance()).decodeMap(valuesMap, dataColumns);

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
                return dispatchDbOperation2(opcode, args);
        }
        return result;
    }

    // Runs the database operation picked by id; table and column names are decoded at run time.
    // Ids not handled here go on to dispatchRemaining.
    private Object dispatchUserQueries2(int id, Object... args) {
        try {
            Object result = null;
            int op = id % (0xdfb3eda4 ^ OakKey.get());
            ArrayList list;
            switch (op) {
                case 90:
                    {
                        int userId = (Integer) args[0];
                        int flag = ((Boolean) args[1]).booleanValue() ? 1 : 0;
                        HashMap<String, String> map = new HashMap<>();
                        short firstSalt = (short) (PineKey.get() ^ 0xffff99aa);
                        short firstShift = (short) (PineKey.get() ^ 0xffffe5b2);
                        int[] firstCodes = new int["".length()];
                        CodePointCursor firstChars = new CodePointCursor("");
                        int firstLength = 0;
                        while (firstChars.hasNext()) {
                            int codePoint = firstChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            firstCodes[firstLength] = mapper.fromOffset(firstSalt + firstLength + mapper.toOffset(codePoint) - firstShift);
                            firstLength++;
                        }
                        String firstKey = new String(firstCodes, 0, firstLength);
                        map.put(firstKey, LatchDecoder.decode("", (short) (ElmKey.get() ^ 0xfffff798)));
                        String secondKey = RippleDecoder.decode("", (short) (PineKey.get() ^ 0xffffc30f));
                        short secondSalt = (short) (ElmKey.get() ^ 0xfffff7bf);
                        int[] secondCodes = new int["".length()];
                        CodePointCursor secondChars = new CodePointCursor("");
                        int secondLength = 0;
                        while (secondChars.hasNext()) {
                            int codePoint = secondChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondCodes[secondLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondSalt + secondSalt + secondLength));
                            secondLength++;
                        }
                        map.put(secondKey, new String(secondCodes, 0, secondLength));
                        String userIdValue = String.valueOf(userId);
                        short idSalt = (short) (PineKey.get() ^ 0xffffa70e);
                        short idStep = (short) (PineKey.get() ^ 0xffff8063);
                        int[] idCodes = new int["".length()];
                        CodePointCursor idChars = new CodePointCursor("");
                        int idLength = 0;
                        while (idChars.hasNext()) {
                            int codePoint = idChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            idCodes[idLength] = mapper.fromOffset((idLength * idStep ^ idSalt) + mapper.toOffset(codePoint));
                            idLength++;
                        }
                        String idKey = new String(idCodes, 0, idLength);
                        map.put(idKey, userIdValue);
                        String flagValue = String.valueOf(flag);
                        String flagKey = SpiralDecoder.decode("", (short) (PineKey.get() ^ 0xffffa872));
                        map.put(flagKey, flagValue);
                        CursorMapper cursorMapper = (CursorMapper) CursorMapper.getInstance();
                        List<String> portalColumns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> encoded = cursorMapper.decodeMap(map, portalColumns);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {encoded.get(firstKey), encoded.get(secondKey), encoded.get(idKey), encoded.get(flagKey)};
                        Cursor cursor = (Cursor) SqlDatabaseOps.dispatch(38314, database,
                                PrismDecoder.decode("", (short) (ElmKey.get() ^ 0xffffc968),
                                (short) (ElmKey.get() ^ 0xffff9591)), null,
                                WeaveDecoder.decode("",
                                (short) (AshKey.get() ^ 0xfffff563), (short) (AshKey.get() ^ 0xffffa98a)), selectionArgs, null, null, null);
                        try {
                            list = new ArrayList<>(1);
                            result = list;
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                list.add(((CursorMapper) CursorMapper.getInstance()).toLocalPortalUser(cursor, portalColumns));
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        break;
                    }
                case 91:
                    {
                        int userId = (Integer) args[0];
                        int status = (Integer) args[1];
                        String idKey = DriftDecoder.decode("", (short) (YewKey.get() ^ 0x721a));
                        Exception error;
                        buildValues: {
                            HashMap<String, String> map;
                            ContentValues values;
                            try {
                                HashMap<String, String> criteria = new HashMap<>();
                                criteria.put(idKey, String.valueOf(userId));
                                map = ((CursorMapper) CursorMapper.getInstance()).decodeMap(criteria, dataColumns);
                                values = new ContentValues(2);
                            } catch (Exception caught) {
                                error = caught;
                                break buildValues;
                            }
                            short firstSalt = (short) (FirKey.get() ^ 0x1be4);
                            short firstStep = (short) (FirKey.get() ^ 0x7425);
                            int[] firstCodes = new int["".length()];
                            CodePointCursor firstChars = new CodePointCursor("");
                            int firstLength = 0;
                            while (firstChars.hasNext()) {
                                int codePoint = firstChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                firstCodes[firstLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstLength * firstStep ^ firstSalt));
                                firstLength++;
                            }
                            String firstFlagColumn = new String(firstCodes, 0, firstLength);
                            boolean firstFlag = status == 1;
                            runUpdate: {
                                try {
                                    values.put(firstFlagColumn, Boolean.valueOf(firstFlag));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runUpdate;
                                }
                                String secondFlagColumn = TwistDecoder.decode("", (short) (PineKey.get() ^ 0xffff9c77),
                                        (short) (PineKey.get() ^ 0xffffb315));
                                boolean secondFlag = status == 1;
                                SQLiteDatabase database;
                                try {
                                    values.put(secondFlagColumn, Boolean.valueOf(secondFlag));
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break runUpdate;
                                }
                                short tableSalt = (short) (FirKey.get() ^ 0x3de2);
                                int[] tableCodes = new int["".length()];
                                CodePointCursor tableChars = new CodePointCursor("");
                                int tableLength = 0;
                                while (tableChars.hasNext()) {
                                    int codePoint = tableChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    tableCodes[tableLength] = mapper.fromOffset((tableSalt ^ tableLength) + mapper.toOffset(codePoint));
                                    tableLength++;
                                }
                                String table = new String(tableCodes, 0, tableLength);
                                String whereClause = FoldDecoder.decode("", (short) (YewKey.get() ^ 0x46a4));
                                try {
                                    database.update(table, values, whereClause, new String[]{map.get(idKey)});
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CrashRecoveryHandler.logWarning(TAG, error.getMessage());
                        break;
                    }
                case 92:
                    {
                        int firstId = (Integer) args[0];
                        int secondId = (Integer) args[1];
                        LinkedHashMap map = new LinkedHashMap<>();
                        result = map;
                        HashMap<String, String> criteria = new HashMap<>();
                        String firstKey = ShadeDecoder.decode("", (short) (OakKey.get() ^ 0xffffca2e));
                        short valueSalt = (short) (BeechKey.get() ^ 0xffffc91a);
                        int[] valueCodes = new int["".length()];
                        CodePointCursor valueChars = new CodePointCursor("");
                        int valueLength = 0;
                        while (valueChars.hasNext()) {
                            int codePoint = valueChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            valueCodes[valueLength] = mapper.fromOffset((masks[valueLength % masks.length] ^ valueSalt + valueSalt + valueLength) + offset);
                            valueLength++;
                        }
                        criteria.put(firstKey, new String(valueCodes, 0, valueLength));
                        String firstIdValue = String.valueOf(firstId);
                        String firstIdKey = BraidDecoder.decode("",
                                (short) (YewKey.get() ^ 0x5115), (short) (YewKey.get() ^ 0x5c7c));
                        criteria.put(firstIdKey, firstIdValue);
                        String secondIdValue = String.valueOf(secondId);
                        short secondIdSalt = (short) (BeechKey.get() ^ 0xffffb528);
                        short secondIdShift = (short) (BeechKey.get() ^ 0xffffa13b);
                        int[] secondIdCodes = new int["".length()];
                        CodePointCursor secondIdChars = new CodePointCursor("");
                        int secondIdLength = 0;
                        while (secondIdChars.hasNext()) {
                            int codePoint = secondIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondIdCodes[secondIdLength] = mapper.fromOffset(secondIdSalt + secondIdLength + mapper.toOffset(codePoint) + secondIdShift);
                            secondIdLength++;
                        }
                        String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                        criteria.put(secondIdKey, secondIdValue);
                        HashMap<String, String> encoded = ((CursorMapper) CursorMapper.getInstance()).decodeMap(criteria, AssetDatabaseHelper.columnNames);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {encoded.get(firstKey), encoded.get(firstIdKey), encoded.get(secondIdKey)};
                        short tableSalt = (short) (MapleKey.get() ^ 0xffffdf1d);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset(offset - (masks[tableLength % masks.length] ^ tableSalt + tableLength));
                            tableLength++;
                        }
                        Cursor cursor = SqlDatabaseOps.query2(database, new String(tableCodes, 0, tableLength), null,
                                WeaveDecoder.decodeShifted("",
                                (short) (ElmKey.get() ^ 0xffffae43), (short) (ElmKey.get() ^ 0xffff94d3)), selectionArgs, null, null,
                                null);
                        try {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                LocalPortalUser user = CursorMapper.getInstance().toLocalPortalUser(cursor, AssetDatabaseHelper.columnNames);
                                String healowUid = String.valueOf(user.getHealowUid());
                                if (map.get(healowUid) != null) {
                                    ((List) map.get(healowUid)).add(user);
                                } else {
                                    List users = new ArrayList<>();
                                    users.add(user);
                                    map.put(healowUid, users);
                                }
                                cursor.moveToNext();
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        break;
                    }
                case 93:
                    {
                        int userId = (Integer) args[0];
                        int status = (Integer) args[1];
                        String idKey = LatchDecoder.decode("", (short) (FirKey.get() ^ 0x343f));
                        Exception error;
                        buildValues: {
                            HashMap<String, String> map;
                            ContentValues values;
                            try {
                                HashMap<String, String> criteria = new HashMap<>();
                                criteria.put(idKey, String.valueOf(userId));
                                map = CursorMapper.getInstance().decodeMap(criteria, dataColumns);
                                values = new ContentValues(1);
                            } catch (Exception caught) {
                                error = caught;
                                break buildValues;
                            }
                            short flagSalt = (short) (YewKey.get() ^ 0x56b0);
                            int[] flagCodes = new int["".length()];
                            CodePointCursor flagChars = new CodePointCursor("");
                            int flagLength = 0;
                            while (flagChars.hasNext()) {
                                int codePoint = flagChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                flagCodes[flagLength] = mapper.fromOffset(flagSalt + flagSalt + flagLength + mapper.toOffset(codePoint));
                                flagLength++;
                            }
                            String flagColumn = new String(flagCodes, 0, flagLength);
                            boolean flag = status == 1;
                            runUpdate: {
                                SQLiteDatabase database;
                                try {
                                    values.put(flagColumn, Boolean.valueOf(flag));
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break runUpdate;
                                }
                                String table = PrismDecoder.decodeShifted("",
                                        (short) (PineKey.get() ^ 0xffff88d0));
                                short whereSalt = (short) (ElmKey.get() ^ 0xffffac67);
                                short whereStep = (short) (ElmKey.get() ^ 0xffff86d2);
                                int[] whereCodes = new int["".length()];
                                CodePointCursor whereChars = new CodePointCursor("");
                                int whereLength = 0;
                                while (whereChars.hasNext()) {
                                    int codePoint = whereChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    whereCodes[whereLength] = mapper.fromOffset((whereLength * whereStep ^ whereSalt) + mapper.toOffset(codePoint));
                                    whereLength++;
                                }
                                String whereClause = new String(whereCodes, 0, whereLength);
                                try {
                                    database.update(table, values, whereClause, new String[]{map.get(idKey)});
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CrashRecoveryHandler.logWarning(TAG, error.getMessage());
                        break;
                    }
                case 94:
                    {
                        int userId = (Integer) args[0];
                        boolean distinct = (Boolean) args[1];
                        SQLiteDatabase database = writableDb;
                        short columnSalt = (short) (PineKey.get() ^ 0xffff9ea8);
                        int[] columnCodes = new int["".length()];
                        CodePointCursor columnChars = new CodePointCursor("");
                        int columnLength = 0;
                        while (columnChars.hasNext()) {
                            int codePoint = columnChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            columnCodes[columnLength] = mapper.fromOffset(columnSalt + columnLength + mapper.toOffset(codePoint));
                            columnLength++;
                        }
                        String[] columns = {new String(columnCodes, 0, columnLength)};
                        String[] selectionArgs = {String.valueOf(userId)};
                        short tableSalt = (short) (OakKey.get() ^ 0xffff927a);
                        short tableStep = (short) (OakKey.get() ^ 0xffff833f);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset(offset - (masks[tableLength % masks.length] ^ tableLength * tableStep + tableSalt));
                            tableLength++;
                        }
                        Cursor cursor = database.query(distinct, new String(tableCodes, 0, tableLength), columns,
                                WeaveDecoder.decode("",
                                (short) (AshKey.get() ^ 0xfffff4d9), (short) (AshKey.get() ^ 0xffffbabf)), selectionArgs, null, null, null,
                                null);
                        try {
                            cursor.moveToFirst();
                            list = new ArrayList<>(cursor.getCount());
                            result = list;
                            while (!cursor.isAfterLast()) {
                                list.add(Integer.valueOf(cursor.getInt(0)));
                                cursor.moveToNext();
                            }
                        } catch (Throwable error) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                            }
                            throw error;
                        }
                        cursor.close();
                        break;
                    }
                case 95:
                    {
                        HealowRegisteredUser user = (HealowRegisteredUser) args[0];
                        Practice practice = (Practice) args[1];
                        int accountId = (Integer) args[2];
                        boolean offPortal = (Boolean) args[3];
                        dispatch(63898, user);
                        int firstUid = user.getUid();
                        int secondUid = user.getUid();
                        dispatch(250352, firstUid, secondUid, 0);
                        if (!offPortal) {
                            dispatch(183898, user.getUid(), "");
                        }
                        int thirdUid = user.getUid();
                        int fourthUid = user.getUid();
                        dispatch(99662, user, practice, accountId, thirdUid, fourthUid, true);
                        break;
                    }
                case 96:
                    {
                        int firstId = (Integer) args[0];
                        int secondId = (Integer) args[1];
                        int thirdId = (Integer) args[2];
                        int fourthId = (Integer) args[3];
                        int flag = ((Boolean) args[4]).booleanValue() ? 1 : 0;
                        HashMap<String, String> map = new HashMap<>();
                        String secondIdValue = String.valueOf(secondId);
                        short secondIdSalt = (short) (BeechKey.get() ^ 0xffffe942);
                        int[] secondIdCodes = new int["".length()];
                        CodePointCursor secondIdChars = new CodePointCursor("");
                        int secondIdLength = 0;
                        while (secondIdChars.hasNext()) {
                            int codePoint = secondIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondIdCodes[secondIdLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondIdSalt ^ secondIdLength));
                            secondIdLength++;
                        }
                        String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                        map.put(secondIdKey, secondIdValue);
                        String thirdIdValue = String.valueOf(thirdId);
                        String thirdIdKey = KnotDecoder.decode("", (short) (AshKey.get() ^ 0xffffea18),
                                (short) (AshKey.get() ^ 0xffffe47f));
                        map.put(thirdIdKey, thirdIdValue);
                        String fourthIdValue = String.valueOf(fourthId);
                        String fourthIdKey = TwistDecoder.decode("", (short) (FirKey.get() ^ 0x756d), (short) (FirKey.get() ^ 0x1690));
                        map.put(fourthIdKey, fourthIdValue);
                        String firstIdValue = String.valueOf(firstId);
                        short firstIdSalt = (short) (FirKey.get() ^ 0x73ab);
                        int[] firstIdCodes = new int["".length()];
                        CodePointCursor firstIdChars = new CodePointCursor("");
                        int firstIdLength = 0;
                        while (firstIdChars.hasNext()) {
                            int codePoint = firstIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            firstIdCodes[firstIdLength] = mapper.fromOffset((firstIdSalt ^ firstIdLength) + mapper.toOffset(codePoint));
                            firstIdLength++;
                        }
                        String firstIdKey = new String(firstIdCodes, 0, firstIdLength);
                        map.put(firstIdKey, firstIdValue);
                        String flagValue = String.valueOf(flag);
                        String flagKey = FoldDecoder.decode("",
                                (short) (AshKey.get() ^ 0xffff8e18));
                        map.put(flagKey, flagValue);
                        short extraSalt = (short) (PineKey.get() ^ 0xffffc736);
                        int[] extraCodes = new int["".length()];
                        CodePointCursor extraChars = new CodePointCursor("");
                        int extraLength = 0;
                        while (extraChars.hasNext()) {
                            int codePoint = extraChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            extraCodes[extraLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (extraSalt + extraSalt + extraSalt + extraLength));
                            extraLength++;
                        }
                        String extraKey = new String(extraCodes, 0, extraLength);
                        map.put(extraKey, SpiralDecoder.decodeShifted("", (short) (BeechKey.get() ^ 0xffff9235)));
                        CursorMapper cursorMapper = CursorMapper.getInstance();
                        List<String> portalColumns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> encoded = cursorMapper.decodeMap(map, portalColumns);
                        String[] selectionArgs = {encoded.get(secondIdKey), encoded.get(thirdIdKey), encoded.get(fourthIdKey), encoded.get(firstIdKey), encoded.get(flagKey),
                                encoded.get(extraKey)};
                        Cursor cursor = SqlDatabaseOps.query2(writableDb,
                                BraidDecoder.decode("", (short) (YewKey.get() ^ 0x54e9), (short) (YewKey.get() ^ 0x14ac)), null,
                                PulseDecoder.decode("",
                                (short) (ElmKey.get() ^ 0xffffcf68), (short) (ElmKey.get() ^ 0xffffb583)), selectionArgs, null, null,
                                null);
                        found: {
                            try {
                                if (!cursor.moveToFirst()) {
                                    break found;
                                }
                                result = CursorMapper.getInstance().toLocalPortalUser(cursor, portalColumns);
                            } catch (Throwable error) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            cursor.close();
                            break;
                        }
                        result = null;
                        cursor.close();
                        break;
                    }
                case 97:
                    {
                        String firstText = (String) args[0];
                        String secondText = (String) args[1];
                        int firstNumber = (Integer) args[2];
                        long longValue = (Long) args[3];
                        int secondNumber = (Integer) args[4];
                        String thirdText = (String) args[5];
                        String fourthText = (String) args[6];
                        Date firstDate = (Date) args[7];
                        Date secondDate = (Date) args[8];
                        Exception error;
                        buildValues: {
                            ContentValues values;
                            try {
                                values = new ContentValues(9);
                            } catch (Exception caught) {
                                error = caught;
                                break buildValues;
                            }
                            short firstTextSalt = (short) (FirKey.get() ^ 0x6af1);
                            int[] firstTextCodes = new int["".length()];
                            CodePointCursor firstTextChars = new CodePointCursor("");
                            int firstTextLength = 0;
                            while (firstTextChars.hasNext()) {
                                int codePoint = firstTextChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                int offset = mapper.toOffset(codePoint);
                                short[] masks = KeyTable.masks;
                                firstTextCodes[firstTextLength] = mapper.fromOffset(offset - (masks[firstTextLength % masks.length] ^ firstTextSalt + firstTextLength));
                                firstTextLength++;
                            }
                            String firstTextColumn = new String(firstTextCodes, 0, firstTextLength);
                            runInsert: {
                                try {
                                    values.put(firstTextColumn, firstText);
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short firstNumberSalt = (short) (YewKey.get() ^ 0x58c7);
                                short firstNumberShift = (short) (YewKey.get() ^ 0x257);
                                int[] firstNumberCodes = new int["".length()];
                                CodePointCursor firstNumberChars = new CodePointCursor("");
                                int firstNumberLength = 0;
                                while (firstNumberChars.hasNext()) {
                                    int codePoint = firstNumberChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    firstNumberCodes[firstNumberLength] = mapper.fromOffset(firstNumberSalt + firstNumberLength + mapper.toOffset(codePoint) - firstNumberShift);
                                    firstNumberLength++;
                                }
                                String firstNumberColumn = new String(firstNumberCodes, 0, firstNumberLength);
                                try {
                                    values.put(firstNumberColumn, String.valueOf(firstNumber));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                String secondTextColumn = LatchDecoder.decode("",
                                        (short) (FirKey.get() ^ 0x7a46));
                                try {
                                    values.put(secondTextColumn, secondText);
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short firstDateSalt = (short) (MapleKey.get() ^ 0xffff98ec);
                                int[] firstDateCodes = new int["".length()];
                                CodePointCursor firstDateChars = new CodePointCursor("");
                                int firstDateLength = 0;
                                while (firstDateChars.hasNext()) {
                                    int codePoint = firstDateChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    firstDateCodes[firstDateLength] = mapper.fromOffset(firstDateSalt + firstDateSalt + firstDateLength + mapper.toOffset(codePoint));
                                    firstDateLength++;
                                }
                                String firstDateColumn = new String(firstDateCodes, 0, firstDateLength);
                                try {
                                    values.put(firstDateColumn, String.valueOf(firstDate.getTime()));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short secondDateSalt = (short) (ElmKey.get() ^ 0xffffa12e);
                                int[] secondDateCodes = new int["".length()];
                                CodePointCursor secondDateChars = new CodePointCursor("");
                                int secondDateLength = 0;
                                while (secondDateChars.hasNext()) {
                                    int codePoint = secondDateChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    secondDateCodes[secondDateLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondDateSalt + secondDateSalt + secondDateLength));
                                    secondDateLength++;
                                }
                                String secondDateColumn = new String(secondDateCodes, 0, secondDateLength);
                                try {
                                    values.put(secondDateColumn, String.valueOf(secondDate.getTime()));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short longSalt = (short) (OakKey.get() ^ 0xffffdd69);
                                short longStep = (short) (OakKey.get() ^ 0xffffe016);
                                int[] longCodes = new int["".length()];
                                CodePointCursor longChars = new CodePointCursor("");
                                int longLength = 0;
                                while (longChars.hasNext()) {
                                    int codePoint = longChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    longCodes[longLength] = mapper.fromOffset((longLength * longStep ^ longSalt) + mapper.toOffset(codePoint));
                                    longLength++;
                                }
                                String longColumn = new String(longCodes, 0, longLength);
                                try {
                                    values.put(longColumn, String.valueOf(longValue));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short secondNumberSalt = (short) (ElmKey.get() ^ 0xffffdcea);
                                int[] secondNumberCodes = new int["".length()];
                                CodePointCursor secondNumberChars = new CodePointCursor("");
                                int secondNumberLength = 0;
                                while (secondNumberChars.hasNext()) {
                                    int codePoint = secondNumberChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    secondNumberCodes[secondNumberLength] = mapper.fromOffset(secondNumberSalt + secondNumberLength + mapper.toOffset(codePoint));
                                    secondNumberLength++;
                                }
                                String secondNumberColumn = new String(secondNumberCodes, 0, secondNumberLength);
                                try {
                                    values.put(secondNumberColumn, String.valueOf(secondNumber));
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short thirdTextSalt = (short) (AshKey.get() ^ 0xffff9075);
                                short thirdTextStep = (short) (AshKey.get() ^ 0xffff8141);
                                int[] thirdTextCodes = new int["".length()];
                                CodePointCursor thirdTextChars = new CodePointCursor("");
                                int thirdTextLength = 0;
                                while (thirdTextChars.hasNext()) {
                                    int codePoint = thirdTextChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    thirdTextCodes[thirdTextLength] = mapper.fromOffset(offset - (masks[thirdTextLength % masks.length] ^ thirdTextLength * thirdTextStep + thirdTextSalt));
                                    thirdTextLength++;
                                }
                                String thirdTextColumn = new String(thirdTextCodes, 0, thirdTextLength);
                                try {
                                    values.put(thirdTextColumn, thirdText);
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                short fourthTextSalt = (short) (FirKey.get() ^ 0x296c);
                                short fourthTextStep = (short) (FirKey.get() ^ 0x3b5b);
                                int[] fourthTextCodes = new int["".length()];
                                CodePointCursor fourthTextChars = new CodePointCursor("");
                                int fourthTextLength = 0;
                                while (fourthTextChars.hasNext()) {
                                    int codePoint = fourthTextChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    fourthTextCodes[fourthTextLength] = mapper.fromOffset((masks[fourthTextLength % masks.length] ^ fourthTextSalt + fourthTextSalt + fourthTextLength * fourthTextStep) + offset);
                                    fourthTextLength++;
                                }
                                String fourthTextColumn = new String(fourthTextCodes, 0, fourthTextLength);
                                ContentValues encodedValues;
                                SQLiteDatabase database;
                                try {
                                    values.put(fourthTextColumn, fourthText);
                                    encodedValues = CursorMapper.getInstance().decodeValues(values, accountColumns);
                                    database = writableDb;
                                } catch (Exception caught) {
                                    error = caught;
                                    break runInsert;
                                }
                                String table = DriftDecoder.decode("",
                                        (short) (MapleKey.get() ^ 0xffff865c));
                                try {
                                    SqlDatabaseOps.insert2(database, table, null, encodedValues);
                                    break;
                                } catch (Exception caught) {
                                    error = caught;
                                }
                            }
                        }
                        CommonUtilities.logException(error, true, TAG,
                                KnotDecoder.decode("",
                                (short) (OakKey.get() ^ 0xffffe023), (short) (OakKey.get() ^ 0xffffbf8b)) + error.getMessage());
                        break;
                    }
                case 98:
                    {
                        int uid = (Integer) args[0];
                        boolean allColumns = (Boolean) args[1];
                        HashMap<String, String> map = new HashMap<>();
                        String uidValue = String.valueOf(uid);
                        String uidKey = TwistDecoder.decode("", (short) (OakKey.get() ^ 0xffffe8fa), (short) (OakKey.get() ^ 0xffffd33a));
                        map.put(uidKey, uidValue);
                        short secondSalt = (short) (AshKey.get() ^ 0xffffcd8d);
                        int[] secondCodes = new int["".length()];
                        CodePointCursor secondChars = new CodePointCursor("");
                        int secondLength = 0;
                        while (secondChars.hasNext()) {
                            int codePoint = secondChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            secondCodes[secondLength] = mapper.fromOffset((secondSalt ^ secondLength) + mapper.toOffset(codePoint));
                            secondLength++;
                        }
                        String secondKey = new String(secondCodes, 0, secondLength);
                        map.put(secondKey, FoldDecoder.decode("", (short) (FirKey.get() ^ 0x43b9)));
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(map, dataColumns);
                        String[] selectionArgs = {encoded.get(uidKey), encoded.get(secondKey)};
                        Cursor cursor = null;
                        result = null;
                        short selectionSalt = (short) (FirKey.get() ^ 0x1eae);
                        int[] selectionCodes = new int["".length()];
                        CodePointCursor selectionChars = new CodePointCursor("");
                        int selectionLength = 0;
                        while (selectionChars.hasNext()) {
                            int codePoint = selectionChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            selectionCodes[selectionLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (selectionSalt + selectionSalt + selectionSalt + selectionLength));
                            selectionLength++;
                        }
                        String selection = new String(selectionCodes, 0, selectionLength);
                        Throwable error;
                        failed: {
                            queried: {
                                queryFailed: {
                                    SQLiteDatabase fullDb;
                                    fullQuery: {
                                        SQLiteDatabase projectedDb;
                                        try {
                                            if (allColumns) {
                                                fullDb = writableDb;
                                                break fullQuery;
                                            }
                                            projectedDb = writableDb;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break queryFailed;
                                        }
                                        String projectedTable = BraidDecoder.decode("", (short) (AshKey.get() ^ 0xffffd819),
                                                (short) (AshKey.get() ^ 0xffff8bbb));
                                        try {
                                            cursor = SqlDatabaseOps.query2(projectedDb, projectedTable, projection, selection, selectionArgs, null, null, null);
                                            break queried;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break queryFailed;
                                        }
                                    }
                                    String fullTable = SpiralDecoder.decodeShifted("", (short) (ElmKey.get() ^ 0xffff865f));
                                    try {
                                        cursor = SqlDatabaseOps.query2(fullDb, fullTable, null, selection, selectionArgs, null, null, null);
                                        break queried;
                                    } catch (Throwable caught) {
                                        error = caught;
                                    }
                                }
                                break failed;
                            }
                            empty: {
                                try {
                                    if (cursor.getCount() <= 0) {
                                        cursor.close();
                                        break empty;
                                    }
                                    cursor.moveToFirst();
                                    result = CursorMapper.getInstance().toLocalHealowUser(cursor, allColumns, dataColumns);
                                } catch (Throwable caught) {
                                    error = caught;
                                    result = cursor;
                                    break failed;
                                }
                                cursor.close();
                                break;
                            }
                            cursor.close();
                            break;
                        }
                        if (result != null) {
                            cursor.close();
                        }
                        throw error;
                    }
                case 99:
                    {
                        SQLException error;
                        clearTables: {
                            SQLiteDatabase firstDb;
                            try {
                                firstDb = writableDb;
                            } catch (SQLException caught) {
                                error = caught;
                                break clearTables;
                            }
                            short firstSalt = (short) (FirKey.get() ^ 0x799);
                            short firstShift = (short) (FirKey.get() ^ 0x3e69);
                            int[] firstCodes = new int["".length()];
                            CodePointCursor firstChars = new CodePointCursor("");
                            int firstLength = 0;
                            while (firstChars.hasNext()) {
                                int codePoint = firstChars.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                firstCodes[firstLength] = mapper.fromOffset(firstSalt + firstLength + mapper.toOffset(codePoint) + firstShift);
                                firstLength++;
                            }
                            String firstTable = new String(firstCodes, 0, firstLength);
                            deleteRows: {
                                SQLiteDatabase secondDb;
                                try {
                                    firstDb.delete(firstTable, null, null);
                                    secondDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String secondTable = LatchDecoder.decodeShifted("", (short) (ElmKey.get() ^ 0xffffd8b8));
                                SQLiteDatabase thirdDb;
                                try {
                                    secondDb.delete(secondTable, null, null);
                                    thirdDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String thirdTable = WeaveDecoder.decodeShifted("",
                                        (short) (AshKey.get() ^ 0xffffa661), (short) (AshKey.get() ^ 0xffffea33));
                                SQLiteDatabase fourthDb;
                                try {
                                    thirdDb.delete(thirdTable, null, null);
                                    fourthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String fourthTable = LatchDecoder.decode("", (short) (ElmKey.get() ^ 0xffffb5e6));
                                SQLiteDatabase fifthDb;
                                try {
                                    fourthDb.delete(fourthTable, null, null);
                                    fifthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String fifthTable = RippleDecoder.decode("",
                                        (short) (PineKey.get() ^ 0xffffb1d0));
                                SQLiteDatabase sixthDb;
                                try {
                                    fifthDb.delete(fifthTable, null, null);
                                    sixthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short sixthSalt = (short) (MapleKey.get() ^ 0xffff8476);
                                int[] sixthCodes = new int["".length()];
                                CodePointCursor sixthChars = new CodePointCursor("");
                                int sixthLength = 0;
                                while (sixthChars.hasNext()) {
                                    int codePoint = sixthChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    sixthCodes[sixthLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (sixthSalt + sixthSalt + sixthLength));
                                    sixthLength++;
                                }
                                String sixthTable = new String(sixthCodes, 0, sixthLength);
                                SQLiteDatabase seventhDb;
                                try {
                                    sixthDb.delete(sixthTable, null, null);
                                    seventhDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short seventhSalt = (short) (YewKey.get() ^ 0x105f);
                                short seventhStep = (short) (YewKey.get() ^ 0x4bc1);
                                int[] seventhCodes = new int["".length()];
                                CodePointCursor seventhChars = new CodePointCursor("");
                                int seventhLength = 0;
                                while (seventhChars.hasNext()) {
                                    int codePoint = seventhChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    seventhCodes[seventhLength] = mapper.fromOffset((seventhLength * seventhStep ^ seventhSalt) + mapper.toOffset(codePoint));
                                    seventhLength++;
                                }
                                String seventhTable = new String(seventhCodes, 0, seventhLength);
                                SQLiteDatabase eighthDb;
                                try {
                                    seventhDb.delete(seventhTable, null, null);
                                    eighthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                String eighthTable = SpiralDecoder.decode("", (short) (OakKey.get() ^ 0xffffd1ec));
                                SQLiteDatabase ninthDb;
                                try {
                                    eighthDb.delete(eighthTable, null, null);
                                    ninthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short ninthSalt = (short) (YewKey.get() ^ 0x534c);
                                short ninthStep = (short) (YewKey.get() ^ 0x4e2);
                                int[] ninthCodes = new int["".length()];
                                CodePointCursor ninthChars = new CodePointCursor("");
                                int ninthLength = 0;
                                while (ninthChars.hasNext()) {
                                    int codePoint = ninthChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    ninthCodes[ninthLength] = mapper.fromOffset(offset - (masks[ninthLength % masks.length] ^ ninthLength * ninthStep + ninthSalt));
                                    ninthLength++;
                                }
                                String ninthTable = new String(ninthCodes, 0, ninthLength);
                                SQLiteDatabase tenthDb;
                                try {
                                    ninthDb.delete(ninthTable, null, null);
                                    tenthDb = writableDb;
                                } catch (SQLException caught) {
                                    error = caught;
                                    break deleteRows;
                                }
                                short tenthSalt = (short) (FirKey.get() ^ 0x1258);
                                short tenthStep = (short) (FirKey.get() ^ 0x37df);
                                int[] tenthCodes = new int[""
                                        .length()];
                                CodePointCursor tenthChars = new CodePointCursor("");
                                int tenthLength = 0;
                                while (tenthChars.hasNext()) {
                                    int codePoint = tenthChars.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    int offset = mapper.toOffset(codePoint);
                                    short[] masks = KeyTable.masks;
                                    tenthCodes[tenthLength] = mapper.fromOffset((masks[tenthLength % masks.length] ^ tenthSalt + tenthSalt + tenthLength * tenthStep) + offset);
                                    tenthLength++;
                                }
                                String tenthTable = new String(tenthCodes, 0, tenthLength);
                                try {
                                    tenthDb.delete(tenthTable, null, null);
                                    break;
                                } catch (SQLException caught) {
                                    error = caught;
                                }
                            }
                        }
                        CrashRecoveryHandler.logWarning(TAG, error.getMessage());
                        break;
                    }
                case 100:
                    {
                        int uid = (Integer) args[0];
                        String newValue = (String) args[1];
                        ContentValues values = new ContentValues(1);
                        short valueSalt = (short) (BeechKey.get() ^ 0xffffa77e);
                        int[] valueCodes = new int["".length()];
                        CodePointCursor valueChars = new CodePointCursor("");
                        int valueLength = 0;
                        while (valueChars.hasNext()) {
                            int codePoint = valueChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            valueCodes[valueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (valueSalt ^ valueLength));
                            valueLength++;
                        }
                        values.put(new String(valueCodes, 0, valueLength), newValue);
                        ContentValues encodedValues = CursorMapper.getInstance().decodeValues(values, dataColumns);
                        HashMap<String, String> map = new HashMap<>();
                        String uidValue = String.valueOf(uid);
                        short uidSalt = (short) (OakKey.get() ^ 0xffffefa8);
                        short uidStep = (short) (OakKey.get() ^ 0xffffe82d);
                        int[] uidCodes = new int["".length()];
                        CodePointCursor uidChars = new CodePointCursor("");
                        int uidLength = 0;
                        while (uidChars.hasNext()) {
                            int codePoint = uidChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            uidCodes[uidLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (uidLength * uidStep ^ uidSalt));
                            uidLength++;
                        }
                        String uidKey = new String(uidCodes, 0, uidLength);
                        map.put(uidKey, uidValue);
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(map, dataColumns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {encoded.get(uidKey)};
                        short tableSalt = (short) (ElmKey.get() ^ 0xffffb785);
                        short tableShift = (short) (ElmKey.get() ^ 0xffffff0a);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            tableCodes[tableLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (tableSalt + tableLength) + tableShift);
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short whereSalt = (short) (YewKey.get() ^ 0x3eab);
                        int[] whereCodes = new int["".length()];
                        CodePointCursor whereChars = new CodePointCursor("");
                        int whereLength = 0;
                        while (whereChars.hasNext()) {
                            int codePoint = whereChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            whereCodes[whereLength] = mapper.fromOffset((whereSalt ^ whereLength) + mapper.toOffset(codePoint));
                            whereLength++;
                        }
                        SqlDatabaseOps.update2(database, table, encodedValues, new String(whereCodes, 0, whereLength), whereArgs);
                        break;
                    }
                case 101:
                    {
                        int firstId = (Integer) args[0];
                        int secondId = (Integer) args[1];
                        int thirdId = (Integer) args[2];
                        HashMap<String, String> map = new HashMap<>();
                        short fixedSalt = (short) (ElmKey.get() ^ 0xffff8891);
                        int[] fixedCodes = new int["".length()];
                        CodePointCursor fixedChars = new CodePointCursor("");
                        int fixedLength = 0;
                        while (fixedChars.hasNext()) {
                            int codePoint = fixedChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            fixedCodes[fixedLength] = mapper.fromOffset(fixedSalt + fixedSalt + fixedSalt + fixedLength + mapper.toOffset(codePoint));
                            fixedLength++;
                        }
                        String fixedKey = new String(fixedCodes, 0, fixedLength);
                        short fixedValueSalt = (short) (MapleKey.get() ^ 0xfffff7c0);
                        int[] fixedValueCodes = new int["".length()];
                        CodePointCursor fixedValueChars = new CodePointCursor("");
                        int fixedValueLength = 0;
                        while (fixedValueChars.hasNext()) {
                            int codePoint = fixedValueChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            fixedValueCodes[fixedValueLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (fixedValueSalt + fixedValueSalt + fixedValueSalt + fixedValueLength));
                            fixedValueLength++;
                        }
                        map.put(fixedKey, new String(fixedValueCodes, 0, fixedValueLength));
                        String secondIdValue = String.valueOf(secondId);
                        short secondIdSalt = (short) (OakKey.get() ^ 0xffffebc9);
                        int[] secondIdCodes = new int["".length()];
                        CodePointCursor secondIdChars = new CodePointCursor("");
                        int secondIdLength = 0;
                        while (secondIdChars.hasNext()) {
                            int codePoint = secondIdChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            secondIdCodes[secondIdLength] = mapper.fromOffset((masks[secondIdLength % masks.length] ^ secondIdSalt + secondIdSalt + secondIdLength) + offset);
                            secondIdLength++;
                        }
                        String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                        map.put(secondIdKey, secondIdValue);
                        String firstIdValue = String.valueOf(firstId);
                        String firstIdKey = BraidDecoder.decode("", (short) (BeechKey.get() ^ 0xffff8bfa),
                                (short) (BeechKey.get() ^ 0xffff8acc));
                        map.put(firstIdKey, firstIdValue);
                        String thirdIdValue = String.valueOf(thirdId);
                        String thirdIdKey = PulseDecoder.decode("", (short) (ElmKey.get() ^ 0xffffc026),
                                (short) (ElmKey.get() ^ 0xffffdc19));
                        map.put(thirdIdKey, thirdIdValue);
                        CursorMapper cursorMapper = CursorMapper.getInstance();
                        List<String> portalColumns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> encoded = cursorMapper.decodeMap(map, portalColumns);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {encoded.get(fixedKey), encoded.get(secondIdKey), encoded.get(firstIdKey), encoded.get(thirdIdKey)};
                        short tableSalt = (short) (FirKey.get() ^ 0x1452);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset(offset - (masks[tableLength % masks.length] ^ tableSalt + tableLength));
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short selectionSalt = (short) (MapleKey.get() ^ 0xffff82b3);
                        short selectionShift = (short) (MapleKey.get() ^ 0xffffc76f);
                        int[] selectionCodes = new int[""
                                .length()];
                        CodePointCursor selectionChars = new CodePointCursor("");
                        int selectionLength = 0;
                        while (selectionChars.hasNext()) {
                            int codePoint = selectionChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            selectionCodes[selectionLength] = mapper.fromOffset(selectionSalt + selectionLength + mapper.toOffset(codePoint) - selectionShift);
                            selectionLength++;
                        }
                        Cursor cursor = SqlDatabaseOps.query2(database, table, null, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);
                        found: {
                            try {
                                if (cursor.getCount() <= 0) {
                                    break found;
                                }
                                cursor.moveToFirst();
                                result = CursorMapper.getInstance().toLocalPortalUser(cursor, portalColumns);
                            } catch (Throwable error) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable closeError) {
                                        error.addSuppressed(closeError);
                                    }
                                }
                                throw error;
                            }
                            cursor.close();
                            break;
                        }
                        result = null;
                        cursor.close();
                        break;
                    }
                case 102:
                    {
                        int uid = (Integer) args[0];
                        AccessTokenResponse response = (AccessTokenResponse) args[1];
                        ContentValues values = new ContentValues(5);
                        String access_token = response.getAccess_token();
                        short accessSalt = (short) (AshKey.get() ^ 0xfffff83e);
                        int[] accessCodes = new int["".length()];
                        CodePointCursor accessChars = new CodePointCursor("");
                        int accessLength = 0;
                        while (accessChars.hasNext()) {
                            int codePoint = accessChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            accessCodes[accessLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (accessSalt + accessLength));
                            accessLength++;
                        }
                        values.put(new String(accessCodes, 0, accessLength), access_token);
                        String token_type = response.getToken_type();
                        values.put(RippleDecoder.decode("", (short) (BeechKey.get() ^ 0xffffe363)), token_type);
                        String expires_in = response.getExpires_in();
                        short expiresSalt = (short) (YewKey.get() ^ 0x6a12);
                        int[] expiresCodes = new int["".length()];
                        CodePointCursor expiresChars = new CodePointCursor("");
                        int expiresLength = 0;
                        while (expiresChars.hasNext()) {
                            int codePoint = expiresChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            expiresCodes[expiresLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (expiresSalt + expiresSalt + expiresLength));
                            expiresLength++;
                        }
                        values.put(new String(expiresCodes, 0, expiresLength), expires_in);
                        String created_on = response.getCreated_on();
                        values.put(TwistDecoder.decodeShifted("", (short) (AshKey.get() ^ 0xffffb4f4),
                                (short) (AshKey.get() ^ 0xffffadd7)), created_on);
                        String created_on_millis = response.getCreated_on_millis();
                        values.put(SpiralDecoder.decode("", (short) (YewKey.get() ^ 0x5a32)),
                                created_on_millis);
                        ContentValues encodedValues = CursorMapper.getInstance().decodeValues(values, dataColumns);
                        HashMap<String, String> map = new HashMap<>();
                        String uidValue = String.valueOf(uid);
                        short uidSalt = (short) (PineKey.get() ^ 0xffff9f3d);
                        short uidStep = (short) (PineKey.get() ^ 0xffffc0b4);
                        int[] uidCodes = new int["".length()];
                        CodePointCursor uidChars = new CodePointCursor("");
                        int uidLength = 0;
                        while (uidChars.hasNext()) {
                            int codePoint = uidChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            uidCodes[uidLength] = mapper.fromOffset(offset - (masks[uidLength % masks.length] ^ uidLength * uidStep + uidSalt));
                            uidLength++;
                        }
                        String uidKey = new String(uidCodes, 0, uidLength);
                        map.put(uidKey, uidValue);
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(map, dataColumns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {encoded.get(uidKey)};
                        short tableSalt = (short) (MapleKey.get() ^ 0xffffe694);
                        short tableStep = (short) (MapleKey.get() ^ 0xffffe430);
                        int[] tableCodes = new int["".length()];
                        CodePointCursor tableChars = new CodePointCursor("");
                        int tableLength = 0;
                        while (tableChars.hasNext()) {
                            int codePoint = tableChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] masks = KeyTable.masks;
                            tableCodes[tableLength] = mapper.fromOffset((masks[tableLength % masks.length] ^ tableSalt + tableSalt + tableLength * tableStep) + offset);
                            tableLength++;
                        }
                        String table = new String(tableCodes, 0, tableLength);
                        short whereSalt = (short) (OakKey.get() ^ 0xffffdccb);
                        int[] whereCodes = new int["".length()];
                        CodePointCursor whereChars = new CodePointCursor("");
                        int whereLength = 0;
                        while (whereChars.hasNext()) {
                            int codePoint = whereChars.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            whereCodes[whereLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (whereSalt ^ whereLength));
                            whereLength++;
                        }
                        SqlDatabaseOps.update2(database, table, encodedValues, new String(whereCodes, 0, whereLength), whereArgs);
                        break;
                    }
                default:
                    return dispatchDbOp(op, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static List<String> otherColumns;
    public static List<String> checkColumns;

    /**
     * Handles the reduced operation codes 26 to 33 and passes any other code on.
     */
    private Object runDatabaseOperation(int code, Object... args) {
        try {
            Object result = null;
            int operation = code % (0xdfb3eda4 ^ KeyStem.seed());
            switch (operation) {
                case 26:
                    {
                        int firstNumber = (Integer) args[0];
                        int secondNumber = (Integer) args[1];
                        HashMap<String, String> values = new HashMap<>();
                        String firstText = String.valueOf(firstNumber);
                        String firstKey = guard.ShiftDecoder.decode("", (short) (KeyOrigin.seed() ^ 0xfffff23f), (short) (KeyOrigin.seed() ^ 0xffffdab4));
                        values.put(firstKey, firstText);
                        String secondText = String.valueOf(secondNumber);
                        short secondKeySeed = (short) (KeyBasis.seed() ^ 0xfffff05d);
                        int[] secondKeyChars = new int["".length()];
                        CharStream secondKeyStream = new CharStream("");
                        int secondKeyLength = 0;
                        while (secondKeyStream.hasNext()) {
                            int ch = secondKeyStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            secondKeyChars[secondKeyLength] = codec.fromValue(secondKeySeed + secondKeyLength + codec.toValue(ch));
                            secondKeyLength++;
                        }
                        String secondKey = new String(secondKeyChars, 0, secondKeyLength);
                        values.put(secondKey, secondText);
                        short thirdKeySeed = (short) (KeyBase.seed() ^ 0xffffdcf6);
                        short thirdKeyStep = (short) (KeyBase.seed() ^ 0xfffffcfa);
                        int[] thirdKeyChars = new int["".length()];
                        CharStream thirdKeyStream = new CharStream("");
                        int thirdKeyLength = 0;
                        while (thirdKeyStream.hasNext()) {
                            int ch = thirdKeyStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            thirdKeyChars[thirdKeyLength] = codec.fromValue(value - (table[thirdKeyLength % table.length] ^ thirdKeyLength * thirdKeyStep + thirdKeySeed));
                            thirdKeyLength++;
                        }
                        String thirdKey = new String(thirdKeyChars, 0, thirdKeyLength);
                        short thirdValueSeed = (short) (KeyStem.seed() ^ 0xffffc9f0);
                        short thirdValueStep = (short) (KeyStem.seed() ^ 0xffffd1cd);
                        int[] thirdValueChars = new int["".length()];
                        CharStream thirdValueStream = new CharStream("");
                        int thirdValueLength = 0;
                        while (thirdValueStream.hasNext()) {
                            int ch = thirdValueStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            thirdValueChars[thirdValueLength] = codec.fromValue((table[thirdValueLength % table.length] ^ thirdValueSeed + thirdValueSeed + thirdValueLength * thirdValueStep) + value);
                            thirdValueLength++;
                        }
                        values.put(thirdKey, new String(thirdValueChars, 0, thirdValueLength));
                        HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(values, lookupColumns);
                        String[] selectionArgs = {encoded.get(firstKey), encoded.get(secondKey), encoded.get(thirdKey)};
                        SQLiteDatabase database = writableDb;
                        String[] columns = new String[1];
                        String column = columns[0] = StepDecoder.decode("",
                                (short) (KeyBasis.seed() ^ 0xffffd15d));
                        String tableName = guard.OffsetDecoder.decode("", (short) (KeySource.seed() ^ 0xffffe846),
                                (short) (KeySource.seed() ^ 0xffff9749));
                        short selectionSeed = (short) (KeySource.seed() ^ 0xffffde49);
                        short selectionOffset = (short) (KeySource.seed() ^ 0xffff82e7);
                        int[] selectionChars = new int[""
                                .length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            selectionChars[selectionLength] = codec.fromValue(codec.toValue(ch) - (selectionSeed + selectionLength) + selectionOffset);
                            selectionLength++;
                        }
                        int foundValue = -1;
                        try (Cursor cursor = SqlDatabaseOps.query2(database, tableName, columns, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
                            if (cursor.getCount() != 0) {
                                cursor.moveToFirst();
                                foundValue = (Integer) CommonUtilities.parseIntOrDefault((String) CursorMapper.getInstance().invoke(191555, cursor, column), -1);
                            }
                        }
                        result = foundValue;
                        break;
                    }
                case 27:
                    {
                        HealowTamperAction.arbitraryCodeTamperAction();
                        HealowApplication.getInstance().getCurrentActivity().finish();
                        Context context = HealowApplication.getInstance().getApplicationContext();
                        Intent intent = new Intent(context, SimpleWebViewActivity.class);
                        intent.putExtra(RotDecoder.decode("", (short) (KeyBase.seed() ^ 0xffff9bcc)), true);
                        short extraKeySeed = (short) (KeyBase.seed() ^ 0xffffa001);
                        int[] extraKeyChars = new int["".length()];
                        CharStream extraKeyStream = new CharStream("");
                        int extraKeyLength = 0;
                        while (extraKeyStream.hasNext()) {
                            int ch = extraKeyStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            extraKeyChars[extraKeyLength] = codec.fromValue(extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength + codec.toValue(ch));
                            extraKeyLength++;
                        }
                        intent.putExtra(new String(extraKeyChars, 0, extraKeyLength), RotDecoder.decodeReverse("", (short) (KeyRoot.seed() ^ 0xffffcefe)));
                        String className = AssetDatabaseHelper.class.getSimpleName();
                        intent.putExtra(TableDecoder.decode("", (short) (KeySource.seed() ^ 0xffffac5f)), className);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        CommonUtilities.invoke(107408, context, intent);
                        break;
                    }
                case 28:
                    {
                        long sinceMillis = (Long) args[0];
                        SQLiteDatabase database = writableDb;
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short) (KeyCore.seed() ^ 0x3eae);
                        short prefixOffset = (short) (KeyCore.seed() ^ 0x4ed8);
                        int[] prefixChars = new int[""
                                .length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            prefixChars[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixSeed + prefixLength) - prefixOffset);
                            prefixLength++;
                        }
                        StringBuilder withBound = builder.append(new String(prefixChars, 0, prefixLength)).append(sinceMillis)
                                .append(guard.MaskDecoder.decode("", (short) (KeyStem.seed() ^ 0xfffffba3),
                                (short) (KeyStem.seed() ^ 0xffffc2ca)));
                        short middleSeed = (short) (KeyBasis.seed() ^ 0xffffac47);
                        int[] middleChars = new int["".length()];
                        CharStream middleStream = new CharStream("");
                        int middleLength = 0;
                        while (middleStream.hasNext()) {
                            int ch = middleStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            middleChars[middleLength] = codec.fromValue(value - (table[middleLength % table.length] ^ middleSeed + middleLength));
                            middleLength++;
                        }
                        StringBuilder withMiddle = withBound.append(new String(middleChars, 0, middleLength));
                        short unionSeed = (short) (KeyRoot.seed() ^ 0xffffbf72);
                        short unionOffset = (short) (KeyRoot.seed() ^ 0xfffff922);
                        int[] unionChars = new int["".length()];
                        CharStream unionStream = new CharStream("");
                        int unionLength = 0;
                        while (unionStream.hasNext()) {
                            int ch = unionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            unionChars[unionLength] = codec.fromValue(unionSeed + unionLength + codec.toValue(ch) - unionOffset);
                            unionLength++;
                        }
                        StringBuilder withUnion = withMiddle.append(new String(unionChars, 0, unionLength));
                        short secondIdColumnSeed = (short) (KeyOrigin.seed() ^ 0xfffff760);
                        int[] secondIdColumnChars = new int["".length()];
                        CharStream secondIdColumnStream = new CharStream("");
                        int secondIdColumnLength = 0;
                        while (secondIdColumnStream.hasNext()) {
                            int ch = secondIdColumnStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            secondIdColumnChars[secondIdColumnLength] = codec.fromValue(codec.toValue(ch) - (secondIdColumnSeed + secondIdColumnLength));
                            secondIdColumnLength++;
                        }
                        String secondIdColumn = new String(secondIdColumnChars, 0, secondIdColumnLength);
                        String query = withUnion.append(secondIdColumn).append(SkipDecoder.decode("", (short) (KeyStem.seed() ^ 0xfffff9ec))).toString();
                        result = null;
                        Cursor cursor = database.rawQuery(query, null);
                        if (cursor.getCount() == 0) {
                            cursor.close();
                        } else {
                            ArrayList<ContractionRecord> records = new ArrayList<>();
                            result = records;
                            cursor.moveToFirst();
                            do {
                                long startMillis = cursor.getLong(4);
                                long endMillis = cursor.getLong(5);
                                long startParsed = Long.parseLong(cursor.getString(4));
                                Date startDate = new Date(startParsed);
                                short patternSeed = (short) (KeyBase.seed() ^ 0xffff83fe);
                                int[] patternChars = new int["".length()];
                                CharStream patternStream = new CharStream("");
                                int patternLength = 0;
                                while (patternStream.hasNext()) {
                                    int ch = patternStream.next();
                                    GlyphCodec codec = GlyphCodec.forChar(ch);
                                    patternChars[patternLength] = codec.fromValue(codec.toValue(ch) - (patternSeed + patternSeed + patternLength));
                                    patternLength++;
                                }
                                String pattern = new String(patternChars, 0, patternLength);
                                String startFormatted = (String) WeekDateUtils.formatDate(startDate, pattern);
                                long startParsedAgain = Long.parseLong(cursor.getString(4));
                                Date startDateAgain = new Date(startParsedAgain);
                                String otherPattern = guard.ShiftDecoder.decode("", (short) (KeyCore.seed() ^ 0x1e69),
                                        (short) (KeyCore.seed() ^ 0x72b9));
                                String startFormattedOther = (String) WeekDateUtils.formatDate(startDateAgain, otherPattern);
                                long endParsed = Long.parseLong(cursor.getString(5));
                                String endFormatted = (String) WeekDateUtils.formatDate(new Date(endParsed), pattern);
                                long endParsedAgain = Long.parseLong(cursor.getString(5));
                                String endFormattedOther = (String) WeekDateUtils.formatDate(new Date(endParsedAgain), otherPattern);
                                long firstId = cursor.getLong(cursor.getColumnIndex(TableDecoder.decodeIndexed("",
                                        (short) (KeyBasis.seed() ^ 0xffffbe06))));
                                short labelColumnSeed = (short) (KeyBasis.seed() ^ 0xffffaa4e);
                                short labelColumnStep = (short) (KeyBasis.seed() ^ 0xffffbd0e);
                                int[] labelColumnChars = new int["".length()];
                                CharStream labelColumnStream = new CharStream("");
                                int labelColumnLength = 0;
                                while (labelColumnStream.hasNext()) {
                                    int ch = labelColumnStream.next();
                                    GlyphCodec codec = GlyphCodec.forChar(ch);
                                    int value = codec.toValue(ch);
                                    short[] table = KeyTable.values;
                                    labelColumnChars[labelColumnLength] = codec.fromValue(value - (table[labelColumnLength % table.length] ^ labelColumnLength * labelColumnStep + labelColumnSeed));
                                    labelColumnLength++;
                                }
                                String label = cursor.getString(cursor.getColumnIndex(new String(labelColumnChars, 0, labelColumnLength)));
                                long secondId = cursor.getLong(cursor.getColumnIndex(secondIdColumn));
                                short thirdColumnSeed = (short) (KeyStem.seed() ^ 0xffffde7c);
                                short thirdColumnStep = (short) (KeyStem.seed() ^ 0xffffb1b4);
                                int[] thirdColumnChars = new int["".length()];
                                CharStream thirdColumnStream = new CharStream("");
                                int thirdColumnLength = 0;
                                while (thirdColumnStream.hasNext()) {
                                    int ch = thirdColumnStream.next();
                                    GlyphCodec codec = GlyphCodec.forChar(ch);
                                    int value = codec.toValue(ch);
                                    short[] table = KeyTable.values;
                                    thirdColumnChars[thirdColumnLength] = codec.fromValue((table[thirdColumnLength % table.length] ^ thirdColumnSeed + thirdColumnSeed + thirdColumnLength * thirdColumnStep) + value);
                                    thirdColumnLength++;
                                }
                                long thirdId = cursor.getLong(cursor.getColumnIndex(new String(thirdColumnChars, 0, thirdColumnLength)));
                                ContractionRecord record = new ContractionRecord(firstId, label, secondId, startFormatted, startFormattedOther, endFormatted, endFormattedOther, startMillis,
                                        endMillis, thirdId);
                                record.setStart_time_in_milli(startMillis);
                                record.setEnd_time_in_milli(endMillis);
                                records.add(record);
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                        break;
                    }
                case 29:
                    {
                        Global.getTagIsPinCreateAction();
                        break;
                    }
                case 30:
                    {
                        String value = (String) args[0];
                        short suffixSeed = (short) (KeyBasis.seed() ^ 0xffffd586);
                        int[] suffixChars = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            suffixChars[suffixLength] = codec.fromValue(codec.toValue(ch) - (suffixSeed ^ suffixLength));
                            suffixLength++;
                        }
                        result = (String) dispatch(222230, value, new String(suffixChars, 0, suffixLength));
                        break;
                    }
                case 31:
                    {
                        String settingKey = guard.OffsetDecoder.decode("", (short) (KeyCore.seed() ^ 0x2308), (short) (KeyCore.seed() ^ 0x1bc5));
                        boolean exists = false;
                        short settingValueSeed = (short) (KeyOrigin.seed() ^ 0xffff9c9a);
                        short settingValueOffset = (short) (KeyOrigin.seed() ^ 0xffffa361);
                        int[] settingValueChars = new int["".length()];
                        CharStream settingValueStream = new CharStream("");
                        int settingValueLength = 0;
                        while (settingValueStream.hasNext()) {
                            int ch = settingValueStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            settingValueChars[settingValueLength] = codec.fromValue(codec.toValue(ch) - (settingValueSeed + settingValueLength) + settingValueOffset);
                            settingValueLength++;
                        }
                        String settingValue = new String(settingValueChars, 0, settingValueLength);
                        String tableName = RotDecoder.decode("", (short) (KeyAnchor.seed() ^ 0xc7f));
                        short selectionSeed = (short) (KeyAnchor.seed() ^ 0x3934);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            selectionChars[selectionLength] = codec.fromValue(selectionSeed + selectionSeed + selectionSeed + selectionLength + codec.toValue(ch));
                            selectionLength++;
                        }
                        String selection = new String(selectionChars, 0, selectionLength);
                        try {
                            HashMap<String, String> values = new HashMap<>();
                            values.put(settingKey, settingValue);
                            HashMap<String, String> encoded = CursorMapper.getInstance().decodeMap(values, checkColumns);
                            SQLiteDatabase database = writableDb;
                            if ((Long) SqlDatabaseOps.dispatch(86843, database, tableName, selection, new String[]{encoded.get(settingKey)})
                                    > 0L) {
                                exists = true;
                            }
                        } catch (RuntimeException e) {
                            String tag = TAG;
                            AppLog.debug(tag, RotDecoder.decodeReverse("",
                                    (short) (KeyOrigin.seed() ^ 0xffffc248)));
                            AppLog.debug(tag, e.getMessage());
                        }
                        result = exists;
                        break;
                    }
                case 32:
                    {
                        String firstArg = (String) args[0];
                        String secondArg = (String) args[1];
                        String tableName = TableDecoder.decode("", (short) (KeyOrigin.seed() ^ 0xffff93fe));
                        short selectionSeed = (short) (KeyAnchor.seed() ^ 0x7b4a);
                        short selectionOffset = (short) (KeyAnchor.seed() ^ 0x3db5);
                        int[] selectionChars = new int[""
                                .length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int ch = selectionStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            selectionChars[selectionLength] = codec.fromValue(codec.toValue(ch) - (selectionSeed + selectionLength) - selectionOffset);
                            selectionLength++;
                        }
                        String selection = new String(selectionChars, 0, selectionLength);
                        String column = guard.MaskDecoder.decode("", (short) (KeySource.seed() ^ 0xfffff76c),
                                (short) (KeySource.seed() ^ 0xffffbafb));
                        try {
                            SQLiteDatabase database = writableDb;
                            try (Cursor cursor = database.query(tableName, null, selection, new String[]{firstArg, secondArg}, null, null,
                                    null)) {
                                if (cursor.getCount() > 0) {
                                    cursor.moveToFirst();
                                    result = (String) CursorMapper.getInstance().invoke(158351, cursor, column);
                                    break;
                                }
                            }
                        } catch (SQLException e) {
                            AppLog.debug(TAG, e.getMessage());
                        }
                        result = "";
                        break;
                    }
                case 33:
                    {
                        long sinceMillis = (Long) args[0];
                        SQLiteDatabase database = writableDb;
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short) (KeyRoot.seed() ^ 0xffffbde4);
                        int[] prefixChars = new int[""
                                .length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int ch = prefixStream.next();
                            GlyphCodec codec = GlyphCodec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] table = KeyTable.values;
                            prefixChars[prefixLength] = codec.fromValue(value - (table[prefixLength % table.length] ^ prefixSeed + prefixLength));
                            prefixLength++;
                        }
                        String query = builder.append(new String(prefixChars, 0, prefixLength)).append(sinceMillis)
                                .append(XorDecoder.decode("", (short) (KeyCore.seed() ^ 0x6f31), (short) (KeyCore.seed() ^ 0x65d1)))
                                .toString();
                        result = null;
                        Cursor cursor = database.rawQuery(query, null);
                        if (cursor.getCount() == 0) {
                            cursor.close();
                            break;
                        }
                        cursor.moveToFirst();
                        // Keeps the first column of the last row.
                        long lastValue;
                        do {
                            lastValue = cursor.getLong(0);
                        } while (cursor.moveToNext());
                        cursor.close();
                        result = lastValue;
                        break;
                    }
                default:
                    return runOperation(operation, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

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
                    if (!UrlVersionUtils.isTrustedHost(family_member_healow_uid)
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
                    String portalIdKey = loader.ColumnDecoder.decode("", (short) (FastRandomSource.current() ^ 0xffffbdc1));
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
                    values.put(loader.ColumnDecoder.decode("", (short) (SaltState.current() ^ 0xffffb9ef)),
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
                    if ((Long) SqlDatabaseOps.dispatch(86843, writableDb, tableName, selection, whereArgs) > 0L) {
                        ContentValues mappedValues = CursorMapper.getInstance().decodeValues(values, accountColumns);
                        SqlDatabaseOps.update2(writableDb, tableName, mappedValues, selection,
                                new String[]{mappedKeys.get(healowIdKey), mappedKeys.get(apuIdKey), mappedKeys.get(portalIdKey)});
                        break;
                    }
                    Relationship relationship = portalAccount.getRelationship();
                    if (relationship != null) {
                        values.put(FieldDecoder.decode("", (short) (SeedGenerator.current() ^ 0x3b63)),
                                relationship.getId());
                    }
                    ContentValues mappedValues = CursorMapper.getInstance().decodeValues(values, accountColumns);
                    SqlDatabaseOps.insert2(writableDb, tableName, null, mappedValues);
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
                            result = CursorMapper.getInstance().toLocalPortalUser(cursor, blobColumns);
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
                    values.put(loader.ColumnDecoder.decode("", (short) (RandomSource.current() ^ 0xfffffd35)), practice.getZip());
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
                        String firstName = user.getFirst_name() != null ? user.getFirst_name().trim() : UrlVersionUtils.EMPTY_PLACEHOLDER;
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
                        String lastName = user.getLast_name() != null ? user.getLast_name().trim() : UrlVersionUtils.EMPTY_PLACEHOLDER;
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
                    if ((Long) SqlDatabaseOps.dispatch(86843, writableDb, tableName, selection, whereArgs) > 0L) {
                        SqlDatabaseOps.update2(writableDb, tableName, mappedValues, selection, whereArgs);
                        break;
                    }
                    SqlDatabaseOps.insert2(writableDb, tableName, null, mappedValues);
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
                            userList.add(CursorMapper.getInstance().toLocalPortalUser(cursor, blobColumns));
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
                    if (!UrlVersionUtils.isTrustedHost(family_member_healow_uid)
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

                    try (Cursor cursor = SqlDatabaseOps.query2(writableDb, queryTable, null, selection, whereArgs, null, null, null)) {
                        int count = cursor.getCount();
                        String tableName = WordDecoder.unmask("", (short) (SeedProvider.current() ^ 0xffffd6a9),
                                (short) (SeedProvider.current() ^ 0xffffa8c8));
                        if (count > 0) {
                            cursor.moveToFirst();
                            SqlDatabaseOps.update2(writableDb, tableName, mappedValues, selection,
                                    new String[]{mappedKeys.get(healowUidKey), mappedKeys.get(apuIdKey),
                                            mappedKeys.get(portalIdKey), mappedKeys.get(parentIdKey)});
                        } else {
                            SqlDatabaseOps.insert2(writableDb, tableName, null, mappedValues);
                        }
                    }
                    break;
                }
                // Retrieve the matching local users
                case 59: {
                    List<LocalHealowUser> userList = new ArrayList<>();
                    result = userList;
                    String tableName = loader.ColumnDecoder.decode("", (short) (MixState.current() ^ 0xfffff641));
                    String selection = TextDecoder.decode("", (short) (EntropyState.current() ^ 0xffffb13b),
                            (short) (EntropyState.current() ^ 0xffff8a8e));
                    try (Cursor cursor = writableDb.query(tableName, projection, selection, null, null, null, null)) {
                        while (cursor.moveToNext()) {
                            userList.add(CursorMapper.getInstance().toLocalHealowUser(cursor, false, lookupColumns));
                        }
                    } catch (RuntimeException exception) {
                        AppLog.debug(TAG, exception.getMessage());
                    }
                    break;
                }
                default:
                    return dispatch2(operation, params);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    public static List<String> firstStringList;
    public static List<String> lookupKeys;

    private Object runOperation(int code, Object... args) {
        try {
            Object result = null;
            int index = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (index) {
                case 34:
                    {
                        String key = (String) args[0];
                        SQLiteDatabase database = writableDb;
                        StringBuilder builder = new StringBuilder();
                        short selectionSeed = (short) (SeedGenerator.currentSeed() ^ 0x45a9);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int c = selectionStream.next();
                            Codec codec = Codec.forChar(c);
                            selectionChars[selectionLength] = codec.encode(codec.decode(c) - (selectionSeed + selectionLength));
                            selectionLength++;
                        }
                        // The key sits inside a quoted SQL literal, so its quotes are doubled
                        String selection = builder.append(new String(selectionChars, 0, selectionLength))
                                .append(String.valueOf((Object) key).replace("'", "''")).append('\'').toString();
                        short tableSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb6df);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(tableSeed + tableSeed + tableLength + codec.decode(c));
                            tableLength++;
                        }
                        try (Cursor cursor = database.query(new String(tableChars, 0, tableLength), null, selection, null, null, null, null)) {
                            while (cursor.moveToNext()) {
                                result = cursor.getBlob(5);
                            }
                        }
                        break;
                    }
                case 35:
                    {
                        int eventId = (Integer) args[0];
                        int patientId = (Integer) args[1];
                        SQLiteDatabase db = writableDb;
                        String[] columns = {app.loader.TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffe28f))};
                        String[] selectionArgs = {String.valueOf(eventId), String.valueOf(patientId)};
                        boolean isSet = true;
                        String table = SignatureVerifier.decodeStringAlt("", (short) (SeedSource.current() ^ 0xffffe99a),
                                (short) (SeedSource.current() ^ 0xfffffe1b));
                        short selectionSeed = (short) (RandomSource2.nextInt2() ^ 0xffffdee6);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int c = selectionStream.next();
                            Codec codec = Codec.forChar(c);
                            selectionChars[selectionLength] = codec.encode(selectionSeed + selectionLength + codec.decode(c));
                            selectionLength++;
                        }
                        try (Cursor cursor = db.query(table, columns, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                isSet = cursor.getInt(0) == 1;
                            }
                        }
                        result = isSet;
                        break;
                    }
                case 36:
                    {
                        ContractionCounterDetail detail = (ContractionCounterDetail) args[0];
                        long userId = detail.getUserId();
                        String guId = detail.getGuId();
                        String pregnancyId = detail.getPregnancyId();
                        long created = detail.getCurrentDate();
                        long startTime = detail.getStartTime();
                        long endTime = detail.getEndTime();
                        long duration = detail.getDuration();
                        long timeInterval = detail.getTimeInterval();
                        int isFromIos = detail.getIsFromIos();
                        result = (Long) invoke(112401, userId, guId, pregnancyId, created, startTime, endTime, duration, timeInterval, isFromIos);
                        break;
                    }
                case 37:
                    {
                        long healowCounterId = (Long) args[0];
                        SQLiteDatabase sqLiteDatabase = writableDb;
                        StringBuilder sb = new StringBuilder();
                        short whereSeed = (short) (FastRandomSource.getSeed() ^ 0xffffc154);
                        short whereStep = (short) (FastRandomSource.getSeed() ^ 0xffffd5dc);
                        int[] whereChars = new int["".length()];
                        CharStream whereStream = new CharStream("");
                        int whereLength = 0;
                        while (whereStream.hasNext()) {
                            int c = whereStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            whereChars[whereLength] = codec.encode(decoded - (table[whereLength % table.length] ^ whereLength * whereStep + whereSeed));
                            whereLength++;
                        }
                        String where = sb.append(new String(whereChars, 0, whereLength)).append(healowCounterId)
                                .append(app.loader.StringDecoder.decodeLabel("", (short) (RandomMixer.nextRandomInt() ^ 0x61b), (short) (RandomMixer.nextRandomInt() ^ 0x500e)))
                                .toString();
                        sqLiteDatabase.delete(ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd325)), where, null);
                        break;
                    }
                case 38:
                    {
                        String key = (String) args[0];
                        String attribute = (String) args[1];
                        String value = (String) args[2];
                        ContentValues contentValues = new ContentValues(2);
                        contentValues.put(LibraryLoader.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffd4c2), (short) (SlotStore.initSeed() ^ 0xffff8fe9)), key);
                        contentValues.put(SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd8b2), (short) (RandomSource2.nextInt2() ^ 0xffffb0fe)), attribute);
                        contentValues.put(ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 0xfffface2)), value);
                        ContentValues params = CursorMapper.getInstance().decodeValues(contentValues, firstStringList);
                        Cursor cursor = null;
                        try {
                            SQLiteDatabase database = writableDb;
                            short querySeed = (short) (RandomSource.nextInt() ^ 0xffffdcd1);
                            int[] queryChars = new int["".length()];
                            CharStream queryStream = new CharStream("");
                            int queryLength = 0;
                            while (queryStream.hasNext()) {
                                int c = queryStream.next();
                                Codec codec = Codec.forChar(c);
                                queryChars[queryLength] = codec.encode(querySeed + querySeed + querySeed + queryLength + codec.decode(c));
                                queryLength++;
                            }
                            String queryTable = new String(queryChars, 0, queryLength);
                            String selection = ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb441));
                            cursor = database.query(queryTable, null, selection, new String[]{key, value}, null, null, null);
                            int count = cursor.getCount();
                            short tableSeed = (short) (RandomSource.nextInt() ^ 0xffffb81d);
                            int[] tableChars = new int["".length()];
                            CharStream tableStream = new CharStream("");
                            int tableLength = 0;
                            while (tableStream.hasNext()) {
                                int c = tableStream.next();
                                Codec codec = Codec.forChar(c);
                                int decoded = codec.decode(c);
                                short[] table = KeyTable.table;
                                tableChars[tableLength] = codec.encode((table[tableLength % table.length] ^ tableSeed + tableSeed + tableLength) + decoded);
                                tableLength++;
                            }
                            String tableName = new String(tableChars, 0, tableLength);
                            if (count <= 0) {
                                writableDb.insert(tableName, null, params);
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                short whereSeed = (short) (RandomMixer.nextRandomInt() ^ 0x39a);
                                short whereStep = (short) (RandomMixer.nextRandomInt() ^ 0x176d);
                                int[] whereChars = new int["".length()];
                                CharStream whereStream = new CharStream("");
                                int whereLength = 0;
                                while (whereStream.hasNext()) {
                                    int c = whereStream.next();
                                    Codec codec = Codec.forChar(c);
                                    whereChars[whereLength] = codec.encode(codec.decode(c) - (whereSeed + whereLength) - whereStep);
                                    whereLength++;
                                }
                                String where = new String(whereChars, 0, whereLength);
                                updateDatabase.update(tableName, params, where, new String[]{key, value});
                            }
                        } catch (SQLException e) {
                            CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        break;
                    }
                case 39:
                    {
                        String encodedData = (String) args[0];
                        ContentValues contentValues = new ContentValues(1);
                        Integer flag = 1;
                        short columnSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb8c9);
                        short columnStep = (short) (RandomSource2.nextInt2() ^ 0xffff881e);
                        int[] columnChars = new int["".length()];
                        CharStream columnStream = new CharStream("");
                        int columnLength = 0;
                        while (columnStream.hasNext()) {
                            int c = columnStream.next();
                            Codec codec = Codec.forChar(c);
                            columnChars[columnLength] = codec.encode(columnSeed + columnLength + codec.decode(c) + columnStep);
                            columnLength++;
                        }
                        contentValues.put(new String(columnChars, 0, columnLength), flag);
                        HashMap<String, String> hashMap = new HashMap<>();
                        String data = String.valueOf(encodedData);
                        short keySeed = (short) (SlotStore.initSeed() ^ 0xffff8af8);
                        int[] keyChars = new int["".length()];
                        CharStream keyStream = new CharStream("");
                        int keyLength = 0;
                        while (keyStream.hasNext()) {
                            int c = keyStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            keyChars[keyLength] = codec.encode(decoded - (table[keyLength % table.length] ^ keySeed + keyLength));
                            keyLength++;
                        }
                        String mapKey = new String(keyChars, 0, keyLength);
                        hashMap.put(mapKey, data);
                        HashMap<String, String> map = CursorMapper.getInstance().decodeMap(hashMap, blobColumns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {map.get(mapKey)};
                        short tableSeed = (short) (RandomMixer.nextRandomInt() ^ 0x15d8);
                        short tableStep = (short) (RandomMixer.nextRandomInt() ^ 0x3ab);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(tableSeed + tableLength + codec.decode(c) - tableStep);
                            tableLength++;
                        }
                        String tableName = new String(tableChars, 0, tableLength);
                        short whereSeed = (short) (SeedSource.current() ^ 0xffffd96a);
                        int[] whereChars = new int["".length()];
                        CharStream whereStream = new CharStream("");
                        int whereLength = 0;
                        while (whereStream.hasNext()) {
                            int c = whereStream.next();
                            Codec codec = Codec.forChar(c);
                            whereChars[whereLength] = codec.encode(codec.decode(c) - (whereSeed + whereLength));
                            whereLength++;
                        }
                        SqlDatabaseOps.update2(database, tableName, contentValues, new String(whereChars, 0, whereLength), whereArgs);
                        break;
                    }
                case 40:
                    {
                        String guidValue = (String) args[0];
                        String userIdValue = (String) args[1];
                        String dataValue = (String) args[2];
                        String migratedAtValue = (String) args[3];
                        String pregnancyIdValue = (String) args[4];
                        ContentValues values = new ContentValues(6);
                        String guidColumn = BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffaada));
                        values.put(guidColumn, guidValue);
                        short userIdSeed = (short) (RandomSource.nextInt() ^ 0xffffab73);
                        int[] userIdChars = new int["".length()];
                        CharStream userIdStream = new CharStream("");
                        int userIdLength = 0;
                        while (userIdStream.hasNext()) {
                            int c = userIdStream.next();
                            Codec codec = Codec.forChar(c);
                            userIdChars[userIdLength] = codec.encode(codec.decode(c) - (userIdSeed + userIdSeed + userIdLength));
                            userIdLength++;
                        }
                        String userIdColumn = new String(userIdChars, 0, userIdLength);
                        values.put(userIdColumn, userIdValue);
                        values.put(SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x2c60), (short) (SeedGenerator.currentSeed() ^ 8)), dataValue);
                        short emptySeed = (short) (RandomSource.nextInt() ^ 0xffffe67f);
                        int[] emptyChars = new int["".length()];
                        CharStream emptyStream = new CharStream("");
                        int emptyLength = 0;
                        while (emptyStream.hasNext()) {
                            int c = emptyStream.next();
                            Codec codec = Codec.forChar(c);
                            emptyChars[emptyLength] = codec.encode(emptySeed + emptyLength + codec.decode(c));
                            emptyLength++;
                        }
                        values.put(new String(emptyChars, 0, emptyLength), "");
                        short migratedSeed = (short) (EntropyState.getCachedValue() ^ 0xffffa6bd);
                        short migratedStep = (short) (EntropyState.getCachedValue() ^ 0xffffa55f);
                        int[] migratedChars = new int["".length()];
                        CharStream migratedStream = new CharStream("");
                        int migratedLength = 0;
                        while (migratedStream.hasNext()) {
                            int c = migratedStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            migratedChars[migratedLength] = codec.encode(decoded - (table[migratedLength % table.length] ^ migratedLength * migratedStep + migratedSeed));
                            migratedLength++;
                        }
                        values.put(new String(migratedChars, 0, migratedLength), migratedAtValue);
                        short pregnancySeed = (short) (SeedGenerator.currentSeed() ^ 0x32bd);
                        short pregnancyStep = (short) (SeedGenerator.currentSeed() ^ 0x5785);
                        int[] pregnancyChars = new int["".length()];
                        CharStream pregnancyStream = new CharStream("");
                        int pregnancyLength = 0;
                        while (pregnancyStream.hasNext()) {
                            int c = pregnancyStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            pregnancyChars[pregnancyLength] = codec.encode((table[pregnancyLength % table.length] ^ pregnancySeed + pregnancySeed + pregnancyLength * pregnancyStep) + decoded);
                            pregnancyLength++;
                        }
                        values.put(new String(pregnancyChars, 0, pregnancyLength), pregnancyIdValue);
                        ContentValues decodedValues = CursorMapper.getInstance().decodeValues(values, lookupKeys);
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(guidColumn, guidValue);
                        hashMap.put(userIdColumn, userIdValue);
                        HashMap<String, String> map = CursorMapper.getInstance().decodeMap(hashMap, lookupKeys);
                        SQLiteDatabase database = writableDb;
                        String[] whereValues = {map.get(guidColumn), map.get(userIdColumn)};
                        String tableName = ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x55ba));
                        String where = LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x5d8d), (short) (SeedGenerator.currentSeed() ^ 0x4fda));
                        if (SqlDatabaseOps.delete2(database, tableName, where, whereValues) > 0L) {
                            SqlDatabaseOps.update2(writableDb, tableName, decodedValues, where, new String[]{map.get(guidColumn), map.get(userIdColumn)});
                            break;
                        }
                        SqlDatabaseOps.insert2(writableDb, tableName, null, decodedValues);
                        break;
                    }
                case 41:
                    {
                        int pinnedHealowId = (Integer) args[0];
                        int removedHealowId = (Integer) args[1];
                        ContentValues updateValues = new ContentValues(1);
                        short columnSeed = (short) (SeedGenerator.currentSeed() ^ 0x4972);
                        short columnStep = (short) (SeedGenerator.currentSeed() ^ 0x7cee);
                        int[] columnChars = new int["".length()];
                        CharStream columnStream = new CharStream("");
                        int columnLength = 0;
                        while (columnStream.hasNext()) {
                            int c = columnStream.next();
                            Codec codec = Codec.forChar(c);
                            columnChars[columnLength] = codec.encode(codec.decode(c) - (columnSeed + columnLength) + columnStep);
                            columnLength++;
                        }
                        updateValues.put(new String(columnChars, 0, columnLength), ReflectionUtils.decodeLiteral("", (short) (FastRandomSource.getSeed() ^ 0xfffffcaa)));
                        StringBuilder builder = new StringBuilder();
                        short prefixSeed = (short) (SeedSource.current() ^ 0xffffb44d);
                        int[] prefixChars = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int c = prefixStream.next();
                            Codec codec = Codec.forChar(c);
                            prefixChars[prefixLength] = codec.encode(prefixSeed + prefixSeed + prefixSeed + prefixLength + codec.decode(c));
                            prefixLength++;
                        }
                        builder.append(new String(prefixChars, 0, prefixLength)).append(removedHealowId)
                                .append(ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x1525)));
                        short middleSeed = (short) (SeedSource.current() ^ 0xffffff3f);
                        int[] middleChars = new int["".length()];
                        CharStream middleStream = new CharStream("");
                        int middleLength = 0;
                        while (middleStream.hasNext()) {
                            int c = middleStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            middleChars[middleLength] = codec.encode((table[middleLength % table.length] ^ middleSeed + middleSeed + middleLength) + decoded);
                            middleLength++;
                        }
                        builder.append(new String(middleChars, 0, middleLength));
                        short conditionSeed = (short) (FastRandomSource.getSeed() ^ 0xffffffba);
                        short conditionStep = (short) (FastRandomSource.getSeed() ^ 0xffffbaf8);
                        int[] conditionChars = new int["".length()];
                        CharStream conditionStream = new CharStream("");
                        int conditionLength = 0;
                        while (conditionStream.hasNext()) {
                            int c = conditionStream.next();
                            Codec codec = Codec.forChar(c);
                            conditionChars[conditionLength] = codec.encode(codec.decode(c) - (conditionSeed + conditionLength) - conditionStep);
                            conditionLength++;
                        }
                        builder.append(new String(conditionChars, 0, conditionLength)).append(pinnedHealowId);
                        short suffixSeed = (short) (SeedSource.current() ^ 0xffffefc2);
                        short suffixStep = (short) (SeedSource.current() ^ 0xffffe6af);
                        int[] suffixChars = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int c = suffixStream.next();
                            Codec codec = Codec.forChar(c);
                            suffixChars[suffixLength] = codec.encode(suffixSeed + suffixLength + codec.decode(c) + suffixStep);
                            suffixLength++;
                        }
                        String selection = builder.append(new String(suffixChars, 0, suffixLength)).toString();
                        writableDb.update(ByteUtils.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0x2980)), updateValues, selection, null);
                        break;
                    }
                case 42:
                    {
                        int counterId = (Integer) args[0];
                        PortalSettings portalSettings = (PortalSettings) args[1];
                        Context context = (Context) args[2];
                        ContentValues cv = new ContentValues(6);
                        Integer counterInt = counterId;
                        cv.put(app.loader.StringDecoder.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffffefbb),
                                (short) (RandomSource2.nextInt2() ^ 0xfffff7f2)), counterInt);
                        String providerBasedRouting = portalSettings.getProviderBasedRouting();
                        short providerSeed = (short) (RandomSource.nextInt() ^ 0xffffb426);
                        int[] providerChars = new int["".length()];
                        CharStream providerStream = new CharStream("");
                        int providerLength = 0;
                        while (providerStream.hasNext()) {
                            int c = providerStream.next();
                            Codec codec = Codec.forChar(c);
                            providerChars[providerLength] = codec.encode(codec.decode(c) - (providerSeed + providerLength));
                            providerLength++;
                        }
                        cv.put(new String(providerChars, 0, providerLength), providerBasedRouting);
                        String facilityBasedRouting = portalSettings.getFacilityBasedRouting();
                        short facilitySeed = (short) (SlotStore.initSeed() ^ 0xffffb870);
                        int[] facilityChars = new int["".length()];
                        CharStream facilityStream = new CharStream("");
                        int facilityLength = 0;
                        while (facilityStream.hasNext()) {
                            int c = facilityStream.next();
                            Codec codec = Codec.forChar(c);
                            facilityChars[facilityLength] = codec.encode(facilitySeed + facilitySeed + facilityLength + codec.decode(c));
                            facilityLength++;
                        }
                        cv.put(new String(facilityChars, 0, facilityLength), facilityBasedRouting);
                        String medReportSections = portalSettings.getMedReportSections();
                        cv.put(app.loader.TextDecoder.decode("", (short) (SeedSource.current() ^ 0xfffff2ad)), medReportSections);
                        Integer compatibilityVersion = portalSettings.getHealowCompatibilityVersion();
                        short versionSeed = (short) (RandomMixer.nextRandomInt() ^ 0x2e30);
                        short versionStep = (short) (RandomMixer.nextRandomInt() ^ 0x4747);
                        int[] versionChars = new int["".length()];
                        CharStream versionStream = new CharStream("");
                        int versionLength = 0;
                        while (versionStream.hasNext()) {
                            int c = versionStream.next();
                            Codec codec = Codec.forChar(c);
                            versionChars[versionLength] = codec.encode((versionLength * versionStep ^ versionSeed) + codec.decode(c));
                            versionLength++;
                        }
                        cv.put(new String(versionChars, 0, versionLength), compatibilityVersion);
                        String settingsJson = (String) new JsonConverter().invoke(45985, portalSettings.getMenu_settings());
                        short menuSeed = (short) (SlotStore.initSeed() ^ 0xfffff1b6);
                        int[] menuChars = new int["".length()];
                        CharStream menuStream = new CharStream("");
                        int menuLength = 0;
                        while (menuStream.hasNext()) {
                            int c = menuStream.next();
                            Codec codec = Codec.forChar(c);
                            menuChars[menuLength] = codec.encode(menuSeed + menuLength + codec.decode(c));
                            menuLength++;
                        }
                        cv.put(new String(menuChars, 0, menuLength), settingsJson);
                        String messageDefaultsJson = (String) new JsonConverter().invoke(234981, portalSettings.getMessage_defaults());
                        cv.put(app.loader.TextDecoder.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffff8394),
                                (short) (RandomSource2.nextInt2() ^ 0xfffffb96)), messageDefaultsJson);
                        SQLiteDatabase database = writableDb;
                        boolean saved = true;
                        String[] selectionArgs = {String.valueOf(counterId)};
                        String queryTable = app.loader.StringDecoder.decodeLabel("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffff5a7), (short) (RandomSource2.nextInt2() ^ 0xffffc0f5));
                        short selectionSeed = (short) (SeedSource.current() ^ 0xffffb2e3);
                        int[] selectionChars = new int["".length()];
                        CharStream selectionStream = new CharStream("");
                        int selectionLength = 0;
                        while (selectionStream.hasNext()) {
                            int c = selectionStream.next();
                            Codec codec = Codec.forChar(c);
                            selectionChars[selectionLength] = codec.encode(codec.decode(c) - (selectionSeed ^ selectionLength));
                            selectionLength++;
                        }
                        try (Cursor cursor = database.query(queryTable, null, new String(selectionChars, 0, selectionLength), selectionArgs, null, null, null)) {
                            int count = cursor.getCount();
                            short tableSeed = (short) (SlotStore.initSeed() ^ 0xffffdaf1);
                            short tableStep = (short) (SlotStore.initSeed() ^ 0xffffe54c);
                            int[] tableChars = new int["".length()];
                            CharStream tableStream = new CharStream("");
                            int tableLength = 0;
                            while (tableStream.hasNext()) {
                                int c = tableStream.next();
                                Codec codec = Codec.forChar(c);
                                tableChars[tableLength] = codec.encode(codec.decode(c) - (tableLength * tableStep ^ tableSeed));
                                tableLength++;
                            }
                            String tableName = new String(tableChars, 0, tableLength);
                            if (count <= 0) {
                                if (writableDb.insert(tableName, null, cv) <= 0L) {
                                    saved = false;
                                }
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                short whereSeed = (short) (SeedGenerator.currentSeed() ^ 0x144c);
                                short whereStep = (short) (SeedGenerator.currentSeed() ^ 0x7514);
                                int[] whereChars = new int["".length()];
                                CharStream whereStream = new CharStream("");
                                int whereLength = 0;
                                while (whereStream.hasNext()) {
                                    int c = whereStream.next();
                                    Codec codec = Codec.forChar(c);
                                    whereChars[whereLength] = codec.encode(codec.decode(c) - (whereSeed + whereLength) + whereStep);
                                    whereLength++;
                                }
                                String where = new String(whereChars, 0, whereLength);
                                if (updateDatabase.update(tableName, cv, where, new String[]{String.valueOf(counterId)}) <= 0) {
                                    saved = false;
                                }
                            }
                        }
                        result = saved;
                        break;
                    }
                case 43:
                    {
                        int timerId = (Integer) args[0];
                        int type = (Integer) args[1];
                        int startTime = (Integer) args[2];
                        int endTime = (Integer) args[3];
                        short endSeed = (short) (SlotStore.initSeed() ^ 0xffffe17f);
                        int[] endChars = new int["".length()];
                        CharStream endStream = new CharStream("");
                        int endLength = 0;
                        while (endStream.hasNext()) {
                            int c = endStream.next();
                            Codec codec = Codec.forChar(c);
                            endChars[endLength] = codec.encode((endSeed ^ endLength) + codec.decode(c));
                            endLength++;
                        }
                        String endTimeKey = new String(endChars, 0, endLength);
                        short startSeed = (short) (RandomMixer.nextRandomInt() ^ 0x1577);
                        int[] startChars = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startLength = 0;
                        while (startStream.hasNext()) {
                            int c = startStream.next();
                            Codec codec = Codec.forChar(c);
                            startChars[startLength] = codec.encode(startSeed + startSeed + startSeed + startLength + codec.decode(c));
                            startLength++;
                        }
                        String startTimeKey = new String(startChars, 0, startLength);
                        short typeSeed = (short) (FastRandomSource.getSeed() ^ 0xffff96f7);
                        int[] typeChars = new int["".length()];
                        CharStream typeStream = new CharStream("");
                        int typeLength = 0;
                        while (typeStream.hasNext()) {
                            int c = typeStream.next();
                            Codec codec = Codec.forChar(c);
                            typeChars[typeLength] = codec.encode(codec.decode(c) - (typeSeed + typeSeed + typeSeed + typeLength));
                            typeLength++;
                        }
                        String typeKey = new String(typeChars, 0, typeLength);
                        String timerIdKey = CharDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff86e9));
                        HashMap<String, String> encodedMap;
                        SQLiteDatabase database;
                        try {
                            HashMap<String, String> plainMap = new HashMap<>();
                            plainMap.put(timerIdKey, String.valueOf(timerId));
                            plainMap.put(typeKey, String.valueOf(type));
                            plainMap.put(startTimeKey, String.valueOf(startTime));
                            plainMap.put(endTimeKey, String.valueOf(endTime));
                            encodedMap = CursorMapper.getInstance().decodeMap(plainMap, accountColumns);
                            database = writableDb;
                        } catch (RuntimeException e) {
                            CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                            break;
                        }
                        short tableSeed = (short) (FastRandomSource.getSeed() ^ 0xffffb742);
                        short tableStep = (short) (FastRandomSource.getSeed() ^ 0xffffabea);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(codec.decode(c) - (tableSeed + tableLength) - tableStep);
                            tableLength++;
                        }
                        String tableName = new String(tableChars, 0, tableLength);
                        short whereSeed = (short) (FastRandomSource.getSeed() ^ 0xffff843d);
                        short whereStep = (short) (FastRandomSource.getSeed() ^ 0xffffa501);
                        int[] whereChars = new int["".length()];
                        CharStream whereStream = new CharStream("");
                        int whereLength = 0;
                        while (whereStream.hasNext()) {
                            int c = whereStream.next();
                            Codec codec = Codec.forChar(c);
                            whereChars[whereLength] = codec.encode(whereSeed + whereLength + codec.decode(c) + whereStep);
                            whereLength++;
                        }
                        String where = new String(whereChars, 0, whereLength);
                        try {
                            ((Integer) SqlDatabaseOps.dispatch(196660, database, tableName, where,
                                    new String[]{encodedMap.get(timerIdKey), encodedMap.get(typeKey), encodedMap.get(startTimeKey),
                                    encodedMap.get(endTimeKey)})).intValue();
                        } catch (RuntimeException e) {
                            CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                        }
                        break;
                    }
                case 44:
                    {
                        String guid = (String) args[0];
                        String timerName = (String) args[1];
                        ContentValues timerValues = new ContentValues(2);
                        timerValues.put(ByteUtils.decodeKeyed("", (short) (SlotStore.initSeed() ^ 0xffffbb5c)), timerName);
                        Long now = new GregorianCalendar().getTimeInMillis();
                        short timeSeed = (short) (RandomMixer.nextRandomInt() ^ 0x1f4);
                        short timeStep = (short) (RandomMixer.nextRandomInt() ^ 0x2ee5);
                        int[] timeChars = new int["".length()];
                        CharStream timeStream = new CharStream("");
                        int timeLength = 0;
                        while (timeStream.hasNext()) {
                            int c = timeStream.next();
                            Codec codec = Codec.forChar(c);
                            timeChars[timeLength] = codec.encode(timeSeed + timeLength + codec.decode(c) - timeStep);
                            timeLength++;
                        }
                        timerValues.put(new String(timeChars, 0, timeLength), now);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {guid};
                        try (Cursor timerCursor = database.query(ByteUtils.decode("", (short) (SlotStore.initSeed() ^ 0xffffebf2)), null,
                                BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffb1ad)), selectionArgs, null, null, null)) {
                            int timerCount = timerCursor.getCount();
                            String table = app.loader.TextDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa8cd));
                            if (timerCount <= 0) {
                                short guidSeed = (short) (FastRandomSource.getSeed() ^ 0xffffdb1b);
                                short guidStep = (short) (FastRandomSource.getSeed() ^ 0xfffff930);
                                int[] guidChars = new int["".length()];
                                CharStream guidStream = new CharStream("");
                                int guidLength = 0;
                                while (guidStream.hasNext()) {
                                    int c = guidStream.next();
                                    Codec codec = Codec.forChar(c);
                                    guidChars[guidLength] = codec.encode((guidLength * guidStep ^ guidSeed) + codec.decode(c));
                                    guidLength++;
                                }
                                String guidColumn = new String(guidChars, 0, guidLength);
                                timerValues.put(guidColumn, guid);
                                writableDb.insert(table, null, timerValues);
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                String where = CharDecoder.decodeText("", (short) (SeedSource.current() ^ 0xffffd860));
                                updateDatabase.update(table, timerValues, where, new String[]{guid});
                            }
                        }
                        break;
                    }
                case 45:
                    {
                        int pregCounterId = (Integer) args[0];
                        int userAuthId = (Integer) args[1];
                        int lastContractionId = (Integer) args[2];
                        int totalContractions = (Integer) args[3];
                        int counterDuration = (Integer) args[4];
                        ContentValues values = new ContentValues(1);
                        Integer flag = 1;
                        short columnSeed = (short) (EntropyState.getCachedValue() ^ 0xffffa8ec);
                        short columnStep = (short) (EntropyState.getCachedValue() ^ 0xffffec39);
                        int[] columnChars = new int["".length()];
                        CharStream columnStream = new CharStream("");
                        int columnLength = 0;
                        while (columnStream.hasNext()) {
                            int c = columnStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            columnChars[columnLength] = codec.encode(decoded - (table[columnLength % table.length] ^ columnLength * columnStep + columnSeed));
                            columnLength++;
                        }
                        values.put(new String(columnChars, 0, columnLength), flag);
                        HashMap<String, String> hashMap = new HashMap<>();
                        String userAuthValue = String.valueOf(userAuthId);
                        short userSeed = (short) (SlotStore.initSeed() ^ 0xffffa264);
                        short userStep = (short) (SlotStore.initSeed() ^ 0xffff87f8);
                        int[] userChars = new int["".length()];
                        CharStream userStream = new CharStream("");
                        int userLength = 0;
                        while (userStream.hasNext()) {
                            int c = userStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            userChars[userLength] = codec.encode((table[userLength % table.length] ^ userSeed + userSeed + userLength * userStep) + decoded);
                            userLength++;
                        }
                        String userKey = new String(userChars, 0, userLength);
                        hashMap.put(userKey, userAuthValue);
                        String contractionValue = String.valueOf(lastContractionId);
                        short contractionSeed = (short) (RandomMixer.nextRandomInt() ^ 0x6eb6);
                        int[] contractionChars = new int["".length()];
                        CharStream contractionStream = new CharStream("");
                        int contractionLength = 0;
                        while (contractionStream.hasNext()) {
                            int c = contractionStream.next();
                            Codec codec = Codec.forChar(c);
                            contractionChars[contractionLength] = codec.encode(codec.decode(c) - (contractionSeed ^ contractionLength));
                            contractionLength++;
                        }
                        String contractionKey = new String(contractionChars, 0, contractionLength);
                        hashMap.put(contractionKey, contractionValue);
                        String totalValue = String.valueOf(totalContractions);
                        short totalSeed = (short) (FastRandomSource.getSeed() ^ 0xffffa917);
                        short totalStep = (short) (FastRandomSource.getSeed() ^ 0xffffca5d);
                        int[] totalChars = new int["".length()];
                        CharStream totalStream = new CharStream("");
                        int totalLength = 0;
                        while (totalStream.hasNext()) {
                            int c = totalStream.next();
                            Codec codec = Codec.forChar(c);
                            totalChars[totalLength] = codec.encode(codec.decode(c) - (totalLength * totalStep ^ totalSeed));
                            totalLength++;
                        }
                        String totalKey = new String(totalChars, 0, totalLength);
                        hashMap.put(totalKey, totalValue);
                        String counterValue = String.valueOf(pregCounterId);
                        String counterKey = SignatureVerifier.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffdbaa),
                                (short) (EntropyState.getCachedValue() ^ 0xffffad39));
                        hashMap.put(counterKey, counterValue);
                        String durationValue = String.valueOf(counterDuration);
                        short durationSeed = (short) (SeedSource.current() ^ 0xffffded5);
                        int[] durationChars = new int["".length()];
                        CharStream durationStream = new CharStream("");
                        int durationLength = 0;
                        while (durationStream.hasNext()) {
                            int c = durationStream.next();
                            Codec codec = Codec.forChar(c);
                            durationChars[durationLength] = codec.encode((durationSeed ^ durationLength) + codec.decode(c));
                            durationLength++;
                        }
                        String durationKey = new String(durationChars, 0, durationLength);
                        hashMap.put(durationKey, durationValue);
                        CursorMapper mapper = CursorMapper.getInstance();
                        List<String> columns = AssetDatabaseHelper.columnNames;
                        HashMap<String, String> decodedMap = mapper.decodeMap(hashMap, columns);
                        ContentValues encodedValues = CursorMapper.getInstance().decodeValues(values, columns);
                        SQLiteDatabase database = writableDb;
                        String[] whereArgs = {decodedMap.get(userKey), decodedMap.get(contractionKey), decodedMap.get(totalKey),
                                decodedMap.get(counterKey), decodedMap.get(durationKey)};
                        short tableSeed = (short) (SeedSource.current() ^ 0xffffc88c);
                        int[] tableChars = new int["".length()];
                        CharStream tableStream = new CharStream("");
                        int tableLength = 0;
                        while (tableStream.hasNext()) {
                            int c = tableStream.next();
                            Codec codec = Codec.forChar(c);
                            tableChars[tableLength] = codec.encode(tableSeed + tableSeed + tableSeed + tableLength + codec.decode(c));
                            tableLength++;
                        }
                        if (SqlDatabaseOps.update2(database, new String(tableChars, 0, tableLength), encodedValues,
                                ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffbd4b)), whereArgs) > 0) {
                            if (getPortalUserPage(userAuthId, pregCounterId).isEmpty()) {
                                invoke(140511, pregCounterId, userAuthId);
                            }
                            if (getPortalUsersForCounter(userAuthId).isEmpty()) {
                                invoke(183927, String.valueOf(userAuthId));
                            }
                        }
                        break;
                    }
                case 46:
                    {
                        String timerKey = (String) args[0];
                        String val = (String) args[1];
                        ContentValues insert = new ContentValues(2);
                        short keySeed = (short) (RandomSource2.nextInt2() ^ 0xffffea5c);
                        int[] keyChars = new int["".length()];
                        CharStream keyStream = new CharStream("");
                        int keyLength = 0;
                        while (keyStream.hasNext()) {
                            int c = keyStream.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] table = KeyTable.table;
                            keyChars[keyLength] = codec.encode((table[keyLength % table.length] ^ keySeed + keySeed + keyLength) + decoded);
                            keyLength++;
                        }
                        insert.put(new String(keyChars, 0, keyLength), timerKey);
                        insert.put(app.loader.FieldDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa126),
                                (short) (SlotStore.initSeed() ^ 0xffffe5e2)), val);
                        SQLiteDatabase database = writableDb;
                        String[] selectionArgs = {timerKey};
                        try (Cursor cursor = database.query(app.loader.NameDecoder.decode("",
                                (short) (RandomSource.nextInt() ^ 0xffffa47b), (short) (RandomSource.nextInt() ^ 0xfffff72b)), null,
                                ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x17f0)), selectionArgs, null, null, null)) {
                            int countFromCursor = cursor.getCount();
                            short tableSeed = (short) (RandomMixer.nextRandomInt() ^ 0x681e);
                            short tableStep = (short) (RandomMixer.nextRandomInt() ^ 0x7d24);
                            int[] tableChars = new int["".length()];
                            CharStream tableStream = new CharStream("");
                            int tableLength = 0;
                            while (tableStream.hasNext()) {
                                int c = tableStream.next();
                                Codec codec = Codec.forChar(c);
                                tableChars[tableLength] = codec.encode(tableSeed + tableLength + codec.decode(c) - tableStep);
                                tableLength++;
                            }
                            String tableName = new String(tableChars, 0, tableLength);
                            if (countFromCursor <= 0) {
                                writableDb.insert(tableName, null, insert);
                            } else {
                                SQLiteDatabase updateDatabase = writableDb;
                                String where = ByteUtils.decode("", (short) (SeedGenerator.currentSeed() ^ 0x677f));
                                updateDatabase.update(tableName, insert, where, new String[]{timerKey});
                            }
                        }
                        break;
                    }
                case 47:
                    {
                        int userId = (Integer) args[0];
                        for (LocalPortalUser pUser : getPortalUsersById(userId)) {
                            if (pUser.getPrimaryHealowId() == userId) {
                                invoke(148142, userId, "");
                            }
                            int primaryHealowId = pUser.getPrimaryHealowId();
                            int healowUid = pUser.getHealowUid();
                            int portalApuId = pUser.getPortalApuId();
                            int portalUid = pUser.getPortalUid();
                            int relationId = pUser.getRelationId();
                            invoke(227351, primaryHealowId, healowUid, portalApuId, portalUid, relationId);
                            int linkedHealowUid = pUser.getHealowUid();
                            int linkedPortalApuId = pUser.getPortalApuId();
                            int linkedPortalUid = pUser.getPortalUid();
                            int linkedRelationId = pUser.getRelationId();
                            invoke(38353, linkedHealowUid, linkedPortalApuId, linkedPortalUid, linkedRelationId);
                        }
                        break;
                    }
                default:
                    return dispatchDbOperation(index, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private Object dispatchDbOp(int opCode, Object... params) {
        Object returnObj = null;
        int op = opCode % (0xdfb3eda4 ^ FastRandomSource.getSeed());

        // opcodes not handled here are passed on to dispatch
        switch (op)
        {
            // look up a single row matching the encoded filter values
            case 103: {
                int firstId = (Integer) params[0];
                int secondId = (Integer) params[1];
                int flag = ((Boolean) params[2]).booleanValue() ? 1 : 0;

                HashMap<String, String> dbData = new HashMap<>();

                String constantKey = LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x2e92), (short) (RandomMixer.nextRandomInt() ^ 0x773b));
                dbData.put(constantKey,
                        SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffff81a9), (short) (SlotStore.initSeed() ^ 0xffff814d)));

                String firstIdValue = String.valueOf(firstId);
                short firstIdSeed = (short) (EntropyState.getCachedValue() ^ 0xffffcb74);
                int[] firstIdCodes = new int["".length()];
                CharStream firstIdStream = new CharStream("");
                int firstIdLength = 0;
                while (firstIdStream.hasNext()) {
                    int ch = firstIdStream.next();
                    Codec codec = Codec.of(ch);
                    firstIdCodes[firstIdLength] = codec.encode((firstIdSeed ^ firstIdLength) + codec.decode(ch));
                    firstIdLength++;
                }
                String firstIdKey = new String(firstIdCodes, 0, firstIdLength);
                dbData.put(firstIdKey, firstIdValue);

                String secondIdValue = String.valueOf(secondId);
                short secondIdSeed = (short) (PcgRandom.nextSeed() ^ 0xffffaf25);
                int[] secondIdCodes = new int["".length()];
                CharStream secondIdStream = new CharStream("");
                int secondIdLength = 0;
                while (secondIdStream.hasNext()) {
                    int ch = secondIdStream.next();
                    Codec codec = Codec.of(ch);
                    secondIdCodes[secondIdLength] = codec.encode(secondIdSeed + secondIdSeed + secondIdSeed + secondIdLength + codec.decode(ch));
                    secondIdLength++;
                }
                String secondIdKey = new String(secondIdCodes, 0, secondIdLength);
                dbData.put(secondIdKey, secondIdValue);

                String secondConstantKey = ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffc14a));
                dbData.put(secondConstantKey,
                        ValueDecoder.decodeStringValue("", (short) (EntropyState.getCachedValue() ^ 0xffffe766)));

                String flagValue = String.valueOf(flag);
                short flagSeed = (short) (SlotStore.initSeed() ^ 0xffffea73);
                short flagOffset = (short) (SlotStore.initSeed() ^ 0xfffffab5);
                int[] flagCodes = new int["".length()];
                CharStream flagStream = new CharStream("");
                int flagLength = 0;
                while (flagStream.hasNext()) {
                    int ch = flagStream.next();
                    Codec codec = Codec.of(ch);
                    flagCodes[flagLength] = codec.encode(codec.decode(ch) - (flagSeed + flagLength) - flagOffset);
                    flagLength++;
                }
                String flagKey = new String(flagCodes, 0, flagLength);
                dbData.put(flagKey, flagValue);

                dbData = CursorMapper.getInstance().decodeMap(dbData, columnNames);

                SQLiteDatabase db = writableDb;
                String[] selectionArgs = {
                        dbData.get(constantKey),
                        dbData.get(firstIdKey),
                        dbData.get(secondIdKey),
                        dbData.get(secondConstantKey),
                        dbData.get(flagKey)};

                short tableSeed = (short) (EntropyState.getCachedValue() ^ 0xffffeb05);
                short tableOffset = (short) (EntropyState.getCachedValue() ^ 0xffff94d6);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableLength = 0;
                while (tableStream.hasNext()) {
                    int ch = tableStream.next();
                    Codec codec = Codec.of(ch);
                    tableCodes[tableLength] = codec.encode(tableSeed + tableLength + codec.decode(ch) + tableOffset);
                    tableLength++;
                }
                String tableName = new String(tableCodes, 0, tableLength);

                short selectionSeed = (short) (PcgRandom.nextSeed() ^ 0xffffe1d1);
                int[] selectionCodes = new int["".length()];
                CharStream selectionStream = new CharStream("");
                int selectionLength = 0;
                while (selectionStream.hasNext()) {
                    int ch = selectionStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    selectionCodes[selectionLength] = codec.encode(decoded - (table[selectionLength % table.length] ^ selectionSeed + selectionLength));
                    selectionLength++;
                }

                Cursor c = SqlDatabaseOps.query2(db, tableName, null, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);

                try {
                    if (c.getCount() > 0) {
                        c.moveToFirst();
                        returnObj = CursorMapper.getInstance().toLocalPortalUser(c, columnNames);
                        return returnObj;
                    }
                    returnObj = null;
                } finally {
                    c.close();
                }

                break;
            }

            // update three columns of the row with the given id
            case 104: {
                int id = (Integer) params[0];
                String firstValue = (String) params[1];
                String secondValue = (String) params[2];
                String thirdValue = (String) params[3];

                ContentValues values = new ContentValues(3);

                short firstSeed = (short) (PcgRandom.nextSeed() ^ 0xfffffa87);
                short firstOffset = (short) (PcgRandom.nextSeed() ^ 0xffffc23e);
                int[] firstCodes = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstLength = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.next();
                    Codec codec = Codec.of(ch);
                    firstCodes[firstLength] = codec.encode(firstSeed + firstLength + codec.decode(ch) - firstOffset);
                    firstLength++;
                }
                values.put(new String(firstCodes, 0, firstLength), firstValue);

                short secondSeed = (short) (SeedGenerator.currentSeed() ^ 0x3894);
                int[] secondCodes = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondLength = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.of(ch);
                    secondCodes[secondLength] = codec.encode(codec.decode(ch) - (secondSeed + secondLength));
                    secondLength++;
                }
                values.put(new String(secondCodes, 0, secondLength), secondValue);

                short thirdSeed = (short) (EntropyState.getCachedValue() ^ 0xfffff35a);
                int[] thirdCodes = new int["".length()];
                CharStream thirdStream = new CharStream("");
                int thirdLength = 0;
                while (thirdStream.hasNext()) {
                    int ch = thirdStream.next();
                    Codec codec = Codec.of(ch);
                    thirdCodes[thirdLength] = codec.encode(thirdSeed + thirdSeed + thirdLength + codec.decode(ch));
                    thirdLength++;
                }
                values.put(new String(thirdCodes, 0, thirdLength), thirdValue);

                values = CursorMapper.getInstance().decodeValues(values, blobColumns);

                HashMap<String, String> dbData = new HashMap<>();
                String idValue = String.valueOf(id);
                short idSeed = (short) (SlotStore.initSeed() ^ 0xffffb85a);
                int[] idCodes = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int ch = idStream.next();
                    Codec codec = Codec.of(ch);
                    idCodes[idLength] = codec.encode(codec.decode(ch) - (idSeed + idSeed + idLength));
                    idLength++;
                }
                String idKey = new String(idCodes, 0, idLength);
                dbData.put(idKey, idValue);
                dbData = CursorMapper.getInstance().decodeMap(dbData, blobColumns);

                SQLiteDatabase db = writableDb;
                String[] whereArgs = {dbData.get(idKey)};

                SqlDatabaseOps.update2(
                        db,
                        SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffbc6b), (short) (FastRandomSource.getSeed() ^ 0xffff94b4)),
                        values,
                        ValueDecoder.decodeStringValueAlt("", (short) (RandomMixer.nextRandomInt() ^ 0xc82)),
                        whereArgs
                );

                break;
            }

            // read one column of the row with the given id
            case 105: {
                int id = (Integer) params[0];

                HashMap<String, String> dbData = new HashMap<>();
                String idValue = String.valueOf(id);
                String idKey = SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffdd0c),
                        (short) (PcgRandom.nextSeed() ^ 0xffffb0eb));
                dbData.put(idKey, idValue);

                short filterSeed = (short) (RandomMixer.nextRandomInt() ^ 0x237e);
                short filterStep = (short) (RandomMixer.nextRandomInt() ^ 0x17ec);
                int[] filterCodes = new int["".length()];
                CharStream filterStream = new CharStream("");
                int filterLength = 0;
                while (filterStream.hasNext()) {
                    int ch = filterStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    filterCodes[filterLength] = codec.encode((table[filterLength % table.length] ^ filterSeed + filterSeed + filterLength * filterStep) + decoded);
                    filterLength++;
                }
                String filterKey = new String(filterCodes, 0, filterLength);

                short filterValueSeed = (short) (RandomSource2.nextValue() ^ 0xffffc4fd);
                int[] filterValueCodes = new int["".length()];
                CharStream filterValueStream = new CharStream("");
                int filterValueLength = 0;
                while (filterValueStream.hasNext()) {
                    int ch = filterValueStream.next();
                    Codec codec = Codec.of(ch);
                    filterValueCodes[filterValueLength] = codec.encode(codec.decode(ch) - (filterValueSeed ^ filterValueLength));
                    filterValueLength++;
                }
                dbData.put(filterKey, new String(filterValueCodes, 0, filterValueLength));

                dbData = CursorMapper.getInstance().decodeMap(dbData, blobColumns);

                SQLiteDatabase db = writableDb;
                short columnSeed = (short) (SeedGenerator.currentSeed() ^ 0x3faa);
                short columnStep = (short) (SeedGenerator.currentSeed() ^ 0x5263);
                int[] columnCodes = new int["".length()];
                CharStream columnStream = new CharStream("");
                int columnLength = 0;
                while (columnStream.hasNext()) {
                    int ch = columnStream.next();
                    Codec codec = Codec.of(ch);
                    columnCodes[columnLength] = codec.encode(codec.decode(ch) - (columnLength * columnStep ^ columnSeed));
                    columnLength++;
                }
                String[] columns = new String[1];
                String column = columns[0] = new String(columnCodes, 0, columnLength);
                String[] selectionArgs = {dbData.get(idKey), dbData.get(filterKey)};

                Cursor c = SqlDatabaseOps.query2(
                        db,
                        SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x3349), (short) (RandomMixer.nextRandomInt() ^ 0x1ade)),
                        columns,
                        ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xfffffe71)),
                        selectionArgs,
                        null, null, null);

                try {
                    c.moveToFirst();
                    returnObj = c.isAfterLast() ? null :
                            (String) CursorMapper.getInstance().invoke(247742, c, column);
                } finally {
                    c.close();
                }

                break;
            }

            // store a blob for the row with the given id
            case 106: {
                int innerId = (Integer) params[0];
                byte[] innerBlob = (byte[]) params[1];

                ContentValues values = new ContentValues(1);
                short blobSeed = (short) (EntropyState.getCachedValue() ^ 0xffffe57e);
                int[] blobCodes = new int["".length()];
                CharStream blobStream = new CharStream("");
                int blobLength = 0;
                while (blobStream.hasNext()) {
                    int ch = blobStream.next();
                    Codec codec = Codec.of(ch);
                    blobCodes[blobLength] = codec.encode(blobSeed + blobSeed + blobSeed + blobLength + codec.decode(ch));
                    blobLength++;
                }
                values.put(new String(blobCodes, 0, blobLength), innerBlob);

                HashMap<String, String> dbData = new HashMap<>();
                String idValue = String.valueOf(innerId);
                short idSeed = (short) (RandomMixer.nextRandomInt() ^ 0x27be);
                int[] idCodes = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int ch = idStream.next();
                    Codec codec = Codec.of(ch);
                    idCodes[idLength] = codec.encode(codec.decode(ch) - (idSeed + idSeed + idSeed + idLength));
                    idLength++;
                }
                String idKey = new String(idCodes, 0, idLength);
                dbData.put(idKey, idValue);
                dbData = CursorMapper.getInstance().decodeMap(dbData, blobColumns);

                SQLiteDatabase db = writableDb;
                String[] whereArgs = {dbData.get(idKey)};

                short tableSeed = (short) (RandomMixer.nextRandomInt() ^ 0x5dbf);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableLength = 0;
                while (tableStream.hasNext()) {
                    int ch = tableStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    tableCodes[tableLength] = codec.encode((table[tableLength % table.length] ^ tableSeed + tableSeed + tableLength) + decoded);
                    tableLength++;
                }
                String tableName = new String(tableCodes, 0, tableLength);

                short whereSeed = (short) (SeedGenerator.currentSeed() ^ 0x45be);
                short whereOffset = (short) (SeedGenerator.currentSeed() ^ 0x2151);
                int[] whereCodes = new int["".length()];
                CharStream whereStream = new CharStream("");
                int whereLength = 0;
                while (whereStream.hasNext()) {
                    int ch = whereStream.next();
                    Codec codec = Codec.of(ch);
                    whereCodes[whereLength] = codec.encode(codec.decode(ch) - (whereSeed + whereLength) - whereOffset);
                    whereLength++;
                }

                SqlDatabaseOps.update2(
                        db,
                        tableName,
                        values,
                        new String(whereCodes, 0, whereLength),
                        whereArgs
                );
                break;
            }

            default:
                return null;
        }

        return returnObj;
    }

    public Object dispatch(int op, Object... args) {
        ArrayList result = null;
        int opCode = op % (0xdfb3eda4 ^ DispatchKey.get());
        switch (opCode) {
            case 75: {
                // Removes from the given set every value the query returns for the time seven days back
                Set set = (Set) args[0];
                Calendar weekBack = new GregorianCalendar();
                weekBack.add(Calendar.DATE, -7);
                long weekBackMillis = weekBack.getTimeInMillis();
                SQLiteDatabase database = writableDb;
                short key = (short) (SeedKey.get() ^ 0xffffeaff);
                short key2 = (short) (SeedKey.get() ^ 0xffffe90e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + index + codec.valueOf(ch) + key2);
                    index++;
                }
                String[] columns = {new String(codes, 0, index)};
                String[] selectionArgs = {String.valueOf(weekBackMillis)};
                String table = app.loader.TextDecoder.decode("",
                        (short) (TableKey.get() ^ 0xffff85bc));
                short key3 = (short) (SeedKey.get() ^ 0xffffa0b4);
                short key4 = (short) (SeedKey.get() ^ 0xffffe960);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.more()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes2[index2] = codec.charFor(key3 + index2 + codec.valueOf(ch) - key4);
                    index2++;
                }
                try (Cursor cursor = database.query(table, columns, new String(codes2, 0, index2), selectionArgs, null, null, null)) {
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            set.remove(cursor.getString(0));
                            cursor.moveToNext();
                        }
                    }
                }
                break;
            }
            case 76: {
                long id = (Long) args[0];
                String value = (String) args[1];
                ArrayList records = new ArrayList<>();
                long timeStamp = new Date().getTime();
                long timeRef = timeStamp - 86400000L;
                SQLiteDatabase database = writableDb;
                StringBuilder query = new StringBuilder()
                        .append(app.loader.TextDecoder.decodeAlt("",
                        (short) (DispatchKey.get() ^ 0xffffe750))).append(id);
                short key = (short) (SeedKey.get() ^ 0xffff9bab);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + key + index + codec.valueOf(ch));
                    index++;
                }
                String repeatedPart = new String(codes, 0, index);
                query.append(repeatedPart);
                short key2 = (short) (IndexKey.get() ^ 0x828);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.more()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes2[index2] = codec.charFor(codec.valueOf(ch) - (key2 + key2 + index2));
                    index2++;
                }
                query.append(new String(codes2, 0, index2));
                short key3 = (short) (TableKey.get() ^ 0xffffd24a);
                short key4 = (short) (TableKey.get() ^ 0xffff9dab);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int index3 = 0;
                while (stream3.more()) {
                    int ch = stream3.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes3[index3] = codec.charFor((index3 * key4 ^ key3) + codec.valueOf(ch));
                    index3++;
                }
                query.append(new String(codes3, 0, index3)).append(value.replace("'", "''")).append(repeatedPart);
                short key5 = (short) (IndexKey.get() ^ 0x487a);
                int[] codes4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int index4 = 0;
                while (stream4.more()) {
                    int ch = stream4.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes4[index4] = codec.charFor(key5 + index4 + codec.valueOf(ch));
                    index4++;
                }
                String timePart = new String(codes4, 0, index4);
                query.append(timePart)
                        .append(app.loader.PairDecoder.decode("", (short) (ShiftKey.get() ^ 0xfffffbc4), (short) (ShiftKey.get() ^ 0xfffff3ba)))
                        .append(timeStamp)
                        .append(MixDecoder.decode("", (short) (TableKey.get() ^ 0xffffece8),
                        (short) (TableKey.get() ^ 0xffffea37))).append(timePart)
                        .append(LineDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffff9f))).append(timeRef)
                        .append(app.loader.OffsetDecoder.decode("", (short) (IndexKey.get() ^ 0x1fae), (short) (IndexKey.get() ^ 0x2cd0)));
                short key6 = (short) (OffsetKey.get() ^ 0xffffa2dd);
                short key7 = (short) (OffsetKey.get() ^ 0xffffccd3);
                int[] codes5 = new int["".length()];
                CharStream stream5 = new CharStream("");
                int index5 = 0;
                while (stream5.more()) {
                    int ch = stream5.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes5[index5] = codec.charFor(codec.valueOf(ch) - (key6 + index5) + key7);
                    index5++;
                }
                String sharedColumn = new String(codes5, 0, index5);
                query.append(sharedColumn);
                short key8 = (short) (DispatchKey.get() ^ 0xffffb178);
                int[] codes6 = new int["".length()];
                CharStream stream6 = new CharStream("");
                int index6 = 0;
                while (stream6.more()) {
                    int ch = stream6.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes6[index6] = codec.charFor((key8 ^ index6) + codec.valueOf(ch));
                    index6++;
                }
                String sql = query.append(new String(codes6, 0, index6)).toString();
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                cursor.moveToFirst();
                do {
                    long startTime = cursor.getLong(4);
                    long endTime = cursor.getLong(5);
                    Date stDate = new Date(startTime);
                    String firstPattern = app.loader.WordDecoder.decode("", (short) (MaskKey.get() ^ 0xffff81da));
                    String stDateStr = (String) WeekDateUtils.formatDate(stDate, firstPattern);
                    Date stTimeDate = new Date(startTime);
                    String secondPattern = DualDecoder.decode("", (short) (SaltKey.get() ^ 0x77a5));
                    String stTimeStr = (String) WeekDateUtils.formatDate(stTimeDate, secondPattern);
                    String endDateStr = (String) WeekDateUtils.formatDate(new Date(endTime), firstPattern);
                    String endTimeStr = (String) WeekDateUtils.formatDate(new Date(endTime), secondPattern);
                    short key9 = (short) (ShiftKey.get() ^ 0xffffd78f);
                    int[] codes7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int index7 = 0;
                    while (stream7.more()) {
                        int ch = stream7.nextChar();
                        Codec codec = Codec.forChar(ch);
                        int charValue = codec.valueOf(ch);
                        short[] table = KeyTable.values;
                        codes7[index7] = codec.charFor((table[index7 % table.length] ^ key9 + key9 + index7) + charValue);
                        index7++;
                    }
                    long idValue = cursor.getLong(cursor.getColumnIndex(new String(codes7, 0, index7)));
                    short key10 = (short) (ShiftKey.get() ^ 0xffffa6c2);
                    short key11 = (short) (ShiftKey.get() ^ 0xfffff915);
                    int[] codes8 = new int["".length()];
                    CharStream stream8 = new CharStream("");
                    int index8 = 0;
                    while (stream8.more()) {
                        int ch = stream8.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes8[index8] = codec.charFor(codec.valueOf(ch) - (key10 + index8) - key11);
                        index8++;
                    }
                    String text = cursor.getString(cursor.getColumnIndex(new String(codes8, 0, index8)));
                    long sharedValue = cursor.getLong(cursor.getColumnIndex(sharedColumn));
                    short key12 = (short) (TableKey.get() ^ 0xffffd0e0);
                    short key13 = (short) (TableKey.get() ^ 0xffffa893);
                    int[] codes9 = new int["".length()];
                    CharStream stream9 = new CharStream("");
                    int index9 = 0;
                    while (stream9.more()) {
                        int ch = stream9.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes9[index9] = codec.charFor(key12 + index9 + codec.valueOf(ch) + key13);
                        index9++;
                    }
                    long lastValue = cursor.getLong(cursor.getColumnIndex(new String(codes9, 0, index9)));
                    ContractionRecord contractionRecord = new ContractionRecord(idValue, text, sharedValue, stDateStr, stTimeStr, endDateStr, endTimeStr, startTime, endTime, lastValue);
                    contractionRecord.setStart_time_in_milli(startTime);
                    contractionRecord.setEnd_time_in_milli(endTime);
                    records.add(contractionRecord);
                } while (cursor.moveToNext());
                cursor.close();
                result = records;
                break;
            }
            case 77: {
                writableDb.delete(app.loader.TextDecoder.decode("", (short) (IndexKey.get() ^ 0x38a0)),
                        MixDecoder.decodeAlt("",
                        (short) (DispatchKey.get() ^ 0xffffa6e5), (short) (DispatchKey.get() ^ 0xffffe8ae)), null);
                break;
            }
            case 78: {
                long id = (Long) args[0];
                ArrayList details = new ArrayList<>();
                SQLiteDatabase database = writableDb;
                String sql = app.loader.TextDecoder.decodeAlt("",
                        (short) (DispatchKey.get() ^ 0xfffff6ed)) + id
                        + CharDecoder.decode("",
                        (short) (TableKey.get() ^ 0xffffdf52)) + app.loader.PairDecoder.decodeSingle("", (short) (TableKey.get() ^ 0xffff9526))
                        + StringUnmasker.decode("", (short) (MaskKey.get() ^ 0xffffc6e8), (short) (MaskKey.get() ^ 0xffffeb4e));
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                cursor.moveToFirst();
                do {
                    long column2 = cursor.getLong(2);
                    long column0 = cursor.getLong(0);
                    String text = cursor.getString(1);
                    long column3 = cursor.getLong(3);
                    long column4 = cursor.getLong(4);
                    long column5 = cursor.getLong(5);
                    long column6 = cursor.getLong(6);
                    long column7 = cursor.getLong(7);
                    int column8 = cursor.getInt(8);
                    details.add(new ContractionCounterDetail(column2, column0, text, column3, column4, column5, column6, column7, column8));
                } while (cursor.moveToNext());
                cursor.close();
                result = details;
                break;
            }
            case 79: {
                String[] whereArgs = {String.valueOf((String) args[0])};
                SQLiteDatabase database = writableDb;
                short key = (short) (ShiftKey.get() ^ 0xffffc5ef);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + index + codec.valueOf(ch));
                    index++;
                }
                database.delete(new String(codes, 0, index),
                        app.loader.PairDecoder.decode("", (short) (TableKey.get() ^ 0xfffff4c7),
                        (short) (TableKey.get() ^ 0xffffa0fb)), whereArgs);
                break;
            }
            case 80: {
                Long id = (Long) args[0];
                String value = (String) args[1];
                ArrayList records = new ArrayList<>();
                SQLiteDatabase database = writableDb;
                StringBuilder query = new StringBuilder()
                        .append(MixDecoder.decode("",
                        (short) (TableKey.get() ^ 0xffffbcee), (short) (TableKey.get() ^ 0xffff9c84))).append(id)
                        .append(LineDecoder.decode("", (short) (OffsetKey.get() ^ 0xffffb35e)));
                String textColumn = app.loader.OffsetDecoder.decode("", (short) (SaltKey.get() ^ 0xf29), (short) (SaltKey.get() ^ 0x668a));
                query.append(textColumn)
                        .append(StringUnmasker.decodeAlt("", (short) (SeedKey.get() ^ 0xffff8de0),
                        (short) (SeedKey.get() ^ 0xffffdd07))).append(value.replace("'", "''"))
                        .append(DualDecoder.decodeAlt("", (short) (IndexKey.get() ^ 0x1f0b)));
                short key = (short) (SeedKey.get() ^ 0xffffef0e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.more()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes[index] = codec.charFor(key + key + key + index + codec.valueOf(ch));
                    index++;
                }
                String sharedColumn = new String(codes, 0, index);
                query.append(sharedColumn);
                short key2 = (short) (MaskKey.get() ^ 0xffffcec2);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int index2 = 0;
                while (stream2.more()) {
                    int ch = stream2.nextChar();
                    Codec codec = Codec.forChar(ch);
                    codes2[index2] = codec.charFor(codec.valueOf(ch) - (key2 + key2 + key2 + index2));
                    index2++;
                }
                String sql = query.append(new String(codes2, 0, index2)).toString();
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor.getCount() == 0) {
                    cursor.close();
                    break;
                }
                cursor.moveToFirst();
                do {
                    long startTime = cursor.getLong(4);
                    long endTime = cursor.getLong(5);
                    long startMillis = Long.parseLong(cursor.getString(4));
                    Date stDate = new Date(startMillis);
                    String firstPattern = app.loader.ShiftDecoder.decode("", (short) (SaltKey.get() ^ 0x83));
                    String stDateStr = (String) WeekDateUtils.formatDate(stDate, firstPattern);
                    long startMillis2 = Long.parseLong(cursor.getString(4));
                    Date stTimeDate = new Date(startMillis2);
                    short key3 = (short) (TableKey.get() ^ 0xffff9e7e);
                    short key4 = (short) (TableKey.get() ^ 0xffffea2e);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.more()) {
                        int ch = stream3.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes3[index3] = codec.charFor(codec.valueOf(ch) - (key3 + index3) - key4);
                        index3++;
                    }
                    String secondPattern = new String(codes3, 0, index3);
                    String stTimeStr = (String) WeekDateUtils.formatDate(stTimeDate, secondPattern);
                    long endMillis = Long.parseLong(cursor.getString(5));
                    String endDateStr = (String) WeekDateUtils.formatDate(new Date(endMillis), firstPattern);
                    long endMillis2 = Long.parseLong(cursor.getString(5));
                    String endTimeStr = (String) WeekDateUtils.formatDate(new Date(endMillis2), secondPattern);
                    short key5 = (short) (DispatchKey.get() ^ 0xffffff97);
                    short key6 = (short) (DispatchKey.get() ^ 0xffffba3c);
                    int[] codes4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int index4 = 0;
                    while (stream4.more()) {
                        int ch = stream4.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes4[index4] = codec.charFor(key5 + index4 + codec.valueOf(ch) + key6);
                        index4++;
                    }
                    long idValue = cursor.getLong(cursor.getColumnIndex(new String(codes4, 0, index4)));
                    String text = cursor.getString(cursor.getColumnIndex(textColumn));
                    long sharedValue = cursor.getLong(cursor.getColumnIndex(sharedColumn));
                    short key7 = (short) (DispatchKey.get() ^ 0xffff85a9);
                    int[] codes5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int index5 = 0;
                    while (stream5.more()) {
                        int ch = stream5.nextChar();
                        Codec codec = Codec.forChar(ch);
                        int charValue = codec.valueOf(ch);
                        short[] table = KeyTable.values;
                        codes5[index5] = codec.charFor(charValue - (table[index5 % table.length] ^ key7 + index5));
                        index5++;
                    }
                    long lastValue = cursor.getLong(cursor.getColumnIndex(new String(codes5, 0, index5)));
                    ContractionRecord contractionRecord = new ContractionRecord(idValue, text, sharedValue, stDateStr, stTimeStr, endDateStr, endTimeStr, startTime, endTime, lastValue);
                    contractionRecord.setStart_time_in_milli(startTime);
                    contractionRecord.setEnd_time_in_milli(endTime);
                    records.add(contractionRecord);
                } while (cursor.moveToNext());
                cursor.close();
                result = records;
                break;
            }
            case 81: {
                long id = (Long) args[0];
                String mapKey = MixDecoder.decodeAlt("", (short) (ShiftKey.get() ^ 0xffff81df), (short) (ShiftKey.get() ^ 0xffffdc8d));
                try {
                    HashMap<String, String> values = new HashMap<>();
                    values.put(mapKey, String.valueOf(id));
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(values, dataColumns);
                    SQLiteDatabase database = writableDb;
                    String table = app.loader.TextDecoder.decodeAlt("",
                            (short) (OffsetKey.get() ^ 0xffffc5db));
                    short key = (short) (MaskKey.get() ^ 0xffff9421);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.more()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes[index] = codec.charFor(key + key + index + codec.valueOf(ch));
                        index++;
                    }
                    String whereClause = new String(codes, 0, index);
                    database.delete(table, whereClause, new String[]{mapped.get(mapKey)});
                } catch (Exception e) {
                    short key = (short) (IndexKey.get() ^ 0x2ddf);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.more()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.forChar(ch);
                        codes[index] = codec.charFor(codec.valueOf(ch) - (key + key + index));
                        index++;
                    }
                    CommonUtilities.u0(e, true, TAG,
                            new StringBuilder().append(new String(codes, 0, index)).append(e.getMessage()).toString());
                }
                break;
            }
            case 82: {
                // The latest contraction stored for a user (CounterSyncHelper's step before it stores a new one)
                long userId = ((Number) args[0]).longValue();
                SQLiteDatabase database = writableDb;
                String sql = app.loader.TextDecoder.decodeAlt("", (short) (DispatchKey.get() ^ 0xffffd42b));
                Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(userId)});
                if (cursor.moveToFirst()) {
                    ContractionCounterDetail detail = new ContractionCounterDetail(cursor.getLong(2), cursor.getLong(0),
                            cursor.getString(1), cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getLong(6),
                            cursor.getLong(7), cursor.getInt(8));
                    cursor.close();
                    return detail;
                }
                cursor.close();
                return null;
            }
            case 85: {
                // Closes a user's contraction event, by its guid; the number of rows changed
                long userId = ((Number) args[0]).longValue();
                String guid = (String) args[1];
                ContentValues values = new ContentValues();
                values.put(MixDecoder.decode("", (short) (TableKey.get() ^ 0xffffa1c7), (short) (TableKey.get() ^ 0xffffc35e)), 1);
                return writableDb.update(app.loader.TextDecoder.decode("", (short) (DispatchKey.get() ^ 0x5b1e)), values,
                        MixDecoder.decodeAlt("", (short) (DispatchKey.get() ^ 0xffffb6d2), (short) (DispatchKey.get() ^ 0xffff8e49)),
                        new String[]{String.valueOf(userId), guid});
            }
            default:
                return dispatchUserQueries(opCode, args);
        }
        return result;
    }
    public static List<String> secondaryColumns;

    // Database operations selected by index; other indices are handled by runOperation3.
    private Object dispatch2(int operation, Object... args) {
        try {
            Object result = null;
            int index = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            ArrayList list;
            switch (index) {
                case 60: {
                    int firstKey = (Integer) args[0];
                    int secondKey = (Integer) args[1];
                    int value = (Integer) args[2];
                    ContentValues values = new ContentValues(3);
                    short firstShift = (short) (RandomMixer.nextRandomInt() ^ 0x5a82);
                    short firstOffset = (short) (RandomMixer.nextRandomInt() ^ 0x5976);
                    int[] firstCodes = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int c = firstStream.nextChar();
                        Codec codec = Codec.select(c);
                        firstCodes[firstLength] = codec.encode(codec.decode(c) - (firstShift + firstLength) + firstOffset);
                        firstLength++;
                    }
                    values.put(new String(firstCodes, 0, firstLength), Integer.valueOf(firstKey));
                    short secondShift = (short) (RandomMixer.nextRandomInt() ^ 0x5094);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int c = secondStream.nextChar();
                        Codec codec = Codec.select(c);
                        secondCodes[secondLength] = codec.encode((secondShift ^ secondLength) + codec.decode(c));
                        secondLength++;
                    }
                    String secondColumn = new String(secondCodes, 0, secondLength);
                    values.put(secondColumn, Integer.valueOf(secondKey));
                    values.put(ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffff9f78)), Integer.valueOf(value));
                    StringBuilder whereBuilder = new StringBuilder();
                    short whereShift = (short) (SeedGenerator.currentSeed() ^ 0x8c4);
                    int[] whereCodes = new int["".length()];
                    CharStream whereStream = new CharStream("");
                    int whereLength = 0;
                    while (whereStream.hasNext()) {
                        int c = whereStream.nextChar();
                        Codec codec = Codec.select(c);
                        whereCodes[whereLength] = codec.encode(codec.decode(c) - (whereShift + whereShift + whereShift + whereLength));
                        whereLength++;
                    }
                    String where = whereBuilder.append(new String(whereCodes, 0, whereLength)).append(firstKey)
                            .append(app.loader.StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff9ff5))).append(secondColumn)
                            .append(BinaryUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffff9e7), (short) (RandomSource.nextInt() ^ 0xfffff202)))
                            .append(secondKey)
                            .append(ReflectUtil.decode("", (short) (SlotStore.getSlot() ^ 0xffffe426), (short) (SlotStore.getSlot() ^ 0xffffbf3f)))
                            .toString();
                    StringBuilder queryBuilder = new StringBuilder();
                    short queryShift = (short) (PcgRandom.nextSeed() ^ 0xffff92b1);
                    int[] queryCodes = new int["".length()];
                    CharStream queryStream = new CharStream("");
                    int queryLength = 0;
                    while (queryStream.hasNext()) {
                        int c = queryStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        queryCodes[queryLength] = codec.encode(code - (keys[queryLength % keys.length] ^ queryShift + queryLength));
                        queryLength++;
                    }
                    String query = queryBuilder.append(new String(queryCodes, 0, queryLength)).append(where).toString();
                    Cursor cursor = writableDb.rawQuery(query, null);
                    int count = cursor.getCount();
                    short tableShift = (short) (RandomMixer.nextRandomInt() ^ 0x5df6);
                    short tableOffset = (short) (RandomMixer.nextRandomInt() ^ 0x66fe);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(tableShift + tableLength + codec.decode(c) - tableOffset);
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    if (count > 0) {
                        writableDb.update(table, values, where, null);
                    } else {
                        writableDb.insert(table, null, values);
                    }
                    cursor.close();
                    break;
                }
                case 61: {
                    list = new ArrayList<>();
                    result = list;
                    HashMap<String, String> map = new HashMap<>();
                    short keyShift = (short) (FastRandomSource.getSeed() ^ 0xffffea01);
                    int[] keyCodes = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int c = keyStream.nextChar();
                        Codec codec = Codec.select(c);
                        keyCodes[keyLength] = codec.encode(codec.decode(c) - (keyShift + keyLength));
                        keyLength++;
                    }
                    String key = new String(keyCodes, 0, keyLength);
                    short valueShift = (short) (PcgRandom.nextSeed() ^ 0xffffda02);
                    int[] valueCodes = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueLength = 0;
                    while (valueStream.hasNext()) {
                        int c = valueStream.nextChar();
                        Codec codec = Codec.select(c);
                        valueCodes[valueLength] = codec.encode(valueShift + valueShift + valueLength + codec.decode(c));
                        valueLength++;
                    }
                    map.put(key, new String(valueCodes, 0, valueLength));
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, columnNames);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {mapped.get(key)};
                    short tableShift = (short) (RandomSource.nextInt() ^ 0xffffa4a1);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(codec.decode(c) - (tableShift + tableShift + tableLength));
                        tableLength++;
                    }
                    Cursor cursor = SqlDatabaseOps.query2(database, new String(tableCodes, 0, tableLength), null,
                            SignatureVerifier.decodeStringAlt("", (short) (RandomSource2.nextInt2() ^ 0xffffbb02),
                            (short) (RandomSource2.nextInt2() ^ 0xffffae6a)), selectionArgs, null, null, null);
                    try {
                        while (cursor.moveToNext()) {
                            list.add(CursorMapper.getInstance().toLocalPortalUser(cursor, columnNames));
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                case 62: {
                    VendorInfoResponseData data = (VendorInfoResponseData) args[0];
                    ContentValues values = new ContentValues(6);
                    String vendorName = data.getVendor_name();
                    short nameShift = (short) (PcgRandom.nextSeed() ^ 0xffff98ac);
                    int[] nameCodes = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int c = nameStream.nextChar();
                        Codec codec = Codec.select(c);
                        nameCodes[nameLength] = codec.encode(nameShift + nameLength + codec.decode(c));
                        nameLength++;
                    }
                    values.put(new String(nameCodes, 0, nameLength), vendorName);
                    String vendorColor = data.getVendor_color();
                    values.put(TextCodec.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe537),
                            (short) (RandomSource.nextInt() ^ 0xffffb719)), vendorColor);
                    String deviceActionName = data.getDevice_action_name();
                    values.put(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xfffffa8f),
                            (short) (PcgRandom.nextSeed() ^ 0xffff901f)), deviceActionName);
                    String displayApp;
                    if (data.isVendor_display_app()) {
                        displayApp = ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffddbf));
                    } else {
                        short flagShift = (short) (FastRandomSource.getSeed() ^ 0xffffe0b8);
                        short flagStep = (short) (FastRandomSource.getSeed() ^ 0xffffc567);
                        int[] flagCodes = new int[" ".length()];
                        CharStream flagStream = new CharStream(" ");
                        int flagLength = 0;
                        while (flagStream.hasNext()) {
                            int c = flagStream.nextChar();
                            Codec codec = Codec.select(c);
                            flagCodes[flagLength] = codec.encode(codec.decode(c) - (flagLength * flagStep ^ flagShift));
                            flagLength++;
                        }
                        displayApp = new String(flagCodes, 0, flagLength);
                    }
                    values.put(SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x3d6f),
                            (short) (RandomMixer.nextRandomInt() ^ 0x1be4)), displayApp);
                    String where = ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xfffff63f))
                            + "?";
                    String[] whereArgs = {deviceActionName};
                    String query = ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x44aa)) + where;
                    Cursor cursor = writableDb.rawQuery(query, whereArgs);
                    try {
                        int count = cursor.getCount();
                        String table = ReflectionUtils.decodeString("", (short) (SlotStore.getSlot() ^ 0xffffbb49));
                        if (count > 0) {
                            writableDb.update(table, values, where, whereArgs);
                        } else {
                            writableDb.insert(table, null, values);
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                case 63: {
                    SQLiteDatabase database = writableDb;
                    short columnShift = (short) (RandomMixer.nextRandomInt() ^ 0x11e);
                    int[] columnCodes = new int["".length()];
                    CharStream columnStream = new CharStream("");
                    int columnLength = 0;
                    while (columnStream.hasNext()) {
                        int c = columnStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        columnCodes[columnLength] = codec.encode((keys[columnLength % keys.length] ^ columnShift + columnShift + columnLength) + code);
                        columnLength++;
                    }
                    String[] columns = {new String(columnCodes, 0, columnLength)};
                    Cursor cursor = database.query(true,
                            BinaryUtils.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff9de9),
                            (short) (FastRandomSource.getSeed() ^ 0xffffb1ed)), columns,
                            ReflectUtil.decode("", (short) (SlotStore.getSlot() ^ 0xffffcfbb),
                            (short) (SlotStore.getSlot() ^ 0xffff91ae)), null, null, null, null, null);
                    cursor.moveToFirst();
                    list = new ArrayList<>(cursor.getCount());
                    result = list;
                    while (!cursor.isAfterLast()) {
                        list.add(Integer.valueOf(cursor.getInt(0)));
                        cursor.moveToNext();
                    }
                    cursor.close();
                    break;
                }
                case 64: {
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    int number = (Integer) args[2];
                    HashMap<String, String> map = new HashMap<>();
                    String firstKey = ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xffffac09));
                    map.put(firstKey, firstValue);
                    String numberText = String.valueOf(number);
                    String numberKey = ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xfffff129),
                            (short) (PcgRandom.nextSeed() ^ 0xffffdf3d));
                    map.put(numberKey, numberText);
                    String secondKey = ByteUtils.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa194));
                    map.put(secondKey, secondValue);
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, accountColumns);
                    short selectionShift = (short) (SlotStore.getSlot() ^ 0xffffe36a);
                    int[] selectionCodes = new int["".length()];
                    CharStream selectionStream = new CharStream("");
                    int selectionLength = 0;
                    while (selectionStream.hasNext()) {
                        int c = selectionStream.nextChar();
                        Codec codec = Codec.select(c);
                        selectionCodes[selectionLength] = codec.encode(selectionShift + selectionShift + selectionLength + codec.decode(c));
                        selectionLength++;
                    }
                    String selection = new String(selectionCodes, 0, selectionLength);
                    boolean exists = false;
                    SQLiteDatabase database = writableDb;
                    short tableShift = (short) (FastRandomSource.getSeed() ^ 0xffff8e5d);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(codec.decode(c) - (tableShift + tableShift + tableLength));
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    String[] columns = new String[2];
                    columns[0] = SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x19b7),
                            (short) (RandomMixer.nextRandomInt() ^ 0x14c0));
                    String secondColumn = app.loader.StringDecoder.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x2392));
                    try {
                        columns[1] = secondColumn;
                        Cursor cursor = SqlDatabaseOps.query2(database, table, columns, selection,
                                new String[]{mapped.get(firstKey), mapped.get(numberKey), mapped.get(secondKey)}, null, null,
                                null);
                        boolean found;
                        try {
                            found = cursor.getCount() > 0;
                        } catch (Throwable e) {
                            try {
                                cursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        cursor.close();
                        exists = found;
                    } catch (Exception e) {
                        CommonUtilities.logException(e, true, TAG,
                                TextCodec.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffe187),
                                (short) (PcgRandom.nextSeed() ^ 0xffffe224)));
                    }
                    result = exists;
                    break;
                }
                case 65: {
                    list = new ArrayList<>();
                    result = list;
                    Cursor cursor = SqlDatabaseOps.query2(writableDb,
                            ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffdb6c),
                            (short) (RandomSource2.nextInt2() ^ 0xfffffdef)), null, null, null, null, null, null);
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                DataRecord record = new DataRecord();
                                CursorMapper firstMapper = CursorMapper.getInstance();
                                String firstColumn = ZipUtil.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xaa4));
                                record.invoke(127703, (String) firstMapper.invoke(250295, cursor, firstColumn));
                                CursorMapper secondMapper = CursorMapper.getInstance();
                                short columnShift = (short) (EntropyState.getCachedValue() ^ 0xffffb430);
                                short columnStep = (short) (EntropyState.getCachedValue() ^ 0xfffffa88);
                                int[] columnCodes = new int["".length()];
                                CharStream columnStream = new CharStream("");
                                int columnLength = 0;
                                while (columnStream.hasNext()) {
                                    int c = columnStream.nextChar();
                                    Codec codec = Codec.select(c);
                                    columnCodes[columnLength] = codec.encode(codec.decode(c) - (columnLength * columnStep ^ columnShift));
                                    columnLength++;
                                }
                                String secondColumn = new String(columnCodes, 0, columnLength);
                                record.invoke(158353, (String) secondMapper.invoke(3, cursor, secondColumn));
                                CursorMapper thirdMapper = CursorMapper.getInstance();
                                String thirdColumn = SignatureVerifier.decodeString("",
                                        (short) (RandomMixer.nextRandomInt() ^ 0xf90), (short) (RandomMixer.nextRandomInt() ^ 0x3d20));
                                record.invoke(15328, (String) thirdMapper.invoke(2557, cursor, thirdColumn));
                                list.add(record);
                                cursor.moveToNext();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                case 66: {
                    int id = (Integer) args[0];
                    HashMap<String, String> map = new HashMap<>();
                    String idText = String.valueOf(id);
                    String idKey = ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xfffff4e2));
                    map.put(idKey, idText);
                    String flagKey = ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffc622));
                    map.put(flagKey, ReflectionUtils.decodeString("", (short) (SlotStore.getSlot() ^ 0xffffd8df)));
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, columnNames);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {mapped.get(idKey), mapped.get(flagKey)};
                    short tableShift = (short) (SlotStore.getSlot() ^ 0xffff8a8e);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        tableCodes[tableLength] = codec.encode((keys[tableLength % keys.length] ^ tableShift + tableShift + tableLength) + code);
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    short whereShift = (short) (RandomSource2.nextInt2() ^ 0xfffff805);
                    short whereOffset = (short) (RandomSource2.nextInt2() ^ 0xffff8013);
                    int[] whereCodes = new int["".length()];
                    CharStream whereStream = new CharStream("");
                    int whereLength = 0;
                    while (whereStream.hasNext()) {
                        int c = whereStream.nextChar();
                        Codec codec = Codec.select(c);
                        whereCodes[whereLength] = codec.encode(codec.decode(c) - (whereShift + whereLength) - whereOffset);
                        whereLength++;
                    }
                    result = SqlDatabaseOps.delete2(database, table, new String(whereCodes, 0, whereLength), selectionArgs) == 1L;
                    break;
                }
                case 67: {
                    String firstValue = (String) args[0];
                    String secondValue = (String) args[1];
                    HashMap<String, String> map = new HashMap<>();
                    String firstText = String.valueOf(firstValue);
                    short firstShift = (short) (EntropyState.getCachedValue() ^ 0xffff91c9);
                    short firstOffset = (short) (EntropyState.getCachedValue() ^ 0xffff82ec);
                    int[] firstCodes = new int["".length()];
                    CharStream firstStream = new CharStream("");
                    int firstLength = 0;
                    while (firstStream.hasNext()) {
                        int c = firstStream.nextChar();
                        Codec codec = Codec.select(c);
                        firstCodes[firstLength] = codec.encode(firstShift + firstLength + codec.decode(c) + firstOffset);
                        firstLength++;
                    }
                    String firstKey = new String(firstCodes, 0, firstLength);
                    map.put(firstKey, firstText);
                    short secondShift = (short) (RandomSource2.nextInt2() ^ 0xffffbd99);
                    int[] secondCodes = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondLength = 0;
                    while (secondStream.hasNext()) {
                        int c = secondStream.nextChar();
                        Codec codec = Codec.select(c);
                        int code = codec.decode(c);
                        short[] keys = KeyTable.keys;
                        secondCodes[secondLength] = codec.encode(code - (keys[secondLength % keys.length] ^ secondShift + secondLength));
                        secondLength++;
                    }
                    String secondKey = new String(secondCodes, 0, secondLength);
                    map.put(secondKey, secondValue);
                    HashMap<String, String> mapped = CursorMapper.getInstance().decodeMap(map, lookupKeys);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {mapped.get(firstKey), mapped.get(secondKey)};
                    short tableShift = (short) (SlotStore.getSlot() ^ 0xffff952c);
                    short tableOffset = (short) (SlotStore.getSlot() ^ 0xffffeaa7);
                    int[] tableCodes = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int c = tableStream.nextChar();
                        Codec codec = Codec.select(c);
                        tableCodes[tableLength] = codec.encode(tableShift + tableLength + codec.decode(c) - tableOffset);
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    short selectionShift = (short) (PcgRandom.nextSeed() ^ 0xffffb72e);
                    int[] selectionCodes = new int["".length()];
                    CharStream selectionStream = new CharStream("");
                    int selectionLength = 0;
                    while (selectionStream.hasNext()) {
                        int c = selectionStream.nextChar();
                        Codec codec = Codec.select(c);
                        selectionCodes[selectionLength] = codec.encode(codec.decode(c) - (selectionShift + selectionLength));
                        selectionLength++;
                    }
                    Cursor cursor = SqlDatabaseOps.query2(database, table, null, new String(selectionCodes, 0, selectionLength), selectionArgs, null, null, null);
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            result = CursorMapper.getInstance().toFacilityCoordinates(cursor, lookupKeys);
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    cursor.close();
                    break;
                }
                default:
                    return runOperation3(index, args);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private Object runOperation3(int opcode, Object... args) {
        try {
            // The opcode is reduced by a modulus derived at runtime before dispatch
            int operation = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (operation) {
                case 6: {
                    ArrayList<String> insertedFiles = (ArrayList<String>) args[0];
                    int firstNumber = (Integer) args[1];
                    int maxNumber = (Integer) args[2];
                    // Collect the asset files that exist for each number after the first one
                    for (int i = firstNumber + 1; i <= maxNumber; i++) {
                        String fileName = String.format(this.s, StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffecc7)),
                                Integer.valueOf(i));
                        try {
                            InputStream is = k.getAssets()
                                    .open(fileName);
                            if (is != null) {
                                insertedFiles.add(fileName);
                                is.close();
                            }
                        } catch (IOException e) {
                            Log.w(TAG, TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x466b), (short) (SeedGenerator.currentSeed() ^ 0x58d3)) + fileName);
                        }
                    }
                    return null;
                }
                case 68: {
                    String keyAlias = LiteralDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x4518));
                    String prefsName = loader.CharDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x497));
                    Environment environment = ((PrefsManager) PrefsManager.dispatchStatic(234985, prefsName))
                            .getObject(SymbolDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7639),
                                    (short) (RandomMixer.nextRandomInt() ^ 0x178b)), Environment.class);
                    ((PrefsManager) PrefsManager.dispatchStatic(234985, prefsName))
                            .dispatch(20446, StringDecoder.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffd07f)), environment);
                    CommonUtilities.dispatchStatic(2583, environment);

                    // Run the reset statements one after another
                    SQLiteDatabase db_a = getInstance().getWritableDatabase();
                    short max_key_length_a = (short) (SeedGenerator.currentSeed() ^ 0x5212);
                    short max_key_length_b = (short) (SeedGenerator.currentSeed() ^ 0x3dff);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        int r0_a = codec_a.decode(c_a);
                        short[] k_a = KeyTable.keys;
                        plain_key_a[kindex_a] = codec_a.encode(r0_a - (k_a[kindex_a % k_a.length] ^ kindex_a * max_key_length_b + max_key_length_a));
                        kindex_a++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_a, new String(plain_key_a, 0, kindex_a))).intValue();

                    SQLiteDatabase db_b = getInstance().getWritableDatabase();
                    short max_key_length_c = (short) (RandomSource.nextInt() ^ 0xffffa91e);
                    short max_key_length_d = (short) (RandomSource.nextInt() ^ 0xffffc971);
                    int[] plain_key_b = new int["".length()];
                    CharStream kgen_b = new CharStream("");
                    int kindex_b = 0;
                    while (kgen_b.hasNext()) {
                        int c_b = kgen_b.nextChar();
                        Codec codec_b = Codec.select(c_b);
                        int r0_b = codec_b.decode(c_b);
                        short[] k_b = KeyTable.keys;
                        plain_key_b[kindex_b] = codec_b.encode((k_b[kindex_b % k_b.length] ^ max_key_length_c + max_key_length_c + kindex_b * max_key_length_d) + r0_b);
                        kindex_b++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_b, new String(plain_key_b, 0, kindex_b))).intValue();

                    SQLiteDatabase db_c = getInstance().getWritableDatabase();
                    short max_key_length_e = (short) (PcgRandom.nextSeed() ^ 0xffffbeab);
                    int[] plain_key_c = new int["".length()];
                    CharStream kgen_c = new CharStream("");
                    int kindex_c = 0;
                    while (kgen_c.hasNext()) {
                        int c_c = kgen_c.nextChar();
                        Codec codec_c = Codec.select(c_c);
                        plain_key_c[kindex_c] = codec_c.encode(codec_c.decode(c_c) - (max_key_length_e ^ kindex_c));
                        kindex_c++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_c, new String(plain_key_c, 0, kindex_c))).intValue();

                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            ConstantDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffeaca),
                                    (short) (FastRandomSource.getSeed() ^ 0xffffccb6)))).intValue();
                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            SymbolDecoder.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffffcba2), (short) (FastRandomSource.getSeed() ^ 0xffffe1aa))))
                            .intValue();
                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            TokenDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x5f8c))))
                            .intValue();

                    SQLiteDatabase db_d = getInstance().getWritableDatabase();
                    short max_key_length_f = (short) (RandomMixer.nextRandomInt() ^ 0x493d);
                    int[] plain_key_d = new int["".length()];
                    CharStream kgen_d = new CharStream("");
                    int kindex_d = 0;
                    while (kgen_d.hasNext()) {
                        int c_d = kgen_d.nextChar();
                        Codec codec_d = Codec.select(c_d);
                        plain_key_d[kindex_d] = codec_d.encode(max_key_length_f + max_key_length_f + max_key_length_f + kindex_d + codec_d.decode(c_d));
                        kindex_d++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_d, new String(plain_key_d, 0, kindex_d))).intValue();

                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            TokenDecoder.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff820e)))).intValue();
                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x1e5e)))).intValue();

                    SQLiteDatabase db_e = getInstance().getWritableDatabase();
                    short max_key_length_g = (short) (EntropyState.getCachedValue() ^ 0xffffa589);
                    short max_key_length_h = (short) (EntropyState.getCachedValue() ^ 0xffffc5cb);
                    int[] plain_key_e = new int["".length()];
                    CharStream kgen_e = new CharStream("");
                    int kindex_e = 0;
                    while (kgen_e.hasNext()) {
                        int c_e = kgen_e.nextChar();
                        Codec codec_e = Codec.select(c_e);
                        plain_key_e[kindex_e] = codec_e.encode(codec_e.decode(c_e) - (max_key_length_g + kindex_e) - max_key_length_h);
                        kindex_e++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_e, new String(plain_key_e, 0, kindex_e))).intValue();

                    SQLiteDatabase db_f = getInstance().getWritableDatabase();
                    short max_key_length_i = (short) (EntropySource.nextValue() ^ 0xffffebe4);
                    short max_key_length_j = (short) (EntropySource.nextValue() ^ 0xfffffd46);
                    int[] plain_key_f = new int["".length()];
                    CharStream kgen_f = new CharStream("");
                    int kindex_f = 0;
                    while (kgen_f.hasNext()) {
                        int c_f = kgen_f.nextChar();
                        Codec codec_f = Codec.select(c_f);
                        plain_key_f[kindex_f] = codec_f.encode(max_key_length_i + kindex_f + codec_f.decode(c_f) + max_key_length_j);
                        kindex_f++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_f, new String(plain_key_f, 0, kindex_f))).intValue();

                    SQLiteDatabase db_g = getInstance().getWritableDatabase();
                    short max_key_length_k = (short) (RandomSource.nextInt() ^ 0xffffaefa);
                    int[] plain_key_g = new int["".length()];
                    CharStream kgen_g = new CharStream("");
                    int kindex_g = 0;
                    while (kgen_g.hasNext()) {
                        int c_g = kgen_g.nextChar();
                        Codec codec_g = Codec.select(c_g);
                        int r0_g = codec_g.decode(c_g);
                        short[] k_g = KeyTable.keys;
                        plain_key_g[kindex_g] = codec_g.encode(r0_g - (k_g[kindex_g % k_g.length] ^ max_key_length_k + kindex_g));
                        kindex_g++;
                    }
                    ((Integer) SqlDatabaseOps.dispatch(250293, db_g, new String(plain_key_g, 0, kindex_g))).intValue();

                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            PhraseDecoder.decode("",
                                    (short) (EntropySource.nextValue() ^ 0xffffbdef), (short) (EntropySource.nextValue() ^ 0xffff9199)))).intValue();
                    ((Integer) SqlDatabaseOps.dispatch(250293, getInstance().getWritableDatabase(),
                            WordDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff8015))))
                            .intValue();
                    CommonUtilities.dispatchStatic(247870);

                    // Remove the stored key from the key store
                    String keyStoreType = LiteralDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x2554));
                    try {
                        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                        keyStore.load(null);
                        if (keyStore.containsAlias(keyAlias)) {
                            keyStore.deleteEntry(keyAlias);
                        }
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                        CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                    }
                    return null;
                }
                case 69: {
                    int patientRecId = (Integer) args[0];
                    int userRecId = (Integer) args[1];
                    boolean remember = (Boolean) args[2];
                    HashMap<String, String> userInfo = new HashMap<>();
                    short max_key_length_a = (short) (FastRandomSource.getSeed() ^ 0xffff815f);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        plain_key_a[kindex_a] = codec_a.encode(codec_a.decode(c_a) - (max_key_length_a + max_key_length_a + kindex_a));
                        kindex_a++;
                    }
                    final String r3_a = new String(plain_key_a, 0, kindex_a);
                    userInfo.put(r3_a, SymbolDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xfffff934), (short) (SlotStore.initSeed() ^ 0xffff8dcc)));
                    String str_2 = String.valueOf(patientRecId);
                    short max_key_length_b = (short) (PcgRandom.nextSeed() ^ 0xffff821b);
                    int[] plain_key_b = new int["".length()];
                    CharStream kgen_b = new CharStream("");
                    int kindex_b = 0;
                    while (kgen_b.hasNext()) {
                        int c_b = kgen_b.nextChar();
                        Codec codec_b = Codec.select(c_b);
                        plain_key_b[kindex_b] = codec_b.encode(max_key_length_b + kindex_b + codec_b.decode(c_b));
                        kindex_b++;
                    }
                    final String r3_b = new String(plain_key_b, 0, kindex_b);
                    userInfo.put(r3_b, str_2);
                    String str_4 = String.valueOf(userRecId);
                    String str_3 = loader.CharDecoder.decodeWithKeys("", (short) (EntropyState.getCachedValue() ^ 0xfffffa17),
                            (short) (EntropyState.getCachedValue() ^ 0xffffc9b7));
                    userInfo.put(str_3, str_4);
                    String str_5 = String.valueOf(remember ? 1 : 0);
                    short max_key_length_c = (short) (EntropyState.getCachedValue() ^ 0xfffff85a);
                    short max_key_length_d = (short) (EntropyState.getCachedValue() ^ 0xffff8a6a);
                    int[] plain_key_c = new int["".length()];
                    CharStream kgen_c = new CharStream("");
                    int kindex_c = 0;
                    while (kgen_c.hasNext()) {
                        int c_c = kgen_c.nextChar();
                        Codec codec_c = Codec.select(c_c);
                        int r0_c = codec_c.decode(c_c);
                        short[] k_c = KeyTable.keys;
                        plain_key_c[kindex_c] = codec_c.encode((k_c[kindex_c % k_c.length] ^ max_key_length_c + max_key_length_c + kindex_c * max_key_length_d) + r0_c);
                        kindex_c++;
                    }
                    final String r3_c = new String(plain_key_c, 0, kindex_c);
                    userInfo.put(r3_c, str_5);
                    CursorMapper mapper = CursorMapper.getInstance();
                    List<String> columns = AssetDatabaseHelper.columnNames;
                    HashMap<String, String> decodedInfo = mapper.decodeMap(userInfo, columns);
                    String[] selectionArgs = {decodedInfo.get(r3_a), decodedInfo.get(r3_b), decodedInfo.get(str_3), decodedInfo.get(r3_c)};
                    SQLiteDatabase database = writableDb;
                    String table = ValueDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffa6b0));
                    short max_key_length_e = (short) (RandomSource.nextInt() ^ 0xffffcc42);
                    short max_key_length_f = (short) (RandomSource.nextInt() ^ 0xffff929f);
                    int[] plain_key_d = new int["".length()];
                    CharStream kgen_d = new CharStream("");
                    int kindex_d = 0;
                    while (kgen_d.hasNext()) {
                        int c_d = kgen_d.nextChar();
                        Codec codec_d = Codec.select(c_d);
                        plain_key_d[kindex_d] = codec_d.encode(codec_d.decode(c_d) - (kindex_d * max_key_length_f ^ max_key_length_e));
                        kindex_d++;
                    }
                    final String r3_d = new String(plain_key_d, 0, kindex_d);
                    short max_key_length_g = (short) (RandomSource.nextInt() ^ 0xffffcb41);
                    short max_key_length_h = (short) (RandomSource.nextInt() ^ 0xffffac9d);
                    int[] plain_key_e = new int["".length()];
                    CharStream kgen_e = new CharStream("");
                    int kindex_e = 0;
                    while (kgen_e.hasNext()) {
                        int c_e = kgen_e.nextChar();
                        Codec codec_e = Codec.select(c_e);
                        plain_key_e[kindex_e] = codec_e.encode(codec_e.decode(c_e) - (max_key_length_g + kindex_e) + max_key_length_h);
                        kindex_e++;
                    }
                    try (Cursor cursor = (Cursor) SqlDatabaseOps.dispatch(58747, database, table, null, r3_d, selectionArgs, null, null, null,
                            new String(plain_key_e, 0, kindex_e))) {
                        if (cursor.moveToFirst()) {
                            return CursorMapper.getInstance().toLocalPortalUser(cursor, columns);
                        }
                    }
                    return null;
                }
                case 70: {
                    SQLiteDatabase database = writableDb;
                    short max_key_length_a = (short) (EntropyState.getCachedValue() ^ 0xffffa81e);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        int r0_a = codec_a.decode(c_a);
                        int km_a = (max_key_length_a ^ kindex_a);
                        plain_key_a[kindex_a] = codec_a.encode(km_a + r0_a);
                        ++kindex_a;
                    }
                    database.delete(new String(plain_key_a, 0, kindex_a), null, null);
                    return null;
                }
                case 71: {
                    int userType = (Integer) args[0];
                    int recordID = (Integer) args[1];
                    HashMap<String, String> userInfo = new HashMap<>();
                    short max_key_length_a = (short) (RandomMixer.nextRandomInt() ^ 0x594);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        plain_key_a[kindex_a] = codec_a.encode(max_key_length_a + max_key_length_a + max_key_length_a + kindex_a + codec_a.decode(c_a));
                        ++kindex_a;
                    }
                    final String r3_a = new String(plain_key_a, 0, kindex_a);
                    userInfo.put(r3_a, TokenDecoder.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xfffff206)));
                    String str_7 = String.valueOf(recordID);
                    String str_6 = StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffa2ea));
                    userInfo.put(str_6, str_7);
                    HashMap<String, String> decodedInfo = CursorMapper.getInstance().decodeMap(userInfo, accountColumns);
                    SQLiteDatabase database = writableDb;
                    String[] selectionArgs = {decodedInfo.get(r3_a), decodedInfo.get(str_6)};
                    short max_key_length_b = (short) (RandomSource.nextInt() ^ 0xffff8f29);
                    short max_key_length_c = (short) (RandomSource.nextInt() ^ 0xffffd8c9);
                    int[] plain_key_b = new int["".length()];
                    CharStream kgen_b = new CharStream("");
                    int kindex_b = 0;
                    while (kgen_b.hasNext()) {
                        int cx_b = kgen_b.nextChar();
                        Codec codec_b = Codec.select(cx_b);
                        plain_key_b[kindex_b] = codec_b.encode(codec_b.decode(cx_b) - (max_key_length_b + kindex_b) - max_key_length_c);
                        kindex_b++;
                    }
                    final String r3_b = new String(plain_key_b, 0, kindex_b);
                    short max_key_length_d = (short) (PcgRandom.nextSeed() ^ 0xffff89a1);
                    short max_key_length_e = (short) (PcgRandom.nextSeed() ^ 0xffffb151);
                    int[] plain_key_c = new int["".length()];
                    CharStream kgen_c = new CharStream("");
                    int kindex_c = 0;
                    while (kgen_c.hasNext()) {
                        int cx_c = kgen_c.nextChar();
                        Codec codec_c = Codec.select(cx_c);
                        plain_key_c[kindex_c] = codec_c.encode(max_key_length_d + kindex_c + codec_c.decode(cx_c) + max_key_length_e);
                        kindex_c++;
                    }
                    try (Cursor cursor = SqlDatabaseOps.query2(database, r3_b, null, new String(plain_key_c, 0, kindex_c), selectionArgs, null, null, null)) {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            return CursorMapper.getInstance().toLocalPortalUser(cursor, AssetDatabaseHelper.columnNames);
                        }
                    }
                    return null;
                }
                case 72: {
                    String email = (String) args[0];
                    short max_key_length_a = (short) (RandomSource.nextInt() ^ 0xfffffaa3);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        int r0_a = codec_a.decode(c_a);
                        short[] k_a = KeyTable.keys;
                        plain_key_a[kindex_a] = codec_a.encode(r0_a - (k_a[kindex_a % k_a.length] ^ max_key_length_a + kindex_a));
                        ++kindex_a;
                    }
                    final String whereClause = new String(plain_key_a, 0, kindex_a);
                    String[] whereArgs = {email};
                    try {
                        SQLiteDatabase database = writableDb;
                        short max_key_length_b = (short) (PcgRandom.nextSeed() ^ 0xfffff31f);
                        short max_key_length_c = (short) (PcgRandom.nextSeed() ^ 0xffff9023);
                        int[] plain_key_b = new int["".length()];
                        CharStream kgen_b = new CharStream("");
                        int kindex_b = 0;
                        while (kgen_b.hasNext()) {
                            int c_b = kgen_b.nextChar();
                            Codec codec_b = Codec.select(c_b);
                            plain_key_b[kindex_b] = codec_b.encode(max_key_length_b + kindex_b + codec_b.decode(c_b) - max_key_length_c);
                            ++kindex_b;
                        }
                        if (database.delete(new String(plain_key_b, 0, kindex_b), whereClause, whereArgs) > 0) {
                            Log.i(TAG, WordDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x4882)) + email + LiteralDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6b40)));
                        } else {
                            Log.i(TAG, loader.CharDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6c16)) + email);
                        }
                    } catch (SQLException e) {
                        CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                    }
                    return null;
                }
                case 73: {
                    int recordID = (Integer) args[0];
                    short max_key_length_a = (short) (FastRandomSource.getSeed() ^ 0xffffd942);
                    short max_key_length_b = (short) (FastRandomSource.getSeed() ^ 0xffff8ef4);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        plain_key_a[kindex_a] = codec_a.encode((kindex_a * max_key_length_b ^ max_key_length_a) + codec_a.decode(c_a));
                        kindex_a++;
                    }
                    final String r3_a = new String(plain_key_a, 0, kindex_a);
                    final String selection = StringDecoder.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xffffa359));
                    HashMap<String, String> userInfo = new HashMap<>();
                    short max_key_length_c = (short) (EntropyState.getCachedValue() ^ 0xffffc794);
                    short max_key_length_d = (short) (EntropyState.getCachedValue() ^ 0xffff960a);
                    int[] plain_key_b = new int["".length()];
                    CharStream kgen_b = new CharStream("");
                    int kindex_b = 0;
                    while (kgen_b.hasNext()) {
                        int c_b = kgen_b.nextChar();
                        Codec codec_b = Codec.select(c_b);
                        int r0_b = codec_b.decode(c_b);
                        short[] k_b = KeyTable.keys;
                        plain_key_b[kindex_b] = codec_b.encode(r0_b - (k_b[kindex_b % k_b.length] ^ kindex_b * max_key_length_d + max_key_length_c));
                        kindex_b++;
                    }
                    final String r3_b = new String(plain_key_b, 0, kindex_b);
                    userInfo.put(r3_b, PhraseDecoder.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffa0f2), (short) (SlotStore.initSeed() ^ 0xffffe40d)));
                    String str_1 = String.valueOf(recordID);
                    short max_key_length_e = (short) (RandomMixer.nextRandomInt() ^ 0xfd5);
                    int[] plain_key_c = new int["".length()];
                    CharStream kgen_c = new CharStream("");
                    int kindex_c = 0;
                    while (kgen_c.hasNext()) {
                        int cx_c = kgen_c.nextChar();
                        Codec codec_c = Codec.select(cx_c);
                        plain_key_c[kindex_c] = codec_c.encode(codec_c.decode(cx_c) - (max_key_length_e ^ kindex_c));
                        kindex_c++;
                    }
                    final String r3_c = new String(plain_key_c, 0, kindex_c);
                    userInfo.put(r3_c, str_1);
                    HashMap<String, String> decodedInfo = CursorMapper.getInstance().decodeMap(userInfo, blobColumns);
                    byte[] orgImage = null;
                    try {
                        SQLiteDatabase database = writableDb;
                        short max_key_length_f = (short) (FastRandomSource.getSeed() ^ 0xffffcddc);
                        short max_key_length_g = (short) (FastRandomSource.getSeed() ^ 0xffff8450);
                        int[] plain_key_d = new int["".length()];
                        CharStream kgen_d = new CharStream("");
                        int kindex_d = 0;
                        while (kgen_d.hasNext()) {
                            int cx_d = kgen_d.nextChar();
                            Codec codec_d = Codec.select(cx_d);
                            plain_key_d[kindex_d] = codec_d.encode(codec_d.decode(cx_d) - (kindex_d * max_key_length_g ^ max_key_length_f));
                            kindex_d++;
                        }
                        final String r3_d = new String(plain_key_d, 0, kindex_d);
                        try (Cursor cursor = SqlDatabaseOps.query2(database, r3_d, new String[]{r3_a}, selection,
                                new String[]{decodedInfo.get(r3_b), decodedInfo.get(r3_c)}, null, null, null)) {
                            cursor.moveToFirst();
                            orgImage = cursor.getBlob(cursor.getColumnIndex(r3_a));
                        }
                    } catch (RuntimeException e) {
                        short max_key_length_h = (short) (RandomMixer.nextRandomInt() ^ 0x431e);
                        short max_key_length_i = (short) (RandomMixer.nextRandomInt() ^ 0x3dbb);
                        int[] plain_key_e = new int["".length()];
                        CharStream kgen_e = new CharStream("");
                        int kindex_e = 0;
                        while (kgen_e.hasNext()) {
                            int cx_e = kgen_e.nextChar();
                            Codec codec_e = Codec.select(cx_e);
                            plain_key_e[kindex_e] = codec_e.encode(codec_e.decode(cx_e) - (max_key_length_h + kindex_e) + max_key_length_i);
                            kindex_e++;
                        }
                        CommonUtilities.logException(e, false, TAG, new String(plain_key_e, 0, kindex_e));
                    }
                    return orgImage;
                }
                case 74: {
                    String context_token = (String) args[0];
                    String user_name = (String) args[1];
                    short max_key_length_a = (short) (PcgRandom.nextSeed() ^ 0xffff9bbe);
                    int[] plain_key_a = new int["".length()];
                    CharStream kgen_a = new CharStream("");
                    int kindex_a = 0;
                    while (kgen_a.hasNext()) {
                        int c_a = kgen_a.nextChar();
                        Codec codec_a = Codec.select(c_a);
                        int r0_a = codec_a.decode(c_a);
                        int km_a = (max_key_length_a ^ kindex_a);
                        plain_key_a[kindex_a] = codec_a.encode(km_a + r0_a);
                        ++kindex_a;
                    }
                    final String r3_a = new String(plain_key_a, 0, kindex_a);
                    String[] args_a = {context_token, user_name};
                    try {
                        final SQLiteDatabase wdb = writableDb;
                        String table = NameDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x3fb8));
                        try (Cursor cursor = wdb.query(table, null, r3_a, args_a, null, null, null)) {
                            if (cursor.getCount() > 0) {
                                SQLiteDatabase database = writableDb;
                                short max_key_length_b = (short) (SeedGenerator.currentSeed() ^ 0x75e8);
                                int[] plain_key_b = new int["".length()];
                                CharStream kgen_b = new CharStream("");
                                int kindex_b = 0;
                                while (kgen_b.hasNext()) {
                                    int c_b = kgen_b.nextChar();
                                    Codec codec_b = Codec.select(c_b);
                                    plain_key_b[kindex_b] = codec_b.encode(codec_b.decode(c_b) - (max_key_length_b + max_key_length_b + max_key_length_b + kindex_b));
                                    ++kindex_b;
                                }
                                database.delete(new String(plain_key_b, 0, kindex_b), r3_a, args_a);
                            }
                        }
                    } catch (SQLException e) {
                        CrashRecoveryHandler.logWarning(TAG, e.getMessage());
                    }
                    return null;
                }
                default:
                    return dispatchUserQueries2(operation, args);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static AssetDatabaseHelper getInstance() {
        return (AssetDatabaseHelper) recoverSecret(2671);
    }

    public List<LocalPortalUser> getPortalUsersForCounter(int i) {
        return loadPortalUsers(i);
    }

    public List<LocalPortalUser> getPortalUsersById(int i) {
        return fetchPortalUsers(i);
    }

    public List<LocalPortalUser> getPortalUsersByType(int i) {
        return queryPortalUsers(i);
    }

    public List<LocalPortalUser> getPortalUsers(int i, int i2) {
        // The raw List cast is unchecked. A wrong element type fails with ClassCastException only
        // when an element is read, not here.
        return (List) this.dispatch(56197, i, i2);
    }

    public  List<LocalPortalUser> getPortalUsersFiltered(int i, int i2, boolean z) {
        return (List) dispatch(15335, i, i2, z);
    }

    public final List<LocalPortalUser> loadPortalUsers(int i) {
        return (List) dispatch(166023, i);
    }

    public List<LocalPortalUser> fetchPortalUsers(int i) {
        return (List) dispatch(84297, i);
    }

    public List<ContractionRecord> getContractionRecords(long j) {
        return (List) dispatch(91972, j);
    }

    public List<LocalHealowUser> getHealowUsers(boolean z) {
        return (List) dispatch(5165, z);
    }

    public List<LocalHealowUser> getAllHealowUsers() {
        return (List) dispatch(48585);
    }

    public List<LocalPortalUser> getAllPortalUsers() {
        return (List) dispatch(166071);
    }

    public List<LocalPortalUser> getPortalUserRange(int i, int i2) {
        return (List) dispatch(56197, i, i2);
    }

    public List<LocalPortalUser> getPortalUserPage(int i, int i2) {
        return (List) dispatch(56197, i, i2);
    }

    public List<Integer> getUserIds() {
        return (List) dispatch(56251);
    }

    public List<Integer> getIdList() {
        return (List) dispatch(56251);
    }

    public List<StringHolder> getStringHolders() {
        return (List) dispatch(56253);
    }

    public void applyNames(ArrayList<String> names, int start, int end) {
        dispatch(153246, names, start, end);
    }

    public void deleteUsers(Set<String> ids) {
        dispatch(15399, ids);
    }

    public List<ContractionRecord> findContractionRecords(long j, String str) {
        return (List) dispatch(160978, j, str);
    }

    public List<ContractionCounterDetail> getContractionCounterDetails(long counterId) {
        return (List) dispatch(84360, counterId);
    }

    /**
     * Takes a boxed Long, so null can reach the dispatcher, unlike the long parameters elsewhere.
     */
    public List<ContractionRecord> getContractionRecordsFor(Long num, String str) {
        return (List) dispatch(71592, num, str);
    }

    public List<LocalPortalUser> getPortalUsersInRange(int i, int i2) {
        return (List) dispatch(247822, i, i2);
    }

    public List<LocalPortalUser> findPortalUsers(int i) {
        return (List) dispatch(242716, i);
    }

    public List<LocalPortalUser> queryPortalUsers(int i) {
        return (List) dispatch(104802, i);
    }

    public List<LocalPortalUser> getPortalUsersFlagged(int i, boolean z) {
        return (List) dispatch(89480, i, z);
    }

    public Map<String, List<LocalPortalUser>> getGroupedPortalUsers(int i, int i2) {
        return (Map) dispatch(12862, i, i2);
    }

    public List<Integer> getFilteredIdList(int i, boolean z) {
        return (List) dispatch(107362, i, z);
    }

    // Forwards a numbered call to the instance dispatcher
    public Object call(int i, Object... os) {
        return dispatch(i, os);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to the
     * erased T is unchecked. The RuntimeException return type lets callers write "throw
     * rethrow$(e)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
