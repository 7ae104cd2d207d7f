/*
 * Holds one baby's details for a birth announcement and passes them between Android components as
 * a Parcelable. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them, and CREATOR sends unparcelling through that constructor. getParentsName joins the
 * father's and the mother's names with connecting text built at run time. The two image URL fields
 * are set only through their setters and are not written to the parcel.
 */
package com.cynelix.healowmom.mom.pojo.birthannouncement;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynelix.healowmom.mom.pregnancy.Gender;

import java.util.Calendar;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;

public class BirthAnnouncementTemplateBabyDetail implements Parcelable {
    /**
     * Boxed so that a missing weight or length can be null; writeValue and readValue carry that
     * null through the parcel.
     */
    public Float birthLength;
    public Float birthWeight;
    public String fatherName;
    public Calendar birthDateTime;
    public Long id;
    public String motherName;
    public Gender gender;
    /**
     * These URL fields are not parceled, so a copy rebuilt from a Parcel has both set to null.
     */
    public String profileImageThumbnailUrl;
    public String name;
    public String profileImageUrl;

    /**
     * The image URLs are left null here; set them through their setters.
     */
    public BirthAnnouncementTemplateBabyDetail(Long id, String name, Gender gender, Calendar birthDate,
                                               Float birthWeight, Float birthLength,
                                               String fatherName, String motherName) {

        this.id = id;
        this.name = name;
        this.birthDateTime = birthDate;
        this.gender = gender;
        this.birthWeight = birthWeight;
        this.birthLength = birthLength;
        this.fatherName = fatherName;
        this.motherName = motherName;
    }

    /**
     * The read order must match writeToParcel field for field, because moving one line in either
     * method shifts every later value into the wrong field.
     */
    public BirthAnnouncementTemplateBabyDetail(Parcel in) {
        id = in.readLong();
        name = in.readString();
        gender = (Gender) in.readSerializable();
        birthDateTime = (Calendar) in.readSerializable();
        // Float's class loader is passed so readValue can rebuild the boxed value or return null.
        birthWeight = (Float) in.readValue(Float.class.getClassLoader());
        birthLength = (Float) in.readValue(Float.class.getClassLoader());
        fatherName = in.readString();
        motherName = in.readString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Calendar getBirthDateTime() {
        return birthDateTime;
    }

    public void setBirthDateTime(Calendar birthDate) {
        this.birthDateTime = birthDate;
    }

    public Float getBirthWeight() {
        return birthWeight;
    }

    public void setBirthWeight(Float birthWeight) {
        this.birthWeight = birthWeight;
    }

    public Float getBirthLength() {
        return birthLength;
    }

    public void setBirthLength(Float birthLength) {
        this.birthLength = birthLength;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    /**
     * Builds the father's name, a separator, a joining text, the separator again, then the
     * mother's name. With only a mother's name the result is that name alone. With only a father's
     * name it ends after the second separator. With neither, the result is an empty string.
     */
    public String getParentsName() {
        StringBuffer parentsName = new StringBuffer();
        if (fatherName != null) {
            parentsName.append(fatherName);
            // Decode the obfuscated separator placed around the joining word
            short base = (short) (Entropy.seed() ^ 0x230);
            short step = (short) (Entropy.seed() ^ 0x9d9);
            // Each code point is shifted back by the key table entry at its index XOR (index *
            // step + base), and the index wraps around the table length.
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                short[] keys = KeyTable.values;
                codePoints[count] = strategy.fromOffset(offset - (keys[count % keys.length] ^ count * step + base));
                count++;
            }
            // Kept in a variable because the same separator is appended again after the joining
            // text.
            String separator = new String(codePoints, 0, count);
            parentsName.append(separator);
            // Decode the obfuscated joining word
            short shift = (short) (XorShiftRandom.seed() ^ 0xffffbc12);
            short mask = (short) (XorShiftRandom.seed() ^ 0xffffd8cc);
            int[] joinerPoints = new int["".length()];
            CharCursor joinerCursor = new CharCursor("");
            int joinerCount = 0;
            while (joinerCursor.hasNext()) {
                int codePoint = joinerCursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                // Unlike the separator, each offset here is moved by shift + index - mask, with no
                // key table.
                joinerPoints[joinerCount] = strategy.fromOffset(shift + joinerCount + strategy.toOffset(codePoint) - mask);
                joinerCount++;
            }
            parentsName.append(new String(joinerPoints, 0, joinerCount));
            parentsName.append(separator);
        }
        if (motherName != null) {
            parentsName.append(motherName);
        }
        return parentsName.toString();
    }


    /**
     * Needed for Parcelable; newArray lets the framework allocate typed arrays of this class.
     */
    public static final Creator<BirthAnnouncementTemplateBabyDetail> CREATOR = new Creator<BirthAnnouncementTemplateBabyDetail>() {
        @Override
        public BirthAnnouncementTemplateBabyDetail createFromParcel(Parcel in) {
            return new BirthAnnouncementTemplateBabyDetail(in);
        }

        @Override
        public BirthAnnouncementTemplateBabyDetail[] newArray(int size) {
            return new BirthAnnouncementTemplateBabyDetail[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here sets the parcel layout that the Parcel constructor reads back.
        dest.writeLong(id);
        dest.writeString(name);
        // Gender and Calendar are written as Serializable values, and the constructor casts them
        // back to their types.
        dest.writeSerializable(gender);
        dest.writeSerializable(birthDateTime);
        dest.writeValue(birthWeight);
        dest.writeValue(birthLength);
        dest.writeString(fatherName);
        dest.writeString(motherName);
    }


    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }


    public String getProfileImageThumbnailUrl() {
        return profileImageThumbnailUrl;
    }

    public void setProfileImageThumbnailUrl(String profileImageThumbnailUrl) {
        this.profileImageThumbnailUrl = profileImageThumbnailUrl;
    }
}
