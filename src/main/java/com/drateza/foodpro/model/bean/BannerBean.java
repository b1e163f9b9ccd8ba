/*
 * Holds one reply that carries a list of banner or ad entries, on top of the code and msg it
 * inherits from BaseBean. The outer class only wraps the list. The image and link strings of each
 * entry sit in the nested DataBean, and both classes expose plain getters and setters.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Banner entries (index/get_img) and the splash ad (get_app_ad).
 */
public class BannerBean extends BaseBean {

    /**
     * This is null until set. getData returns this same list object, so edits made through it
     * change the bean.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Uses the list's own toString, which calls DataBean.toString for each entry, so one call
        // prints every banner.
        return "BannerBean{" +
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
     * c_img is the menu banner image, content_img the splash ad image; content_link opens on tap.
     */
    public static class DataBean {

        private String c_img;
        private String content_img;
        private String content_link;

        @Override
        public String toString() {
            return "DataBean{" +
                    "c_img='" + c_img + '\'' +
                    ", content_img='" + content_img + '\'' +
                    ", content_link='" + content_link + '\'' +
                    '}';
        }

        public String getC_img() {
            return c_img;
        }

        public void setC_img(String c_img) {
            this.c_img = c_img;
        }

        public String getContent_img() {
            return content_img;
        }

        public void setContent_img(String content_img) {
            this.content_img = content_img;
        }

        public String getContent_link() {
            return content_link;
        }

        public void setContent_link(String content_link) {
            this.content_link = content_link;
        }
    }
}
