/*
 * Holds the store settings reply: code and msg, then data with the store's id, images, name,
 * description, category, phone, two address strings, a mallType code and a modifiable field. The
 * class only stores what it is given; no field is checked, trimmed or derived from another.
 */
package com.meltavik.client.network.bean.store;

/**
 * Response body with the store's settings.
 */
public class SellerStoreSetInfoEntity {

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
         * Each text field is null unless set, so a settings form must handle null for every one of
         * them.
         */
        private String id;
        private String avatar;
        private String backgroundImage;
        private String mallName;
        private String mallExplain;
        private String categoryName;
        /**
         * Plain String with no format check in this class.
         */
        private String phone;
        /**
         * deliverAddress and returnAddress are separate single strings; nothing here splits them
         * into parts or keeps them in step.
         */
        private String deliverAddress;
        private String returnAddress;
        /**
         * Int code with no constants defined here; unset it reads 0.
         */
        private int mallType;
        /**
         * Held as an int rather than a boolean, and this class gives its values no meaning; unset
         * it reads 0.
         */
        private int modifiable;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public String getMallName() {
            return mallName;
        }

        public void setMallName(String mallName) {
            this.mallName = mallName;
        }

        public String getMallExplain() {
            return mallExplain;
        }

        public void setMallExplain(String mallExplain) {
            this.mallExplain = mallExplain;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDeliverAddress() {
            return deliverAddress;
        }

        public void setDeliverAddress(String deliverAddress) {
            this.deliverAddress = deliverAddress;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public int getMallType() {
            return mallType;
        }

        public void setMallType(int mallType) {
            this.mallType = mallType;
        }

        public int getModifiable() {
            return modifiable;
        }

        public void setModifiable(int modifiable) {
            this.modifiable = modifiable;
        }
    }
}
