/*
 * Declares no fields of its own and only wraps the static nested TaskBean. TaskBean holds one row:
 * a type next to the six task fields also found in the task types of TaskListEntity.
 */
package com.meltavik.client.network.bean;

/**
 * Rows of the task list: headers and tasks.
 */
public class TaskListItemEntity {

    public static class TaskBean {

        /**
         * An extra field absent from the task types in TaskListEntity; its values are not named in
         * this class.
         */
        private int type;
        private String desc;
        private String id;
        private int skipPosition;
        private int status;
        private String taskImage;
        private String taskName;

        /**
         * The sole constructor, so a row cannot be created empty. Arguments follow the order type,
         * desc, id, skipPosition, status, taskImage, taskName. The four String parameters compile
         * in any order, so mixing them up goes unnoticed.
         */
        public TaskBean(int type, String desc, String id, int skipPosition, int status, String taskImage, String taskName) {
            this.type = type;
            this.desc = desc;
            this.id = id;
            this.skipPosition = skipPosition;
            this.status = status;
            this.taskImage = taskImage;
            this.taskName = taskName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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
