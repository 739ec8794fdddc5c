/*
 * Holds UTM campaign attribution values plus a creation time and an irclickId. Lombok's @Data
 * generates accessors, equals, hashCode and toString, and toMap flattens the fields into a map.
 */
package com.cyteno.linden.library.components;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

@Data
public class UtmModel {

    private String utm_platform;

    private String utm_source;

    private String utm_medium;

    private String utm_campaign;

    private String utm_term;

    private String utm_content;

    private String utm_visittime;

    private long   utm_createTime;

    private String irclickId;




    /**
     * Keys match the field names exactly. Null fields are still put, with null values, and
     * utm_createTime is boxed to a Long. Each call returns a new mutable HashMap.
     */
    public Map<String,Object> toMap(){

        Map<String,Object> map = new HashMap<>();

        map.put("utm_platform",this.utm_platform);
        map.put("utm_source",this.utm_source);
        map.put("utm_medium",this.utm_medium);
        map.put("utm_campaign",this.utm_campaign);
        map.put("utm_term",this.utm_term);
        map.put("utm_content",this.utm_content);
        map.put("utm_visittime",this.utm_visittime);
        map.put("utm_createTime",this.utm_createTime);
        map.put("irclickId",this.irclickId);

        return map;

    }

}
