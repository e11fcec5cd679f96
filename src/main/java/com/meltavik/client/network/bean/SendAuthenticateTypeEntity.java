/*
 * Describes a tree two levels deep: a list of categories, each a DataBean with an id, a name and a
 * list of ClassifyVosBean image requirements. Each requirement pairs an image name and a reference
 * image URL with the user's own image URL and an int flag. Getters hand back the stored lists as
 * they are. Setting a user image on a ClassifyVosBean therefore updates the tree held here.
 */
package com.meltavik.client.network.bean;

import java.util.List;

/**
 * Response body with the appraisal categories and the images each needs.
 */
public class SendAuthenticateTypeEntity {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String classifyName;
        /**
         * Returned by reference, so callers filling in user images edit this list directly.
         */
        private List<ClassifyVosBean> classifyVos;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public List<ClassifyVosBean> getClassifyVos() {
            return classifyVos;
        }

        public void setClassifyVos(List<ClassifyVosBean> classifyVos) {
            this.classifyVos = classifyVos;
        }

        /**
         * Unlike the outer types, it declares only a four-argument constructor, so it has no
         * no-argument constructor.
         */
        public static class ClassifyVosBean {

            private String imageName;
            private String imageUrl;
            /**
             * Kept separate from imageUrl, so setting the user's picture leaves the reference
             * image in place.
             */
            private String userImageUrl;
            /**
             * An int whose values are not named in this class; its meaning is fixed only by the
             * code that reads it.
             */
            private int occupiedImage;

            public ClassifyVosBean(String imageName, String imageUrl, String userImageUrl, int occupiedImage) {
                this.imageName = imageName;
                this.imageUrl = imageUrl;
                this.userImageUrl = userImageUrl;
                this.occupiedImage = occupiedImage;
            }

            public String getImageName() {
                return imageName;
            }

            public void setImageName(String imageName) {
                this.imageName = imageName;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getUserImageUrl() {
                return userImageUrl;
            }

            public void setUserImageUrl(String userImageUrl) {
                this.userImageUrl = userImageUrl;
            }

            public int getOccupiedImage() {
                return occupiedImage;
            }

            public void setOccupiedImage(int occupiedImage) {
                this.occupiedImage = occupiedImage;
            }
        }
    }
}
