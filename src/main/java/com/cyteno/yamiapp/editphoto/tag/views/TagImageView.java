/*
 * Tag layer that keeps one full-size TagViewGroup child per TagGroupModel, with the map linking
 * each view to its model in insertion order. Listeners stored here are given to groups added later
 * and pushed to existing groups when set. Whether a group is editable is kept as the group's view
 * tag and decides whether it gets the drag listener.
 */
package com.cyteno.yamiapp.editphoto.tag.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyteno.yamiapp.editphoto.tag.DIRECTION;
import com.cyteno.yamiapp.editphoto.tag.TagViewGroup;
import com.cyteno.yamiapp.editphoto.tag.model.TagGroupModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tag layer over a photo: holds one TagViewGroup per TagGroupModel, placed by the model's
 * percentages of this view's size.
 */
public class TagImageView extends FrameLayout {
    /**
     * Keyed by the group view; the linked map keeps insertion order, so models come back in the
     * order added.
     */
    private final Map<TagViewGroup, TagGroupModel> groups = new LinkedHashMap<>();
    private TagViewGroup.OnTagGroupClickListener clickListener;
    private TagViewGroup.OnTagGroupDragListener dragListener;

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagViewGroup addTagGroup(TagGroupModel model) {
        return addTagGroup(model, false);
    }

    /**
     * Adds the group's labels at its spot; an editable group can also be dragged once a drag
     * listener is set.
     */
    public TagViewGroup addTagGroup(TagGroupModel model, boolean editable) {
        final TagViewGroup group = new TagViewGroup(getContext());
        final List<ITagView> views = new ArrayList<>();
        for (TagGroupModel.Tag tag : model.getTags()) {
            // One TagTextView per tag; its view tag is the model Tag, so getTag returns it.
            TagTextView textView = new TagTextView(getContext());
            textView.setText(tag.getName());
            textView.setTag(tag);
            // Direction 0 (unset) becomes 3, RIGHT_CENTER; values outside 1 to 10 also end up
            // RIGHT_CENTER through valueOf.
            textView.setDirection(DIRECTION.valueOf(tag.getDirection() == 0 ? 3 : tag.getDirection()));
            views.add(textView);
        }
        // The adapter serves the fixed list built above; setTagAdapter reads it at once.
        group.setTagAdapter(new TagViewGroup.TagAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public ITagView getItem(int position) {
                return views.get(position);
            }
        });
        group.setPercent(model.getPercentX(), model.getPercentY());
        // setTagGroupScrollListener reads this Boolean back to find editable groups.
        group.setTag(editable);
        group.setOnTagGroupClickListener(clickListener);
        // If no drag listener is set yet this passes null; a later setTagGroupScrollListener fills
        // it in.
        group.setOnTagGroupDragListener(editable ? dragListener : null);
        // Full size, so the group's percentages map onto the same area as this view.
        addView(group, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        groups.put(group, model);
        return group;
    }

    public void removeTagGroup(TagViewGroup group) {
        removeView(group);
        groups.remove(group);
    }

    public TagGroupModel getTagGroupModel(TagViewGroup group) {
        return groups.get(group);
    }

    public List<TagGroupModel> getTagGroupModelList() {
        // A new list each call, so changing it leaves the map alone, though the models in it are
        // shared.
        return new ArrayList<>(groups.values());
    }

    public void setTagGroupClickListener(TagViewGroup.OnTagGroupClickListener listener) {
        clickListener = listener;
        for (TagViewGroup group : groups.keySet()) {
            group.setOnTagGroupClickListener(listener);
        }
    }

    public void setTagGroupScrollListener(TagViewGroup.OnTagGroupDragListener listener) {
        dragListener = listener;
        for (TagViewGroup group : groups.keySet()) {
            // Only groups added as editable get the listener; equals also copes with a group whose
            // tag is null.
            if (Boolean.TRUE.equals(group.getTag())) {
                group.setOnTagGroupDragListener(listener);
            }
        }
    }
}
