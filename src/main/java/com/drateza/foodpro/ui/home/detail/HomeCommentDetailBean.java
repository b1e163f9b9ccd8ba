/*
 * Holds the parsed body of a detail response: a list of DataBean entries, each carrying one item's
 * texts, image URLs, counters, author fields and per-reader flags. HomeDetailPresenter passes it
 * to the view unchanged, and HomeDetailActivity reads only the first entry's h_img, h_title and
 * h_content. Both classes override toString to print every field, so a whole response can be
 * printed in one call.
 */
package com.drateza.foodpro.ui.home.detail;

import com.drateza.foodpro.model.bean.BaseBean;

import java.util.List;

public class HomeCommentDetailBean extends BaseBean {

    /**
     * Stays null until setData is called. HomeDetailActivity calls get(0) on it without a check,
     * so the detail view expects at least one entry.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "HomeCommentDetailBean{" +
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
     * A plain holder with no checks. Every setter stores its argument as given, and until they are
     * set the int fields read 0 and the String fields read null.
     */
    public static class DataBean {
        /**
         * String values are wrapped in single quotes and ints are not, so an unset String prints
         * as, for example, add_time='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "add_time='" + add_time + '\'' +
                    ", collect_num=" + collect_num +
                    ", good_num=" + good_num +
                    ", h_content='" + h_content + '\'' +
                    ", h_desc='" + h_desc + '\'' +
                    ", h_id=" + h_id +
                    ", h_img='" + h_img + '\'' +
                    ", h_title='" + h_title + '\'' +
                    ", is_big=" + is_big +
                    ", link='" + link + '\'' +
                    ", send_num=" + send_num +
                    ", status=" + status +
                    ", is_collect=" + is_collect +
                    ", is_care=" + is_care +
                    ", is_good=" + is_good +
                    ", img='" + img + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }

        /**
         * user_id is kept as a String, unlike the int ids such as h_id.
         */
        private String user_id;
        private String add_time;
        /**
         * collect_num, good_num and send_num are plain ints with no bounds or sign checks.
         */
        private int collect_num;
        private int good_num;
        private String h_content;
        private String h_desc;
        private int h_id;
        /**
         * h_img can carry several image URLs joined by commas. The detail screen loads only the
         * text before the first comma.
         */
        private String h_img;
        private String h_title;
        private int is_big;
        private String link;
        private int send_num;
        private int status;
        /**
         * is_collect, is_care and is_good are ints rather than booleans. No code here interprets
         * their values, so they are stored and returned exactly as given.
         */
        private int is_collect;
        private int is_care;
        private int is_good;
        private String img;
        private String nickname;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_care() {
            return is_care;
        }

        public void setIs_care(int is_care) {
            this.is_care = is_care;
        }

        public int getIs_good() {
            return is_good;
        }

        public void setIs_good(int is_good) {
            this.is_good = is_good;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public String getH_content() {
            return h_content;
        }

        public void setH_content(String h_content) {
            this.h_content = h_content;
        }

        public String getH_desc() {
            return h_desc;
        }

        public void setH_desc(String h_desc) {
            this.h_desc = h_desc;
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

        public void setH_img(String h_img) {
            this.h_img = h_img;
        }

        public String getH_title() {
            return h_title;
        }

        public void setH_title(String h_title) {
            this.h_title = h_title;
        }

        public int getIs_big() {
            return is_big;
        }

        public void setIs_big(int is_big) {
            this.is_big = is_big;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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
