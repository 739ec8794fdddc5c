/*
 * Picks the now or next album list by comparing time, read as seconds, with the clock; Lombok
 * @Data adds the field accessors.
 */
package com.cyteno.yamiapp.home.bean;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 进行中和即将开始的
 */
@Data
public class DSAlbumBean {

    private int time;
    private List<DSAblumListBean> now;
    private List<DSAblumListBean> next;

    /**
     * 获取要展示的额数据
     * time * 1000 >System.currentTimeMillis() 时返回进行中的，否则返回即将开始的；为空时返回 null
     */
    public List<DSAblumListBean> getData() {
        List<DSAblumListBean> showData = new ArrayList<>();
        // 1000L makes the product long so epoch seconds cannot overflow int; empty lists become
        // null, so callers only need a null check.
        if (this.time * 1000L > System.currentTimeMillis()) {
            showData = this.now == null || this.now.size() == 0 ? null : this.now;
        } else {
            showData = this.next == null || this.next.size() == 0 ? null : this.next;
        }
        return showData;
    }


}
