/*
 * Models a paged list of auction records inside a status wrapper: the outer class holds code, msg
 * and a DataBean, DataBean holds one CreVoIPageBean plus a topImageUrl string, and CreVoIPageBean
 * holds paging values and a list of RecordsBean. A caller reaches a record by walking getData(),
 * getCreVoIPage() and getRecords(), and each step can return null because nothing here initialises
 * the references. Every accessor reads or writes one field, with no validation, copying or
 * derivation. RecordsBean mixes primitives, which default to 0 or 0.0 when unset, with Object
 * fields whose runtime type depends on whoever calls the setters.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * 拍卖交互类
 */

public class MineAuctionEntity {

    /**
     * Primitive, so an unset code reads 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; check it before calling getCreVoIPage on it.
     */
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
         * The only path to the record list; null here means getRecords cannot be reached.
         */
        private CreVoIPageBean creVoIPage;
        private String topImageUrl;

        public CreVoIPageBean getCreVoIPage() {
            return creVoIPage;
        }

        public void setCreVoIPage(CreVoIPageBean creVoIPage) {
            this.creVoIPage = creVoIPage;
        }

        /**
         * Null until set; no URL validation happens on the way in.
         */
        public String getTopImageUrl() {
            return topImageUrl;
        }

        public void setTopImageUrl(String topImageUrl) {
            this.topImageUrl = topImageUrl;
        }

        public static class CreVoIPageBean {

            /**
             * Paging values are kept as strings, so page arithmetic needs Integer.parseInt or
             * similar, which throws NumberFormatException on null or non-numeric text:
             * parseInt("3") gives 3, but parseInt(null) throws.
             */
            private String total;
            private String size;
            private String current;
            private String pages;
            /**
             * Primitive boolean, so an unset value reads false.
             */
            private boolean searchCount;
            /**
             * May be null as well as empty; callers iterating it should handle both.
             */
            private List<RecordsBean> records;

            /**
             * Returns text; compare it with getPages only after parsing, since string order puts
             * "10" before "9".
             */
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

            /**
             * Not checked against the length of records; the two can differ.
             */
            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            /**
             * Returns the stored list itself, so changes made through the result alter this
             * object's records.
             */
            public List<RecordsBean> getRecords() {
                return records;
            }

            /**
             * Stores the given reference without copying; later edits to the caller's list show up
             * here.
             */
            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * One auction record as a flat set of fields; no getter derives a value from another,
             * so related figures such as highestPrice and tradePrice stay consistent only if
             * whoever sets them keeps them so.
             */
            public static class RecordsBean {

                /**
                 * Object-typed fields like this one carry no compile-time type; a caller must test
                 * with instanceof before casting, or a ClassCastException follows.
                 */
                private Object attributeList;
                private String logo;
                private String headImage;
                /**
                 * Prices here are double, so an unset price reads 0.0 and cannot be told apart
                 * from a real zero; decimal amounts such as 0.1 are held as the nearest binary
                 * fraction.
                 */
                private double startPrice;
                private double highestPrice;
                private double tradePrice;
                /**
                 * Unlike the double prices, held as Object, so it stays null when unset.
                 */
                private Object markupPrice;
                /**
                 * Primitive int counters default to 0 when never set.
                 */
                private int viewCount;
                private String shareUrl;
                private String shareTime;
                /**
                 * Start and end times are plain strings alongside the Str variants and the
                 * Object-typed longStartTime and longEndTime; none is parsed or compared here, so
                 * any ordering check is the caller's job.
                 */
                private String startTime;
                private String endTime;
                private String startTimeStr;
                private String endTimeStr;
                /**
                 * Stored as a raw int; this class defines no constants for its values.
                 */
                private int type;
                private String redInfo;
                private Object valuationPrice;
                private Object qaList;
                private Object vipUserId;
                private Object mallInfoVo;
                private Object auctionFlag;
                private String auctionId;
                private String title;
                private int sort;
                /**
                 * Stored as double rather than int like the nearby flags, so an equality test
                 * against 1 compares floating values.
                 */
                private double isGiveIntegral;
                private String integralExplain;
                private Object hotList;
                private Object cashDepositScale;
                private int remindNumber;
                private Object lastUserId;
                private Object identificationInfoVo;
                private Object detailList;
                private Object auctionRecordDetailList;
                private Object isRed;
                /**
                 * Declared Object, so numeric use needs an instanceof Number check, then
                 * longValue().
                 */
                private Object longStartTime;
                private Object longEndTime;
                private Object mailingUserId;
                /**
                 * Stored independently of limitPrice; nothing here ties the int to the double.
                 */
                private int isLimitPrice;
                private String auctionDetail;
                private double limitPrice;
                private int bidFlag;
                private int displayArea;
                private Object guaranteeNumber;
                private int markupCount;
                private Object nextFrozenBond;
                private int displayAreaFlag;
                private Object markupFlag;
                private int isRemind;
                /**
                 * Kept as text while the other prices are double, so it must be parsed before
                 * being compared with them.
                 */
                private String guaranteePrice;
                private Object isSelf;
                private String detailStr;
                private int auctionStatus;
                private String auctionTips;
                private Object rewardAmount;
                private Object isShowIdentify;
                /**
                 * Null until set; getLabelList returns this reference, so edits to the result
                 * change the record.
                 */
                private List<String> labelList;

