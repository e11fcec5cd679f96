/*
 * Carries the buyer's profile and order counters as code, message and one DataBean. DataBean
 * splits into String profile fields, such as nickname, avatar, amount and links, and int counters
 * for followed malls and order stages. All of it is a mutable holder with no checks, returning
 * values exactly as stored.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the buyer's profile and order counters for the mine page.
 */
public class BuyerCenterInfoEntity {

    private int code;
    private String msg;
    /**
     * Null until set; all profile and counter reads go through it, so it must be checked first.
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
         * Kept as a String, so its exact characters and case are preserved.
         */
        private String invitationCode;
        private String nickname;
        private String avatar;
        private String phone;
        /**
         * Amount and fan count are Strings, so a value such as "1,200" or "1200" is passed on as
         * written and must be parsed before any arithmetic.
         */
        private String amount;
        private String fanNums;
        private String bannerUrl;
        private String shareUrl;
        /**
         * The counters from here on are ints that read 0 when unset, so a missing count shows up
         * as zero rather than null.
         */
        private int mallFollows;
        private int waitPaid;
        private int waitDeliver;
        private int waitReceiver;
        private int afterSale;
        /**
         * This is an int flag rather than a boolean; the class attaches no meaning to its values,
         * so callers compare against the values they expect.
         */
        private int isLeader;

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFanNums() {
            return fanNums;
        }

        public void setFanNums(String fanNums) {
            this.fanNums = fanNums;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public int getMallFollows() {
            return mallFollows;
        }

        public void setMallFollows(int mallFollows) {
            this.mallFollows = mallFollows;
        }

        public int getWaitPaid() {
            return waitPaid;
        }

        public void setWaitPaid(int waitPaid) {
            this.waitPaid = waitPaid;
        }

        public int getWaitDeliver() {
            return waitDeliver;
        }

        public void setWaitDeliver(int waitDeliver) {
            this.waitDeliver = waitDeliver;
        }

        public int getWaitReceiver() {
            return waitReceiver;
        }

        public void setWaitReceiver(int waitReceiver) {
            this.waitReceiver = waitReceiver;
        }

        public int getAfterSale() {
            return afterSale;
        }

        public void setAfterSale(int afterSale) {
            this.afterSale = afterSale;
        }

        public int getIsLeader() {
            return isLeader;
        }

        public void setIsLeader(int isLeader) {
            this.isLeader = isLeader;
        }
    }
}
