/*
 * Supplies VideoDetail3Activity with its presenter, taken from a Provider at injection time and
 * set through the base activity's injector.
 */
package com.drateza.foodpro.ui.video.videodetail3;

import com.drateza.foodpro.base.MVPVideoActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetail3Activity_MembersInjector implements MembersInjector<VideoDetail3Activity> {
    private final Provider<VideoDetail3Presenter> mPresenterProvider;

    public VideoDetail3Activity_MembersInjector(Provider<VideoDetail3Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoDetail3Activity> create(Provider<VideoDetail3Presenter> mPresenterProvider) {
        return new VideoDetail3Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoDetail3Activity instance) {
        // Each call takes a new value from the provider, so each injected activity gets whatever
        // presenter the provider returns at that moment.
        MVPVideoActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
