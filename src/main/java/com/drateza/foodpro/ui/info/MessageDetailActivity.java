/*
 * Shows one conversation and sends messages into it through MessageDetailPresenter.
 * initEventAndData takes title, room_id and master_id from the starting intent, requests the first
 * page of messages and sets up a list that stacks from the bottom. The presenter answers through
 * two methods. getMessageDetail replaces the list contents. getMessageAdd clears the input and
 * requests the same page again, so after each send the shown page is reloaded in full.
 */
package com.drateza.foodpro.ui.info;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.adapter.MessageDetailAdapter;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.present.MessageDetailPresenter;
import com.drateza.foodpro.present.contract.MessageDetailContract;
import com.drateza.foodpro.utils.Logger;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.view.titlebar.KeyboardConflictCompat;

import java.util.HashMap;

public class MessageDetailActivity extends MVPActivity<MessageDetailPresenter> implements
        MessageDetailContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.message)
    EditText mMessage;
    @BindView(R.id.btnSure)
    TextView mBtnSure;
    private MessageDetailAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Set once from intent extras; MsgFansActivity supplies all three under these keys.
     */
    private String title, room_id, master_id;

    /**
     * Never changed in this class, so every detail request asks for page 1.
     */
    private int page = 1;
    private String content;

    @Override
    public void initEventAndData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        room_id = intent.getStringExtra("room_id");
        master_id = intent.getStringExtra("master_id");
        setTitleText(title, "", 0);
        // Each request carries the stored user id and token. The "" + prefix turns a missing extra
        // into the text "null" rather than a null value.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        map.put("token", "" + mmkv.getString("token", ""));
        map.put("room_id", "" + room_id);
        map.put("page", "" + page);
        mPresenter.getMessageDetail(map);

        mAdapter = new MessageDetailAdapter(R.layout.item_message_detail, null);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Newest messages are shown at the bottom
        mLinearLayoutManager.setStackFromEnd(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Keeps the input field visible above the soft keyboard
        KeyboardConflictCompat.assistWindow(getWindow());
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getMessageDetail(MessageListBean bean) {
        // setNewData replaces rather than appends, which matches the full reload after each send.
        mAdapter.setNewData(bean.getData().getData());
        // Moves the list to its end so the newest messages are in view after each load.
        mRecyclerView.scrollToPosition(mAdapter.getData().size());
        Logger.e("mAdapter.getData().size()"+mAdapter.getData().size());
    }

    @Override
    public void getMessageAdd(BaseBean bean) {
        mMessage.setText("");
        // Reload the conversation after a message was sent
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        map.put("token", "" + mmkv.getString("token", ""));
        map.put("room_id", "" + room_id);
        map.put("page", "" + page);
        mPresenter.getMessageDetail(map);
    }

    @OnClick(R.id.btnSure)
    public void onViewClicked() {
        // Nothing is sent when emptyToast returns true for the input field.
        if (StringUtils.emptyToast(mMessage,"说点什么吧")) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
        map.put("token", "" + mmkv.getString("token", ""));
        // The other party's id from the intent goes out as guest_id, together with the room it
        // belongs to.
        map.put("guest_id", "" + master_id);
        map.put("room_id",""+room_id);
        // The text is also kept in content. The input field is cleared only in getMessageAdd,
        // after the presenter reports the send.
        content=StringUtils.viewToString(mMessage);
        map.put("content",content);
        mPresenter.getMessageAdd(map);
    }
}
