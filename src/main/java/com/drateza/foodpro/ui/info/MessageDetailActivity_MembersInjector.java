/*
 * Supplies MessageDetailActivity with its presenter. create wraps a Provider, and injectMembers
 * takes one presenter from it and stores it through MVPActivity_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.info;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> mPresenterProvider;

  public MessageDetailActivity_MembersInjector(Provider<MessageDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(Provider<MessageDetailPresenter> mPresenterProvider) {  
      return new MessageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {  
    // The provider is asked on every call, so whether repeated injections share one presenter
    // depends on how the provider is scoped.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
