/*
 * Holds a code, a message and one DataBean of twenty fields: plain strings and ints, two nested
 * objects (ToastVoBean and StatusVoBean) and two lists of TakePartListBean and MinimumListBean
 * rows. Every accessor only stores or returns its field, so no value is computed, checked or
 * copied here. Nested objects and lists are null until set, so reaching, say, the required count
 * goes through getData, getStatusVo and then getRequiredNumber, with a null check at each hop.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body of the spell-make order details.
 */
public class MakeParticularsEntity {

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
         * This ToastVoBean has the same four fields as MakeAlEntity's but is a separate class, so
         * an instance of one cannot be assigned to the other.
         */
        private ToastVoBean toastVo;
        /**
         * Separate from StatusVoBean's own remark; setting one leaves the other unchanged.
         */
        private String remark;
        private String goodsName;
        /**
         * noticeUrl, processUrl and shareUrl are stored as given; none is checked to be a URL, and
         * null means unset.
         */
        private String noticeUrl;
        private String processUrl;
        private String logo;
        /**
         * spellMakePrice, marketPrice, minimumPrice and valueAdded are kept as text, so any
         * comparison must parse them; compared as strings, "9.00" sorts after "10.00".
         */
        private String spellMakePrice;
        private String marketPrice;
        private String minimumPrice;
        private String valueAdded;
        private StatusVoBean statusVo;
        private String headImage;
        /**
         * orderStatus and participate are raw ints that read 0 until set; this class attaches no
         * meaning to any value.
         */
        private int orderStatus;
        private int participate;
        /**
         * Held as one string with no parsing or escaping here.
         */
        private String goodsDetail;
        /**
         * takePartList and minimumList hold different row types with the same four string fields,
         * so a helper written for one will not take the other without conversion.
         */
        private List<TakePartListBean> takePartList;
        private List<MinimumListBean> minimumList;
        private String spellMakeOrderId;
        /**
         * endTime here and StatusVoBean's countdown and actionTime are separate strings; nothing
         * keeps them consistent.
         */
        private String endTime;
        private String shareUrl;

        public ToastVoBean getToastVo() {
            return toastVo;
        }

        public void setToastVo(ToastVoBean toastVo) {
            this.toastVo = toastVo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSpellMakePrice() {
            return spellMakePrice;
        }

        public void setSpellMakePrice(String spellMakePrice) {
            this.spellMakePrice = spellMakePrice;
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

        public StatusVoBean getStatusVo() {
            return statusVo;
        }

        public void setStatusVo(StatusVoBean statusVo) {
            this.statusVo = statusVo;
        }

        /**
         * Stored as a single string with no splitting.
         */
        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getParticipate() {
            return participate;
        }

        public void setParticipate(int participate) {
            this.participate = participate;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        /**
         * Returns the list object itself, null until set, so guard before calling size or
         * iterating; edits by a caller show through here.
         */
        public List<TakePartListBean> getTakePartList() {
            return takePartList;
        }

        public void setTakePartList(List<TakePartListBean> takePartList) {
            this.takePartList = takePartList;
        }

        public List<MinimumListBean> getMinimumList() {
            return minimumList;
        }

        public void setMinimumList(List<MinimumListBean> minimumList) {
            this.minimumList = minimumList;
        }

        public String getSpellMakeOrderId() {
            return spellMakeOrderId;
        }

        public void setSpellMakeOrderId(String spellMakeOrderId) {
            this.spellMakeOrderId = spellMakeOrderId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        /**
         * Static nested, so instances are made as MakeParticularsEntity.DataBean.ToastVoBean
         * without an outer object; all four fields start at 0 or null.
         */
        public static class ToastVoBean {

            /**
             * Any int is accepted; 0 is both the unset value and a possible real one.
             */
            private int isShow;
            private String type;
            private String particulars;
            private String auctionId;

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getParticulars() {
                return particulars;
            }

            public void setParticulars(String particulars) {
                this.particulars = particulars;
            }

            public String getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(String auctionId) {
                this.auctionId = auctionId;
            }
        }

        /**
         * Groups two ints and four strings; nothing relates requiredNumber to numberParticipants,
         * so a difference taken as 3 minus 5 gives -2 unless the caller guards it.
         */
        public static class StatusVoBean {

            private int requiredNumber;
            private int numberParticipants;
            private String earningsTag;
            /**
             * countdown is a String, so a timer built from it must parse it; the class does no
             * arithmetic.
             */
            private String countdown;
            private String actionTime;
            private String remark;

            public int getRequiredNumber() {
                return requiredNumber;
            }

            public void setRequiredNumber(int requiredNumber) {
                this.requiredNumber = requiredNumber;
            }

            public int getNumberParticipants() {
                return numberParticipants;
            }

            public void setNumberParticipants(int numberParticipants) {
                this.numberParticipants = numberParticipants;
            }

            public String getEarningsTag() {
                return earningsTag;
            }

            public void setEarningsTag(String earningsTag) {
                this.earningsTag = earningsTag;
            }

            public String getCountdown() {
                return countdown;
            }

            public void setCountdown(String countdown) {
                this.countdown = countdown;
            }

            public String getActionTime() {
                return actionTime;
            }

            public void setActionTime(String actionTime) {
                this.actionTime = actionTime;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Four strings per row, kept as given; createTime is not parsed, so ordering rows by it is
         * string ordering.
         */
        public static class TakePartListBean {

            private String avatar;
            private String nickname;
            private String explain;
            private String createTime;

            /**
             * avatar is stored as a string and is never loaded or validated here.
             */
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }

        /**
         * Same fields as TakePartListBean but a distinct type, so a List<TakePartListBean> cannot
         * be passed where a List<MinimumListBean> is wanted.
         */
        public static class MinimumListBean {

            private String avatar;
            private String nickname;
            private String explain;
            private String createTime;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getExplain() {
                return explain;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
