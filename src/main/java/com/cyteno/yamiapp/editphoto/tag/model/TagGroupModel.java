/*
 * Parcelable data for one tag group, so it can be passed between Android components; writeToParcel
 * and the Parcel constructor must read and write fields in the same order, both for the group and
 * for Tag. Percentages start at 0 when not set.
 */
package com.cyteno.yamiapp.editphoto.tag.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A group of photo tags pinned at one spot of an image; the spot is kept as fractions of the
 * image width and height.
 */
public class TagGroupModel implements Parcelable {

    /**
     * getTags returns this live list, so changes to it change the model; setTags and reading from
     * a parcel replace it.
     */
    private ArrayList<Tag> tags = new ArrayList<>();
    private float percentX;
    private float percentY;

    public TagGroupModel() {
    }

    protected TagGroupModel(Parcel in) {
        // Reads in the order writeToParcel writes: tag list, then percentX, then percentY.
        tags = in.createTypedArrayList(Tag.CREATOR);
        percentX = in.readFloat();
        percentY = in.readFloat();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<TagGroupModel> CREATOR = new Creator<TagGroupModel>() {
        @Override
        public TagGroupModel createFromParcel(Parcel in) {
            return new TagGroupModel(in);
        }

        @Override
        public TagGroupModel[] newArray(int size) {
            return new TagGroupModel[size];
        }
    };

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public float getPercentX() {
        return percentX;
    }

    public void setPercentX(float percentX) {
        this.percentX = percentX;
    }

    public float getPercentY() {
        return percentY;
    }

    public void setPercentY(float percentY) {
        this.percentY = percentY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each tag is written by its own writeToParcel, then the two fractions.
        dest.writeTypedList(tags);
        dest.writeFloat(percentX);
        dest.writeFloat(percentY);
    }

    /**
     * One label of the group: its text, the id it links to, its kind (2 product, 3 post topic),
     * the topic kind (1 topic, 2 search word) and the side the label is drawn on (1 to 10).
     */
    public static class Tag implements Parcelable {
        private String name;
        private String link;
        private int type;
        private int topic_type;
        /**
         * 0 when never set; TagImageView draws such a tag with direction 3.
         */
        private int direction;

        public Tag() {
        }

        /**
         * Field order must mirror writeToParcel below: name, link, type, topic_type, direction.
         */
        protected Tag(Parcel in) {
            name = in.readString();
            link = in.readString();
            type = in.readInt();
            topic_type = in.readInt();
            direction = in.readInt();
        }

        public static final Creator<Tag> CREATOR = new Creator<Tag>() {
            @Override
            public Tag createFromParcel(Parcel in) {
                return new Tag(in);
            }

            @Override
            public Tag[] newArray(int size) {
                return new Tag[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(link);
            dest.writeInt(type);
            dest.writeInt(topic_type);
            dest.writeInt(direction);
        }
    }
}
