package com.tb.topbetgaming;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int purple_200 = 2131034693;
        public static final int purple_500 = 2131034694;
        public static final int purple_700 = 2131034695;
        public static final int teal_200 = 2131034710;
        public static final int teal_700 = 2131034711;
        public static final int white = 2131034731;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_home_2x = 2131165288;
        public static final int ic_launcher_background = 2131165290;
        public static final int ic_launcher_foreground = 2131165291;
        public static final int logo_9 = 2131165301;
        public static final int logo_tc = 2131165302;
        public static final int splash_bg = 2131165344;

        private drawable() {
        }
    }

    public static final class id {
        public static final int goBack = 2131230906;
        public static final int iv_home = 2131230938;
        public static final int newWebView = 2131231023;
        public static final int relative = 2131231053;
        public static final int titleTextView = 2131231161;
        public static final int top = 2131231166;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_guild = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_welcom = 2131427358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name6 = 2131689529;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131755017;
        public static final int Theme_Topbetgaming = 2131755620;

        private style() {
        }
    }
}
