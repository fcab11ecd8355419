package com.branodex.cocoadialog;

/**
 * One button of a CocoaDialog and what a tap on it does.
 */
public class CocoaDialogAction {

    public interface OnClickListener {
        void onClick(CocoaDialog dialog);
    }

    final String title;
    final CocoaDialogActionStyle style;
    final OnClickListener listener;

    /**
     * The listener may be null; the button then shows but does nothing when tapped.
     */
    public CocoaDialogAction(String title, CocoaDialogActionStyle style, OnClickListener listener) {
        this.title = title;
        this.style = style;
        this.listener = listener;
    }
}
