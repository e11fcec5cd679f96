// Stand-in for Pangle's AdSlot: what an ad request asks for.
package com.bytedance.sdk.openadsdk;

/**
 * Stores built values without getters, unlike Pangle's AdSlot, which has getters.
 */
public class AdSlot {
    private String mCodeId;
    private String mUserID;
    private int mOrientation;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public Builder setUserID(String userID) {
            mSlot.mUserID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            mSlot.mOrientation = orientation;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
