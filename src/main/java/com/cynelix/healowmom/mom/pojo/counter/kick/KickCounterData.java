/*
 * Groups one page of kick-counter events with the limit, start and Paging values that describe the
 * page. The four fields are reached only through invoke. invoke maps each accessor's constant
 * code, taken modulo an Entropy-derived divisor, to one of eight cases.
 */
package com.cynelix.healowmom.mom.pojo.counter.kick;

import com.cynelix.healowmom.mom.pojo.common.Paging;

import java.util.List;

import app.integrity.Entropy;

public class KickCounterData {


    public List<KickCounterEvent> kicks;
    public String limit;
    public Paging paging;
    public String start;
    // accessors are routed through a key-dependent switch
    private Object invoke(int code, Object... args) {
  Object result = null;

        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: result = this.kicks; break;
      case 2: result = this.limit; break;
      case 3: result = this.paging; break;
      case 4: result = this.start; break;
      // The cast to a generic List is unchecked at runtime. A list holding other element types is
      // stored without error and fails only when an element is read as a KickCounterEvent.
      case 5: this.kicks = (java.util.List<com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEvent>) args[0]; break;
      case 6: this.limit = (java.lang.String) args[0]; break;
      case 7: this.paging = (Paging) args[0]; break;
      case 8: this.start = (java.lang.String) args[0]; break;
    }

  return result;
  }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    // Getter Methods

    public List<KickCounterEvent> getKicks() {
        // Also an unchecked cast, so a null result or a mistyped list passes through here
        // unchanged.
        return (List<KickCounterEvent>) invoke(49372);
    }

    public String getLimit() {
        return (String) invoke(216294);
    }

    public Paging getPaging() {
        return (Paging) invoke(230401);
    }

    public String getStart() {
        return (String) invoke(169276);
    }

    // Setter Methods

    public void setKicks(List<KickCounterEvent> kicks) {
        invoke(91694, kicks);
    }

    public void setLimit(String limit) {
        invoke(162225, limit);
    }

    public void setPaging(Paging paging) {
        invoke(77590, paging);
    }

    public void setStart(String start) {
        invoke(223353, start);
    }
}
