/*
 * Holds a status code, a message and a data block of three image strings: a big image, a label
 * image and a small image. Each value is stored and returned unchanged, with no check that it is a
 * usable address.
 */
package com.meltavik.client.network.bean;

/**
 * Response body with the images of a goods zone.
 */
public class ZoneEntity {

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
         * Any of the three strings is null when it was never set, so image loading code should
         * check for null before use.
         */
        private String bigImageX;
        private String labelImage;
        private String smallImageX;

        public String getBigImageX() {
            return bigImageX;
        }

        public void setBigImageX(String bigImageX) {
            this.bigImageX = bigImageX;
        }

        public String getLabelImage() {
            return labelImage;
        }

        public void setLabelImage(String labelImage) {
            this.labelImage = labelImage;
        }

        public String getSmallImageX() {
            return smallImageX;
        }

        public void setSmallImageX(String smallImageX) {
            this.smallImageX = smallImageX;
        }
    }
}
