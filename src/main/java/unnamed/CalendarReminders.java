/*
 * Manages calendar events and their reminders through Android's calendar content provider, with
 * every operation reached through one static dispatch method keyed by an integer selector. The
 * insert, lookup, update and delete branches call dispatch again with fixed selectors to get the
 * events URI, the reminders URI and a calendar id, so they depend on the URI-probing and
 * calendar-query branches. Column keys, selection text and some URI strings are rebuilt at run
 * time, either by inline code-point loops or by helper decode methods, each seeded from static
 * getters XORed with constants. Caught failures come back as -1 from the id-returning branches and
 * null from the URI-probing branches, while the delete and reminder-update branches return null
 * when they complete.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Declared abstract and holding only a static method, so callers reach it as
 * CalendarReminders.dispatch without creating an instance.
 */
public abstract class CalendarReminders {

    /**
     * Arguments are positional and cast per branch, so a wrong count or type fails with
     * ArrayIndexOutOfBoundsException or ClassCastException; a cast such as (long) args[1] needs a
     * boxed Long, not an Integer. Nested calls cast the returned Object, so a nested branch that
     * yields null where a long or int is expected throws NullPointerException on unboxing.
     * Branches produce a boxed Long, Integer, Uri or null.
     */
    public static Object dispatch(int n, Object... args) {
        // Stays null for branches that only perform side effects. A zero modulus would make the
        // remainder throw ArithmeticException, and because Java's % keeps the sign of the
        // dividend, a negative n can never reach a positive case label.
        Object result = null;
        // The selector is reduced by a runtime-derived modulus
        switch (n % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            // Upsert: the nested call with selector 61300 receives the title, start date and rule,
            // and its long result decides which of the two later nested calls runs.
            case 1: {
                Context context = (Context) args[0];
                String title = (String) args[1];
                String description = (String) args[2];
                int minToStart = (int) args[3];
                Date startTime = (Date) args[4];
                String rrule = (String) args[5];
                Date endTime = (Date) args[6];
                long existingId = (long) dispatch(61300, context, title, startTime, rrule);
                // -1 is the not-found value here; selector 89393 is then called with all seven
                // inputs and its long becomes the result.
                if (existingId == -1) {
                    result = (long) dispatch(89393, context, title, description, minToStart, startTime, rrule, endTime);
                } else {
                    // Otherwise selector 240085 gets the found id first and must return a positive
                    // long for that id to be kept; for example existingId 42 with a nested result
                    // of 1 gives 42, while 0 gives -1L.
                    result = (long) dispatch(240085, context, existingId, title, description, minToStart, startTime, rrule, endTime) > 0 ? existingId : -1L;
                }
                break;
            }
            // Inserts an event from context, title, description, reminder code, start and optional
            // end, then attaches one reminder row to it; the result is the new row id or -1.
            case 2: {
                Context context = (Context) args[0];
                String title = (String) args[1];
                String description = (String) args[2];
                int minToStart = (int) args[3];
                Date startTime = (Date) args[4];
                Date endTime = (Date) args[5];
                // Stays -1 unless the insert succeeds, and the catch resets it to -1.
                long eventID = -1;
                try {
                    Calendar calendar = Calendar.getInstance();
                    if (endTime == null) {
                        // Without an end time the event lasts ten minutes
                        calendar.setTime(startTime);
                        // Field 12 is Calendar.MINUTE, so a start at 09:00 gives an end at 09:10;
                        // startTime must be non-null for setTime to work.
                        calendar.add(12, 10);
                        endTime = calendar.getTime();
                    }
                    Uri EVENTS_URI = (Uri) dispatch(250297, context);
                    ContentValues eventValues = new ContentValues();
                    // Read once so the API-level check below compares against the running device's
                    // SDK integer.
                    int sdkInt = Build.VERSION.SDK_INT;
                    short seed;
                    short step;
                    int[] codes;
                    CharStream stream;
                    int count;

                    // The seed and step come from PcgRandom.nextSeed() XORed with constants and
                    // are truncated to short, so only their low 16 bits take part in the
                    // arithmetic below.
                    seed = (short) (PcgRandom.nextSeed() ^ 0xffff8ca1);
                    step = (short) (PcgRandom.nextSeed() ^ 0xffffb6d1);
                    // The array is sized by the input length, which bounds count, because each
                    // pass of the loop consumes one character and fills one slot.
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    // Rebuilds a string one character at a time: the codec chosen for each
                    // character maps it to a number, the position-dependent term (count * step)
                    // XOR seed is subtracted, and the same codec maps the shifted number back to a
                    // code point.
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (count * step ^ seed));
                        count++;
                    }
                    // String(int[], int, int) reads the array as Unicode code points, so only the
                    // first count entries become characters.
                    String calendarKey = new String(codes, 0, count);
                    // API level 23 is Android 6.0; from there the value comes from the nested call
                    // with selector 150693, and older devices get the fixed value 1.
                    if (sdkInt >= 23) {
                        eventValues.put(calendarKey, (int) dispatch(150693, context));
                    } else {
                        eventValues.put(calendarKey, 1);
                    }

                    // A different helper supplies this seed and step, and the shift differs: seed
                    // + count is subtracted and step added back.
                    seed = (short) (EntropyState.getCachedValue() ^ 0xffff9905);
                    step = (short) (EntropyState.getCachedValue() ^ 0xffffe65b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + count) + step);
                        count++;
                    }
                    String titleKey = new String(codes, 0, count);
                    // The rebuilt string is the ContentValues column key under which the title is
                    // stored.
                    eventValues.put(titleKey, title);

