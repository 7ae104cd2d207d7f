/*
 * Models one specialty with an id, a name, an enabled flag held as text and a popularity count.
 * isEnabled decodes a reference string at run time from key values and compares it with enabled.
 * toString uses that result to return either the bare name or the name followed by a second
 * decoded suffix. dispatch exposes the same fields and both methods behind numeric codes.
 */
package com.cynelix.healowmom.pojo.openaccess;

import unnamed.Enableable;
import unnamed.JsonName;

import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;

public class Specialty implements Enableable {
    @JsonName("speciality_id")
    public String specialityId;
    public String name;
    public String enabled;
    public int popular;

    public String getSpecialityId() {
        return specialityId;
    }

    public void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public int getPopular() {
        return popular;
    }

    public void setPopular(int popular) {
        this.popular = popular;
    }

    @Override
    public boolean isEnabled() {
        // Decodes the value that marks a specialty as enabled.
        short base = (short) (BitHash.getKey() ^ 0xffffedb7);
        short step = (short) (BitHash.getKey() ^ 0xffffe2b2);
        // The output array is sized to the encoded input, and each input character yields one
        // output character, so count ends equal to that length.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(current);
            int value = strategy.toValue(current);
            short[] keys = KeyTable.keys;
            // Because ^ binds looser than * and +, the key entry is XORed with count * step + base
            // as a whole; with step 3, base 5 and count 2, keys[2 % keys.length] ^ 11 is
            // subtracted from the character's value. The key table is indexed cyclically.
            codePoints[count] = strategy.toChar(value - (keys[count % keys.length] ^ count * step + base));
            count++;
        }
        // The match ignores case, and a null enabled never matches, so it yields false.
        if (new String(codePoints, 0, count).equalsIgnoreCase(enabled)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // isEnabled decodes its reference string again on every call, so each toString repeats
        // that work.
        if (isEnabled()) {
            return name;
        } else {
            // Decodes the suffix appended to disabled specialties.
            short base = (short) (PcgRandom.getSeed() ^ 0x65eb);
            short offset = (short) (PcgRandom.getSeed() ^ 0x29ea);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CodeStrategy strategy = CodeStrategy.forChar(current);
                // Each character moves by base - offset + count; with base - offset equal to 7,
                // the character at index 2 moves by 9.
                codePoints[count] = strategy.toChar(base + count + strategy.toValue(current) - offset);
                count++;
            }
            // A null name is concatenated as the text null.
            return name + new String(codePoints, 0, count);
        }
    }

    // Routes an indexed call to the matching accessor.
    @Override
    public Object dispatch(int code, Object... args) {
        // Codes 1 to 4 read, 5 to 8 write args[0], and 1340 and 2217 run isEnabled and toString;
        // results come back boxed.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return enabled;
            case 2:
                return name;
            case 3:
                return popular;
            case 4:
                return specialityId;
            case 5:
                enabled = (String) args[0];
                return null;
            case 6:
                name = (String) args[0];
                return null;
            case 7:
                // Unboxing throws NullPointerException when args[0] is null and ClassCastException
                // when it is not an Integer.
                popular = (Integer) args[0];
                return null;
            case 8:
                specialityId = (String) args[0];
                return null;
            case 1340:
                return isEnabled();
            case 2217:
                return toString();
            default:
                return null;
        }
    }
}
