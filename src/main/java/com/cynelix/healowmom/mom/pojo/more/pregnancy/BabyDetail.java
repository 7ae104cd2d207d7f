/*
 * Holds one baby's record, seven Integer ids and codes plus twelve strings for birth details,
 * names, delivery type, timestamps and comments, and carries it through Java serialization and
 * Android Parcels. Every getter, setter, describeContents and writeToParcel sends an op code to
 * dispatchBabyDetail, which takes the remainder of that code modulo the constant XORed with
 * FastRandomSource.getSeed() and runs the matching case; a remainder with no case returns null.
 * CREATOR uses its own switch of the same form, whose case 1 calls the Parcel constructor.
 */
package com.cynelix.healowmom.mom.pojo.more.pregnancy;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.loader.ApkFormat;
import loader.CharCursor;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeyTable;
import loader.SaltSource;
import app.loader.SlotStore;

import java.io.Serializable;

public class BabyDetail implements Serializable, Parcelable {
    /**
     * Android uses this to rebuild instances and arrays from a Parcel. The raw Creator type makes
     * createFromParcel and newArray return Object, so a result of the wrong type fails only at the
     * caller's cast, and a remainder with no case gives null instead of an exception.
     */
    public static final Creator<BabyDetail> CREATOR = new Creator() {
        private Object dispatchBabyDetailCreator(int op, Object... args) {
            // Cases 1 and 2 do the work: the Parcel constructor, and an array of the requested
            // length. Cases 829 and 1662 call the typed helpers, which dispatch again with their
            // own op codes.
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return new BabyDetail((Parcel) args[0]);
                case 2:
                    // A negative length makes this allocation throw NegativeArraySizeException,
                    // and a null args[0] throws NullPointerException on unboxing.
                    return new BabyDetail[((Integer) args[0]).intValue()];
                case 829:
                    return createBabyDetail((Parcel) args[0]);
                case 1662:
                    return newBabyDetailArray(((Integer) args[0]).intValue());
                default:
                    return null;

            }
        }

        public BabyDetail createBabyDetail(Parcel source) {
            return (BabyDetail) dispatchBabyDetailCreator(91945, source);
        }

        @Override
        public Object createFromParcel(Parcel p1) {
            return dispatchBabyDetailCreator(138745, p1);
        }

