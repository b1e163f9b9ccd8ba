/*
 * Builds the profile tab. When a token is stored, it loads the user's info through MyInfoPresenter
 * and shows the name, sign, three counts and a round avatar. Loading runs on setup, on
 * pull-to-refresh, and when onEvent receives flag 1 or 3. Each menu tap goes to one screen, and
 * most taps first check the stored token and open LoginActivity when it is empty. The btnPact
 * entry asks for confirmation, then resets the header views, clears the preference store and opens
 * LoginActivity.
 */
package com.drateza.foodpro.ui.my;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPFragment;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.model.bean.MyInfoBean;
import com.drateza.foodpro.present.MyInfoPresenter;
import com.drateza.foodpro.present.contract.MyInfoContract;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.my.collect.CollectActivity;
import com.drateza.foodpro.ui.my.comment.CommentActivity;
import com.drateza.foodpro.ui.my.help.MyHelpListActivity;
import com.drateza.foodpro.ui.my.history.MyHistoryListActivity;
import com.drateza.foodpro.ui.my.set.SetActivity;
import com.drateza.foodpro.utils.GlideImgManager;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.view.dialog.DialogSureCancel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class MyFragment extends MVPFragment<MyInfoPresenter> implements MyInfoContract.View {

    @BindView(R.id.ivHead)
    ImageView mIvHead;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.btnLogin)
    LinearLayout mBtnLogin;
    @BindView(R.id.btnCare)
    LinearLayout mBtnCare;
    @BindView(R.id.btnCollect)
    LinearLayout mBtnCollect;
    @BindView(R.id.btnComment)
    LinearLayout mBtnComment;
    @BindView(R.id.btnAi)
    LinearLayout mBtnAi;
    @BindView(R.id.btnBrowse)
    LinearLayout mBtnBrowse;
    @BindView(R.id.btnLike)
    LinearLayout mBtnLike;
    @BindView(R.id.btnShare)
    LinearLayout mBtnShare;
    @BindView(R.id.btnPersonInfo)
    LinearLayout mBtnPersonInfo;
    @BindView(R.id.btnSet)
    LinearLayout mBtnSet;
    @BindView(R.id.btnPact)
    LinearLayout mBtnPact;
    @BindView(R.id.sign)
    TextView mSign;
    @BindView(R.id.care_num)
    TextView mCareNum;
    @BindView(R.id.collect_num)
    TextView mCollectNum;
    @BindView(R.id.comment_num)
    TextView mCommentNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    public void initEventAndData() {
        // Loads once at setup. With no token stored, getInfo sends nothing and the header views
        // keep whatever they already show.
        getInfo();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after 500 ms regardless of the request, so it may close
                // before or after getMyInfo runs.
                mRefreshLayout.finishRefresh(500);
                getInfo();
            }
        });
    }

    private void getInfo()
    {
        // Without a token this method sends no request, so this path never leads to getMyInfo.
        if (!StringUtils.isEmpty(mmkv.getString("token", ""))) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
            map.put("token", "" + mmkv.getString("token", ""));
            mPresenter.getMyInfo(map);
        }
    }

    @Override
    public void onEvent(EventBean event) {
        // The base handler runs first for every event, before the profile reload below.
        super.onEvent(event);

        // Flag 1 (profile edited) and flag 3 (just logged in) reload the profile; other events
        // reach only the base handler.
        if (event.getFlag() == 1 || event.getFlag() == 3)
        {
            getInfo();
        }
    }


    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void getCare(BaseBean success) {

    }

    @Override
    public void getMyInfo(MyInfoBean myInfoBean) {
        // All values come from myInfoBean.getData(). The counts get + "" because setText(int)
        // would treat a number as a resource id.
        mName.setText(myInfoBean.getData().getNickname());
        mSign.setText(myInfoBean.getData().getSign());
        mCareNum.setText(myInfoBean.getData().getCare() + "");
        mCollectNum.setText(myInfoBean.getData().getCollect_num() + "");
        mCommentNum.setText(myInfoBean.getData().getComment_num() + "");
        GlideImgManager.loadCircleImage(mContext, myInfoBean.getData().getImg(), mIvHead);
    }

    /**
     * One handler serves twelve ids. btnComment2, btnHistory and btnHelp have no field in this
     * class but are still routed here by id.
     */
    @OnClick({R.id.btnLogin, R.id.btnLike, R.id.btnCollect, R.id.btnComment, R.id.btnComment2, R.id.btnAi, R.id.btnHistory,
            R.id.btnShare, R.id.btnPersonInfo, R.id.btnSet, R.id.btnHelp, R.id.btnPact})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // When a token exists, tapping login does nothing, because both branches end in break.
            case R.id.btnLogin:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                break;

            // btnAi, btnHistory and btnSet open their screens without any token check.
            case R.id.btnAi:
                mStartActivity(AiActivity.class);
                break;

            case R.id.btnCollect:
                // Each guarded case repeats this check: an empty token opens LoginActivity, and
                // the break skips the target screen.
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                mStartActivity(CollectActivity.class);
                break;

            case R.id.btnComment:
            // btnComment and btnComment2 share one path to CommentActivity.
            case R.id.btnComment2:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                mStartActivity(CommentActivity.class);
                break;

            case R.id.btnHelp:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                mStartActivity(MyHelpListActivity.class);
                break;

            case R.id.btnHistory:
                mStartActivity(MyHistoryListActivity.class);
                break;

            case R.id.btnLike:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                mStartActivity(MyLikeActivity.class);
                break;

            case R.id.btnShare:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                mStartActivity(MyShareActivity.class);
                break;

            case R.id.btnPersonInfo:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                mStartActivity(PersonInfoActivity.class);
                break;

            case R.id.btnSet:
                mStartActivity(SetActivity.class);
                break;

            // This case runs logout, and only a user with a stored token reaches the dialog.
            case R.id.btnPact:
                if (StringUtils.isEmpty(mmkv.getString("token", ""))) {
                    mStartActivity(LoginActivity.class);
                    break;
                }
                // The dialog gets a prompt and two button labels, and only the OK listener is
                // attached here.
                final DialogSureCancel dialog = new DialogSureCancel(mActivity, "确定退出?", "取消", "确定");
                dialog.show();
                dialog.setOnDialogOkListener(new DialogSureCancel.onDialogOkListener() {
                    @Override
                    public void onOkClick() {
                        // The header views are reset to placeholder text, zero counts and the
                        // launcher icon, so the tab looks logged out without a reload.
                        mName.setText("请先登录/注册");
                        mSign.setText("请先登录/注册");
                        mCareNum.setText("0");
                        mCollectNum.setText("0");
                        mCommentNum.setText("0");
                        mIvHead.setImageResource(R.mipmap.ic_launcher);
                        // clear() removes every key in this store, not only token and SP_USER_ID.
                        // After it, getInfo sends nothing until a new login stores a token again.
                        mmkv.clear();
                        mStartActivity(LoginActivity.class);
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }
}
