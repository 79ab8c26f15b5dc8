/*
 * Mutable holder for a message's recipients, sender and subject, all three of which the mail
 * sender reads when it builds a message.
 */
package com.quavatro.supermon.integration.datamodel;

public class Email {

    /**
     * Holds several recipients; the sender passes the whole array to the message and, when sending
     * fails, joins it with commas for the log.
     */
    private String[] to;
    private String from;
    private String subject;

    public String[] getTo() {
        return to;
    }

    public void setTo(String[] to) {
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
