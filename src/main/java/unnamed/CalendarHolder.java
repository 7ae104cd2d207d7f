/*
 * Holds an optional epoch time and an optional time zone, and turns them into a Calendar on
 * request. A null zone falls back to the default zone, and a null time leaves the calendar at the
 * current moment. The shared EMPTY instance has both unset.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHolder {

    public static final CalendarHolder EMPTY = new CalendarHolder(null,null);

    public final Long timeMillis;
    public final TimeZone timeZone;

    private Object calendar(int _ds,Object... _dsArgs) {
        Calendar calendar;
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // This branch re-enters dispatch with the stored zone so that the building branch does
            // the work. An id that matches no branch returns null instead of a Calendar.
            case 1:
                calendar = (Calendar)dispatch(117486,timeZone);
            break;
            case 2:
                TimeZone timeZone = (TimeZone)_dsArgs[0];
                calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
                if(timeMillis != null) calendar.setTimeInMillis(timeMillis);
                break;
            default:
                return null;
        }
        return calendar;
    }

    public static Object empty(int _ds,Object... _dsArgs) {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                return CalendarHolder.EMPTY;
        }
        return null;
    }

    public Object dispatch(final int _callsiteId,Object... args) {
        return calendar(_callsiteId,args);
    }

    public CalendarHolder(Long timeMillis, TimeZone timeZone)
    {
        this.timeMillis = timeMillis;
        this.timeZone = timeZone;
    }

}
