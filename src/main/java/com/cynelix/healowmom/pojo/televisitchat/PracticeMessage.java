/*
 * Holds one practice message: its id, text, time string and read flag, reached either through the
 * public fields or through accessors that all funnel into one selector switch. Each accessor
 * passes a fixed number. The remainder of that number against a value built at run time from
 * Entropy.lazyHash() picks which field is read or written. So the field touched is set by that
 * remainder, not by the accessor's name.
 */
package com.cynelix.healowmom.pojo.televisitchat;

import app.integrity.Entropy;

public class PracticeMessage {

    public String msgId;
    public String message;
    public String messageTime;
    public boolean isRead;

    /**
     * isRead is not set here, so it starts false.
     */
    public PracticeMessage(final String msgId, final String message, final String messageTime) {
        this.msgId = msgId;
        this.message = message;
        this.messageTime = messageTime;
    }

    public String getMsgId() {
        return (String) accessFields(181030);
    }

    public void setMsgId(String msgId) {
        accessFields(148120, msgId);
    }

    public String getMessage() {
        return (String) accessFields(91690);
    }

    public void setMessage(String message) {
        accessFields(23515, message);
    }

    public String getMessageTime() {
        return (String) accessFields(79936);
    }

    public void setMessageTime(String messageTime) {
        accessFields(124609, messageTime);
    }

    public boolean isRead() {
        return (boolean) accessFields(65832);
    }

    public void setRead(boolean isRead) {
        accessFields(211598, isRead);
    }

    /**
     * Passes any caller-chosen selector straight to the switch, so outside code can reach every
     * case.
     */
    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // If the XOR yields zero the modulo throws ArithmeticException; a remainder matching no
        // case returns null, which isRead cannot unbox to boolean.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return message;
            case 2:
                return messageTime;
            case 3:
                return msgId;
            case 4:
                return isRead;
            case 5:
                message = (String) args[0];
                return null;
            case 6:
                messageTime = (String) args[0];
                return null;
            case 7:
                msgId = (String) args[0];
                return null;
            case 8:
                isRead = (boolean) args[0];
                return null;
        }

        return null;
    }
}
