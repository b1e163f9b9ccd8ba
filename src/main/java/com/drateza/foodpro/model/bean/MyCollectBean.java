/*
 * Holds one page of the user's collects, nested as MyCollectBean, DataBeanX, ListBean and a list
 * of entry beans. Each entry carries two groups of fields side by side: an h_ group with an id,
 * title, description and image, and an f_ group with an id, name, description and image. Beside
 * them sit video_img and two counters. No field marks which group a row uses, so a reader can only
 * tell them apart from the values, such as an id still at 0 or a string still null.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Paged collects of the user (user/get_collect).
 */
public class MyCollectBean extends BaseBean {

    private DataBeanX data;

    @Override
    public String toString() {
        return "MyCollectBean{" +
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

        /**
         * Unlike MenuListBean.ListBean, this holder has no total field, only the entry list, so a
         * page count can't be read from it.
         */
        public static class ListBean {

            private List<DataBean> data;

            @Override
            public String toString() {
                return "ListBean{" +
                        "data=" + data +
                        '}';
            }

            /**
             * Returns the list it holds, so changes made through it change this bean. It is null
             * until setData runs.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * A collected entry: article rows fill the h_ fields, recipe rows the f_ fields.
             */
            public static class DataBean {

                /**
                 * video_img is a third image string beside h_img and f_img, and toString prints it
                 * first.
                 */
                private String video_img;
                /**
                 * h_id and f_id are ints, so an unset id reads 0. For example, a row given only
                 * f_id 14 reads h_id 0.
                 */
                private int h_id;
                private String h_title;
                private String h_desc;
                private String h_img;
                private int f_id;
                private String f_name;
                private String f_desc;
                private String f_img;
                /**
                 * send_num and collect_num belong to the row as a whole, not to either group, and
                 * hold any int their setters receive.
                 */
                private int send_num;
                private int collect_num;

                @Override
                public String toString() {
                    // Prints all eleven fields whichever group is filled, with unset ones shown as
                    // 0 or 'null', for example h_id=0, h_title='null'.
                    return "DataBean{" +
                            "video_img='" + video_img + '\'' +
                            ", h_id=" + h_id +
                            ", h_title='" + h_title + '\'' +
                            ", h_desc='" + h_desc + '\'' +
                            ", h_img='" + h_img + '\'' +
                            ", f_id=" + f_id +
                            ", f_name='" + f_name + '\'' +
                            ", f_desc='" + f_desc + '\'' +
                            ", f_img='" + f_img + '\'' +
                            ", send_num=" + send_num +
                            ", collect_num=" + collect_num +
                            '}';
                }

                public String getVideo_img() {
                    return video_img;
                }

                public void setVideo_img(String video_img) {
                    this.video_img = video_img;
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

                public String getH_desc() {
                    return h_desc;
                }

                public void setH_desc(String h_desc) {
                    this.h_desc = h_desc;
                }

                public String getH_img() {
                    return h_img;
                }

                public void setH_img(String h_img) {
                    this.h_img = h_img;
                }

                public int getF_id() {
                    return f_id;
                }

                public void setF_id(int f_id) {
                    this.f_id = f_id;
                }

                public String getF_name() {
                    return f_name;
                }

                public void setF_name(String f_name) {
                    this.f_name = f_name;
                }

                public String getF_desc() {
                    return f_desc;
                }

                public void setF_desc(String f_desc) {
                    this.f_desc = f_desc;
                }

                public String getF_img() {
                    return f_img;
                }

                public void setF_img(String f_img) {
                    this.f_img = f_img;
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
            }
        }
    }
}
