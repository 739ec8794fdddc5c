/*
 * Wraps one page of results: two record counts, a draw value of any type, and a list of DataBean
 * entries. equals and hashCode delegate to the list and the draw object, so two models match only
 * when their lists hold equal DataBeans in the same order.
 */
package com.cyteno.yamiapp.post.Write.bean;

import java.util.List;

public class FriendModel {
    private int recordsTotal;
    private int recordsFiltered;
    /**
     * draw is typed Object, so its equality and hash come from whatever runtime type is stored
     * there; null is allowed.
     */
    private Object draw;
    private List<DataBean> data;

    /**
     * A subclass can override canEqual to refuse equality with this class; equals checks it on the
     * other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FriendModel;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FriendModel)) return false;
        final FriendModel other = (FriendModel) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getRecordsTotal() != other.getRecordsTotal()) return false;
        if (this.getRecordsFiltered() != other.getRecordsFiltered()) return false;
        final Object this$draw = this.getDraw();
        final Object other$draw = other.getDraw();
        if (this$draw == null ? other$draw != null : !this$draw.equals(other$draw))
            return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 59/43 scheme as the other beans: the two counts, then draw and data, where
        // a null adds 43 and a list's hash is built from its elements' DataBean hashes.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getRecordsTotal();
        result = result * PRIME + this.getRecordsFiltered();
        final Object $draw = this.getDraw();
        result = result * PRIME + ($draw == null ? 43 : $draw.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    public String toString() {
        return "FriendModel(recordsTotal=" + this.getRecordsTotal() + ", recordsFiltered=" + this.getRecordsFiltered() + ", draw=" + this.getDraw() + ", data=" + this.getData() + ")";
    }

    public int getRecordsTotal() {
        return this.recordsTotal;
    }

    public int getRecordsFiltered() {
        return this.recordsFiltered;
    }

    public Object getDraw() {
        return this.draw;
    }

    public List<DataBean> getData() {
        return this.data;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public void setDraw(Object draw) {
        this.draw = draw;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
