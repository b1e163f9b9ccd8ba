/*
 * Describes a mixed-feed reply as data, a DataBean, that holds a list of ListBean entries. Each
 * entry carries the union of fields for every kind of item, and z_type decides which of them are
 * filled. getItemType hands z_type to the adapter library through MultiItemEntity, so one list can
 * hold articles, videos and ads side by side. The ids and counters are ints that stay 0 when
 * unset, while user_id is a String.
 */
package com.drateza.foodpro.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Mixed feed of index/get_health: articles, videos and ads.
 */
public class HomeFood2Bean extends BaseBean {

    /**
     * This is null until set, and an entry is reached through getData().getList().
     */
    private DataBean data;

    @Override
    public String toString() {
        return "HomeFood2Bean{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * getList returns this same list, so an adapter that is given it sees later changes made
         * through the bean.
         */
        private List<ListBean> list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "list=" + list +
                    '}';
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One feed entry: an article (h_ fields, h_img may hold several comma-separated URLs),
         * a video, or an ad.
         */
        public static class ListBean implements MultiItemEntity {

            /**
             * getItemType reads this value unchanged, and it stays 0, the article type, if the
             * reply omits it.
             */
            private int z_type;
            private int h_id;
            /**
             * Splitting on commas gives the separate URLs: for example, "a.jpg,b.jpg" yields two
             * images, and a value without a comma yields one.
             */
            private String h_img;
            private String h_title;
            private String title;
            private String video_img;
            /**
             * This stays 0 when the entry has no video, so 0 cannot tell a missing id from a real
             * one.
             */
            private int video_id;
            private String video_url;
            private String link;
            /**
             * This is a String, unlike the int ids above, so compare it with equals rather than
             * ==.
             */
            private String user_id;
            private String nickname;
            private String img;
            /**
             * These four counters are plain ints that stay 0 when unset. For example,
             * setCollect_num(getCollect_num() + 1) turns 4 into 5 on this object only.
             */
            private int send_num;
            private int collect_num;
            private int comment_num;
            private int good_num;
            // -2 marks a video when collecting
            private int is_big;

            /**
             * z_type is the view type of HomeAdapter: 0 article, 1 video, 2 link ad, 3 video ad.
             */
            @Override
            public int getItemType() {
                // Returning z_type directly lets one list mix types without a mapping table: for
                // example, an entry with z_type 3 gets the video-ad view type.
                return z_type;
            }

            @Override
            public String toString() {
                // Prints every field with the strings in quotes, so a whole feed list can be read
                // in one dump.
                return "ListBean{" +
                        "z_type=" + z_type +
                        ", h_id=" + h_id +
                        ", h_img='" + h_img + '\'' +
                        ", h_title='" + h_title + '\'' +
                        ", title='" + title + '\'' +
                        ", video_img='" + video_img + '\'' +
                        ", video_id=" + video_id +
                        ", video_url='" + video_url + '\'' +
                        ", link='" + link + '\'' +
                        ", user_id='" + user_id + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", img='" + img + '\'' +
                        ", send_num=" + send_num +
                        ", collect_num=" + collect_num +
                        ", comment_num=" + comment_num +
                        ", good_num=" + good_num +
                        ", is_big=" + is_big +
                        '}';
            }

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

            public String getH_img() {
                return h_img;
            }

            /**
             * Stores the string as given, keeping the comma-separated form unsplit.
             */
            public void setH_img(String h_img) {
                this.h_img = h_img;
            }

            public String getH_title() {
                return h_title;
            }

            public void setH_title(String h_title) {
                this.h_title = h_title;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public int getSend_num() {
                return send_num;
            }

            public void setSend_num(int send_num) {
                this.send_num = send_num;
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

            public int getGood_num() {
                return good_num;
            }

            public void setGood_num(int good_num) {
                this.good_num = good_num;
            }

            public int getIs_big() {
                return is_big;
            }

            /**
             * Accepts any int, and nothing here limits it to the -2 marker.
             */
            public void setIs_big(int is_big) {
                this.is_big = is_big;
            }
        }
    }
}
