package com.meltavik.client.network.bean;

/**
 * Event that tells whether the new-member area is shown.
 */
public class NewRageEntity {

    private boolean yesOrNo;

    public NewRageEntity(boolean yesOrNo) {
        this.yesOrNo = yesOrNo;
    }

    public boolean isYesOrNo() {
        return yesOrNo;
    }

    public void setYesOrNo(boolean yesOrNo) {
        this.yesOrNo = yesOrNo;
    }
}
