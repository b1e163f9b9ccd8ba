package com.drateza.foodpro.base;

/**
 * A presenter is attached to its view before the view loads any data, and detached when the view
 * is destroyed.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
