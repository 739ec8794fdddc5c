/*
 * Lombok-generated data holder for a version-check reply: a status code and a nested detail with
 * the latest version, its date as an int and two descriptions.
 */
package com.cyteno.linden.service.config;

import lombok.Data;

@Data
public class CheckVersionModel {

    private VersionDetailModel detail;
    private int status;

    @Data
    public static class VersionDetailModel {

        private String last_ver;
        private int last_ver_date;
        private String last_ver_desc;
        private String last_ver_edesc;
    }
}
