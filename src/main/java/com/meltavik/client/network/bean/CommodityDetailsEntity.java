/*
 * Wraps a status code and a message around one DataBean describing a goods item: a name, an image
 * string, a label list, an int auction status, a long countdown, several price strings, counts,
 * flags, detail text and a detail list, plus nested objects. Three of those nested types are
 * declared inside OutrightPurchaseParticularsEntity.DataBean and reused here, while store info,
 * bid records and recommended goods use MallInfoVo, BidsBean and HotGoodsVo, declared below.
 * Nothing here computes or validates anything: each getter returns exactly what the matching
 * setter stored, and unset fields read as null, 0 or 0L.
 */
package com.meltavik.client.network.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a goods item's details: prices, auction state, images, appraiser, store,
 * parameters, questions, bid records and recommended goods.
 */
public class CommodityDetailsEntity {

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

        private String goodsName;
        /**
         * Typed as a single String, unlike labels and detailList, which are lists; no splitting
         * into several images happens here.
         */
        private String headImages;
        private List<String> labels;
        /**
         * An int status with no named values in this class; a new object reads 0 until it is set.
         */
        private int auctionStatus;
        /**
         * A long, so large values fit without overflow; this class fixes no unit and does nothing
         * to count the value down.
         */
        private long countdown;
        /**
         * Prices are held as Strings, so comparing or adding them needs a parse first, for example
         * new BigDecimal("12.50"); a null or non-numeric value fails at that parse, not here. Bid
         * record prices below use BigDecimal instead.
         */
        private String fixedPrice;
        private String dealPrice;
        private String startPrice;
        private String markupPrice;
        private String cashDeposit;
        /**
         * A plain int count that is not tied to the size of bids.getRecords(), so the two can
         * differ.
         */
        private int bidTimes;
        private String redPacket;
        /**
         * An int flag rather than a boolean; any value can be stored, and the default is 0.
         */
        private int isShowIdentify;
        /**
         * detailStr and detailList are independent fields; setting one does not fill the other.
         */
        private String detailStr;
        private List<String> detailList;
        /**
         * The type comes from OutrightPurchaseParticularsEntity.DataBean, so a change to that
         * nested class changes what this response holds and how its fields are read.
         */
        private OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo;
        /**
         * Depends on the same shared class as identificationInfoVo; the list keeps the order in
         * which it was set.
         */
        private List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> attributeList;
        private List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> qaList;
        private MallInfoVo mallInfoVo;
        /**
         * Holds a wrapper around the records list rather than the list itself, so reading the bids
         * takes getBids().getRecords() and a null check at each step.
         */
        private BidsBean bids;
        private List<HotGoodsVo> hotGoodsVo;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getHeadImages() {
            return headImages;
        }

