/*
 * Implements ActivityComponent by wiring each screen to a presenter built on demand from the Api
 * exposed by AppComponent. The Builder collects the AppComponent and the ActivityModule and
 * refuses to build until both are set. initialize then keeps the Activity behind a memoizing
 * provider, and keeps the AppComponent so the Api can be fetched at each injection. Every public
 * inject overload forwards to a private injectX method, which calls one get...Presenter factory
 * and passes the result to the members injector of the screen's MVP base class. No presenter is
 * cached, so injecting the same screen twice hands it a second, distinct presenter.
 */
package com.drateza.foodpro.di.component;

import android.app.Activity;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.base.MVPVideoActivity_MembersInjector;
import com.drateza.foodpro.di.module.ActivityModule;
import com.drateza.foodpro.di.module.ActivityModule_ProvideActivityFactory;
import com.drateza.foodpro.present.HomeComentDetailPresenter;
import com.drateza.foodpro.present.MenuFoodStepPresenter;
import com.drateza.foodpro.present.MessageDetailPresenter;
import com.drateza.foodpro.present.MsgFansPresenter;
import com.drateza.foodpro.present.MyCommentPresenter;
import com.drateza.foodpro.present.MyInfoPresenter;
import com.drateza.foodpro.present.MyLikePresenter;
import com.drateza.foodpro.present.MyLovePresenter;
import com.drateza.foodpro.present.MySharePresenter;
import com.drateza.foodpro.present.PersonUserNamePresenter;
import com.drateza.foodpro.present.PersoninfoPresenter;
import com.drateza.foodpro.present.UpVideoPresenter;
import com.drateza.foodpro.present.UserInfoPresenter;
import com.drateza.foodpro.ui.center.imgrecognition.FoodImgRecognitionActivity;
import com.drateza.foodpro.ui.center.imgrecognition.ImgRecognitionPresenter;
import com.drateza.foodpro.ui.home.HomePresenter;
import com.drateza.foodpro.ui.home.SearchHomeActivity;
import com.drateza.foodpro.ui.home.detail.HomeCommentActivity;
import com.drateza.foodpro.ui.home.detail.HomeDetailActivity;
import com.drateza.foodpro.ui.home.detail.HomeDetailPresenter;
import com.drateza.foodpro.ui.info.MessageDetailActivity;
import com.drateza.foodpro.ui.info.MsgFansActivity;
import com.drateza.foodpro.ui.info.MyLoveActivity;
import com.drateza.foodpro.ui.info.detail.InfoDetailActivity;
import com.drateza.foodpro.ui.info.detail.InfoDetailPresenter;
import com.drateza.foodpro.ui.main.login.LoginActivity;
import com.drateza.foodpro.ui.main.login.LoginPresenter;
import com.drateza.foodpro.ui.main.splash.AdPresenter;
import com.drateza.foodpro.ui.main.splash.SplashActivity;
import com.drateza.foodpro.ui.menu.MenuPresenter;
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
import com.drateza.foodpro.ui.my.help.feedback.FeedBackPresenter;
import com.drateza.foodpro.ui.my.help.feedback.FeedbackActivity;
import com.drateza.foodpro.ui.my.history.MyHistoryListActivity;
import com.drateza.foodpro.ui.my.history.MyHistoryListPresenter;
import com.drateza.foodpro.ui.my.set.SetActivity;
import com.drateza.foodpro.ui.my.set.SetPresenter;
import com.drateza.foodpro.ui.video.UpVideoActivity;
import com.drateza.foodpro.ui.video.VideoDetail2Activity;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Activity;
import com.drateza.foodpro.ui.video.videodetail3.VideoDetail3Presenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No presenter is stored as a field; each one is built inside the inject call that needs it.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped in DoubleCheck, so ActivityModule's provideActivity runs at most once per component,
   * and later get() calls return that first result.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * Parent component, used as the source of the Api for every presenter factory below. It is set
   * once in initialize and is non-null after a successful build().
   */
  private AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * dependencies are present.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set appComponent(...) and activityModule(...) in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Pattern shared by every get...Presenter method below: fetch the Api from the parent and pass
   * it to a new presenter. If getApi() returns null, checkNotNull throws NullPointerException with
   * this message. Nothing is cached, so two calls give two separate presenters even when they
   * share the same Api.
   */
  private PersoninfoPresenter getPersoninfoPresenter() {
    return new PersoninfoPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectCollectActivity.
   */
  private MyInfoPresenter getMyInfoPresenter() {
    return new MyInfoPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectPersonInfoModifyActivity.
   */
  private PersonUserNamePresenter getPersonUserNamePresenter() {
    return new PersonUserNamePresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by the HomeCommentActivity, MenuDetailActivity and VideoDetail2Activity injections, each
   * of which builds its own instance.
   */
  private HomeComentDetailPresenter getHomeComentDetailPresenter() {
    return new HomeComentDetailPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MessageDetailPresenter getMessageDetailPresenter() {
    return new MessageDetailPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSearchMenuActivity.
   */
  private MenuPresenter getMenuPresenter() {
    return new MenuPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MsgFansPresenter getMsgFansPresenter() {
    return new MsgFansPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyCommentPresenter getMyCommentPresenter() {
    return new MyCommentPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyLovePresenter getMyLovePresenter() {
    return new MyLovePresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private UpVideoPresenter getUpVideoPresenter() {
    return new UpVideoPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSearchHomeActivity.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyLikePresenter getMyLikePresenter() {
    return new MyLikePresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private HomeDetailPresenter getHomeDetailPresenter() {
    return new HomeDetailPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MenuFoodStepPresenter getMenuFoodStepPresenter() {
    return new MenuFoodStepPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MySharePresenter getMySharePresenter() {
    return new MySharePresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private InfoDetailPresenter getInfoDetailPresenter() {
    return new InfoDetailPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSplashActivity.
   */
  private AdPresenter getAdPresenter() {
    return new AdPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private SetPresenter getSetPresenter() {
    return new SetPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private FeedBackPresenter getFeedBackPresenter() {
    return new FeedBackPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyHistoryListPresenter getMyHistoryListPresenter() {
    return new MyHistoryListPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built for VideoDetail3Activity, which receives it through the MVPVideoActivity injector.
   */
  private VideoDetail3Presenter getVideoDetail3Presenter() {
    return new VideoDetail3Presenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectFoodImgRecognitionActivity.
   */
  private ImgRecognitionPresenter getImgRecognitionPresenter() {
    return new ImgRecognitionPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(Preconditions.checkNotNull(appComponent.getApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once, from the constructor. The ActivityModule itself is not kept; only the factory
   * built from it is kept, wrapped so that the Activity is requested from the module lazily on the
   * first getActivity() call.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Nothing is fetched from the parent yet, so an AppComponent whose getApi() returns null fails
    // only later, at the first inject call.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // The first call delegates to ActivityModule's provider method and caches the result. Later
    // calls return the cached Activity without touching the module.
    return provideActivityProvider.get();
  }

  /**
   * Each public inject overload only delegates to a private injectX method with the same target
   * type. That method returns the instance, but the value is dropped here because the interface
   * declares void.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(PersonInfoActivity personInfoActivity) {
    injectPersonInfoActivity(personInfoActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(PersonInfoModifyActivity personInfoModifyActivity) {
    injectPersonInfoModifyActivity(personInfoModifyActivity);
  }

  @Override
  public void inject(HomeCommentActivity homeCommentActivity) {
    injectHomeCommentActivity(homeCommentActivity);
  }

  @Override
  public void inject(MessageDetailActivity messageDetailActivity) {
    injectMessageDetailActivity(messageDetailActivity);
  }

  @Override
  public void inject(SearchMenuActivity searchMenuActivity) {
    injectSearchMenuActivity(searchMenuActivity);
  }

  @Override
  public void inject(MsgFansActivity msgFansActivity) {
    injectMsgFansActivity(msgFansActivity);
  }

  /**
   * Fragment target, routed to the MVPFragment injector instead of the activity injectors even
   * though it lives in this activity-scoped component.
   */
  @Override
  public void inject(MyCommentFragment myCommentFragment) {
    injectMyCommentFragment(myCommentFragment);
  }

  @Override
  public void inject(MyLoveActivity myLoveActivity) {
    injectMyLoveActivity(myLoveActivity);
  }

  @Override
  public void inject(CollectActivity collectActivity) {
    injectCollectActivity(collectActivity);
  }

  @Override
  public void inject(UpVideoActivity upVideoActivity) {
    injectUpVideoActivity(upVideoActivity);
  }

  @Override
  public void inject(SearchHomeActivity searchHomeActivity) {
    injectSearchHomeActivity(searchHomeActivity);
  }

  @Override
  public void inject(MenuDetailActivity menuDetailActivity) {
    injectMenuDetailActivity(menuDetailActivity);
  }

  @Override
  public void inject(MyLikeActivity myLikeActivity) {
    injectMyLikeActivity(myLikeActivity);
  }

  @Override
  public void inject(HomeDetailActivity homeDetailActivity) {
    injectHomeDetailActivity(homeDetailActivity);
  }

  @Override
  public void inject(MenuFoodStepActivity menuFoodStepActivity) {
    injectMenuFoodStepActivity(menuFoodStepActivity);
  }

  @Override
  public void inject(MyShareActivity myShareActivity) {
    injectMyShareActivity(myShareActivity);
  }

  @Override
  public void inject(InfoDetailActivity infoDetailActivity) {
    injectInfoDetailActivity(infoDetailActivity);
  }

  @Override
  public void inject(VideoDetail2Activity videoDetail2Activity) {
    injectVideoDetail2Activity(videoDetail2Activity);
  }

  @Override
  public void inject(SetActivity setActivity) {
    injectSetActivity(setActivity);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }

  @Override
  public void inject(MyHistoryListActivity historyListActivity) {
    injectMyHistoryListActivity(historyListActivity);
  }

  @Override
  public void inject(VideoDetail3Activity videoDetail3Activity) {
    injectVideoDetail3Activity(videoDetail3Activity);
  }

  @Override
  public void inject(FoodImgRecognitionActivity foodImgRecognitionActivity) {
    injectFoodImgRecognitionActivity(foodImgRecognitionActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  /**
   * The splash screen receives an AdPresenter through the MVPActivity base-class injector. The
   * presenter is built at this moment, so the parent must already supply a non-null Api.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getAdPresenter());
    return instance;
  }

  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getPersoninfoPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private PersonInfoModifyActivity injectPersonInfoModifyActivity(PersonInfoModifyActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getPersonUserNamePresenter());
    return instance;
  }

  /**
   * Goes through the MVPVideoActivity injector rather than the MVPActivity one, so the presenter
   * is handed to the video base class. As with the other screens, a new HomeComentDetailPresenter
   * is built per call.
   */
  private HomeCommentActivity injectHomeCommentActivity(HomeCommentActivity instance) {
    MVPVideoActivity_MembersInjector.injectMPresenter(instance, getHomeComentDetailPresenter());
    return instance;
  }

  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMessageDetailPresenter());
    return instance;
  }

  private SearchMenuActivity injectSearchMenuActivity(SearchMenuActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMenuPresenter());
    return instance;
  }

  private MsgFansActivity injectMsgFansActivity(MsgFansActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMsgFansPresenter());
    return instance;
  }

  /**
   * Same pattern as the activities, except that MyCommentPresenter goes to the MVPFragment
   * injector.
   */
  private MyCommentFragment injectMyCommentFragment(MyCommentFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMyCommentPresenter());
    return instance;
  }

  private MyLoveActivity injectMyLoveActivity(MyLoveActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMyLovePresenter());
    return instance;
  }

  /**
   * CollectActivity is given a MyInfoPresenter, so changes to MyInfoPresenter reach this screen.
   */
  private CollectActivity injectCollectActivity(CollectActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  private UpVideoActivity injectUpVideoActivity(UpVideoActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getUpVideoPresenter());
    return instance;
  }

  private SearchHomeActivity injectSearchHomeActivity(SearchHomeActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  /**
   * MenuDetailActivity shares a presenter type with HomeCommentActivity and VideoDetail2Activity
   * but not an instance, because the factory constructs a new one each time.
   */
  private MenuDetailActivity injectMenuDetailActivity(MenuDetailActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getHomeComentDetailPresenter());
    return instance;
  }

  private MyLikeActivity injectMyLikeActivity(MyLikeActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMyLikePresenter());
    return instance;
  }

  private HomeDetailActivity injectHomeDetailActivity(HomeDetailActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getHomeDetailPresenter());
    return instance;
  }

  private MenuFoodStepActivity injectMenuFoodStepActivity(MenuFoodStepActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMenuFoodStepPresenter());
    return instance;
  }

  private MyShareActivity injectMyShareActivity(MyShareActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMySharePresenter());
    return instance;
  }

  private InfoDetailActivity injectInfoDetailActivity(InfoDetailActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getInfoDetailPresenter());
    return instance;
  }

  /**
   * Passes HomeComentDetailPresenter through the MVPActivity injector. HomeCommentActivity takes
   * the same presenter type through the MVPVideoActivity injector instead.
   */
  private VideoDetail2Activity injectVideoDetail2Activity(VideoDetail2Activity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getHomeComentDetailPresenter());
    return instance;
  }

  private SetActivity injectSetActivity(SetActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getSetPresenter());
    return instance;
  }

  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    return instance;
  }

  private MyHistoryListActivity injectMyHistoryListActivity(MyHistoryListActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getMyHistoryListPresenter());
    return instance;
  }

  /**
   * The second screen routed through the MVPVideoActivity injector, here with its own
   * VideoDetail3Presenter.
   */
  private VideoDetail3Activity injectVideoDetail3Activity(VideoDetail3Activity instance) {
    MVPVideoActivity_MembersInjector.injectMPresenter(instance, getVideoDetail3Presenter());
    return instance;
  }

  private FoodImgRecognitionActivity injectFoodImgRecognitionActivity(FoodImgRecognitionActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getImgRecognitionPresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter returns the builder for chaining and may be
   * called again, and the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Source of the Activity binding, read in initialize to create the provider factory.
     */
    private ActivityModule activityModule;

    /**
     * Parent component whose Api feeds every presenter factory.
     */
    private AppComponent appComponent;

    /**
     * Private, so builders are obtained through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Component 所需依赖的 AppComponent
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, so a null parent is reported at the
      // setter. Never calling the setter at all is caught later, in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Same null check as appComponent(). The module itself is only read later, in initialize.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Validates, then constructs. The builder is only read during construction, so each build()
     * gives a separate component with its own cached Activity provider.
     */
    public ActivityComponent build() {
      // Checked before appComponent, so when both are missing the message names ActivityModule.
      // For example, builder().appComponent(app).build() throws IllegalStateException with
      // "com.drateza.foodpro.di.module.ActivityModule must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Reached only when the module is present, so this message appears only when the parent
      // alone is missing.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null here, which initialize relies on when it builds the provider and
      // stores the parent.
      return new DaggerActivityComponent(this);
    }
  }
}
