/*
 * Holds one portal message in public fields. Every getter, setter and the public dispatch method
 * pass a numeric selector to one private switch. The switch reduces the selector modulo 0x5eca1f1a
 * XOR Entropy.key() and reads or writes the field of the matching case, returning null when no
 * case matches. The calendar case parses date_received on first use and caches the result in
 * dateCalendar, and one html_body write case also recomputes the boolean flag. compareMessages
 * orders messages by that cached calendar through a second switch in compareByDate.
 */
package com.cynelix.healowmom.pojo.messages;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

import unnamed.DateUtils;
import unnamed.MessageComparator;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;

public class Messages {

    // region Constants
    public static final Comparator<Messages> MESSAGES_COMPARATOR = MessageComparator.instance;
    // endregion

    // region Fields
    public int msg_id;
    public int type;
    public String from_name;
    public String apu_id;
    public String body;
    public String html_body;
    public EcheckinDetails encounter_details;
    public String date_sent;
    public String date_received;
    public int encounter_id;
    /**
     * Filled lazily from date_received by the calendar case and kept afterwards; while it is
     * non-null that case never parses again, so a later write to date_received does not change it.
     */
    public Calendar dateCalendar;
    public boolean containsFullBody;
    public String subject;
    public String portal_id;
    public String date_read;

    /**
     * Starts false and changes only through a write case; the html_body write case overwrites it,
     * while assigning the public html_body field directly leaves it as it was.
     */
    public boolean isHtmlBodyContainsTableTag = false;

    // endregion

    // region public getters setters
    public boolean isHtmlBodyContainsTableTag() {
        // Casts the switch result to Boolean and unboxes it, so the selector must reach a case
        // that returns a boolean; a null result from an unmatched selector throws
        // NullPointerException here.
        return (Boolean) accessMessageFields(211606);
    }

    public void setHtmlBodyContainsTableTag(boolean htmlBodyContainsTableTag) {
        // The flag is autoboxed into the params array, and the write case unboxes params[0] again.
        accessMessageFields(199861, htmlBodyContainsTableTag);
    }

    public String getSubject() {
        return (String) accessMessageFields(136371);
    }

    public void setSubject(String subject) {
        accessMessageFields(101123, subject);
    }

    public boolean isContainsFullBody() {
        return (Boolean) accessMessageFields(96406);
    }

    public void setContainsFullBody(boolean containsFullBody) {
        accessMessageFields(155185, containsFullBody);
    }

    public Calendar getDateCalendar() {
        // The first call may parse date_received and so costs more than later calls; it can return
        // null, for example when date_received is null.
        return (Calendar) accessMessageFields(79937);
    }

    public int getEcheckin_encounterid() {
        // Unboxed like the boolean getters, so a null switch result throws NullPointerException.
        return (Integer) accessMessageFields(216300);
    }

    public void setEcheckin_encounterid(int encounter_id) {
        accessMessageFields(7077, encounter_id);
    }

    public EcheckinDetails getEcheckin_details() {
        return (EcheckinDetails) accessMessageFields(122259);
    }

    public void setEcheckin_details(EcheckinDetails encounter_details) {
        accessMessageFields(223368, encounter_details);
    }

    public String getBody() {
        return (String) accessMessageFields(51724);
    }

    public void setBody(String body) {
        accessMessageFields(79952, body);
    }

    public String getApu_id() {
        return (String) accessMessageFields(56425);
    }

    public void setApu_id(String apu_id) {
        accessMessageFields(176342, apu_id);
    }

    public String getFrom_name() {
        return (String) accessMessageFields(213950);
    }

    public void setFrom_name(String from_name) {
        accessMessageFields(35290, from_name);
    }

    public int getType() {
        return (Integer) accessMessageFields(213955);
    }

    public void setType(int type) {
        accessMessageFields(143442, type);
    }

    public int getMsg_id() {
        return (Integer) accessMessageFields(30574);
    }

    public void setMsg_id(int msg_id) {
        accessMessageFields(94068, msg_id);
    }

    public String getPortal_id() {
        return (String) accessMessageFields(98754);
    }

    public void setPortal_id(String portal_id) {
        accessMessageFields(131685, portal_id);
    }

    public String getHtml_body() {
        return (String) accessMessageFields(89348);
    }

    public void setHtml_body(String html_body) {
        accessMessageFields(42345, html_body);
    }

    public String getDate_sent() {
        return (String) accessMessageFields(44675);
    }

    public void setDate_sent(String date_sent) {
        accessMessageFields(145784, date_sent);
    }


    public String getDate_received() {
        return (String) accessMessageFields(82290);
    }

    public void setDate_received(String date_received) {
        accessMessageFields(23531, date_received);
    }

    public String getDate_read() {
        return (String) accessMessageFields(23514);
    }

    public void setDate_read(String date_read) {
        accessMessageFields(68199, date_read);
    }
    // endregion

    // region public interface
    public static int compareMessages(Messages x, Messages y) {
        // Unboxes the result of compareByDate, so the selector must reach that method's single
        // case; any other remainder yields null and a NullPointerException.
        return (Integer) compareByDate(190465, x, y);
    }
    // endregion

