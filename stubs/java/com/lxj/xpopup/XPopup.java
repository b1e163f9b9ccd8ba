// Stand-in for com.lxj.xpopup.XPopup (XPopup 1.8.x): the Builder chain
// new XPopup.Builder(context).moveUpToKeyboard(..).hasShadowBg(..).asCustom(popup).show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /** The popup is shown over the content of the activity this context belongs to. */
        public Builder(Context context) {
            popupInfo.context = context;
        }

        /** Only recorded: the stand-in never moves the popup for the keyboard. */
        public Builder moveUpToKeyboard(Boolean isMoveUp) {
            popupInfo.moveUpToKeyboard = isMoveUp;
            return this;
        }

        /** true: translucent dark background behind the popup; false: none. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
