/*
 * Carries the goods that can start a group buy, plus two image links and a gold count, under the
 * usual code and message. The nesting runs DataBean, then IPageBean, then a list of RecordsBean
 * with one entry per goods item, so readers go through data, the page and records, each of which
 * may be null. Each goods row mixes String prices and rules text with int counts and limits. Every
 * type is a mutable holder that stores and returns values unchanged.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the group-buy goods that can be started, and the notice and process images.
 */
public class BeginEntity {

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

        private String noticeUrl;
        private String processUrl;
        /**
         * This is an int, so it reads 0 when unset, while the two URL strings read null.
         */
        private int gold;
        /**
         * Under JavaBeans naming, getIPage and setIPage describe a property called IPage, because
         * a name whose first two letters are capitals keeps its case; that differs from the field
         * name iPage.
         */
        private IPageBean iPage;

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public String getProcessUrl() {
            return processUrl;
        }

        public void setProcessUrl(String processUrl) {
            this.processUrl = processUrl;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public IPageBean getIPage() {
            return iPage;
        }

        public void setIPage(IPageBean iPage) {
            this.iPage = iPage;
        }

        public static class IPageBean {

            /**
             * Null until set; an empty list and a missing one need different handling.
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
                 * The id is a String, so it is kept exactly as given, including any leading zeros.
                 */
                private String id;
                private String goodsName;
                private String logo;
                private String goodsDetail;
                /**
                 * All price fields are Strings kept as given, so a value such as "99.00" is
                 * neither parsed nor rounded here and must be converted before prices are
                 * compared.
                 */
                private String spellMakePrice;
                private String spellMakePriceInfo;
                private String marketPrice;
                private String minimumPrice;
                private String valueAdded;
                /**
                 * requiredNumber, timeLimit and dailyNumber are ints, so each reads 0 when unset;
                 * this class does not fix their units.
                 */
                private int requiredNumber;
                private int timeLimit;
                private int dailyNumber;
                /**
                 * Both rules fields are free text stored unchanged, with no formatting or length
                 * limit applied.
                 */
                private String theRules;
                private String lowRules;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getGoodsDetail() {
                    return goodsDetail;
                }

                public void setGoodsDetail(String goodsDetail) {
                    this.goodsDetail = goodsDetail;
                }

                public String getSpellMakePrice() {
                    return spellMakePrice;
                }

                public void setSpellMakePrice(String spellMakePrice) {
                    this.spellMakePrice = spellMakePrice;
                }

                public String getSpellMakePriceInfo() {
                    return spellMakePriceInfo;
                }

                public void setSpellMakePriceInfo(String spellMakePriceInfo) {
                    this.spellMakePriceInfo = spellMakePriceInfo;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public String getMinimumPrice() {
                    return minimumPrice;
                }

                public void setMinimumPrice(String minimumPrice) {
                    this.minimumPrice = minimumPrice;
                }

                public String getValueAdded() {
                    return valueAdded;
                }

                public void setValueAdded(String valueAdded) {
                    this.valueAdded = valueAdded;
                }

                public int getRequiredNumber() {
                    return requiredNumber;
                }

                public void setRequiredNumber(int requiredNumber) {
                    this.requiredNumber = requiredNumber;
                }

                public int getTimeLimit() {
                    return timeLimit;
                }

                public void setTimeLimit(int timeLimit) {
                    this.timeLimit = timeLimit;
                }

                public int getDailyNumber() {
                    return dailyNumber;
                }

                public void setDailyNumber(int dailyNumber) {
                    this.dailyNumber = dailyNumber;
                }

                public String getTheRules() {
                    return theRules;
                }

                public void setTheRules(String theRules) {
                    this.theRules = theRules;
                }

                public String getLowRules() {
                    return lowRules;
                }

                public void setLowRules(String lowRules) {
                    this.lowRules = lowRules;
                }
            }
        }
    }
}
