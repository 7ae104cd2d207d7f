/*
 * Keeps one shared, mutable holder, reached through getInstance, for pregnancy data, two
 * date-range maps, nine bitmaps, a template, an appointment, a calendar, an index and a flag.
 * Nearly every public getter and setter passes a fixed integer code to the private dispatch
 * method. That method takes the code modulo a key computed at runtime and switches on the
 * remainder to read or write one field. dispatchStatic works the same way for creating the single
 * instance and for the default week index. A remainder that matches no case returns null, the
 * setters ignore what comes back, and previousWeek is the only field written directly.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.pojo.birthannouncement.TemplatePojo;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.mom.pojo.timeline.DateRange;
import com.cynelix.healowmom.pojo.appointments.Appointment;

import java.util.Calendar;
import java.util.TreeMap;

public class PregnancyStore {
    /**
     * This field is set by case 41 of dispatchStatic and set back to null by case 17 of the
     * instance switch.
     */
    public static PregnancyStore instance;

    /**
     * Casts whatever dispatchStatic returns, so a code that ends in a null-returning branch gives
     * callers a null store rather than an exception.
     */
    public static PregnancyStore getInstance() {
        return (PregnancyStore) dispatchStatic(155207);
    }

    /**
     * Public entry to the private instance switch that passes the code and the argument array
     * through unchanged.
     */
    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public PregnancyData previousPregnancyData;
    public TreeMap<Integer, DateRange> dateRanges;
    /**
     * Nine bitmap slots follow, each written by its own case and read back by another. Case 16
     * clears all of them together.
     */
    public Bitmap logoBitmap;
    public Bitmap headerBitmap;
    public Bitmap footerBitmap;
    public Bitmap shadowBitmap;
    public Bitmap frameBitmap;
    public Bitmap iconBitmap;
    public Bitmap overlayBitmap;
    public Bitmap borderBitmap;
    public Bitmap backgroundBitmap;
    public TemplatePojo template;
    public Appointment appointment;

    /**
     * This field is written only by case 15, which needs a Boolean and an Integer argument.
     */
    public int index;
    public PregnancyData pregnancyData;
    public boolean flag;
    public TreeMap<Integer, DateRange> secondaryDateRanges;
    public Calendar calendar;

    // Picks the static operation by the code taken modulo a key computed at runtime.
    public static Object dispatchStatic(int i, Object... objArr) {
        // Java's remainder takes the sign of the left operand, so a positive code gives a
        // remainder between zero and one less than the key's magnitude, whatever the key's sign.
        // The key is taken from Entropy.lazyHash on every call.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 41:
                // Creates the store the first time and then returns the same object until case 17
                // of the instance switch clears the field.
                if (instance == null) {
                    instance = new PregnancyStore();
                }
                return instance;
            case 42:
                // Boxes the week index from TimelineDateUtils so it fits the Object return type.
                // Callers that want an int must unbox it.
                return Integer.valueOf(TimelineDateUtils.getDefaultWeekIndex());
            default:
                return null;
        }
    }

    // Picks the instance operation by the code taken modulo a key computed at runtime.
    private Object dispatch(int i, Object... objArr) {
        // Each case that stores an argument casts objArr[0], so it throws
        // ArrayIndexOutOfBoundsException on an empty argument list and ClassCastException on a
        // wrong type. Write cases break to the shared return null at the end, while read cases
        // return directly.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                this.previousPregnancyData = (PregnancyData) objArr[0];
                break;
            case 2:
                // The map reference is kept as given, here and in case 14, so later changes the
                // caller makes to that map show through this store.
                this.secondaryDateRanges = (TreeMap) objArr[0];
                break;
            case 3:
                this.logoBitmap = (Bitmap) objArr[0];
                break;
            case 4:
                this.headerBitmap = (Bitmap) objArr[0];
                break;
            case 5:
                this.footerBitmap = (Bitmap) objArr[0];
                break;
            case 6:
                this.shadowBitmap = (Bitmap) objArr[0];
                break;
            case 7:
                this.frameBitmap = (Bitmap) objArr[0];
                break;
            case 8:
                this.iconBitmap = (Bitmap) objArr[0];
                break;
            case 9:
                this.overlayBitmap = (Bitmap) objArr[0];
                break;
            case 10:
                this.borderBitmap = (Bitmap) objArr[0];
                break;
            case 11:
                this.backgroundBitmap = (Bitmap) objArr[0];
                break;
            case 12:
                this.template = (TemplatePojo) objArr[0];
                break;
            case 13:
                this.appointment = (Appointment) objArr[0];
                break;
            case 14:
                this.dateRanges = (TreeMap) objArr[0];
                break;
            case 15: {
                // The arguments must come in this order, a Boolean and then an Integer. Unboxing
                // throws NullPointerException if either is null.
                boolean booleanValue = ((Boolean) objArr[0]).booleanValue();
                int intValue = ((Integer) objArr[1]).intValue();
                // On false the passed integer is ignored and the default comes from defaultIndex
                // through dispatchStatic. For example, arguments (true, 5) store 5, while (false,
                // 5) store the default index instead.
                if (!booleanValue) {
                    this.index = PregnancyStore.defaultIndex();
                    break;
                }
                if (booleanValue) {
                    this.index = intValue;
                }
                break;
            }
            // Only the nine bitmaps and the template are cleared. The appointment, both date-range
            // maps, calendar, both pregnancy data fields, index and flag keep their values.
            case 16:
                this.logoBitmap = null;
                this.headerBitmap = null;
                this.footerBitmap = null;
                this.shadowBitmap = null;
                this.frameBitmap = null;
                this.iconBitmap = null;
                this.overlayBitmap = null;
                this.borderBitmap = null;
                this.backgroundBitmap = null;
                this.template = null;
                break;
            case 17:
                // Only the static reference is dropped. This object's fields stay intact for
                // anyone still holding it, and a later case 41 builds a new store with every field
                // at its default.
                instance = null;
                break;
            case 18:
                return this.calendar;
            case 19:
                return this.pregnancyData;
            case 20:
                // The flag is autoboxed to Boolean to fit the Object return type.
                return this.flag;
            case 21: {
                // Reads the field once into a local, so the null check and the getDueDate call see
                // the same object.
                PregnancyData data = this.pregnancyData;
                if (data != null) {
                    String dueDate = data.getDueDate();
                    // Returns null when there is no data, when the due date is null, or when it
                    // fails StringUtils.isNotEmpty, so callers see only one absent case.
                    if (dueDate != null && StringUtils.isNotEmpty(dueDate)) {
                        return dueDate;
                    }
                }
                return null;
            }
            case 22:
                return this.previousPregnancyData;
            case 23:
                return this.secondaryDateRanges;
            case 24:
                return this.logoBitmap;
            case 25:
                return this.headerBitmap;
            case 26:
                return this.footerBitmap;
            case 27:
                return this.shadowBitmap;
            case 28:
                return this.frameBitmap;
            case 29:
                return this.iconBitmap;
            case 30:
                return this.overlayBitmap;
            case 31:
                return this.borderBitmap;
            case 32:
                return this.backgroundBitmap;
            case 33:
                return this.template;
            case 34:
                return this.appointment;
            case 35:
                return this.dateRanges;
            case 36:
                // The int is boxed so it fits the Object return type.
                return Integer.valueOf(this.index);
            case 37:
                this.calendar = (Calendar) objArr[0];
                break;
            case 38:
                this.pregnancyData = (PregnancyData) objArr[0];
                break;
            case 39:
                // Unboxing throws NullPointerException when a null Boolean is passed.
                this.flag = ((Boolean) objArr[0]).booleanValue();
                break;
            default:
                return null;
        }
        return null;
    }

    public static int defaultIndex() {
        // Unboxes dispatchStatic's result, so if the code ends in a branch that returns null,
        // intValue throws NullPointerException.
        return ((Integer) dispatchStatic(79976)).intValue();
    }

    public void setPreviousPregnancyData(PregnancyData pregnancyData) {
        dispatch(204538, pregnancyData);
    }

    public void setDateRanges(TreeMap<Integer, DateRange> treeMap) {
        dispatch(84638, treeMap);
    }

    public void setLogoBitmap(Bitmap bitmap) {
        dispatch(77586, bitmap);
    }

    public void setHeaderBitmap(Bitmap bitmap) {
        dispatch(209243, bitmap);
    }

    public void setFooterBitmap(Bitmap bitmap) {
        dispatch(28217, bitmap);
    }

    public void setShadowBitmap(Bitmap bitmap) {
        dispatch(91695, bitmap);
    }

    public void setFrameBitmap(Bitmap bitmap) {
        dispatch(105802, bitmap);
    }

    public void setIconBitmap(Bitmap bitmap) {
        dispatch(221002, bitmap);
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        dispatch(44678, bitmap);
    }

    public void setBorderBitmap(Bitmap bitmap) {
        dispatch(190441, bitmap);
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        dispatch(190442, bitmap);
    }

    public void setTemplate(TemplatePojo templatePojo) {
        dispatch(84648, templatePojo);
    }

    public void setAppointment(Appointment appointment2) {
        dispatch(131669, appointment2);
    }

    public void setSecondaryDateRanges(TreeMap<Integer, DateRange> treeMap) {
        dispatch(157531, treeMap);
    }

    public void setIndex(boolean z, int i) {
        // Both values are boxed into the argument array, the boolean at objArr[0] and the int at
        // objArr[1].
        dispatch(70545, Boolean.valueOf(z), Integer.valueOf(i));
    }

    public void clearBitmaps() {
        dispatch(192798);
    }

    public void clearInstance() {
        dispatch(152832);
    }

    public Calendar getCalendar() {
        return (Calendar) dispatch(58793);
    }

    public PregnancyData getPregnancyData() {
        return (PregnancyData) dispatch(11774);
    }

    public boolean isFlag() {
        // Unboxing throws NullPointerException if the dispatch returns null.
        return ((Boolean) dispatch(192802)).booleanValue();
    }

    public String getDueDate() {
        return (String) dispatch(213962);
    }

    public PregnancyData getPreviousPregnancyData() {
        return (PregnancyData) dispatch(35287);
    }

    public TreeMap<Integer, DateRange> getDateRanges() {
        return (TreeMap) dispatch(126977);
    }

    public Bitmap getLogoBitmap() {
        return (Bitmap) dispatch(98766);
    }

    public Bitmap getHeaderBitmap() {
        return (Bitmap) dispatch(190456);
    }

    public Bitmap getFooterBitmap() {
        return (Bitmap) dispatch(138735);
    }

    public Bitmap getShadowBitmap() {
        return (Bitmap) dispatch(152842);
    }

    public Bitmap getFrameBitmap() {
        return (Bitmap) dispatch(61154);
    }

    public Bitmap getIconBitmap() {
        return (Bitmap) dispatch(199864);
    }

    public Bitmap getOverlayBitmap() {
        return (Bitmap) dispatch(84666);
    }

    public Bitmap getBorderBitmap() {
        return (Bitmap) dispatch(51753);
    }

    public Bitmap getBackgroundBitmap() {
        return (Bitmap) dispatch(164602);
    }

    public TemplatePojo getTemplate() {
        return (TemplatePojo) dispatch(103477);
    }

    public Appointment getAppointment() {
        return (Appointment) dispatch(84670);
    }

    public TreeMap<Integer, DateRange> getSecondaryDateRanges() {
        return (TreeMap) dispatch(143446);
    }

    public int getIndex() {
        // Unboxing throws NullPointerException if the dispatch returns null.
        return ((Integer) dispatch(223381)).intValue();
    }

    public void setCalendar(Calendar calendar2) {
        // The literal 37 is still reduced modulo the runtime key, like every other code, before a
        // case is chosen.
        dispatch(37, calendar2);
    }

    public void setPregnancyData(PregnancyData pregnancyData) {
        dispatch(4740, pregnancyData);
    }

    public void setFlag(boolean z) {
        dispatch(216331, Boolean.valueOf(z));
    }

    /** The pregnancy week shown before the current pregnancy data replaced the previous one. */
    public int previousWeek;

    public void setPreviousWeek(int week) {
        // Writes the field directly without going through dispatch. No case of the switch reads or
        // clears previousWeek, so cases 16 and 17 leave it untouched.
        this.previousWeek = week;
    }
}
