/*
 * Carries a points total plus a page of consignment investment rows. The outer object holds code,
 * message and DataBean; DataBean holds the total and a PageListBean; and PageListBean holds the
 * RecordsBean list. Readers walk data, then pageList, then records, and each step can be null
 * because nothing is set by default. Fields are stored and returned as given, with no checks or
 * conversions.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the user's consignment investments and their points total.
 */
public class BailmentInvestmentEntity {

    /**
     * Reads 0 until set, with no meaning assigned here.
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
         * The total is a String kept apart from the per-row totalIntegral values; nothing here
         * sums the rows, so the two can disagree.
         */
        private String integralAmount;
        private PageListBean pageList;

        public String getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(String integralAmount) {
            this.integralAmount = integralAmount;
        }

        public PageListBean getPageList() {
            return pageList;
        }

        public void setPageList(PageListBean pageList) {
            this.pageList = pageList;
        }

        public static class PageListBean {

            /**
             * Null until set; callers need to treat null and an empty list separately.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            public static class RecordsBean {

                private String id;
                /**
                 * status and buttonStatus are primitive ints, so an unset value reads 0 and looks
                 * the same as an explicit 0.
                 */
                private int status;
                private int buttonStatus;
                /**
                 * This is a boxed Long, unlike the int fields above, so it can be null; unboxing
                 * it into a long without a null check throws NullPointerException.
                 */
                private Long countdown;
                /**
                 * Money and points per row are Strings, kept exactly as given and needing parsing
                 * before any arithmetic.
                 */
                private String totalIncome;
                private String totalIntegral;
                private String logo;
                private String goodsName;
                private String contractUrl;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getButtonStatus() {
                    return buttonStatus;
                }

                public void setButtonStatus(int buttonStatus) {
                    this.buttonStatus = buttonStatus;
                }

                public Long getCountdown() {
                    return countdown;
                }

                public void setCountdown(Long countdown) {
                    this.countdown = countdown;
                }

                public String getTotalIncome() {
                    return totalIncome;
                }

                public void setTotalIncome(String totalIncome) {
                    this.totalIncome = totalIncome;
                }

                public String getTotalIntegral() {
                    return totalIntegral;
                }

                public void setTotalIntegral(String totalIntegral) {
                    this.totalIntegral = totalIntegral;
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

                public String getContractUrl() {
                    return contractUrl;
                }

                public void setContractUrl(String contractUrl) {
                    this.contractUrl = contractUrl;
                }
            }
        }
    }
}
