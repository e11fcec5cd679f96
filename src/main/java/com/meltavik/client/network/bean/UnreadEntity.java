/*
 * Holds a status code, a message and a data block whose records list groups messages by a date
 * string, with each group holding its own list of message entries. Data goes from the outer object
 * through DataBean.getRecords to each RecordsBean and then to its result list, and every level
 * only stores and returns values. Any level is null when it was never set, so callers walk the
 * chain with a null check at each step.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the unread messages grouped by date.
 */
public class UnreadEntity {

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
         * The getter hands back this same list object, not a copy, so a change a caller makes to
         * it is seen by every later reader.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * The date is plain text and is not parsed here. The groups keep whatever order the
             * list was given in.
             */
            private String date;
            private List<ResultBean> result;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public List<ResultBean> getResult() {
                return result;
            }

            public void setResult(List<ResultBean> result) {
                this.result = result;
            }

            public static class ResultBean {

                /**
                 * show and type are ints, so an unset value reads as 0, the same as an explicit 0,
                 * and this class defines no meaning for either value.
                 */
                private int show;
                private String title;
                private String content;
                private String linkId;
                private int type;
                private String touchLink;

                public int getShow() {
                    return show;
                }

                public void setShow(int show) {
                    this.show = show;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getLinkId() {
                    return linkId;
                }

                public void setLinkId(String linkId) {
                    this.linkId = linkId;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTouchLink() {
                    return touchLink;
                }

                public void setTouchLink(String touchLink) {
                    this.touchLink = touchLink;
                }
            }
        }
    }
}
