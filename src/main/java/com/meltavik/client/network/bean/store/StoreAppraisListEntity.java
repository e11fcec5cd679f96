/*
 * Models a store's evaluation reply in three levels: top-level code and msg, a data object with
 * allNumber, imageNumber and goodNumber counts, and an appraises object that holds the RecordsBean
 * rows. The counts and the row list are separate fields, so the counts need not match the size of
 * the list. Nothing is derived here; each value is what was set.
 */
package com.meltavik.client.network.bean.store;

import java.util.List;

/**
 * Response body with a store's evaluation counts and a page of evaluations.
 */
public class StoreAppraisListEntity {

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
         * Three independent int counts; nothing here checks that imageNumber or goodNumber stay at
         * or below allNumber, or sums them.
         */
        private int allNumber;
        private int imageNumber;
        private int goodNumber;
        /**
         * An extra wrapper level: the rows sit at data.appraises.records, so data, appraises and
         * records can each be null before a row is reached.
         */
        private AppraisesBean appraises;

        public int getAllNumber() {
            return allNumber;
        }

        public void setAllNumber(int allNumber) {
            this.allNumber = allNumber;
        }

        public int getImageNumber() {
            return imageNumber;
        }

        public void setImageNumber(int imageNumber) {
            this.imageNumber = imageNumber;
        }

        public int getGoodNumber() {
            return goodNumber;
        }

        public void setGoodNumber(int goodNumber) {
            this.goodNumber = goodNumber;
        }

        public AppraisesBean getAppraises() {
            return appraises;
        }

        public void setAppraises(AppraisesBean appraises) {
            this.appraises = appraises;
        }

        public static class AppraisesBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * One evaluation row: text, author avatar and name, time, score, goods name, a reply
             * text, two ints and an images string.
             */
            public static class RecordsBean {

                private String content;
                private String avatar;
                private String userName;
                /**
                 * Unparsed time string; no ordering of rows is enforced here.
                 */
                private String createTime;
                /**
                 * A boxed Double, unlike the int fields, so it can be null; unboxing a null into a
                 * double throws NullPointerException.
                 */
                private Double score;
                private String goodsName;
                /**
                 * Null when unset, so a view that shows it needs to test it before use.
                 */
                private String answerContent;
                private int type;
                private int count;
                /**
                 * Kept as one String rather than a List, unlike labels in
                 * StoreDetailsCommodityListEntity, so any split into separate entries happens
                 * outside this class.
                 */
                private String images;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public Double getScore() {
                    return score;
                }

                public void setScore(Double score) {
                    this.score = score;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getAnswerContent() {
                    return answerContent;
                }

                public void setAnswerContent(String answerContent) {
                    this.answerContent = answerContent;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }
            }
        }
    }
}
