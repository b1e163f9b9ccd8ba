/*
 * Shows a paged comment list for one video and lets a signed-in user post a comment. The video id
 * is read from mmkv under sp_video_id. getPresenterData sends it with the current page to
 * HomeComentDetailPresenter, and the reply comes back through getVideoComment. Refresh and
 * load-more only change page before calling getPresenterData. getVideoComment then checks that
 * same field to decide whether to replace or extend the adapter's rows.
 */
package com.drateza.foodpro.ui.video.comment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class CommentFragment extends MVPFragment<HomeComentDetailPresenter> implements HomeComentDetailContract.View{


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.message)
    EditText mMessage;
    @BindView(R.id.btnSure)
    TextView mBtnSure;
    @BindView(R.id.totalNum)
    TextView totalNum;
    private HomeCommentAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Page to request next; it starts at 1 and is set back to 1 by a refresh and by a successful
     * post.
     */
    int page =1;
    // Page of the last reply; a load-more asks for the next one, so a failed one is asked again.
    int loadedPage;
    private String video_id;


    @Override
    public void initEventAndData() {
        video_id = mmkv.getString("sp_video_id","");

        getPresenterData();


        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more spinner after 1000 ms whether or not the reply has arrived,
                // so the spinner does not track the request.
                mRefreshLayout.finishLoadMore(1000);
                // Example: once page 3 has loaded, loadedPage is 3 and this requests page 4; if
                // page 4 fails, the next load-more requests 4 again.
                page = loadedPage + 1;
                getPresenterData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mRefreshLayout.finishRefresh(1000);
                page = 1;
                getPresenterData();
            }
        });

        mAdapter = new HomeCommentAdapter(R.layout.item_home_comment,null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // The adapter shows this view while its data list is empty. Because the adapter is created
        // with null data, that includes the time before the first reply arrives.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.custom_view_empty,null);
        mAdapter.setEmptyView(emptyView);

    }

    //获取列表
    private void getPresenterData() {

        HashMap<String ,String > map = new HashMap<>();
        map.put("page",""+page);
        map.put("bc_id",""+video_id);
        // The comment post below sends type 1 and the same bc_id, so the list and the post refer
        // to the same video.
        map.put("type","1");

        mPresenter.getVideoComment(map);
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void getVideoComment(CommentBean vo) {
        loadedPage = page;
        // The count comes from the reply's total, not from the number of rows loaded so far.
        totalNum.setText(vo.getData().getList().getTotal()+"条评论");
        // Reads the current page field: page 1 replaces the whole list, and any higher page is
        // appended to it.
        if (page==1) {
            mAdapter.setNewData(vo.getData().getList().getData());
        }else {
            mAdapter.addData(vo.getData().getList().getData());
        }

    }

    @Override
    public void getCommentAdd(BaseBean vo) {
        mMessage.setText("");
        // Reloads from page 1 after a successful post, so the new comment shows on top.
        page = 1;
        getPresenterData();
    }


    @OnClick(R.id.btnSure)
    public void onViewClicked() {

        String userid =  mmkv.getString("SP_USER_ID","");
        String token =    mmkv.getString("token","");


        // With no token, this opens LoginActivity and posts nothing; the user id is not checked at
        // all.
        if (StringUtils.isEmpty(token)) {
            mStartActivity(LoginActivity.class);
            return;
        }

        // Stops when StringUtils.emptyToast returns true for the message field, so no request is
        // sent for that tap.
        if (StringUtils.emptyToast(mMessage ,"说点什么吧")) return;
        HashMap<String ,String > map = new HashMap<>();
        map.put("user_id",""+userid);
        map.put("token",""+token);
        map.put("bc_id",""+video_id);
        map.put("type","1");
        map.put("content",StringUtils.viewToString(mMessage));

        Log.e("xcy" , "评论:当前id:"+userid+"评论id:"+video_id +"评论内容:"+StringUtils.viewToString(mMessage));

        mPresenter.getCommentAdd(map);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_comment;
    }
}
