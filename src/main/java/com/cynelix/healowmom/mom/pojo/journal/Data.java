/*
 * Models a paged journal listing: limit and start strings, a Paging object and a list of
 * JournalEntries. Every getter, every setter and the public dispatch pass an int code into one
 * private switch, which reads or assigns a field based on the code's remainder.
 */
package com.cynelix.healowmom.mom.pojo.journal;

import com.cynelix.healowmom.mom.pojo.common.Paging;

import java.util.ArrayList;

import app.integrity.Entropy;

public class Data {
  public String limit;
  public Paging paging;
  public ArrayList<JournalEntries> journal_entries;
  public String start;

  private Object accessFields(int switchingValue, Object... params)
  {
    // Remainders 1 to 4 read a field and 5 to 7 cast and assign params[0]; journal_entries has a
    // read case but no write case, so it is filled only by direct field access.
    switch(switchingValue % (0x5eca1f1a ^ Entropy.lazyHash()))
    {
      case 1:
        return this.journal_entries;
      case 2:
        return this.limit;
      case 3:
        return this.paging;
      case 4:
        return this.start;
      case 5:
        this.limit = (String) params[0];
        return null;
      case 6:
        this.paging =  (Paging) params[0];
        return null;
      case 7:
        this.start = (String) params[0];
        return null;
    }
    return null;
  }

  public Object dispatch(int switchingValue, Object... params) {
    return accessFields(switchingValue, params);
  }

  public void setLimit(final String limit) {
    accessFields(117555,limit);
  }

  public void setPaging(final Paging paging) {
    accessFields(70536,paging);
  }
  public void setStart(final String start) {
    accessFields(2358,start);
  }
  public Paging getPaging() {
    return (Paging)accessFields(183381);
  }
  public String getLimit() {
    return (String)accessFields(94042);
  }
  public String getStart() {
    return (String)accessFields(9408);
  }
  public ArrayList<JournalEntries> getJournal_entries() {
    return (ArrayList)accessFields(101094);
  }
}
