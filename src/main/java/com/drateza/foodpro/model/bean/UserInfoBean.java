/*
 * Holds another user's page: UserInfoBean wraps one DataBean of a nickname, an image string, three
 * int counters and the int flag iscare. Values stay as set. Nothing here links iscare to the
 * counters, so changing one leaves the others as they were.
 */
package com.drateza.foodpro.model.bean;

/**
 * Another user's page (index/get_user_detail).
 */
public class UserInfoBean extends BaseBean {

    private DataBean data;

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickname;
        private String img;
        // counts: bgood likes received, bcare fans, care following
        private int bgood;
        private int bcare;
        private int care;
        // 1 when the viewer follows this user
        private int iscare;

        @Override
        public String toString() {
            // Counters print as bare numbers and strings are quoted, for example nickname='null',
            // img='null', bgood=3, bcare=0 when only bgood was set.
            return "DataBean{" +
                    "nickname='" + nickname + '\'' +
                    ", img='" + img + '\'' +
                    ", bgood=" + bgood +
                    ", bcare=" + bcare +
                    ", care=" + care +
                    ", iscare=" + iscare +
                    '}';
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getBgood() {
            return bgood;
        }

        public void setBgood(int bgood) {
            this.bgood = bgood;
        }

        public int getBcare() {
            return bcare;
        }

        public void setBcare(int bcare) {
            this.bcare = bcare;
        }

        public int getCare() {
            return care;
        }

        public void setCare(int care) {
            this.care = care;
        }

        public int getIscare() {
            return iscare;
        }

        /**
         * Stores any int. The class never checks it against 0 or 1, so a value such as 2 is kept
         * as it is.
         */
        public void setIscare(int iscare) {
            this.iscare = iscare;
        }
    }
}
