package unnamed;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.cynelix.healowmom.pojo.authentication.Environment;
import com.cynelix.healowmom.pojo.settings.MenuSettings;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import loader.ConstantDecoder;
import loader.EntropySource;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LiteralDecoder;
import loader.NameDecoder;
import app.loader.PcgRandom;
import loader.PhraseDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.SymbolDecoder;
import loader.TextDecoder;
import loader.TokenDecoder;
import loader.ValueDecoder;
import loader.WordDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AssetDatabaseHelper extends SQLiteAssetHelper {

    public static final String TAG = AssetDatabaseHelper.class.getSimpleName();
    public static List<String> firstStringList;
    public static List<String> blobColumns;
    public static final List<String> columnNames;
    public static List<String> accountColumns;
    public final SQLiteDatabase writableDb = getWritableDatabase();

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
                    String prefsName = CharDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x497));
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
                    String str_3 = CharDecoder.decodeWithKeys("", (short) (EntropyState.getCachedValue() ^ 0xfffffa17),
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
                    try (Cursor cursor = SqlDatabaseOps.query(database, r3_b, null, new String(plain_key_c, 0, kindex_c), selectionArgs, null, null, null)) {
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
                            Log.i(TAG, CharDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6c16)) + email);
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
                        try (Cursor cursor = SqlDatabaseOps.query(database, r3_d, new String[]{r3_a}, selection,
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
                    return dispatchDbOperation2(operation, args);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public static class MenuSettingsListToken extends TypeHolder<List<MenuSettings>> {
        public MenuSettingsListToken() {}
    }

}
