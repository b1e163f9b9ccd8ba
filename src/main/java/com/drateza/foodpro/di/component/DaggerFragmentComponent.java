/*
 * Implements FragmentComponent by giving each supported fragment a freshly constructed presenter
 * through MVPFragment_MembersInjector.injectMPresenter. Every presenter takes the Api read from
 * the parent AppComponent at the moment it is built, so presenters are new per injection while the
 * Api they share is whatever that component caches. The only binding held here is the Activity
 * from FragmentModule, cached by DoubleCheck for the life of this component. The Builder must
 * receive both the FragmentModule and the AppComponent before build succeeds.
 */
package com.drateza.foodpro.di.component;

import android.app.Activity;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.di.module.FragmentModule;
import com.drateza.foodpro.di.module.FragmentModule_ProvideActivityFactory;
import com.drateza.foodpro.present.MyCollectPresenter;
import com.drateza.foodpro.present.MyCommentPresenter;
import com.drateza.foodpro.present.MyInfoPresenter;
import com.drateza.foodpro.ui.home.HomeFragment;
import com.drateza.foodpro.ui.home.HomePresenter;
import com.drateza.foodpro.ui.info.InfoFragment;
import com.drateza.foodpro.ui.info.infochild.InfoChildFragment;
import com.drateza.foodpro.ui.info.infochild.InfoChildPresenter;
import com.drateza.foodpro.ui.menu.MenuFragment;
import com.drateza.foodpro.ui.menu.MenuPresenter;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;
import com.drateza.foodpro.ui.menu.tab.MenuTabPresenter;
import com.drateza.foodpro.ui.my.MyCollectVideoFragment;
import com.drateza.foodpro.ui.my.MyFragment;
import com.drateza.foodpro.ui.my.collect.CollectVideoFragment;
import com.drateza.foodpro.ui.my.collect.MyCollectHomeFragment;
import com.drateza.foodpro.ui.my.collect.MyCollectMenuFragment;
import com.drateza.foodpro.ui.my.comment.MyCommentFragment;
import com.drateza.foodpro.ui.video.careuservideo.CareUserVideoFragment;
import com.drateza.foodpro.ui.video.careuservideo.CareUserVideoPresenter;
import com.drateza.foodpro.ui.video.comment.CommentFragment;
import com.drateza.foodpro.ui.video.comment.HomeComentDetailPresenter;
import com.drateza.foodpro.ui.video.findvideo.VideoFragment;
import com.drateza.foodpro.ui.video.findvideo.VideoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Created from FragmentModule on the first getActivity call and returned unchanged afterwards.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Parent component; the only source of the Api passed to every presenter built below.
   */
  private AppComponent appComponent;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Only the module reference is captured here; the module's activity method runs on the first
    // get().
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // Kept as a reference, so getApi is asked again each time a presenter is created.
    this.appComponent = builder.appComponent;
  }

  /**
   * Returns the same Activity on every call on this component instance; another component built
   * with a different FragmentModule holds its own.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each public inject overload only delegates to the matching private injectX method, which does
   * the work.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    injectVideoFragment(videoFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    injectMyFragment(myFragment);
  }

  @Override
  public void inject(MenuFragment menuFragment) {
    injectMenuFragment(menuFragment);
  }

  @Override
  public void inject(MyCollectVideoFragment myCollectVideoFragment) {
    injectMyCollectVideoFragment(myCollectVideoFragment);
  }

  @Override
  public void inject(MyCollectMenuFragment myCollectMenuFragment) {
    injectMyCollectMenuFragment(myCollectMenuFragment);
  }

  @Override
  public void inject(MyCollectHomeFragment myCollectHomeFragment) {
    injectMyCollectHomeFragment(myCollectHomeFragment);
  }

  @Override
  public void inject(MenuTabFragment menuTabFragment) {
    injectMenuTabFragment(menuTabFragment);
  }

  @Override
  public void inject(InfoChildFragment infoChildFragment) {
    injectInfoChildFragment(infoChildFragment);
  }

  @Override
  public void inject(CommentFragment commentFragment) {
    injectCommentFragment(commentFragment);
  }

  @Override
  public void inject(CollectVideoFragment collectVideoFragment) {
    injectCollectVideoFragment(collectVideoFragment);
  }

  @Override
  public void inject(CareUserVideoFragment careUserVideoFragment) {
    injectCareUserVideoFragment(careUserVideoFragment);
  }

  @Override
  public void inject(MyCommentFragment myCommentFragment) {
    injectMyCommentFragment(myCommentFragment);
  }

  /**
   * Builds a new HomePresenter per call with no caching, so two injections yield two presenters
   * that share one Api. checkNotNull turns a null from getApi into a NullPointerException carrying
   * the message below, instead of a later failure inside the presenter.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also used for CollectVideoFragment, so that fragment and VideoFragment get the same presenter
   * type but separate instances.
   */
  private VideoPresenter getVideoPresenter() {
    return new VideoPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MyInfoPresenter getMyInfoPresenter() {
    return new MyInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MenuPresenter getMenuPresenter() {
    return new MenuPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Serves three fragments (MyCollectVideoFragment, MyCollectMenuFragment and
   * MyCollectHomeFragment); each injection still gets its own instance, so fields set in one
   * presenter are not seen by the others.
   */
  private MyCollectPresenter getMyCollectPresenter() {
    return new MyCollectPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MenuTabPresenter getMenuTabPresenter() {
    return new MenuTabPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private InfoChildPresenter getInfoChildPresenter() {
    return new InfoChildPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Paired with CommentFragment in injectCommentFragment; the presenter name does not follow the
   * fragment name.
   */
  private HomeComentDetailPresenter getHomeComentDetailPresenter() {
    return new HomeComentDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CareUserVideoPresenter getCareUserVideoPresenter() {
    return new CareUserVideoPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private MyCommentPresenter getMyCommentPresenter() {
    return new MyCommentPresenter(
        Preconditions.checkNotNull(
            appComponent.getApi(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Writes the presenter into the fragment's field through the injector for the MVPFragment base
   * type, then returns the same instance; inject ignores the return value.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private VideoFragment injectVideoFragment(VideoFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getVideoPresenter());
    return instance;
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMenuPresenter());
    return instance;
  }

  private MyCollectVideoFragment injectMyCollectVideoFragment(MyCollectVideoFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMyCollectPresenter());
    return instance;
  }

  private MyCollectMenuFragment injectMyCollectMenuFragment(MyCollectMenuFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMyCollectPresenter());
    return instance;
  }

  private MyCollectHomeFragment injectMyCollectHomeFragment(MyCollectHomeFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMyCollectPresenter());
    return instance;
  }

  private MenuTabFragment injectMenuTabFragment(MenuTabFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMenuTabPresenter());
    return instance;
  }

  private InfoChildFragment injectInfoChildFragment(InfoChildFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getInfoChildPresenter());
    return instance;
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getHomeComentDetailPresenter());
    return instance;
  }

  private CollectVideoFragment injectCollectVideoFragment(CollectVideoFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getVideoPresenter());
    return instance;
  }

  private CareUserVideoFragment injectCareUserVideoFragment(CareUserVideoFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getCareUserVideoPresenter());
    return instance;
  }

  /**
   * Same two steps as the other injectX methods: a new MyCommentPresenter per call, written
   * through the base-type injector.
   */
  private MyCommentFragment injectMyCommentFragment(MyCommentFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, getMyCommentPresenter());
    return instance;
  }

  @Override
  public void inject(InfoFragment infoFragment) {}

  /**
   * Collects the two inputs; setters return this for chaining, and build reads whatever was set
   * last, so one builder can produce several components.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: unlike the app component there is no default module, and without
     * an AppComponent no presenter could get its Api.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException, so build's IllegalStateException only
     * covers a setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
