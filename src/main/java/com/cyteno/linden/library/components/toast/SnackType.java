/*
 * Chooses which icon CustomSnackbar.setType shows.
 */
package com.cyteno.linden.library.components.toast;

public enum SnackType {
    SUCCESS,
    FAILURE,
    WARNING,
}
