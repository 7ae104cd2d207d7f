/*
 * Holds a paging link and rewrites its next URL onto the portal URL when it is read. The getter
 * and setters go through one switch keyed by a selector reduced modulo 0x5eca1f1a XOR
 * Entropy.key().
 */
package com.cynelix.healowmom.pojo.messages;

import unnamed.UrlNormalizer;
import unnamed.UrlVersionUtils;

import app.integrity.Entropy;

public class Paging {

    public String portalUrl;

    public String next;


    public String getNext() {
        return (String) accessPagingFields(28213);
    }

    public void setNext(String next) {
        accessPagingFields(141062, next);
    }

    public void setPortalUrl(String portalUrl) {
        accessPagingFields(192785, portalUrl);
    }

    private Object accessPagingFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                // Rewrites only when UrlVersionUtils accepts both hosts and the normalized forms
                // differ ignoring case. It then replaces the normalized next text inside next and
                // stores the result in the field, so portalUrl must be set before next is read.
                if (UrlVersionUtils.isTrustedHost(portalUrl) && UrlVersionUtils.isTrustedHost(this.next)) {
                    String normalizedPortal = UrlNormalizer.normalize(portalUrl);
                    String normalizedNext = UrlNormalizer.normalize(this.next);
                    if (normalizedPortal != null && !normalizedPortal.equalsIgnoreCase(normalizedNext)) {
                        this.next = this.next.replace(normalizedNext, normalizedPortal);
                    }
                }
                return this.next;
            case 2:
                next = (String) params[0];
                return null;
            case 3:
                portalUrl = (String) params[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int variant, Object... params) {
        return accessPagingFields(variant, params);
    }
}
