/*
 * Holds the default settings for one message category: its name, default message text, staff id
 * and an int drawable value. Each is exposed through a plain getter and setter with no checks.
 */
package com.cynelix.healowmom.pojo.settings;

public class MessageDefault {

    public String msgCategoryName;
    public String DefaultMessage;
    public String StaffId;
    /**
     * An int rather than a string like the other fields, so it reads as 0 when never set.
     */
    public int messageDrawable;

    public int getMessageDrawable() {
        return messageDrawable;
    }

    public void setMessageDrawable(int messageDrawable) {
        this.messageDrawable = messageDrawable;
    }

    public String getDefaultMessage() {
        return DefaultMessage;
    }

    public void setDefaultMessage(String defaultMessage) {
        DefaultMessage = defaultMessage;
    }

    public String getStaffId() {
        return StaffId;
    }

    public void setStaffId(String staffId) {
        StaffId = staffId;
    }

    public String getMsgCategoryName() {
        return msgCategoryName;
    }

    public void setMsgCategoryName(String msgCategoryName) {
        this.msgCategoryName = msgCategoryName;
    }
}
