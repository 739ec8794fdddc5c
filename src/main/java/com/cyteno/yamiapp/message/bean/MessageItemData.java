/*
 * Message record with content text in two fields (content_cn, content_en), read and deleted state,
 * and several timestamps. equals, hashCode and toString all cover the same fifteen scalar fields
 * and leave out msg_extra, so two messages that differ only in msg_extra compare equal.
 * getEditTime formats send_dtm after normalizing it to milliseconds, and writes the normalized
 * value back into the field.
 */
package com.cyteno.yamiapp.message.bean;

import com.cyteno.linden.library.components.DataUtils;

public class MessageItemData {
    private long msg_id;
    private long sender;
    private long receiver;
    private String content_cn;
    private String content_en;
    private int type;
    private int status;
    /**
     * May hold seconds or milliseconds; getEditTime decides which by digit count and rewrites it
     * as milliseconds.
     */
    private long send_dtm;
    private long receive_dtm;
    /**
     * The read and deleted flags are kept as strings, so equals compares their text exactly, case
     * included.
     */
    private String is_read;
    private long read_dtm;
    private String is_deleted;
    private long deleted_dtm;
    private String edit_user;
    private long edit_dtm;
    /** Parameters of the message (sender avatar and name, picture, text, link target). */
    private MessageItemDetailData msg_extra;

