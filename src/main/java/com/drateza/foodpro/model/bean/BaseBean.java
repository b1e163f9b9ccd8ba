package com.drateza.foodpro.model.bean;

/**
 * Envelope of every app-server reply: code 1 is success, 2 means the login is missing or stale,
 * any other code is a failure whose msg is shown. Subclasses add their own data field.
 */
public class BaseBean {

    private int code;
    private String msg;

    @Override
    public String toString() {
        return "BaseBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
