/*
 * Mutable holder for a result with an integer code, a message and a DataBean payload, built as a
 * tree of static nested beans: DataBean links one WindowPlayBean, ShopInfoBean, SubsidyBean and
 * AuspiciousBean, and WindowPlayBean holds a list of WpInfoBean entries. Values enter only through
 * setters and leave through getters that return the stored reference, with no validation, copying
 * or derived state. Any nested reference stays null until its setter runs, so a reader walking
 * from getData() down to a WpInfoBean must null-check each level. Many numeric-looking values are
 * kept as String or Object, which leaves parsing and type checks to callers.
 */
package com.meltavik.client.network.bean;

import java.util.List;

public class GameHomeEntity {


    /**
     * Primitive, so a result that never sets it reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; getData hands back this same instance, so edits made through
     * it change this object.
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

    /**
     * Payload bean; its four nested-bean fields and two String fields start null and opening
     * starts at 0, and each is filled independently by its own setter.
     */
    public static class DataBean {

        private String bonusSeal;
        /**
         * An int, unlike bonusSeal and strategyUrl, so it needs no parsing before comparison.
         */
        private int opening;
        /**
         * Null until setWindowPlay runs, so getWindowPlay().getWpInfo() needs two null checks.
         */
        private WindowPlayBean windowPlay;
        private ShopInfoBean shopInfo;
        private SubsidyBean subsidy;
        private String strategyUrl;
        private AuspiciousBean auspicious;

        public AuspiciousBean getAuspicious() {
            return auspicious;
        }

        public void setAuspicious(AuspiciousBean auspicious) {
            this.auspicious = auspicious;
        }

        public String getBonusSeal() {
            return bonusSeal;
        }

        public void setBonusSeal(String bonusSeal) {
            this.bonusSeal = bonusSeal;
        }

        public int getOpening() {
            return opening;
        }

        public void setOpening(int opening) {
            this.opening = opening;
        }

        public WindowPlayBean getWindowPlay() {
            return windowPlay;
        }

        public void setWindowPlay(WindowPlayBean windowPlay) {
            this.windowPlay = windowPlay;
        }

