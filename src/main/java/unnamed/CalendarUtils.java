package unnamed;

import app.loader.FastRandomSource;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Calendar related utils.
 */
public abstract class CalendarUtils {

  /**
   * Compares calendar days by year, month and day of month only, so the time of day is ignored.
   * Every remainder with no matching case returns null. Callers that cast the result to boolean
   * therefore need an op that reaches a handled case.
   */
  public static Object calendarOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        Calendar startCal = (Calendar) args[0];
        Calendar endCal = (Calendar) args[1];

        // A null on either side gives false. Fields are compared from largest to smallest, so a
        // later year settles the result whatever the month. For example, 2024-01-01 against
        // 2023-12-31 returns true at the year check.
        if (startCal != null && endCal != null) {
          int startYear = startCal.get(Calendar.YEAR);
          int endYear = endCal.get(Calendar.YEAR);

          if (startYear > endYear) {
            return true;
          } else if (startYear == endYear) {
            int startMonth = startCal.get(Calendar.MONTH);
            int endMonth = endCal.get(Calendar.MONTH);

            if (startMonth > endMonth) {
              return true;
            } else if (startMonth == endMonth) {
              if (startCal.get(Calendar.DATE) > endCal.get(Calendar.DATE)) {
                return true;
              }
            }
          }
        }
        return false;
      case 2:
        Calendar startCal1 = (Calendar) args[0];
        Calendar endCal1 = (Calendar) args[1];

        // Mirrors the previous case with the comparisons reversed. It returns true only when the
        // start day is strictly earlier, and equal days or nulls give false.
        if (startCal1 != null && endCal1 != null) {
          int startYear = startCal1.get(Calendar.YEAR);
          int endYear = endCal1.get(Calendar.YEAR);

          if (startYear < endYear) {
            return true;
          } else if (startYear == endYear) {
            int startMonth = startCal1.get(Calendar.MONTH);
            int endMonth = endCal1.get(Calendar.MONTH);

            if (startMonth < endMonth) {
              return true;
            } else if (startMonth == endMonth) {
              if (startCal1.get(Calendar.DATE) < endCal1.get(Calendar.DATE)) {
                return true;
              }
            }
          }
        }
        return false;

      case 3:
        Calendar cal1 = (Calendar) args[0];
        Calendar cal2 = (Calendar) args[1];

        // Both calendars must be non-null, so two nulls give false here.
        return cal1 != null && cal2 != null
            && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
            && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
            && cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE);
      case 4:
        Calendar cal3 = (Calendar) args[0];
        Calendar cal4 = (Calendar) args[1];

        // This variant accepts nulls: two nulls count as equal and exactly one null gives false.
        // The first two clauses ensure cal4 is non-null whenever cal3 is, so the field checks can
        // dereference both.
        return (cal3 != null || cal4 == null) && (cal4 != null || cal3 == null)
            && (cal3 == null || cal3.get(Calendar.YEAR) == cal4.get(Calendar.YEAR)
            && cal3.get(Calendar.MONTH) == cal4.get(Calendar.MONTH)
            && cal3.get(Calendar.DATE) == cal4.get(Calendar.DATE));
      case 5:
        Date date1 = (Date) args[0];
        Date date2 = (Date) args[1];

        Calendar cal1_ = null;
        Calendar cal2_ = null;

        // A null date stays a null calendar, so the null rules of the case reached by the
        // recursive call decide the result.
        if (date1 != null) {
          // The calendar uses the default time zone and locale, so the day compared is the local
          // day of that instant.
          cal1_ = new GregorianCalendar();
          cal1_.setTime(date1);
        }

        if (date2 != null) {
          cal2_ = new GregorianCalendar();
          cal2_.setTime(date2);
        }
        // Unboxing to boolean needs the recursive op to reach a case that returns a Boolean rather
        // than null.
        return (boolean) ((calendarOp(194108, cal1_, cal2_)));
    }
    return null;
  }

}
