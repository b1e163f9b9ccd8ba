/*
 * Dagger members injector for MyCommentFragment: it keeps a provider for MyCommentPresenter and,
 * on each injectMembers call, hands the object it returns to the presenter field that MVPFragment
 * declares.
 */
package com.drateza.foodpro.ui.my.comment;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.present.MyCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentFragment_MembersInjector implements MembersInjector<MyCommentFragment> {
  private final Provider<MyCommentPresenter> mPresenterProvider;

  public MyCommentFragment_MembersInjector(Provider<MyCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCommentFragment> create(
      Provider<MyCommentPresenter> mPresenterProvider) {
    return new MyCommentFragment_MembersInjector(
        mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentFragment instance) {
    // get() is called on every injection. Whether this returns a fresh presenter depends on how
    // its binding is scoped.
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
