/*
 * Holds one page of messages. The outer bean adds a data object to BaseBean's fields, and that
 * object holds the list of entries. Reading the list takes two steps, getData().getData(), and
 * either step returns null until set. Each entry carries an id, a name, a time, a title and an
 * image, all stored without checks.
 */
package com.drateza.foodpro.ui.info.infochild;

import com.drateza.foodpro.model.bean.BaseBean;

import java.util.List;

/**
 * Paged info or notice list (index/message).
 */
public class InfoChildListBean extends BaseBean {

    private DataBeanX data;

    @Override
    public String toString() {
        return "InfoChildListBean{" +
                "data=" + data +
                '}';
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * A nested class can't share its enclosing class's name, so this one needs a name other than
     * the DataBean it contains.
     */
    public static class DataBeanX {

        /**
         * The entries of this page; null until set.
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

        public static class DataBean {

            /**
             * An int, so an unset id reads as 0 rather than null and can't be told apart from a
             * real id of 0.
             */
            private int message_id;
            private String name;
            /**
             * Kept as the text it was set to; nothing here parses or formats it.
             */
            private String add_time;
            private String message_title;
            private String img;

            @Override
            public String toString() {
                return "DataBean{" +
                        "message_id=" + message_id +
                        ", name='" + name + '\'' +
                        ", add_time='" + add_time + '\'' +
                        ", message_title='" + message_title + '\'' +
                        ", img='" + img + '\'' +
                        '}';
            }

            public int getMessage_id() {
                return message_id;
            }

            public void setMessage_id(int message_id) {
                this.message_id = message_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getMessage_title() {
                return message_title;
            }

            public void setMessage_title(String message_title) {
                this.message_title = message_title;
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
