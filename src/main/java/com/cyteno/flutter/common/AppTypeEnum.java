/*
 * Lists three app type constants; the shown code never references them.
 */
package com.cyteno.flutter.common;

enum AppTypeEnum {

    venmo,
    weChat,
    cashApp

}
