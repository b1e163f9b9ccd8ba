/*
 * Holds a detail reply as a list of entries on top of the fields BaseBean adds. Each entry has an
 * image, a title and content. The list is null until set, so a caller that reads the first entry
 * must handle both null and an empty list.
 */
package com.drateza.foodpro.ui.info.detail;

import com.drateza.foodpro.model.bean.BaseBean;

import java.util.List;

/**
 * Detail of one info/notice entry (index/message_detail); only the first entry is shown.
 */
public class InfoDetailBean extends BaseBean {

    /**
     * A single entry still arrives in a list; calling get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "InfoDetailBean{" +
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
         * Image reference stored as given; nothing here checks or loads it.
         */
        private String img;
        private String message_title;
        // rich text (HTML)
        private String message_content;

        @Override
        public String toString() {
            return "DataBean{" +
                    "img='" + img + '\'' +
                    ", message_title='" + message_title + '\'' +
                    ", message_content='" + message_content + '\'' +
                    '}';
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getMessage_title() {
            return message_title;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        public String getMessage_content() {
            return message_content;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }
    }
}
