/*
 * One Gson-mapped entry of a topic's image list, linking an image URL to its topic.
 */
package com.cyteno.yamiapp.home.albumselection;

import lombok.Data;

@Data
public class AlbumSelectionImageListBean {

    private int rec_id;
    private int topic_id;
    private String image_url;
    private Object sort;

}
