/*
 * Holds the logged-in user's profile: MyInfoBean wraps one DataBean of three strings (nickname,
 * sign, img) and three int counters. The counters default to 0 and the strings to null until set,
 * and toString prints the whole profile on one line.
 */
package com.drateza.foodpro.model.bean;

/**
 * Profile of the logged-in user (user/get_userinfo).
 */
public class MyInfoBean extends BaseBean {

    private DataBean data;

    @Override
    public String toString() {
        return "MyInfoBean{" +
                "data=" + data +
                '}';
    }

    /**
     * Returns null until setData runs, so reading the profile needs a null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;
        private String sign;
        private String img;
        /**
         * collect_num and comment_num are stored as given and are not recounted from any list
         * here. Their setters accept any int.
         */
        private int collect_num;
        private int comment_num;
        /**
         * How many users this user follows.
         */
        private int care;

        @Override
        public String toString() {
            // With only nickname "Cook" set, this prints DataBean{nickname='Cook', sign='null',
            // img='null', collect_num=0, comment_num=0, care=0}.
            return "DataBean{" +
                    "nickname='" + nickname + '\'' +
                    ", sign='" + sign + '\'' +
                    ", img='" + img + '\'' +
                    ", collect_num=" + collect_num +
                    ", comment_num=" + comment_num +
                    ", care=" + care +
                    '}';
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getCare() {
            return care;
        }

        public void setCare(int care) {
            this.care = care;
        }
    }
}
