/*
 * Declares the fragment-level injection contract: Dagger implements it so each listed fragment
 * type receives its dependencies. Api is reached through the provision methods of the AppComponent
 * dependency, and the Activity comes from FragmentModule. The implementation holds the Activity
 * once per component instance.
 */
package com.drateza.foodpro.di.component;

import android.app.Activity;

import com.drateza.foodpro.di.module.FragmentModule;
import com.drateza.foodpro.di.scope.FragmentScope;
import com.drateza.foodpro.ui.home.HomeFragment;
import com.drateza.foodpro.ui.info.InfoFragment;
import com.drateza.foodpro.ui.info.infochild.InfoChildFragment;
import com.drateza.foodpro.ui.menu.MenuFragment;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;
import com.drateza.foodpro.ui.my.MyCollectVideoFragment;
import com.drateza.foodpro.ui.my.MyFragment;
import com.drateza.foodpro.ui.my.collect.CollectVideoFragment;
import com.drateza.foodpro.ui.my.collect.MyCollectHomeFragment;
import com.drateza.foodpro.ui.my.collect.MyCollectMenuFragment;
import com.drateza.foodpro.ui.my.comment.MyCommentFragment;
import com.drateza.foodpro.ui.video.careuservideo.CareUserVideoFragment;
import com.drateza.foodpro.ui.video.comment.CommentFragment;
import com.drateza.foodpro.ui.video.findvideo.VideoFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Exposes the Activity held by the component; repeated calls on one instance return the same
     * object.
     */
    Activity getActivity();

    /**
     * Each overload takes a concrete fragment type; because the parameter type picks the method at
     * compile time, a fragment must be passed with its own static type to receive its presenter.
     */
    void inject(HomeFragment homeFragment);
    void inject(VideoFragment videoFragment);
    void inject(InfoFragment infoFragment);
    void inject(MyFragment myFragment);
    void inject(MenuFragment menuFragment);
    void inject(MyCollectVideoFragment myCollectVideoFragment);
    void inject(MyCollectMenuFragment myCollectMenuFragment);
    void inject(MyCollectHomeFragment myCollectHomeFragment);
    void inject(MenuTabFragment menuTabFragment);
    void inject(InfoChildFragment infoChildFragment);
    void inject(CommentFragment commentFragment);
    void inject(CollectVideoFragment collectVideoFragment);
    void inject(CareUserVideoFragment careUserVideoFragment);
    void inject(MyCommentFragment myCommentFragment);
}
