/*
 * Provides date arithmetic, parsing and formatting built around a table of 43 consecutive
 * seven-day week ranges. The single static execute method holds every operation as a case chosen
 * by a reduced operation code, and the public static methods at the end pass their arguments to it
 * and cast the result. Many cases call execute again, so one operation is often a chain of parse,
 * adjust and format steps. The week table is built from a start date, stored in the PregnancyState
 * singleton, and read back later to find a date's week or its week and day offset. Those readers
 * need the table to have been stored first.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;

import guard.BiasSeed;
import app.loader.CharStream;
import app.loader.Codec;
import guard.DispatchSeed;
import guard.FormatCipher;
import app.loader.KeyTable;
import guard.LabelCipher;
import guard.LetterCipher;
import guard.MaskSeed;
import guard.OffsetSeed;
import guard.PatternCipher;
import guard.PhraseCipher;
import guard.PivotSeed;
import guard.SaltSeed;
import guard.ShiftSeed;
import guard.StringCipher;
import guard.SymbolCipher;
import guard.TextCipher;
import guard.TokenCipher;
import guard.TweakSeed;
import guard.UnitCipher;
import guard.WordCipher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

/***
 *
 * This class provides utility methods for manage dates with specific formats.
 * It is used for methods which require a common action for date and time operations.
 *
 */
public abstract class WeekDateUtils {

