/*
 * Builds a confirm dialog whose message and button labels are fixed in the constructor and written
 * into the layout in onCreate, which runs on the first show. Each click reads the listener fields
 * at that moment, so the setters work before or after show. The OK button tells the two-button
 * listener first, then the OK-only one.
 */
package com.drateza.foodpro.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drateza.foodpro.R;

/**
 * A question with a cancel and an OK button. Both buttons close the dialog after telling the
 * listener.
 */
public class DialogSureCancel extends Dialog {

    private final String content;
    private final String cancelText;
    private final String okText;

    private onDialogListener listener;
    private onDialogOkListener okListener;

    public DialogSureCancel(Context context, String content, String cancelText, String okText) {
        super(context, R.style.MyDialogStyleTop);
        this.content = content;
        this.cancelText = cancelText;
        this.okText = okText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_cancel);

        // 区域以外背景处理
        final Window window = getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        // dimAmount runs from 0 (no dim) to 1 (opaque black), so 0.3 dims the screen behind
        // lightly; it takes effect only with FLAG_DIM_BEHIND added below.
        windowParams.dimAmount = 0.3f;//外层灰布局
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(windowParams);

        ((TextView) findViewById(R.id.tvSureCancelContent)).setText(content);
        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnSure = findViewById(R.id.btnSure);
        btnCancel.setText(cancelText);
        btnSure.setText(okText);

        // 取消
        btnCancel.setOnClickListener(view -> {
            // With no listener set, the button only closes the dialog.
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        });

        // 确定
        btnSure.setOnClickListener(view -> {
            if (listener != null) {
                listener.onOkClick();
            }
            // Both listeners may be set at once, and each gets one call per tap.
            if (okListener != null) {
                okListener.onOkClick();
            }
            dismiss();
        });
    }

    /**
     * Both buttons.
     */
    public interface onDialogListener {
        void onCancelClick();

        void onOkClick();
    }

    /**
     * The OK button only.
     */
    public interface onDialogOkListener {
        void onOkClick();
    }

    /**
     * Replaces any earlier listener; null stops the calls.
     */
    public void setOnDialogListener(DialogSureCancel.onDialogListener listener) {
        this.listener = listener;
    }

    public void setOnDialogOkListener(DialogSureCancel.onDialogOkListener okListener) {
        this.okListener = okListener;
    }
}
