/*
 * Holds one practice's contact and location details, builds a one-line address from its non-blank
 * parts, exposes some fields as a label-to-value map for display, and carries every field through
 * an Android Parcel. getFullAddress builds its text once and keeps it in fullAddress.
 * setFullAddress can replace that text, and the Parcel round trip carries it along. writeToParcel
 * and readFromParcel must handle the fields in the same order, because a Parcel stores values by
 * position and not by name.
 */
package com.cynelix.healowmom.pojo.practices;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.ViewableData;

import integrity.CharCodec;
import integrity.CharCursor;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.SeedBank;
import integrity.SeedPool;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;

public class Practice implements ViewableData, Parcelable
{
    public String address;
    public String address2;
    public int apu_id;
    public String city;
    public String email;
    public String fax;
    public String name;
    public String phone;
    public String portal_url;
    public String state;
    public String zip;
    public float distance;
    /**
     * Cache for getFullAddress, where null means not built yet. The address, city, state and zip
     * setters do not clear it, so a built value stays after those fields change.
     */
    public String fullAddress = null;

    /**
     * Leaves fullAddress null, so the first getFullAddress call builds it from these arguments.
     */
    public Practice(String address, String address2, int apu_id, String city, String email,
        String fax, String name, String phone, String portal_url, String state, String zip,
        float distance)
    {
        this.address = address;
        this.address2 = address2;
        this.apu_id = apu_id;
        this.city = city;
        this.email = email;
        this.fax = fax;
        this.name = name;
        this.phone = phone;
        this.portal_url = portal_url;
        this.state = state;
        this.zip = zip;
        this.distance = distance;
    }

    /**
     * True only for a non-null string with at least one character, so a string of spaces counts as
     * present. The boxed Boolean is unboxed in each if test of getFullAddress.
     */
    public static Boolean checkNotNullAndBlank(String s)
    {
        return s != null && !"".equals(s);
    }

    public float getDistance()
    {
        return distance;
    }

    public void setDistance(float distance)
    {
        this.distance = distance;
    }