                public Object getAttributeList() {
                    return attributeList;
                }

                /**
                 * Accepts any object, including null; nothing checks what kind is stored, so
                 * callers of the getter inherit that uncertainty.
                 */
                public void setAttributeList(Object attributeList) {
                    this.attributeList = attributeList;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public void setHeadImage(String headImage) {
                    this.headImage = headImage;
                }

                public double getStartPrice() {
                    return startPrice;
                }

                /**
                 * No range check: negative or NaN values are stored as given.
                 */
                public void setStartPrice(double startPrice) {
                    this.startPrice = startPrice;
                }

                public double getHighestPrice() {
                    return highestPrice;
                }

                /**
                 * Not compared with startPrice here, so a highest price below the start price is
                 * stored unchanged.
                 */
                public void setHighestPrice(double highestPrice) {
                    this.highestPrice = highestPrice;
                }

                public double getTradePrice() {
                    return tradePrice;
                }

                public void setTradePrice(double tradePrice) {
                    this.tradePrice = tradePrice;
                }

                public Object getMarkupPrice() {
                    return markupPrice;
                }

                public void setMarkupPrice(Object markupPrice) {
                    this.markupPrice = markupPrice;
                }

                public int getViewCount() {
                    return viewCount;
                }

                /**
                 * Accepts negative values as well; no counting logic lives here.
                 */
                public void setViewCount(int viewCount) {
                    this.viewCount = viewCount;
                }

                public String getShareUrl() {
                    return shareUrl;
                }

                /**
                 * Stored as given with no URL check; a malformed or empty string passes through.
                 */
                public void setShareUrl(String shareUrl) {
                    this.shareUrl = shareUrl;
                }

                public String getShareTime() {
                    return shareTime;
                }

                public void setShareTime(String shareTime) {
                    this.shareTime = shareTime;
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

                /**
                 * Independent of startTime: setting one does not update the other, so the two can
                 * disagree.
                 */
                public String getStartTimeStr() {
                    return startTimeStr;
                }

                public void setStartTimeStr(String startTimeStr) {
                    this.startTimeStr = startTimeStr;
                }

                public String getEndTimeStr() {
                    return endTimeStr;
                }

                public void setEndTimeStr(String endTimeStr) {
                    this.endTimeStr = endTimeStr;
                }

                /**
                 * Returns 0 when unset, which is indistinguishable from an explicit type of 0.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getRedInfo() {
                    return redInfo;
                }

                public void setRedInfo(String redInfo) {
                    this.redInfo = redInfo;
                }

                /**
                 * Object-typed; a stored Double 12.5, for example, must be cast back to Double
                 * before arithmetic.
                 */
                public Object getValuationPrice() {
                    return valuationPrice;
                }

                public void setValuationPrice(Object valuationPrice) {
                    this.valuationPrice = valuationPrice;
                }

                public Object getQaList() {
                    return qaList;
                }

                public void setQaList(Object qaList) {
                    this.qaList = qaList;
                }

                public Object getVipUserId() {
                    return vipUserId;
                }

                public void setVipUserId(Object vipUserId) {
                    this.vipUserId = vipUserId;
                }

                public Object getMallInfoVo() {
                    return mallInfoVo;
                }

                public void setMallInfoVo(Object mallInfoVo) {
                    this.mallInfoVo = mallInfoVo;
                }

                public Object getAuctionFlag() {
                    return auctionFlag;
                }

                public void setAuctionFlag(Object auctionFlag) {
                    this.auctionFlag = auctionFlag;
                }

                /**
                 * Held as text, so identity checks need equals rather than ==.
                 */
                public String getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(String auctionId) {
                    this.auctionId = auctionId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Plain int; any ordering by it happens outside this class, and unset records all
                 * hold 0.
                 */
                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public double getIsGiveIntegral() {
                    return isGiveIntegral;
                }

                /**
                 * Takes any double, including fractional values like 0.5; nothing restricts it to
                 * 0 or 1.
                 */
                public void setIsGiveIntegral(double isGiveIntegral) {
                    this.isGiveIntegral = isGiveIntegral;
                }

                public String getIntegralExplain() {
                    return integralExplain;
                }

                public void setIntegralExplain(String integralExplain) {
                    this.integralExplain = integralExplain;
                }

                public Object getHotList() {
                    return hotList;
                }

                public void setHotList(Object hotList) {
                    this.hotList = hotList;
                }

                public Object getCashDepositScale() {
                    return cashDepositScale;
                }

                public void setCashDepositScale(Object cashDepositScale) {
                    this.cashDepositScale = cashDepositScale;
                }

                /**
                 * Separate from isRemind: changing one never adjusts the other.
                 */
                public int getRemindNumber() {
                    return remindNumber;
                }

                public void setRemindNumber(int remindNumber) {
                    this.remindNumber = remindNumber;
                }

                public Object getLastUserId() {
                    return lastUserId;
                }

                /**
                 * Object-typed, so an id may arrive as any type; compare with equals after
                 * confirming the type.
                 */
                public void setLastUserId(Object lastUserId) {
                    this.lastUserId = lastUserId;
                }

                public Object getIdentificationInfoVo() {
                    return identificationInfoVo;
                }

                public void setIdentificationInfoVo(Object identificationInfoVo) {
                    this.identificationInfoVo = identificationInfoVo;
                }

                public Object getDetailList() {
                    return detailList;
                }

                public void setDetailList(Object detailList) {
                    this.detailList = detailList;
                }

                public Object getAuctionRecordDetailList() {
                    return auctionRecordDetailList;
                }

                public void setAuctionRecordDetailList(Object auctionRecordDetailList) {
                    this.auctionRecordDetailList = auctionRecordDetailList;
                }

                public Object getIsRed() {
                    return isRed;
                }

                public void setIsRed(Object isRed) {
                    this.isRed = isRed;
                }

                public Object getLongStartTime() {
                    return longStartTime;
                }

                public void setLongStartTime(Object longStartTime) {
                    this.longStartTime = longStartTime;
                }

                /**
                 * Null when unset; its relation to endTime and endTimeStr is not maintained here.
                 */
                public Object getLongEndTime() {
                    return longEndTime;
                }

                public void setLongEndTime(Object longEndTime) {
                    this.longEndTime = longEndTime;
                }

                public Object getMailingUserId() {
                    return mailingUserId;
                }

                public void setMailingUserId(Object mailingUserId) {
                    this.mailingUserId = mailingUserId;
                }

                public int getIsLimitPrice() {
                    return isLimitPrice;
                }

                public void setIsLimitPrice(int isLimitPrice) {
                    this.isLimitPrice = isLimitPrice;
                }

                /**
                 * auctionDetail and detailStr are separate strings; neither setter touches the
                 * other.
                 */
                public String getAuctionDetail() {
                    return auctionDetail;
                }

                public void setAuctionDetail(String auctionDetail) {
                    this.auctionDetail = auctionDetail;
                }

                public double getLimitPrice() {
                    return limitPrice;
                }

                /**
                 * Stored without checking isLimitPrice, so a limit can be set while that flag is
                 * 0.
                 */
                public void setLimitPrice(double limitPrice) {
                    this.limitPrice = limitPrice;
                }

                public int getBidFlag() {
                    return bidFlag;
                }

                public void setBidFlag(int bidFlag) {
                    this.bidFlag = bidFlag;
                }

                public int getDisplayArea() {
                    return displayArea;
                }

                public void setDisplayArea(int displayArea) {
                    this.displayArea = displayArea;
                }

                public Object getGuaranteeNumber() {
                    return guaranteeNumber;
                }

                public void setGuaranteeNumber(Object guaranteeNumber) {
                    this.guaranteeNumber = guaranteeNumber;
                }

                /**
                 * Not derived from any list here; it reflects only the last setMarkupCount call.
                 */
                public int getMarkupCount() {
                    return markupCount;
                }

                public void setMarkupCount(int markupCount) {
                    this.markupCount = markupCount;
                }

                public Object getNextFrozenBond() {
                    return nextFrozenBond;
                }

                public void setNextFrozenBond(Object nextFrozenBond) {
                    this.nextFrozenBond = nextFrozenBond;
                }

                public int getDisplayAreaFlag() {
                    return displayAreaFlag;
                }

                /**
                 * Stored separately from displayArea; neither setter updates the other.
                 */
                public void setDisplayAreaFlag(int displayAreaFlag) {
                    this.displayAreaFlag = displayAreaFlag;
                }

                public Object getMarkupFlag() {
                    return markupFlag;
                }

                public void setMarkupFlag(Object markupFlag) {
                    this.markupFlag = markupFlag;
                }

                public int getIsRemind() {
                    return isRemind;
                }

                public void setIsRemind(int isRemind) {
                    this.isRemind = isRemind;
                }

                public String getGuaranteePrice() {
                    return guaranteePrice;
                }

                /**
                 * No numeric check, so text such as an empty string is stored and fails only when
                 * parsed.
                 */
                public void setGuaranteePrice(String guaranteePrice) {
                    this.guaranteePrice = guaranteePrice;
                }

                public Object getIsSelf() {
                    return isSelf;
                }

                public void setIsSelf(Object isSelf) {
                    this.isSelf = isSelf;
                }

                public String getDetailStr() {
                    return detailStr;
                }

                public void setDetailStr(String detailStr) {
                    this.detailStr = detailStr;
                }

                /**
                 * Raw int with no constants or checks here; an unset status reads 0.
                 */
                public int getAuctionStatus() {
                    return auctionStatus;
                }

                public void setAuctionStatus(int auctionStatus) {
                    this.auctionStatus = auctionStatus;
                }

                public String getAuctionTips() {
                    return auctionTips;
                }

                /**
                 * Stored verbatim, null included.
                 */
                public void setAuctionTips(String auctionTips) {
                    this.auctionTips = auctionTips;
                }

                public Object getRewardAmount() {
                    return rewardAmount;
                }

                public void setRewardAmount(Object rewardAmount) {
                    this.rewardAmount = rewardAmount;
                }

                /**
                 * Null when unset; an Object here cannot be used in a boolean test without a type
                 * check and cast.
                 */
                public Object getIsShowIdentify() {
                    return isShowIdentify;
                }

                public void setIsShowIdentify(Object isShowIdentify) {
                    this.isShowIdentify = isShowIdentify;
                }

                /**
                 * May return null; iterate only after a null check.
                 */
                public List<String> getLabelList() {
                    return labelList;
                }

                /**
                 * Keeps the caller's list itself, so later changes to that list alter this
                 * record's labels.
                 */
                public void setLabelList(List<String> labelList) {
                    this.labelList = labelList;
                }
            }
        }
    }
}
