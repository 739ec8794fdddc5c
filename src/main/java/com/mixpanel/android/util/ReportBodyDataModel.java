/*
 * Holds the body of one reported event: its page key, name, memo, type, a list of name/value
 * parameters and a list of UTM entries, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.mixpanel.android.util;

import com.cyteno.linden.library.components.UtmModel;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ReportBodyDataModel {
    private String event_pagekey;
    private String event_name;
    private String  event_memo;
    private String  event_type;
    private ArrayList<EventParameters>  event_parameters;
    private ArrayList<UtmModel> UtmData;
    @Data
    @ToString
    public static class EventParameters{
        private String name;
        private String value;
    }
}
