/*
 * Holds a status code, a message and a data block with a pay type, a BigDecimal balance, a goods
 * id and a nested address. AddressBean splits the address into an id, a consignee, province, city
 * and district texts, a street line and a mobile number. Nothing is derived here, so a caller that
 * builds one display line joins the parts itself.
 */
package com.meltavik.client.network.bean.home;

import java.math.BigDecimal;

/**
 * Response body with the payment details and default address of a goods order.
 */
public class OrderPrepayEntity {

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
         * address is null when it was never set, so checkout code must handle a missing address
         * before reading its fields.
         */
        private AddressBean address;
        private int payType;
        /**
         * balance is a BigDecimal, so amounts stay exact. Comparing it with a price by compareTo,
         * such as 50.00 against 49.90 returning 1, shows which of the two is larger.
         */
        private BigDecimal balance;
        private String goodsId;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public static class AddressBean {

            private String addressId;
            private String consignee;
            /**
             * The province, city and district texts are separate Strings, any of which may be
             * null. A full line comes from joining them in order with the street line in address,
             * for example province, then city, then district, then street.
             */
            private String provinceText;
            private String cityText;
            private String districtText;
            private String address;
            private String mobile;

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getProvinceText() {
                return provinceText;
            }

            public void setProvinceText(String provinceText) {
                this.provinceText = provinceText;
            }

            public String getCityText() {
                return cityText;
            }

            public void setCityText(String cityText) {
                this.cityText = cityText;
            }

            public String getDistrictText() {
                return districtText;
            }

            public void setDistrictText(String districtText) {
                this.districtText = districtText;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
