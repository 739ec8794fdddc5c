/*
 * Holds one friend record of id, name, avatar and email, with value equality over all four fields
 * so instances can be compared, kept once in sets or used as map keys. Unlike DataBean it is not
 * Parcelable, and its id is an int rather than a long.
 */
package com.cyteno.yamiapp.post.Write.bean;

public class FriendHistory {
    private int user_id;
    private String user_name;
    private String avatar;
    private String email;

    /**
     * A subclass that overrides canEqual can opt out of equality with this class; equals checks it
     * on the other object so the relation stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FriendHistory;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FriendHistory)) return false;
        final FriendHistory other = (FriendHistory) o;
        if (!other.canEqual((Object) this)) return false;
        // The int id is compared first, then each string null-safely, with two nulls counting as
        // equal.
        if (this.getUser_id() != other.getUser_id()) return false;
        final Object this$user_name = this.getUser_name();
        final Object other$user_name = other.getUser_name();
        if (this$user_name == null ? other$user_name != null : !this$user_name.equals(other$user_name))
            return false;
        final Object this$avatar = this.getAvatar();
        final Object other$avatar = other.getAvatar();
        if (this$avatar == null ? other$avatar != null : !this$avatar.equals(other$avatar))
            return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 59 before adding each field in equals order, and uses 43 for
        // a null string; for example, user_id 2 with all strings null gives
        // ((((1*59+2)*59+43)*59+43)*59+43) = 12680382.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getUser_id();
        final Object $user_name = this.getUser_name();
        result = result * PRIME + ($user_name == null ? 43 : $user_name.hashCode());
        final Object $avatar = this.getAvatar();
        result = result * PRIME + ($avatar == null ? 43 : $avatar.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        return result;
    }

    public String toString() {
        return "FriendHistory(user_id=" + this.getUser_id() + ", user_name=" + this.getUser_name() + ", avatar=" + this.getAvatar() + ", email=" + this.getEmail() + ")";
    }

    public int getUser_id() {
        return this.user_id;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getEmail() {
        return this.email;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
