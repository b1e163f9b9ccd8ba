package com.drateza.foodpro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.drateza.foodpro.R;

/**
 * A small centred box with a spinner and a message, shown while something runs.
 */
public class LoadingDialog extends Dialog {

    private String msg;

    public LoadingDialog(Activity activity, String msg) {
        super(activity, R.style.MyDialogStyleTop);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        TextView message = findViewById(R.id.loading_msg);
        message.setText(msg);
    }
}
