/*
 * Holds a status code, a message and a data block that lists items beside two capacity counts.
 * Each PlayBean describes one entry by type, id, name, level, count and image. Nothing here checks
 * that usedCapacity stays within capacity or that it matches the size of the list, and every value
 * comes back exactly as it was set.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the items in the game's warehouse.
 */
public class WarehouseInfoEntity {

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

        private List<PlayBean> play;
        /**
         * Both counts are ints that read 0 when unset. A screen that divides usedCapacity by
         * capacity, for example 3 of 10 giving 30 percent, must guard the 0 case first.
         */
        private int usedCapacity;
        private int capacity;

        public List<PlayBean> getPlay() {
            return play;
        }

        public void setPlay(List<PlayBean> play) {
            this.play = play;
        }

        public int getUsedCapacity() {
            return usedCapacity;
        }

        public void setUsedCapacity(int usedCapacity) {
            this.usedCapacity = usedCapacity;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public static class PlayBean {

            private int type;
            /**
             * playId is a plain int, and nothing stops the list from holding repeated ids, since
             * no lookup or deduplication is done here.
             */
            private int playId;
            private String playName;
            private int playLevel;
            private int number;
            /**
             * playImage is stored as an unchecked string and is null when it was never set.
             */
            private String playImage;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPlayId() {
                return playId;
            }

            public void setPlayId(int playId) {
                this.playId = playId;
            }

            public String getPlayName() {
                return playName;
            }

            public void setPlayName(String playName) {
                this.playName = playName;
            }

            public int getPlayLevel() {
                return playLevel;
            }

            public void setPlayLevel(int playLevel) {
                this.playLevel = playLevel;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getPlayImage() {
                return playImage;
            }

            public void setPlayImage(String playImage) {
                this.playImage = playImage;
            }
        }
    }
}
