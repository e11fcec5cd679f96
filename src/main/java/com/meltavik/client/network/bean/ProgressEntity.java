package com.meltavik.client.network.bean;

/**
 * One step of a progress bar and whether it is reached.
 */
public class ProgressEntity {

    private boolean select;

    public ProgressEntity(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
