package com.drateza.foodpro.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of CareAdapter; it adds nothing to BaseViewHolder.
 */
public class VideoBaseViewHolder extends BaseViewHolder {

    public VideoBaseViewHolder(View view) {
        super(view);
    }
}
