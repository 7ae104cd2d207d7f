/*
 * Wraps the Android calendar content provider so callers can save, insert, find, update and delete
 * events and their reminders. Each public static method passes an opcode and its own arguments, in
 * order, to dispatch. Dispatch picks a case from the opcode modulo a divisor computed at run time
 * and unpacks the arguments by position. Most column keys and some candidate URIs are computed at
 * run time by shifting each code point of a literal. The insert, update and delete paths get their
 * table URIs from the events-URI and reminders-URI probes before writing.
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import decoder.CharCursor;
import app.integrity.CodeStrategy;
import decoder.ConstantDecoder;
import app.integrity.Entropy;
import decoder.KeySource;
import decoder.KeyStream;
import decoder.KeyTable;
import decoder.KeyedDecoder;
import decoder.LiteralDecoder;
import decoder.MaskSource;
import decoder.NameDecoder;
import decoder.NoiseSource;
import decoder.PairDecoder;
import decoder.SaltSource;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import decoder.TableDecoder;
import decoder.TextDecoder;

/**
 * Declared abstract and holding only static methods, so callers use it without creating an
 * instance.
 */
public abstract class CalendarEventHelper {

	public static long saveEvent(Context context, String title, String desc, int preReminder, Date startDate, String site, Date endDate) {
		// The result is unboxed from Long, so a null from dispatch (its default branch) would
		// throw NullPointerException here; the other typed wrappers share this.
		return (Long) dispatch(162220, context, title, desc, preReminder, startDate, site, endDate);
	}

	public static long insertEventDefaultEnd(Context context, String title, String desc, int preReminder, Date startDate, Date endDate) {
		return (Long) dispatch(115201, context, title, desc, preReminder, startDate, endDate);
	}
	
	public static long insertEvent(Context context, String title, String desc, int preReminder, Date time, String site, Date endDate) {
		return (Long) dispatch(51725, context, title, desc, preReminder, time, site, endDate);
	}

	public static long findEventId(Context p_context, String title, Date date, String site) {
		return (Long) dispatch(28216, p_context, title, date, site);
	}

	public static Uri getEventsUri(Context context) {
		return (Uri) dispatch(185734, context);
	}

	public static Uri getRemindersUri(Context context) {
		return (Uri) dispatch(72887, context);
	}

	public static int getPrimaryCalendarId(Context context) {
		return (Integer) dispatch(192789, context);
	}

	public static void deleteEvent(Context context, long eventId) {
		dispatch(75240, context, eventId);
	}

	public static long updateEvent(Context context, long p_key, String title, String desc, int preReminder, Date time,
			String site, Date endDate) {
		return (Long) dispatch(183387, context, p_key, title, desc, preReminder, time, site, endDate);
	}

	public static void updateReminder(Context p_context, long eventId, int preReminder) {
		dispatch(103454, p_context, eventId, preReminder);
	}

