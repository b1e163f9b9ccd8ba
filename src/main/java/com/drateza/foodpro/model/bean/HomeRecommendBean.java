/*
 * Maps a reply that lists users, each with a list of their videos. Here data is a DataBeanX whose
 * data list holds DataBean users, and each user's list holds ListBean videos. Because the nesting
 * is two lists deep, showing it takes an outer loop over users and an inner loop over each user's
 * videos, and either list is null until it is set. Every video also has its own img and nickname
 * fields alongside the ones on the user.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Recommended users (index/get_care, GET).
 */
public class HomeRecommendBean extends BaseBean {

    /**
     * This is null until set, and the users are reached through getData().getData().
     */
    private DataBeanX data;

    @Override
    public String toString() {
        return "HomeRecommendBean{" +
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
         * getData returns this same list, so edits made through it reach the bean.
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
         * A recommended user with some of their videos.
         */
        public static class DataBean {

            /**
             * This is a String while video_id below is an int, so compare this id with equals and
             * video_id with ==.
             */
            private String user_id;
            private String nickname;
            private String img;
            /**
             * This is null until set, so an inner loop over a user's videos has to check for null
             * first.
             */
            private List<ListBean> list;

            @Override
            public String toString() {
                // Nests the list's toString, so printing one user also prints every one of that
                // user's videos.
                return "DataBean{" +
                        "user_id='" + user_id + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", img='" + img + '\'' +
                        ", list=" + list +
                        '}';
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

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One of the user's videos.
             */
            public static class ListBean {

                /**
                 * This stays 0 when absent, which cannot be told apart from a real id of 0.
                 */
                private int video_id;
                private String video_img;
                /**
                 * These are separate from the img and nickname of the enclosing user, so the two
                 * levels can differ if the server sends different values.
                 */
                private String img;
                private String nickname;
                private String title;
                private String video_url;
                /**
                 * These counters are plain ints that stay 0 when unset, and setting one changes
                 * only this object.
                 */
                private int collect_num;
                private int comment_num;
                private int send_num;
                /**
                 * An int whose values are not checked or interpreted anywhere in this class.
                 */
                private int status;

                @Override
                public String toString() {
                    // Lists all ten fields with the strings in quotes, so a null string prints as
                    // 'null'.
                    return "ListBean{" +
                            "video_id=" + video_id +
                            ", video_img='" + video_img + '\'' +
                            ", img='" + img + '\'' +
                            ", nickname='" + nickname + '\'' +
                            ", title='" + title + '\'' +
                            ", video_url='" + video_url + '\'' +
                            ", collect_num=" + collect_num +
                            ", comment_num=" + comment_num +
                            ", send_num=" + send_num +
                            ", status=" + status +
                            '}';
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

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getVideo_url() {
                    return video_url;
                }

                public void setVideo_url(String video_url) {
                    this.video_url = video_url;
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
}
