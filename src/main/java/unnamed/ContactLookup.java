/*
 * Builds a list of device contacts as Receiver objects by querying the Android contacts provider
 * through a ContentResolver. The three public methods each pass a fixed code to dispatch, which
 * picks a case by taking that code modulo a value mixed from Entropy.lazyHash(). The contact-list
 * case queries Contacts.CONTENT_URI. For each row it calls findEmail, and it calls findPhone only
 * when the has-phone column parses above zero; both re-enter dispatch to query the Email or Phone
 * data table by contact id. Column names, selection strings and log prefixes are rebuilt at run
 * time from per-character seeds, and caught failures are logged under logTag rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DecodeHelper;
import app.integrity.Entropy;
import integrity.KeySource;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public abstract class ContactLookup {
    /**
     * Tag passed to CommonUtilities.logException by all three catch blocks in dispatch; the static
     * initializer fills it once, before any lookup can run.
     */
    public static String logTag = "";

    static {
        // Each of the two seeds is SeedStore.nextInt() mixed with a constant and narrowed to
        // short.
        ContactLookup.logTag = StringDecoder.decodeString("", (short) (SeedStore.nextInt() ^ 0x3ba), (short) (SeedStore.nextInt() ^ 0x5bff));
    }

    /**
     * Returns the first email value of an accepted type for the id, or null when no row matches or
     * the query fails.
     */
    public static String findEmail(final Context context, final String rawContactId) {
        return (String) dispatch(216295, context, rawContactId);
    }

    /**
     * Returns the first number of an accepted type for the id, or null when no row matches or the
     * query fails.
     */
    public static String findPhone(final Context context, final String contactId) {
        return (String) dispatch(103448, context, contactId);
    }

    /**
     * The contact-list case returns its list even after a caught failure, so the list holds
     * whatever was gathered before the error.
     */
    public static ArrayList<Receiver> loadContacts(final Context context) {
        return (ArrayList) dispatch(75234, context);
    }

    /**
     * args carry the Context at index 0 and, for the email and phone cases, the contact id at
     * index 1. A code that lands on no case falls through to null.
     */
    public static Object dispatch(final int op, final Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            // findEmail
            case 3: {
                final Context context = (Context) args[0];
                final String id = (String) args[1];
                Cursor cursor = null;
                String address = null;
                try {
                    final ContentResolver contentResolver = context.getContentResolver();
                    final Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_URI;

                    // Character k of the selection is decoded, lowered by twice this seed plus k,
                    // and then re-encoded.
                    final short selectionSeed = (short) (XorShiftRandom.nextInt() ^ 0xffffa34f);
                    final int[] selectionChars = new int["".length()];
                    final CharCursor selectionCursor = new CharCursor("");
                    int selectionLength = 0;
                    while (selectionCursor.hasNext()) {
                        final int ch = selectionCursor.nextChar();
                        final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        selectionChars[selectionLength] = strategy.encode(strategy.decode(ch) - (selectionSeed + selectionSeed + selectionLength));
                        selectionLength++;
                    }
                    final String selection = new String(selectionChars, 0, selectionLength);

                    // The id is bound as the selection argument rather than being joined into the
                    // selection text.
                    cursor = contentResolver.query(uri, null, selection, new String[]{id}, null);

                    // The loop also stops when the provider returns a null cursor, leaving address
                    // null.
                    while (cursor != null && cursor.moveToNext()) {
                        // Both column names are rebuilt on every row, not once per query.
                        final String typeColumn = AppUtils.decodeText("", (short) (KeySource.nextInt() ^ 0xffffd5cb));
                        final int type = cursor.getInt(cursor.getColumnIndex(typeColumn));

                        final short seed15 = (short) (PcgRandom.getSeed() ^ 0x7793);
                        final short seed16 = (short) (PcgRandom.getSeed() ^ 0x6bb8);
                        final int[] addressChars = new int["".length()];
                        final CharCursor charCursor3 = new CharCursor("");
                        int i = 0;
                        while (charCursor3.hasNext()) {
                            final int ch = charCursor3.nextChar();
                            final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Character k of the column name is raised by both seeds plus k.
                            addressChars[i] = strategy.encode(seed15 + i + strategy.decode(ch) + seed16);
                            i++;
                        }
                        final String addressColumn = new String(addressChars, 0, i);
                        // The value is read before the type check, so a row of a rejected type is
                        // read and then discarded.
                        final String value = cursor.getString(cursor.getColumnIndex(addressColumn));
                        // Accepted email types: home, work, other, mobile
                        if (type == 2 || type == 1 || type == 3 || type == 7) {
                            // The first accepted row wins; break ends the scan, so a later
                            // matching row never replaces it.
                            address = value;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Operator precedence makes the shift for character k equal to (k *
                    // prefixStep) XOR prefixSeed.
                    final short prefixSeed = (short) (PcgRandom.getSeed() ^ 0x2972);
                    final short prefixStep = (short) (PcgRandom.getSeed() ^ 0x4320);
                    final int[] prefixChars = new int["".length()];
                    final CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        final int ch = prefixCursor.nextChar();
                        final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        prefixChars[prefixLength] = strategy.encode((prefixLength * prefixStep ^ prefixSeed) + strategy.decode(ch));
                        prefixLength++;
                    }
                    // The exception is swallowed after logging, so the caller sees null, the same
                    // result as when no address matches.
                    CommonUtilities.logException(e, true, ContactLookup.logTag,
                            new StringBuilder().
                                    append(new String(prefixChars, 0, prefixLength)).
                                    append(e.getMessage()).toString());
                } finally {
                    // Runs on the break path and on the exception path alike, so the cursor is
                    // released either way.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return address;
            }
            case 2: {
                final Context context = (Context) args[0];

                // These column names are decoded before the try block, so a failure here reaches
                // the caller instead of being logged.
                final short hasPhoneSeed = (short) (PcgRandom.getSeed() ^ 0x3b9c);
                final int[] hasPhoneChars = new int["".length()];
                final CharCursor hasPhoneCursor = new CharCursor("");
                int hasPhoneLength = 0;
                while (hasPhoneCursor.hasNext()) {
                    final int ch = hasPhoneCursor.nextChar();
                    final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    final int decoded = strategy.decode(ch);
                    final short[] keys = KeyTable.KEYS;
                    // Because + binds tighter than ^, the shift is keys[k % keys.length] XOR (2 *
                    // seed + k). Taking k modulo keys.length wraps the key table, so a name of any
                    // length can be rebuilt.
                    hasPhoneChars[hasPhoneLength] = strategy.encode((keys[hasPhoneLength % keys.length] ^ hasPhoneSeed + hasPhoneSeed + hasPhoneLength) + decoded);
                    hasPhoneLength++;
                }
                final String hasPhoneColumn = new String(hasPhoneChars, 0, hasPhoneLength);

                final short nameSeed = (short) (SeedStore.nextInt() ^ 0x5b43);
                final int[] nameChars = new int["".length()];
                final CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    final int ch = nameCursor.nextChar();
                    final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Character k is lowered by nameSeed XOR k; for k = 0 that is just the seed.
                    nameChars[nameLength] = strategy.encode(strategy.decode(ch) - (nameSeed ^ nameLength));
                    nameLength++;
                }
                final String nameColumn = new String(nameChars, 0, nameLength);

                final short idSeed = (short) (PcgRandom.getSeed() ^ 0x3af9);
                final int[] idChars = new int["".length()];
                final CharCursor idCursor = new CharCursor("");
                int idLength = 0;
                while (idCursor.hasNext()) {
                    final int ch = idCursor.nextChar();
                    final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Character k is lowered by three times idSeed plus k.
                    idChars[idLength] = strategy.encode(strategy.decode(ch) - (idSeed + idSeed + idSeed + idLength));
                    idLength++;
                }
                final String idColumn = new String(idChars, 0, idLength);

                final ArrayList<Receiver> contacts = new ArrayList<>();
                final ContentResolver cr = context.getContentResolver();
                Cursor cursor = null;
                try {
                    final Uri uri = ContactsContract.Contacts.CONTENT_URI;
                    // Only the id, name and has-phone columns are fetched, and the same decoded
                    // names are later passed to getColumnIndex, so the two must match.
                    final String[] projection = new String[]{idColumn, nameColumn, hasPhoneColumn};

                    final short seed7 = (short) (PcgRandom.getSeed() ^ 0x1c15);
                    final int[] sortOrderChars = new int["".length()];
                    final CharCursor charCursor2 = new CharCursor("");
                    int i = 0;
                    while (charCursor2.hasNext()) {
                        final int ch = charCursor2.nextChar();
                        final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        final int decoded = strategy.decode(ch);
                        final short[] keys = KeyTable.KEYS;
                        // Precedence gives decoded - (keys[i % keys.length] XOR (seed7 + i)).
                        sortOrderChars[i] = strategy.encode(decoded - (keys[i % keys.length] ^ seed7 + i));
                        i++;
                    }
                    final String sortOrder = new String(sortOrderChars, 0, i);

                    // No selection is given, so every contact the provider returns is read, in the
                    // rebuilt sort order.
                    cursor = cr.query(uri, projection, null, null, sortOrder);
                    // An empty result skips the loop and leaves the list empty.
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            final String id = cursor.getString(cursor.getColumnIndex(idColumn));
                            String name = cursor.getString(cursor.getColumnIndex(nameColumn));
                            // Integer.parseInt throws NumberFormatException on a null or
                            // non-numeric value. That exception ends the whole loop, and only the
                            // contacts added before it are kept.
                            final String phone = Integer.parseInt(cursor.getString(cursor.getColumnIndex(hasPhoneColumn))) > 0
                                    ? findPhone(context, id) : null;
                            // The email lookup runs for every contact, as its own query against
                            // the Email table.
                            final String email = findEmail(context, id);
                            // A null or empty name is replaced by the no_name string resource, so
                            // each Receiver gets a name.
                            name = TextUtils.isEmpty(name) ? context.getString(R.string.no_name) : name;
                            contacts.add(new Receiver(id, name, phone, email));
                        }
                    }
                } catch (Exception ex2) {
                    // The failure is logged and swallowed, and contacts added before it are still
                    // returned.
                    CommonUtilities.logException(ex2, true, ContactLookup.logTag,
                            StringDecoder.decodeWithKeys("",
                                    (short) (TwisterRandom.getSeed() ^ 0x14db),
                                    (short) (TwisterRandom.getSeed() ^ 0x73ec)) + ex2.getMessage());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return contacts;
            }
            // findPhone
            case 4: {
                final Context context = (Context) args[0];
                final String id = (String) args[1];
                Cursor cursor = null;
                String b = null;
                try {
                    final ContentResolver contentResolver = context.getContentResolver();
                    final Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

                    // Character k of the selection is lowered by selectionSeed + k and then raised
                    // by selectionOffset.
                    final short selectionSeed = (short) (XorShiftRandom.nextInt() ^ 0xffff92aa);
                    final short selectionOffset = (short) (XorShiftRandom.nextInt() ^ 0xffff9b52);
                    final int[] selectionChars = new int["".length()];
                    final CharCursor selectionCursor = new CharCursor("");
                    int selectionLength = 0;
                    while (selectionCursor.hasNext()) {
                        final int ch = selectionCursor.nextChar();
                        final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        selectionChars[selectionLength] = strategy.encode(strategy.decode(ch) - (selectionSeed + selectionLength) + selectionOffset);
                        selectionLength++;
                    }
                    final String selection = new String(selectionChars, 0, selectionLength);

                    cursor = contentResolver.query(uri, null, selection, new String[]{id}, null);
                    while (cursor != null && cursor.moveToNext()) {
                        // The type column name comes from DecodeHelper with BitHash keys, a
                        // different helper from the one the email case uses.
                        final String typeColumn = DecodeHelper.decodeString("", (short) (BitHash.getKey() ^ 0xffffe90e), (short) (BitHash.getKey() ^ 0xffffc592));
                        final int type = cursor.getInt(cursor.getColumnIndex(typeColumn));

                        final short seed17 = (short) (XorShiftRandom.nextInt() ^ 0xffffd8cc);
                        final short seed18 = (short) (XorShiftRandom.nextInt() ^ 0xffff81e9);
                        final int[] numberChars = new int["".length()];
                        final CharCursor charCursor5 = new CharCursor("");
                        int b3 = 0;
                        while (charCursor5.hasNext()) {
                            final int ch = charCursor5.nextChar();
                            final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            // Character k of the column name is shifted by seed17 + k - seed18.
                            numberChars[b3] = strategy.encode(seed17 + b3 + strategy.decode(ch) - seed18);
                            b3++;
                        }
                        final String numberColumn = new String(numberChars, 0, b3);
                        final String value = cursor.getString(cursor.getColumnIndex(numberColumn));
                        // Accepted phone types: home, mobile, work, other
                        if (type == 2 || type == 3 || type == 1 || type == 7) {
                            // The first accepted number is kept, and break stops the scan.
                            b = value;
                            break;
                        }
                    }
                } catch (Exception ex) {
                    final short prefixSeed = (short) (PcgRandom.getSeed() ^ 0x1ea0);
                    final int[] prefixChars = new int["".length()];
                    final CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        final int ch = prefixCursor.nextChar();
                        final CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Prefix character k is raised by prefixSeed XOR k.
                        prefixChars[prefixLength] = strategy.encode((prefixSeed ^ prefixLength) + strategy.decode(ch));
                        prefixLength++;
                    }
                    // The exception is swallowed after logging, so the caller receives null, just
                    // as when no number matches.
                    CommonUtilities.logException(ex, true, ContactLookup.logTag,
                            new String(prefixChars, 0, prefixLength) + ex.getMessage());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                return b;
            }
        }
        // Reached when op modulo the mixed value matches none of the three cases.
        return null;
    }
}
