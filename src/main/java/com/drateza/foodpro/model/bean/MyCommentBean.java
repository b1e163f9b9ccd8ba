/*
 * Holds one page of the user's comments, nested as MyCommentBean, DataBeanX, ListBean and a list
 * of DataBean rows. Each row has the comment text, a time string, an int c_type and three image
 * strings. c_type is stored as given and all three image strings sit side by side; nothing here
 * reads c_type to pick one of them. Every level is null until its setter runs, so the chain
 * getData().getList().getData() needs null checks.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Paged comments the user wrote (user/get_comment).
 */
public class MyCommentBean extends BaseBean {

    private DataBeanX data;

    @Override
    public String toString() {
        return "MyCommentBean{" +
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

                private String content;
                /**
                 * add_time is kept as the raw string; nothing here parses it.
                 */
                private String add_time;
                // target of the comment: 0 recipe, 1 video, 2 article
                private int c_type;
                /**
                 * Choosing an image by c_type has to happen in the caller. A row with c_type 1
                 * still returns f_img and h_img from their getters, possibly as null.
                 */
                private String f_img;
                private String video_img;
                private String h_img;

                @Override
                public String toString() {
                    // Prints the six fields in order. A row with only content "ok" set prints
                    // content='ok', add_time='null', c_type=0, followed by the three images as
                    // 'null'.
                    return "DataBean{" +
                            "content='" + content + '\'' +
                            ", add_time='" + add_time + '\'' +
                            ", c_type=" + c_type +
                            ", f_img='" + f_img + '\'' +
                            ", video_img='" + video_img + '\'' +
                            ", h_img='" + h_img + '\'' +
                            '}';
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                /**
                 * c_type is an int, so a row never given a value reads 0. No range check limits
                 * which values it can hold.
                 */
                public int getC_type() {
                    return c_type;
                }

                public void setC_type(int c_type) {
                    this.c_type = c_type;
                }

                public String getF_img() {
                    return f_img;
                }

                public void setF_img(String f_img) {
                    this.f_img = f_img;
                }

                public String getVideo_img() {
                    return video_img;
                }

                public void setVideo_img(String video_img) {
                    this.video_img = video_img;
                }

                public String getH_img() {
                    return h_img;
                }

                public void setH_img(String h_img) {
                    this.h_img = h_img;
                }
            }
        }
    }
}
