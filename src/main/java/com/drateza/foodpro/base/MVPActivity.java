package com.drateza.foodpro.base;

import com.drateza.foodpro.app.App;
import com.drateza.foodpro.di.component.ActivityComponent;
import com.drateza.foodpro.di.component.DaggerActivityComponent;
import com.drateza.foodpro.di.module.ActivityModule;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.dialog.LoadingUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity with a presenter. The presenter is injected and attached before initEventAndData, and
 * detached on destroy. The activity also receives EventBean posts while it exists.
 */
public abstract class MVPActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    @Inject
    protected T mPresenter;

    @Override
    protected void onViewsBound() {
        EventBus.getDefault().register(this);
        initInject();
        mPresenter.attachView(this);
    }

    /**
     * Each screen calls getActivityComponent().inject(this), which sets mPresenter.
     */
    protected abstract void initInject();

    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * Does nothing by itself; screens override it and call super first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    public void stateLoading(String msg) {
        LoadingUtil.show(this, msg);
    }

    @Override
    public void goLogin() {
        mStartActivity(LoginActivity.class);
    }
}
