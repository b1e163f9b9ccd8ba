package com.drateza.foodpro.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: 60 s in 1 s steps. The button can't be tapped while it
 * runs and reads "重新获取" again at the end.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private static final long TOTAL_MS = 60 * 1000;
    private static final long STEP_MS = 1000;

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView) {
        super(TOTAL_MS, STEP_MS);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounded, so the first tick shows 60 rather than 59.
        mTextView.setText((millisUntilFinished + 500) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