                    seed = (short) (FastRandomSource.getSeed() ^ 0xffffee8a);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Here the shift is seed XOR position, added to the decoded value, with no
                        // step.
                        codes[count] = codec.encode((seed ^ count) + codec.decode(ch));
                        count++;
                    }
                    String descriptionKey = new String(codes, 0, count);
                    eventValues.put(descriptionKey, description);

                    // ElfUtils.decodeName yields another column key, whose value is the integer 0.
                    eventValues.put(ElfUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffffb0bb)), 0);

                    seed = (short) (SlotStore.initSeed() ^ 0xffffeb21);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // The seed is counted three times plus the position, so with seed 2 at
                        // position 1 the decoded value drops by 7.
                        codes[count] = codec.encode(codec.decode(ch) - (seed + seed + seed + count));
                        count++;
                    }
                    String endKey = new String(codes, 0, count);
                    // The end is stored as epoch milliseconds, the same unit as the start value
                    // written next.
                    eventValues.put(endKey, Long.valueOf(endTime.getTime()));

                    eventValues.put(StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffe91b)), Long.valueOf(startTime.getTime()));

                    seed = (short) (RandomMixer.nextRandomInt() ^ 0x1565);
                    step = (short) (RandomMixer.nextRandomInt() ^ 0x67d7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + count) - step);
                        count++;
                    }
                    // This column is set to 1 under a key rebuilt by subtracting seed + position +
                    // step.
                    eventValues.put(new String(codes, 0, count), 1);

                    seed = (short) (FastRandomSource.getSeed() ^ 0xffff96f5);
                    step = (short) (FastRandomSource.getSeed() ^ 0xffff8235);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(seed + count + codec.decode(ch) + step);
                        count++;
                    }
                    String timeZoneKey = new String(codes, 0, count);
                    // The device's default time zone ID, such as America/New_York, is stored as
                    // text.
                    eventValues.put(timeZoneKey, TimeZone.getDefault().getID());

                    // Two more integer columns follow, set to 0 and 1, each keyed by a
                    // helper-decoded string.
                    eventValues.put(ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x1052)), 0);
                    eventValues.put(ApkFormat.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffff95ec), (short) (FastRandomSource.getSeed() ^ 0xffffdabb)), 1);
                    // Insert returns a content URI ending in the new row id, parsed with
                    // Long.parseLong; NumberFormatException is a subclass of
                    // IllegalArgumentException, so a non-numeric last segment lands in the catch
                    // and yields -1.
                    eventID = Long.parseLong(context.getContentResolver().insert(EVENTS_URI, eventValues).getLastPathSegment());
                    // The reminders URI comes from selector 186448 and is fetched only after the
                    // event row exists, because the reminder row needs its id.
                    Uri REMINDERS_URI = (Uri) dispatch(186448, context);
                    ContentValues remindervalues = new ContentValues();
                    // The event id is written under two different keys, here and after the next
                    // loop.
                    remindervalues.put(ByteUtils.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x2df3)), Long.valueOf(eventID));

                    seed = (short) (RandomMixer.nextRandomInt() ^ 0x95e);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(seed + seed + count + codec.decode(ch));
                        count++;
                    }
                    remindervalues.put(new String(codes, 0, count), 1);

                    seed = (short) (FastRandomSource.getSeed() ^ 0xffffb283);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + seed + count));
                        count++;
                    }
                    String eventIdKey = new String(codes, 0, count);
                    remindervalues.put(eventIdKey, Long.valueOf(eventID));

                    // Maps the reminder code to minutes: 0 is 60, 1 is 180, 2 is 1440, 3 is 4320
                    // and 4 is 10080, and any other code leaves 0. For example code 3 gives 3 ×
                    // 1440 = 4320, three days.
                    int intervalMins = 0;
                    switch (minToStart) {
                        case 0:
                            intervalMins = 60;
                            break;
                        case 1:
                            intervalMins = 180;
                            break;
                        case 2:
                            intervalMins = 1440;
                            break;
                        case 3:
                            intervalMins = 4320;
                            break;
                        case 4:
                            intervalMins = 10080;
                            break;
                    }
                    remindervalues.put(SignatureVerifier.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffe654), (short) (EntropyState.getCachedValue() ^ 0xffffab79)), intervalMins);
                    // The returned reminder URI is not read; if this insert throws
                    // IllegalArgumentException the catch sets the result to -1 even though the
                    // event row was already inserted.
                    context.getContentResolver().insert(REMINDERS_URI, remindervalues);
                } catch (IllegalArgumentException e) {
                    eventID = -1;
                }
                result = eventID;
                break;
            }
            // Inserts a repeating event: like the one-off insert but with a rule string, and
            // endTime is required because no default end is computed.
            case 3: {
                Context context = (Context) args[0];
                String title = (String) args[1];
                String description = (String) args[2];
                int minToStart = (int) args[3];
                Date startTime = (Date) args[4];
                String rrule = (String) args[5];
                Date endTime = (Date) args[6];
                // The end column key is built before the try so the same key can serve both end
                // writes inside it.
                short seed = (short) (SlotStore.initSeed() ^ 0xffffbd2c);
                short step;
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(seed + count + codec.decode(ch));
                    count++;
                }
                String endKey = new String(codes, 0, count);
                // Holds -1 until the insert yields an id.
                long eventID0 = -1;
                try {
                    Uri EVENTS_URI = (Uri) dispatch(250297, context);
                    ContentValues eventValues = new ContentValues();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // SecurityUtils.decode supplies this column key instead of an inline loop; the
                    // API-23 split that follows matches the one-off insert.
                    String calendarKey = SecurityUtils.decode("", (short) (SlotStore.initSeed() ^ 0xffffc285), (short) (SlotStore.initSeed() ^ 0xffffbec9));
                    if (sdkInt >= 23) {
                        eventValues.put(calendarKey, (int) dispatch(150693, context));
                    } else {
                        eventValues.put(calendarKey, 1);
                    }
                    eventValues.put(ApkFormat.decodeText("", (short) (SeedGenerator.getCachedSeed() ^ 0x2d45), (short) (SeedGenerator.getCachedSeed() ^ 0x7f8a)), title);

                    seed = (short) (PcgRandom.nextSeed() ^ 0xffff9351);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed ^ count));
                        count++;
                    }
                    String descriptionKey = new String(codes, 0, count);
                    eventValues.put(descriptionKey, description);

                    eventValues.put(LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x33c0), (short) (RandomMixer.nextRandomInt() ^ 0x33b4)), 0);
                    // endTime.getTime() throws NullPointerException for a null end, which the
                    // IllegalArgumentException catch does not handle.
                    eventValues.put(endKey, Long.valueOf(endTime.getTime()));

                    seed = (short) (FastRandomSource.getSeed() ^ 0xffff806b);
                    step = (short) (FastRandomSource.getSeed() ^ 0xffffc7d5);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + count) + step);
                        count++;
                    }
                    String startKey = new String(codes, 0, count);
                    eventValues.put(startKey, Long.valueOf(startTime.getTime()));
                    // ContentValues.put replaces an existing key, so this second write of the same
                    // end value still leaves one entry.
                    eventValues.put(endKey, Long.valueOf(endTime.getTime()));

                    eventValues.put(ReflectionUtils.decodeLiteral("", (short) (SeedGenerator.getCachedSeed() ^ 0x7d0a)), 1);
                    // The default time zone ID is stored under a key from ElfUtils.decodeName.
                    eventValues.put(ElfUtils.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffff8a31)), TimeZone.getDefault().getID());

                    seed = (short) (RandomMixer.nextRandomInt() ^ 0x6241);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + seed + seed + count));
                        count++;
                    }
                    eventValues.put(new String(codes, 0, count), 0);

                    seed = (short) (RandomMixer.nextRandomInt() ^ 0x393e);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // The shift mixes in a repeating key table indexed by position modulo its
                        // length; Java precedence evaluates seed + seed + count first, XORs it
                        // with the table entry, then adds the decoded value.
                        codes[count] = codec.encode((keys[count % keys.length] ^ seed + seed + count) + value);
                        count++;
                    }
                    eventValues.put(new String(codes, 0, count), 1);

                    seed = (short) (RandomMixer.nextRandomInt() ^ 0x47e7);
                    step = (short) (RandomMixer.nextRandomInt() ^ 0x7cfd);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + count) - step);
                        count++;
                    }
                    String ruleKey = new String(codes, 0, count);
                    // The recurrence rule is stored as text under the key rebuilt just above.
                    eventValues.put(ruleKey, rrule);

                    // Same id parsing as the one-off insert, so a non-numeric segment becomes -1
                    // through NumberFormatException.
                    eventID0 = Long.parseLong(context.getContentResolver().insert(EVENTS_URI, eventValues).getLastPathSegment());
                    Uri REMINDERS_URI = (Uri) dispatch(186448, context);
                    ContentValues remindervalues = new ContentValues();

                    seed = (short) (FastRandomSource.getSeed() ^ 0xffffbbb4);
                    step = (short) (FastRandomSource.getSeed() ^ 0xffffe5c0);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(seed + count + codec.decode(ch) + step);
                        count++;
                    }
                    String eventIdKey = new String(codes, 0, count);
                    // This branch writes the event id under one key only, unlike the one-off
                    // insert.
                    remindervalues.put(eventIdKey, Long.valueOf(eventID0));

                    // Another integer column, set to 1.
                    remindervalues.put(ByteUtils.decodeKeyed("", (short) (PcgRandom.nextSeed() ^ 0xffff9420)), 1);
                    int intervalMins = 0;
                    // Same code-to-minutes table as the one-off insert; unknown codes give 0
                    // minutes.
                    switch (minToStart) {
                        case 0:
                            intervalMins = 60;
                            break;
                        case 1:
                            intervalMins = 180;
                            break;
                        case 2:
                            intervalMins = 1440;
                            break;
                        case 3:
                            intervalMins = 4320;
                            break;
                        case 4:
                            intervalMins = 10080;
                            break;
                    }

                    seed = (short) (SeedGenerator.getCachedSeed() ^ 0x2b1d);
                    step = (short) (SeedGenerator.getCachedSeed() ^ 0x41da);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(seed + count + codec.decode(ch) - step);
                        count++;
                    }
                    String minutesKey = new String(codes, 0, count);
                    remindervalues.put(minutesKey, intervalMins);
                    // The insert result is ignored, and an IllegalArgumentException here resets
                    // the returned id to -1 after the event row was written.
                    context.getContentResolver().insert(REMINDERS_URI, remindervalues);
                } catch (IllegalArgumentException e) {
                    eventID0 = -1;
                }
                result = eventID0;
                break;
            }
            // Looks up an event id by title, start time, rule and a fourth rebuilt selection
            // argument, returning the first matching row's id or -1.
            case 4: {
                Context context = (Context) args[0];
                String title = (String) args[1];
                Date date = (Date) args[2];
                String rrule = (String) args[3];
                // One helper-decoded string names both the only projected column and the column
                // read from the cursor, so the two stay in step.
                String eventIdStr = ByteUtils.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffd097));
                String[] mProjection = {
                        eventIdStr
                };
                String[] mSelectionArgs = new String[4];
                mSelectionArgs[0] = title;
                // The start is passed as a decimal string of epoch milliseconds, so a date that
                // differs by one millisecond does not match.
                mSelectionArgs[1] = String.valueOf(date.getTime());
                mSelectionArgs[2] = rrule;
                short seed = (short) (RandomSource2.getNextInt2() ^ 0xffffdd0f);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(seed + seed + count + codec.decode(ch));
                    count++;
                }
                mSelectionArgs[3] = new String(codes, 0, count);
                ContentResolver cr = context.getContentResolver();
                // The query target is the events URI from selector 250297.
                Uri uri = (Uri) dispatch(250297, context);
                seed = (short) (FastRandomSource.getSeed() ^ 0xffffa824);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(codec.decode(ch) - (seed + seed + count));
                    count++;
                }
                String selection = new String(codes, 0, count);
                // No sort order is given, so when several rows match, the id returned is from
                // whichever row the provider lists first.
                Cursor cursor = cr.query(uri, mProjection, selection, mSelectionArgs, null);
                long eventid0;
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    eventid0 = cursor.getLong(cursor.getColumnIndex(eventIdStr));
                } else {
                    eventid0 = -1;
                }
                // The cursor is closed whether or not a row was found.
                if (cursor != null) {
                    cursor.close();
                }
                result = eventid0;
                break;
            }
            // Probes a list of candidate events URIs in order and returns the first one the
            // resolver accepts, or null.
            case 5: {
                Context context = (Context) args[0];
                List<Uri> possibleCalendarUris = new ArrayList<>();
                // The platform's CalendarContract.Events.CONTENT_URI is tried first; the other
                // candidates are parsed from rebuilt strings.
                possibleCalendarUris.add(CalendarContract.Events.CONTENT_URI);
                possibleCalendarUris.add(Uri.parse(SignatureVerifier.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffbe9a), (short) (PcgRandom.nextSeed() ^ 0xfffff008))));
                short seed = (short) (RandomMixer.nextRandomInt() ^ 0x21ed);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(seed + count + codec.decode(ch));
                    count++;
                }
                possibleCalendarUris.add(Uri.parse(new String(codes, 0, count)));
                seed = (short) (FastRandomSource.getSeed() ^ 0xffffe9a2);
                short step = (short) (FastRandomSource.getSeed() ^ 0xffff9eac);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    codes[count] = codec.encode(value - (keys[count % keys.length] ^ count * step + seed));
                    count++;
                }
                possibleCalendarUris.add(Uri.parse(new String(codes, 0, count)));
                possibleCalendarUris.add(Uri.parse(ApkFormat.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x38c4), (short) (RandomMixer.nextRandomInt() ^ 0x47f3))));
                ContentResolver cr = context.getContentResolver();
                // The first URI that can be queried without an exception wins
                for (Uri uri : possibleCalendarUris) {
                    Cursor c;
                    try {
                        // A RuntimeException such as SecurityException or IllegalArgumentException
                        // skips to the next candidate.
                        c = cr.query(uri, null, null, null, null);
                    } catch (RuntimeException e) {
                        continue;
                    }
                    // A null cursor is still accepted here; only a thrown exception rejects a URI.
                    if (c != null) {
                        c.close();
                    }
                    // Returns directly, bypassing result; the null below is reached only when
                    // every candidate threw.
                    return uri;
                }
                result = null;
                break;
            }
            // Probes candidate reminders URIs in order, starting with
            // CalendarContract.Reminders.CONTENT_URI, and returns the first usable one or null.
            case 6: {
                Context context = (Context) args[0];
                List<Uri> possibleRemindersUris = new ArrayList<>();
                possibleRemindersUris.add(CalendarContract.Reminders.CONTENT_URI);
                short seed = (short) (RandomSource2.getNextInt2() ^ 0xffffb020);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(codec.decode(ch) - (seed ^ count));
                    count++;
                }
                possibleRemindersUris.add(Uri.parse(new String(codes, 0, count)));
                possibleRemindersUris.add(Uri.parse(LibraryLoader.decodeString("", (short) (SeedGenerator.getCachedSeed() ^ 0x6843), (short) (SeedGenerator.getCachedSeed() ^ 0x7b56))));
                seed = (short) (RandomSource.nextInt() ^ 0xffff8bb7);
                short step = (short) (RandomSource.nextInt() ^ 0xffffcc33);
                codes = new int["".length()];
                stream = new CharStream("");
                count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(codec.decode(ch) - (seed + count) + step);
                    count++;
                }
                possibleRemindersUris.add(Uri.parse(new String(codes, 0, count)));
                possibleRemindersUris.add(Uri.parse(ReflectionUtils.decodeLiteral("", (short) (RandomSource2.getNextInt2() ^ 0xffffd0fa))));
                ContentResolver cr = context.getContentResolver();
                // The first URI that yields a cursor wins; a null cursor moves on to the next one
                for (Uri uri : possibleRemindersUris) {
                    Cursor c = null;
                    try {
                        c = cr.query(uri, null, null, null, null);
                        // Calling close on a null cursor throws NullPointerException, a
                        // RuntimeException, which the catch below turns into a skip to the next
                        // URI.
                        c.close();
                    } catch (RuntimeException e) {
                        if (c != null) {
                            c.close();
                        }
                        continue;
                    } catch (Error e) {
                        if (c != null) {
                            c.close();
                        }
                        throw e;
                    }
                    c.close();
                    return uri;
                }
                // Null means no candidate returned a cursor.
                result = null;
                break;
            }
            // Finds the calendar id to use: the first calendar row whose primary flag is 1, with
            // fallbacks.
            case 7: {
                Context context7 = (Context) args[0];
                short seed = (short) (RandomMixer.nextRandomInt() ^ 0x1089);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    codes[count] = codec.encode(seed + seed + seed + count + codec.decode(ch));
                    count++;
                }
                final String IS_PRIMARY = new String(codes, 0, count);
                final String ID = ReflectionUtils.decodeIdentifier("", (short) (RandomMixer.nextRandomInt() ^ 0x2131));
                // Stays 0 when the query returns null or no rows, since the scan below never runs.
                int calendarId = 0;
                Cursor cursor = null;
                try {
                    // Only the id column and the primary-flag column are requested from
                    // CalendarContract.Calendars.CONTENT_URI.
                    cursor = context7.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{ID, IS_PRIMARY}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        for (; ; ) {
                            // The id is read before the flag check, so calendarId holds the
                            // current row's id while scanning.
                            calendarId = cursor.getInt(cursor.getColumnIndex(ID));
                            int index = -1;
                            try {
                                // A NullPointerException here is swallowed, leaving index at -1 so
                                // the row counts as not primary.
                                index = cursor.getColumnIndex(IS_PRIMARY);
                            } catch (NullPointerException e) {
                            }
                            // A missing column or a flag other than 1 advances the cursor.
                            // Example: rows (3, 0) and (5, 1) stop at the second row with id 5;
                            // rows (3, 0) and (4, 0) run out and give 1.
                            if (index == -1 || cursor.getInt(index) != 1) {
                                if (!cursor.moveToNext()) {
                                    // No primary calendar found, fall back to id 1
                                    calendarId = 1;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // Closing happens here and again in the finally block, which also covers
                        // exceptions thrown mid-scan.
                        cursor.close();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                result = calendarId;
                break;
            }
            // Deletes an event by id and then its reminder rows; returns null.
            case 8: {
                final Context context = (Context) args[0];
                final long eventId = (long) args[1];
                final ContentResolver cr = context.getContentResolver();
                try {
                    // ContentUris.withAppendedId turns the events URI and id 42 into the same URI
                    // with /42 appended, so only that row is targeted. A RuntimeException is
                    // ignored so the reminder delete still runs.
                    cr.delete(ContentUris.withAppendedId((Uri) dispatch(250297, context), eventId), null, null);
                } catch (RuntimeException e) {
                }
                try {
                    // Reminder rows are matched on their event-id column with a bound argument,
                    // whether or not the event delete succeeded.
                    cr.delete((Uri) dispatch(186448, context), CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(eventId)});
                } catch (RuntimeException e) {
                }
                break;
            }
            // Updates an existing event row by id with new title, description, times, time zone
            // and rule; the result is the number of rows updated, or -1.
            case 9: {
                final Context context = (Context) args[0];
                final long aevent = (long) args[1];
                final String title = (String) args[2];
                final String description = (String) args[3];
                final int minToStart = (int) args[4];
                final Date startTime = (Date) args[5];
                final String rrule = (String) args[6];
                final Date endTime = (Date) args[7];
                // Despite its name, this ends up holding the row count from update, which the
                // upsert branch checks for a value above 0.
                long eventID = -1;
                try {
                    // Targets the single event row by appending its id to the events URI from
                    // selector 250297.
                    final Uri moduri = ContentUris.withAppendedId((Uri) dispatch(250297, context), aevent);
                    final ContentValues moduvar = new ContentValues();
                    moduvar.put(StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x19a0)), title);
                    short seed;
                    short step;
                    int[] codes;
                    CharStream stream;
                    int count;

                    seed = (short) (RandomSource2.getNextInt2() ^ 0xffff8f97);
                    step = (short) (RandomSource2.getNextInt2() ^ 0xffffc6b1);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + count) - step);
                        count++;
                    }
                    String descriptionKey = new String(codes, 0, count);
                    moduvar.put(descriptionKey, description);

                    // The start is written as epoch milliseconds; startTime and endTime must both
                    // be non-null, because a NullPointerException from getTime is not caught.
                    moduvar.put(ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x3449), (short) (RandomMixer.nextRandomInt() ^ 0x6c31)), Long.valueOf(startTime.getTime()));

                    seed = (short) (FastRandomSource.getSeed() ^ 0xffffa75b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Key-table shift: seed + count is XORed with the table entry at position
                        // modulo the table length, and the result is subtracted.
                        codes[count] = codec.encode(value - (keys[count % keys.length] ^ seed + count));
                        count++;
                    }
                    String endKey = new String(codes, 0, count);
                    moduvar.put(endKey, Long.valueOf(endTime.getTime()));

                    moduvar.put(ApkFormat.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffffcafd), (short) (EntropyState.getCachedValue() ^ 0xfffff1a7)), 1);

                    seed = (short) (SeedGenerator.getCachedSeed() ^ 0xe97);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + count));
                        count++;
                    }
                    String timeZoneKey = new String(codes, 0, count);
                    moduvar.put(timeZoneKey, TimeZone.getDefault().getID());

                    seed = (short) (RandomSource2.getNextInt2() ^ 0xffff9e56);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(seed + seed + count + codec.decode(ch));
                        count++;
                    }
                    moduvar.put(new String(codes, 0, count), 0);

                    seed = (short) (RandomSource2.getNextInt2() ^ 0xffffd8eb);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (seed + seed + count));
                        count++;
                    }
                    moduvar.put(new String(codes, 0, count), 1);

                    seed = (short) (PcgRandom.nextSeed() ^ 0xfffff821);
                    step = (short) (PcgRandom.nextSeed() ^ 0xffffa97d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Precedence makes this (count * step) XOR seed, added to the decoded
                        // value.
                        codes[count] = codec.encode((count * step ^ seed) + codec.decode(ch));
                        count++;
                    }
                    String ruleKey = new String(codes, 0, count);
                    moduvar.put(ruleKey, rrule);
                    // update returns how many rows changed; 0 means no row had that id.
                    eventID = context.getContentResolver().update(moduri, moduvar, null, null);
                } catch (IllegalArgumentException e) {
                    eventID = -1;
                }
                result = eventID;
                break;
            }
            // Rewrites the reminder minutes for every reminder row of one event; returns null.
            case 10: {
                final Context context = (Context) args[0];
                final long eventId = (long) args[1];
                final int minToStart = (int) args[2];
                final Uri uri = (Uri) dispatch(186448, context);
                int intervalMinutes = 0;

                // Same code table as the insert branches, so any other code writes 0 minutes.
                switch (minToStart) {
                    case 0:
                        intervalMinutes = 60; // 1 hour
                        break;
                    case 1:
                        intervalMinutes = 180; // 3 hours
                        break;
                    case 2:
                        intervalMinutes = 1440; // 1 day
                        break;
                    case 3:
                        intervalMinutes = 4320; // 3 days
                        break;
                    case 4:
                        intervalMinutes = 10080; // 7 days
                        break;
                }

                final ContentValues values = new ContentValues();
                values.put(StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffe4c9)), intervalMinutes);
                // The row count from update is discarded, and exceptions are not caught here.
                context.getContentResolver().update(uri, values, CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(eventId)});
                break;
            }
            // Selector values that reduce to no case yield null.
            default:
                return null;
        }
        return result;
    }
}
