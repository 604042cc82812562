/*
 * Mutable holder for an event id, an integer status and optional data; the two-argument
 * constructor leaves the data null.
 */
package com.galnelia.autils.event;

/**
 * 事件消息
 */
public class EventMessage {

    public int eventId;
    public int status;
    public Object data;

    public EventMessage() {
    }

    public EventMessage(int eventId, int status){
        this.eventId = eventId;
        this.status = status;
        this.data = null;
    }

    public EventMessage(int eventId, int status, Object data) {
        this.eventId = eventId;
        this.status = status;
        this.data = data;
    }

}
