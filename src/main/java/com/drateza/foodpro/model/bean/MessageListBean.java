/*
 * Holds a list of message rows: MessageListBean wraps DataBeanX, whose single list holds DataBean
 * rows. Each row keeps the sender id, the text, a time string, the two strings mimg and mname, and
 * an int room_id. Getters return the references they hold, so changing the list that getData()
 * returns changes this bean. Every level is null until its setter runs.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Messages of a conversation, or conversations of the user, under data.data.
 */
public class MessageListBean extends BaseBean {

    private DataBeanX data;

    @Override
    public String toString() {
        return "MessageListBean{" +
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

            // user id of the sender
            private String master_id;
            private String message_content;
            /**
             * add_time is stored as given, not parsed, and the rows keep the order of their list.
             */
            private String add_time;
            private String mimg;
            private String mname;
            /**
             * An int, so a row whose room_id was never set reads 0, and that can't be told apart
             * here from a real room 0.
             */
            private int room_id;

            @Override
            public String toString() {
                return "DataBean{" +
                        "master_id='" + master_id + '\'' +
                        ", message_content='" + message_content + '\'' +
                        ", add_time='" + add_time + '\'' +
                        ", mimg='" + mimg + '\'' +
                        ", mname='" + mname + '\'' +
                        ", room_id=" + room_id +
                        '}';
            }

            /**
             * master_id is a String, so comparing it with another id needs equals, not ==. For
             * example, two "12" strings built separately can fail ==.
             */
            public String getMaster_id() {
                return master_id;
            }

            public void setMaster_id(String master_id) {
                this.master_id = master_id;
            }

            public String getMessage_content() {
                return message_content;
            }

            public void setMessage_content(String message_content) {
                this.message_content = message_content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getMimg() {
                return mimg;
            }

            public void setMimg(String mimg) {
                this.mimg = mimg;
            }

            public String getMname() {
                return mname;
            }

            public void setMname(String mname) {
                this.mname = mname;
            }

            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }
        }
    }
}
