/*
 * Holds the link to the next page of results and, when read, moves the link's base onto the base
 * of the server URL from Global, so paging follows the configured server.
 */
package com.cynelix.healowmom.pojo.practices;

import com.cynelix.healowmom.utilities.Global;

import unnamed.UrlUtils;
import unnamed.UrlVersionUtils;

import app.integrity.Entropy;

public class Paging {
    public String next;

    public String getNext() {
        // Points the next-page link at the configured server.
        if (UrlVersionUtils.isTrustedHost(next)) {
            String baseUrl = UrlUtils.getBaseUrl(Global.getHealowServerUrl());
            String matchUrl = UrlUtils.getBaseUrl(next);
            // Bases that differ only in letter case count as equal and leave the link untouched.
            if (!baseUrl.equalsIgnoreCase(matchUrl)) {
                // String.replace swaps every literal occurrence of the old base and the result is
                // stored, so the getter changes the field and later reads find the bases equal.
                this.next = next.replace(matchUrl, baseUrl);
            }
        }
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    // Routes an indexed call to the matching accessor.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                // Code 1 goes through getNext and may rewrite the field; code 2 sets it directly
                // without any rewrite.
                return getNext();
            case 2:
                next = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
