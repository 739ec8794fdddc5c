/*
 * Row of the draft table mapped by greenDAO: each field is one column, read and written through
 * the getters and setters below. The whole draft body is one JSON string in DRAFT_CONTENT, so this
 * row does not itself hold photos, text or tags. POST_ID and IS_AGAIN together tie a draft to an
 * existing post being edited again.
 */
package com.cyteno.yamiapp.editphoto.model.draft;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved post draft (greenDAO entity, table DBDRAFT_MODEL): its owner, the post it re-edits
 * (IS_AGAIN), the draft kind (0 photo post, 1 long post), the content as JSON
 * (DBDraftContentModel) and the time it was saved.
 */
@Entity
public class DBDraftModel {
    /**
     * Boxed Long so that a new draft can carry null and have its autoincrement key assigned when
     * the row is inserted.
     */
    @Id(autoincrement = true)
    private Long ID;
    private String USER_ID;
    private long POST_ID;
    private int DRAFT_TYPE;
    private String DRAFT_CONTENT;
    private long USER_TIME;
    private boolean IS_AGAIN;

    /**
     * Takes every column in field order, ID first. Passing null for ID leaves the key to be
     * assigned on insert.
     */
    public DBDraftModel(Long ID, String USER_ID, long POST_ID, int DRAFT_TYPE,
            String DRAFT_CONTENT, long USER_TIME, boolean IS_AGAIN) {
        this.ID = ID;
        this.USER_ID = USER_ID;
        this.POST_ID = POST_ID;
        this.DRAFT_TYPE = DRAFT_TYPE;
        this.DRAFT_CONTENT = DRAFT_CONTENT;
        this.USER_TIME = USER_TIME;
        this.IS_AGAIN = IS_AGAIN;
    }

    public DBDraftModel() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getUSER_ID() {
        return this.USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public long getPOST_ID() {
        return this.POST_ID;
    }

    public void setPOST_ID(long POST_ID) {
        this.POST_ID = POST_ID;
    }

    public int getDRAFT_TYPE() {
        return this.DRAFT_TYPE;
    }

    public void setDRAFT_TYPE(int DRAFT_TYPE) {
        this.DRAFT_TYPE = DRAFT_TYPE;
    }

    public String getDRAFT_CONTENT() {
        return this.DRAFT_CONTENT;
    }

    public void setDRAFT_CONTENT(String DRAFT_CONTENT) {
        this.DRAFT_CONTENT = DRAFT_CONTENT;
    }

    public long getUSER_TIME() {
        return this.USER_TIME;
    }

    public void setUSER_TIME(long USER_TIME) {
        this.USER_TIME = USER_TIME;
    }

    /**
     * Named getIS_AGAIN rather than isIS_AGAIN, matching the getter pattern used for every other
     * column.
     */
    public boolean getIS_AGAIN() {
        return this.IS_AGAIN;
    }

    public void setIS_AGAIN(boolean IS_AGAIN) {
        this.IS_AGAIN = IS_AGAIN;
    }
}
