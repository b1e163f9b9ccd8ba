/*
 * Supplies FeedbackActivity with its presenter. injectMembers takes a FeedBackPresenter from the
 * provider and passes it to MVPActivity_MembersInjector, which sets mPresenter on the instance.
 * create only wraps the provider.
 */
package com.drateza.foodpro.ui.my.help.feedback;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
