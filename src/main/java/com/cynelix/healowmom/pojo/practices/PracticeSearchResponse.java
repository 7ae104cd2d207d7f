/*
 * Holds one page of practice search results: the paging details and the list of practices, both
 * null until they are set.
 */
package com.cynelix.healowmom.pojo.practices;

import java.util.List;

public class PracticeSearchResponse
{
    public Paging paging;
    public List<Practices> practices;

    public Paging getPaging()
    {
        return paging;
    }

    public void setPaging(Paging paging)
    {
        this.paging = paging;
    }

    public List<Practices> getPractices()
    {
        return practices;
    }

    public void setPractices(List<Practices> practices)
    {
        this.practices = practices;
    }
}
