/*
 * Holds a status code, a message and data as a direct list of entries, each with a category name
 * and an image string. Unlike the paged responses in this package, data is the list itself rather
 * than a block holding a records list.
 */
package com.meltavik.client.network.bean.home;

import java.util.List;

/**
 * Response body with the sub-categories of a goods category.
 */
public class BuyerCategoryListEntity {

    private int code;
    private String msg;
    /**
     * data is null when never set and is returned as the same list object, so callers check for
     * null before iterating.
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
        private String categoryImage;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }
    }
}