    /**
     * Lets a subclass that overrides this refuse equality with a plain MessageItemData.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MessageItemData;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageItemData)) return false;
        MessageItemData other = (MessageItemData) o;
        // Asking the other object as well keeps equals symmetric when one side is a subclass with
        // its own canEqual.
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared by value first; the strings after them use a null-safe
        // check in which two nulls count as equal.
        if (this.getMsg_id() != other.getMsg_id()) return false;
        if (this.getSender() != other.getSender()) return false;
        if (this.getReceiver() != other.getReceiver()) return false;
        if (this.getType() != other.getType()) return false;
        if (this.getStatus() != other.getStatus()) return false;
        if (this.getSend_dtm() != other.getSend_dtm()) return false;
        if (this.getReceive_dtm() != other.getReceive_dtm()) return false;
        if (this.getRead_dtm() != other.getRead_dtm()) return false;
        if (this.getDeleted_dtm() != other.getDeleted_dtm()) return false;
        if (this.getEdit_dtm() != other.getEdit_dtm()) return false;
        Object this$content_cn = this.getContent_cn();
        Object other$content_cn = other.getContent_cn();
        // A null on only one side makes the objects unequal.
        if (this$content_cn == null ? other$content_cn != null : !this$content_cn.equals(other$content_cn))
            return false;
        Object this$content_en = this.getContent_en();
        Object other$content_en = other.getContent_en();
        if (this$content_en == null ? other$content_en != null : !this$content_en.equals(other$content_en))
            return false;
        Object this$is_read = this.getIs_read();
        Object other$is_read = other.getIs_read();
        if (this$is_read == null ? other$is_read != null : !this$is_read.equals(other$is_read))
            return false;
        Object this$is_deleted = this.getIs_deleted();
        Object other$is_deleted = other.getIs_deleted();
        if (this$is_deleted == null ? other$is_deleted != null : !this$is_deleted.equals(other$is_deleted))
            return false;
        Object this$edit_user = this.getEdit_user();
        Object other$edit_user = other.getEdit_user();
        if (this$edit_user == null ? other$edit_user != null : !this$edit_user.equals(other$edit_user))
            return false;
        return true;
    }

    public long getMsg_id() {
        return msg_id;
    }

    public long getSender() {
        return sender;
    }

    public long getReceiver() {
        return receiver;
    }

    public String getContent_cn() {
        return content_cn;
    }

    public String getContent_en() {
        return content_en;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getSend_dtm() {
        return send_dtm;
    }

    public long getReceive_dtm() {
        return receive_dtm;
    }

    public String getIs_read() {
        return is_read;
    }

    public long getRead_dtm() {
        return read_dtm;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public long getDeleted_dtm() {
        return deleted_dtm;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public MessageItemDetailData getMsg_extra() {
        return msg_extra;
    }

    public long getEdit_dtm() {
        return edit_dtm;
    }

    /**
     * Folds the same fields as equals with multiplier 59, so equal objects give equal hashes, and
     * int overflow simply wraps. Each long is reduced to an int by XOR of its high and low 32
     * bits, and a null string adds 43. Example: msg_id 5 gives 1*59+5 = 64, then a sender of 0
     * gives 64*59+0 = 3776.
     */
    public int hashCode() {
        int result = 1;
        long $msg_id = this.getMsg_id();
        result = result * 59 + (int) ($msg_id ^ $msg_id >>> 32);
        long $sender = this.getSender();
        result = result * 59 + (int) ($sender ^ $sender >>> 32);
        long $receiver = this.getReceiver();
        result = result * 59 + (int) ($receiver ^ $receiver >>> 32);
        result = result * 59 + this.getType();
        result = result * 59 + this.getStatus();
        long $send_dtm = this.getSend_dtm();
        result = result * 59 + (int) ($send_dtm ^ $send_dtm >>> 32);
        long $receive_dtm = this.getReceive_dtm();
        result = result * 59 + (int) ($receive_dtm ^ $receive_dtm >>> 32);
        long $read_dtm = this.getRead_dtm();
        result = result * 59 + (int) ($read_dtm ^ $read_dtm >>> 32);
        long $deleted_dtm = this.getDeleted_dtm();
        result = result * 59 + (int) ($deleted_dtm ^ $deleted_dtm >>> 32);
        long $edit_dtm = this.getEdit_dtm();
        result = result * 59 + (int) ($edit_dtm ^ $edit_dtm >>> 32);
        Object $content_cn = this.getContent_cn();
        result = result * 59 + ($content_cn == null ? 43 : $content_cn.hashCode());
        Object $content_en = this.getContent_en();
        result = result * 59 + ($content_en == null ? 43 : $content_en.hashCode());
        Object $is_read = this.getIs_read();
        result = result * 59 + ($is_read == null ? 43 : $is_read.hashCode());
        Object $is_deleted = this.getIs_deleted();
        result = result * 59 + ($is_deleted == null ? 43 : $is_deleted.hashCode());
        Object $edit_user = this.getEdit_user();
        result = result * 59 + ($edit_user == null ? 43 : $edit_user.hashCode());
        return result;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setSender(long sender) {
        this.sender = sender;
    }

    public void setReceiver(long receiver) {
        this.receiver = receiver;
    }

    public void setContent_cn(String content_cn) {
        this.content_cn = content_cn;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSend_dtm(long send_dtm) {
        this.send_dtm = send_dtm;
    }

    public void setReceive_dtm(long receive_dtm) {
        this.receive_dtm = receive_dtm;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setRead_dtm(long read_dtm) {
        this.read_dtm = read_dtm;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setDeleted_dtm(long deleted_dtm) {
        this.deleted_dtm = deleted_dtm;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdit_dtm(long edit_dtm) {
        this.edit_dtm = edit_dtm;
    }

    /**
     * Prints the same fifteen fields as equals; msg_extra is not included.
     */
    public String toString() {
        return "MessageItemData(msg_id=" + this.getMsg_id() + ", sender=" + this.getSender() + ", receiver=" + this.getReceiver() + ", content_cn=" + this.getContent_cn() + ", content_en=" + this.getContent_en() + ", type=" + this.getType() + ", status=" + this.getStatus() + ", send_dtm=" + this.getSend_dtm() + ", receive_dtm=" + this.getReceive_dtm() + ", is_read=" + this.getIs_read() + ", read_dtm=" + this.getRead_dtm() + ", is_deleted=" + this.getIs_deleted() + ", deleted_dtm=" + this.getDeleted_dtm() + ", edit_user=" + this.getEdit_user() + ", edit_dtm=" + this.getEdit_dtm() + ")";
    }


    /**
     * A value with at most 10 decimal digits is taken as seconds: 1700000000 becomes
     * 1700000000000, while a 13-digit value passes unchanged, and zero stays zero. The field
     * itself is overwritten, so a second call sees 13 digits and does not multiply again, but
     * equals, hashCode and toString see the new value from then on.
     */
    public String getEditTime() {
        if (String.valueOf(send_dtm).length() <= 10) {
            // 秒 ,需转化成毫秒
            send_dtm = send_dtm * 1000;
        }
        // The formatter is given the possibly converted value.
        return DataUtils.getSecondNoMillTime(send_dtm);
    }
}
