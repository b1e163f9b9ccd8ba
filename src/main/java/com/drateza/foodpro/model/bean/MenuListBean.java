/*
 * Holds one page of a recipe feed, nested as MenuListBean, DataBeanX, ListBean and a list of entry
 * beans. ListBean pairs the entries of the page with an int total. Each entry implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type adapter can ask it which
 * layout to use. getItemType returns is_big, so that one int field both arrives with the data and
 * picks the row type. Reaching the entries takes getData().getList().getData(), and each step
 * gives null until set.
 */
package com.drateza.foodpro.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Paged menu/recipe feed (index/get_food, user/get_like).
 */
public class MenuListBean extends BaseBean {

    private DataBeanX data;

    @Override
    public String toString() {
        return "MenuListBean{" +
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
             * Nothing here ties total to data.size(). The two are set separately and can disagree,
             * for example total 37 beside a list of 10 entries, so paging code should not derive
             * one from the other.
             */
            private int total;
            private List<DataBean> data;

            @Override
            public String toString() {
                // Nested printing gives, for example, ListBean{total=37, data=[DataBean{is_big=0,
                // ...}]}, and a list that was never set prints as data=null.
                return "ListBean{" +
                        "total=" + total +
                        ", data=" + data +
                        '}';
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the list it holds, so anything keeping this reference shares it with the
             * bean, and appending to it changes this bean too.
             */
            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One menu entry. f_img may hold several comma-separated URLs.
             */
            public static class DataBean implements MultiItemEntity {

                /**
                 * An int, so an entry whose is_big was never set reads 0 and reports item type 0.
                 */
                private int is_big;
                private int f_id;
                private String f_name;
                private String f_img;
                private String f_desc;
                private String f_video;
                private String f_type;
                private String remark;
                /**
                 * add_time is kept as the raw string; nothing here parses it as a date.
                 */
                private String add_time;
                private String link;
                /**
                 * The three counters are plain ints. Their setters store any value they receive,
                 * negatives included, and nothing in this class updates them.
                 */
                private int send_num;
                private int collect_num;
                private int good_num;
                /**
                 * img is a string separate from f_img, and toString prints both.
                 */
                private String img;

                /**
                 * is_big is the view type of MenuAdapter (0 to 4, -1 and -2); 3 is a link entry.
                 */
                @Override
                public int getItemType() {
                    // Reads the field on every call, so after setIs_big(2) this returns 2 without
                    // touching any other field.
                    return is_big;
                }

                @Override
                public String toString() {
                    // Prints all fourteen fields in declaration order and quotes the strings. For
                    // example, with only f_id 5 set it starts DataBean{is_big=0, f_id=5,
                    // f_name='null', ...}.
                    return "DataBean{" +
                            "is_big=" + is_big +
                            ", f_id=" + f_id +
                            ", f_name='" + f_name + '\'' +
                            ", f_img='" + f_img + '\'' +
                            ", f_desc='" + f_desc + '\'' +
                            ", f_video='" + f_video + '\'' +
                            ", f_type='" + f_type + '\'' +
                            ", remark='" + remark + '\'' +
                            ", add_time='" + add_time + '\'' +
                            ", link='" + link + '\'' +
                            ", send_num=" + send_num +
                            ", collect_num=" + collect_num +
                            ", good_num=" + good_num +
                            ", img='" + img + '\'' +
                            '}';
                }

                public int getIs_big() {
                    return is_big;
                }

                public void setIs_big(int is_big) {
                    this.is_big = is_big;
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

                public String getF_img() {
                    return f_img;
                }

                public void setF_img(String f_img) {
                    this.f_img = f_img;
                }

                public String getF_desc() {
                    return f_desc;
                }

                public void setF_desc(String f_desc) {
                    this.f_desc = f_desc;
                }

                public String getF_video() {
                    return f_video;
                }

                public void setF_video(String f_video) {
                    this.f_video = f_video;
                }

                public String getF_type() {
                    return f_type;
                }

                public void setF_type(String f_type) {
                    this.f_type = f_type;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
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

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }
}
