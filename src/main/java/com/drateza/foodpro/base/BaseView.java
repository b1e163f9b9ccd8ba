package com.drateza.foodpro.base;

/**
 * What every MVP view offers its presenter and CommonSubscriber: an error message, a loading
 * state and the way to the login screen. The MVP base activities and fragments implement it.
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void stateLoading(String msg);

    /**
     * Called when the server reports a missing or stale login (code 2).
     */
    void goLogin();
}
