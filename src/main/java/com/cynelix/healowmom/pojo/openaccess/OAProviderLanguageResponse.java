/*
 * Pairs a status string with a list of provider languages tagged as the JSON name response. Each
 * language is a nested OAProviderLanguage with a numeric id and a name. Its toString returns the
 * name, so the item shows as its name wherever objects are rendered by their string form.
 */
package com.cynelix.healowmom.pojo.openaccess;

import java.util.List;

import unnamed.JsonName;

public class OAProviderLanguageResponse
{
    public String status;
    @JsonName("response")
    public List<OAProviderLanguage> providerLanguages;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public List<OAProviderLanguage> getProviderLanguages()
    {
        return providerLanguages;
    }

    public void setProviderLanguages(List<OAProviderLanguage> providerLanguages)
    {
        this.providerLanguages = providerLanguages;
    }


    public static class OAProviderLanguage
    {
        /**
         * A primitive int, so it reads as 0 when never set.
         */
        public int id;
        public String name;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns null when name is unset, instead of a default object description.
            return name;
        }
    }
}
