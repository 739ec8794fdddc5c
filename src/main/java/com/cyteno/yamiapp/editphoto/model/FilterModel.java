package com.cyteno.yamiapp.editphoto.model;

/**
 * A photo filter entry: the filter number GPUImageUtil understands and its preview icon.
 */
public class FilterModel {
    /**
     * The filter number is handed to GPUImageUtil. Both fields are fixed at construction.
     */
    private int GPUFlag;
    private int iconId;

    public FilterModel(int GPUFlag, int iconId) {
        this.GPUFlag = GPUFlag;
        this.iconId = iconId;
    }

    public int getGPUFlag() {
        return GPUFlag;
    }

    public int getIconId() {
        return iconId;
    }
}
