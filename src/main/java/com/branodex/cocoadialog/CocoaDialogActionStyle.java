package com.branodex.cocoadialog;

/**
 * The look of a dialog button: cancel is bold, destructive is red.
 */
public enum CocoaDialogActionStyle {
    /**
     * Style changes only the look: cancel is bold and destructive is red.
     */
    normal, cancel, destructive
}
