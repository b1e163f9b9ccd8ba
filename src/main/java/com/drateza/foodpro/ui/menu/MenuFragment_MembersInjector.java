/*
 * Dagger members injector for MenuFragment: each injectMembers call takes a presenter from the
 * provider and stores it in the fragment through the MVPFragment injector, which is how the
 * fragment's mPresenter gets its value.
 */
package com.drateza.foodpro.ui.menu;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {

  private final Provider<MenuPresenter> mPresenterProvider;

  public MenuFragment_MembersInjector(Provider<MenuPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuFragment> create(Provider<MenuPresenter> mPresenterProvider) {
    return new MenuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
