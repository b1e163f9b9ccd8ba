/*
 * Maps a paged list reply nested as data, a DataBeanX, then list, a ListBean, then data, the
 * recipes as DataBean. Unlike CommentBean's ListBean, this one carries no total, so the reply
 * gives only the current page and no count of all recipes. Each level returns its child as it was
 * stored, and any level is null until it is set.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Paged recipe list (user/get_send and others), under data.list.data.
 */
public class HomeFoodBean extends BaseBean {

    /**
     * This is null until set, and a recipe is reached through getData().getList().getData().
     */
    private DataBeanX data;

    @Override
    public String toString() {
        return "HomeFoodBean{" +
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

        public static class ListBean {

            /**
             * getData returns this same list object rather than a copy.
             */
            private List<DataBean> data;

            @Override
            public String toString() {
                return "ListBean{" +
                        "data=" + data +
                        '}';
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String f_name;
                /**
                 * Kept as the raw string from the server, since no date parsing happens here.
                 */
                private String add_time;
                /**
                 * Both counters stay 0 when the reply omits them, which looks the same as a real
                 * zero.
                 */
                private int send_num;
                private int collect_num;
                /**
                 * Stored as one string with no splitting.
                 */
                private String f_img;

                @Override
                public String toString() {
                    // Quotes the string fields, so a null name or image prints as 'null' inside
                    // its quotes.
                    return "DataBean{" +
                            "f_name='" + f_name + '\'' +
                            ", add_time='" + add_time + '\'' +
                            ", send_num=" + send_num +
                            ", collect_num=" + collect_num +
                            ", f_img='" + f_img + '\'' +
                            '}';
                }

                public String getF_name() {
                    return f_name;
                }

                public void setF_name(String f_name) {
                    this.f_name = f_name;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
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

                public String getF_img() {
                    return f_img;
                }

                public void setF_img(String f_img) {
                    this.f_img = f_img;
                }
            }
        }
    }
}
