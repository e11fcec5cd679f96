/*
 * Models an auction-list reply as nested holders: the outer class keeps a status code and a
 * message beside one DataBean; DataBean keeps paging values, income and points figures and a list
 * of RecordsBean; each RecordsBean describes one auction item. No method computes or checks
 * anything. Each setter stores its argument and each getter returns the field unchanged, so the
 * field types and their default values are the whole contract a caller relies on.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Top-level reply: a numeric code and a text msg travel beside the payload, and data holds
 * everything else.
 */
public class AuctionEntity {

    /**
     * Primitive int, so a reply with no code reads as 0 rather than null; callers cannot tell an
     * absent code from a real 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so readers of nested values must check it before calling
     * getters on it.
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

    /**
     * Payload of the reply, mixing paging values for the records list with account figures such as
     * incomes, points and the shop-entry flag. Any of these may be missing from a given reply, and
     * the field type decides what a missing value looks like.
     */
    public static class DataBean {
        /**
         * Integer, not int, so a missing value stays null, and unboxing it into an int or
         * comparing it with == against an int throws a NullPointerException.
         */
        private Integer currencyNumber;
        private String strategyUrl;
        /**
         * Current page, page count, page size and total are kept as text, so any arithmetic on
         * them needs parsing first; a total of "25" with size "10" is two strings, not numbers.
         */
        private String current;
        private String pages;
        /**
         * Primitive boolean, so it reads false whenever the reply did not set it.
         */
        private boolean searchCount;
        private String size;
        private String total;
        /**
         * The list of auction items for this page; it stays null, not empty, when the reply sets
         * no records.
         */
        private List<RecordsBean> records;

        /**
         * The three income figures are kept as text exactly as received, so formatting or summing
         * them is left to the reader.
         */
        private String totalIncome;//累计收益
        private String income;//个人收益
        private String teamIncome;//团队收益
        /**
         * Like the other Integer fields here, null when absent, so code must null-check it before
         * doing arithmetic.
         */
        private Integer energyValue;//当前积分
        /**
         * For example, a check like getShowFlag() == 1 unboxes the value and throws if the flag
         * was never set, so compare against Integer values or null-check first.
         */
        private Integer showFlag;//个人中心能量商城入口: 0 --- 不显示; 1 --- 显示
        private Integer orderNumber;
        public Integer getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(Integer orderNumber) {
            this.orderNumber = orderNumber;
        }

        public Integer getCurrencyNumber() {
            return currencyNumber;
        }

        public void setCurrencyNumber(Integer currencyNumber) {
            this.currencyNumber = currencyNumber;
        }

