/*
 * Holds one practice from a search result, with its address, coordinates, distance, and the
 * facilities and providers that matched. Each of the three list getters replaces a null list with
 * a new empty ArrayList and stores it. Callers can then iterate without a null check, and later
 * calls return that same list until a setter replaces it.
 */
package com.cynelix.healowmom.pojo.practices;

import java.util.ArrayList;
import java.util.List;

public class Practices
{
    public Address address;
    public List<AllFacilities> all_facilities;
    public int apu_id;
    public float distance;
    public double latitude;
    public double longitude;
    public List<MatchedFacilities> matched_facilities;
    public List<String> matched_providers;
    public String name;
    public  String portal_url;
    /**
     * Marked transient, so Java serialization skips it. It starts false until
     * setAllFacilitiesLocated changes it.
     */
    public transient boolean allFacilitiesLocated;

    public boolean isAllFacilitiesLocated()
    {
        return allFacilitiesLocated;
    }

    public void setAllFacilitiesLocated(boolean allFacilitiesLocated)
    {
        this.allFacilitiesLocated = allFacilitiesLocated;
    }

    public String getPortal_url()
    {
        return portal_url;
    }

    public void setPortal_url(String portal_url)
    {
        this.portal_url = portal_url;
    }

    public Address getAddress()
    {
        return address;
    }

    public void setAddress(Address address)
    {
        this.address = address;
    }

    public List<AllFacilities> getAll_facilities()
    {
        // Fills a null list on demand. Calling setAll_facilities(null) means the next get creates
        // a fresh empty list, so earlier additions are lost.
        if(all_facilities == null)
            all_facilities = new ArrayList<>(0);
        return all_facilities;
    }

    public void setAll_facilities(List<AllFacilities> all_facilities)
    {
        this.all_facilities = all_facilities;
    }

    public int getApu_id()
    {
        return apu_id;
    }

    public void setApu_id(int apu_id)
    {
        this.apu_id = apu_id;
    }

    public float getDistance()
    {
        return distance;
    }

    public void setDistance(float distance)
    {
        this.distance = distance;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }

    public List<MatchedFacilities> getMatched_facilities()
    {
        // Same rule as getAll_facilities: an empty list is created and kept when the field is
        // null.
        if(matched_facilities == null)
            matched_facilities = new ArrayList<>(0);
        return matched_facilities;
    }

    public void setMatched_facilities(List<MatchedFacilities> matched_facilities)
    {
        this.matched_facilities = matched_facilities;
    }

    public List<String> getMatched_providers()
    {
        // Matched providers are plain strings, and a null list becomes an empty one that is stored
        // for later calls.
        if(matched_providers == null)
            matched_providers = new ArrayList<>(0);
        return matched_providers;
    }

    public void setMatched_providers(List<String> matched_providers)
    {
        this.matched_providers = matched_providers;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
