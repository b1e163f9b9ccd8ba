/*
 * Dagger members injector for VideoDetail2Activity. It holds a provider of
 * HomeComentDetailPresenter, and each time injectMembers runs it takes one presenter from that
 * provider and sets it as the activity's presenter through the shared MVPActivity injector. create
 * is a factory that wraps the given provider.
 */
package com.drateza.foodpro.ui.video;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.HomeComentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetail2Activity_MembersInjector
    implements MembersInjector<VideoDetail2Activity> {
  private final Provider<HomeComentDetailPresenter> mPresenterProvider;

  public VideoDetail2Activity_MembersInjector(
      Provider<HomeComentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetail2Activity> create(
      Provider<HomeComentDetailPresenter> mPresenterProvider) {
    return new VideoDetail2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoDetail2Activity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