        public void setHeadImages(String headImages) {
            this.headImages = headImages;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public String getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(String fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public String getDealPrice() {
            return dealPrice;
        }

        public void setDealPrice(String dealPrice) {
            this.dealPrice = dealPrice;
        }

        public String getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(String startPrice) {
            this.startPrice = startPrice;
        }

        public String getMarkupPrice() {
            return markupPrice;
        }

        public void setMarkupPrice(String markupPrice) {
            this.markupPrice = markupPrice;
        }

        public String getCashDeposit() {
            return cashDeposit;
        }

        public void setCashDeposit(String cashDeposit) {
            this.cashDeposit = cashDeposit;
        }

        public int getBidTimes() {
            return bidTimes;
        }

        public void setBidTimes(int bidTimes) {
            this.bidTimes = bidTimes;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public int getIsShowIdentify() {
            return isShowIdentify;
        }

        public void setIsShowIdentify(int isShowIdentify) {
            this.isShowIdentify = isShowIdentify;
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

        public OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean getIdentificationInfoVo() {
            return identificationInfoVo;
        }

        public void setIdentificationInfoVo(OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo) {
            this.identificationInfoVo = identificationInfoVo;
        }

        public List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> attributeList) {
            this.attributeList = attributeList;
        }

        public List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> getQaList() {
            return qaList;
        }

        public void setQaList(List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> qaList) {
            this.qaList = qaList;
        }

        public MallInfoVo getMallInfoVo() {
            return mallInfoVo;
        }

        public void setMallInfoVo(MallInfoVo mallInfoVo) {
            this.mallInfoVo = mallInfoVo;
        }

        public BidsBean getBids() {
            return bids;
        }

        public void setBids(BidsBean bids) {
            this.bids = bids;
        }

        public List<HotGoodsVo> getHotGoodsVo() {
            return hotGoodsVo;
        }

        public void setHotGoodsVo(List<HotGoodsVo> hotGoodsVo) {
            this.hotGoodsVo = hotGoodsVo;
        }

        /**
         * Store details for the item: id, logo, name, type, address and explanation strings, plus
         * an int focus flag.
         */
        public static class MallInfoVo {

            private String mallId;
            private String logo;
            private String mallName;
            /**
             * storeType is a String, unlike the int flags elsewhere in this class.
             */
            private String storeType;
            private String mallAddress;
            private String mallExplain;
            /**
             * An int rather than a boolean; calling setIsFocus changes only this object.
             */
            private int isFocus;

            public String getMallId() {
                return mallId;
            }

            public void setMallId(String mallId) {
                this.mallId = mallId;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public String getStoreType() {
                return storeType;
            }

            public void setStoreType(String storeType) {
                this.storeType = storeType;
            }

            public String getMallAddress() {
                return mallAddress;
            }

            public void setMallAddress(String mallAddress) {
                this.mallAddress = mallAddress;
            }

            public String getMallExplain() {
                return mallExplain;
            }

            public void setMallExplain(String mallExplain) {
                this.mallExplain = mallExplain;
            }

            public int getIsFocus() {
                return isFocus;
            }

            public void setIsFocus(int isFocus) {
                this.isFocus = isFocus;
            }
        }

        /**
         * Holds a single list of RecordsBean bid entries, with no totals or paging values kept
         * beside it.
         */
        public static class BidsBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * One bid entry: an int status, a user name, a creation time as a String, a BigDecimal
             * price and an avatar.
             */
            public static class RecordsBean {

                /**
                 * An int status with no values defined here; it defaults to 0.
                 */
                private int bidStatus;
                private String userName;
                /**
                 * The time is kept as an unparsed String, so sorting records by it compares text
                 * rather than instants unless the caller parses it.
                 */
                private String createTime;
                /**
                 * BigDecimal keeps decimal digits exactly, so compare two bids with compareTo:
                 * equals also compares scale, which makes 1.0 and 1.00 unequal.
                 */
                private BigDecimal price;
                private String avatar;

                public int getBidStatus() {
                    return bidStatus;
                }

                public void setBidStatus(int bidStatus) {
                    this.bidStatus = bidStatus;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public BigDecimal getPrice() {
                    return price;
                }

                public void setPrice(BigDecimal price) {
                    this.price = price;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }
        }

        /**
         * One recommended goods entry, carrying its own String goodsId and int goodsType; the
         * outer DataBean has no id field of its own.
         */
        public static class HotGoodsVo {

            private String goodsId;
            /**
             * An int here, while EntityForSimple keeps goodsType as a String, so moving a value
             * between the two needs explicit parsing or formatting.
             */
            private int goodsType;
            private String headImages;
            private String goodsName;
            /**
             * Kept as a String, the same as the outer fixedPrice.
             */
            private String fixedPrice;
            private List<String> labels;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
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

            public String getFixedPrice() {
                return fixedPrice;
            }

            public void setFixedPrice(String fixedPrice) {
                this.fixedPrice = fixedPrice;
            }

            public List<String> getLabels() {
                return labels;
            }

            public void setLabels(List<String> labels) {
                this.labels = labels;
            }
        }
    }
}
