/*
 * Holds a membership level and its list of rights, with accessors generated by Lombok.
 */
package com.cyteno.yamiapp.account.personal;

import com.cyteno.linden.library.components.PhotoUtils;

import java.util.List;

import lombok.Data;

@Data
public class RightsInfo {
    String user_id;
    String level_id;
    String name;
    String icon;
    List<Right> rights;
    int layer_show_flag;

    /**
     * Lombok does not generate getIcon because this method exists, so callers get icon after
     * PhotoUtils.getCdnServiceImage with argument 2, not the stored value.
     */
    String getIcon() {
        return PhotoUtils.getCdnServiceImage(icon, 2);
    }

    @Data
    class Right {
        String name;
        String desc;
        String url;
        String rights_id;
        String effec_level;
        String trace_point;
    }
}