    // region private helpers
    private static Object compareByDate(int variant, Object... params) {
        // Uses the same divisor as the field switch; only remainder 34 compares, and every other
        // remainder returns null.
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 34:
                Messages o1 = (Messages) params[0];
                Messages o2 = (Messages) params[1];

                // Reading each calendar can parse and cache date_received on either message, so a
                // comparison can change dateCalendar as a side effect.
                Calendar cal1 = o1.getDateCalendar();
                Calendar cal2 = o2.getDateCalendar();
                // Dated messages order before undated ones, and two undated messages tie: x dated
                // and y undated gives -1, x undated and y dated gives 1, neither dated gives 0.
                if (cal1 != null && cal2 != null) {
                    return cal1.compareTo(cal2);
                } else if (cal2 != null)
                    return 1;
                return cal1 != null ? -1 : 0;
        }
        return null;
    }

    private Object accessMessageFields(int variant, Object... params) {
        // Cases 1 to 16 return a field, with case 3 also building the calendar; cases 17 to 31
        // store params[0] and return null. Primitives come back boxed and writes unbox them, so a
        // null or wrongly typed params[0] throws NullPointerException or ClassCastException.
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                return apu_id;
            case 2:
                return body;
            case 3:
                if (dateCalendar == null) {
                    Date date = null;
                    // Rebuilds the first format text on each parse from the cursor's codes: each
                    // code is decoded, shifted by three times this SeedStore seed plus its
                    // position, then re-encoded.
                    short seed = (short) (SeedStore.nextInt() ^ 0x7591);
                    int[] fullCodes = new int["".length()];
                    CharCursor fullCursor = new CharCursor("");
                    // fullCount is both the next array index and the length passed to the String
                    // constructor.
                    int fullCount = 0;
                    while (fullCursor.hasNext()) {
                        int code = fullCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        fullCodes[fullCount] = strategy.encode(seed + seed + seed + fullCount + strategy.decode(code));
                        fullCount++;
                    }
                    String fullFormat = new String(fullCodes, 0, fullCount);
                    try {
                        // A RuntimeException from this first attempt is swallowed so that the
                        // trimmed attempt below can still run.
                        date = DateUtils.parseDateWithFormat(date_received, fullFormat);
                    } catch (RuntimeException e) {
                        // fall back to the trimmed date below
                    }

                    try {
                        if (date == null) {
                            // When date_received is null this constructor throws
                            // NullPointerException, the outer catch absorbs it, and dateCalendar
                            // stays null.
                            StringBuilder sb = new StringBuilder(this.date_received);
                            // Keeps the first 20 characters and the last 4: a 30-character value
                            // loses indexes 20 to 25 and leaves 24. For a value shorter than 24
                            // characters the start exceeds the end, so delete throws and no
                            // calendar is created.
                            String format = sb.delete(20, this.date_received.length() - 4).toString();
                            // Offset and shift come from PcgRandom.getSeed() truncated to short;
                            // each code of the second format is decoded, reduced by offset plus
                            // its position plus shift, then re-encoded.
                            short offset = (short) (PcgRandom.getSeed() ^ 0x63e);
                            short shift = (short) (PcgRandom.getSeed() ^ 0xdb3);
                            int[] trimmedCodes = new int["".length()];
                            CharCursor trimmedCursor = new CharCursor("");
                            int trimmedCount = 0;
                            while (trimmedCursor.hasNext()) {
                                int code = trimmedCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                trimmedCodes[trimmedCount] = strategy.encode(strategy.decode(code) - (offset + trimmedCount) - shift);
                                trimmedCount++;
                            }
                            String trimmedFormat = new String(trimmedCodes, 0, trimmedCount);
                            date = DateUtils.parseDateWithFormat(format, trimmedFormat);
                        }
                        dateCalendar = new GregorianCalendar();
                        dateCalendar.setTime(date);
                    } catch (RuntimeException e) {
                        // unparsable date: leave the calendar as it is
                    }
                }
                // Returns the cached calendar, or null when both attempts failed before a calendar
                // was created.
                return dateCalendar;
            case 4:
                return date_read;
            case 5:
                return this.date_received;
            case 6:
                return date_sent;
            case 7:
                return encounter_details;
            case 8:
                return encounter_id;
            case 9:
                return from_name;
            case 10:
                return html_body;
            case 11:
                return msg_id;
            case 12:
                return portal_id;
            case 13:
                return subject;
            case 14:
                return type;
            case 15:
                return containsFullBody;
            case 16:
                return isHtmlBodyContainsTableTag;
            // Mutators
            case 17:
                apu_id = (String) params[0];
                return null;
            case 18:
                body = (String) params[0];
                return null;
            case 19:
                containsFullBody = (Boolean) params[0];
                return null;
            case 20:
                date_read = (String) params[0];
                return null;
            case 21:
                this.date_received = (String) params[0];
                return null;
            case 22:
                date_sent = (String) params[0];
                return null;
            case 23:
                encounter_details = (EcheckinDetails) params[0];
                return null;
            case 24:
                encounter_id = (Integer) params[0];
                return null;
            case 25:
                from_name = (String) params[0];
                return null;
            case 26:
                isHtmlBodyContainsTableTag = (Boolean) params[0];
                return null;
            case 27:
                html_body = (String) params[0];
                // Each html_body write through this case stores the CommonUtilities.isPhoneNumber
                // result as the flag, by calling setHtmlBodyContainsTableTag, which re-enters this
                // switch with its own selector.
                boolean isPhoneNumber = CommonUtilities.isPhoneNumber(html_body);
                setHtmlBodyContainsTableTag(isPhoneNumber);
                return null;
            case 28:
                msg_id = (Integer) params[0];
                return null;
            case 29:
                portal_id = (String) params[0];
                return null;
            case 30:
                subject = (String) params[0];
                return null;
            case 31:
                type = (Integer) params[0];
                return null;
        }
        return null;
    }

    /**
     * Gives other callers the same selector-based access as the accessors, including the calendar
     * parse and the flag update, with no check on the selector or on the params.
     */
    public Object dispatch(int variant, Object... params) {
        return accessMessageFields(variant, params);
    }
    // endregion

}
