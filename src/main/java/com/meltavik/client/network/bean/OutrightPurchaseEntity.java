/*
 * Holds a response whose data wraps a records list of RecordsBean items, each carrying an id, a
 * logo, a name, a price and a list of label strings. Because of the nesting, callers walk
 * getData().getRecords() and must null-check both steps. The accessors only read and write fields,
 * and lists are returned as the same references that were stored.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with a page of goods sold at a fixed price.
 */
public class OutrightPurchaseEntity {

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
         * Only the item list is held here, with no page number or total count.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * The id is kept as text, so it is compared with equals.
             */
            private String goodsId;
            private String logo;
            private String goodsName;
            /**
             * Price text as received, which must be converted before any arithmetic.
             */
            private String price;
            /**
             * May be null, not just empty, when never set.
             */
            private List<String> labelList;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }
        }
    }
}
