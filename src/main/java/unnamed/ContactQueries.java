/*
 * Builds a list of Receiver objects from the device contacts provider. One query over
 * ContactsContract.Contacts yields an id, a name and a numeric column for each contact, and each
 * row then gets a phone number and an email from separate queries keyed by the contact id. Calls
 * enter through dispatch, which reduces an integer opcode modulo a value derived from KeyProvider
 * and picks a case; getReceivers is the public way in. Column names, sort order and log prefixes
 * are built at runtime by the decoder helpers. A failure in any of the three queries is logged
 * under the shared logTag rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.Receiver;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharShifter;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyProvider;
import app.loader.MaskProvider;
import app.loader.OffsetProvider;
import app.loader.PcgRandom;
import app.loader.SaltProvider;
import app.loader.SecurityUtils;
import app.loader.SeedTable;
import app.loader.ShiftProvider;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringCipher;
import app.loader.StringTransform;
import app.loader.TextDecoder;

import java.util.ArrayList;

public abstract class ContactQueries {
    /**
     * Computed once at class load and shared by the catch blocks of all three queries as the tag
     * passed to CommonUtilities.logError.
     */
    public static String logTag = SecurityUtils.decodeString("", (short)(PcgRandom.nextSeed() ^ 0xffffcb19),
            (short)(PcgRandom.nextSeed() ^ 0xffffea1e));

    /**
     * Returns whatever the case chosen by the reduced opcode yields, cast unchecked to a list.
     * Within dispatch only case 2 builds an ArrayList, so the cast holds only when the key sends
     * this opcode there.
     */
    public static ArrayList<Receiver> getReceivers(Context context) {
        return (ArrayList<Receiver>) dispatch(229862, context);
    }

    // The opcode is reduced modulo a runtime key before a case is chosen.
    public static Object dispatch(int opCode, Object... args) {
        // Java's % keeps the sign of opCode, so the positive opcodes used here give a non-negative
        // case number; any result not listed falls through to return null.
        switch (opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 2:
                // args[0] must be a Context. It supplies the ContentResolver and the fallback name
                // string, and it is passed on to the per-contact lookups.
                Context ctx = (Context)args[0];
                String colPhone = TextDecoder.decode("", (short)(PcgRandom.nextSeed() ^ 0xffffa7da));
                short nameKey = (short)(SeedTable.get() ^ 0xffffc07b);
                int[] nameChars = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                // Decoded character by character with a key that depends on the index.
                while (nameStream.hasNext()) {
                    int c = nameStream.nextChar();
                    Codec codec = Codec.select(c);
                    // Each output character is the decoded input character plus twice nameKey plus
                    // its index; for example, with nameKey 5 the character at index 2 is shifted
                    // by 12.
                    nameChars[nameLength] = codec.encode(nameKey + nameKey + nameLength + codec.decode(c));
                    nameLength++;
                }
                String colName = new String(nameChars, 0, nameLength);
                String colId = SecurityUtils.decodeWithKey("", (short)(SaltProvider.get() ^ 0x7da0));
                // Created before the try, so the method returns it, possibly only partly filled,
                // even when the query or a row throws.
                ArrayList<Receiver> receivers = new ArrayList<>();
                ContentResolver cr = ctx.getContentResolver();
                String sortOrder =
                        SignatureVerifier.decodeStringAlt("", (short)(SlotStore.nextInt() ^ 0xffffb651), (short)(SlotStore.nextInt() ^ 0xffffa641));
                Cursor cursor = null;
                try {
                    // The projection is limited to the three runtime column names, and the
                    // selection is null, so every contact row comes back in sortOrder.
                    cursor =
                            cr.query(ContactsContract.Contacts.CONTENT_URI, new String[] {
                                    colId,
                                    colName,
                                    colPhone
                            }, null, null, sortOrder);
                    // A null cursor or an empty result leaves receivers empty, and that empty list
                    // is returned.
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            String contactId = cursor.getString(cursor.getColumnIndex(colId));
                            String name = cursor.getString(cursor.getColumnIndex(colName));
                            String phone = null;
                            // parseInt throws on a null or non-numeric value. The catch below then
                            // ends the whole scan, keeping only the contacts already added.
                            int hasPhoneNumber = Integer.parseInt(cursor.getString(cursor.getColumnIndex(colPhone)));
                            // The phone lookup runs only when this count is positive; otherwise
                            // phone stays null. The email lookup below runs for every contact.
                            if (hasPhoneNumber > 0)
                                phone = (String)dispatch(81732, ctx, contactId);
                            // Both lookups re-enter dispatch with the contact id as args[1]. The
                            // String casts require the chosen case to return a String or null.
                            String email = (String)dispatch(194107, ctx, contactId);
                            // A null or empty display name is replaced by the no_name string
                            // resource.
                            if (TextUtils.isEmpty(name))
                                name = ctx.getString(R.string.no_name);
                            Receiver receiver = new Receiver(contactId, name, phone, email);
                            receivers.add(receiver);
                        }
                    }
                } catch (Exception e) {
                    String logTag = ContactQueries.logTag;
                    short prefixKey = (short)(SlotStore.nextInt() ^ 0xffffbe97);
                    int[] prefixChars = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int c = prefixStream.nextChar();
                        Codec codec = Codec.select(c);
                        // Unlike the name loop, the key is added once, not twice: with prefixKey 5
                        // the character at index 2 shifts by 7.
                        prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(c));
                        prefixLength++;
                    }
                    String prefix = new String(prefixChars, 0, prefixLength);
                    // The failure is logged, not rethrown, so control reaches the return with the
                    // rows gathered so far.
                    CommonUtilities.logError(e, true, logTag, prefix + e.getMessage());
                } finally {
                    // Closing in finally releases the cursor after both success and failure.
                    if (cursor != null)
                        cursor.close();
                }
                return receivers;
            // Cases 3 and 4 expect a Context in args[0] and a contact id String in args[1]. They
            // return the single email or phone found, or null.
            case 3:
                return getEmailAddress((Context)args[0], (String)args[1]);
            case 4:
                return getPhoneNumber((Context)args[0], (String)args[1]);
        }
        // Reached for any reduced opcode that has no case.
        return null;
    }

    /**
     * Returns the number from the contact's first phone row whose type is 1, 2, 3 or 7, or null
     * when there is no such row or the query fails.
     */
    private static String getPhoneNumber(Context context, String contactId) {
        String phoneNumber = null;
        Cursor phones = null;
        try {
            ContentResolver cr = context.getContentResolver();
            short whereKey = (short)(KeyProvider.getSeed() ^ 0xffffec01);
            short whereOffset = (short)(KeyProvider.getSeed() ^ 0xffff95e1);
            int[] whereChars = new int["".length()];
            CharStream whereStream = new CharStream("");
            int whereLength = 0;
            while (whereStream.hasNext()) {
                int c = whereStream.nextChar();
                Codec codec = Codec.select(c);
                // Here the shift is subtracted: each character loses (whereKey + index) and gains
                // whereOffset. With whereKey 10 and whereOffset 4, the character at index 1 drops
                // by 7.
                whereChars[whereLength] = codec.encode(codec.decode(c) - (whereKey + whereLength) + whereOffset);
                whereLength++;
            }
            String where = new String(whereChars, 0, whereLength);
            // A null projection returns all columns. contactId travels as the only selection
            // argument instead of being spliced into the where text.
            phones =
                    cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, where, new String[] {
                            contactId
                    }, null);
            // Walks rows until one with an accepted type is found, which breaks out with a value,
            // or until moveToNext reports the end, which breaks out with null.
            while (phones != null) {
                if (phones.moveToNext()) {
                    // Both column names are rebuilt on every row, so this work grows with the
                    // number of phone rows.
                    String typeColumn =
                            StringTransform.decode("", (short)(SlotStore.nextInt() ^ 0xfffff9b9));
                    int type = phones.getInt(phones.getColumnIndex(typeColumn));
                    String numberColumn =
                            CharShifter.decode("", (short)(PcgRandom.nextSeed() ^ 0xffffd025));
                    String phoneNumberValue = phones.getString(phones.getColumnIndex(numberColumn));
                    // Rows of other types are skipped. When several rows qualify, only the first
                    // in cursor order is kept.
                    if (type == 2 || type == 3 || type == 1 || type == 7) {
                        phoneNumber = phoneNumberValue;
                        break;
                    }
                    continue;
                }
                break;
            }
        } catch (Exception e) {
            String logTag = ContactQueries.logTag;
            // A failure is logged with a runtime prefix, and the method then returns null.
            String s = StringTransform.decodeAlt("", (short)(OffsetProvider.get() ^ 0x15d));
            CommonUtilities.logError(e, true, logTag, s + e.getMessage());
        } finally {
            if (phones != null)
                phones.close();
        }
        return phoneNumber;
    }

    /**
     * Follows the same steps as getPhoneNumber against the Email table: the first row whose type
     * is 2, 1, 3 or 7 wins; otherwise the result is null.
     */
    private static String getEmailAddress(Context context, String contactId) {
        String emailAddress = null;
        Cursor emails = null;
        try {
            ContentResolver cr = context.getContentResolver();
            String where = SecurityUtils.decodeString("", (short)(MaskProvider.get() ^ 0xffffe98c),
                    (short)(MaskProvider.get() ^ 0xffffc6da));
            // As with phones, the contact id is the single selection argument, and all columns are
            // returned.
            emails =
                    cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, where, new String[] {
                            contactId
                    }, null);
            while (emails != null) {
                if (emails.moveToNext()) {
                    String typeColumn =
                            StringCipher.decode("", (short)(KeyProvider.getSeed() ^ 0xffff8dea),
                                    (short)(KeyProvider.getSeed() ^ 0xffffc2d3));
                    int type = emails.getInt(emails.getColumnIndex(typeColumn));
                    short dataKey = (short)(PcgRandom.nextSeed() ^ 0xffffb52c);
                    int[] dataChars = new int["".length()];
                    CharStream dataStream = new CharStream("");
                    int dataLength = 0;
                    while (dataStream.hasNext()) {
                        int c = dataStream.nextChar();
                        Codec codec = Codec.select(c);
                        // The index is XORed into the key before subtracting: with dataKey 6 the
                        // character at index 3 drops by 5.
                        dataChars[dataLength] = codec.encode(codec.decode(c) - (dataKey ^ dataLength));
                        dataLength++;
                    }
                    String dataColumn = new String(dataChars, 0, dataLength);
                    String emailValue = emails.getString(emails.getColumnIndex(dataColumn));
                    // The order of the type checks does not matter; the first qualifying row in
                    // cursor order is returned.
                    if (type == 2 || type == 1 || type == 3 || type == 7) {
                        emailAddress = emailValue;
                        break;
                    }
                    continue;
                }
                break;
            }
        } catch (Exception e) {
            String logTag = ContactQueries.logTag;
            short prefixKey = (short)(ShiftProvider.get() ^ 0xffff873c);
            short prefixStep = (short)(ShiftProvider.get() ^ 0xffffdb9d);
            int[] prefixChars = new int["".length()];
            CharStream prefixStream = new CharStream("");
            int prefixLength = 0;
            while (prefixStream.hasNext()) {
                int c = prefixStream.nextChar();
                Codec codec = Codec.select(c);
                // Per character, the shift is (index * prefixStep) XOR prefixKey, subtracted. With
                // prefixStep 2 and prefixKey 1, index 3 gives 6 ^ 1 = 7.
                prefixChars[prefixLength] = codec.encode(codec.decode(c) - (prefixLength * prefixStep ^ prefixKey));
                prefixLength++;
            }
            String s1 = new String(prefixChars, 0, prefixLength);
            // The exception is logged and swallowed, so this method returns null and the scan in
            // case 2 carries on with the next contact.
            CommonUtilities.logError(e, true, logTag, s1 + e.getMessage());
        } finally {
            if (emails != null)
                emails.close();
        }
        return emailAddress;
    }
}
