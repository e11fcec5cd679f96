/*
 * Nests three levels. The outer object holds a code, a message and a DataBean, which wraps only a
 * list of RecordsBean banners. Each banner has an image, an int type, a link id and a name.
 * Reaching a banner takes two null checks, on data and on records, before indexing.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with a page of points mall banners.
 */
public class ShopBannerEntity {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String image;
            /**
             * An int type with no named values here; a missing value reads as 0.
             */
            private int type;
            /**
             * Kept as text, so ids with letters or leading zeros pass through unchanged.
             */
            private String linkId;
            private String name;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getLinkId() {
                return linkId;
            }

            public void setLinkId(String linkId) {
                this.linkId = linkId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
