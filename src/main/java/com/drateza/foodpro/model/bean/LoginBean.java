/*
 * Holds the login reply in three nested levels: LoginBean keeps a DataBean, which keeps the token
 * string and a ListBean carrying the user id. Reading the id takes
 * getData().getList().getUser_id(). Each step returns null until its setter has run, so every link
 * of that chain needs a null check.
 */
package com.drateza.foodpro.model.bean;

/**
 * Login reply: the token and the user id the app stores.
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    @Override
    public String toString() {
        // Nested toString calls print the whole tree, so token "abc" and user_id "7" give
        // LoginBean{data=DataBean{token='abc', list=ListBean{user_id='7'}}}, and an unset list
        // prints as list=null.
        return "LoginBean{" +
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

        private String token;
        // an object, not an array
        private ListBean list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "token='" + token + '\'' +
                    ", list=" + list +
                    '}';
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            private String user_id;

            @Override
            public String toString() {
                return "ListBean{" +
                        "user_id='" + user_id + '\'' +
                        '}';
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
