/*
 * Defines how the history screen and its presenter talk: the presenter takes the request
 * parameters as a string map and returns one MyHistoryListBean page to the view.
 */
package com.drateza.foodpro.ui.my.history;

import com.drateza.foodpro.base.BasePresenter;
import com.drateza.foodpro.base.BaseView;

import java.util.HashMap;

public interface MyHistoryListContract {
	interface Presenter extends BasePresenter<View> {
		void getMyHistoryList(HashMap<String, String> hashMap);
	}

	interface View extends BaseView {
		void getMyHistoryList(MyHistoryListBean myHistoryListBean);
	}
}
