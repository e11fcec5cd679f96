/*
 * Holds a response whose data is a list of DataBean entries, each a flat set of text fields about
 * one goods item. The accessors store and return values as given, with no checks. getData returns
 * the stored list reference itself, so changes made through it show in this object.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the spell-make messages.
 */
public class MessJoinSpellEntity {

    private int code;
    private String msg;
    /**
     * May be null as well as empty, so a caller must check it before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String goodsId;
        private String typeName;
        private String goodsName;
        /**
         * Kept as raw text; no date parsing happens here.
         */
        private String createTime;
        /**
         * Stored as plain text and passed through unchanged; nothing here checks its form.
         */
        private String goodsImage;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }
    }
}
