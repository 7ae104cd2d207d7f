/*
 * Holds a single unread-message count with a plain getter and setter.
 */
package com.cynelix.healowmom.pojo.messages;

public class Counts {
    public int unread;

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
