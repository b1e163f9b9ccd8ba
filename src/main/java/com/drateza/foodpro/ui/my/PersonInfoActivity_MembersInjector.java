/*
 * Gives a PersonInfoActivity its presenter. Each injectMembers call takes a PersoninfoPresenter
 * from the provider stored at construction and passes it to the base activity's injector. create
 * is a static factory that does the same as the constructor.
 */
package com.drateza.foodpro.ui.my;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;
import com.drateza.foodpro.present.PersoninfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersoninfoPresenter> mPresenterProvider;

  public PersonInfoActivity_MembersInjector(Provider<PersoninfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(
      Provider<PersoninfoPresenter> mPresenterProvider) {
    return new PersonInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    // The provider is asked once per injection, so sharing across activities depends on the
    // provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
