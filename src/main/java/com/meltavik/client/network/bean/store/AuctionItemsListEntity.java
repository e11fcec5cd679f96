/*
 * Nests four levels: the outer object holds code, msg and a DataBean, the DataBean holds a
 * ListBean, the ListBean holds the RecordsBean list, and each RecordsBean is one goods row.
 * Reaching a row therefore takes getData().getList().getRecords(), and each step can be null if
 * that level was never set. All members are plain getters and setters with no checks or
 * conversion.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of the seller's goods.
 */
public class AuctionItemsListEntity {

    /**
     * Primitive, so it is 0 when never set.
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
         * The extra ListBean level sits between DataBean and the rows, unlike the evaluation
         * response where DataBean holds records directly, so row-reading code written for one does
         * not fit the other.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Stored and returned by reference, so edits through the getter's result change this
             * bean.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                private String goodsId;
                /**
                 * isTop and isRecommend are ints, not booleans; this class does not limit them to
                 * 0 and 1, and they read 0 when unset.
                 */
                private int isTop;
                private int isRecommend;
                private String headImages;
                private String goodsName;
                private int goodsType;
                private String createTime;
                /**
                 * dealPrice and fixedPrice are BigDecimal, so they keep exact decimal values such
                 * as 12.30 with scale 2, but they are null when unset and need a null check before
                 * compareTo or arithmetic.
                 */
                private BigDecimal dealPrice;
                /**
                 * bidTimes reads 0 when never set, which cannot be told apart from an explicit 0.
                 */
                private int bidTimes;
                /**
                 * endTime and createTime are Strings and are never parsed into dates here.
                 */
                private String endTime;
                private BigDecimal fixedPrice;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public int getIsTop() {
                    return isTop;
                }

                public void setIsTop(int isTop) {
                    this.isTop = isTop;
                }

                public int getIsRecommend() {
                    return isRecommend;
                }

                public void setIsRecommend(int isRecommend) {
                    this.isRecommend = isRecommend;
                }

                public String getHeadImages() {
                    return headImages;
                }

                public void setHeadImages(String headImages) {
                    this.headImages = headImages;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public int getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(int goodsType) {
                    this.goodsType = goodsType;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public BigDecimal getDealPrice() {
                    return dealPrice;
                }

                public void setDealPrice(BigDecimal dealPrice) {
                    this.dealPrice = dealPrice;
                }

                public int getBidTimes() {
                    return bidTimes;
                }

                public void setBidTimes(int bidTimes) {
                    this.bidTimes = bidTimes;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public BigDecimal getFixedPrice() {
                    return fixedPrice;
                }

                public void setFixedPrice(BigDecimal fixedPrice) {
                    this.fixedPrice = fixedPrice;
                }
            }
        }
    }
}
