/*
 * Process-wide holder for pregnancy dashboard data: the current and previous pregnancy, week and
 * month date ranges, the current week, an appointment, a calendar, an announcement template and
 * nine bitmaps. getInstance creates one instance on first call and returns that same one until
 * dataAccess case 17 clears it. The range accessors read and write through dataAccess, passing
 * fixed numbers reduced modulo a value from FastRandomSource.getSeed(). dispatch goes to
 * PregnancyStore instead.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.FastRandomSource;

import com.cynelix.healowmom.mom.pojo.birthannouncement.TemplatePojo;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;
import com.cynelix.healowmom.pojo.appointments.Appointment;

import java.util.Calendar;
import java.util.TreeMap;

public class PregnancyState {
    /**
     * Null until getInstance first runs, and null again after dataAccess case 17.
     */
    public static PregnancyState instance;
    public Bitmap babyBitmap;
    public Appointment appointment;
    public Calendar calendar;
    public int currentWeek;
    public Bitmap dadBitmap;
    public Bitmap footerBitmap;
    public Bitmap headerBitmap;
    public Bitmap iconBitmap;
    public boolean isActive;
    public Bitmap logoBitmap;
    /**
     * Stored and returned as given, so callers share the same map object with this holder;
     * weekRanges works the same way.
     */
    public TreeMap<Integer, DateRange> monthRanges;
    public Bitmap momBitmap;
    public PregnancyData pregnancy;
    public PregnancyData previousPregnancy;
    public Bitmap shareBitmap;
    public TemplatePojo template;
    public Bitmap thumbnailBitmap;
    public TreeMap<Integer, DateRange> weekRanges;

    public static PregnancyState getInstance() {
        return (PregnancyState) getSingleton(209469);
    }

    public static Object getSingleton(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 41:
                // The first call creates the instance; later calls return it until it is cleared.
                if (instance == null) {
                    instance = new PregnancyState();
                }
                return instance;
            case 42:
                // Rewraps the Integer from WeekDateUtils.execute as a new boxed value.
                return Integer.valueOf(((Integer) WeekDateUtils.execute(99611)).intValue());
            default:
                return null;
        }
    }

    public TreeMap<Integer, DateRange> getWeekRanges() {
        return (TreeMap) dataAccess(191573);
    }

    public void setWeekRanges(TreeMap<Integer, DateRange> weekRanges) {
        dataAccess(48528, weekRanges);
    }

    public TreeMap<Integer, DateRange> getMonthRanges() {
        return (TreeMap) dataAccess(66439);
    }

    public void setMonthRanges(TreeMap<Integer, DateRange> monthRanges) {
        dataAccess(181348, monthRanges);
    }

    // The dashboard keeps the current pregnancy, its week and the announcement photos in PregnancyStore (the same
    // fields under this version's case numbers): the numbered calls reach them there.
    public Object dispatch(int method, Object... args) {
        return PregnancyStore.getInstance().dispatch2(method % (0xdfb3eda4 ^ FastRandomSource.getSeed()), args);
    }

    private Object dataAccess(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Cases 1 to 14 and 37 to 39 each cast args[0] to one field's type and store it; a
            // wrong type throws ClassCastException and leaves the field unchanged.
            case 1:
                this.previousPregnancy = (PregnancyData) args[0];
                return null;
            case 2:
                this.weekRanges = (TreeMap) args[0];
                return null;
            case 3:
                this.babyBitmap = (Bitmap) args[0];
                return null;
            case 4:
                this.momBitmap = (Bitmap) args[0];
                return null;
            case 5:
                this.dadBitmap = (Bitmap) args[0];
                return null;
            case 6:
                this.logoBitmap = (Bitmap) args[0];
                return null;
            case 7:
                this.shareBitmap = (Bitmap) args[0];
                return null;
            case 8:
                this.iconBitmap = (Bitmap) args[0];
                return null;
            case 9:
                this.headerBitmap = (Bitmap) args[0];
                return null;
            case 10:
                this.footerBitmap = (Bitmap) args[0];
                return null;
            case 11:
                this.thumbnailBitmap = (Bitmap) args[0];
                return null;
            case 12:
                this.template = (TemplatePojo) args[0];
                return null;
            case 13:
                this.appointment = (Appointment) args[0];
                return null;
            case 14:
                this.monthRanges = (TreeMap) args[0];
                return null;
            case 15:
                // reset chooses where currentWeek comes from. False reads an Integer from
                // getSingleton and ignores i; true stores i directly, so (true, 12) sets
                // currentWeek to 12.
                boolean reset = ((Boolean) args[0]).booleanValue();
                int i = ((Integer) args[1]).intValue();
                if (!reset) {
                    this.currentWeek = ((Integer) getSingleton(43460)).intValue();
                    return null;
                } else if (!reset) {
                    return null;
                } else {
                    this.currentWeek = i;
                    return null;
                }
            case 16:
                // Drops only the nine bitmaps and the template; pregnancy, ranges, appointment,
                // calendar and currentWeek keep their values.
                this.babyBitmap = null;
                this.momBitmap = null;
                this.dadBitmap = null;
                this.logoBitmap = null;
                this.shareBitmap = null;
                this.iconBitmap = null;
                this.headerBitmap = null;
                this.footerBitmap = null;
                this.thumbnailBitmap = null;
                this.template = null;
                return null;
            case 17:
                // Clears only the static reference: this object keeps its fields, and the next
                // getInstance builds a new empty holder.
                instance = null;
                return null;
            case 18:
                // Cases 18 to 36 return fields; 20 and 36 box the flag and the week.
                return this.calendar;
            case 19:
                return this.pregnancy;
            case 20:
                return Boolean.valueOf(this.isActive);
            case 21:
                PregnancyData pregnancyData = this.pregnancy;
                // Returns the due date only when a pregnancy is set and its due date is non-null
                // and non-empty by StringUtils.isNotEmpty; otherwise null, never an empty string.
                if (pregnancyData != null) {
                    String dueDate = pregnancyData.getDueDate();
                    if (dueDate != null && StringUtils.isNotEmpty(dueDate)) {
                        return dueDate;
                    }
                }
                return null;
            case 22:
                return this.previousPregnancy;
            case 23:
                return this.weekRanges;
            case 24:
                return this.babyBitmap;
            case 25:
                return this.momBitmap;
            case 26:
                return this.dadBitmap;
            case 27:
                return this.logoBitmap;
            case 28:
                return this.shareBitmap;
            case 29:
                return this.iconBitmap;
            case 30:
                return this.headerBitmap;
            case 31:
                return this.footerBitmap;
            case 32:
                return this.thumbnailBitmap;
            case 33:
                return this.template;
            case 34:
                return this.appointment;
            case 35:
                return this.monthRanges;
            case 36:
                return Integer.valueOf(this.currentWeek);
            case 37:
                this.calendar = (Calendar) args[0];
                return null;
            case 38:
                this.pregnancy = (PregnancyData) args[0];
                return null;
            case 39:
                this.isActive = ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }
}
