/*
 * Lists the user's fans and opens a conversation with one of them. initEventAndData asks
 * MsgFansPresenter for page 1, sending only the stored user id, then builds the list with an empty
 * view. getMsgFans puts the reply into the adapter, replacing what was there. Tapping a row passes
 * that row's name, room id and master id to MessageDetailActivity, under the keys that activity
 * reads.
 */
package com.drateza.foodpro.ui.info;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MsgFansAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.present.MsgFansPresenter;
import com.drateza.foodpro.present.contract.MsgFansContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class MsgFansActivity extends MVPActivity<MsgFansPresenter> implements
        MsgFansContract.View{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private MsgFansAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Not changed anywhere here, so the list only ever shows the first page.
     */
    int page = 1;

    @Override
    public void initEventAndData() {
        setTitleText("粉丝", "", 0);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        map.put("page", "" + page);
        mPresenter.getMsgFans(map);
        mAdapter = new MsgFansAdapter(R.layout.item_msg_fans, null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty, null);
        ((TextView)view.findViewById(R.id.emptyDescribe)).setText("暂无粉丝");
        mAdapter.setEmptyView(view);
        // Open the conversation with the selected fan
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Each value is read from the item at the tapped position. The "" + prefix turns
                // the room and master ids into strings, whatever their type.
                bundle.putString("title",mAdapter.getData().get(position).getMname());
                bundle.putString("room_id",""+mAdapter.getData().get(position).getRoom_id());
                bundle.putString("master_id",""+mAdapter.getData().get(position).getMaster_id());
                mStartActivity(MessageDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycle_view;
    }

    @Override
    public void getMsgFans(MessageListBean bean) {
        // setNewData swaps out the whole list, so each reply replaces the previous one.
        mAdapter.setNewData(bean.getData().getData());
    }
}
