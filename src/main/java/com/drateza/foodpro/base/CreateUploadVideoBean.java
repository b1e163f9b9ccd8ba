/*
 * Holds the reply of the upload-credentials request. The envelope fields come from BaseBean, and
 * data carries the video id, upload auth and upload address as strings, each with a getter and
 * setter.
 */
package com.drateza.foodpro.base;

import com.drateza.foodpro.model.bean.BaseBean;

/**
 * Upload credentials for the VOD SDK (ali/index/CreateUploadVideo).
 */
public class CreateUploadVideoBean extends BaseBean {

    /**
     * Null until set; toString then prints "data=null" without failing.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "CreateUploadVideoBean{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Keys as in Aliyun VOD's CreateUploadVideo reply.
     */
    public static class DataBean {

        private String VideoId;
        private String UploadAuth;
        private String UploadAddress;

        /**
         * Each value is wrapped in single quotes, so a null VideoId prints as VideoId='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "VideoId='" + VideoId + '\'' +
                    ", UploadAuth='" + UploadAuth + '\'' +
                    ", UploadAddress='" + UploadAddress + '\'' +
                    '}';
        }

        public String getVideoId() {
            return VideoId;
        }

        /**
         * The parameters share the fields' capitalized names, so this. is needed to reach the
         * field.
         */
        public void setVideoId(String VideoId) {
            this.VideoId = VideoId;
        }

        public String getUploadAuth() {
            return UploadAuth;
        }

        public void setUploadAuth(String UploadAuth) {
            this.UploadAuth = UploadAuth;
        }

        public String getUploadAddress() {
            return UploadAddress;
        }

        public void setUploadAddress(String UploadAddress) {
            this.UploadAddress = UploadAddress;
        }
    }
}
