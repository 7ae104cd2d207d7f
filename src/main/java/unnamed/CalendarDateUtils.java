/*
 * Compares calendars and dates by day, using only the YEAR, MONTH and DAY_OF_MONTH fields
 * (Calendar constants 1, 2 and 5), so time of day never matters. dispatchInternal holds five
 * branches: strictly after, strictly before, same day where any null gives false, same day where
 * two nulls match, and a Date variant. The Date variant wraps each non-null Date in a
 * GregorianCalendar and hands both to isSameDay. Each public static method forwards a fixed
 * selector to dispatchInternal.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.integrity.Entropy;

public abstract class CalendarDateUtils {
    public static Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Calendar calendar1 = (Calendar)args[0];
                Calendar calendar2 = (Calendar)args[1];
                // A null on either side gives false. A later year wins at once; with equal years,
                // month is compared, then day. Example: both years equal, both months equal, day
                // 10 against day 9 gives true, while 9 against 10 gives false.
                return calendar1 == null || calendar2 == null ? Boolean.valueOf(false) : (calendar1.get(1) > calendar2.get(1) ? Boolean.valueOf(true) : (calendar1.get(1) == calendar2.get(1) ? Boolean.valueOf(calendar1.get(2) > calendar2.get(2) || calendar1.get(2) == calendar2.get(2) && calendar1.get(5) > calendar2.get(5)) : Boolean.valueOf(false)));
            }
            case 2: {
                Calendar calendar1 = (Calendar)args[0];
                Calendar calendar2 = (Calendar)args[1];
                // Mirror of the previous branch: an earlier year gives true, a later year gives
                // false, and equal years fall through to month and then day.
                return calendar1 == null || calendar2 == null ? Boolean.valueOf(false) : (calendar1.get(1) < calendar2.get(1) ? Boolean.valueOf(true) : (calendar1.get(1) == calendar2.get(1) ? Boolean.valueOf(calendar1.get(2) < calendar2.get(2) || calendar1.get(2) == calendar2.get(2) && calendar1.get(5) < calendar2.get(5)) : Boolean.valueOf(false)));
            }
            case 3: {
                Calendar calendar1 = (Calendar)args[0];
                Calendar calendar2 = (Calendar)args[1];
                // Both arguments must be non-null; two nulls give false in this branch.
                return calendar1 != null && calendar2 != null && calendar1.get(1) == calendar2.get(1) && calendar1.get(2) == calendar2.get(2) && calendar1.get(5) == calendar2.get(5);
            }
            case 4: {
                Calendar calendar1 = (Calendar)args[0];
                Calendar calendar2 = (Calendar)args[1];
                // Exactly one null gives false. Two nulls are equal by reference and give true.
                // Otherwise the same three fields must match.
                return !(calendar1 == null && calendar2 != null || calendar2 == null && calendar1 != null) && (calendar1 == calendar2 || calendar1 != null && calendar2 != null && calendar1.get(1) == calendar2.get(1) && calendar1.get(2) == calendar2.get(2) && calendar1.get(5) == calendar2.get(5));
            }
            case 5: {
                Calendar calendar2;
                Calendar calendar1;
                Date date1 = (Date)args[0];
                Date date2 = (Date)args[1];
                if (date1 != null) {
                    // new GregorianCalendar() uses the device's default time zone, so two Dates
                    // count as the same day only relative to that zone.
                    calendar1 = new GregorianCalendar();
                    calendar1.setTime(date1);
                } else {
                    calendar1 = null;
                }
                if (date2 != null) {
                    calendar2 = new GregorianCalendar();
                    calendar2.setTime(date2);
                } else {
                    calendar2 = null;
                }
                // Null Dates become null calendars, so the null outcome is whatever isSameDay
                // applies.
                return CalendarDateUtils.isSameDay(calendar1, calendar2);
            }
        }
        return null;
    }

    public static boolean isAfterDay(Calendar calendar1, Calendar calendar2) {
        return (Boolean)CalendarDateUtils.dispatchInternal(155167, calendar1, calendar2);
    }

    public static boolean isBeforeDay(Calendar calendar1, Calendar calendar2) {
        return (Boolean)CalendarDateUtils.dispatchInternal(25863, calendar1, calendar2);
    }

    public static boolean isSameDayNullable(Calendar calendar1, Calendar calendar2) {
        return (Boolean)CalendarDateUtils.dispatchInternal(4705, calendar1, calendar2);
    }

    public static boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        return (Boolean)CalendarDateUtils.dispatchInternal(148117, calendar1, calendar2);
    }

    public static boolean isSameDate(Date date1, Date date2) {
        return (Boolean)CalendarDateUtils.dispatchInternal(58780, date1, date2);
    }
}
