/*
 * Pairs the comment screen's two requests with their callbacks. The presenter's getVideoComment
 * and getCommentAdd each take a query map, and the view methods with the same names receive the
 * decoded replies.
 */
package com.drateza.foodpro.ui.video.comment;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;

import java.util.HashMap;

public interface HomeComentDetailContract {

    interface View extends BaseView {

        void getVideoComment(CommentBean vo);

        void getCommentAdd(BaseBean vo);
    }

    interface Presenter extends BasePresenter<HomeComentDetailContract.View> {
        void getVideoComment(HashMap<String ,String > map);
        void getCommentAdd(HashMap<String ,String > map);
    }
}
