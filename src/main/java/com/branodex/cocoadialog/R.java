package com.branodex.cocoadialog;

public final class R {
    private R() {}

    public static final class layout {
        public static final int cocoa_dialog_action_sheet = 0x7f0b005c;
        public static final int cocoa_dialog_alert = 0x7f0b005d;

        private layout() {}
    }

    public static final class id {
        public static final int buttonPanel = 0x7f0800bb;
        public static final int contentPanel = 0x7f0800ea;
        public static final int headPanel = 0x7f08017c;
        public static final int message = 0x7f0801fc;
        public static final int panelBorder = 0x7f08025e;
        public static final int title = 0x7f080367;

        private id() {}
    }

    public static final class drawable {
        public static final int cocoa_dialog_bottom_left_radius = 0x7f0700be;
        public static final int cocoa_dialog_bottom_radius = 0x7f0700bf;
        public static final int cocoa_dialog_bottom_right_radius = 0x7f0700c0;
        public static final int cocoa_dialog_corner_radius = 0x7f0700c1;
        public static final int cocoa_dialog_edit_text_background = 0x7f0700c2;
        public static final int cocoa_dialog_top_radius = 0x7f0700c3;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f0089;

        private string() {}
    }

    public static final class anim {
        public static final int cocoa_dialog_action_sheet_enter = 0x7f01001b;
        public static final int cocoa_dialog_action_sheet_exit = 0x7f01001c;

        private anim() {}
    }

    public static final class style {
        public static final int Animation_CocoaDialog_ActionSheet = 0x7f100007;

        private style() {}
    }
}
