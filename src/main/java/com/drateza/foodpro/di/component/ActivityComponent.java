/*
 * Declares the per-screen dependency graph: an @ActivityScope component that builds on
 * AppComponent for the shared Api and adds ActivityModule for the current Activity. Each inject
 * overload is a member-injection entry point, where a screen passes itself in and receives its
 * presenter. DaggerActivityComponent implements every overload by building a new presenter from
 * the Api and handing it to the screen's MVP base-class injector. Dagger picks the overload by the
 * static parameter type, so a screen must be passed as its own concrete class. A screen passed as
 * a base type would not match any overload. Fragments can be injected here too, as
 * MyCommentFragment shows.
 */
package com.drateza.foodpro.di.component;

import android.app.Activity;

import com.drateza.foodpro.di.module.ActivityModule;
import com.drateza.foodpro.di.scope.ActivityScope;
import com.drateza.foodpro.ui.center.imgrecognition.FoodImgRecognitionActivity;
import com.drateza.foodpro.ui.home.SearchHomeActivity;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.home.detail.HomeDetailActivity;
import com.drateza.foodpro.ui.info.MessageDetailActivity;
import com.drateza.foodpro.ui.info.MsgFansActivity;
import com.drateza.foodpro.ui.info.MyLoveActivity;
import com.drateza.foodpro.ui.info.detail.InfoDetailActivity;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.main.splash.SplashActivity;
import com.drateza.foodpro.ui.menu.detail.MenuDetailActivity;
import com.drateza.foodpro.ui.menu.detail.MenuFoodStepActivity;
import com.drateza.foodpro.ui.menu.detail.SearchMenuActivity;
import com.drateza.foodpro.ui.my.MyLikeActivity;
import com.drateza.foodpro.ui.my.MyShareActivity;
import com.drateza.foodpro.ui.my.PersonInfoActivity;
import com.drateza.foodpro.ui.my.PersonInfoModifyActivity;
import com.drateza.foodpro.ui.my.UserInfoActivity;
import com.drateza.foodpro.ui.my.collect.CollectActivity;
import com.drateza.foodpro.ui.my.comment.MyCommentFragment;
import com.drateza.foodpro.ui.my.help.feedback.FeedbackActivity;
import com.drateza.foodpro.ui.my.history.MyHistoryListActivity;
import com.drateza.foodpro.ui.my.set.SetActivity;
import com.drateza.foodpro.ui.video.UpVideoActivity;
import com.drateza.foodpro.ui.video.VideoDetail2Activity;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Provision method for the Activity bound by ActivityModule. The implementation memoizes it,
     * so repeated calls on one component return the same object.
     */
    Activity getActivity();

    //SplashActivity
    void inject(SplashActivity splashActivity);

    //01.个人信息
    void inject(PersonInfoActivity personInfoActivity);

    //02.登录界面
    void inject(LoginActivity loginActivity);

    //03.编辑个人信息
    void inject(PersonInfoModifyActivity personInfoModifyActivity);

    //04.视频评论详情
    void inject(HomeCommentActivity homeCommentActivity);

    //05.消息详情
    void inject(MessageDetailActivity messageDetailActivity);

    //06.菜谱搜索
    void inject(SearchMenuActivity searchMenuActivity);

    //07.消息关注的用户
    void inject(MsgFansActivity msgFansActivity);

    //08.我的评论
    void inject(MyCommentFragment myCommentFragment);

    //09.我的喜好
    void inject(MyLoveActivity myLoveActivity);

    //10.我的收藏
    void inject(CollectActivity collectActivity);

    //11.上传视频
    void inject(UpVideoActivity upVideoActivity);

    //12.首页源搜索
    void inject(SearchHomeActivity searchHomeActivity);

    //13.菜单详情
    void inject(MenuDetailActivity menuDetailActivity);

    //14.我点赞
    void inject(MyLikeActivity myLikeActivity);

    //15.主页详情
    void inject(HomeDetailActivity homeDetailActivity);

    //16.菜谱详情步骤
    void inject(MenuFoodStepActivity menuFoodStepActivity);

    //17.分享记录
    void inject(MyShareActivity myShareActivity);

    //18.个人信息详情
    void inject(InfoDetailActivity infoDetailActivity);

    //19.视频详情
    void inject(VideoDetail2Activity videoDetail2Activity);

    //20.设置
    void inject(SetActivity setActivity);

    //21.反馈意见
    void inject(FeedbackActivity feedbackActivity);

    //22.历史
    void inject(MyHistoryListActivity historyListActivity);

    //23.视频详情
    void inject(VideoDetail3Activity videoDetail3Activity);

    //24.美食图片识别
    void inject(FoodImgRecognitionActivity foodImgRecognitionActivity);

    //25.用户信息
    void inject(UserInfoActivity userInfoActivity);
}
