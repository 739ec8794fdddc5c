/*
 * Groups template, campaign and visit-time strings, with Lombok @Data generating accessors and
 * equality.
 */
package com.cyteno.yamiapp.common.bean;

import lombok.Data;

@Data
public class IterableParamsBeam {

    String template_id;

    String campaign_id;

    String visittime;
}
