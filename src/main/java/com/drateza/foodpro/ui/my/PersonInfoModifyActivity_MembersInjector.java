/*
 * Gives a PersonInfoModifyActivity its presenter. Each injectMembers call takes a
 * PersonUserNamePresenter from the provider stored at construction and stores it through the base
 * activity's injector. create is a static factory matching the constructor.
 */
package com.drateza.foodpro.ui.my;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.PersonUserNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoModifyActivity_MembersInjector implements MembersInjector<PersonInfoModifyActivity> {
  private final Provider<PersonUserNamePresenter> mPresenterProvider;

  public PersonInfoModifyActivity_MembersInjector(
      Provider<PersonUserNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfoModifyActivity> create(
      Provider<PersonUserNamePresenter> mPresenterProvider) {
    return new PersonInfoModifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoModifyActivity instance) {
    // One get() per injection, so whether the presenter is shared depends on the provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
