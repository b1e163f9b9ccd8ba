/*
 * Searches recipes by the text typed in, lists the matches, and lets the user open a recipe or
 * collect or like it from its row. The search button resets page to 1 and stores the text in
 * searchConetent. getPresenterData sends both to the presenter, and the result arrives in
 * getMenuList. Collect and like taps change only the number shown in the tapped row and send a
 * request; the reply only shows a toast.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.ui.menu.MenuAdapter;
import com.drateza.foodpro.ui.menu.MenuContract;
import com.drateza.foodpro.ui.menu.MenuPresenter;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;

import java.util.HashMap;

public class SearchMenuActivity extends MVPActivity<MenuPresenter> implements MenuContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private String searchConetent;
    @BindView(R.id.message)
    EditText mMessage;
    @BindView(R.id.btnSearch)
    TextView mBtnSearch;
    @BindView(R.id.btnBack)
    ImageView mBtnBack;

    private HomeFoodBean.DataBeanX.ListBean.DataBean bean;

    private MenuAdapter mAdapter;

    private LinearLayoutManager mLinearLayoutManager;

    int page = 1;
    private int mTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initEventAndData() {
        // The adapter starts empty; getMenuList fills it.
        mAdapter = new MenuAdapter(null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // Opens the recipe screen with the row's F_id as text. That screen and its comments
              // screen use this value as their id.
              MenuFoodStepActivity.startAction(mContext,mAdapter.getData().get(position).getF_id()+"");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.collect_num:
                        // Collecting raises only the number shown in the row: a collect_num of 5
                        // shows "6", and tapping again still shows "6" because the adapter data
                        // does not change. The request sends the row's F_id as bc_id, with type 0.
                        TextView collectNumView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.collect_num);
                        collectNumView.setText(mAdapter.getData().get(position).getCollect_num() + 1 + "");
                        HashMap<String, String> collectParams = new HashMap<>();
                        // User id and token are read from mmkv with empty defaults, so the keys
                        // are sent even when nothing is stored.
                        collectParams.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                        collectParams.put("token", mmkv.getString("token", "") + "");
                        collectParams.put("bc_id", mAdapter.getData().get(position).getF_id() + "");
                        collectParams.put("type", "0");
                        mPresenter.getAddCollect(collectParams);
                        break;
                    case R.id.send_num:
                        TextView sendNumView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.send_num);
                        // Likes work the same way on the count the row shows: a send_num of 5
                        // shows "6" on every tap, and the adapter data stays unchanged.
                        sendNumView.setText(mAdapter.getData().get(position).getSend_num() + 1 + "");
                        HashMap<String, String> goodParams = new HashMap<>();
                        goodParams.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
                        goodParams.put("token", mmkv.getString("token", "") + "");
                        goodParams.put("bc_id", mAdapter.getData().get(position).getF_id() + "");
                        goodParams.put("type", "0");
                        mPresenter.getAddGood(goodParams);
                        break;
                }
            }
        });

    }

    /**
     * Sends the current page, push fixed at "0" and the last searched text as name. The extra 0
     * goes to the presenter alongside the map.
     */
    private void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("push","0");
        map.put("name", searchConetent);
        mPresenter.getMenuList(map,0);
    }

    @Override
    public void getBanner(BannerBean bean) {

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getAddGood(BaseBean bean) {

        // The like reply only shows a toast; the number in the row was already raised when it was
        // tapped.
        ToastUtil.shortShow("成功");

    }

    @Override
    public void getMenuList(MenuListBean bean,int type) {

        // page is only ever set to 1 in this class, once per search, so each reply replaces the
        // list with the new results rather than appending to it.
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public void getAddCollect(BaseBean bean) {
        // Like the like reply, this only confirms with a toast; the row was updated at tap time.
        ToastUtil.shortShow("收藏成功");

    }

    @Override
    public void getCare(BaseBean bean) {
        // Shows the message text that the server put in the reply.
        ToastUtil.shortShow(bean.getMsg());
    }



    @OnClick({R.id.btnSearch, R.id.btnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                // An empty input stops here, before page or searchConetent change, so the previous
                // results stay on screen.
                if (StringUtils.emptyToast(mMessage, "请输入搜索内容")) {
                    return;
                }
                // Resetting page before the request makes getMenuList replace the list rather than
                // append to it.
                page = 1;
                searchConetent = StringUtils.viewToString(mMessage);
                getPresenterData();
                break;
            case R.id.btnBack:
                // Back closes the screen and sends no request.
                finish();
                break;
        }
    }
}
