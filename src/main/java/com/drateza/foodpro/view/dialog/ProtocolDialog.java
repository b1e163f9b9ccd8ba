/*
 * Shows a blocking consent dialog for the service agreement and privacy policy, with two links
 * inside the body text. Declining dismisses it and exits the app; agreeing calls the listener,
 * saves "isAgree" as true and dismisses. Link taps are passed to the listener. The listener field
 * is read at click time, so it may be set any time before the user taps.
 */
package com.drateza.foodpro.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drateza.foodpro.R;
import com.drateza.foodpro.utils.ActivityManager;
import com.drateza.foodpro.utils.SpUtils;

public class ProtocolDialog extends Dialog {

    /**
     * Gets every button and link event; while it is null, the agree button and both links do
     * nothing.
     */
    private onDialogListener listener;

    public ProtocolDialog(Context context) {
        
        super(context, R.style.MyDialogStyleTop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        // The back key and taps outside cannot close the dialog, so the only way out is one of the
        // two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // 区域以外背景处理
        final Window window = getWindow();
        final WindowManager.LayoutParams windowParams = window.getAttributes();
        // Dims the activity behind to 30 percent while the dialog is shown.
        windowParams.dimAmount = 0.3f;//外层灰布局
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(windowParams);

        TextView title = findViewById(R.id.title);

        // 取消
        findViewById(R.id.btnCancel).setOnClickListener(view -> {
            dismiss();
            // Dismisses first, then exits the whole app through the shared activity manager.
            ActivityManager.getInstance().AppExit(getContext());
        });

        // 同意
        findViewById(R.id.btnSure).setOnClickListener(view -> {
            if (listener != null) {
                // Calls the listener before saving the flag and dismissing.
                listener.onKnow();
                // This flag is written only on this path; declining does not write it.
                SpUtils.setBoolean("isAgree", true);
                dismiss();
            }
        });

        //提示：服务协议和隐私政策\n\n        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读《服务协议》和《隐私政策》了解详情。如您同意，请点击“同意”接受我们的服务。
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span offsets below are lengths of prefixes of this exact text, so any edit here must
        // be matched in every setSpan call.
        spannableString.append("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读" + "《服务协议》和《隐私政策》了解详情。如您同意，请点击“同意”接受我们的服务。");

        //协议1
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAgreementClick();
                }
            }
        };

        //协议2
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPrivacyPolicyClick();
                }
            }
        };
        // Only the privacy link gets this blue span. Both ranges start from the same prefix length
        // P: the agreement span covers P to P+6, which is 《服务协议》. The privacy spans skip one more
        // character, "和", and cover P+7 to P+13, which is 《隐私政策》.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0000FF"));

        //协议1
        spannableString.setSpan(agreementSpan, ("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读").length(), ("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读" + "《服务协议》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on a ClickableSpan are not sent to its onClick.
        title.setMovementMethod(LinkMovementMethod.getInstance());
        title.setText(spannableString);

        //协议2
        spannableString.setSpan(privacyPolicySpan, ("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读" + "《服务协议》和").length(), ("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读" + "《服务协议》和《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //协议2
        spannableString.setSpan(colorSpan, ("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读" + "《服务协议》和").length(), ("服务协议和隐私政策\n\n" +
                "        请你务必谨慎阅读，充分理解“服务协议”和“隐私政策”各条款，您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。您可阅读" + "《服务协议》和《隐私政策》").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        title.setMovementMethod(LinkMovementMethod.getInstance());
        // Called after all three spans are set, so the view gets the text with both links and the
        // colour.
        title.setText(spannableString);
    }

    /**
     * 协议弹窗回调
     */
    public interface onDialogListener {
        /**
         * Called when the user taps agree, before the flag is saved.
         */
        void onKnow();
        void onAgreementClick();
        void onPrivacyPolicyClick();
    }

    /**
     * Replaces any earlier listener; passing null turns off agree and both links.
     */
    public void setOnDialogListener(ProtocolDialog.onDialogListener listener) {
        this.listener = listener;
    }
}
