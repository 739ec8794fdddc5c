// Stand-in for the Criteo events SDK's com.criteo.events.Event (not served):
// base of all events; carries the event time and optional start/end dates.
package com.criteo.events;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.GregorianCalendar;

public abstract class Event {
    private final long timestamp;
    private GregorianCalendar startDate;
    private GregorianCalendar endDate;

    protected Event() {
        timestamp = System.currentTimeMillis();
    }

    protected Event(Event other) {
        timestamp = other.timestamp;
        startDate = other.startDate;
        endDate = other.endDate;
    }

    protected GregorianCalendar getStartDate() {
        return startDate;
    }

    protected void setStartDate(GregorianCalendar startDate) {
        this.startDate = startDate;
    }

    protected GregorianCalendar getEndDate() {
        return endDate;
    }

    protected void setEndDate(GregorianCalendar endDate) {
        this.endDate = endDate;
    }

    /** The event as sent: its name, time and dates; subclasses add their own fields. */
    JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", getClass().getSimpleName());
        json.put("timestamp", timestamp);
        if (startDate != null) json.put("start_date", startDate.getTimeInMillis());
        if (endDate != null) json.put("end_date", endDate.getTimeInMillis());
        return json;
    }
}
