/*
 * Supplies HomeCommentActivity with its presenter for Dagger. The provider given at construction
 * is asked for a HomeComentDetailPresenter on each injectMembers call, and that instance is handed
 * to MVPVideoActivity_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.home.detail;

import com.drateza.foodpro.base.MVPVideoActivity_MembersInjector;
import com.drateza.foodpro.present.HomeComentDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCommentActivity_MembersInjector implements MembersInjector<HomeCommentActivity> {
  private final Provider<HomeComentDetailPresenter> mPresenterProvider;

  public HomeCommentActivity_MembersInjector(Provider<HomeComentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCommentActivity> create(
      Provider<HomeComentDetailPresenter> mPresenterProvider) {
    return new HomeCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCommentActivity instance) {
    // Provider.get runs once per call, so injecting the same activity twice asks the provider
    // twice.
    MVPVideoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
