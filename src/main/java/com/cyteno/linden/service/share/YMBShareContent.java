/*
 * Holds the title, summary, image and link for a single share; Lombok generates the accessors.
 */
package com.cyteno.linden.service.share;

import lombok.Data;

@Data
public class YMBShareContent {

    String title;
    String summary;
    String image;
    String link;
}
