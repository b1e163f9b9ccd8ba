/*
 * Lists the user's collected articles or recipes, chosen by a type number kept in the fragment's
 * arguments, with pull to refresh and load more. Requests go through getPresenterData with page
 * and type. getCollect replaces the list for page 1, appends later pages and records which page
 * answered, so load more continues from there. Tapping a type 2 row opens an article's comment
 * screen by its getH_id value; any other type opens a recipe's step screen by its getF_id value.
 */
package com.drateza.foodpro.ui.my.collect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MyCollectMenuAdapter;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.present.MyCollectPresenter;
import com.drateza.foodpro.present.contract.MyCollectContract;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.menu.detail.MenuFoodStepActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public class MyCollectMenuFragment extends MVPFragment<MyCollectPresenter> implements MyCollectContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MyCollectMenuAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page of the request being sent: refresh sets it to 1 and load more sets it to loadedPage +
     * 1.
     */
    int page = 1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;
    /**
     * Item kind sent with each request and used to choose where a tap leads. CollectActivity
     * creates this fragment with 2 and with 0.
     */
    private int type;

    /**
     * Used when the system recreates the fragment; type then comes back from the saved arguments.
     */
    public MyCollectMenuFragment() {
    }

    /**
     * type is kept in the arguments too, so the fragment the system makes again after a restore
     * reads the same type.
     */
    public MyCollectMenuFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initEventAndData() {
        // Reads type from the arguments on every setup instead of trusting the field, which a
        // recreated instance leaves at 0.
        type = getArguments().getInt("type");
        mAdapter = new MyCollectMenuAdapter(R.layout.item_my_collect_home, null);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The indicator closes after 500 ms, whatever the reply.
                mRefreshLayout.finishLoadMore(500);//加载完成
                // Set before the request, so getCollect appends the response.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout.finishRefresh(500);//刷新完成
                page = 1;
                getPresenterData();
            }
        });

        // Calls onRefresh, which asks for page 1 of this type.
        mRefreshLayout.autoRefresh();//自动刷新

        // Gives the adapter the same type this screen requests.
        mAdapter.setType(type);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: on the articles page (type 2) a tap opens HomeCommentActivity with the
                // row's getH_id as text. On the recipes page (type 0) it takes the else branch
                // with getF_id.
                if (type == 2) {
                    //文章
                    HomeCommentActivity.startAction(mActivity, (mAdapter.getData().get(position).getH_id()) + "");
                } else {
                    //食谱
                    MenuFoodStepActivity.startAction(mContext, (mAdapter.getData().get(position).getF_id()) + "");

                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    public void getPresenterData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", mmkv.getString("token", ""));
        map.put("page", "" + page);
        // This type picks which kind of saved item the request asks for.
        map.put("type", "" + type);
        map.put("user_id", mmkv.getString("SP_USER_ID", ""));
        mPresenter.getCollect(map);

    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getCollect(MyCollectBean bean) {
        // Example: page 1 answers, so loadedPage is 1 and a load more asks for 2. If that reply
        // never comes, the next load more asks for 2 again.
        loadedPage = page;
        // page is read as it stands when the reply arrives: 1 replaces the list, anything else
        // appends.
        if (page == 1) {
            mAdapter.setNewData(bean.getData().getList().getData());
        } else {
            mAdapter.addData(bean.getData().getList().getData());
        }
    }

    @Override
    public void getCollectDelete(BaseBean bean) {

    }
}
