/*
 * Holds two shared string constants for the haptic package.
 */
package com.cyteno.yamiapp.common.haptic;

public class HapticConst {

    public static final String ANDROID = "android";
    public static final String HAPTIC = "haptic";
}
