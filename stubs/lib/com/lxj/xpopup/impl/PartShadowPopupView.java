// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup), not served.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Adds nothing to BasePopupView here, where the library shades the area below the anchor.
 */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
