package com.cyteno.yamiapp.editphoto.tag;

/**
 * Where a tag label sits next to the tag dot: 1 to 5 on the right side (tilted up, up, level,
 * down, tilted down), 6 to 10 the same on the left side.
 */
public enum DIRECTION {
    RIGHT_TOP_TILT(1),
    RIGHT_TOP(2),
    RIGHT_CENTER(3),
    RIGHT_BOTTOM(4),
    RIGHT_BOTTOM_TILT(5),
    LEFT_TOP_TILT(6),
    LEFT_TOP(7),
    LEFT_CENTER(8),
    LEFT_BOTTOM(9),
    LEFT_BOTTOM_TILT(10);

    private final int value;

    DIRECTION(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isLeft() {
        return value > 5;
    }

    /** Vertical step of the label from the dot: -2 (tilted up) to 2 (tilted down). */
    public int verticalStep() {
        // Examples: 3 → 0 (level), 6 → -2, 10 → 2.
        return ((value - 1) % 5) - 2;
    }

    /**
     * This overloads the enum's valueOf(String). Unknown numbers fall back to RIGHT_CENTER.
     */
    public static DIRECTION valueOf(int value) {
        for (DIRECTION direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return RIGHT_CENTER;
    }
}