        public String getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(String totalIncome) {
            this.totalIncome = totalIncome;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getTeamIncome() {
            return teamIncome;
        }

        public void setTeamIncome(String teamIncome) {
            this.teamIncome = teamIncome;
        }

        public Integer getEnergyValue() {
            return energyValue;
        }

        public void setEnergyValue(Integer energyValue) {
            this.energyValue = energyValue;
        }

        public Integer getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(Integer showFlag) {
            this.showFlag = showFlag;
        }

        public String getStrategyUrl() {
            return strategyUrl;
        }

        public void setStrategyUrl(String strategyUrl) {
            this.strategyUrl = strategyUrl;
        }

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
         * Returns the stored list reference itself, so changes a caller makes to it are seen by
         * every other holder of this DataBean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Stores the given list reference as is, with no copy and no null check.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One auction item. Fields the reply may send in more than one shape are typed Object, so
         * they hold whatever value was set and need a cast or type check before use. Primitive
         * fields fall back to 0 or 0.0 when unset, so an absent flag reads the same as its first
         * listed value.
         */
        public static class RecordsBean {

            /**
             * Object-typed, like auctionFlag, guaranteeNumber, hotList and the other Object fields
             * below, so no getter converts these values and a caller must cast them to the type it
             * expects.
             */
            private Object attributeList; //属性列表
            private String auctionDetail;  //拍卖详情
            private Object auctionFlag;
            private String auctionId;  //拍卖 Id
            /**
             * An unset status is 0, which is the same value as the first listed state, so a
             * missing status and a real first-state status look alike to callers.
             */
            private int auctionStatus; //拍卖状态 0-即将开拍;1-拍卖中;2-已经结束
            private String auctionTips; //拍卖提示
            private Object cashDepositScale;  //保证金比例
            /**
             * Primitive int; its value is stored and returned unchanged, with no check against a
             * range.
             */
            private int displayArea; //同前端首页3个位置
            /**
             * Several time forms sit side by side as text (endTime, endTimeStr, longEndTime and
             * the matching start fields); none is derived from another here, so each must be set
             * on its own.
             */
            private String endTime;   //结束拍时间
            private String endTimeStr;
            private Object guaranteeNumber; //保证数
            private String guaranteePrice;  //保证金额
            private String headImage; //商品图片
            /**
             * Prices such as highestPrice, startPrice, tradePrice and limitPrice are doubles and
             * default to 0.0 when unset, so a zero price cannot be told apart from a missing one.
             */
            private double highestPrice;   //最高价格
            private Object hotList;
            private Object identificationInfoVo;
            private String integralExplain;
            /**
             * Stored as a double, so a test against it compares floating-point values, for example
             * getIsGiveIntegral() == 1.0.
             */
            private double isGiveIntegral;  //是否送积分
            /**
             * An unset value is 0, matching the first listed option; nothing in this class ties it
             * to limitPrice, which is kept separately.
             */
            private int isLimitPrice; //是否限价：0 --- 不限价; 1 --- 限价
            private Object isRed;
            private Object isSelf;
            private Object isShowIdentify;

            private List<String> labelList;
            private double limitPrice;  //限价
            private String logo;
            private String longEndTime;
            private String longStartTime;
            private Object mailingUserId;
            private Object mallInfoVo;
            private int markupCount;
            private Object markupFlag;
            private Object markupPrice;
            private Object nextFrozenBond;
            private Object qaList;
            private String redInfo;
            private int remindNumber;//提醒人数
            /**
             * Primitive int, so an item whose reply leaves this out reads as 0, the first listed
             * state.
             */
            private int isRemind;//是否点提醒：0---未提醒; 1 --- 提醒过了

            /**
             * The getter and setter sit above the field they use; Java allows fields to be
             * declared anywhere in the class, so this order has no effect on behavior.
             */
            public int getIsNew() {
                return isNew;
            }

            public void setIsNew(int isNew) {
                this.isNew = isNew;
            }

            /**
             * Defaults to 0, the first listed value, when the reply does not set it.
             */
            private int isNew; //是否新品：0---老品,1 --- 新品

            private String startTimeStr;//开拍时间中文日期+时间

            public String getStartTimeStr() {
                return startTimeStr;
            }

            public void setStartTimeStr(String startTimeStr) {
                this.startTimeStr = startTimeStr;
            }

            public int getBidFlag() {
                return bidFlag;
            }

            public void setBidFlag(int bidFlag) {
                this.bidFlag = bidFlag;
            }

            /**
             * Defaults to 0, so an item whose reply omits this flag reads as the first listed
             * state.
             */
            private int bidFlag;//当前用户是否出过价，0---未出过价, 1 --- 出过价

            public int getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(int isRemind) {
                this.isRemind = isRemind;
            }

            public int getRemindNumber() {
                return remindNumber;
            }

            public void setRemindNumber(int remindNumber) {
                this.remindNumber = remindNumber;
            }

            public Object getAttributeList() {
                return attributeList;
            }

            public void setAttributeList(Object attributeList) {
                this.attributeList = attributeList;
            }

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

            public Object getIsRed() {
                return isRed;
            }

            public void setIsRed(Object isRed) {
                this.isRed = isRed;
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

            public Object getMallInfoVo() {
                return mallInfoVo;
            }

            public void setMallInfoVo(Object mallInfoVo) {
                this.mallInfoVo = mallInfoVo;
            }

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

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }

            /**
             * These fields are declared after their accessors; declaration position inside the
             * class does not change how the getters and setters above behave.
             */
            private Object rewardAmount; //奖励金额
            private String shareTime;  //分享时间
            private String shareUrl;  //商品地址
            private int sort; //排序
            private double startPrice; //开拍金额
            private String startTime; //开拍时间
            private String title; //商品名称
            private double tradePrice; //成交价
            /**
             * An unset type reads 0, which is none of the listed codes, so code that branches on
             * the listed values falls through for it.
             */
            private int type; //1--X宫专拍，2--当代，3--定金专拍，4--凭证拍，5老师推荐
            private Object valuationPrice; //估价
            private int viewCount; //查看人数
            private Object vipUserId;

        }

    }
}
