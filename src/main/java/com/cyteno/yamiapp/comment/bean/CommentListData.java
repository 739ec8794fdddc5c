/*
 * Holds the query parameters for one page of a product's comment list: the product id, a start
 * column and page size for paging, a type string, and how many replies to show per comment.
 * Nothing is checked, so zero or negative values are passed on unchanged.
 */
package com.cyteno.yamiapp.comment.bean;

/*
 * 评价列表的查询条件
 * */
public class CommentListData {
    protected int displayReplyCount;
    protected int pageSize;
    protected long productId;
    protected int startColumn;
    protected String type;

    /**
     * The accessor names use underscores while the fields use camel case, so anything that reads
     * this bean through its accessors sees names like Display_reply_count and Product_id.
     */
    public int getDisplay_reply_count() {
        return this.displayReplyCount;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public long getProduct_id() {
        return this.productId;
    }

    public int getStartColumn() {
        return this.startColumn;
    }

    public String getType() {
        return this.type;
    }

    public void setDisplay_reply_count(int displayReplyCount) {
        this.displayReplyCount = displayReplyCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProduct_id(long productId) {
        this.productId = productId;
    }

    public void setStartColumn(int startColumn) {
        this.startColumn = startColumn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
