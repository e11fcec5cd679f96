/*
 * Gson fills it by field name. data carries an int status and text fields, and its price terms
 * stay strings.
 */
package com.meltavik.client.network.bean;

/**
 * Response body telling whether an artwork may be consigned, with its pricing terms.
 */
public class ArtworkWhetherEntity {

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
         * Defaults to 0 when the key is absent, the same as code.
         */
        private int status;
        private String remark;
        private String type;
        /**
         * forecastPrice, fixed and percentage are strings, so any arithmetic must parse them
         * first, for example into BigDecimal. Parsing can fail on a blank or malformed value.
         */
        private String forecastPrice;
        private String fixed;
        private String percentage;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getForecastPrice() {
            return forecastPrice;
        }

        public void setForecastPrice(String forecastPrice) {
            this.forecastPrice = forecastPrice;
        }

        public String getFixed() {
            return fixed;
        }

        public void setFixed(String fixed) {
            this.fixed = fixed;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
