/*
 * Supplies a CollectVideoFragment with its video presenter. create wraps the provider, and each
 * injectMembers call takes one presenter from it and stores it through the base fragment's
 * injector. Whether two calls get the same presenter depends on the provider.
 */
package com.drateza.foodpro.ui.my.collect;

import com.drateza.foodpro.base.MVPFragment_MembersInjector;
import com.drateza.foodpro.ui.video.findvideo.VideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectVideoFragment_MembersInjector implements MembersInjector<CollectVideoFragment> {
  private final Provider<VideoPresenter> mPresenterProvider;

  public CollectVideoFragment_MembersInjector(Provider<VideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectVideoFragment> create(
      Provider<VideoPresenter> mPresenterProvider) {
    return new CollectVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectVideoFragment instance) {
    MVPFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
