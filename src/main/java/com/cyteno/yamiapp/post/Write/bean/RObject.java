/*
 * Pairs an object's text with a rule string and passes the pair between Android components as a
 * Parcelable. Value equality covers both strings, and the Parcel constructor reads them back in
 * the order writeToParcel writes them, text first and then rule.
 */
package com.cyteno.yamiapp.post.Write.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RObject implements Parcelable {
    private String objectText;
    private String objectRule;

    public RObject() {}

    /**
     * The read order must mirror writeToParcel; because both fields are strings, swapping these
     * two reads would silently swap text and rule.
     */
    protected RObject(Parcel in) {
        objectText = in.readString();
        objectRule = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and arrays of
     * them.
     */
    public static final Creator<RObject> CREATOR = new Creator<RObject>() {
        @Override
        public RObject createFromParcel(Parcel in) {
            return new RObject(in);
        }

        @Override
        public RObject[] newArray(int size) {
            return new RObject[size];
        }
    };

    /**
     * A subclass can override canEqual to refuse equality with RObject, and equals checks it on
     * the other object so the relation stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RObject;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RObject)) return false;
        final RObject other = (RObject) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$objectText = this.getObjectText();
        final Object other$objectText = other.getObjectText();
        if (this$objectText == null ? other$objectText != null : !this$objectText.equals(other$objectText))
            return false;
        final Object this$objectRule = this.getObjectRule();
        final Object other$objectRule = other.getObjectRule();
        if (this$objectRule == null ? other$objectRule != null : !this$objectRule.equals(other$objectRule))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes text and then rule, with each null counting as 43; with both null the hash is
        // (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $objectText = this.getObjectText();
        result = result * PRIME + ($objectText == null ? 43 : $objectText.hashCode());
        final Object $objectRule = this.getObjectRule();
        result = result * PRIME + ($objectRule == null ? 43 : $objectRule.hashCode());
        return result;
    }

    public String toString() {
        return "RObject(objectText=" + this.getObjectText() + ", objectRule=" + this.getObjectRule() + ")";
    }

    public String getObjectText() {
        return this.objectText;
    }

    public String getObjectRule() {
        return this.objectRule;
    }

    public void setObjectText(String objectText) {
        this.objectText = objectText;
    }

    public void setObjectRule(String objectRule) {
        this.objectRule = objectRule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(objectText);
        parcel.writeString(objectRule);
    }
}
