// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup 1.8.x): the options XPopup.Builder collects for a popup.
package com.lxj.xpopup.core;

import android.content.Context;

public class PopupInfo {
    /** The Builder's context; null when the popup is shown without a Builder (its own context is used). */
    public Context context;
    public Boolean hasShadowBg = true;
    public Boolean moveUpToKeyboard = true;
}