    public String getAddress()
    {
        return address;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public String getAddress2()
    {
        return address2;
    }

    public void setAddress2(String address2)
    {
        this.address2 = address2;
    }

    public String getFullAddress()
    {
        // Builds only on the first call or after the cache is set back to null. Later calls return
        // the stored string.
        if (this.fullAddress == null)
        {
            StringBuilder fullAddress = new StringBuilder("");

            // The first line of the address is appended bare, and each later part gets a prefix in
            // front of it.
            if (checkNotNullAndBlank(this.address))
            {
                fullAddress.append(this.address);
            }

            boolean add2Bl = checkNotNullAndBlank(this.address2);

            // Decode the text placed before each following part
            short separatorKey = (short) (SeedSource.seed() ^ 0x334c);
            // Sized by the literal's char count. Surrogate pairs yield fewer code points than
            // chars, so the String is built with separatorIndex as its count, not the array
            // length.
            int[] separatorCodes = new int["".length()];
            CharCursor separatorCursor = new CharCursor("");
            int separatorIndex = 0;
            while (separatorCursor.hasNext())
            {
                int codePoint = separatorCursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                separatorCodes[separatorIndex] = codec.fromValue(value - (table[separatorIndex % table.length] ^ separatorKey + separatorIndex));
                separatorIndex++;
            }
            String separator = new String(separatorCodes, 0, separatorIndex);

            // The same separator goes before address2, city and state, and only non-blank parts
            // are added.
            if (add2Bl)
            {
                fullAddress.append(separator + this.address2);
            }

            if (checkNotNullAndBlank(this.city))
            {
                fullAddress.append(separator + this.city);
            }

            if (checkNotNullAndBlank(this.state))
            {
                fullAddress.append(separator + this.state);
            }

            if (checkNotNullAndBlank(this.zip))
            {
                // Decode the text placed before the zip
                short zipKey = (short) (Entropy.seed() ^ 0x2ec8);
                short zipStep = (short) (Entropy.seed() ^ 0x3da6);
                int[] zipCodes = new int["".length()];
                CharCursor zipCursor = new CharCursor("");
                int zipIndex = 0;
                while (zipCursor.hasNext())
                {
                    int codePoint = zipCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    zipCodes[zipIndex] = codec.fromValue(codec.toValue(codePoint) - (zipIndex * zipStep ^ zipKey));
                    zipIndex++;
                }
                String zipPrefix = new String(zipCodes, 0, zipIndex);
                fullAddress.append(zipPrefix + this.zip);
            }
            // When address is blank, the text starts with the first added part's prefix. If that
            // text begins with a comma, only that one character is removed, so anything after it
            // stays.
            if (fullAddress.length() > 0 && fullAddress.charAt(0) == ',')
                fullAddress.deleteCharAt(0);

            // A practice with every part blank caches an empty string. That value is not null, so
            // later calls do not rebuild it.
            this.fullAddress = fullAddress.toString();
        }
        return this.fullAddress;
    }

    /**
     * Replaces the cached text. Passing null makes the next getFullAddress call rebuild it from
     * the fields.
     */
    public void setFullAddress(String fullAddress)
    {
        this.fullAddress = fullAddress;
    }

    public int getApu_id()
    {
        return apu_id;
    }

    public void setApu_id(int apu_id)
    {
        this.apu_id = apu_id;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getFax()
    {
        return fax;
    }

    public void setFax(String fax)
    {
        this.fax = fax;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public String getPortal_url()
    {
        return portal_url;
    }

    public void setPortal_url(String portal_url)
    {
        this.portal_url = portal_url;
    }

    public String getState()
    {
        return state;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public String getZip()
    {
        return zip;
    }

    public void setZip(String zip)
    {
        this.zip = zip;
    }

    /**
     * Returns a new HashMap on each call. Its keys are labels decoded from literals at run time.
     * apu_id and distance become strings through concatenation, while name, address, city and
     * state go in as they are and may be null, which HashMap allows. If two decoded labels were
     * equal, the later put would overwrite the earlier entry.
     */
    @Override
    public Map<String, String> getViewableData()
    {
        Map<String, String> data = new HashMap<>();
        data.put(StringDecoder.decode("", (short) (Entropy.seed() ^ 0x6619)), this.apu_id + "");

        // This label's decode adds twice nameKey plus the index to each value. Index 1, for
        // example, adds 2 * nameKey + 1.
        short nameKey = (short) (SeedStore.seed() ^ 0xffff9edc);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext())
        {
            int codePoint = nameCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            nameCodes[nameIndex] = codec.fromValue(nameKey + nameKey + nameIndex + codec.toValue(codePoint));
            nameIndex++;
        }
        data.put(new String(nameCodes, 0, nameIndex), this.name);

        data.put(StringDecoder.decode("", (short) (SeedSource.seed() ^ 0x424b), (short) (SeedSource.seed() ^ 0x5721)), this.address);

        // Each value gets (cityIndex * cityStep) ^ cityKey added, with the product computed before
        // the XOR.
        short cityKey = (short) (SeedStore.seed() ^ 0xffffca01);
        short cityStep = (short) (SeedStore.seed() ^ 0xffffa23c);
        int[] cityCodes = new int["".length()];
        CharCursor cityCursor = new CharCursor("");
        int cityIndex = 0;
        while (cityCursor.hasNext())
        {
            int codePoint = cityCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            cityCodes[cityIndex] = codec.fromValue((cityIndex * cityStep ^ cityKey) + codec.toValue(codePoint));
            cityIndex++;
        }
        data.put(new String(cityCodes, 0, cityIndex), this.city);

        // Each value loses stateKey plus its index, and stateOffset is then added back.
        short stateKey = (short) (SeedBank.seed() ^ 0xfffff21f);
        short stateOffset = (short) (SeedBank.seed() ^ 0xffffe38e);
        int[] stateCodes = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateIndex = 0;
        while (stateCursor.hasNext())
        {
            int codePoint = stateCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            stateCodes[stateIndex] = codec.fromValue(codec.toValue(codePoint) - (stateKey + stateIndex) + stateOffset);
            stateIndex++;
        }
        data.put(new String(stateCodes, 0, stateIndex), this.state);

        // Position i subtracts table[i % table.length] ^ (i * distanceStep + distanceKey), since *
        // and + bind before ^.
        short distanceKey = (short) (SeedPool.seed() ^ 0x48de);
        short distanceStep = (short) (SeedPool.seed() ^ 0x758a);
        int[] distanceCodes = new int["".length()];
        CharCursor distanceCursor = new CharCursor("");
        int distanceIndex = 0;
        while (distanceCursor.hasNext())
        {
            int codePoint = distanceCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.VALUES;
            distanceCodes[distanceIndex] = codec.fromValue(value - (table[distanceIndex % table.length] ^ distanceIndex * distanceStep + distanceKey));
            distanceIndex++;
        }
        // Float concatenation gives Java's float text, so 2.5f becomes "2.5".
        data.put(new String(distanceCodes, 0, distanceIndex), this.distance + "");
        return data;
    }

    /**
     * Leaves every String and fullAddress null and the numbers at zero.
     */
    public Practice()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0, so no special contents such as file descriptors are declared for this Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order must match readFromParcel exactly. fullAddress is written too, so a built
        // address, or null, survives the round trip.
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeInt(apu_id);
        dest.writeString(city);
        dest.writeString(email);
        dest.writeString(fax);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(portal_url);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeFloat(distance);
        dest.writeString(fullAddress);
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Practice> CREATOR = new Parcelable.Creator<Practice>()
    {
        public Practice createFromParcel(Parcel source)
        {
            return new Practice(source);
        }

        public Practice[] newArray(int size)
        {
            return new Practice[size];
        }
    };

    /**
     * Reads in the same order writeToParcel wrote. Moving one read, such as readInt, would shift
     * every later field onto the wrong value.
     */
    private void readFromParcel(Parcel source)
    {
        address = source.readString();
        address2 = source.readString();
        apu_id = source.readInt();
        city = source.readString();
        email = source.readString();
        fax = source.readString();
        name = source.readString();
        phone = source.readString();
        portal_url = source.readString();
        state = source.readString();
        zip = source.readString();
        distance = source.readFloat();
        fullAddress = source.readString();
    }

    public Practice(Parcel source)
    {
        readFromParcel(source);
    }
}
