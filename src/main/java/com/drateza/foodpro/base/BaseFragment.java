package com.drateza.foodpro.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tencent.mmkv.MMKV;

/**
 * Base of every fragment. The view is inflated from getLayoutId() and bound; onViewsBound
 * (injection in MVPFragment) and then initEventAndData run once the view exists, each time it is
 * created.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;
    /**
     * The app's one key-value store, shared with the activities.
     */
    protected MMKV mmkv;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = mActivity;
        mmkv = MMKV.defaultMMKV();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewsBound();
        initEventAndData();
    }

    /**
     * Runs after the views are bound and before initEventAndData. MVPFragment injects and
     * attaches its presenter here.
     */
    protected void onViewsBound() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected void mStartActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    /**
     * Hides the soft keyboard of the view that has focus in the activity.
     */
    protected void hideSoftInput() {
        if (mActivity == null) {
            return;
        }
        View focus = mActivity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public abstract int getLayoutId();

    public abstract void initEventAndData();
}
