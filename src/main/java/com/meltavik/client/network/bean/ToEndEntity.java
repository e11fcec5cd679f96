/*
 * Holds a paged list of records: ToEndEntity wraps an int code, a String msg and one DataBean,
 * whose paging fields are all Strings except the boolean searchCount and whose records list holds
 * RecordsBean entries. Each RecordsBean mixes nine Object fields, several doubles, several ints
 * and many Strings, all behind plain accessors with no checks, copies or synchronization. Nothing
 * here computes paging or validates a record, so any relation between total, size, pages and the
 * records count is neither enforced nor derived; a caller relying on it must check it.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class ToEndEntity {

    /**
     * Primitive, so it reads 0 when setCode has never been called.
     */
    private int code;
    /**
     * Null until setData runs; check before reading paging fields or records.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * current, pages, size and total are Strings, so paging arithmetic needs parsing, e.g.
         * Integer.parseInt("3") gives 3, and non-numeric text throws NumberFormatException at that
         * parse.
         */
        private String current;
        private String pages;
        /**
         * Primitive boolean, false when never set.
         */
        private boolean searchCount;
        private String size;
        private String total;
        /**
         * getRecords returns this same list, so edits through it change the DataBean; it is null
         * until set.
         */
        private List<RecordsBean> records;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        /**
         * Boolean getter uses the is prefix, so JavaBeans tools see the property as searchCount.
         */
        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * These nine fields are typed Object, so each accepts any value and must be cast to
             * whatever type was actually stored; a wrong cast throws ClassCastException.
             */
            private Object rewardAmount;
            private Object valuationPrice;
            private Object cashDepositScale;
            private Object nextFrozenBond;
            private Object markupPrice;
            private Object mailingUserId;
            private Object vipUserId;
            private Object guaranteeNumber;
            private Object isSelf;

            private String auctionDetail;
            /**
             * auctionFlag, auctionStatus, displayArea, isLimitPrice, markupCount, sort and
             * viewCount are ints with no range check, reading 0 when unset.
             */
            private int auctionFlag;
            private String auctionId;
            private int auctionStatus;
            private int displayArea;
            /**
             * endTime, startTime, longEndTime, longStartTime and shareTime are all Strings, so
             * ordering or comparing them needs a parse; as text "10" sorts before "9".
             */
            private String endTime;
            /**
             * A String, while highestPrice, limitPrice, startPrice and tradePrice are doubles, so
             * combining it with them needs Double.parseDouble first.
             */
            private String guaranteePrice;
            private String headImage;
            /**
             * The price fields are doubles, so sums can drift: 0.1 + 0.2 gives
             * 0.30000000000000004, which matters when comparing or showing totals.
             */
            private double highestPrice;
            private String integralExplain;
            /**
             * A double despite the is prefix, so it reads 0.0 when unset, and its getter is
             * getIsGiveIntegral, not isGiveIntegral.
             */
            private double isGiveIntegral;
            /**
             * An int rather than a boolean; which values count as set is left to callers.
             */
            private int isLimitPrice;
            private double limitPrice;
            private String logo;
            private String longEndTime;
            private String longStartTime;
            private int markupCount;
            private String shareTime;
            private int sort;
            private double startPrice;
            private String startTime;
            private String title;
            private double tradePrice;
            private int viewCount;
            /**
             * shareUrl is declared last but its accessors sit among the others in alphabetical
             * order, like every accessor in this class.
             */
            private String shareUrl;

            public String getAuctionDetail() {
                return auctionDetail;
            }

            public void setAuctionDetail(String auctionDetail) {
                this.auctionDetail = auctionDetail;
            }

            public int getAuctionFlag() {
                return auctionFlag;
            }

            public void setAuctionFlag(int auctionFlag) {
                this.auctionFlag = auctionFlag;
            }

            public String getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(String auctionId) {
                this.auctionId = auctionId;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            /**
             * Returns Object; cast to the stored type before numeric use.
             */
            public Object getCashDepositScale() {
                return cashDepositScale;
            }

            public void setCashDepositScale(Object cashDepositScale) {
                this.cashDepositScale = cashDepositScale;
            }

            public int getDisplayArea() {
                return displayArea;
            }

            public void setDisplayArea(int displayArea) {
                this.displayArea = displayArea;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public Object getGuaranteeNumber() {
                return guaranteeNumber;
            }

            public void setGuaranteeNumber(Object guaranteeNumber) {
                this.guaranteeNumber = guaranteeNumber;
            }

            public String getGuaranteePrice() {
                return guaranteePrice;
            }

            public void setGuaranteePrice(String guaranteePrice) {
                this.guaranteePrice = guaranteePrice;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public double getHighestPrice() {
                return highestPrice;
            }

            public void setHighestPrice(double highestPrice) {
                this.highestPrice = highestPrice;
            }

            public String getIntegralExplain() {
                return integralExplain;
            }

            public void setIntegralExplain(String integralExplain) {
                this.integralExplain = integralExplain;
            }

            /**
             * Returns the raw double, so a caller checking it against a value should allow for
             * floating-point results.
             */
            public double getIsGiveIntegral() {
                return isGiveIntegral;
            }

            public void setIsGiveIntegral(double isGiveIntegral) {
                this.isGiveIntegral = isGiveIntegral;
            }

            public int getIsLimitPrice() {
                return isLimitPrice;
            }

            public void setIsLimitPrice(int isLimitPrice) {
                this.isLimitPrice = isLimitPrice;
            }

            /**
             * Object-typed, so a null read may mean either unset or explicitly stored null.
             */
            public Object getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(Object isSelf) {
                this.isSelf = isSelf;
            }

            public double getLimitPrice() {
                return limitPrice;
            }

            public void setLimitPrice(double limitPrice) {
                this.limitPrice = limitPrice;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getLongEndTime() {
                return longEndTime;
            }

            public void setLongEndTime(String longEndTime) {
                this.longEndTime = longEndTime;
            }

            public String getLongStartTime() {
                return longStartTime;
            }

            public void setLongStartTime(String longStartTime) {
                this.longStartTime = longStartTime;
            }

            public Object getMailingUserId() {
                return mailingUserId;
            }

            public void setMailingUserId(Object mailingUserId) {
                this.mailingUserId = mailingUserId;
            }

            public int getMarkupCount() {
                return markupCount;
            }

            public void setMarkupCount(int markupCount) {
                this.markupCount = markupCount;
            }

            public Object getMarkupPrice() {
                return markupPrice;
            }

            public void setMarkupPrice(Object markupPrice) {
                this.markupPrice = markupPrice;
            }

            public Object getNextFrozenBond() {
                return nextFrozenBond;
            }

            public void setNextFrozenBond(Object nextFrozenBond) {
                this.nextFrozenBond = nextFrozenBond;
            }

            public Object getRewardAmount() {
                return rewardAmount;
            }

            public void setRewardAmount(Object rewardAmount) {
                this.rewardAmount = rewardAmount;
            }

            public String getShareTime() {
                return shareTime;
            }

            public void setShareTime(String shareTime) {
                this.shareTime = shareTime;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            /**
             * Plain int; any ordering by it is done by callers, since nothing here sorts the
             * records list.
             */
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public double getStartPrice() {
                return startPrice;
            }

            public void setStartPrice(double startPrice) {
                this.startPrice = startPrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getTradePrice() {
                return tradePrice;
            }

            public void setTradePrice(double tradePrice) {
                this.tradePrice = tradePrice;
            }

            public Object getValuationPrice() {
                return valuationPrice;
            }

            public void setValuationPrice(Object valuationPrice) {
                this.valuationPrice = valuationPrice;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public Object getVipUserId() {
                return vipUserId;
            }

            public void setVipUserId(Object vipUserId) {
                this.vipUserId = vipUserId;
            }
        }
    }
}
