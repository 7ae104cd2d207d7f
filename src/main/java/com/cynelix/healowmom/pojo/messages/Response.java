/*
 * Carries the counts and messages lists of a portal reply. Accessors go through one switch keyed
 * by a selector reduced modulo 0x5eca1f1a XOR Entropy.key() and return the stored list references
 * unchanged, or null for an unmatched selector.
 */
package com.cynelix.healowmom.pojo.messages;

import java.util.List;

import app.integrity.Entropy;

public class Response {

    public List<Counts> counts;

    public List<Messages> messages;

    public List<Counts> getCounts() {
        return (List<Counts>) accessResponseFields(157518);
    }

    public void setCounts(List<Counts> counts) {
        accessResponseFields(56427, counts);
    }

    public List<Messages> getMessages() {
        return (List<Messages>) accessResponseFields(230400);
    }

    public void setMessages(List<Messages> messages) {
        accessResponseFields(84640, messages);
    }

    private Object accessResponseFields(int variant, Object... params) {
        switch (variant % (0x5eca1f1a ^ Entropy.key())) {
            case 1:
                return counts;
            case 2:
                return messages;
            case 3:
                // These list casts are unchecked, so a list with other element types is accepted
                // here and fails only later, when an element is read as Counts or Messages.
                this.counts = (List<Counts>) params[0];
                return null;
            case 4:
                this.messages = (List<Messages>) params[0];
                return null;
        }
        return null;
    }

    public Object dispatch(int variant, Object... params) {
        return accessResponseFields(variant, params);
    }
}
