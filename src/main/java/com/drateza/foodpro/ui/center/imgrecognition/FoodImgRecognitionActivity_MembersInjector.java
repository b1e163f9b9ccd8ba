/*
 * Supplies FoodImgRecognitionActivity's presenter. injectMembers fetches an
 * ImgRecognitionPresenter from the provider and stores it in the activity through
 * MVPActivity_MembersInjector.injectMPresenter.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import com.drateza.foodpro.base.MVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodImgRecognitionActivity_MembersInjector implements MembersInjector<FoodImgRecognitionActivity> {
  private final Provider<ImgRecognitionPresenter> mPresenterProvider;

  public FoodImgRecognitionActivity_MembersInjector(Provider<ImgRecognitionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FoodImgRecognitionActivity> create(Provider<ImgRecognitionPresenter> mPresenterProvider) {
    return new FoodImgRecognitionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FoodImgRecognitionActivity instance) {
    // get() is called on every injection; whether it yields a new presenter depends on the
    // provider.
    MVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
