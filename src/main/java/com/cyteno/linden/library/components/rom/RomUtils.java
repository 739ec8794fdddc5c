package com.cyteno.linden.library.components.rom;

import android.os.Build;

/**
 * Detects vendor ROMs.
 */
public class RomUtils {

    /**
     * Meizu's Flyme ROM reports "Flyme" in its display id, or Meizu as manufacturer.
     */
    public static boolean checkIsMeizuRom() {
        String display = Build.DISPLAY;
        // A null display skips straight to the manufacturer check instead of throwing.
        if (display != null && display.toLowerCase().contains("flyme")) {
            return true;
        }
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
