/*
 * Orders event maps by a date stored under one key, with newer dates first. compare and
 * compareMaps both send their arguments to the dispatch case that parses each map's date string
 * with TimelineDateUtils.parseCalendar, using the same format for both maps. Maps whose date
 * cannot be parsed are placed relative to dated ones by fixed results, and parse exceptions make
 * the pair compare equal.
 */
package com.cynelix.healowmom.utilities;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class DateComparator implements Comparator {

    // The opcode is reduced modulo a runtime key to select the case.
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (app.integrity.Entropy.lazyHash() ^ 0x5eca1f1a)) {
            case 1: {
                LinkedHashMap<String, Object> eventMap1 = (LinkedHashMap<String, Object>) args[0];
                LinkedHashMap<String, Object> eventMap2 = (LinkedHashMap<String, Object>) args[1];
                // Stays 1 only when the first map has a date and the second does not, so that pair
                // sorts the dated map after the undated one.
                int returnValue = 1;
                String dateKey = app.integrity.ApkUtils.decodeString("", (short) (app.integrity.Prng.nextInt() ^ 0xffffbc1d));
                // Decode the format string character by character.
                short formatXor = (short) (app.integrity.SeedSource.getSeed() ^ 0xfffff9e1);
                short formatStep = (short) (app.integrity.SeedSource.getSeed() ^ 0xffff9344);
                int[] formatChars = new int["".length()];
                integrity.CharCursor formatCursor = new integrity.CharCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int ch = formatCursor.next();
                    app.integrity.CodeStrategy strategy = app.integrity.CodeStrategy.forChar(ch);
                    // Because * binds tighter than ^, the shift for each character is (position *
                    // step) ^ xor, and it is subtracted from the character's index.
                    formatChars[formatLength] = strategy.fromIndex(strategy.toIndex(ch) - (formatLength * formatStep ^ formatXor));
                    formatLength++;
                }
                String format = new String(formatChars, 0, formatLength);
                try {

                    java.util.Calendar cal1 = unnamed.TimelineDateUtils.parseCalendar((String) eventMap1.get(dateKey), format);
                    java.util.Calendar cal2 = unnamed.TimelineDateUtils.parseCalendar((String) eventMap2.get(dateKey), format);

                    if ((cal1 != null) && (cal2 != null)) {
                        // Negating compareTo gives a descending order. If cal1 is March 2 and cal2
                        // is March 1, compareTo is positive, the result is negative, and the later
                        // date sorts first.
                        returnValue = -cal1.compareTo(cal2);
                    } else if (cal2 != null) {
                        // When only the second date parses, -1 sorts the undated first map ahead
                        // of it.
                        returnValue = -1;
                    } else if (cal1 == null) {
                        returnValue = 0;
                    }

                } catch (Exception e) {
                    com.cynelix.healowmom.utilities.CommonUtilities.logException(e, true, com.cynelix.healowmom.utilities.CommonUtilities.getLanguageCode(), app.integrity.AppUtils.decodeText("", (short) (app.integrity.TwisterRandom.getSeed() ^ 0x7be4)));
                    // Any parse exception makes the pair compare as equal, after logging it.
                    returnValue = 0;
                }
                return returnValue;
            }
            case 689: {
                Object object = (Object) args[0];
                Object object2 = (Object) args[1];
                return this.compareMaps((LinkedHashMap<String, Object>) object, (LinkedHashMap<String, Object>) object2);
            }
            default:
                break;
        }
        return null;
    }

    public java.lang.Object invoke(int opcode, java.lang.Object... args) {
        return this.dispatch(opcode, args);
    }

    public int compareMaps(LinkedHashMap<String, Object> eventMap1, LinkedHashMap<String, Object> eventMap2) {
        // Unboxes the Integer that dispatch returns from the comparing case.
        return ((Integer) this.dispatch(58776, eventMap1, eventMap2)).intValue();
    }

    @Override
    public int compare(Object object, Object object2) {
        return ((Integer) this.dispatch(134696, object, object2)).intValue();
    }
}
