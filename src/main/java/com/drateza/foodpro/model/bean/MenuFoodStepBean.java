/*
 * Holds the reply for one recipe. A top bean wraps a DataBean whose four lists carry the recipe
 * header, its ingredients, its cooking steps and its tags. Each list element is a plain holder of
 * strings and ints, with one getter and one setter per field. toString prints every level, so the
 * whole reply fits in one log line. No list is created here, so each stays null until its setter
 * runs, and a caller reading base.get(0) or any other element must first check for null and for an
 * empty list.
 */
package com.drateza.foodpro.model.bean;

import java.util.List;

/**
 * Recipe detail (index/get_food_detail).
 */
public class MenuFoodStepBean extends BaseBean {

    private DataBean data;

    @Override
    public String toString() {
        return "MenuFoodStepBean{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field here is a list; each setter replaces the whole list rather than adding to it.
     */
    public static class DataBean {

        // one entry: the recipe itself
        private List<BaseInfoBean> base;
        // ingredients; the first is the main one
        private List<BatchBean> batch;
        /**
         * Nothing here sorts or numbers the steps, so their order is exactly the order of the list
         * that was set.
         */
        private List<StepBean> step;
        private List<TagBean> tag;

        @Override
        public String toString() {
            // Lists print through List.toString, which calls each element's toString, so one tag
            // named "soup" shows as tag=[TagBean{ft_name='soup'}]. A list that was never set
            // prints as null.
            return "DataBean{" +
                    "base=" + base +
                    ", batch=" + batch +
                    ", step=" + step +
                    ", tag=" + tag +
                    '}';
        }

        /**
         * Returns the list it holds, not a copy, so adding to it or removing from it changes this
         * bean.
         */
        public List<BaseInfoBean> getBase() {
            return base;
        }

        public void setBase(List<BaseInfoBean> base) {
            this.base = base;
        }

        public List<BatchBean> getBatch() {
            return batch;
        }

        public void setBatch(List<BatchBean> batch) {
            this.batch = batch;
        }

        public List<StepBean> getStep() {
            return step;
        }

        public void setStep(List<StepBean> step) {
            this.step = step;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public static class BaseInfoBean {

            private String f_img;
            private String f_name;
            private String f_type;
            // minutes
            private int long_time;
            /**
             * calorie is a whole number. Like long_time, it reads 0 both when the value was 0 and
             * when its setter never ran.
             */
            private int calorie;

            @Override
            public String toString() {
                return "BaseInfoBean{" +
                        "f_img='" + f_img + '\'' +
                        ", f_name='" + f_name + '\'' +
                        ", f_type='" + f_type + '\'' +
                        ", long_time=" + long_time +
                        ", calorie=" + calorie +
                        '}';
            }

            public String getF_img() {
                return f_img;
            }

            public void setF_img(String f_img) {
                this.f_img = f_img;
            }

            public String getF_name() {
                return f_name;
            }

            public void setF_name(String f_name) {
                this.f_name = f_name;
            }

            public String getF_type() {
                return f_type;
            }

            public void setF_type(String f_type) {
                this.f_type = f_type;
            }

            public int getLong_time() {
                return long_time;
            }

            public void setLong_time(int long_time) {
                this.long_time = long_time;
            }

            public int getCalorie() {
                return calorie;
            }

            public void setCalorie(int calorie) {
                this.calorie = calorie;
            }
        }

        /**
         * One ingredient. weight is a String, not a number, so an amount text such as "200g" is
         * kept as it is and nothing here parses it.
         */
        public static class BatchBean {

            private String fb_name;
            private String weight;

            @Override
            public String toString() {
                return "BatchBean{" +
                        "fb_name='" + fb_name + '\'' +
                        ", weight='" + weight + '\'' +
                        '}';
            }

            public String getFb_name() {
                return fb_name;
            }

            public void setFb_name(String fb_name) {
                this.fb_name = fb_name;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }

        /**
         * One cooking step, held as three strings. Each stays null until its setter runs.
         */
        public static class StepBean {

            private String fs_name;
            private String fs_desc;
            private String fs_img;

            @Override
            public String toString() {
                return "StepBean{" +
                        "fs_name='" + fs_name + '\'' +
                        ", fs_desc='" + fs_desc + '\'' +
                        ", fs_img='" + fs_img + '\'' +
                        '}';
            }

            public String getFs_name() {
                return fs_name;
            }

            public void setFs_name(String fs_name) {
                this.fs_name = fs_name;
            }

            public String getFs_desc() {
                return fs_desc;
            }

            public void setFs_desc(String fs_desc) {
                this.fs_desc = fs_desc;
            }

            public String getFs_img() {
                return fs_img;
            }

            public void setFs_img(String fs_img) {
                this.fs_img = fs_img;
            }
        }

        /**
         * A holder for a single string. toString quotes it, so a null name prints as
         * ft_name='null'.
         */
        public static class TagBean {

            private String ft_name;

            @Override
            public String toString() {
                return "TagBean{" +
                        "ft_name='" + ft_name + '\'' +
                        '}';
            }

            public String getFt_name() {
                return ft_name;
            }

            public void setFt_name(String ft_name) {
                this.ft_name = ft_name;
            }
        }
    }
}
