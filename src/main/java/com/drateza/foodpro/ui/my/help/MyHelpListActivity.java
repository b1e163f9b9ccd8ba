/*
 * Shows a fixed help list of question-and-answer rows that open and close when tapped, plus a
 * button that leads to the feedback screen. The rows are built from a two-row string table. Each
 * one carries a checked flag, which the click listener flips and MyHelpListAdapter reads when it
 * binds the row to show or hide the answer.
 */
package com.drateza.foodpro.ui.my.help;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;
import com.drateza.foodpro.ui.my.help.feedback.FeedbackActivity;

import java.util.ArrayList;
import java.util.List;

public class MyHelpListActivity extends BaseActivity {
    List<MyHelpListBean> mList = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btnSure)
    Button mBtnSure;
    private MyHelpListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Row 0 holds the questions and row 1 the answers, paired by index. The loop counts arr[0], so
     * both rows need at least that many entries.
     */
    String[][] arr = {{"为什么退出之后会重新登录/总是要重新登录？",
            "为什么会遇到闪退，点击无反应，网络中断，打不开/显示空白或者其他BUG？",
            "为什么转发之后，转发的内容无法打开？",
            "无法点赞，无法收藏，无法分享，其他问题？"},
            {"您好，如遇登录后任需登录的情况，建议您直接升级版本哦~感谢您对美食之家的支持，祝您生活愉快。",
            "您好，如遇闪退，点击无反应，网络中断等情况，建议您直接升级版本哦~感谢您对对美食之家的支持，祝您生活愉快。",
            "您好，如遇发的内容无法打开的情况，建议您直接升级版本哦~感谢您对对美食之家的支持，祝您生活愉快。",
            "您好，如遇无法点赞，无法收藏，无法分享等情况，建议您直接升级版本哦~感谢您对对美食之家的支持，祝您生活愉快。"}};

    @Override
    public void initEventAndData() {
        setTitleText("帮助与反馈", "", 0);

        for (int i = 0; i < arr[0].length; i++) {
            // Every item starts collapsed.
            MyHelpListBean myHelpListBean = new MyHelpListBean(arr[0][i], arr[1][i], false);
            mList.add(myHelpListBean);
        }

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter = new MyHelpListAdapter(R.layout.my_item_recy_help, mList);

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Toggle the expanded state of the clicked item
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This flips the flag on the adapter's own data, which is mList. notifyItemChanged
                // rebinds only this row, so convert updates its visibility. Only btnTitle clicks
                // get here, because that is the child the adapter registers.
                mAdapter.getData().get(position).setChecked(!mAdapter.getData().get(position).isChecked());
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_help;
    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // Opens FeedbackActivity on top of this screen.
        mStartActivity(FeedbackActivity.class);
    }
}