	public static Object dispatch(int opcode, Object... args) {
		// The divisor depends on SeedSource.value(), so the case an opcode reaches is fixed only
		// at run time; a divisor of zero would throw ArithmeticException.
		switch (opcode % (0x5eca1f1a ^ SeedSource.value())) {
		// Upsert: it searches for an event with the same title, start time and site, then inserts
		// or updates it.
		case 1: {
			Context context = (Context)args[0];
			String title = (String)args[1];
			String desc = (String)args[2];
			int preReminder = (Integer)args[3];
			Date date = (Date)args[4];
			String site = (String)args[5];
			Date endDate = (Date)args[6];

			long eventId = findEventId(context, title, date, site);
			if (eventId == -1) {
				eventId = insertEvent(context, title, desc, preReminder, date, site, endDate);
			} else {
				// updateEvent yields a row count, or -1 on a rejected update; only a positive
				// count keeps the found id, and 0 or -1 become -1.
				eventId = updateEvent(context, eventId, title, desc, preReminder, date, site, endDate) > 0 ? eventId : -1L;
			}

			return eventId;
		}
		// Inserts an event and one reminder from six arguments; unlike the next case it writes no
		// site value and supplies an end time when none is given.
		case 2: {
			Context context = (Context)args[0];
			String title = (String)args[1];
			String desc = (String)args[2];
			int preReminder = (Integer)args[3];
			Date date = (Date)args[4];
			Date endDate = (Date)args[5];
			long eventId = -1L;

			try {
				Calendar calendar = Calendar.getInstance();
				if (endDate == null) {
					calendar.setTime(date);
					// Field 12 is Calendar.MINUTE, so a missing end becomes start plus ten
					// minutes; a start of 09:00 gives an end of 09:10.
					calendar.add(12, 10);
					endDate = calendar.getTime();
				}

				Uri calUri = getEventsUri(context);

				ContentValues values = new ContentValues();
				
				int sdk = Build.VERSION.SDK_INT;

				String key;
				short seed;
				short step;
				int[] codes;
				CharCursor chars;
				int length;

				key = StringDecoder.decode("", (short)(SeedStore.value() ^ 0xfffffd38));
				// On API 23 and later the calendar id comes from the primary-calendar lookup;
				// older devices get the fixed id 1.
				if (sdk >= 23) {
					values.put(key, getPrimaryCalendarId(context));
				} else {
					values.put(key, 1);
				}

				seed = (short)(KeySource.value() ^ 0xffffe426);
				// Each code point becomes a value through its CodeStrategy, is shifted, and is
				// converted back; here the shift is three times the seed plus the index, so with a
				// seed of 5 the character at index 2 loses 17.
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed + seed + seed + length));
					length++;
				}
				// Only the first length entries of codes are used, so the string holds exactly the
				// characters the cursor produced.
				key = new String(codes, 0, length);
				values.put(key, title);

				key = TextDecoder.decode("", (short)(SeedSource.value() ^ 0x1d8));
				values.put(key, desc);

				seed = (short)(KeySource.value() ^ 0xffffbe93);
				step = (short)(KeySource.value() ^ 0xffff91ae);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					// Multiplication binds tighter than XOR, so the offset is (index * step) ^
					// seed; with step 3, seed 5 and index 2 it is 6 ^ 5 = 3.
					codes[length] = strategy.fromValue(strategy.toValue(c) - (length * step ^ seed));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 0);

				key = LiteralDecoder.decode("", (short)(Entropy.value() ^ 0x4319));
				values.put(key, endDate.getTime());

				key = ConstantDecoder.decode("", (short)(SeedStore.value() ^ 0xffff96a3));
				values.put(key, date.getTime());