        public ShopInfoBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(ShopInfoBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public SubsidyBean getSubsidy() {
            return subsidy;
        }

        public void setSubsidy(SubsidyBean subsidy) {
            this.subsidy = subsidy;
        }

        public String getStrategyUrl() {
            return strategyUrl;
        }

        public void setStrategyUrl(String strategyUrl) {
            this.strategyUrl = strategyUrl;
        }


        /**
         * Groups a list of WpInfoBean entries with top-level fields; sumRevenueSecond is a String
         * while each entry keeps revenueSecond as a double, so totalling the entries and comparing
         * the sum with this field means parsing the String first, e.g. Double.parseDouble on 1.5
         * as text; nothing here recomputes the field when wpInfo changes.
         */
        public static class WindowPlayBean {

            private String sumRevenueSecond;
            private String playName;
            /**
             * Declared as Object, so it holds whatever was assigned (a number, a String or null);
             * check with instanceof before casting, since a wrong cast throws ClassCastException.
             * WpInfoBean.playId, by contrast, is an int.
             */
            private Object playId;
            private String playPrice;
            /**
             * An int, so 0 when unset; unlike playId above it needs no type check.
             */
            private int nextSealPlayId;
            /**
             * Stored and returned by reference with no copy; it may be null or empty, so guard
             * before iterating or indexing, as get(0) on an empty list throws
             * IndexOutOfBoundsException.
             */
            private List<WpInfoBean> wpInfo;

            public String getSumRevenueSecond() {
                return sumRevenueSecond;
            }

            public void setSumRevenueSecond(String sumRevenueSecond) {
                this.sumRevenueSecond = sumRevenueSecond;
            }

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public Object getPlayId() {
                return playId;
            }

            public void setPlayId(Object playId) {
                this.playId = playId;
            }

            public String getPlayPrice() {
                return playPrice;
            }

            public void setPlayPrice(String playPrice) {
                this.playPrice = playPrice;
            }

            public int getNextSealPlayId() {
                return nextSealPlayId;
            }

            public void setNextSealPlayId(int nextSealPlayId) {
                this.nextSealPlayId = nextSealPlayId;
            }

            public List<WpInfoBean> getWpInfo() {
                return wpInfo;
            }

            public void setWpInfo(List<WpInfoBean> wpInfo) {
                this.wpInfo = wpInfo;
            }


            /**
             * One list entry; it mixes primitives that default to 0 with Strings that default to
             * null, so an unset windowStatus and an explicit 0 look the same.
             */
            public static class WpInfoBean {

                /**
                 * windowStatus and windowType are ints that read 0 until set; nothing here
                 * restricts their range.
                 */
                private int windowStatus;
                private int windowType;

                /**
                 * id is a String while playId is an int, so the two identifiers differ in type and
                 * in default value: null versus 0.
                 */
                private String id;
                private String recoveryValue;
                private String playName;
                private String playPrice;
                private int playId;
                /**
                 * The only double among the entry's amounts; playPrice and recoveryValue stay
                 * Strings.
                 */
                private double revenueSecond;
                private int windowNumber;
                /**
                 * Kept as a String here, whereas InStorageEntity.DataBean.WpInfoBean declares the
                 * same-named field as int, so values cannot be copied between the two without
                 * conversion.
                 */
                private String beginTimeStamp;
                /**
                 * playType and playLevel are int here but Object in InStorageEntity's WpInfoBean,
                 * so code handling both shapes needs separate paths.
                 */
                private int playType;
                private int playLevel;
                private String playImage;

                public String getBeginTimeStamp() {
                    return beginTimeStamp;
                }

                public void setBeginTimeStamp(String beginTimeStamp) {
                    this.beginTimeStamp = beginTimeStamp;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getRecoveryValue() {
                    return recoveryValue;
                }

                public void setRecoveryValue(String recoveryValue) {
                    this.recoveryValue = recoveryValue;
                }

                public String getPlayName() {
                    return playName;
                }

                public void setPlayName(String playName) {
                    this.playName = playName;
                }

                public String getPlayPrice() {
                    return playPrice;
                }

                public void setPlayPrice(String playPrice) {
                    this.playPrice = playPrice;
                }

                public int getPlayId() {
                    return playId;
                }

                public void setPlayId(int playId) {
                    this.playId = playId;
                }

                public double getRevenueSecond() {
                    return revenueSecond;
                }

                public void setRevenueSecond(double revenueSecond) {
                    this.revenueSecond = revenueSecond;
                }

                public int getWindowNumber() {
                    return windowNumber;
                }

                public void setWindowNumber(int windowNumber) {
                    this.windowNumber = windowNumber;
                }

                public int getPlayType() {
                    return playType;
                }

                public void setPlayType(int playType) {
                    this.playType = playType;
                }

                public int getPlayLevel() {
                    return playLevel;
                }

                public void setPlayLevel(int playLevel) {
                    this.playLevel = playLevel;
                }

                public String getPlayImage() {
                    return playImage;
                }

                public void setPlayImage(String playImage) {
                    this.playImage = playImage;
                }

                public int getWindowStatus() {
                    return windowStatus;
                }

                public void setWindowStatus(int windowStatus) {
                    this.windowStatus = windowStatus;
                }

                public int getWindowType() {
                    return windowType;
                }

                public void setWindowType(int windowType) {
                    this.windowType = windowType;
                }
            }
        }

        /**
         * Shop state bean with nineteen fields; level values are split across types, shopLevel
         * being a String and nextLevel an int, so comparing them, for example shopLevel 3 against
         * nextLevel 4, needs Integer.parseInt on the String first.
         */
        public static class ShopInfoBean {

            private String shopExp;
            private String balance;
            private int playId;
            /**
             * incomeTime and styleCost are Object, so their runtime type depends on what was
             * assigned; callers must test it before use.
             */
            private Object incomeTime;
            private Object styleCost;
            private int shopStyle;
            private String playName;
            /**
             * styleStatus, like shopStyle, is an int defaulting to 0 until set; nothing limits
             * which values either takes.
             */
            private int styleStatus;
            private String createTime;
            private String dynamicTime;
            private String playPrice;
            private String perPop;
            /**
             * Like shopExp, a String, so progress toward the next level, e.g. shopExp 40 of
             * nextLevelExp 100, can be computed only after parsing both.
             */
            private String nextLevelExp;
            private String version;
            private String mango;
            private String id;
            private String shopLevel;
            private int nextLevel;
            private String novice;

            public String getNextLevelExp() {
                return nextLevelExp;
            }

            public void setNextLevelExp(String nextLevelExp) {
                this.nextLevelExp = nextLevelExp;
            }

            public String getShopExp() {
                return shopExp;
            }

            public void setShopExp(String shopExp) {
                this.shopExp = shopExp;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public int getPlayId() {
                return playId;
            }

            public void setPlayId(int playId) {
                this.playId = playId;
            }

            public Object getIncomeTime() {
                return incomeTime;
            }

            public void setIncomeTime(Object incomeTime) {
                this.incomeTime = incomeTime;
            }

            public Object getStyleCost() {
                return styleCost;
            }

            public void setStyleCost(Object styleCost) {
                this.styleCost = styleCost;
            }

            public int getShopStyle() {
                return shopStyle;
            }

            public void setShopStyle(int shopStyle) {
                this.shopStyle = shopStyle;
            }

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public int getStyleStatus() {
                return styleStatus;
            }

            public void setStyleStatus(int styleStatus) {
                this.styleStatus = styleStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDynamicTime() {
                return dynamicTime;
            }

            public void setDynamicTime(String dynamicTime) {
                this.dynamicTime = dynamicTime;
            }

            public String getPlayPrice() {
                return playPrice;
            }

            public void setPlayPrice(String playPrice) {
                this.playPrice = playPrice;
            }

            public String getPerPop() {
                return perPop;
            }

            public void setPerPop(String perPop) {
                this.perPop = perPop;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public String getMango() {
                return mango;
            }

            public void setMango(String mango) {
                this.mango = mango;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopLevel() {
                return shopLevel;
            }

            public void setShopLevel(String shopLevel) {
                this.shopLevel = shopLevel;
            }

            public int getNextLevel() {
                return nextLevel;
            }

            public void setNextLevel(int nextLevel) {
                this.nextLevel = nextLevel;
            }

            public String getNovice() {
                return novice;
            }

            public void setNovice(String novice) {
                this.novice = novice;
            }
        }

        /**
         * All three fields are Strings even where they count things; Integer.parseInt on
         * surplusCount throws NumberFormatException when it is null or non-numeric, so guard
         * before arithmetic.
         */
        public static class SubsidyBean {

            private String lastTimeStamp;
            private String receiveTimes;
            private String surplusCount;

            public String getLastTimeStamp() {
                return lastTimeStamp;
            }

            public void setLastTimeStamp(String lastTimeStamp) {
                this.lastTimeStamp = lastTimeStamp;
            }

            public String getReceiveTimes() {
                return receiveTimes;
            }

            public void setReceiveTimes(String receiveTimes) {
                this.receiveTimes = receiveTimes;
            }

            public String getSurplusCount() {
                return surplusCount;
            }

            public void setSurplusCount(String surplusCount) {
                this.surplusCount = surplusCount;
            }
        }

        /**
         * startTime and endTime are Strings with no parsing here, so any time-window check must
         * convert them first; openStatus is an int defaulting to 0.
         */
        public static class AuspiciousBean {

            private String startTime;
            private String endTime;
            private int openStatus;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getOpenStatus() {
                return openStatus;
            }

            public void setOpenStatus(int openStatus) {
                this.openStatus = openStatus;
            }
        }
    }
}
