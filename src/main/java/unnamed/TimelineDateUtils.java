/*
 * Date helpers for a timeline of numbered weeks: parsing and formatting dates, comparing calendar
 * days, and building and searching a map from week numbers to seven-day DateRange spans. Most
 * public methods are one-line wrappers that pass their arguments to dispatch with an operation
 * code. dispatch reduces that code modulo a value mixed with a runtime hash and runs the matching
 * case, so the case a wrapper reaches is settled at run time. Several cases share week ranges
 * through PregnancyStore's secondary date ranges: one case rebuilds and stores them, and others
 * read them later. Many parse and display patterns are not literals; decoder classes or code-point
 * loops produce them at run time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;

import app.integrity.AppEnvironment;
import app.integrity.CharCursor;
import app.integrity.CipherSeed;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.KeyedCipher;
import app.integrity.LabelCipher;
import app.integrity.MaskSeed;
import app.integrity.MixedCipher;
import app.integrity.OffsetSeed;
import app.integrity.PaddingSeed;
import app.integrity.PairCipher;
import app.integrity.PcgRandom;
import app.integrity.ShiftSeed;
import app.integrity.ShortKeyCipher;
import app.integrity.SingleKeyCipher;
import app.integrity.TextCipher;
import app.integrity.TwisterRandom;

public abstract class TimelineDateUtils {
    // Routes each operation code to the implementation of the matching public method.
    public static Object dispatch(int opCode, Object... args) {
        Object result = null;
        // The divisor mixes a constant with Entropy.lazyHash(), so the case a code selects depends
        // on that hash. A code that matches no case leaves result null, and a wrapper that unboxes
        // it to int or boolean would then throw NullPointerException.
        switch (opCode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                // Parses the string with a pattern decoded from TwisterRandom seeds and passes the
                // resulting Calendar to getWeekIndex.
                result = getWeekIndex(parseCalendar((String) args[0], AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 12748), (short) (TwisterRandom.getSeed() ^ 16632))));
                break;

            case 3: {
                // Clones the argument before normalizing, so whatever normalizeCalendar does to it
                // stays off the caller's object.
                Calendar calendar = TimelineDateUtils.normalizeCalendar((Calendar) ((Calendar) args[0]).clone());
                Calendar today = TimelineDateUtils.normalizeCalendar(new GregorianCalendar());
                // Replaces the shared secondary ranges in PregnancyStore before searching them, so
                // later readers of that store see the map built from this date.
                PregnancyStore.getInstance().setSecondaryDateRanges(TimelineDateUtils.buildWeekMap(calendar));
                // 1 ^ 5 is 4, so the search for today covers keys 4 through 43.
                result = TimelineDateUtils.findWeekIndex(PregnancyStore.getInstance().getSecondaryDateRanges(), today, 1 ^ 5, 43);
                break;
            }

            case 4: {
                // The search reads ranges at keys high and at each mid directly, so those keys are
                // expected to exist in the map.
                TreeMap<Integer, DateRange> dateRanges = (TreeMap<Integer, DateRange>) args[0];
                Calendar date = (Calendar) args[1];
                int low = (int) args[2];
                int high = (int) args[3];
                // Stays 0 if the map is null, if the date is past the end of the range at high, or
                // if no visited range contains the date.
                int weekIndex = 0;

                // Binary search for the week whose range contains the date
                if (dateRanges != null) {
                    // Only a compareTo result of exactly 1 counts as later, so a date after the
                    // end of the week at key high skips the search.
                    if (date.compareTo(dateRanges.get(Integer.valueOf(high)).getEndDate()) != 1) {
                        // 4 ^ 6 is 2, so mid starts at the integer midpoint, e.g. (4 + 43) / 2 =
                        // 23.
                        int mid = (low + high) / (4 ^ 6);

                        while (low <= high) {
                            // 78 ^ 79 and 124 ^ 125 are both 1. A week matches when the date is
                            // after its start and its end is after the date, or when the date
                            // equals either boundary.
                            if ((date.compareTo(dateRanges.get(Integer.valueOf(mid)).getStartDate()) == (78 ^ 79) && dateRanges.get(Integer.valueOf(mid)).getEndDate().compareTo(date) == (124 ^ 125)) || date.compareTo(dateRanges.get(Integer.valueOf(mid)).getStartDate()) == 0 || dateRanges.get(Integer.valueOf(mid)).getEndDate().compareTo(date) == 0) {
                                weekIndex = mid;
                                break;
                            }
                            // This assumes ranges at higher keys lie later in time: a date after
                            // mid's end moves the search up, anything else moves it down.
                            if (date.compareTo(dateRanges.get(Integer.valueOf(mid)).getEndDate()) == 1) {
                                low = mid + 1;
                            } else {
                                high = mid - 1;
                            }
                            // 77 ^ 79 is 2, the same halving as before.
                            mid = (low + high) / (77 ^ 79);
                        }
                    }
                }
                result = weekIndex;
                break;
            }

            case 5: {
                Calendar today123 = TimelineDateUtils.normalizeCalendar(new GregorianCalendar());
                // 0 ^ 4 is 4, giving the same 4 to 43 bounds, but the stored ranges are searched
                // as they are, without rebuilding.
                result = TimelineDateUtils.findWeekIndex(PregnancyStore.getInstance().getSecondaryDateRanges(), today123, 0 ^ 4, 43);
                break;
            }

            case 6: {
                Calendar pregnancyStartCal = (Calendar) args[0];
                Calendar currentCal = (Calendar) args[1];

                long startTime = pregnancyStartCal.getTime().getTime();
                long currentTime = currentCal.getTime().getTime();

                // 604800000 ms is seven days, so the result counts whole weeks, truncated toward
                // zero: 20 days apart gives 2, and 20 days earlier gives -2.
                result = (int) ((currentTime - startTime) / 604800000);
                break;
            }

            case 7: {
                String dateString = (String) args[0];
                short key = (short) (PcgRandom.getSeed() ^ 0xffffc3d3);
                short offset = (short) (PcgRandom.getSeed() ^ 0xffffc6ec);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                // Each code point is decoded by its CodeStrategy, moved by offset minus (key +
                // index) and re-encoded, so the shift changes with position; the string built here
                // becomes the parse pattern.
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key + index) + offset);
                    index++;
                }
                String dayMonth = new String(codePoints, 0, index);
                result = TimelineDateUtils.formatMonthDay(TimelineDateUtils.parseCalendar(dateString, dayMonth));
                break;
            }

            case 8: {
                Calendar date1 = (Calendar) args[0];
                Calendar date2 = (Calendar) args[1];
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The result is true
                // only when date1 falls on a strictly later day than date2, ignoring time of day:
                // 3 March against 2 March gives true, and the same day gives false.
                boolean after = true;
                int year1 = date1.get(1);
                int year2 = date2.get(1);
                if (year1 <= year2) {
                    if (year1 == year2) {
                        int month1 = date1.get(2);
                        int month2 = date2.get(2);
                        if (month1 <= month2 && (month1 != month2 || date1.get(5) <= date2.get(5))) {
                            after = false;
                        }
                    } else {
                        after = false;
                    }
                }
                result = after;
                break;
            }

            case 9: {
                Calendar date1 = (Calendar) args[0];
                Calendar date2 = (Calendar) args[1];
                // The mirror of the check above: true only when date1 falls on a strictly earlier
                // day than date2, compared year, then month, then day of month.
                boolean before = true;
                int year1 = date1.get(1);
                int year2 = date2.get(1);
                if (year1 >= year2) {
                    if (year1 == year2) {
                        int month1 = date1.get(2);
                        int month2 = date2.get(2);
                        if (month1 >= month2 && (month1 != month2 || date1.get(5) >= date2.get(5))) {
                            before = false;
                        }
                    } else {
                        before = false;
                    }
                }
                result = before;
                break;
            }

            case 10: {
                Calendar calendar1 = (Calendar) args[0];
                Calendar calendar2 = (Calendar) args[1];
                // True when year, month and day of month all match; hours and minutes are ignored.
                result = calendar1.get(1) == calendar2.get(1) && calendar1.get(2) == calendar2.get(2)
                        && calendar1.get(5) == calendar2.get(5);
                break;
            }

            case 11: {
                String dateString = (String) args[0];
                String format = (String) args[1];
                // A null string leaves result null without building a formatter.
                if (dateString == null) {
                    break;
                }
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
                try {
                    // DateFormat.parse reads from the start of the text and may stop before its
                    // end, so trailing characters do not by themselves cause a ParseException.
                    Date date = dateFormat.parse(dateString);
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(date);
                    result = calendar;
                } catch (ParseException e) {
                    // An unparseable string yields null
                }
                break;
            }

            case 12: {
                String year = (String) args[0];
                String month = (String) args[1];
                String day = (String) args[2];
                String time = (String) args[3];
                String amPm = (String) args[4];
                // Joins year, month, day, time and marker with one separator string between each
                // pair, then parses the joined text with a second decoded pattern.
                StringBuffer buffer = new StringBuffer().append(year);
                short key = (short) (Entropy.lazyHash() ^ 0x3a08);
                short step = (short) (Entropy.lazyHash() ^ 0x535b);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    int decoded = strategy.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // + binds tighter than ^, so the shift is keys[index % keys.length] ^ (index *
                    // step + key), and the table index wraps around its length.
                    codePoints[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * step + key));
                    index++;
                }
                String separator = new String(codePoints, 0, index);
                String joined = buffer.append(separator).append(month).append(separator).append(day).append(separator)
                        .append(time).append(separator).append(amPm).toString();
                short formatKey = (short) (MaskSeed.getSeed() ^ 0x417);
                short formatOffset = (short) (MaskSeed.getSeed() ^ 0x4fda);
                int[] formatCodePoints = new int["".length()];
                CharCursor formatCursor = new CharCursor("");
                int formatIndex = 0;
                while (formatCursor.hasNext()) {
                    int codePoint = formatCursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    // In this loop the shift is formatKey + formatIndex - formatOffset, and it is
                    // added to the decoded value rather than subtracted.
                    formatCodePoints[formatIndex] = strategy.encode(formatKey + formatIndex + strategy.decode(codePoint) - formatOffset);
                    formatIndex++;
                }
                result = TimelineDateUtils.parseCalendar(joined, new String(formatCodePoints, 0, formatIndex));
                break;
            }

            case 13: {
                String date = (String) args[0];
                short key = (short) (TwisterRandom.getSeed() ^ 0x1713);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    // The parentheses matter: (key ^ index) is computed first and then added,
                    // because + would otherwise bind before ^.
                    codePoints[index] = strategy.encode((key ^ index) + strategy.decode(codePoint));
                    index++;
                }
                result = TimelineDateUtils.parseCalendar(date, new String(codePoints, 0, index));
                break;
            }

            case 14: {
                Calendar calendar = (Calendar) args[0];
                Calendar timeOnly = Calendar.getInstance();
                // result is the same object that the set calls change, so assigning it first still
                // returns the finished value.
                result = timeOnly;
                // Field 10 is the 12-hour Calendar.HOUR. Day of month, month and year are set to
                // 0, and only the hour and minute are copied from the argument onto a current-time
                // Calendar.
                timeOnly.set(5, 0);
                timeOnly.set(2, 0);
                timeOnly.set(1, 0);
                timeOnly.set(10, calendar.get(10));
                timeOnly.set(12, calendar.get(12));
                timeOnly.set(13, 0);
                break;
            }

            case 15: {
                Calendar calendar = (Calendar) args[0];
                // Changes and returns the caller's own Calendar. Fields 11 to 14 are HOUR_OF_DAY,
                // MINUTE, SECOND and MILLISECOND, so it becomes midnight of the same day.
                result = calendar;
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                break;
            }

            case 16: {
                long ms = (Long) args[0];
                // Splits the milliseconds into whole hours, then minutes and seconds of the
                // remainder: 3,725,000 ms gives 1 hour, a remainder of 125,000, then 2 minutes and
                // 5 seconds.
                int hours = (int) (ms / 3600000L);
                long remainder = ms - 3600000 * hours;
                int minutes = (int) remainder / 60000;
                int seconds = (int) (remainder - 60000 * minutes) / 1000;
                Locale locale = Locale.getDefault();
                Object[] parts = {hours, minutes, seconds};
                // The pattern that receives hours, minutes and seconds is decoded at run time from
                // CipherSeed values.
                result = String.format(locale,
                        PairCipher.decodeForward("", (short) (CipherSeed.getSeed() ^ 0xffff86ac),
                                (short) (CipherSeed.getSeed() ^ 0xffffaf9c)), parts);
                break;
            }

            case 17: {
                String inputFormat = (String) args[0];
                String outputFormat = (String) args[1];
                String inputDate = (String) args[2];
                // The input pattern is read with the default locale, like the output pattern
                // below.
                DateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
                Date date;
                try {
                    date = inputDateFormat.parse(inputDate);
                } catch (ParseException e) {
                    // A parse failure is logged through CrashHandler and then treated as a missing
                    // date, giving an empty string.
                    CrashHandler.logException(e, TimelineDateUtils.class.getName());
                    date = null;
                }
                if (date == null) {
                    result = "";
                    break;
                }
                // The reformatted text is lower-cased in the default locale, so a marker such as
                // PM comes out as pm.
                result = new SimpleDateFormat(outputFormat, Locale.getDefault()).format(date).toLowerCase(Locale.getDefault());
                break;
            }

            case 18: {
                long milliseconds = (Long) args[0];
                int hours = (int) (milliseconds / 3600000L);
                long remainder = milliseconds - 3600000 * hours;
                int minutes = (int) remainder / 60000;
                int seconds = (int) (remainder - 60000 * minutes) / 1000;
                // Only secondsText gets a starting value, because its branches have no empty case;
                // hoursText and minutesText are assigned on every path.
                String secondsText = "";
                String hoursText;
                // Each unit chooses between two appended suffixes, one for values above 1 and one
                // for exactly 1, while zero or a negative value drops the unit. For example,
                // 3,660,000 ms is 1 hour, 1 minute and 0 seconds, so both singular suffixes are
                // used and seconds add nothing.
                if (hours > 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(hours);
                    short key = (short) (OffsetSeed.getSeed() ^ 0xffff93e9);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                        // The suffix is rebuilt per call: each code point is moved by key + index,
                        // so equal input characters at different positions shift differently.
                        codePoints[index] = strategy.encode(key + index + strategy.decode(codePoint));
                        index++;
                    }
                    hoursText = builder.append(new String(codePoints, 0, index)).toString();
                } else if (hours != 1) {
                    hoursText = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(hours);
                    short key = (short) (CipherSeed.getSeed() ^ 0xffffe185);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                        codePoints[index] = strategy.encode(key + key + key + index + strategy.decode(codePoint));
                        index++;
                    }
                    hoursText = builder.append(new String(codePoints, 0, index)).toString();
                }
                String minutesText;
                if (minutes > 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(minutes);
                    String unit = MixedCipher.decodePair("", (short) (PaddingSeed.getSeed() ^ 0xffffa01d), (short) (PaddingSeed.getSeed() ^ 0xffff83f8));
                    minutesText = builder.append(unit).toString();
                } else if (minutes != 1) {
                    minutesText = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    builder.append(minutes);
                    short key = (short) (ShiftSeed.getSeed() ^ 0xca3);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                        // This singular-minute suffix subtracts key + index, where the plural-hour
                        // suffix adds it.
                        codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key + index));
                        index++;
                    }
                    minutesText = builder.append(new String(codePoints, 0, index)).toString();
                }
                if (seconds > 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(seconds);
                    short key = (short) (ShiftSeed.getSeed() ^ 0x74c);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                        int decoded = strategy.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        // + binds before ^, so the shift is keys[index % keys.length] ^ (key + key
                        // + index), added to the decoded value.
                        codePoints[index] = strategy.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                        index++;
                    }
                    secondsText = builder.append(new String(codePoints, 0, index)).toString();
                } else if (seconds == 1) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(seconds);
                    String unit = ShortKeyCipher.decodeForward("", (short) (CipherSeed.getSeed() ^ 0xfffffd7f));
                    secondsText = builder.append(unit).toString();
                }
                // When hours, minutes and seconds are all zero, a separately decoded text takes
                // the place of the seconds part, so a zero duration still gets that text.
                result = hoursText + minutesText + (hours == 0 && minutes == 0 && seconds == 0
                        ? ShortKeyCipher.decodeBackward("", (short) (PcgRandom.getSeed() ^ 0xffff856f)) : secondsText);
                break;
            }

            case 19: {
                long timestamp = (Long) args[0];
                // The value is taken as seconds: positive values are scaled by 1000 for
                // formatTimeSpan, and zero or negative values return a decoded fallback text.
                result = timestamp > 0L ? TimelineDateUtils.formatTimeSpan(timestamp * 1000L)
                        : KeyedCipher.decodeForward("", (short) (CipherSeed.getSeed() ^ 0xffffd3f5));
                break;
            }

            case 20: {
                Calendar calendar = (Calendar) args[0];
                String format = (String) args[1];
                // A null Calendar gives an empty string; otherwise its Date goes to formatDate
                // with the same pattern.
                result = calendar == null ? "" : TimelineDateUtils.formatDate(calendar.getTime(), format);
                break;
            }

            case 21: {
                Date date = (Date) args[0];
                String format = (String) args[1];
                // A null Date gives an empty string instead of an exception, and formatting uses
                // the default locale.
                if (date == null) {
                    result = "";
                    break;
                }
                result = new SimpleDateFormat(format, Locale.getDefault()).format(date);
                break;
            }

            case 22:
                // This case and the four after it differ only in the pattern given to
                // formatCalendar, each derived at run time from its own seed.
                result = TimelineDateUtils.formatCalendar((Calendar) args[0], TextCipher.decodeWithMask("", (short) (ShiftSeed.getSeed() ^ 0x52ea), (short) (ShiftSeed.getSeed() ^ 0x5d08)));
                break;

            case 23: {
                Calendar calendar = (Calendar) args[0];
                short key = (short) (CipherSeed.getSeed() ^ 0xfffff080);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    // Subtracts key + key + index from each decoded code point.
                    codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key + key + index));
                    index++;
                }
                result = TimelineDateUtils.formatCalendar(calendar, new String(codePoints, 0, index));
                break;
            }

            case 24:
                result = TimelineDateUtils.formatCalendar((Calendar) args[0], SingleKeyCipher.decode("", (short) (OffsetSeed.getSeed() ^ 0xffffa658)));
                break;

            case 25:
                result = TimelineDateUtils.formatCalendar((Calendar) args[0], PairCipher.decodeBackward("", (short) (TwisterRandom.getSeed() ^ 0x20a4), (short) (TwisterRandom.getSeed() ^ 0x28a3)));
                break;

            case 26: {
                Calendar calendar = (Calendar) args[0];
                short key = (short) (Entropy.lazyHash() ^ 0x6020);
                short step = (short) (Entropy.lazyHash() ^ 0x68fc);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    // * binds first, then ^ with key, and the result is added to the decoded
                    // value.
                    codePoints[index] = strategy.encode((index * step ^ key) + strategy.decode(codePoint));
                    index++;
                }
                result = TimelineDateUtils.formatCalendar(calendar, new String(codePoints, 0, index));
                break;
            }

            case 27: {
                Calendar calendar = (Calendar) args[0];
                Calendar now = Calendar.getInstance();
                // Whole years from the Calendar to now: the YEAR difference, less one unless
                // today's DAY_OF_YEAR (field 6) is past the date's. A date on day 100 of 2000
                // gives 23 on day 50 or day 100 of 2024, and 24 on day 101.
                int years = now.get(1) - calendar.get(1);
                result = String.valueOf(now.get(6) <= calendar.get(6) ? years - 1 : years);
                break;
            }

            case 28:
                // Field 9 is Calendar.AM_PM, which is 0 for AM and 1 for PM.
                result = ((Calendar) args[0]).get(9);
                break;

            case 29: {
                String dateString = (String) args[0];
                String time = (String) args[1];
                Calendar calendar = new GregorianCalendar();
                Locale locale = Locale.getDefault();
                String pattern = TextCipher.decodeWithShift("", (short) (CipherSeed.getSeed() ^ 0xffffbb5c),
                        (short) (CipherSeed.getSeed() ^ 0xffffb580));
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
                Date date;
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    // A parse failure is logged, and the Calendar keeps the current date, so the
                    // parts below then describe today.
                    CrashHandler.logException(e, TimelineDateUtils.class.getName());
                    date = null;
                }
                if (date != null) {
                    calendar.setTime(date);
                }
                String day = String.valueOf(calendar.get(5));
                // MONTH is zero-based, hence the + 1, so March (2) becomes "3".
                String month = String.valueOf(calendar.get(2) + 1);
                String year = String.valueOf(calendar.get(1));
                String hourPart = TimelineDateUtils.getHourPart(time);
                String minutePart = TimelineDateUtils.getSuffixPart(time);
                // parseInt throws NumberFormatException if the hour part is not a plain number.
                int hour = Integer.parseInt(hourPart);
                String amPm;
                // Convert the 24-hour value to a 12-hour value with its marker
                if (hour > 12) {
                    // 15 becomes 3 with the first marker, while 12 and 0 keep their values and
                    // take the second marker.
                    hour -= 12;
                    amPm = LabelCipher.decodeWithMask("", (short) (ShiftSeed.getSeed() ^ 0x65c6), (short) (ShiftSeed.getSeed() ^ 0x1bca));
                } else {
                    amPm = LabelCipher.decodeWithShift("", (short) (PaddingSeed.getSeed() ^ 0xffff96d2), (short) (PaddingSeed.getSeed() ^ 0xffffd517));
                }
                StringBuilder builder = new StringBuilder().append(hour);
                short key = (short) (OffsetSeed.getSeed() ^ 0xffffc768);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                    codePoints[index] = strategy.encode((key ^ index) + strategy.decode(codePoint));
                    index++;
                }
                // The time text is the hour, a decoded separator and the minute part, passed on
                // with the year, month, day and marker strings to buildDateFromParts.
                result = TimelineDateUtils.buildDateFromParts(year, month, day, builder.append(new String(codePoints, 0, index)).append(minutePart).toString(), amPm);
                break;
            }

            case 30: {
                String dateStr = (String) args[0];
                String pattern = PairCipher.decodeForward("", (short) (OffsetSeed.getSeed() ^ 0xffffaee5),
                        (short) (OffsetSeed.getSeed() ^ 0xffffe55a));
                // Uses the default-locale SimpleDateFormat constructor, and a ParseException
                // yields null instead of propagating.
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
                try {
                    result = dateFormat.parse(dateStr);
                } catch (ParseException e) {
                    result = null;
                }
                break;
            }

            case 31: {
                boolean reverse = (Boolean) args[0];
                Calendar date = (Calendar) args[1];
                DateRange range = new DateRange();
                result = range;
                // start and end are separate objects set to the date's time, so the add calls
                // below change neither each other nor the caller's Calendar.
                Calendar start = new GregorianCalendar();
                Calendar end = new GregorianCalendar();
                // Both directions span seven calendar days, counting both ends: forward ends six
                // days after the date and reverse starts six days before it, so the 10th gives the
                // 10th to 16th or the 4th to 10th.
                if (!reverse) {
                    start.setTime(date.getTime());
                    end.setTime(date.getTime());
                    Calendar normalizedStart = TimelineDateUtils.normalizeCalendar(start);
                    Calendar normalizedEnd = TimelineDateUtils.normalizeCalendar(end);
                    // Field 5 is DAY_OF_MONTH, and add rolls into the next month or year as
                    // needed.
                    normalizedEnd.add(5, 6);
                    range.setStartDate(normalizedStart);
                    range.setEndDate(normalizedEnd);
                    break;
                }
                start.setTime(date.getTime());
                end.setTime(date.getTime());
                Calendar normalizedStart = TimelineDateUtils.normalizeCalendar(start);
                Calendar normalizedEnd = TimelineDateUtils.normalizeCalendar(end);
                normalizedStart.add(5, -6);
                range.setStartDate(normalizedStart);
                range.setEndDate(normalizedEnd);
                break;
            }

            case 32:
                // Parses with a pattern decoded from the runtime hash, then hands the Calendar to
                // formatWeekLabel.
                result = TimelineDateUtils.formatWeekLabel(TimelineDateUtils.parseCalendar((String) args[0], KeyedCipher.decodeBackward("", (short) (Entropy.lazyHash() ^ 0x1b21))));
                break;

            case 33: {
                Calendar date1 = (Calendar) args[0];
                // 86400000 ms is one day. The count is the second argument minus the first,
                // truncated toward zero, so 36 hours gives 1 and a later first argument gives a
                // negative number.
                result = (int) ((((Calendar) args[1]).getTimeInMillis() - date1.getTimeInMillis()) / 86400000L);
                break;
            }

            case 34: {
                Activity activity = (Activity) args[0];
                int weeks = (Integer) args[1];
                int days = (Integer) args[2];
                StringBuilder builder = new StringBuilder();
                String separator = AppEnvironment.decodeStringWithKey("", (short) (CipherSeed.getSeed() ^ 0xffffbfc2));
                // With 2 weeks and 3 days the text is the week count, the separator, the plural
                // week word, a joining text, then the day count, the separator and the plural day
                // word.
                if (weeks > 0) {
                    builder.append(weeks);
                    builder.append(separator);
                    if (weeks > 1) {
                        // toLowerCase() without arguments uses the default locale.
                        builder.append(activity.getString(R.string.weeks).toLowerCase());
                    } else {
                        builder.append(activity.getString(R.string.week).toLowerCase());
                    }
                    if (days > 0) {
                        builder.append(MixedCipher.decodePair("", (short) (PaddingSeed.getSeed() ^ 0xffffc935), (short) (PaddingSeed.getSeed() ^ 0xffffaba5)));
                    }
                }
                // A negative week count suppresses the days as well, so such input returns an
                // empty string.
                if (days > 0 && weeks >= 0) {
                    builder.append(days);
                    builder.append(separator);
                    if (days > 1) {
                        builder.append(activity.getString(R.string.days_plural_lowercase));
                    } else {
                        builder.append(activity.getString(R.string.day_singular_lowercase));
                    }
                }
                result = builder.toString();
                break;
            }

            case 35: {
                Activity activity = (Activity) args[0];
                Calendar calendar = (Calendar) args[1];
                TreeMap<Integer, DateRange> dateRanges = PregnancyStore.getInstance().getSecondaryDateRanges();
                if (dateRanges != null) {
                    int week = 40;
                    // Clones week 40's start, so setting its time zone and normalizing leave the
                    // stored map unchanged.
                    Calendar week40Start = (Calendar) dateRanges.get(40).getStartDate().clone();
                    short key = (short) (Entropy.lazyHash() ^ 0x57e8);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codePoint);
                        codePoints[index] = strategy.encode(strategy.decode(codePoint) - (key + index));
                        index++;
                    }
                    String timeZoneId = new String(codePoints, 0, index);
                    week40Start.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                    // The caller's Calendar also gets this time zone, so the argument itself is
                    // changed.
                    calendar.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                    Calendar normalizedStart = TimelineDateUtils.normalizeCalendar(week40Start);
                    Calendar normalizedDate = TimelineDateUtils.normalizeCalendar(calendar);
                    int days;
                    if (TimelineDateUtils.isBefore(normalizedStart, normalizedDate)) {
                        int difference = TimelineDateUtils.daysBetween(normalizedStart, normalizedDate);
                        // After week 40's start, 9 days gives week 41 and day 2.
                        week = 40 + difference / 7;
                        days = difference % 7;
                    } else if (TimelineDateUtils.isAfter(normalizedStart, normalizedDate)) {
                        int difference = TimelineDateUtils.daysBetween(normalizedDate, normalizedStart);
                        int remainingDays = difference % 7;
                        if (remainingDays == 0) {
                            week = 40 - difference / 7;
                            days = 0;
                        } else {
                            // Before week 40's start, 10 days gives remainder 3, so week 40 - 1 -
                            // 1 = 38 and day 7 - 3 = 4, while exactly 14 days gives week 38 and
                            // day 0.
                            week = 40 - difference / 7 - 1;
                            days = 7 - remainingDays;
                        }
                    } else {
                        // This branch covers the date that is neither before nor after week 40's
                        // start, so week stays 40.
                        days = TimelineDateUtils.daysBetween(normalizedDate, normalizedStart);
                    }
                    result = TimelineDateUtils.formatWeeksAndDays(activity, week, days);
                    break;
                }
                // Without stored ranges the result is null rather than a text.
                result = null;
                break;
            }

            case 36:
                // Takes the first two characters, so "14:05:00" gives "14"; a string shorter than
                // 2 characters throws StringIndexOutOfBoundsException.
                result = ((String) args[0]).substring(0, 2);
                break;

            case 37:
                // Takes the characters at index 3 and 4, so "14:05:00" gives "05"; a string
                // shorter than 5 characters throws.
                result = ((String) args[0]).substring(3, 5);
                break;

            case 38:
                result = TimelineDateUtils.formatShortDate(TimelineDateUtils.parseCalendar((String) args[0], MixedCipher.decodeSingle("", (short) (Entropy.lazyHash() ^ 0x5d18))));
                break;

            case 39:
                // Clones week 1's start from the stored ranges, so formatting cannot alter the
                // shared map.
                result = TimelineDateUtils.formatCalendar((Calendar) PregnancyStore.getInstance().getSecondaryDateRanges().get(1).getStartDate().clone(),
                        ShortKeyCipher.decodeForward("", (short) (CipherSeed.getSeed() ^ 0xffffabed)));
                break;

            case 40: {
                String inputDate = (String) args[0];
                String pattern = ShortKeyCipher.decodeBackward("", (short) (Entropy.lazyHash() ^ 0x1457));
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
                // A null input gives an empty string, but an unparseable one gives null, so
                // callers see two different empty results.
                if (inputDate != null) {
                    try {
                        Date date = dateFormat.parse(inputDate);
                        Calendar calendar = new GregorianCalendar();
                        calendar.setTime(date);
                        result = TimelineDateUtils.formatIsoDate(calendar);
                    } catch (ParseException e) {
                        result = null;
                    }
                    break;
                }
                result = "";
                break;
            }

            case 41: {
                Calendar calendar = (Calendar) args[0];
                TreeMap<Integer, DateRange> dateRanges = PregnancyStore.getInstance().getSecondaryDateRanges();
                int week;
                if (dateRanges != null) {
                    week = 40;
                    Calendar week40Start = (Calendar) dateRanges.get(40).getStartDate().clone();
                    if (TimelineDateUtils.isBefore(week40Start, calendar)) {
                        // Unlike the week-and-day text above, this count neither normalizes nor
                        // changes time zones. Nine days after week 40's start gives 9 / 7 + 40 =
                        // 41.
                        week = TimelineDateUtils.daysBetween(week40Start, calendar) / 7 + 40;
                    } else if (TimelineDateUtils.isAfter(week40Start, calendar)) {
                        int difference = TimelineDateUtils.daysBetween(calendar, week40Start);
                        // Ten days before gives 40 - 1 - 1 = 38, and exactly 14 days before also
                        // gives 38; the same day keeps 40.
                        if (difference % 7 == 0) {
                            week = 40 - difference / 7;
                        } else {
                            week = 40 - difference / 7 - 1;
                        }
                    }
                } else {
                    // Without stored ranges the week is 0.
                    week = 0;
                }
                result = week;
                break;
            }

            case 42: {
                Calendar startDate = (Calendar) args[0];
                ReverseIntegerComparator comparator = new ReverseIntegerComparator();
                // With ReverseIntegerComparator the map iterates from key 43 down to key 1, though
                // get and put by key work as usual.
                TreeMap<Integer, DateRange> weekMap = new TreeMap<>(comparator);
                // The map is returned as filled below, since result refers to the same object.
                result = weekMap;
                DateRange range = TimelineDateUtils.buildWeekRange(false, (Calendar) startDate.clone());
                // Week 40 starts on the given date and ends six days later; the clone keeps the
                // caller's Calendar unchanged.
                weekMap.put(40, range);
                // Weeks after week 40 follow on from the previous week's end
                for (int offset = 1; offset <= 3; offset++) {
                    int week = offset + 40;
                    Calendar weekStart = TimelineDateUtils.normalizeCalendar((Calendar) weekMap.get(week - 1).getEndDate().clone());
                    weekStart.add(5, 1);
                    DateRange weekRange = TimelineDateUtils.buildWeekRange(false, weekStart);
                    weekMap.put(week, weekRange);
                }
                // Weeks before week 40 end the day before the next week's start
                for (int offset = 1; offset <= 39; offset++) {
                    int week = 40 - offset;
                    Calendar weekEnd = TimelineDateUtils.normalizeCalendar((Calendar) weekMap.get(week + 1).getStartDate().clone());
                    weekEnd.add(5, -1);
                    DateRange weekRange = TimelineDateUtils.buildWeekRange(true, weekEnd);
                    weekMap.put(week, weekRange);
                }
                break;
            }
        }
        return result;
    }

    /**
     * Like the other wrappers, the Object from dispatch is cast to the declared type, so the
     * selected case must return that type.
     */
    public static int getWeekIndex(Calendar calendar) {
        return (Integer) TimelineDateUtils.dispatch(141101, calendar);
    }

    public static int getDefaultWeekIndex() {
        return (Integer) TimelineDateUtils.dispatch(211595);
    }

    public static int findWeekIndex(TreeMap<Integer, DateRange> dateRanges, Calendar date, int low, int high) {
        return (Integer) TimelineDateUtils.dispatch(188084, dateRanges, date, low, high);
    }

    public static int countWeeksBetween(Calendar startDate, Calendar endDate) {
        return (Integer) TimelineDateUtils.dispatch(117556, startDate, endDate);
    }

    public static int parseWeekOffset(String date) {
        return (Integer) TimelineDateUtils.dispatch(183380, date);
    }

    public static int getDayOfWeekIndex(Calendar calendar) {
        return (Integer) TimelineDateUtils.dispatch(174002, calendar);
    }

    public static int getHourOfDay(Calendar date) {
        return (Integer) TimelineDateUtils.dispatch(197487, date);
    }

    public static int daysBetween(Calendar date1, Calendar date2) {
        return (Integer) TimelineDateUtils.dispatch(37649, date1, date2);
    }

    public static boolean isAfter(Calendar date1, Calendar date2) {
        return (Boolean) TimelineDateUtils.dispatch(54081, date1, date2);
    }

    public static boolean isBefore(Calendar date1, Calendar date2) {
        return (Boolean) TimelineDateUtils.dispatch(51731, date1, date2);
    }

    public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        return (Boolean) TimelineDateUtils.dispatch(96401, calendar1, calendar2);
    }

    public static String getHourPart(String weekRange) {
        return (String) TimelineDateUtils.dispatch(14142, weekRange);
    }

    public static String getSuffixPart(String weekRange) {
        return (String) TimelineDateUtils.dispatch(143448, weekRange);
    }

    public static String normalizeDateString(String dateString) {
        return (String) TimelineDateUtils.dispatch(21166, dateString);
    }

    public static String trimDateString(String dateString) {
        return (String) TimelineDateUtils.dispatch(223383, dateString);
    }

    public static String formatDate(Date date, String format) {
        return (String) TimelineDateUtils.dispatch(91710, date, format);
    }

    public static String formatCalendar(Calendar calendar, String format) {
        return (String) TimelineDateUtils.dispatch(117570, calendar, format);
    }

    public static String formatIsoDate(Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(134032, calendar);
    }

    public static String formatWeekLabel(Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(141082, calendar);
    }

    public static String formatDayName(Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(27, calendar);
    }

    public static String formatDayLabel(String weekRange) {
        return (String) TimelineDateUtils.dispatch(181059, weekRange);
    }

    public static String formatMonthDay(Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(218669, calendar);
    }

    public static String formatShortDate(Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(190454, calendar);
    }

    // The day of the month as shown on a history row, e.g. 7
    public static String getDayOfMonth(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    // The short month name as shown on a history row, in the device's language
    public static String getMonthName(Calendar calendar) {
        return calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, java.util.Locale.getDefault());
    }

    // The time of a history row, sent as 14:05:00, shown as the entry screen shows it
    public static String formatTime(String time) {
        // A null string or one shorter than five characters returns an empty string before
        // getHourPart and getSuffixPart see it.
        if (time == null || time.length() < 5) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY takes the 24-hour value, so 14 stays in the afternoon.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(TimelineDateUtils.getHourPart(time)));
        calendar.set(Calendar.MINUTE, Integer.parseInt(TimelineDateUtils.getSuffixPart(time)));
        // The short time style follows the default locale, so the same time may appear as 2:05 PM
        // or as 14:05.
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(calendar.getTime());
    }

    public static String formatMonthYear(Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(122276, calendar);
    }

    public static String formatTimeAgo(long timestamp) {
        return (String) TimelineDateUtils.dispatch(150483, timestamp);
    }

    public static String formatHmsDuration(long ms) {
        return (String) TimelineDateUtils.dispatch(42334, ms);
    }

    public static String formatTimeSpan(long milliseconds) {
        return (String) TimelineDateUtils.dispatch(150482, milliseconds);
    }

    public static String formatWeekHeader(Activity activity, Calendar calendar) {
        return (String) TimelineDateUtils.dispatch(134042, activity, calendar);
    }

    public static String formatWeeksAndDays(Activity activity, int weeks, int days) {
        return (String) TimelineDateUtils.dispatch(87021, activity, weeks, days);
    }

    public static String getCurrentDateString() {
        return (String) TimelineDateUtils.dispatch(185768);
    }

    @SuppressLint("SimpleDateFormat")
    public static String parseToDisplay(String inputDate) {
        return (String) TimelineDateUtils.dispatch(141100, inputDate);
    }

    public static String reformatDate(String inputFormat, String outputFormat, String inputDate) {
        return (String) TimelineDateUtils.dispatch(124620, inputFormat, outputFormat, inputDate);
    }

    public static Calendar clearTimeOfDay(Calendar calendar) {
        return (Calendar) TimelineDateUtils.dispatch(54087, calendar);
    }

    public static Calendar normalizeCalendar(Calendar calendar) {
        return (Calendar) TimelineDateUtils.dispatch(134022, calendar);
    }

    public static Calendar parseCalendarOf(String date) {
        return (Calendar) TimelineDateUtils.dispatch(228060, date);
    }

    public static Calendar buildDateFromParts(String year, String month, String day, String time, String amPm) {
        return (Calendar) TimelineDateUtils.dispatch(77595, year, month, day, time, amPm);
    }

    public static Calendar parseCalendar(String dateString, String format) {
        return (Calendar) TimelineDateUtils.dispatch(70541, dateString, format);
    }

    public static Calendar parseDateWithPattern(String dateString, String pattern) {
        return (Calendar) TimelineDateUtils.dispatch(188109, dateString, pattern);
    }

    public static DateRange buildWeekRange(boolean reverse, Calendar date) {
        return (DateRange) TimelineDateUtils.dispatch(70561, reverse, date);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parseIsoDate(String dateStr) {
        return (Date) TimelineDateUtils.dispatch(75262, dateStr);
    }

    public static TreeMap<Integer, DateRange> buildWeekMap(Calendar startDate) {
        return (TreeMap<Integer, DateRange>) TimelineDateUtils.dispatch(7095, startDate);
    }
}
