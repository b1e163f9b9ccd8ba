/*
 * Dagger members injector for CommentFragment. injectMembers fills the fragment's mPresenter with
 * a HomeComentDetailPresenter taken from the provider.
 */
package com.drateza.foodpro.ui.video.comment;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<HomeComentDetailPresenter> mPresenterProvider;

  public CommentFragment_MembersInjector(Provider<HomeComentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(Provider<HomeComentDetailPresenter> mPresenterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // Hands the write of mPresenter to MVPFragment_MembersInjector; each call takes a new value
    // from mPresenterProvider.
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
