/*
 * Wraps an RxJava Flowable subscriber so that each request reports failures to a BaseView and can
 * show a loading state. onStart stops the request when offline by sending a NetworkException
 * through onError. Otherwise it may show loading, which onComplete and onError dismiss. onError
 * turns the exception type into a message on the view, and subclasses supply onNext.
 */
package com.drateza.foodpro.model.exception;

import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.NetworkUtils;
import com.drateza.foodpro.view.dialog.LoadingUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private BaseView mView;
    private String message = "加载中";
    /**
     * Only the boolean constructor sets this; while it is false, neither stateLoading nor
     * dismissLoading is called.
     */
    private boolean showLoading = false;

    protected CommonSubscriber(BaseView view) {
        mView = view;
    }

    protected CommonSubscriber(BaseView view, String message) {
        mView = view;
        this.message = message;
    }

    protected CommonSubscriber(BaseView view, boolean showLoading) {
        mView = view;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        // ResourceSubscriber's own onStart requests Long.MAX_VALUE items; without this call
        // nothing is requested and no data arrives.
        super.onStart();
        if (!NetworkUtils.isConnected()) {
            // Reporting through onError first lets the view show the network message; dispose then
            // cancels the upstream so the request never runs, and the return keeps loading from
            // being shown.
            onError(new NetworkException("当前网络不可用\n请检查网络设置"));
            if (!isDisposed()) {
                dispose();
            }
            return;
        }
        if (showLoading) {
            mView.stateLoading(message);
        }
    }

    @Override
    public void onComplete() {
        Logger.e("OkHttp************************onComplete");
        if (showLoading) {
            LoadingUtil.dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (showLoading) {
            LoadingUtil.dismissLoading();
        }
        Logger.e("OkHttp:_______________presenter所有的错误响应e.toString()_______________  " + e.toString());
        if (mView == null) {
            return;
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            mView.showErrorMsg(apiException.getErrorMsg());
            // Code 2 also sends the view to login, after the server's message has been shown.
            if (apiException.getCode() == 2) {
                mView.goLogin();
            }
        } else if (e instanceof HttpException) {
            mView.showErrorMsg(e.getMessage());
        } else if (e instanceof NetworkException) {
            mView.showErrorMsg(e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            mView.showErrorMsg("连接超时,请稍后再试");
        } else if (e instanceof ConnectException) {
            mView.showErrorMsg("服务器连接失败");
        } else {
            mView.showErrorMsg("未知错误");
        }
    }
}
