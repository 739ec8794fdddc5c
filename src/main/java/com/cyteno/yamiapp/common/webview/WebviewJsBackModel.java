/*
 * Lombok-generated data holder for an id, a name and any payload.
 */
package com.cyteno.yamiapp.common.webview;

import lombok.Data;

@Data
public class WebviewJsBackModel {

    private int id;

    private String name;

    private Object data;
}
