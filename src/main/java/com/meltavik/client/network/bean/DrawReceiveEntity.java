/*
 * Wraps a status code and a message around a DataBean with draw id, name and image strings and an
 * int received flag; each getter returns what its setter stored.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the prize drawn and whether it was received.
 */
public class DrawReceiveEntity {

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
         * Unlike DrawInfoEntity's DrawRewardBean, this entry carries an id, so it can be matched
         * by id rather than by name.
         */
        private String drawId;
        private String drawName;
        private String drawImage;
        /**
         * An int rather than a boolean, so values other than 0 and 1 can be stored; a new object
         * reads 0.
         */
        private int received;

        public String getDrawId() {
            return drawId;
        }

        public void setDrawId(String drawId) {
            this.drawId = drawId;
        }

        public String getDrawName() {
            return drawName;
        }

        public void setDrawName(String drawName) {
            this.drawName = drawName;
        }

        public String getDrawImage() {
            return drawImage;
        }

        public void setDrawImage(String drawImage) {
            this.drawImage = drawImage;
        }

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }
    }
}
