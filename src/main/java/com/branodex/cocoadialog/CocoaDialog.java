/*
 * Builder collects a style, an optional title and actions in order, and build() passes them to the
 * private constructor. The constructor sets up the window and creates one tappable TextView per
 * action in buttonPanel. Views are built only there, so every setting must be on the builder
 * before build() is called.
 */
package com.branodex.cocoadialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * An iOS-style dialog: a title, a message and a row (alert) or column (action sheet) of buttons.
 */
public class CocoaDialog extends Dialog {

    private CocoaDialog(Context context, CocoaDialogStyle style, String title, List<CocoaDialogAction> actions) {
        super(context);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        boolean alert = style == CocoaDialogStyle.alert;
        setContentView(alert ? R.layout.cocoa_dialog_alert : R.layout.cocoa_dialog_action_sheet);
        getWindow().setBackgroundDrawableResource(R.drawable.cocoa_dialog_corner_radius);
        if (!alert) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.Animation_CocoaDialog_ActionSheet);
        }
        TextView titleView = findViewById(R.id.title);
        TextView messageView = findViewById(R.id.message);
        titleView.setText(title);
        // A null title removes the view entirely, leaving no gap above the buttons.
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        messageView.setVisibility(View.GONE);
        LinearLayout buttonPanel = findViewById(R.id.buttonPanel);
        for (final CocoaDialogAction action : actions) {
            TextView button = new TextView(context);
            button.setText(action.title);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 36, 0, 36);
            button.setTextSize(17);
            // Destructive buttons are red, while normal and cancel buttons share the same blue.
            button.setTextColor(action.style == CocoaDialogActionStyle.destructive ? Color.RED : Color.rgb(0, 122, 255));
            if (action.style == CocoaDialogActionStyle.cancel) {
                button.setTypeface(Typeface.DEFAULT_BOLD);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap only runs the listener. The dialog stays open unless the listener
                    // dismisses it, and with a null listener the button does nothing.
                    if (action.listener != null) {
                        action.listener.onClick(CocoaDialog.this);
                    }
                }
            });
            // Alert buttons get width 0 and weight 1, so they share the row equally; three buttons
            // take a third each. Action-sheet buttons span the full width and stack in the order
            // they were added.
            buttonPanel.addView(button, alert ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public static class Builder {
        private final Context context;
        private final CocoaDialogStyle style;
        private final List<CocoaDialogAction> actions = new ArrayList<>();
        private String title;

        public Builder(Context context, CocoaDialogStyle style) {
            this.context = context;
            this.style = style;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder addAction(CocoaDialogAction action) {
            actions.add(action);
            return this;
        }

        public CocoaDialog build() {
            // Actions added after build() do not appear in that dialog, and calling build() again
            // makes a new dialog with every action added so far.
            return new CocoaDialog(context, style, title, actions);
        }
    }
}
