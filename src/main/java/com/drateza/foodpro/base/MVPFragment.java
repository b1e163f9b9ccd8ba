package com.drateza.foodpro.base;

import com.drateza.foodpro.app.App;
import com.drateza.foodpro.di.component.DaggerFragmentComponent;
import com.drateza.foodpro.di.component.FragmentComponent;
import com.drateza.foodpro.di.module.FragmentModule;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.dialog.LoadingUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment with a presenter. Presenter and EventBus registration follow the fragment's view: a
 * presenter is injected and attached before initEventAndData each time the view is created, and
 * detached, with EventBus unregistered, when the view is destroyed, so neither a reply nor an
 * event reaches views that are gone.
 */
public abstract class MVPFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    @Inject
    protected T mPresenter;

    @Override
    protected void onViewsBound() {
        EventBus.getDefault().register(this);
        initInject();
        mPresenter.attachView(this);
    }

    /**
     * Each fragment calls getFragmentComponent().inject(this), which sets mPresenter.
     */
    protected abstract void initInject();

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    /**
     * Does nothing by itself; fragments override it and call super first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.shortShow(msg);
    }

    @Override
    public void stateLoading(String msg) {
        LoadingUtil.show(mActivity, msg);
    }

    @Override
    public void goLogin() {
        mStartActivity(LoginActivity.class);
    }
}
