/*
 * Mutable holder for a code, a message and a DataBean that mixes paging values, image and link
 * Strings, an int show field and five lists. As in the other holders here, fields change only
 * through setters, and getters return the stored references without copies or checks. Two lists
 * are declared as ArrayList of EntityForSimple and TwiceEntity, types resolved from this package
 * since no import names them, while the other three are List of String.
 */
package com.meltavik.client.network.bean;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentHeadEntity {


    /**
     * Primitive code, 0 until set.
     */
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
         * total, size, current and pages are Strings, so paging arithmetic, e.g. deciding whether
         * current 2 is below pages 5, needs Integer.parseInt on each, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String total;
        private String size;
        private String current;
        /**
         * searchCount is the only boolean here and reads false until set.
         */
        private boolean searchCount;
        private String pages;
        /**
         * An int rather than a boolean, so callers compare numbers; an unset field reads 0, and
         * nothing limits it to two values.
         */
        private int isShowFind;
        private String linkUrl;
        private String imageUrl;
        /**
         * Object-typed, unlike the String fields around it, so its runtime type must be checked
         * before casting.
         */
        private Object hotGoodsId;
        private String flag;
        private String knowledgeUrl;
        private String findImageUrl;
        private String findImageH5Url;
        private String joinH5;
        /**
         * Declared as ArrayList, so setRecords and setTwice accept only ArrayList instances; a
         * List from Arrays.asList or List.of cannot be passed without first copying it into an
         * ArrayList.
         */
        private ArrayList<EntityForSimple> records;
        private ArrayList<TwiceEntity> twice;
        /**
         * The three String lists start null and are stored and returned by reference, so a caller
         * that adds to a returned list changes this object's contents.
         */
        private List<String> identificationList;
        private List<String> pictureList;
        private List<String> hotGoodsList;


        public String getJoinH5() {
            return joinH5;
        }

        public void setJoinH5(String joinH5) {
            this.joinH5 = joinH5;
        }

        public List<String> getHotGoodsList() {
            return hotGoodsList;
        }

        public void setHotGoodsList(List<String> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public String getFindImageH5Url() {
            return findImageH5Url;
        }

        public void setFindImageH5Url(String findImageH5Url) {
            this.findImageH5Url = findImageH5Url;
        }

        public String getFindImageUrl() {
            return findImageUrl;
        }

        public void setFindImageUrl(String findImageUrl) {
            this.findImageUrl = findImageUrl;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public Object getHotGoodsId() {
            return hotGoodsId;
        }

        public void setHotGoodsId(Object hotGoodsId) {
            this.hotGoodsId = hotGoodsId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsShowFind() {
            return isShowFind;
        }

        public void setIsShowFind(int isShowFind) {
            this.isShowFind = isShowFind;
        }

        public String getKnowledgeUrl() {
            return knowledgeUrl;
        }

        public void setKnowledgeUrl(String knowledgeUrl) {
            this.knowledgeUrl = knowledgeUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<String> getIdentificationList() {
            return identificationList;
        }

        public void setIdentificationList(List<String> identificationList) {
            this.identificationList = identificationList;
        }

        public List<String> getPictureList() {
            return pictureList;
        }

        public void setPictureList(List<String> pictureList) {
            this.pictureList = pictureList;
        }

        public ArrayList<EntityForSimple> getRecords() {
            return records;
        }

        public void setRecords(ArrayList<EntityForSimple> records) {
            this.records = records;
        }

        public ArrayList<TwiceEntity> getTwice() {
            return twice;
        }

        public void setTwice(ArrayList<TwiceEntity> twice) {
            this.twice = twice;
        }
    }

}
