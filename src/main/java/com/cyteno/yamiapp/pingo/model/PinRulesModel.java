package com.cyteno.yamiapp.pingo.model;

import com.cyteno.linden.library.components.PhotoUtils;

import lombok.Data;

@Data

public class PinRulesModel {
    private String rule_desc; //string 一段描述
    private String rule_step; //string 步骤
    private String rule_detail; //string 详细描述
    private String rec_id; //string ID
    private String rule_step_image; // 图标

    /**
     * Returns the CDN form of rule_step_image with size option 3, not the raw field; Lombok still
     * generates getRule_step_image for the raw value.
     */
    public String getRuleStepImage() {
        return PhotoUtils.getCdnServiceImage(rule_step_image, 3);
    }
}
