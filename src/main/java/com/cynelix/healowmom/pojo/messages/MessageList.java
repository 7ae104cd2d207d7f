/*
 * Groups one page of Message objects with the Paging object that describes the page, both held in
 * public fields with plain accessors.
 */
package com.cynelix.healowmom.pojo.messages;

import java.util.List;

public class MessageList {
    public List<Message> messages;
    public Paging paging;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }
}
