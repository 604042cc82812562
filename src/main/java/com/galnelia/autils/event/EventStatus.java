/*
 * Integer status codes, of which only failure is negative.
 */
package com.galnelia.autils.event;

public class EventStatus {

    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int COMPLETE = 1;
    public static final int PROGRESS = 2;

}
