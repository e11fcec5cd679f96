/*
 * Wraps one page of deposit payment records: code and msg at the top, and data holding a list of
 * RecordsBean. Each record has a remark, a createTime string, a BigDecimal price and an int
 * status. No total or page index is held in this class, so the page position is not tracked here.
 */
package com.meltavik.client.network.bean.store;

import java.math.BigDecimal;
import java.util.List;

/**
 * Response body with a page of the store's deposit payments.
 */
public class PaymentListEntity {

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
         * Null until set; a null list and an empty list both give no rows, but only the null one
         * throws if iterated.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String remark;
            /**
             * The time stays an unparsed String, so sorting or formatting it needs a parse step
             * outside this class.
             */
            private String createTime;
            private BigDecimal price;
            /**
             * An int code with no named constants here; unset it reads 0.
             */
            private int status;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public void setPrice(BigDecimal price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
