/*
 * Event subtype that adds no state; each date accessor override only calls the Event
 * implementation, and the copy constructor passes the source to Event's copy constructor.
 */
package com.criteo.events;

import java.util.GregorianCalendar;

public class DataEvent extends Event {

    public DataEvent() {}

    public DataEvent(DataEvent dataEvent) {
        super(dataEvent);
    }

    @Override
    public GregorianCalendar getEndDate() {
        return super.getEndDate();
    }

    @Override
    public GregorianCalendar getStartDate() {
        return super.getStartDate();
    }

    @Override
    public void setEndDate(GregorianCalendar gregorianCalendar) {
        super.setEndDate(gregorianCalendar);
    }

    @Override
    public void setStartDate(GregorianCalendar gregorianCalendar) {
        super.setStartDate(gregorianCalendar);
    }
}
