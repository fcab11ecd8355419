package com.branodex.cocoadialog;

/**
 * How a CocoaDialog shows: an alert in the middle of the screen or an action sheet at the bottom.
 */
public enum CocoaDialogStyle {
    /**
     * Any value other than alert gets the bottom-anchored action sheet layout.
     */
    alert, actionSheet
}
