/*
 * Carries a single application record as code, msg and a flat DataBean of identity images, names,
 * category and fee fields. Every field has a plain getter and setter, and nothing is checked,
 * derived or masked here. The two fees are BigDecimal while id is a String, so callers compare
 * amounts with compareTo and treat id as text.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;

/**
 * Response body of a store application draft.
 */
public class EnterInfoDetailsEntity {

    /**
     * Reads 0 if never set.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String id, so it is kept exactly as received, with no numeric parsing.
         */
        private String id;
        /**
         * mallType and categoryId are primitives and read 0 when unset, so an unset value cannot
         * be told from a sent 0.
         */
        private int mallType;
        /**
         * frontImage, backImage, holdImage and licenseImage are independent Strings; each may be
         * null without affecting the others.
         */
        private String frontImage;
        private String backImage;
        private String holdImage;
        private String licenseImage;
        private String mallName;
        private String realName;
        /**
         * identityNo is held and returned as given, with no formatting or masking applied by this
         * class.
         */
        private String identityNo;
        private String categoryName;
        private int categoryId;
        /**
         * BigDecimal keeps exact amounts: an annualFee of 1000.00 and a payableFee of 800.00
         * differ by exactly 200.00 with no rounding. Both are null when unset, so subtracting them
         * needs a null check first.
         */
        private BigDecimal annualFee;
        private BigDecimal payableFee;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMallType() {
            return mallType;
        }

        public void setMallType(int mallType) {
            this.mallType = mallType;
        }

        public String getFrontImage() {
            return frontImage;
        }

        public void setFrontImage(String frontImage) {
            this.frontImage = frontImage;
        }

        public String getBackImage() {
            return backImage;
        }

        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        public String getHoldImage() {
            return holdImage;
        }

        public void setHoldImage(String holdImage) {
            this.holdImage = holdImage;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public BigDecimal getAnnualFee() {
            return annualFee;
        }

        public void setAnnualFee(BigDecimal annualFee) {
            this.annualFee = annualFee;
        }

        public BigDecimal getPayableFee() {
            return payableFee;
        }

        public void setPayableFee(BigDecimal payableFee) {
            this.payableFee = payableFee;
        }
    }
}
