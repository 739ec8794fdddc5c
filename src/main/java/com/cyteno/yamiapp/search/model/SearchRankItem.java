/*
 * Models one ranked hot-search entry whose display window is given by start_time and end_time,
 * both read as seconds. The static helpers turn a list of entries into a single active entry, or
 * build bare entries from plain strings, and trigger navigates through ARouter using either the
 * entry's own route or a fixed fallback route.
 */
package com.cyteno.yamiapp.search.model;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteno.linden.library.components.Validator;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 搜索热排列表【热卖中】
 */
@Data
public class SearchRankItem {
    private int loc_id;
    private String loc_name;
    private String title;
    private String image_url;
    private int media_type;
    private String media_content;
    private String aim_url;
    private String app_aim_url;
    /**
     * Both bounds are in seconds: match divides the current millis by 1000, and isEffect
     * multiplies these bounds by 1000.
     */
    private long start_time;
    private long end_time;

    /**
     * 从多个中取出当前【热卖中】是否需要显示
     */
    public static SearchRankItem match(List<SearchRankItem> tingYunHotSearchWordList) {
        SearchRankItem rankItem = null;
        // Returns the first entry, in list order, whose window strictly contains now, and returns
        // null for an empty list or when no entry is active.
        for (int i = 0; i < tingYunHotSearchWordList.size(); i++) {
            rankItem = tingYunHotSearchWordList.get(i);
            // Integer division truncates, so with start_time 100 and a clock at 100900 ms, nowTime
            // is 100, which is not greater than 100, and the entry is not matched yet.
            long nowTime = System.currentTimeMillis() / 1000;
            if (nowTime > rankItem.getStart_time() &&
                    nowTime < rankItem.getEnd_time()) {
                return rankItem;
            }
        }
        return null;
    }

    /**
     * Sets only the title; the times stay at 0, so the window is 0 to 0, and neither match nor
     * isEffect ever accepts these entries.
     */
    public static ArrayList<SearchRankItem> stringsMapToRankItems(ArrayList<String> hotSearch) {
        ArrayList<SearchRankItem> result = new ArrayList<>();
        for (int i = 0; i < hotSearch.size(); i++) {
            SearchRankItem bean = new SearchRankItem();
            bean.setTitle(hotSearch.get(i));
            result.add(bean);
        }
        return result;
    }

    /**
     * 触发跳转，先读取App端，
     */
    public void trigger() {
        // When Validator reports app_aim_url as empty, this opens the fixed error-item route and
        // passes media_content as the search_hint extra; otherwise app_aim_url itself is used as
        // the route path.
        if (Validator.isEmpty(app_aim_url)) {
            ARouter.getInstance().build("/search/CheckOutErrorItemActivity")
                    .withString("search_hint", media_content).navigation();
        } else {
            ARouter.getInstance().build(app_aim_url).navigation();
        }
    }

    /**
     * Converts the second-based bounds to millis and compares them with the current time, with
     * both ends exclusive.
     */
    public boolean isEffect() {
        long startMillis = start_time * 1000;
        long endMillis = end_time * 1000;
        long now = System.currentTimeMillis();
        return  (startMillis < now && now < endMillis);
    }
}
