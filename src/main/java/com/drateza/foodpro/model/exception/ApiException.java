package com.drateza.foodpro.model.exception;

/**
 * A reply whose code is not success. CommonSubscriber shows getErrorMsg() and sends the user to
 * login on code 2.
 */
public class ApiException extends Exception {

    private String errorMsg;
    private int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.errorMsg = msg;
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getCode() {
        return code;
    }
}
