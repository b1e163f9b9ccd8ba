/*
 * Binds the views of a VideoDetail2Activity into its fields and sends clicks on six of them to its
 * onViewClicked method, using Butterknife's Utils lookups. The constructor finds each view by id
 * under a root view and assigns it to the activity. For every clickable view it also keeps its own
 * reference, so that unbind can later remove the listener again. The target field marks whether
 * the bindings are live, so unbind works exactly once per instance and must follow the
 * constructor.
 */
package com.drateza.foodpro.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.drateza.foodpro.R;

public class VideoDetail2Activity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private VideoDetail2Activity target;

    /**
     * References to the six views that got click listeners, kept so unbind can detach each
     * listener without looking the view up again.
     */
    private View viewBtnBack;
    private View viewBtnCare;
    private View viewBtnComment;
    private View viewLikeNum;
    private View viewCollectNum;
    private View viewCommentNum;

    @UiThread
    public VideoDetail2Activity_ViewBinding(VideoDetail2Activity target) {
        // Uses the window's decor view as the root, so the id lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetail2Activity_ViewBinding(final VideoDetail2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text only names the field in that error message.
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", IjkVideoView.class);
        // Looked up and cast in two steps because the same view is stored in the field and also
        // receives the click listener below.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'mBtnBack' and method 'onViewClicked'");
        target.mBtnBack = Utils.castView(view, R.id.btnBack, "field 'mBtnBack'", ImageView.class);
        viewBtnBack = view;
        // Butterknife's debouncing listener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The six listeners all call the same onViewClicked, so that method has to tell
                // the views apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg_detail, "field 'headImg'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnCare, "field 'mBtnCare' and method 'onViewClicked'");
        target.mBtnCare = Utils.castView(view, R.id.btnCare, "field 'mBtnCare'", TextView.class);
        viewBtnCare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnComment, "field 'mBtnComment' and method 'onViewClicked'");
        target.mBtnComment = Utils.castView(view, R.id.btnComment, "field 'mBtnComment'", TextView.class);
        viewBtnComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.like_num, "field 'mLikeNum' and method 'onViewClicked'");
        target.mLikeNum = Utils.castView(view, R.id.like_num, "field 'mLikeNum'", TextView.class);
        viewLikeNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_num, "field 'mCollectNum' and method 'onViewClicked'");
        target.mCollectNum = Utils.castView(view, R.id.collect_num, "field 'mCollectNum'", TextView.class);
        viewCollectNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_num, "field 'mCommentNum' and method 'onViewClicked'");
        target.mCommentNum = Utils.castView(view, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        viewCommentNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetail2Activity target = this.target;
        // Rejects a second unbind, because the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference first, so any later unbind call hits the guard above.
        this.target = null;

        // Nulls each bound field so the activity holds no views after unbinding.
        target.mPlayer = null;
        target.mBtnBack = null;
        target.mUsername = null;
        target.headImg = null;
        target.mTitle = null;
        target.mBtnCare = null;
        target.mBtnComment = null;
        target.mLikeNum = null;
        target.mCollectNum = null;
        target.mCommentNum = null;

        // Removes each listener before dropping the reference, because the anonymous listeners
        // capture the activity.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnCare.setOnClickListener(null);
        viewBtnCare = null;
        viewBtnComment.setOnClickListener(null);
        viewBtnComment = null;
        viewLikeNum.setOnClickListener(null);
        viewLikeNum = null;
        viewCollectNum.setOnClickListener(null);
        viewCollectNum = null;
        viewCommentNum.setOnClickListener(null);
        viewCommentNum = null;
    }
}
