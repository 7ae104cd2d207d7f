/*
 * Holds the previous and next page URLs. When UrlVersionUtils.isTrustedHost accepts the next URL,
 * getNext swaps that URL's domain for the one taken from Global.getHealowServerUrl before
 * returning it.
 */
package com.cynelix.healowmom.mom.pojo.common;

import com.cynelix.healowmom.utilities.Global;

import unnamed.UrlDomainUtils;
import unnamed.UrlVersionUtils;

public class Paging {
    public String previous;
    public String next;

    // Moves the next-page URL onto the domain of the current server
    public String getNext() {
        if(UrlVersionUtils.isTrustedHost(next)){
            String domainCurrent=UrlDomainUtils.getDomain(Global.getHealowServerUrl());
            String domainresponseUrl=UrlDomainUtils.getDomain(next);
            // Domains are compared ignoring case, so a difference in letter case alone leaves the
            // URL unchanged.
            if(!domainCurrent.equalsIgnoreCase(domainresponseUrl)){
                // The rewritten value is stored back into next, so later calls and direct field
                // reads see it, and a repeat call finds the domains already equal.
                next = next.replace(domainresponseUrl,domainCurrent);
            }
        }
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }
}
