/*
 * Holds a tracking response in two levels. The envelope's data is a DataBeanX with three text
 * fields and a list of inner DataBean entries, each made of a context string and an ftime string.
 * Both nested classes name their field data, so outer.getData().getData() reaches the entry list.
 * All accessors just read or write fields.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with an order's tracking details.
 */
public class OrderLogisticsInfoEntity {

    private int code;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String nu;
        private String state;
        private String com;
        /**
         * Null or empty when no entries were set, and kept in whatever order the list holds.
         */
        private List<DataBean> data;

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String context;
            /**
             * Raw text; nothing here parses it into a time.
             */
            private String ftime;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getFtime() {
                return ftime;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }
        }
    }
}
