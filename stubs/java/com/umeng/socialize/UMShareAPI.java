// Stand-in for com.umeng.socialize.UMShareAPI (Umeng share-core 6.9.x). WeChat/QQ sign-in needs those apps and
// Umeng's service, so getPlatformInfo answers at once with a stand-in account of that platform on this device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The stand-in keeps no state, so each call may hand out a new instance. */
    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** Calls onStart, then onComplete with uid, name, iconurl and gender, on the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        final Map<String, String> data = new HashMap<>();
        data.put("uid", platform.name().toLowerCase() + "_" + (deviceId == null ? "device" : deviceId));
        data.put("name", platform == SHARE_MEDIA.WEIXIN ? "微信用户" : "QQ用户");
        data.put("iconurl", "");
        data.put("gender", "男");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            }
        });
    }

    /** No platform app is ever opened, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
