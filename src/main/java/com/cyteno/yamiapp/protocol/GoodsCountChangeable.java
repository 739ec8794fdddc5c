package com.cyteno.yamiapp.protocol;

/**
 * Implementers get both counts, so a change from 2 to 5 is +3.
 */
public interface GoodsCountChangeable {

    /**
     * 商品发生了数量变化之后应该进行的动作
     * @param goodsID
     * @param oldCount
     * @param newCount
     */
    public void doChange(long goodsID, long oldCount, long newCount);
}
