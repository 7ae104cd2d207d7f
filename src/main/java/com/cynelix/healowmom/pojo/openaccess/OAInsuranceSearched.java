/*
 * Describes one insurance search hit: insurer id and name, plan id and plan name, all strings
 * tagged with snake_case JSON names. It is Parcelable: writeToParcel and the private Parcel
 * constructor move the four strings in the same order. The public no-argument constructor lets
 * code build an empty instance and fill it through the setters.
 */
package com.cynelix.healowmom.pojo.openaccess;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JsonName;

public class OAInsuranceSearched implements Parcelable
{

    @JsonName("ins_id")
    public String insId;

    @JsonName("ins_name")
    public String insName;

    @JsonName("ins_plan_id")
    public String insPlanId;

    @JsonName("ins_plan")
    public String insPlan;


    public String getInsId()
    {
        return insId;
    }

    public void setInsId(String insId)
    {
        this.insId = insId;
    }

    public String getInsName()
    {
        return insName;
    }

    public void setInsName(String insName)
    {
        this.insName = insName;
    }

    public String getInsPlanId()
    {
        return insPlanId;
    }

    public void setInsPlanId(String insPlanId)
    {
        this.insPlanId = insPlanId;
    }

    public String getInsPlan()
    {
        return insPlan;
    }

    public void setInsPlan(String insPlan)
    {
        this.insPlan = insPlan;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order is insId, insName, insPlanId, insPlan, and the private constructor reads them
        // back in exactly this order.
        dest.writeString(insId);
        dest.writeString(insName);
        dest.writeString(insPlanId);
        dest.writeString(insPlan);
    }

    public static final Creator<OAInsuranceSearched> CREATOR = new Creator<OAInsuranceSearched>()
    {
        @Override
        public OAInsuranceSearched createFromParcel(Parcel source)
        {
            return new OAInsuranceSearched(source);
        }

        @Override
        public OAInsuranceSearched[] newArray(int size)
        {
            return new OAInsuranceSearched[size];
        }
    };

    /**
     * Reads back into the same four fields in the same order they were written.
     */
    private OAInsuranceSearched(Parcel in)
    {
        insId = in.readString();
        insName = in.readString();
        insPlanId = in.readString();
        insPlan = in.readString();
    }

    /**
     * Leaves every field null. Since the Parcel constructor is private, this is the only
     * constructor other code can call directly.
     */
    public OAInsuranceSearched()
    {

    }
}
