// Stand-in for XPopup (com.lxj.xpopup), not served: the builder the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private View atView;
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        /**
         * The flag is ignored in this stub; XPopup uses it to open the soft keyboard when the
         * popup shows.
         */
        public Builder autoOpenSoftInput(boolean open) {
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setUp(atView, callback);
            return popupView;
        }
    }
}
