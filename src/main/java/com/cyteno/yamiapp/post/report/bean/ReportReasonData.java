package com.cyteno.yamiapp.post.report.bean;

import java.util.ArrayList;

import lombok.Data;

/**
 * Report reasons offered for a post or comment.
 */
@Data
public class ReportReasonData {
    /**
     * The reasons sit under a data field, like the other list results.
     */
    private ArrayList<ReportSelectListData> data;
}
