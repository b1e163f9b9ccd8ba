/*
 * Maps a reply that holds one flat list of entries from followed users: data is a DataBeanX whose
 * data list holds DataBean items. Each item carries both post fields, prefixed h_, and video
 * fields, and z_type decides which set is meaningful. Unlike HomeFood2Bean.ListBean, it does not
 * implement MultiItemEntity, so an adapter that shows it must read getZ_type itself to pick a
 * layout.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Feed of followed users (index/get_care, POST).
 */
public class HomeVideoBean extends BaseBean {

    /**
     * This is null until set, and the entries are reached through getData().getData().
     */
    private DataBeanX data;

    @Override
    public String toString() {
        return "HomeVideoBean{" +
                "data=" + data +
                '}';
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * getData returns this same list object rather than a copy.
         */
        private List<DataBean> data;

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "data=" + data +
                    '}';
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A post (z_type 0) or a video (z_type 1) of a followed user.
         */
        public static class DataBean {

            /**
             * This stays 0, the post type, if the reply omits it, so such an entry reads as a
             * post.
             */
            private int z_type;
            /**
             * This stays 0 when unset, which cannot be told apart from a real id of 0.
             */
            private int h_id;
            private String h_title;
            /**
             * Stored as one string, and nothing here splits it into several URLs.
             */
            private String h_img;
            /**
             * The video id is an int while user_id below is a String, so the two need different
             * equality checks.
             */
            private int video_id;
            private String video_img;
            private String video_url;
            private String title;
            private String nickname;
            private String img;
            private String user_id;
            /**
             * These counters are plain ints that stay 0 when unset, and setting one changes only
             * this object.
             */
            private int collect_num;
            private int comment_num;
            private int send_num;
            /**
             * An int whose values are not checked anywhere in this class.
             */
            private int status;

            @Override
            public String toString() {
                // Prints all fifteen fields, post and video alike, whatever z_type is, so a dump
                // shows which set the server filled.
                return "DataBean{" +
                        "z_type=" + z_type +
                        ", h_id=" + h_id +
                        ", h_title='" + h_title + '\'' +
                        ", h_img='" + h_img + '\'' +
                        ", video_id=" + video_id +
                        ", video_img='" + video_img + '\'' +
                        ", video_url='" + video_url + '\'' +
                        ", title='" + title + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", img='" + img + '\'' +
                        ", user_id='" + user_id + '\'' +
                        ", collect_num=" + collect_num +
                        ", comment_num=" + comment_num +
                        ", send_num=" + send_num +
                        ", status=" + status +
                        '}';
            }

            /**
             * Returns the raw value without mapping it to a type or checking its range.
             */
            public int getZ_type() {
                return z_type;
            }

            public void setZ_type(int z_type) {
                this.z_type = z_type;
            }

            public int getH_id() {
                return h_id;
            }

            public void setH_id(int h_id) {
                this.h_id = h_id;
            }

            public String getH_title() {
                return h_title;
            }

            public void setH_title(String h_title) {
                this.h_title = h_title;
            }

            public String getH_img() {
                return h_img;
            }

            public void setH_img(String h_img) {
                this.h_img = h_img;
            }

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getCollect_num() {
                return collect_num;
            }

            public void setCollect_num(int collect_num) {
                this.collect_num = collect_num;
            }

            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public int getSend_num() {
                return send_num;
            }

            public void setSend_num(int send_num) {
                this.send_num = send_num;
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
