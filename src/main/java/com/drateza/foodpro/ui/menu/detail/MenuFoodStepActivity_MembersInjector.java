/*
 * Gives MenuFoodStepActivity its presenter: create wraps a provider, and injectMembers passes one
 * presenter from that provider to the MVPActivity injector, which sets the inherited presenter
 * field.
 */
package com.drateza.foodpro.ui.menu.detail;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.MenuFoodStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFoodStepActivity_MembersInjector implements MembersInjector<MenuFoodStepActivity> {
  private final Provider<MenuFoodStepPresenter> mPresenterProvider;

  public MenuFoodStepActivity_MembersInjector(Provider<MenuFoodStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MenuFoodStepActivity> create(
      Provider<MenuFoodStepPresenter> mPresenterProvider) {
    return new MenuFoodStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MenuFoodStepActivity instance) {
    // get() runs on every injection, so whether instances share a presenter depends on the
    // provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
