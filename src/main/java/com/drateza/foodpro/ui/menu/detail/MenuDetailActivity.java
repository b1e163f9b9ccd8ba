/*
 * Shows the comments for one item, chosen by the id that startAction puts in the intent, and lets
 * the user post a new comment. initEventAndData reads that id into bc_id and asks the presenter
 * for page 1. The presenter answers through getVideoComment, which replaces the list for page 1
 * and appends any later page. Pull-to-refresh resets page to 1, and load-more asks for the page
 * after loadedPage. A successful post comes back through getCommentAdd and reloads from page 1, so
 * page and loadedPage are the state that ties each request to its reply.
 */
package com.drateza.foodpro.ui.menu.detail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.HomeCommentAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.present.HomeComentDetailPresenter;
import com.drateza.foodpro.present.contract.HomeComentDetailContract;
import com.drateza.foodpro.ui.home.detail.HomeCommentDetailBean;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.view.titlebar.KeyboardConflictCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class MenuDetailActivity extends MVPActivity<HomeComentDetailPresenter> implements HomeComentDetailContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.message)
    EditText mMessage;
    @BindView(R.id.btnSure)
    TextView mBtnSure;
    @BindView(R.id.comment_num)
    TextView mCommentNum;

    private HomeFoodBean.DataBeanX.ListBean.DataBean bean;

    private HomeCommentAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;
    private String bc_id;

    /**
     * The id extra is read back in initEventAndData as bc_id, which every request on this screen
     * sends.
     */
    public static void startAction(Context context,String id) {
        Intent intent = new Intent(context, MenuDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_details;
    }

    @Override
    public void initEventAndData() {
        bc_id = getIntent().getStringExtra("id");
        getPresenterData();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore(1000), like finishRefresh(1000) below, stops the spinner after a
                // fixed one-second delay, whether or not the reply has arrived by then.
                mRefreshLayout.finishLoadMore(1000);
                // Example: once page 2 has been shown, loadedPage is 2 and this asks for page 3.
                // If page 3 never answers, loadedPage stays 2 and the next pull asks for page 3
                // again.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(1000);
                page = 1;
                getPresenterData();
            }
        });
        // The adapter starts with no rows; getVideoComment fills it with setNewData or addData.
        mAdapter = new HomeCommentAdapter(R.layout.item_menu_comment, null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        KeyboardConflictCompat.assistWindow(getWindow());
    }
    /**
     * Builds the request from the current page and bc_id, with type fixed at 0. String
     * concatenation turns a null bc_id into the text null instead of leaving the key out.
     */
    private void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("bc_id", bc_id + "");
        map.put("type", 0 + "");
        mPresenter.getVideoComment(map);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getHomeDetail(HomeCommentDetailBean bean) {

    }

    @Override
    public void getVideoComment(CommentBean bean) {
        // loadedPage is set only here, when a reply arrives, from whatever page holds at that
        // moment.
        loadedPage = page;
        // The header shows the server's total count, not the number of rows loaded so far.
        mCommentNum.setText("全部评论("+bean.getData().getList().getTotal()+")");
        // Page 1 replaces the rows, whether it comes from the first load, a refresh or the reload
        // after posting. Any later page is appended below them.
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public void getCommentAdd(BaseBean bean) {
        // From page 1 again, so the new comment shows on top in place of the pages loaded so far.
        page = 1;
        getPresenterData();
    }

    @Override
    public void getAddCollect(BaseBean bean) {

    }

    @Override
    public void getCollectDelete(BaseBean bean) {

    }

    @Override
    public void getAddGood(BaseBean bean) {

    }

    @Override
    public void getUserCare(BaseBean bean) {

    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // A true result from emptyToast stops the post, so an empty message is never sent to the
        // presenter.
        if (StringUtils.emptyToast(mMessage, "说点什么吧")) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // User id and token come from mmkv with an empty default, so the keys are always sent,
        // with empty values when nothing is stored.
        map.put("user_id", mmkv.getString("SP_USER_ID", "") + "");
        map.put("token", mmkv.getString("token", "") + "");
        map.put("bc_id", bc_id + "");
        map.put("type", 0 + "");
        map.put("content", StringUtils.viewToString(mMessage));
        // The reply returns through getCommentAdd, which reloads page 1.
        mPresenter.getCommentAdd(map);
    }
}
