/*
 * Holds the detail response for one fixed-price goods item. The envelope's DataBean carries flat
 * fields such as price, name and int flags, plus five nested types for the appraisal, the
 * attribute list, the mall info, related goods and question-and-answer pairs. Every accessor
 * stores or returns one field, so any nested object or list stays null until set and must be
 * checked before use. HotListBean has the same five fields as RecordsBean in the fixed-price list
 * response, but the two are separate classes, so an instance of one can't be passed where the
 * other is expected.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body of one fixed-price goods item's details.
 */
public class OutrightPurchaseParticularsEntity {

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
         * The price is text, while priceType is a separate int; nothing here ties the two
         * together.
         */
        private String price;
        /**
         * A String rather than an int, so it can hold any text and is null when never set.
         */
        private String goodsNumber;
        private String goodsName;
        /**
         * An int rather than a boolean, so callers compare it to a value; it reads 0 when never
         * set.
         */
        private int isShowIdentify;
        /**
         * A primitive int defaulting to 0; its values are defined outside this class.
         */
        private int priceType;
        /**
         * detailList holds a list of strings and detailStr holds a single string; each can be set
         * on its own, and nothing here keeps them in step.
         */
        private List<String> detailList;
        private String detailStr;
        private String headImage;
        private List<String> labelList;
        /**
         * Stored as text, with no check of its form.
         */
        private String shareUrl;
        /**
         * Null when never set, even if isShowIdentify is non-zero, because nothing here links the
         * two.
         */
        private IdentificationInfoVoBean identificationInfoVo;
        /**
         * Each entry carries an int number alongside a name and a value; the list keeps whatever
         * order it was set in.
         */
        private List<AttributeListBean> attributeList;
        private MallInfoVoBean mallInfoVo;
        /**
         * Same item shape as RecordsBean in the list response, but a separate type.
         */
        private List<HotListBean> hotList;
        /**
         * The pairs reuse the attName and attValue names from AttributeListBean but have no number
         * field.
         */
        private List<QaListBean> qaList;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getIsShowIdentify() {
            return isShowIdentify;
        }

        public void setIsShowIdentify(int isShowIdentify) {
            this.isShowIdentify = isShowIdentify;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        /**
         * Returns the stored list itself, so edits made by a caller change this object.
         */
        public List<String> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<String> detailList) {
            this.detailList = detailList;
        }

        public String getDetailStr() {
            return detailStr;
        }

        public void setDetailStr(String detailStr) {
            this.detailStr = detailStr;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public IdentificationInfoVoBean getIdentificationInfoVo() {
            return identificationInfoVo;
        }

        public void setIdentificationInfoVo(IdentificationInfoVoBean identificationInfoVo) {
            this.identificationInfoVo = identificationInfoVo;
        }

        public List<AttributeListBean> getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(List<AttributeListBean> attributeList) {
            this.attributeList = attributeList;
        }

        public MallInfoVoBean getMallInfoVo() {
            return mallInfoVo;
        }

        public void setMallInfoVo(MallInfoVoBean mallInfoVo) {
            this.mallInfoVo = mallInfoVo;
        }

        public List<HotListBean> getHotList() {
            return hotList;
        }

        public void setHotList(List<HotListBean> hotList) {
            this.hotList = hotList;
        }

        public List<QaListBean> getQaList() {
            return qaList;
        }

        public void setQaList(List<QaListBean> qaList) {
            this.qaList = qaList;
        }

        /**
         * Seven text fields about the appraisal. appraiserResult and appraiserResultStr are two
         * separate strings, and nothing here derives one from the other.
         */
        public static class IdentificationInfoVoBean {

            private String personalImage;
            private String appraiserName;
            private String introduction;
            private String appraiserResult;
            private String appraiserDescribe;
            private String appraiserResultStr;
            /**
             * Market price as text, kept apart from the outer DataBean's price.
             */
            private String marketPrice;

            public String getPersonalImage() {
                return personalImage;
            }

            public void setPersonalImage(String personalImage) {
                this.personalImage = personalImage;
            }

            public String getAppraiserName() {
                return appraiserName;
            }

            public void setAppraiserName(String appraiserName) {
                this.appraiserName = appraiserName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getAppraiserResult() {
                return appraiserResult;
            }

            public void setAppraiserResult(String appraiserResult) {
                this.appraiserResult = appraiserResult;
            }

            public String getAppraiserDescribe() {
                return appraiserDescribe;
            }

            public void setAppraiserDescribe(String appraiserDescribe) {
                this.appraiserDescribe = appraiserDescribe;
            }

            public String getAppraiserResultStr() {
                return appraiserResultStr;
            }

            public void setAppraiserResultStr(String appraiserResultStr) {
                this.appraiserResultStr = appraiserResultStr;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }
        }

        /**
         * One named attribute with an int number, which reads 0 when never set, while the name and
         * value read null.
         */
        public static class AttributeListBean {

            private int number;
            private String attName;
            private String attValue;

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getAttName() {
                return attName;
            }

            public void setAttName(String attName) {
                this.attName = attName;
            }

            public String getAttValue() {
                return attValue;
            }

            public void setAttValue(String attValue) {
                this.attValue = attValue;
            }
        }

        /**
         * Four text fields about the mall, all null until set.
         */
        public static class MallInfoVoBean {

            private String logo;
            private String mallName;
            private String mallAddress;
            private String mallExplain;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public String getMallAddress() {
                return mallAddress;
            }

            public void setMallAddress(String mallAddress) {
                this.mallAddress = mallAddress;
            }

            public String getMallExplain() {
                return mallExplain;
            }

            public void setMallExplain(String mallExplain) {
                this.mallExplain = mallExplain;
            }
        }

        public static class HotListBean {

            private String goodsId;
            private String logo;
            private String goodsName;
            private String price;
            /**
             * May be null when never set, the same as in RecordsBean.
             */
            private List<String> labelList;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public void setLabelList(List<String> labelList) {
                this.labelList = labelList;
            }
        }

        /**
         * A name-value pair of strings with no ordering field, so the list order is the only
         * order.
         */
        public static class QaListBean {

            private String attName;
            private String attValue;

            public String getAttName() {
                return attName;
            }

            public void setAttName(String attName) {
                this.attName = attName;
            }

            public String getAttValue() {
                return attValue;
            }

            public void setAttValue(String attValue) {
                this.attValue = attValue;
            }
        }
    }
}
