/*
 * Carries one chat history entry as three strings for the message, its time and its type. Its
 * getters and setters route every access through one selector switch instead of touching the
 * fields directly.
 */
package com.cynelix.healowmom.pojo.televisitchat;

import app.integrity.Entropy;

public class TelevisitChatHistory {

    public String chatMessage;
    public String chatTime;
    public String chatType;

    public String getChatMessage() {
        return (String) accessFields(173975);
    }

    public void setChatMessage(String chatMessage) {
        accessFields(18812, chatMessage);
    }

    public String getChatTime() {
        return (String) accessFields(11757);
    }

    public void setChatTime(String chatTime) {
        accessFields(110502, chatTime);
    }

    public String getChatType() {
        return (String) accessFields(86990);
    }

    public void setChatType(String chatType) {
        accessFields(51728, chatType);
    }

    /**
     * Exposes the same switch to callers with a selector of their own.
     */
    public Object dispatch(int selector, Object... args) {
        return accessFields(selector, args);
    }

    // The selector is reduced by a runtime modulus to pick the field read or write.
    private Object accessFields(int selector, Object... args) {
        // Cases 1 to 3 return a field and 4 to 6 store args[0] as a String and return null; any
        // other remainder returns null.
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return chatMessage;
            case 2:
                return chatTime;
            case 3:
                return chatType;
            case 4:
                chatMessage = (String) args[0];
                return null;
            case 5:
                chatTime = (String) args[0];
                return null;
            case 6:
                chatType = (String) args[0];
                return null;
        }

        return null;
    }
}
