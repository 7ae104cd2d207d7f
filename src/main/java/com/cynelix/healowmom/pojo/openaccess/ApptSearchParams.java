/*
 * Holds the filters and paging state of an appointment search and passes them between Android
 * components as a Parcelable. The public constructor fills defaults, several of them computed at
 * runtime from seed-derived keys. The Parcel constructor computes its own defaults, then
 * overwrites every field from the parcel in the same order writeToParcel writes them.
 * setLocationParams copies coordinates, zip and a city-plus-state label from a GeoDetail in one
 * call. Fields carrying xh1 are tagged with snake_case key names; the others are not.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import app.integrity.BitHash;
import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.MaskCipher;
import app.integrity.Prng;
import integrity.RotCipher;
import app.integrity.SeedStore;
import integrity.ShiftCipher;
import integrity.StringDecoder;
import integrity.TableCipher;
import integrity.TextCipher;
import app.integrity.TwisterRandom;
import integrity.XorCipher;
import app.integrity.XorShiftRandom;
import unnamed.xh1;

public class ApptSearchParams implements Parcelable {

    /**
     * This is the only field with an initializer. It runs before either constructor body, and the
     * Parcel constructor then replaces it with readString.
     */
    @xh1("speciality_name")
    public String specialtyName = "";
    @xh1("speciality_id")
    public String specialtyId;
    public String location;
    public String lat;
    public String lng;
    public String zip;
    public String radius;
    public String language;
    @xh1("language_id")
    public String languageId;
    @xh1("provider_gender")
    public String providerGender;
    @xh1("sort_by")
    public String sortBy;
    @xh1("sort_order")
    public String sortOrder;
    /**
     * Stored as a primitive int and parcelled with writeInt. Both constructors set it to 1 before
     * any parcel data is read.
     */
    public int page;
    public String limit;
    @xh1("start_date")
    public String startDate;
    @xh1("end_date")
    public String endDate;
    public String days;
    /**
     * This flag and the two isSearchBy flags are each parcelled as one byte, 1 for true and 0 for
     * false. Reading treats only the value 1 as true.
     */
    public boolean loadMore;
    public String query;
    public boolean isSearchBySpecialty;
    public boolean isSearchByDoc;

    public ApptSearchParams() {
        // default values, decoded at runtime
        String defaultSpecialtyId = specialtyId = MaskCipher.decode("", (short) (Entropy.seed() ^ 0x24ae), (short) (Entropy.seed() ^ 0x7f01));

        // Each code point is converted through its CharCodec and shifted down by key plus its
        // position, so the shift grows by one per character. For example, with key 5 the first
        // value drops by 5 and the second by 6. The array is sized to the source, and radiusLength
        // counts the filled slots that new String copies.
        short radiusKey = (short) (BitHash.seed() ^ 0xffffc6c5);
        int[] radiusChars = new int["".length()];
        CharCursor radiusCursor = new CharCursor("");
        int radiusLength = 0;
        while (radiusCursor.hasNext()) {
            int ch = radiusCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            radiusChars[radiusLength] = codec.fromValue(codec.toValue(ch) - (radiusKey + radiusLength));
            radiusLength++;
        }
        radius = new String(radiusChars, 0, radiusLength);

        short languageKey = (short) (TwisterRandom.seed() ^ 0xffffebde);
        int[] languageChars = new int["".length()];
        CharCursor languageCursor = new CharCursor("");
        int languageLength = 0;
        while (languageCursor.hasNext()) {
            int ch = languageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = KeyTable.ENTRIES;
            // In Java, + binds tighter than ^, so this computes table[i % length] ^ (key + key +
            // i) and adds it to the value. For example, with key 3 at index 0 the added amount is
            // table[0] ^ 6. The modulo wraps the table index for inputs longer than the table.
            languageChars[languageLength] = codec.fromValue((table[languageLength % table.length] ^ languageKey + languageKey + languageLength) + value);
            languageLength++;
        }
        language = new String(languageChars, 0, languageLength);

        languageId = TableCipher.decode("", (short) (XorShiftRandom.seed() ^ 0xfffff69f));
        providerGender = TableCipher.unscramble("", (short) (Entropy.seed() ^ 0x2d83));
        sortBy = TextCipher.unscramble("", (short) (Entropy.seed() ^ 0x1c95));
        sortOrder = StringDecoder.unscramble("", (short) (TwisterRandom.seed() ^ 0xfffffd65), (short) (TwisterRandom.seed() ^ 0xffffca1f));
        // Paging starts at page 1.
        page = 1;
        limit = ShiftCipher.reveal("", (short) (SeedStore.seed() ^ 0x77c3));
        startDate = "";
        endDate = "";
        // Reuses the value computed for specialtyId rather than computing it again.
        days = defaultSpecialtyId;
        query = "";
    }

    /**
     * Computes a full set of defaults with different keys, then replaces every one of them from
     * the parcel. Read order must match writeToParcel field for field; reordering either side
     * shifts every later value into the wrong field.
     */
    private ApptSearchParams(Parcel in) {
        // default values, decoded at runtime
        short specialtyKey = (short) (Entropy.seed() ^ 0x3187);
        int[] specialtyChars = new int["".length()];
        CharCursor specialtyCursor = new CharCursor("");
        int specialtyLength = 0;
        while (specialtyCursor.hasNext()) {
            int ch = specialtyCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds twice the key plus the position to each code point. For example, with key 2 the
            // value at index 1 rises by 5.
            specialtyChars[specialtyLength] = codec.fromValue(specialtyKey + specialtyKey + specialtyLength + codec.toValue(ch));
            specialtyLength++;
        }
        String defaultSpecialtyId = specialtyId = new String(specialtyChars, 0, specialtyLength);

        radius = ShiftCipher.decode("", (short) (Prng.seed() ^ 0x12ca), (short) (Prng.seed() ^ 0x41fa));

        short languageKey = (short) (SeedStore.seed() ^ 0x23c1);
        short languageStep = (short) (SeedStore.seed() ^ 0x7ecb);
        int[] languageChars = new int["".length()];
        CharCursor languageCursor = new CharCursor("");
        int languageLength = 0;
        while (languageCursor.hasNext()) {
            int ch = languageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Java evaluates (i * step) ^ key and then adds the code point. For example, with step
            // 2, key 1 and index 3 the shift is 6 ^ 1 = 7.
            languageChars[languageLength] = codec.fromValue((languageLength * languageStep ^ languageKey) + codec.toValue(ch));
            languageLength++;
        }
        language = new String(languageChars, 0, languageLength);

        short languageIdKey = (short) (TwisterRandom.seed() ^ 0xffffecb4);
        short languageIdOffset = (short) (TwisterRandom.seed() ^ 0xffff8d4c);
        int[] languageIdChars = new int["".length()];
        CharCursor languageIdCursor = new CharCursor("");
        int languageIdLength = 0;
        while (languageIdCursor.hasNext()) {
            int ch = languageIdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Shifts down by key plus position, then back up by a fixed offset. For example, with
            // key 4, offset 10 and index 0 the net change is +6.
            languageIdChars[languageIdLength] = codec.fromValue(codec.toValue(ch) - (languageIdKey + languageIdLength) + languageIdOffset);
            languageIdLength++;
        }
        languageId = new String(languageIdChars, 0, languageIdLength);

        providerGender = XorCipher.decode("", (short) (Entropy.seed() ^ 0x3ccb), (short) (Entropy.seed() ^ 0x2f10));

        short sortByKey = (short) (TwisterRandom.seed() ^ 0xffffe8bd);
        short sortByOffset = (short) (TwisterRandom.seed() ^ 0xffffd904);
        int[] sortByChars = new int["".length()];
        CharCursor sortByCursor = new CharCursor("");
        int sortByLength = 0;
        while (sortByCursor.hasNext()) {
            int ch = sortByCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds key plus position and subtracts the offset. With key 4, offset 10 and index 2
            // the net change is −4.
            sortByChars[sortByLength] = codec.fromValue(sortByKey + sortByLength + codec.toValue(ch) - sortByOffset);
            sortByLength++;
        }
        sortBy = new String(sortByChars, 0, sortByLength);

        sortOrder = RotCipher.decode("", (short) (Prng.seed() ^ 0x75d7));
        page = 1;
        limit = ShiftCipher.unscramble("", (short) (BitHash.seed() ^ 0xfffff972), (short) (BitHash.seed() ^ 0xffffdb60));
        startDate = "";
        endDate = "";
        days = defaultSpecialtyId;
        query = "";

        // From here on, every field is overwritten in writeToParcel's order. Strings may come back
        // null if null was written.
        specialtyName = in.readString();
        specialtyId = in.readString();
        location = in.readString();
        lat = in.readString();
        lng = in.readString();
        zip = in.readString();
        radius = in.readString();
        language = in.readString();
        languageId = in.readString();
        providerGender = in.readString();
        sortBy = in.readString();
        sortOrder = in.readString();
        page = in.readInt();
        limit = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        days = in.readString();
        // Only a stored byte of 1 restores true; any other byte gives false.
        loadMore = in.readByte() == 1;
        query = in.readString();
        isSearchBySpecialty = in.readByte() == 1;
        isSearchByDoc = in.readByte() == 1;
    }

    public String getSpecialtyName() {
        return specialtyName;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public String getSpecialtyId() {
        return specialtyId;
    }

    public void setSpecialtyId(String specialtyId) {
        this.specialtyId = specialtyId;
    }

    public String getZip() {
        return zip;
    }

    /**
     * Despite the parameter name, this sets zip and leaves location unchanged.
     */
    public void setZip(String location) {
        this.zip = location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getProviderGender() {
        return providerGender;
    }

    public void setProviderGender(String providerGender) {
        this.providerGender = providerGender;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setSearchBySpecialty(boolean isSearchBySpecialty) {
        this.isSearchBySpecialty = isSearchBySpecialty;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Overwrites lat, lng, zip and location together. location joins the city and the state
     * abbreviation with a separator computed at runtime. A null city or state appears as the text
     * "null", and a null argument throws NullPointerException.
     */
    public void setLocationParams(GeoDetail apptSearchParams) {
        lat = apptSearchParams.getLat();
        lng = apptSearchParams.getLng();
        location = apptSearchParams.getCity() + TextCipher.decode("", (short) (XorShiftRandom.seed() ^ 0xffff8528)) + apptSearchParams.getStateAbbr();
        zip = apptSearchParams.getZip();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(specialtyName);
        dest.writeString(specialtyId);
        dest.writeString(location);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(zip);
        dest.writeString(radius);
        dest.writeString(language);
        dest.writeString(languageId);
        dest.writeString(providerGender);
        dest.writeString(sortBy);
        dest.writeString(sortOrder);
        dest.writeInt(page);
        dest.writeString(limit);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(days);
        dest.writeByte((byte) (loadMore ? 1 : 0));
        dest.writeString(query);
        dest.writeByte((byte) (isSearchBySpecialty ? 1 : 0));
        dest.writeByte((byte) (isSearchByDoc ? 1 : 0));
    }

    /**
     * Android uses this to rebuild instances. createFromParcel delegates to the private
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<ApptSearchParams> CREATOR = new Creator<ApptSearchParams>() {
        @Override
        public ApptSearchParams createFromParcel(Parcel in) {
            return new ApptSearchParams(in);
        }

        @Override
        public ApptSearchParams[] newArray(int size) {
            return new ApptSearchParams[size];
        }
    };

    public boolean isLoadMore() {
        return loadMore;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public boolean isSearchBySpecialty() {
        return isSearchBySpecialty;
    }

    public boolean isSearchByDoc() {
        return isSearchByDoc;
    }

    public void setSearchByDoc(boolean searchByDoc) {
        isSearchByDoc = searchByDoc;
    }
}
