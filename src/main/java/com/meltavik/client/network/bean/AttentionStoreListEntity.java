/*
 * Gson fills it by field name. data.records is one page of followed stores, each with id, logo,
 * name, score and follower count.
 */
package com.meltavik.client.network.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with one page of the stores the user follows.
 */
public class AttentionStoreListEntity {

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
         * null when the JSON omits records, and empty when the page has no stores; no totals come
         * with it.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String mallId;
            private String mallLogo;
            private String mallName;
            /**
             * BigDecimal keeps a decimal score such as 4.85 exact instead of rounding it as a
             * double.
             */
            private BigDecimal score;
            /**
             * An int, so Gson's parse throws on a fractional value or one beyond int range instead
             * of truncating it.
             */
            private int fans;

            public String getMallId() {
                return mallId;
            }

            public void setMallId(String mallId) {
                this.mallId = mallId;
            }

            public String getMallLogo() {
                return mallLogo;
            }

            public void setMallLogo(String mallLogo) {
                this.mallLogo = mallLogo;
            }

            public String getMallName() {
                return mallName;
            }

            public void setMallName(String mallName) {
                this.mallName = mallName;
            }

            public BigDecimal getScore() {
                return score;
            }

            public void setScore(BigDecimal score) {
                this.score = score;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }
        }
    }
}
