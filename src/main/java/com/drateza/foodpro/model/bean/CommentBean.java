/*
 * Mirrors a JSON reply nested three levels deep: the bean's data holds a DataBeanX, whose list
 * holds a ListBean with a count and the page of DataBean comments. Each level only stores and
 * returns its child. Reaching the comments therefore takes getData().getList().getData(), and any
 * level is null until it is set.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Paged comments of one target (index/get_comment). list.total counts all of its comments.
 */
public class CommentBean extends BaseBean {

    /**
     * This is null until set, so check it before walking down to the list.
     */
    private DataBeanX data;

    @Override
    public String toString() {
        return "CommentBean{" +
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
         * This is null until set, and getList returns the same object that was stored.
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

            /**
             * Comparing this with the size of data shows how many comments remain: for example, a
             * total of 25 with 10 comments loaded leaves 15 for later pages.
             */
            private int total;
            /**
             * Holds only the current page of comments, and getData returns this same list object.
             */
            private List<DataBean> data;

            @Override
            public String toString() {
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

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String content;
                private String nickname;
                /**
                 * Kept as the text the server sent, since nothing here parses it into a date.
                 */
                private String add_time;
                private String img;

                @Override
                public String toString() {
                    // Lists all four fields with the strings in quotes, so a null field prints as
                    // 'null' inside its quotes.
                    return "DataBean{" +
                            "content='" + content + '\'' +
                            ", nickname='" + nickname + '\'' +
                            ", add_time='" + add_time + '\'' +
                            ", img='" + img + '\'' +
                            '}';
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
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
