/*
 * Carries a status code, a message and a DataBean with two lists, new-member tasks and daily
 * tasks. NewTaskBean and DayTaskBean declare the same six fields with the same types and
 * accessors, but they are unrelated classes. Code that handles both must treat them separately or
 * copy their fields into one shape. TaskListItemEntity.TaskBean takes those same six values plus a
 * type.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the new-member and daily tasks.
 */
public class TaskListEntity {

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
         * Null until set, while an empty list is a valid value, so guard against null before
         * iterating.
         */
        private List<NewTaskBean> newTask;
        /**
         * Separate from newTask; setting one list leaves the other untouched.
         */
        private List<DayTaskBean> dayTask;

        public List<NewTaskBean> getNewTask() {
            return newTask;
        }

        public void setNewTask(List<NewTaskBean> newTask) {
            this.newTask = newTask;
        }

        public List<DayTaskBean> getDayTask() {
            return dayTask;
        }

        public void setDayTask(List<DayTaskBean> dayTask) {
            this.dayTask = dayTask;
        }

        /**
         * Declares no constructor, so it gets a no-argument one, and its fields start at 0 or
         * null.
         */
        public static class NewTaskBean {

            private String desc;
            private String id;
            /**
             * An int position with no range check here. An unset field also reads 0, so a 0 cannot
             * be told apart from a missing value.
             */
            private int skipPosition;
            /**
             * An int status whose values are not named in this class; 0 is also what an unset
             * field reads.
             */
            private int status;
            private String taskImage;
            private String taskName;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSkipPosition() {
                return skipPosition;
            }

            public void setSkipPosition(int skipPosition) {
                this.skipPosition = skipPosition;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTaskImage() {
                return taskImage;
            }

            public void setTaskImage(String taskImage) {
                this.taskImage = taskImage;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }

        /**
         * Field for field the same as NewTaskBean, yet a separate type, so a change to one does
         * not reach the other.
         */
        public static class DayTaskBean {

            private String desc;
            private String id;
            private int skipPosition;
            private int status;
            private String taskImage;
            private String taskName;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getSkipPosition() {
                return skipPosition;
            }

            public void setSkipPosition(int skipPosition) {
                this.skipPosition = skipPosition;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTaskImage() {
                return taskImage;
            }

            public void setTaskImage(String taskImage) {
                this.taskImage = taskImage;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }
        }
    }
}