    // Operation codes are reduced by a runtime key before selecting the operation.
    public static Object execute(int _op, Object... _args) {
        // Each case reads its arguments from _args by position and casts them, so callers must
        // pass exactly the types that case expects; a code that reaches no case yields null.
        switch (_op % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 2: {
                // Parses the first argument with a pattern made at run time and passes the
                // resulting Calendar to another operation, then unboxes its Integer result.
                return ((Integer) execute(7703, (Calendar) execute(252857, (String) _args[0], StringCipher.decode("", (short) (DispatchSeed.value() ^ 0xffff8f44))))).intValue();
            }
            case 3: {
                // The input is cloned, so whatever the next operation does to its argument acts on
                // the copy and not on the caller's Calendar.
                Calendar dateTimeCopy = (Calendar) execute(227321, (Calendar) ((Calendar) _args[0]).clone());
                Calendar currentDayCopy = (Calendar) execute(227321, new GregorianCalendar());
                // Replaces the shared ranges in PregnancyState; every later case that reads
                // getMonthRanges sees these weeks, so this must run before them.
                PregnancyState.getInstance().setMonthRanges(buildWeekRanges(dateTimeCopy));
                // Only weeks 4 to 43 are searched, so a date inside weeks 1 to 3 or outside the
                // whole table gives 0.
                return indexOfDate(PregnancyState.getInstance().getMonthRanges(), currentDayCopy, 4, 43);
            }
            case 4: {
                // Binary search over week keys begin to last, which relies on higher week numbers
                // covering later dates; every key in that span must be present, because get is
                // called on each without a null check.
                TreeMap<Integer, DateRange> weekRanges = (TreeMap) _args[0];
                Calendar date = (Calendar) _args[1];
                int begin = ((Integer) _args[2]).intValue();
                int last = ((Integer) _args[3]).intValue();
                int week = 0;
                // Skips the search when there is no table or the date lies after the last week's
                // end; Calendar.compareTo returns only -1, 0 or 1, which the == 1 and != 1 tests
                // rely on.
                if (weekRanges != null && date.compareTo(weekRanges.get(Integer.valueOf(last)).getEndDate()) != 1) {
                    int middle = (begin + last) / 2;
                    while (begin <= last) {
                        // A hit is a date strictly inside the week or equal to its start or end
                        // instant. Example with begin 4 and last 43: middle starts at 23, and a
                        // date after week 23's end moves begin to 24 and middle to 33.
                        if ((date.compareTo(weekRanges.get(Integer.valueOf(middle)).getStartDate()) == 1 && weekRanges.get(Integer.valueOf(middle)).getEndDate().compareTo(date) == 1) || date.compareTo(weekRanges.get(Integer.valueOf(middle)).getStartDate()) == 0 || weekRanges.get(Integer.valueOf(middle)).getEndDate().compareTo(date) == 0) {
                            week = middle;
                            break;
                        } else {
                            // A date that falls inside no range ends the loop once begin passes
                            // last, leaving week at 0.
                            if (date.compareTo(weekRanges.get(Integer.valueOf(middle)).getEndDate()) == 1) {
                                begin = middle + 1;
                            } else {
                                last = middle - 1;
                            }
                            middle = (begin + last) / 2;
                        }
                    }
                }
                return Integer.valueOf(week);
            }
            case 5: {
                // Reads the stored ranges without rebuilding them; with no stored ranges
                // indexOfDate skips the search and gives 0.
                Calendar currentDay = (Calendar) execute(227321, new GregorianCalendar());
                return indexOfDate(PregnancyState.getInstance().getMonthRanges(), currentDay, 4, 43);
            }
            case 6: {
                Calendar initDate = (Calendar) _args[0];
                Calendar finishDate = (Calendar) _args[1];
                // The millisecond span is divided by one week (7 × 86,400,000 ms) and truncated
                // toward zero: 10 days gives 1, and a finish before init gives zero or a negative
                // count. A span one hour short of seven days, as across a daylight-saving change,
                // gives 0.
                long diff = finishDate.getTime().getTime() - initDate.getTime().getTime();
                return Integer.valueOf((int) (diff / 604800000L));
            }
            case 7: {
                String dueDate = (String) _args[0];
                // Decode the protected date pattern
                short key = (short) (MaskSeed.value() ^ 0xffffc5f1);
                // The parse pattern is assembled one code point at a time: each character goes
                // through Codec.toValue, is offset by the key and its index, and comes back
                // through fromValue.
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue(key + key + index + codec.toValue(ch));
                    index++;
                }
                String pattern = new String(codes, 0, index);
                // Parses the due date with that pattern and hands the Calendar to another
                // operation for the text result.
                return (String) execute(7688, (Calendar) execute(252857, dueDate, pattern));
            }
            case 8: {
                // True when the first date falls on a later day than the second
                Calendar param1 = (Calendar) _args[0];
                Calendar param2 = (Calendar) _args[1];
                boolean after = true;
                // Compares year (field 1), then month (field 2), then day of month (field 5),
                // ignoring time of day. Example: 5 March against 4 March of the same year gives
                // true, and the same day gives false.
                int param1Year = param1.get(1);
                int param2Year = param2.get(1);
                if (param1Year < param2Year) {
                    after = false;
                } else if (param1Year == param2Year) {
                    int param1Month = param1.get(2);
                    int param2Month = param2.get(2);
                    if (param1Month < param2Month) {
                        after = false;
                    } else if (param1Month == param2Month) {
                        int param1Day = param1.get(5);
                        int param2Day = param2.get(5);
                        if (param1Day <= param2Day) {
                            after = false;
                        }
                    }
                }
                return Boolean.valueOf(after);
            }
            case 9: {
                // True when the first date falls on an earlier day than the second
                Calendar param1 = (Calendar) _args[0];
                Calendar param2 = (Calendar) _args[1];
                boolean before = true;
                // Mirror of the previous case: a later year or month, or a day that is not
                // earlier, gives false, so a day is never before itself.
                int param1Year = param1.get(1);
                int param2Year = param2.get(1);
                if (param1Year > param2Year) {
                    before = false;
                } else if (param1Year == param2Year) {
                    int param1Month = param1.get(2);
                    int param2Month = param2.get(2);
                    if (param1Month > param2Month) {
                        before = false;
                    } else if (param1Month == param2Month) {
                        int param1Day = param1.get(5);
                        int param2Day = param2.get(5);
                        if (param1Day >= param2Day) {
                            before = false;
                        }
                    }
                }
                return Boolean.valueOf(before);
            }
            case 10: {
                Calendar param1 = (Calendar) _args[0];
                Calendar param2 = (Calendar) _args[1];
                // Each field is read in its own Calendar's time zone, so two instants can count as
                // the same day in one zone and not in another.
                return Boolean.valueOf(param1.get(1) == param2.get(1) && param1.get(2) == param2.get(2) && param1.get(5) == param2.get(5));
            }
            case 11: {
                String date = (String) _args[0];
                String format = (String) _args[1];
                Calendar calendar = null;
                // Null input returns null before any formatter is built.
                if (date == null) {
                    return null;
                }
                Locale locale = Locale.getDefault();
                // Uses the default locale, so any month or day names in the text must be in that
                // locale; SimpleDateFormat is lenient by default, so values such as day 32 roll
                // over instead of failing.
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, locale);
                try {
                    Date dueDateConvert = dateFormat.parse(date);
                    calendar = new GregorianCalendar();
                    calendar.setTime(dueDateConvert);
                } catch (ParseException e) {
                    // unparseable input yields null
                    calendar = null;
                }
                return calendar;
            }
            case 12: {
                String yearStr = (String) _args[0];
                String monthStr = (String) _args[1];
                String dayStr = (String) _args[2];
                String temphour = (String) _args[3];
                String am = (String) _args[4];
                // Joins year, month, day, hour and marker with one separator string, then parses
                // the joined text with a second pattern made at run time.
                StringBuffer buffer = new StringBuffer().append(yearStr);
                short separatorKey = (short) (ShiftSeed.value() ^ 0xffffaaf8);
                int[] separatorCodes = new int["\t".length()];
                CharStream separatorStream = new CharStream("\t");
                int separatorIndex = 0;
                while (separatorStream.hasNext()) {
                    int ch = separatorStream.next();
                    Codec codec = Codec.of(ch);
                    separatorCodes[separatorIndex] = codec.fromValue(codec.toValue(ch) - (separatorKey + separatorKey + separatorIndex));
                    separatorIndex++;
                }
                String separator = new String(separatorCodes, 0, separatorIndex);
                String checked = buffer.append(separator).append(monthStr).append(separator).append(dayStr).append(separator).append(temphour).append(separator).append(am).toString();
                short key = (short) (PivotSeed.value() ^ 0x4c4b);
                short step = (short) (PivotSeed.value() ^ 0xa8f);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue((index * step ^ key) + codec.toValue(ch));
                    index++;
                }
                String pattern = new String(codes, 0, index);
                return (Calendar) execute(252857, checked, pattern);
            }
            case 13: {
                String dateString = (String) _args[0];
                // Parses with a fixed format produced by LabelCipher from a seed-derived key.
                String format = LabelCipher.decode("", (short) (ShiftSeed.value() ^ 0xffffd6dc));
                return (Calendar) execute(252857, dateString, format);
            }
            case 14: {
                Calendar datetime = (Calendar) _args[0];
                // Takes only the hour (12-hour field 10) and minute from the input onto a fresh
                // Calendar. Day, month and year are set to 0 and seconds are cleared, while
                // milliseconds and the AM/PM field keep the current time's values.
                Calendar c = Calendar.getInstance();
                c.set(5, 0);
                c.set(2, 0);
                c.set(1, 0);
                c.set(10, datetime.get(10));
                c.set(12, datetime.get(12));
                c.set(13, 0);
                return c;
            }
            case 15: {
                Calendar cal = (Calendar) _args[0];
                // Changes the argument in place to midnight (hour-of-day field 11, then minute,
                // second and millisecond) and returns the same object, so callers that need the
                // original must pass a clone.
                cal.set(11, 0);
                cal.set(12, 0);
                cal.set(13, 0);
                cal.set(14, 0);
                return cal;
            }
            case 16: {
                long duration = ((Long) _args[0]).longValue();
                // Splits milliseconds into whole hours, minutes and seconds: 3,725,000 ms gives 1
                // hour, leaving 125,000 ms, which gives 2 minutes and 5 seconds. Leftover
                // milliseconds are dropped.
                int hours = (int) (duration / 3600000L);
                long remaining = duration - (3600000 * hours);
                int minutes = (int) remaining / 60000;
                int seconds = (int) (remaining - 60000 * minutes) / 1000;
                Locale locale = Locale.getDefault();
                short key = (short) (OffsetSeed.value() ^ 0xffffe01b);
                short step = (short) (OffsetSeed.value() ^ 0xffffbbcc);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.keys;
                    codes[index] = codec.fromValue(value - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                // Formats the three counts, in that order, with the default locale and a pattern
                // made at run time.
                return String.format(locale, new String(codes, 0, index), Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
            }
            case 17: {
                String finalDateFormat = (String) _args[0];
                String formatDate = (String) _args[1];
                String date = (String) _args[2];
                Locale locale = Locale.getDefault();
                DateFormat simpleDateFormat = new SimpleDateFormat(finalDateFormat, locale);
                Date dateFormat = null;
                try {
                    dateFormat = simpleDateFormat.parse(date);
                } catch (ParseException pe) {
                    CrashRecoveryHandler.crashDispatch(89393, pe, WeekDateUtils.class.getName());
                }
                if (dateFormat == null) {
                    return "";
                }
                Locale locale2 = Locale.getDefault();
                return new SimpleDateFormat(formatDate, locale2).format(dateFormat).toLowerCase(Locale.getDefault());
            }
            case 18: {
                long duration = ((Long) _args[0]).longValue();
                int hours = (int) (duration / 3600000L);
                long remaining = duration - (3600000 * hours);
                int minutes = (int) remaining / 60000;
                int seconds = (int) (remaining - 60000 * minutes) / 1000;
                String time = "";
                // Each part gets one suffix when its count is above 1, another when it is exactly
                // 1, and is empty when it is 0. Example: 61,000 ms gives hours 0, minutes 1 and
                // seconds 1, so only the minute and second parts appear.
                String hour = hours > 1 ? hours + TextCipher.decode("", (short) (MaskSeed.value() ^ 0xffffd42a), (short) (MaskSeed.value() ^ 0xfffff887)) : hours != 1 ? "" : hours + WordCipher.decode("", (short) (BiasSeed.value() ^ 0xffffc38c));
                String minute;
                if (minutes > 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(minutes);
                    short key = (short) (SaltSeed.value() ^ 0xfffff758);
                    short step = (short) (SaltSeed.value() ^ 0xfffff0ce);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ key));
                        index++;
                    }
                    minute = builder.append(new String(codes, 0, index)).toString();
                } else if (minutes != 1) {
                    minute = "";
                } else {
                    minute = minutes + PhraseCipher.decode("", (short) (OffsetSeed.value() ^ 0xffffcedc), (short) (OffsetSeed.value() ^ 0xffffeaa4));
                }
                if (seconds > 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(seconds);
                    short key = (short) (BiasSeed.value() ^ 0xfffff8be);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromValue((key ^ index) + codec.toValue(ch));
                        index++;
                    }
                    time = builder.append(new String(codes, 0, index)).toString();
                } else if (seconds == 1) {
                    time = seconds + UnitCipher.decode("", (short) (ShiftSeed.value() ^ 0xffff9c63));
                }
                // When all three counts are zero, a fixed text takes the place of the seconds
                // part.
                return hour + minute + (hours == 0 && minutes == 0 && seconds == 0 ? SymbolCipher.decode("", (short) (ShiftSeed.value() ^ 0xffffa930)) : time);
            }
            case 19: {
                long rawDuration = ((Long) _args[0]).longValue();
                // Positive input is treated as seconds and scaled to milliseconds before it is
                // passed on; zero or negative input returns a fixed string instead.
                if (rawDuration > 0) {
                    return (String) execute(38328, Long.valueOf(rawDuration * 1000L));
                }
                short key = (short) (SaltSeed.value() ^ 0xffffde3d);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.keys;
                    codes[index] = codec.fromValue((keys[index % keys.length] ^ key + key + index) + value);
                    index++;
                }
                return new String(codes, 0, index);
            }
            case 20: {
                Calendar calendar = (Calendar) _args[0];
                String pattern = (String) _args[1];
                // A null Calendar gives an empty string instead of reaching the formatter.
                String result = calendar == null ? "" : formatDate(calendar.getTime(), pattern);
                return result;
            }
            case 21: {
                Date date = (Date) _args[0];
                String format = (String) _args[1];
                // A null date returns an empty string; otherwise a new SimpleDateFormat in the
                // default locale is built on every call.
                if (date == null) {
                    return "";
                }
                Locale locale = Locale.getDefault();
                SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
                return sdf.format(date);
            }
            case 22: {
                // Cases 22 to 26 each format a Calendar through formatCalendar with one fixed
                // pattern made at run time, and differ only in that pattern.
                return formatCalendar((Calendar) _args[0], FormatCipher.decode("", (short) (SaltSeed.value() ^ 0xffffdf8d), (short) (SaltSeed.value() ^ 0xffffe314)));
            }
            case 23: {
                return formatCalendar((Calendar) _args[0], PatternCipher.decode("", (short) (SaltSeed.value() ^ 0xffff8b43), (short) (SaltSeed.value() ^ 0xffff8480)));
            }
            case 24: {
                return formatCalendar((Calendar) _args[0], StringCipher.decodeAlternate("", (short) (TweakSeed.value() ^ 0x6f06)));
            }
            case 25: {
                Calendar calendar = (Calendar) _args[0];
                short key = (short) (TweakSeed.value() ^ 0x4971);
                short offset = (short) (TweakSeed.value() ^ 0x4bd9);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue(key + index + codec.toValue(ch) - offset);
                    index++;
                }
                return formatCalendar(calendar, new String(codes, 0, index));
            }
            case 26: {
                Calendar calendar = (Calendar) _args[0];
                short key = (short) (ShiftSeed.value() ^ 0xffff82a8);
                int[] codes = new int["/012".length()];
                CharStream stream = new CharStream("/012");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue(codec.toValue(ch) - (key + index));
                    index++;
                }
                String pattern = new String(codes, 0, index);
                return formatCalendar(calendar, pattern);
            }
            case 27: {
                Calendar dayOfBirth = (Calendar) _args[0];
                Calendar today = Calendar.getInstance();
                // Age is the difference in years, minus one when today's day of year (field 6) has
                // not passed the birth date's day of year.
                int age = today.get(1) - dayOfBirth.get(1);
                if (today.get(6) <= dayOfBirth.get(6)) {
                    age--;
                }
                return String.valueOf(age);
            }
            case 28: {
                // Returns the AM_PM field (field 9), 0 for morning and 1 for afternoon, boxed as
                // an Integer.
                return ((Calendar) _args[0]).get(9);
            }
            case 29: {
                String params = (String) _args[0];
                String timeFormat = (String) _args[1];
                Calendar calendar = new GregorianCalendar();
                Locale locale = Locale.getDefault();
                SimpleDateFormat dateFormat = new SimpleDateFormat(LetterCipher.decode("", (short) (ShiftSeed.value() ^ 0xffffd240)), locale);
                Date date = null;
                try {
                    // A parse failure is reported to CrashRecoveryHandler, and the calendar then
                    // keeps the current date and time.
                    date = dateFormat.parse(params);
                } catch (ParseException e2) {
                    CrashRecoveryHandler.crashDispatch(89393, e2, WeekDateUtils.class.getName());
                }
                if (date != null) {
                    calendar.setTime(date);
                }
                String days = String.valueOf(calendar.get(5));
                // Calendar months are zero-based, so one is added and January becomes 1.
                String months = String.valueOf(calendar.get(2) + 1);
                String years = String.valueOf(calendar.get(1));
                String hourPart = (String) execute(181370, timeFormat);
                String minutePart = (String) execute(224789, timeFormat);
                // The hour text must be numeric, or parseInt throws. Hours above 12 move to the
                // 12-hour clock with one marker, for example 14 becomes 2; 12 and 0 stay as they
                // are and get the other marker.
                int hour = Integer.parseInt(hourPart);
                String pm;
                if (hour > 12) {
                    hour -= 12;
                    short key = (short) (TweakSeed.value() ^ 0x1a59);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + index));
                        index++;
                    }
                    pm = new String(codes, 0, index);
                } else {
                    pm = PhraseCipher.decodeAlternate("", (short) (PivotSeed.value() ^ 0x4e47), (short) (PivotSeed.value() ^ 0x718a));
                }
                // Passes year, month, day, the joined hour and minute, and the marker as five
                // strings to another operation whose result must be a Calendar.
                return (Calendar) execute(40876, years, months, days, hour + LabelCipher.decode("", (short) (SaltSeed.value() ^ 0xfffffcb4)) + minutePart, pm);
            }
            case 30: {
                String dueDate = (String) _args[0];
                short key = (short) (OffsetSeed.value() ^ 0xffffe672);
                short step = (short) (OffsetSeed.value() ^ 0xffffebc9);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toValue(ch);
                    short[] keys = KeyTable.keys;
                    codes[index] = codec.fromValue(value - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                String pattern = new String(codes, 0, index);
                // Uses the default-locale constructor; text that cannot be parsed yields null
                // instead of an exception.
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
                Date date = null;
                try {
                    date = dateFormat.parse(dueDate);
                } catch (ParseException parseException) {
                    // unparseable input yields null
                    date = null;
                }
                return date;
            }
            case 31: {
                boolean obtainEndDate = ((Boolean) _args[0]).booleanValue();
                Calendar dateTime = (Calendar) _args[1];
                DateRange dateRange = new DateRange();
                // Start and end get separate Calendar objects, so moving one bound with add leaves
                // the other where it was.
                Calendar notModifiableInitDayOfWeek = new GregorianCalendar();
                Calendar notModifiableEndDayOfWeek = new GregorianCalendar();
                // Without obtainEndDate the date opens a seven-day range and the end lies six days
                // later; with it the date closes the range and the start lies six days earlier.
                // Example: the 10th gives the 10th to the 16th, or the 4th to the 10th.
                if (!obtainEndDate) {
                    notModifiableInitDayOfWeek.setTime(dateTime.getTime());
                    notModifiableEndDayOfWeek.setTime(dateTime.getTime());
                    Calendar initDayOfWeek = (Calendar) execute(227321, notModifiableInitDayOfWeek);
                    Calendar endDayOfWeek = (Calendar) execute(227321, notModifiableEndDayOfWeek);
                    endDayOfWeek.add(5, 6);
                    dateRange.setStartDate(initDayOfWeek);
                    dateRange.setEndDate(endDayOfWeek);
                } else {
                    notModifiableInitDayOfWeek.setTime(dateTime.getTime());
                    notModifiableEndDayOfWeek.setTime(dateTime.getTime());
                    Calendar initDayOfWeek = (Calendar) execute(227321, notModifiableInitDayOfWeek);
                    Calendar endDayOfWeek = (Calendar) execute(227321, notModifiableEndDayOfWeek);
                    initDayOfWeek.add(5, -6);
                    dateRange.setStartDate(initDayOfWeek);
                    dateRange.setEndDate(endDayOfWeek);
                }
                return dateRange;
            }
            case 32: {
                String postDate = (String) _args[0];
                String format = TextCipher.decode("", (short) (DispatchSeed.value() ^ 0xffffac81), (short) (DispatchSeed.value() ^ 0xffffacb9));
                // Parses postDate with a fixed format and formats the resulting Calendar through
                // another operation.
                return (String) execute(158370, (Calendar) execute(252857, postDate, format));
            }
            case 33: {
                Calendar c2 = (Calendar) _args[0];
                Calendar c1 = (Calendar) _args[1];
                // Whole days from the first argument to the second, truncated toward zero: c1
                // minus c2, so an earlier first argument gives a positive count, and 36 hours
                // gives 1.
                long differenceMillis = c1.getTimeInMillis() - c2.getTimeInMillis();
                return Integer.valueOf((int) (differenceMillis / 86400000L));
            }
            case 34: {
                Activity activity = (Activity) _args[0];
                int weeks = ((Integer) _args[1]).intValue();
                int days = ((Integer) _args[2]).intValue();
                StringBuilder dueDate = new StringBuilder();
                // The separator sits between each number and its unit; the week and day words come
                // from string resources, so they follow the app's language.
                String separator = WordCipher.decode("\r", (short) (ShiftSeed.value() ^ 0xffff83f2));
                if (weeks > 0) {
                    dueDate.append(weeks).append(separator);
                    // Example: 1 week and 3 days gives 1, separator, the singular week word, a
                    // joiner, then 3, separator and the plural day word. Zero weeks and zero days
                    // give an empty string, and negative weeks drop the day part as well.
                    if (weeks > 1) {
                        dueDate.append(activity.getString(R.string.weeks).toLowerCase());
                    } else {
                        dueDate.append(activity.getString(R.string.week).toLowerCase());
                    }
                    if (days > 0) {
                        dueDate.append(TokenCipher.decode("", (short) (DispatchSeed.value() ^ 0xffff8e35), (short) (DispatchSeed.value() ^ 0xffffb499)));
                    }
                }
                if (days > 0 && weeks >= 0) {
                    dueDate.append(days).append(separator);
                    if (days > 1) {
                        dueDate.append(activity.getString(R.string.days_plural_lowercase));
                    } else {
                        dueDate.append(activity.getString(R.string.day_singular_lowercase));
                    }
                }
                return dueDate.toString();
            }
            case 35: {
                Activity activity = (Activity) _args[0];
                Calendar easilyCalculateWeekDate = (Calendar) _args[1];
                int weekDate = 0;
                int daysWeek = 0;
                // Depends on ranges already stored in PregnancyState and returns null when there
                // are none.
                TreeMap<Integer, DateRange> monthRanges = PregnancyState.getInstance().getMonthRanges();
                if (monthRanges != null) {
                    weekDate = 40;
                    // Week 40's start is the reference point; it is cloned so that the changes
                    // below do not touch the stored range.
                    Calendar due = (Calendar) monthRanges.get(40).getStartDate().clone();
                    short key = (short) (PivotSeed.value() ^ 0x7b19);
                    short offset = (short) (PivotSeed.value() ^ 0x757d);
                    int[] codes = new int["HOW".length()];
                    CharStream stream = new CharStream("HOW");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - (key + index) + offset);
                        index++;
                    }
                    String str = new String(codes, 0, index);
                    // Both calendars are set to the same time zone, made at run time, before the
                    // comparison; this also changes the caller's Calendar argument.
                    due.setTimeZone(TimeZone.getTimeZone(str));
                    easilyCalculateWeekDate.setTimeZone(TimeZone.getTimeZone(str));
                    Calendar due2 = (Calendar) execute(227321, due);
                    Calendar easilyCalculateWeekDate2 = (Calendar) execute(227321, easilyCalculateWeekDate);
                    // When the first check holds, the days counted from the reference to the date
                    // add whole weeks above 40, and the remainder becomes the days. Example: 10
                    // days gives week 41 and 3 days.
                    if (((Boolean) execute(237531, due2, easilyCalculateWeekDate2)).booleanValue()) {
                        int previousDays = ((Integer) execute(17911, due2, easilyCalculateWeekDate2)).intValue();
                        weekDate = 40 + (previousDays / 7);
                        daysWeek = previousDays % 7;
                    } else if (((Boolean) execute(222206, due2, easilyCalculateWeekDate2)).booleanValue()) {
                        int remainingDays = ((Integer) execute(17911, easilyCalculateWeekDate2, due2)).intValue();
                        int residue = remainingDays % 7;
                        if (residue != 0) {
                            weekDate = (40 - (remainingDays / 7)) - 1;
                            daysWeek = 7 - residue;
                        } else {
                            weekDate = 40 - (remainingDays / 7);
                        }
                    } else {
                        // When neither check holds, the week stays 40 and the day count between
                        // the two dates is used as the days.
                        daysWeek = ((Integer) execute(17911, easilyCalculateWeekDate2, due2)).intValue();
                    }
                    return (String) execute(94532, activity, Integer.valueOf(weekDate), Integer.valueOf(daysWeek));
                }
                return null;
            }
            case 36: {
                // Takes the first two characters, the hour in a text such as 09:45; shorter input
                // throws StringIndexOutOfBoundsException.
                return ((String) _args[0]).substring(0, 2);
            }
            case 37: {
                // Takes the characters at indexes 3 and 4, the minutes in 09:45; input shorter
                // than five characters throws.
                return ((String) _args[0]).substring(3, 5);
            }
            case 38: {
                String dueDate = (String) _args[0];
                short key = (short) (TweakSeed.value() ^ 0x478a);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue((key ^ index) + codec.toValue(ch));
                    index++;
                }
                String pattern = new String(codes, 0, index);
                // Parses dueDate with a run-time pattern and passes the Calendar to another
                // operation for the text result.
                return (String) execute(38333, (Calendar) execute(252857, dueDate, pattern));
            }
            case 39: {
                // Reads week 1 from the stored ranges; neither the map nor key 1 is checked, so
                // both must exist. The start is cloned before formatting.
                TreeMap<Integer, DateRange> trim = PregnancyState.getInstance().getMonthRanges();
                DateRange dateRange = trim.get(1);
                Calendar start = (Calendar) dateRange.getStartDate().clone();
                short key = (short) (DispatchSeed.value() ^ 0xffff8a6e);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue(key + key + key + index + codec.toValue(ch));
                    index++;
                }
                return formatCalendar(start, new String(codes, 0, index));
            }
            case 40: {
                String date = (String) _args[0];
                short key = (short) (SaltSeed.value() ^ 0xfffff942);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[index] = codec.fromValue(codec.toValue(ch) - (key + key + key + index));
                    index++;
                }
                String dateFormat = new String(codes, 0, index);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                // Null input returns an empty string and unparseable text returns null; a parsed
                // date is wrapped in a GregorianCalendar and formatted by another operation.
                if (date != null) {
                    try {
                        Date abc = sdf.parse(date);
                        Calendar c = new GregorianCalendar();
                        c.setTime(abc);
                        return (String) execute(148157, c);
                    } catch (ParseException e) {
                        return null;
                    }
                }
                return "";
            }
            case 41: {
                Calendar date = (Calendar) _args[0];
                // Same week arithmetic as the due-date text case, but only the week number is
                // returned. It gives 0 when no ranges are stored and 40 when neither check holds;
                // counting back 10 days gives 38, and counting forward 10 days gives 41.
                TreeMap<Integer, DateRange> trim = PregnancyState.getInstance().getMonthRanges();
                int weekDate = 0;
                if (trim != null) {
                    weekDate = 40;
                    Calendar copy = (Calendar) trim.get(40).getStartDate().clone();
                    if (((Boolean) execute(237531, copy, date)).booleanValue()) {
                        int days = ((Integer) execute(17911, copy, date)).intValue();
                        weekDate = 40 + (days / 7);
                    } else if (((Boolean) execute(222206, copy, date)).booleanValue()) {
                        int days = ((Integer) execute(17911, date, copy)).intValue();
                        int residue = days % 7;
                        if (residue == 0) {
                            weekDate = 40 - (days / 7);
                        } else {
                            weekDate = (40 - (days / 7)) - 1;
                        }
                    }
                }
                return Integer.valueOf(weekDate);
            }
            case 42: {
                Calendar initDate = (Calendar) _args[0];
                WeekStartComparator weekComparator = new WeekStartComparator();
                // Keys are ordered by WeekStartComparator, highest first, so iterating the map
                // runs from week 43 down to 1; get and put by key work the same either way.
                TreeMap<Integer, DateRange> trim = new TreeMap<>(weekComparator);
                Calendar copy = (Calendar) initDate.clone();
                // Week 40 starts on the given date and runs six days forward.
                DateRange week = (DateRange) execute(74097, false, copy);
                trim.put(40, week);
                // Weeks 41 to 43 each begin the day after the previous week's end. Example: week
                // 40 on 1 to 7 January makes week 41 begin on 8 January.
                for (int i = 1; i <= 3; i++) {
                    int descendedWeek = 40 + i;
                    DateRange beforeWeek = trim.get(descendedWeek - 1);
                    Calendar followingDate = (Calendar) execute(227321, beforeWeek.getEndDate().clone());
                    followingDate.add(5, 1);
                    DateRange followingWeek = (DateRange) execute(74097, false, followingDate);
                    trim.put(Integer.valueOf(descendedWeek), followingWeek);
                }
                // Weeks 39 down to 1 each end the day before the next week's start and reach six
                // days back, so in that example week 39 runs from 25 to 31 December. Each step
                // reads the week stored just before it, so the loop order matters.
                for (int j = 1; j <= 39; j++) {
                    int descendedWeek = 40 - j;
                    DateRange beforeWeek = trim.get(descendedWeek + 1);
                    Calendar previousDate = (Calendar) execute(227321, beforeWeek.getStartDate().clone());
                    previousDate.add(5, -1);
                    DateRange previousWeek = (DateRange) execute(74097, true, previousDate);
                    trim.put(Integer.valueOf(descendedWeek), previousWeek);
                }
                return trim;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Binary search for the week whose date range contains the given date.
     * Returns 0 when no week matches.
     */
    public static int indexOfDate(TreeMap<Integer,DateRange> weekRanges, Calendar dateTime, int initIndex, int finishIndex){
        // The Integer result is unboxed, so a null from execute would throw NullPointerException
        // here.
        return (Integer) execute(222202, weekRanges, dateTime, initIndex, finishIndex);
    }

    public static boolean isSameDay(Calendar firstDate, Calendar secondDate) {
        return (Boolean) execute(247748, firstDate, secondDate);
    }

    /**
     * Method used to format a duration in milliseconds as hours, minutes and seconds.
     */
    public static String formatDuration(long duration){
        return (String) execute(125162, duration);
    }

    /**
     * Passes the three strings to execute in the order received and casts the result to String.
     */
    public static String reformatDate(String dateFormat, String formatDate, String date){
        return (String) execute(160919, dateFormat, formatDate, date);
    }

    /**
     * Method used to format a calendar object to the pattern entered
     * Returns a String object with a calendar formatted with the pattern
     */
    public static String formatCalendar(Calendar calendar, String pattern){
        return (String) execute(48546, calendar, pattern);
    }

    /**
     * Method used to format a date object to the pattern entered
     * Returns a string with a date formatted with the pattern
     */
    public static String formatDate(Date date, String anyPattern){
        return (String) execute(189017, date, anyPattern);
    }

    /**
     * Method used to parse a string to date object.
     * Returns a Date object with the string entered parsed to date object
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String dueDate){
        // The result is cast to Date, so it is null whenever execute returns null.
        return (Date) execute(130284, dueDate);
    }

    /**
     * Method used to change a date string from one format to another.
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertDate(String dueDate){
        return (String) execute(79214, dueDate);
    }

    /**
     * Method used to build the date ranges of weeks 1 to 43,
     * with week 40 starting on the given date.
     */
    public static TreeMap<Integer, DateRange> buildWeekRanges(Calendar currentDate){
        // The raw TreeMap cast is needed because execute returns Object; the returned map keeps
        // whatever comparator it was built with.
        return (TreeMap) execute(61338, currentDate);
    }
}
