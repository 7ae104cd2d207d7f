/*
 * Holds one inbox message, with its addresses, dates and bodies, plus an optional encounter.
 * Sorting a list of these with the Comparable methods puts the newest date_received first.
 */
package com.cynelix.healowmom.pojo.messages;

import java.util.Date;

import unnamed.DateUtils;

import integrity.StringDecoder;
import app.integrity.TwisterRandom;

/**
 * Raw Comparable, so the Object overload below forwards to the typed compareTo.
 */
public class Message implements Comparable {
    public boolean allow_reply;
    /**
     * Dates are kept as strings and only parsed when messages are compared.
     */
    public String date_received, html_body, subject, body, date_read, date_sent, from_name, to_name;
    public int msg_id, from_id, to_id, priority, type;

    /**
     * encounter_id and encounter_details are read and written through the getEcheckin and
     * setEcheckin accessors below.
     */
    public int encounter_id;
    public EcheckinDetails encounter_details;


    public boolean getAllow_reply() {
        return allow_reply;
    }

    public void setAllow_reply(boolean allow_reply) {
        this.allow_reply = allow_reply;
    }

    public String getDate_received() {
        return date_received;
    }

    public void setDate_received(String date_received) {
        this.date_received = date_received;
    }


    public String getHtml_body() {
        return html_body;
    }

    public void setHtml_body(String html_body) {
        this.html_body = html_body;
    }

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDate_read() {
        return date_read;
    }

    public void setDate_read(String date_read) {
        this.date_read = date_read;
    }

    public String getDate_sent() {
        return date_sent;
    }

    public void setDate_sent(String date_sent) {
        this.date_sent = date_sent;
    }

    public int getFrom_id() {
        return from_id;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * The accessor names differ from the fields they back, so look up by field name when tracing
     * these.
     */
    public EcheckinDetails getEcheckin_details() {
        return encounter_details;
    }

    public void setEcheckin_details(EcheckinDetails echeckin_details) {
        this.encounter_details = echeckin_details;
    }

    public int getEcheckin_encounterid() {
        return encounter_id;
    }

    public void setEcheckin_encounterid(int echeckin_encounterid) {
        this.encounter_id = echeckin_encounterid;
    }

    @Override
    public int compareTo(Object o) {
        // Casts to Message, so comparing against any other type throws ClassCastException.
        return compareTo((Message) o);
    }

    // Newest received message sorts first
    public int compareTo(Message message) {

        // The pattern is rebuilt on every comparison, and it is used for both messages.
        String format = StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x2f34), (short) (TwisterRandom.getSeed() ^ 0x7310));
        // The other message's date is parsed first, which reverses the natural order.
        Date date1 = DateUtils.parseAnyFormat(message.date_received, format);
        Date date2 = DateUtils.parseAnyFormat(date_received, format);
        // Suppose this message was received later. Then date1 is earlier and the result is
        // negative, so this message sorts ahead of the other.
        return date1.compareTo(date2);

    }
}
