/*
 * Holds one facility entry (ids, name, address parts, distance, appointment date and a calendar)
 * and lets it travel between Android components as a Parcelable. getFullAddress builds a display
 * address from the separate parts on first call and caches it in fullAddress, so the parts must be
 * set before that first call. writeToParcel and the private Parcel constructor form a pair that
 * must keep the same field order and types. checkNotNullAndBlank is the presence test the address
 * builder uses for every part.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import unnamed.JsonName;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class FacilityDetails implements Parcelable
{
    @JsonName("apu_id")
    public Integer apuId;
    @JsonName("fac_id")
    public Integer facId;
    public String name;
    public String address1;


    public String address2;

    public String city;
    public String state;
    public String zip;
    public Double distance;
    /**
     * Cache for getFullAddress. Once it is non-null it is returned as is, so later changes to the
     * address parts do not show up unless this is reset to null.
     */
    public String fullAddress;
    @JsonName("appt_date")
    public String apptDate;
    public Calendar Facilitycalendar;

    /**
     * Puts address1 and address2 on one line, then city, state and zip on a second line, skipping
     * any part that is null or empty. For address1 "A", city "C" and zip "Z" with the rest empty,
     * the result is "A\nC Z".
     */
    public String getFullAddress()
    {
        if (fullAddress == null)
        {
            StringBuilder fullAddressLocal = new StringBuilder("");
            if (checkNotNullAndBlank(address1))
            {
                fullAddressLocal.append(address1);
            }

            boolean addressTwoAvailable = false;
            if (checkNotNullAndBlank(address2))
            {
                addressTwoAvailable = true;
            }

            // separator between address parts, decoded at runtime
            short shift = (short) (Entropy.key() ^ 0x6bdd);
            int[] codes = new int["]R".length()];
            CharCursor cursor = new CharCursor("]R");
            int count = 0;
            while (cursor.hasNext())
            {
                int c = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(c);
                // CodeStrategy turns the code point into an offset and back, so the subtraction is
                // done on that offset rather than on the raw code point.
                codes[count] = strategy.fromOffset(strategy.toOffset(c) - (shift + shift + shift + count));
                count++;
            }
            // count equals the literal's length, because each loop pass fills exactly one slot.
            String separator = new String(codes, 0, count);

            if (addressTwoAvailable)
            {
                // The length check stops a separator from leading the text when address1 was
                // empty.
                if (fullAddressLocal.length() != 0)
                    fullAddressLocal.append(separator);
                fullAddressLocal.append(address2);
            }

            // The line break is added once, before whichever of city, state and zip comes first,
            // and only if the first line already has text.
            if (checkNotNullAndBlank(city) || checkNotNullAndBlank(state) || checkNotNullAndBlank(zip))
            {
                if (fullAddressLocal.length() != 0)
                    fullAddressLocal.append("\n");
            }

            if (checkNotNullAndBlank(city))
            {
                fullAddressLocal.append(city);
            }

            if (checkNotNullAndBlank(state))
            {
                // The separator is added whenever anything precedes state, even if that is only
                // the line break because city was empty.
                if (fullAddressLocal.length() != 0)
                    fullAddressLocal.append(separator);
                fullAddressLocal.append(state);
            }

            if (checkNotNullAndBlank(zip))
            {
                // Zip is joined with a plain space, not the separator.
                if (fullAddressLocal.length() != 0)
                    fullAddressLocal.append(" ");
                fullAddressLocal.append(zip);
            }

            // Only the first character is checked; if it is ',', that one character is removed.
            if (fullAddressLocal.length() > 0 && fullAddressLocal.charAt(0) == ',')
            {
                fullAddressLocal.deleteCharAt(0);
            }
            // Stored here so later calls skip the rebuild.
            fullAddress = fullAddressLocal.toString();
        }

        return fullAddress;
    }

    /**
     * True only for a non-null, non-empty string, so a string of spaces counts as present. The
     * result is a boxed Boolean that gets unboxed when used in a condition.
     */
    public static Boolean checkNotNullAndBlank(String value)
    {
        if (value != null && !"".equals(value))
        {
            return true;
        }
        else{
            return false;
        }
    }

    public Integer getApuId()
    {
        return apuId;
    }

    public void setApuId(Integer apuId)
    {
        this.apuId = apuId;
    }

    public Integer getFacId()
    {
        return facId;
    }

    public void setFacId(Integer facId)
    {
        this.facId = facId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getAddress1()
    {
        return address1;
    }

    public void setAddress1(String address1)
    {
        this.address1 = address1;
    }

    public String getAddress2()
    {
        return address2;
    }

    public void setAddress2(String address2)
    {
        this.address2 = address2;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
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

    public Double getDistance()
    {
        return distance;
    }

    public void setDistance(Double distance)
    {
        this.distance = distance;
    }

    public String getApptDate()
    {
        return apptDate;
    }

    public void setApptDate(String apptDate)
    {
        this.apptDate = apptDate;
    }

    public Calendar getFacilitycalendar()
    {
        return Facilitycalendar;
    }

    public void setFacilitycalendar(Calendar facilitycalendar)
    {
        Facilitycalendar = facilitycalendar;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes nine fields in a fixed order, with apuId, facId and distance written as
        // primitives; the private constructor must read them back in this same order.
        dest.writeInt(apuId);
        dest.writeInt(facId);
        dest.writeString(name);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeDouble(distance);
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<FacilityDetails> CREATOR = new Creator<FacilityDetails>()
    {
        @Override
        public FacilityDetails createFromParcel(Parcel source)
        {
            return new FacilityDetails(source);
        }

        @Override
        public FacilityDetails[] newArray(int size)
        {
            return new FacilityDetails[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; any field not written there keeps its
     * default of null.
     */
    private FacilityDetails(Parcel in)
    {
        apuId = in.readInt();
        facId = in.readInt();
        name = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        distance = in.readDouble();
    }
}
