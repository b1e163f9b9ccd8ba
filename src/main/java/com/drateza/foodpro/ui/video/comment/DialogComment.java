package com.drateza.foodpro.ui.video.comment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.drateza.foodpro.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet with the comments of the current video. It hosts a CommentFragment, which reads the
 * video id from mmkv "sp_video_id", so the caller writes that key before showing the sheet.
 */
public class DialogComment extends BottomPopupView {
    private CommentFragment mFragment;

    public DialogComment(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup sits in the activity's content, so the activity's fragment manager finds the
        // container. commitNow shows the comments as the sheet opens.
        mFragment = new CommentFragment();
        fragmentManager().beginTransaction()
                .add(R.id.comment_container, mFragment)
                .commitNow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Each opening builds a new sheet and a new fragment, so the old one is dropped here.
        FragmentManager fm = fragmentManager();
        if (!fm.isDestroyed()) {
            fm.beginTransaction().remove(mFragment).commitAllowingStateLoss();
        }
    }

    private FragmentManager fragmentManager() {
        return ((FragmentActivity) getContext()).getSupportFragmentManager();
    }
}