				seed = (short)(NoiseSource.value() ^ 0xffff820d);
				step = (short)(NoiseSource.value() ^ 0xffffe2a2);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					codes[length] = strategy.fromValue(seed + length + strategy.toValue(c) + step);
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 1);

				key = KeyedDecoder.decodeWithKeys("", (short)(KeySource.value() ^ 0xffff8f67), (short)(KeySource.value() ^ 0xffffc2ed));
				values.put(key, TimeZone.getDefault().getID());

				seed = (short)(NoiseSource.value() ^ 0xffffa782);
				step = (short)(NoiseSource.value() ^ 0xfffff825);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed + length) + step);
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 0);

				seed = (short)(SaltSource.value() ^ 0xc4d);
				step = (short)(SaltSource.value() ^ 0x3a2b);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					// Addition binds tighter than XOR, so the table entry is XORed with (index *
					// step + seed); the table index wraps, so with four entries index 5 reads
					// entry 1.
					codes[length] = strategy.fromValue(value - (keys[length % keys.length] ^ length * step + seed));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 1);

				// The new event's row id is the last path segment of the inserted URI
				Uri uri = context.getContentResolver().insert(calUri, values);
				// A non-numeric last segment makes Long.parseLong throw NumberFormatException,
				// which is an IllegalArgumentException, so the catch below turns it into -1; a
				// null insert result throws NullPointerException instead and is not caught.
				eventId = Long.parseLong(uri.getLastPathSegment());

				Uri reminderUri = getRemindersUri(context);
				ContentValues reminderValues = new ContentValues();

				key = PairDecoder.decodeWithKeys("", (short)(NoiseSource.value() ^ 0xfffffa1e), (short)(NoiseSource.value() ^ 0xffffecfa));
				reminderValues.put(key, eventId);

				key = ConstantDecoder.decodeText("", (short)(SeedSource.value() ^ 0x1017));
				reminderValues.put(key, 1);

				seed = (short)(SeedSource.value() ^ 0x66e9);
				step = (short)(SeedSource.value() ^ 0x7ea3);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					// The table entry is XORed with (2 * seed + index * step), and the result is
					// then added to the character value.
					codes[length] = strategy.fromValue((keys[length % keys.length] ^ seed + seed + length * step) + value);
					length++;
				}
				key = new String(codes, 0, length);
				reminderValues.put(key, eventId);

				// Reminder option to minutes before the event
				int minutes = 0;
				// Options 0 to 4 give 60, 180, 1440, 4320 and 10080 minutes; any other option
				// leaves 0.
				switch (preReminder) {
				case 0:
					minutes = 60;
					break;
				case 1:
					minutes = 60 * 3;
					break;
				case 2:
					minutes = 60 * 24;
					break;
				case 3:
					minutes = 60 * 24 * 3;
					break;
				case 4:
					minutes = 60 * 24 * 7;
				}

				key = TextDecoder.decodeText("", (short)(SeedSource.value() ^ 0x163f));
				reminderValues.put(key, minutes);
				// The reminder insert's result is not checked, so the event id is returned even if
				// no reminder row was created.
				context.getContentResolver().insert(reminderUri, reminderValues);
			} catch (IllegalArgumentException ex) {
				eventId = -1L;
			}

			return Long.valueOf(eventId);
		}
		// Like the previous insert, but it also writes the site and does not default the end time,
		// so a null endDate throws NullPointerException outside the catch.
		case 3: {
			Context context = (Context)args[0];
			String title = (String)args[1];
			String desc = (String)args[2];
			int preReminder = (Integer)args[3];
			Date date = (Date)args[4];
			String site = (String)args[5];
			Date endDate = (Date)args[6];

			// This key is built before the try because it is written twice below.
			short seed = (short)(SeedStore.value() ^ 0xffffc5ab);
			int[] codes = new int["".length()];
			CharCursor chars = new CharCursor("");
			int length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				codes[length] = strategy.fromValue(seed + seed + seed + length + strategy.toValue(c));
				length++;
			}
			String endKey = new String(codes, 0, length);
			long eventId = -1L;

			try {
				Uri calUri = getEventsUri(context);

				ContentValues values = new ContentValues();

				int sdk = Build.VERSION.SDK_INT;

				String key;
				short step;

				seed = (short)(KeyStream.value() ^ 0xffffbd71);
				step = (short)(KeyStream.value() ^ 0xffffdca5);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					// The offset is (seed + index) plus step, subtracted from each character
					// value.
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed + length) - step);
					length++;
				}
				key = new String(codes, 0, length);
				if (sdk >= 23) {
					values.put(key, getPrimaryCalendarId(context));
				} else {
					values.put(key, 1);
				}

				seed = (short)(KeySource.value() ^ 0xffffb32a);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed + length));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, title);

				key = NameDecoder.decode("", (short)(KeyStream.value() ^ 0xffff806a));
				values.put(key, desc);

				seed = (short)(SaltSource.value() ^ 0xf29);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					// The offset is seed XOR index, so it changes with every character rather than
					// rising steadily.
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed ^ length));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 0);
				values.put(endKey, endDate.getTime());

				seed = (short)(KeyStream.value() ^ 0xffffdf16);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed + seed + seed + length));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, date.getTime());
				// Putting the same key again replaces the earlier entry with the same value, so
				// the values still hold a single end time.
				values.put(endKey, endDate.getTime());

				seed = (short)(SaltSource.value() ^ 0x1ae);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					// The table entry is XORed with (seed + index) because addition binds tighter
					// than XOR.
					codes[length] = strategy.fromValue(value - (keys[length % keys.length] ^ seed + length));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 1);

				key = TableDecoder.decodeWithKeys("", (short)(SaltSource.value() ^ 0x5d87), (short)(SaltSource.value() ^ 0x50bc));
				values.put(key, TimeZone.getDefault().getID());

				key = LiteralDecoder.decode("", (short)(KeySource.value() ^ 0xfffff21d));
				values.put(key, 0);

				key = ConstantDecoder.decode("", (short)(KeyStream.value() ^ 0xffffbd47));
				values.put(key, 1);

				key = LiteralDecoder.decodeWithKeys("", (short)(KeyStream.value() ^ 0xffffbe78), (short)(KeyStream.value() ^ 0xffffdffe));
				values.put(key, site);

				// The new event's row id is the last path segment of the inserted URI
				Uri uri = context.getContentResolver().insert(calUri, values);
				// As in the insert above, a non-numeric segment is caught as
				// IllegalArgumentException and yields -1.
				eventId = Long.parseLong(uri.getLastPathSegment());

				Uri reminderUri = getRemindersUri(context);
				ContentValues reminderValues = new ContentValues();

				key = KeyedDecoder.decodeWithKeys("", (short)(SeedSource.value() ^ 0xcac), (short)(SeedSource.value() ^ 0x5251));
				reminderValues.put(key, eventId);

				key = TableDecoder.decodeWithPair("", (short)(KeyStream.value() ^ 0xffff85f9), (short)(KeyStream.value() ^ 0xffff850f));
				reminderValues.put(key, 1);

				// Reminder option to minutes before the event
				int minutes = 0;
				switch (preReminder) {
				case 0:
					minutes = 60;
					break;
				case 1:
					minutes = 60 * 3;
					break;
				case 2:
					minutes = 60 * 24;
					break;
				case 3:
					minutes = 60 * 24 * 3;
					break;
				case 4:
					minutes = 60 * 24 * 7;
				}

				seed = (short)(KeyStream.value() ^ 0xffffd64f);
				step = (short)(KeyStream.value() ^ 0xffff9f21);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					codes[length] = strategy.fromValue(value - (keys[length % keys.length] ^ length * step + seed));
					length++;
				}
				key = new String(codes, 0, length);
				reminderValues.put(key, minutes);
				context.getContentResolver().insert(reminderUri, reminderValues);
			} catch (IllegalArgumentException ex) {
				eventId = -1L;
			}

			return Long.valueOf(eventId);
		}
		// Looks up an existing event's id from its title, start time, site and one computed fourth
		// value.
		case 4: {
			Context p_context = (Context)args[0];
			String title = (String)args[1];
			Date date = (Date)args[2];
			String site = (String)args[3];

			String idColumn = PairDecoder.decodeWithKeys("", (short)(SaltSource.value() ^ 0x48e4), (short)(SaltSource.value() ^ 0x2bd9));
			String[] projection = new String[] { idColumn };
			// Four selection slots; the first three come from the arguments and the fourth is
			// computed below.
			String[] selectionArgs = new String[4];
			selectionArgs[0] = title;
			// The start is matched as an exact millisecond string, so a date differing by one
			// millisecond finds nothing.
			selectionArgs[1] = String.valueOf(date.getTime());
			selectionArgs[2] = site;

			short seed = (short)(SeedStore.value() ^ 0xffffab3f);
			int[] codes = new int["".length()];
			CharCursor chars = new CharCursor("");
			int length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				// The offset is seed XOR index, added to each character value.
				codes[length] = strategy.fromValue((seed ^ length) + strategy.toValue(c));
				length++;
			}
			selectionArgs[3] = new String(codes, 0, length);

			Cursor cursor = p_context.getContentResolver().query(getEventsUri(p_context), projection,
					LiteralDecoder.decodeWithPair("", (short)(KeySource.value() ^ 0xffffc501), (short)(KeySource.value() ^ 0xffffac0a)),
					selectionArgs, null);
			long eventId;
			// With several matches only the first row's id is used; a null or empty cursor gives
			// -1.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				eventId = cursor.getLong(cursor.getColumnIndex(idColumn));
			} else {
				eventId = -1L;
			}

			return eventId;
		}
		// Builds candidate event URIs, starting with CalendarContract.Events.CONTENT_URI, and
		// probes each with a bare query.
		case 5: {
			Context context = (Context)args[0];
			List<Uri> CALENDER_URL = new ArrayList<>();
			CALENDER_URL.add(CalendarContract.Events.CONTENT_URI);

			short seed = (short)(NoiseSource.value() ^ 0xffff8e0a);
			int[] codes = new int["".length()];
			CharCursor chars = new CharCursor("");
			int length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				// The offset is seed plus index; with a seed of 5 the character at index 3 gains
				// 8.
				codes[length] = strategy.fromValue(seed + length + strategy.toValue(c));
				length++;
			}
			CALENDER_URL.add(Uri.parse(new String(codes, 0, length)));

			seed = (short)(KeySource.value() ^ 0xffffd8fe);
			codes = new int["".length()];
			chars = new CharCursor("");
			length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				codes[length] = strategy.fromValue(seed + seed + seed + length + strategy.toValue(c));
				length++;
			}
			CALENDER_URL.add(Uri.parse(new String(codes, 0, length)));

			CALENDER_URL.add(Uri.parse(NameDecoder.decodeWithKeys("", (short)(KeyStream.value() ^ 0xffffc959), (short)(KeyStream.value() ^ 0xffffa448))));
			CALENDER_URL.add(Uri.parse(NameDecoder.decodeText("", (short)(NoiseSource.value() ^ 0xffffcaa5))));

			ContentResolver cr = context.getContentResolver();
			// The first URI the provider accepts without throwing is used
			for (Uri uri : CALENDER_URL) {
				Cursor mCursor;
				try {
					// A query that returns a null cursor still counts as accepted; only a thrown
					// RuntimeException moves on.
					mCursor = cr.query(uri, null, null, null, null);
				} catch (RuntimeException e) {
					continue;
				}
				if (mCursor != null) {
					mCursor.close();
				}
				return uri;
			}

			// Null means every candidate threw.
			return null;
		}
		// Same probing for reminder URIs, starting with CalendarContract.Reminders.CONTENT_URI.
		case 6: {
			Context context = (Context)args[0];
			List<Uri> REMINDER_URL = new ArrayList<>();
			REMINDER_URL.add(CalendarContract.Reminders.CONTENT_URI);

			short seed = (short)(MaskSource.value() ^ 0x3521);
			int[] codes = new int["".length()];
			CharCursor chars = new CharCursor("");
			int length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				int value = strategy.toValue(c);
				short[] keys = KeyTable.KEYS;
				// Addition binds tighter than XOR, so the table entry is XORed with (2 * seed +
				// index) before the character value is added.
				codes[length] = strategy.fromValue((keys[length % keys.length] ^ seed + seed + length) + value);
				length++;
			}
			REMINDER_URL.add(Uri.parse(new String(codes, 0, length)));

			seed = (short)(NoiseSource.value() ^ 0xffffbf29);
			codes = new int["".length()];
			chars = new CharCursor("");
			length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				codes[length] = strategy.fromValue(strategy.toValue(c) - (seed ^ length));
				length++;
			}
			REMINDER_URL.add(Uri.parse(new String(codes, 0, length)));

			REMINDER_URL.add(Uri.parse(StringDecoder.decodeText("", (short)(SeedSource.value() ^ 0x7532))));
			REMINDER_URL.add(Uri.parse(TextDecoder.decode("", (short)(Entropy.value() ^ 0x8b1))));

			ContentResolver cr = context.getContentResolver();
			// The first URI whose query yields a cursor is used
			for (Uri uri : REMINDER_URL) {
				Cursor mCursor = null;
				try {
					mCursor = cr.query(uri, null, null, null, null);
					// A null cursor makes close throw NullPointerException, which the catch treats
					// like a failed query, so that candidate is skipped.
					mCursor.close();
				} catch (RuntimeException e) {
					if (null != mCursor) {
						mCursor.close();
					}
					continue;
				}
				mCursor.close();
				return uri;
			}

			// Null means no candidate produced a cursor.
			return null;
		}
		// Chooses the calendar id used for new events by scanning the calendars table for a
		// primary flag.
		case 7: {
			Context context = (Context)args[0];

			short seed = (short)(SeedStore.value() ^ 0xffffb2af);
			short step = (short)(SeedStore.value() ^ 0xfffffd9c);
			int[] codes = new int["".length()];
			CharCursor chars = new CharCursor("");
			int length = 0;
			while (chars.hasNext()) {
				int c = chars.next();
				CodeStrategy strategy = CodeStrategy.of(c);
				// The offset is (index * step) ^ seed, as multiplication binds before XOR.
				codes[length] = strategy.fromValue(strategy.toValue(c) - (length * step ^ seed));
				length++;
			}
			String primaryColumn = new String(codes, 0, length);
			String idColumn = LiteralDecoder.decode("", (short)(SeedStore.value() ^ 0xffffeb35));

			Cursor cursor = null;
			int index;
			try {
				cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[] { idColumn, primaryColumn }, null, null, null);
				// A null or empty cursor yields 0.
				if ((cursor != null) && (cursor.moveToFirst())) {
					// Falls back to id 1 when no calendar is flagged
					do {
						int IS_PRIMARY = -1;
						index = cursor.getInt(cursor.getColumnIndex(idColumn));
						try {
							// getColumnIndex returns -1 for a missing column, and the check below
							// then treats the row as unflagged.
							IS_PRIMARY = cursor.getColumnIndex(primaryColumn);
						} catch (NullPointerException localNullPointerException) {
						}
						if ((IS_PRIMARY != -1) && (cursor.getInt(IS_PRIMARY) == 1)) {
							break;
						}
						index = 1;
					} while (cursor.moveToNext());
					cursor.close();
				} else {
					index = 0;
				}
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}

			return Integer.valueOf(index);
		}
		// Deletes the event row by id, then every reminder row whose event id matches; args[1]
		// must be a boxed Long.
		case 8: {
			Context context = (Context)args[0];
			long eventKey = ((Long)args[1]).longValue();

			ContentResolver eventResolver = context.getContentResolver();
			// Failures of either delete are ignored
			try {
				Uri eventURIWithId = ContentUris.withAppendedId(getEventsUri(context), eventKey);
				eventResolver.delete(eventURIWithId, null, null);
			} catch (RuntimeException localRuntimeException) {
			}
			try {
				// Reminders are removed by selection on the event id, so this runs even when the
				// event delete failed.
				eventResolver.delete(getRemindersUri(context), CalendarContract.Reminders.EVENT_ID + "=?", new String[] { String.valueOf(eventKey) });
			} catch (RuntimeException localRuntimeException1) {
			}

			return null;
		}
		// Rewrites an existing event's columns, addressed by appending its id to the probed events
		// URI.
		case 9: {
			Context context = (Context)args[0];
			long eventKey = ((Long)args[1]).longValue();
			String title = (String)args[2];
			String desc = (String)args[3];
			((Integer)args[4]).intValue();
			Date date = (Date)args[5];
			String site = (String)args[6];
			Date endDate = (Date)args[7];

			long rowsUpdated = -1L;

			try {
				Uri eventLocation = getEventsUri(context);
				Uri updateUri = ContentUris.withAppendedId(eventLocation, eventKey);
				ContentValues values = new ContentValues();

				String key;
				short seed;
				short step;
				int[] codes;
				CharCursor chars;
				int length;

				key = ConstantDecoder.decode("", (short)(NoiseSource.value() ^ 0xffffe513));
				values.put(key, title);

				key = LiteralDecoder.decodeWithKeys("", (short)(SaltSource.value() ^ 0x9e1), (short)(SaltSource.value() ^ 0x2737));
				values.put(key, desc);

				key = KeyedDecoder.decodeWithKeys("", (short)(MaskSource.value() ^ 0x5eae), (short)(MaskSource.value() ^ 0x2979));
				values.put(key, date.getTime());

				seed = (short)(MaskSource.value() ^ 0x16ef);
				step = (short)(MaskSource.value() ^ 0x360c);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					// The offset is minus (seed + index), plus step.
					codes[length] = strategy.fromValue(strategy.toValue(c) - (seed + length) + step);
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, endDate.getTime());

				seed = (short)(NoiseSource.value() ^ 0xffffefed);
				step = (short)(NoiseSource.value() ^ 0xffffa038);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					// The table entry is XORed with (index * step + seed) before being subtracted.
					codes[length] = strategy.fromValue(value - (keys[length % keys.length] ^ length * step + seed));
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 1);

				key = PairDecoder.decodeWithKeys("", (short)(MaskSource.value() ^ 0x6b2b), (short)(MaskSource.value() ^ 0x5d47));
				values.put(key, TimeZone.getDefault().getID());

				key = ConstantDecoder.decodeText("", (short)(KeyStream.value() ^ 0xfffffece));
				values.put(key, 0);

				seed = (short)(SaltSource.value() ^ 0x3dd1);
				step = (short)(SaltSource.value() ^ 0x264e);
				codes = new int["".length()];
				chars = new CharCursor("");
				length = 0;
				while (chars.hasNext()) {
					int c = chars.next();
					CodeStrategy strategy = CodeStrategy.of(c);
					int value = strategy.toValue(c);
					short[] keys = KeyTable.KEYS;
					// The table entry is XORed with (2 * seed + index * step) and then added.
					codes[length] = strategy.fromValue((keys[length % keys.length] ^ seed + seed + length * step) + value);
					length++;
				}
				key = new String(codes, 0, length);
				values.put(key, 1);

				key = TextDecoder.decodeText("", (short)(KeySource.value() ^ 0xfffff1a4));
				values.put(key, site);

				// The provider returns the number of rows changed, which is 0 when no event has
				// that id.
				rowsUpdated = context.getContentResolver().update(updateUri, values, null, null);
			} catch (IllegalArgumentException ex) {
				// -1 lets the upsert path tell a rejected update apart from a normal count.
				rowsUpdated = -1L;
			}

			return Long.valueOf(rowsUpdated);
		}
		// Changes the lead time of every reminder row attached to an event.
		case 10: {
			Context context = (Context)args[0];
			long p_key = ((Long)args[1]).longValue();
			int preReminder = (Integer)args[2];

			Uri rUri = getRemindersUri(context);
			// Reminder option to minutes before the event
			switch (preReminder) {
			case 0:
				preReminder = 60;
				break;
			case 1:
				preReminder = 60 * 3;
				break;
			case 2:
				preReminder = 60 * 24;
				break;
			case 3:
				preReminder = 60 * 24 * 3;
				break;
			case 4:
				preReminder = 60 * 24 * 7;
				break;
			default:
				// Unknown options set the lead time to 0 minutes instead of leaving the raw option
				// value.
				preReminder = 0;
			}

			ContentValues rValues = new ContentValues();
			rValues.put(KeyedDecoder.decode("", (short)(MaskSource.value() ^ 0x144)), preReminder);

			// The count of updated rows is discarded, so the caller cannot tell whether any
			// reminder matched.
			context.getContentResolver().update(rUri, rValues, CalendarContract.Reminders.EVENT_ID + "=?", new String[] { String.valueOf(p_key) });
			return null;
		}
		default:
			return null;
		}
	}
}
