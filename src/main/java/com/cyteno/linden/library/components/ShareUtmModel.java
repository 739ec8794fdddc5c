/*
 * Plain data holder for a shared link's UTM and visit attributes; Lombok @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.cyteno.linden.library.components;

@lombok.Data
public class ShareUtmModel {
    String source_page;
    String content_type;
    String content_title;
    String content_id;
    String share_link;
    String utm_source;
    String visittime;
    String platform;
    String utm_campaign;
    String utm_medium;
    int visit_count;
    String parent_id;
}
