package com.cyteno.linden.library.baseenum;

/**
 * Font weights of the app's Pro font family; BaseTextView maps each to a FontUtils typeface.
 */
public enum BaseTypeface {
    /**
     * Renaming a constant changes its name(), and reordering them changes ordinal().
     */
    REGULAR, MEDIUM, BOLD, LIGHT, UltraBold, Oblique
}
