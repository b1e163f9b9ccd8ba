package com.drateza.foodpro.base;

import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers shared by every request chain of the presenters.
 */
public class RxUtil {

    /**
     * The request runs on the io scheduler; results are delivered on the main thread, where the
     * view is touched.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Checks the app server's envelope: code 1 passes the bean on unchanged, any other code ends
     * the chain with an ApiException carrying the server's msg and code (2 sends the user to
     * login in CommonSubscriber).
     */
    public static <T extends BaseBean> FlowableTransformer<T, T> handleResult1() {
        return upstream -> upstream.flatMap(bean -> {
            if (bean.getCode() == 1) {
                return Flowable.just(bean);
            }
            return Flowable.error(new ApiException(bean.getMsg(), bean.getCode()));
        });
    }

    /**
     * For replies without the app server's envelope (the Baidu calls): passed on unchecked.
     */
    public static <T> FlowableTransformer<T, T> handleResult() {
        return upstream -> upstream;
    }
}
