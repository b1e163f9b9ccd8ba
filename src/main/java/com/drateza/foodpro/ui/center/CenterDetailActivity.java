/*
 * Hosts one MenuTabFragment built from the int "position" extra that startAction puts in the
 * intent. When the activity is recreated, the restored fragment tagged "tag" is kept and no second
 * one is added.
 */
package com.drateza.foodpro.ui.center;

import android.content.Context;
import android.content.Intent;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.BaseActivity;
import com.drateza.foodpro.ui.menu.tab.MenuTabFragment;

public class CenterDetailActivity extends BaseActivity {


    private MenuTabFragment menuTabFragment;

    /**
     * type travels as the int extra "position"; CenterActivity passes 1, 2 or 3.
     */
    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, CenterDetailActivity.class);
        intent.putExtra("position", type);
        context.startActivity(intent);
    }

    @Override
    public void initEventAndData() {
        if (getSupportFragmentManager().findFragmentByTag("tag") != null) {
            // Made again after a recreation: the fragment manager has restored the page already.
            return;
        }

        // If the extra is missing, 1 is used.
        menuTabFragment = new MenuTabFragment(getIntent().getIntExtra("position", 1));
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, menuTabFragment, "tag")
                .commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_center_detail;
    }

}
