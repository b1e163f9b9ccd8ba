/*
 * Models one history response as nested objects: data wraps list, and each ListBean entry carries
 * an id, a cover image, a collect count, a nickname and an image. Each class has a getter and
 * setter per field and a toString that recurses down the nesting, so a whole response logs in one
 * call. Fields start null or 0 until set.
 */
package com.drateza.foodpro.ui.my.history;

import com.drateza.foodpro.model.bean.BaseBean;

import java.util.List;

/**
 * Articles the user viewed (user/history).
 */
public class MyHistoryListBean extends BaseBean {

    /**
     * Null until set, so a caller reaching the entries through getData().getList() must check both
     * levels.
     */
    private DataBean data;

    @Override
    public String toString() {
        return "MyHistoryListBean{" +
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
         * The getter hands back this same list, not a copy, so changes made through it show here.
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

        public static class ListBean {

            private int h_id;
            private String h_img;
            private int collect_num;
            private String nickname;
            private String img;

            /**
             * Strings are quoted, so a null nickname prints as 'null'.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "h_id=" + h_id +
                        ", h_img='" + h_img + '\'' +
                        ", collect_num=" + collect_num +
                        ", nickname='" + nickname + '\'' +
                        ", img='" + img + '\'' +
                        '}';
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

            /**
             * collect_num is an int, so an unset count reads as 0, the same as a real zero.
             */
            public int getCollect_num() {
                return collect_num;
            }

            public void setCollect_num(int collect_num) {
                this.collect_num = collect_num;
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
        }
    }
}
