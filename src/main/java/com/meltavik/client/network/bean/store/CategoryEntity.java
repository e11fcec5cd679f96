/*
 * Holds the response as code, msg and a list of DataBean groups, each group with a categoryName
 * and a list of SubsBean entries carrying id, categoryName and enterprise. Unlike the other
 * responses in this package, data is a list rather than a single bean. There are only getters and
 * setters; nothing sorts, filters or checks the lists.
 */
package com.meltavik.client.network.bean.store;

import java.util.List;

/**
 * Response body with the store categories and their sub-categories.
 */
public class CategoryEntity {

    private int code;
    private String msg;
    /**
     * Null if never set, which a caller must handle apart from an empty list.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String categoryName;
        private List<SubsBean> subs;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<SubsBean> getSubs() {
            return subs;
        }

        public void setSubs(List<SubsBean> subs) {
            this.subs = subs;
        }

        public static class SubsBean {

            /**
             * id and enterprise are ints that read 0 when unset; the categoryName field name
             * appears at both levels, so group and sub-category names are read from different
             * beans.
             */
            private int id;
            private String categoryName;
            private int enterprise;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getEnterprise() {
                return enterprise;
            }

            public void setEnterprise(int enterprise) {
                this.enterprise = enterprise;
            }
        }
    }
}
