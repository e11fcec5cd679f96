/*
 * Wraps a status code and a message around one DataBean that holds four strings and a list of
 * VoListBean pieces, each with an id, an int type, a name, a head image and an ArrayList of image
 * strings. Every getter returns the stored reference or value without checks, so unset fields read
 * as null or 0.
 */
package com.meltavik.client.network.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Response body with one collection: its images, share data and pieces.
 */
public class CollectionParticularsEntity {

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

        private String introduceImage;
        /**
         * A single String; any structure inside it is not parsed here.
         */
        private String goodsProperties;
        private String shareImage;
        private String shareUrl;
        /**
         * The pieces keep the order of the list as it was set.
         */
        private List<VoListBean> voList;

        public String getIntroduceImage() {
            return introduceImage;
        }

        public void setIntroduceImage(String introduceImage) {
            this.introduceImage = introduceImage;
        }

        public String getGoodsProperties() {
            return goodsProperties;
        }

        public void setGoodsProperties(String goodsProperties) {
            this.goodsProperties = goodsProperties;
        }

        public String getShareImage() {
            return shareImage;
        }

        public void setShareImage(String shareImage) {
            this.shareImage = shareImage;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public List<VoListBean> getVoList() {
            return voList;
        }

        public void setVoList(List<VoListBean> voList) {
            this.voList = voList;
        }

        public static class VoListBean {

            private String id;
            /**
             * An int with no values defined in this class, so code that branches on it must know
             * the values itself; an unset entry reads 0.
             */
            private int type;
            private String goodsName;
            private String headImage;
            /**
             * Declared as ArrayList rather than List, so setImages needs an ArrayList argument,
             * and getImages hands back that mutable ArrayList itself.
             */
            private ArrayList<String> images;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public ArrayList<String> getImages() {
                return images;
            }

            public void setImages(ArrayList<String> images) {
                this.images = images;
            }
        }
    }
}
