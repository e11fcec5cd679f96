/*
 * Holds a status code, a message and a direct list of category entries, each with a name and a
 * checked flag.
 */
package com.meltavik.client.network.bean.home;

import java.util.List;

/**
 * Response body with the top goods categories.
 */
public class BuyerParentListEntity {

    private int code;
    private String msg;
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

        /**
         * checked starts false and can be flipped with setChecked, so these objects can carry a
         * selection state beside the data they arrived with. Nothing here keeps only one entry
         * checked at a time.
         */
        private boolean checked;
        private String categoryName;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
