/*
 * Plain mutable event object carrying a list position and an essay id; essayId is a boxed Long, so
 * it stays null until set.
 */
package com.cyteno.yamiapp.post.evententity;

public class RefreshSunListEvent {
    private int position;
    private Long essayId;

    public Long getEssayId() {
        return essayId;
    }

    public int getPosition() {
        return position;
    }

    public void setEssayId(Long essayId) {
        this.essayId = essayId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
