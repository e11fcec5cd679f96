/*
 * Gson fills this from the auction-detail JSON by field name. The outer object holds code, msg and
 * one DataBean, and DataBean gathers scalar fields, string lists and several nested lists. Three
 * nested types come from OutrightPurchaseParticularsEntity.DataBean, so both responses parse those
 * parts with the same classes; the other three are declared here. Getters return the parsed
 * objects themselves, so a caller that changes a returned list changes this entity.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with an auction's details: prices, state, images, appraiser, store, questions,
 * parameters, recommended goods and bid records.
 */
public class AuctionParticularsEntity {

    /**
     * Gson leaves code at 0 when the JSON has none, and msg and data null.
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

    /**
     * No constructor is declared, so Gson builds it through the implicit no-arg one. Every absent
     * field keeps its default: null for objects and lists, 0 for ints.
     */
    public static class DataBean {

        private String title;
        private String headImage;
        /**
         * null, not an empty list, when the JSON omits the key, so code that iterates it needs a
         * null check first.
         */
        private List<String> labelList;
        /**
         * Kept as the string the server sends; nothing here maps it to fixed values or checks it.
         */
        private String auctionStatus;
        /**
         * startTime and endTime stay strings, so any countdown or comparison has to parse them
         * first.
         */
        private String startTime;
        private String endTime;
        /**
         * startPrice, highestPrice, markupPrice and nextFrozenBond are strings. They keep the
         * server's formatting, such as trailing zeros, and need parsing before arithmetic.
         */
        private String startPrice;
        private String highestPrice;
        private String markupPrice;
        private String nextFrozenBond;
        /**
         * markupCount and isRemind are ints. A fractional or out-of-range JSON number makes Gson's
         * parse throw instead of truncating it.
         */
        private int markupCount;
        private int isRemind;
        /**
         * detailStr and detailList are filled from separate keys; neither is derived from the
         * other here.
         */
        private String detailStr;
        private List<String> detailList;
        /**
         * Typed as OutrightPurchaseParticularsEntity nested classes, so changing their fields also
         * changes what this response can carry.
         */
        private OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo;
        private OutrightPurchaseParticularsEntity.DataBean.MallInfoVoBean mallInfoVo;
        /**
         * Each element is an OutrightPurchaseParticularsEntity QaListBean, in the JSON array's
         * order.
         */
        private List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> qaList;
        /**
         * Each element is an AttributeListBean declared below, in the JSON array's order; null
         * when the key is absent.
         */
        private List<AttributeListBean> attributeList;
        /**
         * Each element is a HotListBean declared below; null when the key is absent.
         */
        private List<HotListBean> hotList;
        /**
         * Each element is an AuctionRecordDetailListBean declared below, kept in the order the
         * server sends.
         */
        private List<AuctionRecordDetailListBean> auctionRecordDetailList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public String getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(String auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public String getMarkupPrice() {
            return markupPrice;
        }

        public void setMarkupPrice(String markupPrice) {
            this.markupPrice = markupPrice;
        }

        public String getNextFrozenBond() {
            return nextFrozenBond;
        }

        public void setNextFrozenBond(String nextFrozenBond) {
            this.nextFrozenBond = nextFrozenBond;
        }

        public int getMarkupCount() {
            return markupCount;
        }

        public void setMarkupCount(int markupCount) {
            this.markupCount = markupCount;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public String getDetailStr() {
            return detailStr;
        }

        public void setDetailStr(String detailStr) {
            this.detailStr = detailStr;
        }

        public List<String> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<String> detailList) {
            this.detailList = detailList;
        }

        /**
         * Returns the nested bean itself, not a copy made here, so changing it changes this
         * entity.
         */
        public OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean getIdentificationInfoVo() {
            return identificationInfoVo;
        }

        public void setIdentificationInfoVo(OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo) {
            this.identificationInfoVo = identificationInfoVo;
        }

        public OutrightPurchaseParticularsEntity.DataBean.MallInfoVoBean getMallInfoVo() {
            return mallInfoVo;
        }

        public void setMallInfoVo(OutrightPurchaseParticularsEntity.DataBean.MallInfoVoBean mallInfoVo) {
            this.mallInfoVo = mallInfoVo;
        }

        public List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> getQaList() {
            return qaList;
        }

        public void setQaList(List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> qaList) {
            this.qaList = qaList;
        }

        public List<AttributeListBean> getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(List<AttributeListBean> attributeList) {
            this.attributeList = attributeList;
        }

        public List<HotListBean> getHotList() {
            return hotList;
        }

        public void setHotList(List<HotListBean> hotList) {
            this.hotList = hotList;
        }

        public List<AuctionRecordDetailListBean> getAuctionRecordDetailList() {
            return auctionRecordDetailList;
        }

        public void setAuctionRecordDetailList(List<AuctionRecordDetailListBean> auctionRecordDetailList) {
            this.auctionRecordDetailList = auctionRecordDetailList;
        }

        /**
         * One attribute row: attName and attValue as text, with an int number.
         */
        public static class AttributeListBean {

            /**
             * Parsed from the JSON; the list is not sorted by it here.
             */
            private int number;
            private String attName;
            private String attValue;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getAttName() {
                return attName;
            }

            public void setAttName(String attName) {
                this.attName = attName;
            }

            public String getAttValue() {
                return attValue;
            }

            public void setAttValue(String attValue) {
                this.attValue = attValue;
            }
        }

        /**
         * One hot-list entry with logo, goodsName, price as a string, and its own labelList,
         * separate from the outer one.
         */
        public static class HotListBean {

            private String logo;
            private String goodsName;
            private String price;
            /**
             * null when absent, like the outer labelList.
             */
            private List<String> labelList;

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

        /**
         * One auction record row. userName, markupTimeString, payPrice and avatar stay strings as
         * sent.
         */
        public static class AuctionRecordDetailListBean {

            /**
             * Comes from the JSON, not from the element's index in auctionRecordDetailList;
             * nothing here keeps the two in step.
             */
            private int position;
            private String userName;
            private String markupTimeString;
            /**
             * A string, so payPrice needs parsing before it is compared with highestPrice or used
             * in sums.
             */
            private String payPrice;
            private String avatar;

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getMarkupTimeString() {
                return markupTimeString;
            }

            public void setMarkupTimeString(String markupTimeString) {
                this.markupTimeString = markupTimeString;
            }

            public String getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(String payPrice) {
                this.payPrice = payPrice;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
