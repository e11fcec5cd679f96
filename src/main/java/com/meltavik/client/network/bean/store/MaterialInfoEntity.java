/*
 * Holds the parsed reply that lists the store's submitted papers. The top level has code and msg,
 * and data carries specialType, status, reason and a list of PapersBean items, each a paperType
 * code plus a paperImage string. Only getters and setters exist, so nothing is checked, and any
 * field left unset reads as its Java default.
 */
package com.meltavik.client.network.bean.store;

import java.util.List;

/**
 * Response body with the store's submitted papers.
 */
public class MaterialInfoEntity {

    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before reading the nested
     * status or papers.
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

        private int specialType;
        private int status;
        private String reason;
        /**
         * Null until set; a null list throws if iterated while an empty one does not, so the two
         * cases need separate handling.
         */
        private List<PapersBean> papers;

        public int getSpecialType() {
            return specialType;
        }

        public void setSpecialType(int specialType) {
            this.specialType = specialType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public List<PapersBean> getPapers() {
            return papers;
        }

        public void setPapers(List<PapersBean> papers) {
            this.papers = papers;
        }

        public static class PapersBean {

            /**
             * Plain int code; left unset it reads 0, which cannot be told apart from a real 0.
             */
            private int paperType;
            private String paperImage;

            public int getPaperType() {
                return paperType;
            }

            public void setPaperType(int paperType) {
                this.paperType = paperType;
            }

            public String getPaperImage() {
                return paperImage;
            }

            public void setPaperImage(String paperImage) {
                this.paperImage = paperImage;
            }
        }
    }
}
