/*
 * Search screen for the home feed. The user types a title, and the search button resets paging to
 * the first page and asks the presenter for matching items. The presenter's getHomeFoodList
 * callback then fills the list. Tapping a row opens the detail screen for that row's h_id. The
 * collect and share child views first raise their count on screen, then send a request carrying
 * the stored user id and token. The activity implements the whole home view contract, so the
 * callbacks this screen does not use are left empty.
 */
package com.drateza.foodpro.ui.home;

import android.support.v7.widget.DividerItemDecoration;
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
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.ui.home.detail.HomeDetailActivity;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;
import com.drateza.foodpro.utils.ShareUtil;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;

import java.util.HashMap;

public class SearchHomeActivity  extends MVPActivity<HomePresenter> implements HomeContract.View {


    @BindView(R.id.btnBack)
    ImageView mBtnBack;
    @BindView(R.id.btnSearch)
    TextView mBtnSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.message)
    EditText mMessage;

    /**
     * Query read from the input when search was last tapped; getPresenterData sends it as the
     * title parameter.
     */
    private String searchConetent;
    private LinearLayoutManager mLinearLayoutManager;
    private HomeAdapter mAdapter;
    private int mTotal;

    /**
     * Page sent with each list request; getHomeFoodList replaces the list when it is 1 and appends
     * when it is anything else.
     */
    int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }


    @Override
    public void initEventAndData() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // The adapter starts with no data; rows only appear after the first search reply.
        mAdapter = new HomeAdapter(null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row, passing its h_id as a string, e.g.
                // 42 becomes "42".
                HomeDetailActivity.startAction(mContext, mAdapter.getData().get(position).getH_id() + "");
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.collect_num:
                        // The visible count changes at once, before any reply: the label shows the
                        // row's stored collect_num plus one, e.g. 5 shows 6, while the row data
                        // itself keeps 5.
                        TextView collectNumView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.collect_num);
                        collectNumView.setText((mAdapter.getData().get(position).getCollect_num() + 1) + "");
                        HashMap<String, String> collectParams = new HashMap<>();
                        // user_id and token are read from mmkv; an unset value goes out as an
                        // empty string.
                        collectParams.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        collectParams.put("token", "" + mmkv.getString("token", ""));
                        collectParams.put("bc_id", mAdapter.getData().get(position).getH_id() + "");
                        // 2 = article (0 would be the recipe with this number).
                        collectParams.put("type", "2");
                        mPresenter.getAddCollect(collectParams);
                        break;

                    case R.id.send_num:

                        // The share sheet opens with the row's link before the count is raised and
                        // the request sent.
                        ShareUtil.share(mContext, "", mAdapter.getData().get(position).getLink());
                        TextView sendNumView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.send_num);
                        sendNumView.setText((mAdapter.getData().get(position).getSend_num() + 1) + "");

                        HashMap<String, String> shareParams = new HashMap<>();
                        shareParams.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                        shareParams.put("token", "" + mmkv.getString("token", ""));
                        shareParams.put("bc_id", mAdapter.getData().get(position).getH_id() + "");
                        shareParams.put("type", "2");
                        // The share is reported through getAddGood with the same fields as a
                        // collect; this screen's getAddGood callback does nothing with the reply.
                        mPresenter.getAddGood(shareParams);
                        break;
                }
            }
        });
    }

    /**
     * Builds the list request from page and searchConetent; the presenter's reply comes back in
     * getHomeFoodList.
     */
    private void getPresenterData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("title", searchConetent + "");
        mPresenter.getHomeFoodList(params);

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.btnBack, R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSearch:
                // Returns early when StringUtils.emptyToast returns true for the input, so no
                // request goes out.
                if (StringUtils.emptyToast(mMessage, "请输入搜索内容")) return;
                // A new search starts from the first page, so its reply replaces the old results
                // instead of being appended to them.
                page = 1;
                searchConetent = StringUtils.viewToString(mMessage);
                getPresenterData();
                break;
        }
    }



    @Override
    public void getBanner(BannerBean data) {

    }

    @Override
    public void getHomeFoodList(HomeFood2Bean data) {
        // Page 1 replaces the whole adapter list; any other page adds its items to the end.
        if (page == 1) {
            mAdapter.setNewData(data.getData().getList());
        } else {
            mAdapter.addData(data.getData().getList());
        }
    }

    @Override
    public void getVideoList(VideoListBean bean) {

    }

    @Override
    public void getAddCollect(BaseBean bean) {
        ToastUtil.shortShow("收藏成功");
    }

    @Override
    public void getAddGood(BaseBean bean) {
    }

    @Override
    public void getCare(BaseBean bean) {
        ToastUtil.shortShow(bean.getMsg());
    }
}
