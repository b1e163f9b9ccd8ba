/*
 * Models a paged video response nested three levels deep: data holds list, which holds data, the
 * list of DataBean videos, so a caller reads getData().getList().getData(). DataBean implements
 * Serializable while DataBeanX and ListBean do not, so a single video can travel alone as an extra
 * while the wrappers stay with the response. Each class has a getter and setter per field and a
 * toString that recurses through the nesting. Nothing is checked or defaulted, so unset fields
 * stay null or 0.
 */
package com.drateza.foodpro.ui.video.findvideo;

import com.drateza.foodpro.model.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged videos (index/get_video, user/get_collect with type 1).
 */
public class VideoListBean extends BaseBean {

    /**
     * Any of the three levels can be null, so check each one before reaching the videos.
     */
    private DataBeanX data;

    @Override
    public String toString() {
        return "VideoListBean{" +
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
         * Named list but holds one ListBean object, not a collection; the collection is
         * ListBean.data one level down.
         */
        private ListBean list;

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "list=" + list +
                    '}';
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private List<DataBean> data;

            @Override
            public String toString() {
                return "ListBean{" +
                        "data=" + data +
                        '}';
            }

            /**
             * Returns the same list that was set, not a copy.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One video, also built by hand from feed entries and passed to the video screens as the
             * Serializable extra "bean". A video_id of 0 or less marks an ad row.
             */
            public static class DataBean implements Serializable {

                /**
                 * A hand-built DataBean left without setVideo_id holds 0 and so counts as an ad
                 * row.
                 */
                private int video_id;
                /**
                 * user_id is a String though video_id is an int, so the two ids cannot be compared
                 * or swapped directly.
                 */
                private String user_id;
                private String nickname;
                private String title;
                /**
                 * The three counts are plain ints with setters, so a screen can change one in
                 * place, say 5 to 6 after a collect, and the new value goes along with the bean.
                 */
                private int collect_num;
                private int comment_num;
                private int send_num;
                private String img;
                // author avatar
                private String u_img;
                private String video_img;
                private String video_url;
                /**
                 * is_care is stored as an int as given; nothing here maps it to a boolean.
                 */
                private int is_care;
                // 1 plays once, anything else loops
                private int status;

                /**
                 * Covers all 13 fields; strings are quoted, so a null video_url prints as 'null'.
                 */
                @Override
                public String toString() {
                    return "DataBean{" +
                            "video_id=" + video_id +
                            ", user_id='" + user_id + '\'' +
                            ", nickname='" + nickname + '\'' +
                            ", title='" + title + '\'' +
                            ", collect_num=" + collect_num +
                            ", comment_num=" + comment_num +
                            ", send_num=" + send_num +
                            ", img='" + img + '\'' +
                            ", u_img='" + u_img + '\'' +
                            ", video_img='" + video_img + '\'' +
                            ", video_url='" + video_url + '\'' +
                            ", is_care=" + is_care +
                            ", status=" + status +
                            '}';
                }

                public int getVideo_id() {
                    return video_id;
                }

                /**
                 * Setting this on a hand-built entry decides whether readers treat it as a video
                 * or an ad row.
                 */
                public void setVideo_id(int video_id) {
                    this.video_id = video_id;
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

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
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

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getU_img() {
                    return u_img;
                }

                public void setU_img(String u_img) {
                    this.u_img = u_img;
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

                /**
                 * Stored as given with no check, so null or empty URLs pass through.
                 */
                public void setVideo_url(String video_url) {
                    this.video_url = video_url;
                }

                public int getIs_care() {
                    return is_care;
                }

                public void setIs_care(int is_care) {
                    this.is_care = is_care;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * Any value but 1 loops, so 0, the value of a bean whose status was never set,
                 * loops too.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
