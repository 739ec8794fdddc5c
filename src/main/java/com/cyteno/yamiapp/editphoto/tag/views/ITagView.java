package com.cyteno.yamiapp.editphoto.tag.views;

import com.cyteno.yamiapp.editphoto.tag.DIRECTION;

/**
 * A label of a photo tag group; getTag() gives the TagGroupModel.Tag it shows.
 */
public interface ITagView {
    void setDirection(DIRECTION direction);

    DIRECTION getDirection();

    /**
     * Implementations need not override this; View.getTag() satisfies it, and TagImageView stores
     * the Tag there.
     */
    Object getTag();
}
