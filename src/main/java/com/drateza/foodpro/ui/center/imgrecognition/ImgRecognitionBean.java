/*
 * Plain data for a dish-recognition reply: an error code and message, plus a list of candidate
 * dishes, each with a name, calorie and probability and, optionally, encyclopedia info with a
 * description and image URL. The types only hold values and nothing here parses, checks or ranks
 * them. Every object field starts as null, so callers should test error_code and check result and
 * baike_info for null before reading them.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import java.util.List;

/**
 * Baidu dish recognition reply (no app-server envelope).
 */
public class ImgRecognitionBean {

    // null on success
    private Integer error_code;
    private String error_msg;
    /**
     * Candidate dishes, kept in the order they were set; a caller must check for null before
     * iterating.
     */
    private List<ResultBean> result;

    /**
     * Nested beans print through their own toString, so the whole reply appears in one string; a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return "ImgRecognitionBean{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Returns the boxed code; unboxing a null value into an int throws NullPointerException.
     */
    public Integer getError_code() {
        return error_code;
    }

    public void setError_code(Integer error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One candidate dish. Calorie and probability are strings, so a caller that needs numbers must
     * parse them and handle a null or non-numeric value.
     */
    public static class ResultBean {

        private String name;
        private String calorie;
        private String probability;
        // may be absent
        private BaikeInfoBean baike_info;

        @Override
        public String toString() {
            return "ResultBean{" +
                    "name='" + name + '\'' +
                    ", calorie='" + calorie + '\'' +
                    ", probability='" + probability + '\'' +
                    ", baike_info=" + baike_info +
                    '}';
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCalorie() {
            return calorie;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        public String getProbability() {
            return probability;
        }

        public void setProbability(String probability) {
            this.probability = probability;
        }

        public BaikeInfoBean getBaike_info() {
            return baike_info;
        }

        public void setBaike_info(BaikeInfoBean baike_info) {
            this.baike_info = baike_info;
        }

        /**
         * Encyclopedia entry for one candidate; both fields are null until set.
         */
        public static class BaikeInfoBean {

            private String description;
            private String image_url;

            @Override
            public String toString() {
                return "BaikeInfoBean{" +
                        "description='" + description + '\'' +
                        ", image_url='" + image_url + '\'' +
                        '}';
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
