/*
 * Describes a nested tree of plain data holders: the outer class keeps a code, a message and one
 * DataBean; DataBean keeps int flags, three strings, one PageBean and four lists of small element
 * classes; PageBean keeps paging values and a list of RecordsBean entries. Every method only
 * stores or returns one field, so instances share no state and need no call order, except that a
 * reader walking down through getters gets null until each parent link has been set. Lists are
 * stored and handed back by reference with no copying, so changing a list returned by a getter
 * changes the holder's contents too.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class AuctionAuctionPageEntity {

    /**
     * Primitive int, so it is 0 on a new instance; this field is separate from the code field in
     * SortVosBean, and setting one never affects the other.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs; a chain like getData().getPage().getRecords() needs a null test at
     * each of its three steps on an instance that was only partly filled.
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

    /**
     * Static nested class, so it can be created and filled on its own and holds no reference to an
     * outer entity.
     */
    public static class DataBean {

        /**
         * Held as a String, so no time parsing happens here; this field and the endTimes field of
         * each EndVosBean are stored independently and are never kept in step.
         */
        private String endTimes;
        private String imageH5Url;
        private String imageUrl;
        /**
         * These four flags are ints rather than booleans, so callers compare numbers instead of
         * testing true or false; each one is 0 until its setter is called.
         */
        private int isEndAuction;
        private int isShowEndAndZero;
        private int isShowImage;
        private int isZeroAuction;
        /**
         * Only one PageBean per DataBean; replacing it through setPage drops the previous
         * reference, and its records list goes with it.
         */
        private PageBean page;

        public String getEndTimes() {
            return endTimes;
        }

        public void setEndTimes(String endTimes) {
            this.endTimes = endTimes;
        }

        public String getImageH5Url() {
            return imageH5Url;
        }

        public void setImageH5Url(String imageH5Url) {
            this.imageH5Url = imageH5Url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsEndAuction() {
            return isEndAuction;
        }

        public void setIsEndAuction(int isEndAuction) {
            this.isEndAuction = isEndAuction;
        }

        public int getIsShowEndAndZero() {
            return isShowEndAndZero;
        }

        public void setIsShowEndAndZero(int isShowEndAndZero) {
            this.isShowEndAndZero = isShowEndAndZero;
        }

        public int getIsShowImage() {
            return isShowImage;
        }

        public void setIsShowImage(int isShowImage) {
            this.isShowImage = isShowImage;
        }

        public int getIsZeroAuction() {
            return isZeroAuction;
        }

        public void setIsZeroAuction(int isZeroAuction) {
            this.isZeroAuction = isZeroAuction;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Returns the stored list itself, which is null if setClassifyVos was never called; adding
         * to or removing from the result changes what later calls see.
         */
        public List<ClassifyVosBean> getClassifyVos() {
            return classifyVos;
        }

        /**
         * Keeps the caller's list object rather than a copy, so changes the caller makes to that
         * list afterwards show through this holder.
         */
        public void setClassifyVos(List<ClassifyVosBean> classifyVos) {
            this.classifyVos = classifyVos;
        }

        public List<EndVosBean> getEndVos() {
            return endVos;
        }

        public void setEndVos(List<EndVosBean> endVos) {
            this.endVos = endVos;
        }

        public List<SortVosBean> getSortVos() {
            return sortVos;
        }

        public void setSortVos(List<SortVosBean> sortVos) {
            this.sortVos = sortVos;
        }

        public List<ZeroVosBean> getZeroVos() {
            return zeroVos;
        }

        public void setZeroVos(List<ZeroVosBean> zeroVos) {
            this.zeroVos = zeroVos;
        }

        /**
         * The four list fields are declared after their accessors; Java allows this, and each
         * starts as null until its setter runs.
         */
        private List<ClassifyVosBean> classifyVos;
        private List<EndVosBean> endVos;
        private List<SortVosBean> sortVos;
        private List<ZeroVosBean> zeroVos;

        /**
         * Static nested holder for one page of results: four paging values, one boolean and the
         * list of RecordsBean entries for that page.
         */
        public static class PageBean {

            /**
             * current, pages, size and total are all Strings, so paging arithmetic needs parsing
             * first: with current "2" and pages "10", Integer.parseInt gives 2 and 10 and shows
             * more pages remain, while a text comparison would put "2" after "10".
             */
            private String current;
            private String pages;
            /**
             * Primitive boolean, so it is false until set; its accessor uses the is prefix of the
             * JavaBeans convention, giving a property named searchCount.
             */
            private boolean searchCount;
            private String size;
            private String total;
            /**
             * Null until setRecords runs; an empty list and a null list are distinct states, and
             * code looping over getRecords() must allow for both.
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

            /**
             * Returns the stored list reference, so sorting or filtering the result in place
             * reorders or shrinks this page's records as well.
             */
            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * Static nested holder for one entry in a page: a mix of String, int, double and
             * Object fields, each independent of the others, with no method deriving one value
             * from another.
             */
            public static class RecordsBean {

                /**
                 * Object-typed fields such as this one accept any value at all, so a reader needs
                 * an instanceof test before casting, or a ClassCastException follows.
                 */
                private Object attributeList;
                private String auctionDetail;
                private Object auctionFlag;
                private String auctionId;
                private Object auctionRecordDetailList;
                /**
                 * Stored as a plain int with no range check; any int, negative ones included, is
                 * accepted, and a new instance holds 0.
                 */
                private int auctionStatus;
                private String auctionTips;
                private Object bidFlag;
                private Object cashDepositScale;
                private Object detailList;
                private String detailStr;
                /**
                 * displayArea and displayAreaFlag are two separate ints; setting one leaves the
                 * other unchanged, so code that wants them to agree must set both.
                 */
                private int displayArea;
                private int displayAreaFlag;
                /**
                 * endTime and endTimeStr are two independent Strings, and a later field
                 * longEndTime is typed Object; none of the three is computed from another, so
                 * updating one leaves the others stale.
                 */
                private String endTime;
                private String endTimeStr;
                private Object guaranteeNumber;

                public Object getAttributeList() {
                    return attributeList;
                }

                public void setAttributeList(Object attributeList) {
                    this.attributeList = attributeList;
                }

                /**
                 * Returns the stored text as it is, or null if never set; nothing here trims or
                 * formats it.
                 */
                public String getAuctionDetail() {
                    return auctionDetail;
                }

                public void setAuctionDetail(String auctionDetail) {
                    this.auctionDetail = auctionDetail;
                }

                public Object getAuctionFlag() {
                    return auctionFlag;
                }

                public void setAuctionFlag(Object auctionFlag) {
                    this.auctionFlag = auctionFlag;
                }

                public String getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(String auctionId) {
                    this.auctionId = auctionId;
                }

                public Object getAuctionRecordDetailList() {
                    return auctionRecordDetailList;
                }

                public void setAuctionRecordDetailList(Object auctionRecordDetailList) {
                    this.auctionRecordDetailList = auctionRecordDetailList;
                }

                public int getAuctionStatus() {
                    return auctionStatus;
                }

                public void setAuctionStatus(int auctionStatus) {
                    this.auctionStatus = auctionStatus;
                }

                public String getAuctionTips() {
                    return auctionTips;
                }

                public void setAuctionTips(String auctionTips) {
                    this.auctionTips = auctionTips;
                }

                public Object getBidFlag() {
                    return bidFlag;
                }

                /**
                 * Like the other Object-typed setters, this accepts a Boolean, a Number, a String
                 * or null equally, so the type a reader finds depends only on what was last passed
                 * in.
                 */
                public void setBidFlag(Object bidFlag) {
                    this.bidFlag = bidFlag;
                }

                public Object getCashDepositScale() {
                    return cashDepositScale;
                }

                public void setCashDepositScale(Object cashDepositScale) {
                    this.cashDepositScale = cashDepositScale;
                }

                public Object getDetailList() {
                    return detailList;
                }

                public void setDetailList(Object detailList) {
                    this.detailList = detailList;
                }

                public String getDetailStr() {
                    return detailStr;
                }

                public void setDetailStr(String detailStr) {
                    this.detailStr = detailStr;
                }

                public int getDisplayArea() {
                    return displayArea;
                }

                public void setDisplayArea(int displayArea) {
                    this.displayArea = displayArea;
                }

                public int getDisplayAreaFlag() {
                    return displayAreaFlag;
                }

                public void setDisplayAreaFlag(int displayAreaFlag) {
                    this.displayAreaFlag = displayAreaFlag;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getEndTimeStr() {
                    return endTimeStr;
                }

                public void setEndTimeStr(String endTimeStr) {
                    this.endTimeStr = endTimeStr;
                }

                public Object getGuaranteeNumber() {
                    return guaranteeNumber;
                }

                public void setGuaranteeNumber(Object guaranteeNumber) {
                    this.guaranteeNumber = guaranteeNumber;
                }

                /**
                 * guaranteePrice is held as a String while highestPrice, limitPrice, startPrice
                 * and tradePrice are doubles, so mixing them in arithmetic needs a parse step
                 * first.
                 */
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

                /**
                 * A double, so it is 0.0 until set, and binary rounding applies: adding 0.1 and
                 * 0.2 gives 0.30000000000000004, so summing or comparing amounts for exact
                 * equality can fail.
                 */
                public double getHighestPrice() {
                    return highestPrice;
                }

                public void setHighestPrice(double highestPrice) {
                    this.highestPrice = highestPrice;
                }

                public Object getHotList() {
                    return hotList;
                }

                public void setHotList(Object hotList) {
                    this.hotList = hotList;
                }

                public Object getIdentificationInfoVo() {
                    return identificationInfoVo;
                }

                public void setIdentificationInfoVo(Object identificationInfoVo) {
                    this.identificationInfoVo = identificationInfoVo;
                }

                public String getIntegralExplain() {
                    return integralExplain;
                }

                public void setIntegralExplain(String integralExplain) {
                    this.integralExplain = integralExplain;
                }

                /**
                 * Despite the is prefix in its name this value is a double, so the accessor uses
                 * get and callers compare it numerically; a new instance holds 0.0.
                 */
                public double getIsGiveIntegral() {
                    return isGiveIntegral;
                }

                public void setIsGiveIntegral(double isGiveIntegral) {
                    this.isGiveIntegral = isGiveIntegral;
                }

                /**
                 * isLimitPrice (an int) and limitPrice (a double) are stored separately; setting
                 * the price does not touch the int flag, and the reverse holds too.
                 */
                public int getIsLimitPrice() {
                    return isLimitPrice;
                }

                public void setIsLimitPrice(int isLimitPrice) {
                    this.isLimitPrice = isLimitPrice;
                }

                public Object getIsRed() {
                    return isRed;
                }

                public void setIsRed(Object isRed) {
                    this.isRed = isRed;
                }

                /**
                 * isRemind and remindNumber are two separate ints, and neither setter adjusts the
                 * other.
                 */
                public int getIsRemind() {
                    return isRemind;
                }

                public void setIsRemind(int isRemind) {
                    this.isRemind = isRemind;
                }

                public Object getIsSelf() {
                    return isSelf;
                }

                public void setIsSelf(Object isSelf) {
                    this.isSelf = isSelf;
                }

                public Object getIsShowIdentify() {
                    return isShowIdentify;
                }

                public void setIsShowIdentify(Object isShowIdentify) {
                    this.isShowIdentify = isShowIdentify;
                }

                public Object getLastUserId() {
                    return lastUserId;
                }

                public void setLastUserId(Object lastUserId) {
                    this.lastUserId = lastUserId;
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

                /**
                 * Typed Object, unlike the String endTime, so a numeric value may arrive as any
                 * Number subclass and needs a cast after an instanceof test before use.
                 */
                public Object getLongEndTime() {
                    return longEndTime;
                }

                public void setLongEndTime(Object longEndTime) {
                    this.longEndTime = longEndTime;
                }

                public Object getLongStartTime() {
                    return longStartTime;
                }

                public void setLongStartTime(Object longStartTime) {
                    this.longStartTime = longStartTime;
                }

                public Object getMailingUserId() {
                    return mailingUserId;
                }

                public void setMailingUserId(Object mailingUserId) {
                    this.mailingUserId = mailingUserId;
                }

                public Object getMallInfoVo() {
                    return mallInfoVo;
                }

                public void setMallInfoVo(Object mallInfoVo) {
                    this.mallInfoVo = mallInfoVo;
                }

                /**
                 * markupCount is an int, while markupFlag and markupPrice are Objects; the three
                 * are independent and none is checked against the others.
                 */
                public int getMarkupCount() {
                    return markupCount;
                }

                public void setMarkupCount(int markupCount) {
                    this.markupCount = markupCount;
                }

                public Object getMarkupFlag() {
                    return markupFlag;
                }

                public void setMarkupFlag(Object markupFlag) {
                    this.markupFlag = markupFlag;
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

                public Object getQaList() {
                    return qaList;
                }

                public void setQaList(Object qaList) {
                    this.qaList = qaList;
                }

                public String getRedInfo() {
                    return redInfo;
                }

                public void setRedInfo(String redInfo) {
                    this.redInfo = redInfo;
                }

                public int getRemindNumber() {
                    return remindNumber;
                }

                public void setRemindNumber(int remindNumber) {
                    this.remindNumber = remindNumber;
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
                 * An int position value with no range check; sorting by it through Integer.compare
                 * orders values such as 3, 1 and 2 as 1, 2, 3.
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

                public String getStartTimeStr() {
                    return startTimeStr;
                }

                public void setStartTimeStr(String startTimeStr) {
                    this.startTimeStr = startTimeStr;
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

                /**
                 * This int type is a separate field from the boolean type in ClassifyVosBean; the
                 * two classes share no state or supertype.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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

                /**
                 * Returns the stored List<String> itself, null if never set; changes made through
                 * the result change this record's labels.
                 */
                public List<String> getLabelList() {
                    return labelList;
                }

                public void setLabelList(List<String> labelList) {
                    this.labelList = labelList;
                }

                /**
                 * The remaining fields of this class are declared after all the accessors; Java
                 * allows the order, and each field starts at its type's default: null, 0, 0.0 or
                 * false.
                 */
                private String guaranteePrice;
                private String headImage;
                private double highestPrice;
                private Object hotList;
                private Object identificationInfoVo;
                private String integralExplain;
                private double isGiveIntegral;
                private int isLimitPrice;
                private Object isRed;
                private int isRemind;
                private Object isSelf;
                private Object isShowIdentify;
                private Object lastUserId;
                private double limitPrice;
                private String logo;
                private Object longEndTime;
                private Object longStartTime;
                private Object mailingUserId;
                private Object mallInfoVo;
                private int markupCount;
                private Object markupFlag;
                private Object markupPrice;
                private Object nextFrozenBond;
                private Object qaList;
                private String redInfo;
                private int remindNumber;
                private Object rewardAmount;
                private String shareTime;
                private String shareUrl;
                private int sort;
                private double startPrice;
                private String startTime;
                private String startTimeStr;
                private String title;
                private double tradePrice;
                private int type;
                private Object valuationPrice;
                private int viewCount;
                private Object vipUserId;
                /**
                 * Stored by reference through setLabelList, so a list passed in and later changed
                 * by its owner shows those changes here.
                 */
                private List<String> labelList;
            }
        }

        /**
         * Static nested element type for the classifyVos list; its two booleans start as false and
         * use is-prefixed accessors, while its three Strings and id start as null.
         */
        public static class ClassifyVosBean {
            private boolean choose;

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }

            /**
             * Returns a boolean, unlike the int type in RecordsBean, so callers cannot use the
             * same comparison for both classes.
             */
            public boolean isType() {
                return type;
            }

            public void setType(boolean type) {
                this.type = type;
            }

            public String getClassifyImage() {
                return classifyImage;
            }

            public void setClassifyImage(String classifyImage) {
                this.classifyImage = classifyImage;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTheRules() {
                return theRules;
            }

            public void setTheRules(String theRules) {
                this.theRules = theRules;
            }

            /**
             * These fields are declared after their accessors; the order does not affect behavior.
             */
            private boolean type;
            private String classifyImage;
            private String classifyName;
            private String id;
            private String theRules;
        }

        /**
         * Static nested element type for the endVos list, holding a String time value, a double
         * amount and a String; it shares field names with ZeroVosBean but the two classes have no
         * common supertype.
         */
        public static class EndVosBean {

            private String endTimes;
            private double highestPrice;
            private String logo;

            public String getEndTimes() {
                return endTimes;
            }

            public void setEndTimes(String endTimes) {
                this.endTimes = endTimes;
            }

            /**
             * Returns 0.0 on a new instance, so an element that was never given a value cannot be
             * told apart from one set to 0.0.
             */
            public double getHighestPrice() {
                return highestPrice;
            }

            public void setHighestPrice(double highestPrice) {
                this.highestPrice = highestPrice;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }

        /**
         * Static nested element type for the sortVos list: an int code paired with a String; the
         * int is 0 and the String null until set.
         */
        public static class SortVosBean {
            private int code;
            private String describe;

            /**
             * This code belongs only to this element and is unrelated to the code of the outer
             * entity; the two are separate fields in separate classes.
             */
            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }

        /**
         * Static nested element type for the zeroVos list; its layout matches EndVosBean except
         * that endTimes is typed Object here, so code handling both kinds must treat each class
         * separately.
         */
        public static class ZeroVosBean {

            /**
             * Typed Object, while EndVosBean keeps endTimes as a String, so copying between the
             * two classes needs an explicit conversion, and a reader must check the runtime type
             * before casting.
             */
            private Object endTimes;
            private double highestPrice;
            private String logo;

            public Object getEndTimes() {
                return endTimes;
            }

            public void setEndTimes(Object endTimes) {
                this.endTimes = endTimes;
            }

            /**
             * A double that is 0.0 until set, matching the highestPrice of EndVosBean in type but
             * stored independently of it.
             */
            public double getHighestPrice() {
                return highestPrice;
            }

            public void setHighestPrice(double highestPrice) {
                this.highestPrice = highestPrice;
            }

            /**
             * Returns the stored String or null; nothing here checks its content.
             */
            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
