package com.daldazo.ui.entrypoint;

// Resource identifiers of the entry point screens.
public final class R {

    public static final class drawable {
        public static int img_login = 0x7f080e00;
        public static int ic_ill_remotecontrol = 0x7f082100;
        public static int ic_ill_easyfindings = 0x7f082101;
        public static int ic_ill_smartcompanion = 0x7f082102;
        public static int vwd_illustration_renaming_01 = 0x7f082103;
        public static int vwd_illustration_renaming_02 = 0x7f082104;
    }

    public static final class layout {
        public static int fragment_loading = 2131559946;
        public static int fragment_login = 0x7f0d0e00;
        public static int fragment_onboarding = 0x7f0d2100;
        public static int fragment_renaming_onboarding = 0x7f0d2101;
        public static int item_onboarding_step = 0x7f0d2102;
    }

    // The onboarding screens' views (toolbar, view_pager and image share the ids other R classes give them).
    public static final class ViewIds {
        public static int cta_environment = 0x7f0a2102;
        public static int cta_login = 0x7f0a2103;
        public static int cta_register = 0x7f0a2104;
        public static int page_indicator = 0x7f0a2105;
        public static int cta_proceed = 0x7f0a2106;
        public static int text_primary = 0x7f0a2107;
        public static int text_secondary = 0x7f0a2108;
        public static int toolbar = 0x7f0a05b3;
        public static int view_pager = 2131363326;
        public static int image = 2131362525;
    }
}
