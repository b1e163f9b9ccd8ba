/*
 * Edits one profile field chosen by the intent_personinfo extra: 1 nickname, 2 signature, 3
 * school. initEventAndData sets the label and title for that mode. The save button checks that the
 * text is not empty, then sends that field together with the user id and token. On success
 * getInfoModify shows a toast, posts EventBean(1) so the profile screen reloads, and closes this
 * screen.
 */
package com.drateza.foodpro.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.EventBean;
import com.drateza.foodpro.present.PersonUserNamePresenter;
import com.drateza.foodpro.present.contract.PersonUserNameContract;
import com.drateza.foodpro.utils.StringUtils;
import com.drateza.foodpro.utils.ToastUtil;
import com.drateza.foodpro.view.ClearEditText;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoModifyActivity extends MVPActivity<PersonUserNamePresenter> implements PersonUserNameContract.View {

    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.name)
    ClearEditText name;
    /**
     * Mode from the intent, read once in initEventAndData and again on save to pick the field
     * name.
     */
    private int type;

    @Override
    public void initEventAndData() {
        // A missing extra gives 0; no branch matches, so the label and title keep their layout
        // defaults.
        type = getIntent().getIntExtra("intent_personinfo", 0);
        if (type == 1) {
            mType.setText("昵称");
            setTitleText("昵称修改", "保存", 0);
            // Limits the mType label to 8 ems in nickname mode only.
            mType.setMaxEms(8);
        } else if (type == 2) {
            mType.setText("签名");
            setTitleText("签名修改", "保存", 0);
        } else if (type == 3) {
            mType.setText("学校");
            setTitleText("学校修改", "保存", 0);
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getInfoModify(BaseBean bean) {
        ToastUtil.shortShow("修改成功");
        // Flag 1 is what PersonInfoActivity.onEvent reacts to by re-fetching the profile.
        EventBus.getDefault().post(new EventBean(1));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfomodify;
    }

    @OnClick(R.id.rightText)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightText:
                HashMap<String, String> map = new HashMap<>();
                if (type == 1) {
                    // When emptyToast returns true, the save stops here and no request is sent.
                    if (StringUtils.emptyToast(name, "请输入昵称")) return;
                    map.put("nickname", StringUtils.viewToString(name));
                } else if (type == 2) {
                    if (StringUtils.emptyToast(name, "请输入签名")) return;
                    map.put("sign", StringUtils.viewToString(name));
                } else if (type == 3) {
                    if (StringUtils.emptyToast(name, "请输入学校")) return;
                    map.put("school", StringUtils.viewToString(name));
                }
                // With mode 0 the request holds only user_id and token, because no field branch
                // ran.
                map.put("user_id", "" + mmkv.getString("SP_USER_ID", ""));
                map.put("token", "" + mmkv.getString("token", ""));
                mPresenter.getInfoModify(map);
                break;
            default:
                break;
        }
    }
}
