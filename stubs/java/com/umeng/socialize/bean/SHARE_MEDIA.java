// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share-core 6.9.x): the platforms the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
