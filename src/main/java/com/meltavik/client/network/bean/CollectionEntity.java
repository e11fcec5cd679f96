/*
 * Wraps a status code and a message around one DataBean, which pairs a single MallInfoBean with a
 * PageBean whose records list holds RecordsBean items. MallInfoBean and RecordsBean declare the
 * same six fields but are unrelated types, so a value of one cannot be assigned to the other, and
 * copying between them has to go field by field. Every class here only stores and returns what its
 * setters receive, with no checks and no derived values.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the collection owner's store info and one page of collections.
 */
public class CollectionEntity {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so a chain such as getData().getMallInfo() has to handle that
     * case.
     */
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
         * Kept as an int rather than a boolean, so any integer can arrive; this class gives no
         * meaning to particular values, and an unset field reads 0.
         */
        private int isOpen;
        private MallInfoBean mallInfo;
        private PageBean page;

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public MallInfoBean getMallInfo() {
            return mallInfo;
        }

        public void setMallInfo(MallInfoBean mallInfo) {
            this.mallInfo = mallInfo;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * One store entry: an id, two image strings, a name, a goods count and a list of image
         * strings.
         */
        public static class MallInfoBean {

            private String id;
            private String coverImage;
            private String avatar;
            private String mallName;
            /**
             * A plain int count; nothing checks it against the length of smallImages or of the
             * page records.
             */
            private int goodsNumber;
            /**
             * The list reference is stored as given, so the caller and this object share the same
             * list.
             */
            private List<String> smallImages;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public List<String> getSmallImages() {
                return smallImages;
            }

            public void setSmallImages(List<String> smallImages) {
                this.smallImages = smallImages;
            }
        }

        /**
         * Carries only the records list and no page number or total, so anything about position or
         * totals has to come from elsewhere.
         */
        public static class PageBean {

            /**
             * Null when never set, so an absent page can be told apart from an empty one only as
             * null versus an empty list.
             */
            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * Has the same shape as MallInfoBean, with one entry per record; the entries keep the
             * order of the list that was set.
             */
            public static class RecordsBean {

                private String id;
                private String coverImage;
                private String avatar;
                private String mallName;
                private int goodsNumber;
                private List<String> smallImages;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCoverImage() {
                    return coverImage;
                }

                public void setCoverImage(String coverImage) {
                    this.coverImage = coverImage;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getMallName() {
                    return mallName;
                }

                public void setMallName(String mallName) {
                    this.mallName = mallName;
                }

                public int getGoodsNumber() {
                    return goodsNumber;
                }

                public void setGoodsNumber(int goodsNumber) {
                    this.goodsNumber = goodsNumber;
                }

                public List<String> getSmallImages() {
                    return smallImages;
                }

                public void setSmallImages(List<String> smallImages) {
                    this.smallImages = smallImages;
                }
            }
        }
    }
}