        public BabyDetail[] newBabyDetailArray(int size) {
            return (BabyDetail[]) dispatchBabyDetailCreator(196660, Integer.valueOf(size));
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[]) dispatchBabyDetailCreator(182996, Integer.valueOf(size));
        }

        // Lets callers reach the creator switch with a raw op code and arguments.
        public Object invoke(int op, Object... params) {
            return dispatchBabyDetailCreator(op, params);
        }
    };
    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException; case 45 of dispatchSerialVersionUid returns the same 1.
     */
    public static final long serialVersionUID = 1;
    /**
     * The id and code fields are boxed Integers, so a missing value stays null through the
     * setters, the full constructor and the Parcel round trip.
     */
    public Integer apu_id;
    public Integer baby_id;
    public String birth_date;
    public String birth_length;
    public String birth_time;
    public String birth_weight;
    public String comments;
    public Integer device_action;
    public String father_name;
    public String gender;
    public Integer log_id;
    public String mother_name;
    public String name;
    public Integer portal_uid;
    public Integer pregnancy_id;
    public String ts_utc;
    public String type_of_delivery;
    public Integer uid;
    public String updated_ts_utc;

    /**
     * Leaves every field null; callers fill them through the setters or the public fields.
     */
    public BabyDetail() {
    }

    /**
     * Read order must mirror the write branch exactly: seven Integer values, then twelve strings.
     * readValue gives back null for an Integer written as null.
     */
    public BabyDetail(Parcel parcel) {
        this.baby_id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.pregnancy_id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.log_id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.portal_uid = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.device_action = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.apu_id = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.birth_date = parcel.readString();
        this.birth_time = parcel.readString();
        this.birth_length = parcel.readString();
        this.birth_weight = parcel.readString();
        this.name = parcel.readString();
        this.gender = parcel.readString();
        this.father_name = parcel.readString();
        this.mother_name = parcel.readString();
        this.type_of_delivery = parcel.readString();
        this.ts_utc = parcel.readString();
        this.updated_ts_utc = parcel.readString();
        this.comments = parcel.readString();
    }

    /**
     * Arguments follow the Parcel order rather than the declaration order of the fields, so
     * positional calls need care: apu_id is the seventh argument, not the first.
     */
    public BabyDetail(Integer baby_id, Integer pregnancy_id, Integer log_id, Integer uid, Integer portal_uid, Integer device_action, Integer apu_id, String birth_date, String birth_time, String birth_length, String birth_weight, String name, String gender, String father_name, String mother_name, String type_of_delivery, String ts_utc, String updated_ts_utc, String comments) {
        this.baby_id = baby_id;
        this.pregnancy_id = pregnancy_id;
        this.log_id = log_id;
        this.uid = uid;
        this.portal_uid = portal_uid;
        this.device_action = device_action;
        this.apu_id = apu_id;
        this.birth_date = birth_date;
        this.birth_time = birth_time;
        this.birth_length = birth_length;
        this.birth_weight = birth_weight;
        this.name = name;
        this.gender = gender;
        this.father_name = father_name;
        this.mother_name = mother_name;
        this.type_of_delivery = type_of_delivery;
        this.ts_utc = ts_utc;
        this.updated_ts_utc = updated_ts_utc;
        this.comments = comments;
    }

    /**
     * Cases 1 to 20 return fields, with case 14 building the parents' name. Cases 21 to 39 store
     * args[0] through an unchecked cast, which throws ClassCastException for the wrong type and
     * clears the field for null. Case 916 answers describeContents, and case 2519 writes the
     * Parcel. The typed methods cast the returned Object, so an op code whose remainder lands on
     * another case returns that case's value or fails at the cast.
     */
    private Object dispatchBabyDetail(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return this.apu_id;
            case 2:
                return this.baby_id;
            case 3:
                return this.birth_date;
            case 4:
                return this.birth_length;
            case 5:
                return this.birth_time;
            case 6:
                return this.birth_weight;
            case 7:
                return this.comments;
            case 8:
                return this.device_action;
            case 9:
                return this.father_name;
            case 10:
                return this.gender;
            case 11:
                return this.log_id;
            case 12:
                return this.mother_name;
            case 13:
                return this.name;
            case 14:
                // TextUtils.isEmpty treats null and an empty string alike. With a father name, the
                // result is that name, then the decoded piece, the ApkFormat middle part and the
                // decoded piece again, then the mother name if present. With no father name it is
                // just the mother name, and with neither name it is an empty string.
                StringBuffer names = new StringBuffer();
                if (!TextUtils.isEmpty(this.father_name)) {
                    names.append(this.father_name);
                    // decode the obfuscated string placed around the middle part
                    short key = (short) (SlotStore.getSeed() ^ 0xffffb950);
                    int[] codePoints = new int["]".length()];
                    CharCursor cursor = new CharCursor("]");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Java binds + tighter than ^, so the table entry is XORed with (key +
                        // index). index also picks the KeyTable slot, wrapping by the table's
                        // length.
                        codePoints[index] = codec.encode(value - (keys[index % keys.length] ^ key + index));
                        index++;
                    }
                    // Only the first index slots are filled, so the string holds exactly as many
                    // code points as the cursor produced.
                    String decoded = new String(codePoints, 0, index);
                    names.append(decoded);
                    // Both shorts are derived from SaltSource.getSeed() at call time.
                    names.append(ApkFormat.decodeName("u", (short) (SaltSource.getSeed() ^ 0xffffa6b1), (short) (SaltSource.getSeed() ^ 0xfffff61e)));
                    names.append(decoded);
                }
                if (!TextUtils.isEmpty(this.mother_name)) {
                    names.append(this.mother_name);
                }
                return names.toString();
            case 15:
                return this.portal_uid;
            case 16:
                return this.pregnancy_id;
            case 17:
                return this.ts_utc;
            case 18:
                return this.type_of_delivery;
            case 19:
                return this.uid;
            case 20:
                return this.updated_ts_utc;
            case 21:
                this.apu_id = (Integer) args[0];
                return null;
            case 22:
                this.baby_id = (Integer) args[0];
                return null;
            case 23:
                this.birth_date = (String) args[0];
                return null;
            case 24:
                this.birth_length = (String) args[0];
                return null;
            case 25:
                this.birth_time = (String) args[0];
                return null;
            case 26:
                this.birth_weight = (String) args[0];
                return null;
            case 27:
                this.comments = (String) args[0];
                return null;
            case 28:
                this.device_action = (Integer) args[0];
                return null;
            case 29:
                this.father_name = (String) args[0];
                return null;
            case 30:
                this.gender = (String) args[0];
                return null;
            case 31:
                this.log_id = (Integer) args[0];
                return null;
            case 32:
                this.mother_name = (String) args[0];
                return null;
            case 33:
                this.name = (String) args[0];
                return null;
            case 34:
                this.portal_uid = (Integer) args[0];
                return null;
            case 35:
                this.pregnancy_id = (Integer) args[0];
                return null;
            case 36:
                this.ts_utc = (String) args[0];
                return null;
            case 37:
                this.type_of_delivery = (String) args[0];
                return null;
            case 38:
                this.uid = (Integer) args[0];
                return null;
            case 39:
                this.updated_ts_utc = (String) args[0];
                return null;
            // 0 tells Android that the parcel holds no file descriptors.
            case 916:
                return Integer.valueOf(0);
            case 2519:
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // writeValue writes a type tag before each Integer (or only the null tag), so the
                // reader's readValue gives a null back as null.
                parcel.writeValue(this.baby_id);
                parcel.writeValue(this.pregnancy_id);
                parcel.writeValue(this.log_id);
                parcel.writeValue(this.uid);
                parcel.writeValue(this.portal_uid);
                parcel.writeValue(this.device_action);
                parcel.writeValue(this.apu_id);
                // writeString keeps null distinct from an empty string, so readString in the
                // Parcel constructor gives each null back as null.
                parcel.writeString(this.birth_date);
                parcel.writeString(this.birth_time);
                parcel.writeString(this.birth_length);
                parcel.writeString(this.birth_weight);
                parcel.writeString(this.name);
                parcel.writeString(this.gender);
                parcel.writeString(this.father_name);
                parcel.writeString(this.mother_name);
                parcel.writeString(this.type_of_delivery);
                parcel.writeString(this.ts_utc);
                parcel.writeString(this.updated_ts_utc);
                parcel.writeString(this.comments);
                return null;
            default:
                return null;

        }
    }

    /**
     * Static counterpart for the version constant. Only case 45 returns a value, so
     * getSerialversionuid throws NullPointerException on unboxing if its op code lands anywhere
     * else.
     */
    public static Object dispatchSerialVersionUid(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 45:
                return Long.valueOf(1);
            default:
                return null;

        }
    }

    public static long getSerialversionuid() {
        return ((Long) dispatchSerialVersionUid(46017, new Object[0])).longValue();
    }

    @Override
    public int describeContents() {
        // Unboxes the dispatch result, so this works only when the op code reaches case 916; a
        // null result would throw NullPointerException.
        return ((Integer) dispatchBabyDetail(16240)).intValue();
    }

    /**
     * Each accessor sends its own fixed op code. The case it reaches depends on the seed-derived
     * modulus, so the codes and that value must change together.
     */
    public Integer getApu_id() {
        return (Integer) dispatchBabyDetail(28095);
    }

    public Integer getBaby_id() {
        return (Integer) dispatchBabyDetail(186444);
    }

    public String getBirth_date() {
        return (String) dispatchBabyDetail(86839);
    }

    public String getBirth_length() {
        return (String) dispatchBabyDetail(214540);
    }

    public String getBirth_time() {
        return (String) dispatchBabyDetail(234973);
    }

    public String getBirth_weight() {
        return (String) dispatchBabyDetail(38316);
    }

    public String getComments() {
        return (String) dispatchBabyDetail(40871);
    }

    public Integer getDevice_action() {
        return (Integer) dispatchBabyDetail(247746);
    }

    public String getFather_name() {
        return (String) dispatchBabyDetail(183897);
    }

    public String getGender() {
        return (String) dispatchBabyDetail(15334);
    }

    public Integer getLog_id() {
        return (Integer) dispatchBabyDetail(109833);
    }

    /**
     * Raw entry to the same switch, so callers can run any case, including the setters and the
     * Parcel writer, by op code.
     */
    public Object invoke(int op, Object... params) {
        return dispatchBabyDetail(op, params);
    }

    public String getMother_name() {
        return (String) dispatchBabyDetail(107280);
    }

    public String getName() {
        return (String) dispatchBabyDetail(40877);
    }

    /**
     * Not backed by a field: case 14 rebuilds the joined parent names on each call, so the result
     * follows later changes to either name.
     */
    public String getParentsName() {
        return (String) dispatchBabyDetail(245198);
    }

    public Integer getPortal_uid() {
        return (Integer) dispatchBabyDetail(150701);
    }

    public Integer getPregnancy_id() {
        return (Integer) dispatchBabyDetail(153256);
    }

    public String getTs_utc() {
        return (String) dispatchBabyDetail(122609);
    }

    public String getType_of_delivery() {
        return (String) dispatchBabyDetail(2572);
    }

    public Integer getUid() {
        return (Integer) dispatchBabyDetail(86855);
    }

    public String getUpdated_ts_utc() {
        return (String) dispatchBabyDetail(163476);
    }

    /**
     * Setters pass the value as args[0]; the case stores it and returns null, which the void
     * method drops.
     */
    public void setApu_id(Integer num) {
        dispatchBabyDetail(163477, num);
    }

    public void setBaby_id(Integer num) {
        dispatchBabyDetail(66426, num);
    }

    public void setBirth_date(String str) {
        dispatchBabyDetail(199235, str);
    }

    public void setBirth_length(String str) {
        dispatchBabyDetail(66428, str);
    }

    public void setBirth_time(String str) {
        dispatchBabyDetail(217115, str);
    }

    public void setBirth_weight(String str) {
        dispatchBabyDetail(224778, str);
    }

    public void setComments(String str) {
        dispatchBabyDetail(209455, str);
    }

    public void setDevice_action(Integer num) {
        dispatchBabyDetail(43446, num);
    }

    public void setFather_name(String str) {
        dispatchBabyDetail(217119, str);
    }

    public void setGender(String str) {
        dispatchBabyDetail(114960, str);
    }

    public void setLog_id(Integer num) {
        dispatchBabyDetail(186473, num);
    }

    public void setMother_name(String str) {
        dispatchBabyDetail(158380, str);
    }

    public void setName(String str) {
        dispatchBabyDetail(89423, str);
    }

    public void setPortal_uid(Integer num) {
        dispatchBabyDetail(120072, num);
    }

    public void setPregnancy_id(Integer num) {
        dispatchBabyDetail(17913, num);
    }

    public void setTs_utc(String str) {
        dispatchBabyDetail(12806, str);
    }

    public void setType_of_delivery(String str) {
        dispatchBabyDetail(66441, str);
    }

    public void setUid(Integer num) {
        dispatchBabyDetail(35794, num);
    }

    public void setUpdated_ts_utc(String str) {
        dispatchBabyDetail(102199, str);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // flag is boxed to fit the Object varargs; the writing case takes the parcel from args[0]
        // and the flag from args[1].
        dispatchBabyDetail(150651, parcel, Integer.valueOf(flag));
    }
}
