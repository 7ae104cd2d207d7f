/*
 * Models one BMI log entry as public text and number fields plus a cached Calendar, and supplies a
 * shared comparator that puts entries with later calendars first. Every accessor sends a fixed
 * code to a private dispatch, whose remainder against a seed-based divisor picks a field read or
 * write. The calendar read joins date, a decoded middle part and time into text, then parses the
 * result with DateUtils. Date and time must therefore be set before an entry is first sorted.
 */
package com.cynelix.healowmom.pojo.trackers.bmi;

import loader.CodeD;
import app.loader.Codec;
import app.loader.CharStream;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import unnamed.DateUtils;

import java.util.Calendar;
import java.util.Comparator;

public class BmiAllDeviceListPojo {
    /**
     * Declared with the raw Comparator type, so the overriding method takes Object arguments. Both
     * compare methods forward to the inner dispatch.
     */
    public static final Comparator<BmiAllDeviceListPojo> BMI_DATETIME_COMPARATOR = new Comparator() {

        private Object dispatch(int engineId, Object... parameters) {
            Object view = null;
            // One case calls the typed compare with both arguments cast to entries, and the other
            // does the actual comparison. A remainder matching neither returns null, which throws
            // NullPointerException when the compare methods unbox it to int.
            switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
                case 804:
                    view = compare((BmiAllDeviceListPojo)parameters[0],
                                   (BmiAllDeviceListPojo)parameters[1]);
                    break;
                case 1:
                    // Example: if the first entry's calendar is earlier than the second's, the
                    // second compareTo the first is positive, so the first sorts after the second.
                    // An argument that is not an entry throws ClassCastException.
                    BmiAllDeviceListPojo bmiAllDeviceListPojo1 = (BmiAllDeviceListPojo)parameters[0];
                    BmiAllDeviceListPojo bmiAllDeviceListPojo2 = (BmiAllDeviceListPojo)parameters[1];
                    // newest entries first
                    view = bmiAllDeviceListPojo2.getDateTimeCalendar().compareTo(bmiAllDeviceListPojo1.getDateTimeCalendar());
                    break;
            }
            return view;
        }

        public int compare(BmiAllDeviceListPojo bmiAllDeviceListPojo1, BmiAllDeviceListPojo bmiAllDeviceListPojo2) {
            return ((int)dispatch(5109,
                                  bmiAllDeviceListPojo1,
                                  bmiAllDeviceListPojo2));

        }



        // Receives the raw Object arguments that sorting code passes in and sends them to dispatch
        // with its own code.
        @Override
        public int compare(Object o1, Object o2) {
            return ((int)dispatch(161706,
                                  o1,
                                  o2));
        }

        public Object invoke(int engineId, Object... parameters) {
            return dispatch(engineId, parameters);
        }
    };

    // Routes every getter and setter through a selector code
    private Object dispatch(int engineId, Object... parameters) {
        Object view = null;
        // Remainders 1 to 10 read a field, with 4 and 10 both returning edit_flag. Remainders 11
        // to 18 store parameters[0] after a cast.
        switch(engineId % (0xdfb3eda4 ^ CodeD.getSeed())){
            case 11:
                bmi = (String) parameters[0];
                break;
            case 12:
                date = (String) parameters[0];
                break;
            case 4:
                view = edit_flag;
                break;
             case 1:
                view = bmi;
                break;
            case 13:
                edit_flag = (Boolean) parameters[0];
                break;
            case 2:
                view = date;
                break;
            case 14:
                ht = (String) parameters[0];
                break;
            case 3:
                // built lazily from date and time on first access
                if (dateTimeCalendar == null) {
                    StringBuilder stringBuilder = new StringBuilder().append(date);
                    // Both keys are derived from RandomMixer.getSeed() when the calendar is first
                    // built, so the decoded text depends on that seed.
                    short offset = (short) (RandomMixer.getSeed() ^ 0x5d33);
                    short shift = (short) (RandomMixer.getSeed() ^ 0x2169);
                    // The buffer has one slot per source character, and the loop fills the slots
                    // in order.
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    // decode the text placed between date and time
                    while (stream.hasNext()) {
                        int code = stream.next();
                        Codec codec = Codec.forChar(code);
                        // Each character is decoded with the Codec chosen for it, lowered by
                        // offset plus its position, raised by shift, then encoded again. Because
                        // of the position term, equal characters at different positions come out
                        // differently.
                        decoded[index] = codec.encode(codec.decode(code) - (offset + index) + shift);
                        index++;
                    }
                    // The parsed text is date, then the decoded part, then time. The pattern
                    // handed to DateUtils.parseCalendar is itself decoded from a literal with a
                    // CodeD seed key.
                    dateTimeCalendar = DateUtils.parseCalendar(
                            stringBuilder.append(new String(decoded, 0, index)).append(time).toString(),
                            ReflectionUtils.decodeLiteral("", (short) (CodeD.getSeed() ^ 0xffff9d2a)));
                }
                view = dateTimeCalendar;
                break;
            case 5:
                view = ht;
                break;
            case 15:
                log_id = (int) parameters[0];
                break;
            case 16:
                notes = (String) parameters[0];
                break;
            case 6:
                view = log_id;
                break;
            case 17:
                time = (String) parameters[0];
                break;
            case 7:
                view = notes;
                break;
            case 8:
                view = time;
                break;
            case 18:
                wt = (String) parameters[0];
                break;
            case 9:
                view = wt;
                break;
            case 10:
                view = edit_flag;
                break;
        }
        return view;
    }

    public int log_id;                //	Weight Log ID
    public String date;               //	Weight Log Date
    public String time;
    public String bmi;                //	BMI
    public String ht;                 //	Height
    public String wt;                 //	Weight
    public boolean edit_flag;         //	Edit Flag
    public String notes;                 //	Optional Notes
    public Calendar dateTimeCalendar;

    public String getBmi() {
        return ((String) dispatch(127701));
    }

    public String getDate() {
        return ((String) dispatch(30650));
    }

    public Calendar getDateTimeCalendar() {
        return ((Calendar) dispatch(56191));
    }

    public boolean getEdit_flag() {
        return ((boolean) dispatch(117488));
    }

    public String getHt() {
        return ((String) dispatch(194109));
    }

    public int getLog_id() {
        return ((int) dispatch(166016));
    }

    public String getNotes() {
        return ((String) dispatch(125153));
    }

    public String getTime() {
        return ((String) dispatch(237530));
    }

    public String getWt() {
        return ((String) dispatch(22995));
    }

    public boolean isEdit_flag() {
        return ((boolean) dispatch(12780));
    }

    public void setBmi(String bmi) {
        dispatch(25551, bmi);
    }

    public void setDate(String date) {
        dispatch(194116, date);
    }

    public void setEdit_flag(boolean edit_flag) {
        dispatch(99619, edit_flag);
    }

    public void setHt(String ht) {
        dispatch(224766, ht);
    }

    public void setLog_id(int log_id) {
        dispatch(15, log_id);
    }

    public void setNotes(String notes) {
        dispatch(137932, notes);
    }

    public void setTime(String time) {
        dispatch(125163, time);
    }

    public void setWt(String wt) {
        dispatch(176244, wt);
    }

    /**
     * Forwards any code and argument array to dispatch, giving outside callers the same reads and
     * writes as the accessors.
     */
    public Object invoke(int engineId, Object... parameters) {
        return dispatch(engineId, parameters);
    }
}
