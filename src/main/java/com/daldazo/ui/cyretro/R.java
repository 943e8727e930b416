package com.daldazo.ui.cyretro;

public final class R {
    public static final class drawable {
        public static int ic_connection_error = 2131231405;
        public static int ic_navigate_24 = 2131231550;
        public static int ic_schedule = 2131231613;
        public static int ic_search_48 = 2131231615;
        public static int ic_service_partner_list_24 = 2131231623;
        public static int ic_service_partner_map_24 = 2131231624;
        public static int ic_service_partner_pin = 2131231625;
        public static int ic_volkswagen_24 = 2131231670;
        public static int ic_vw_logo_48 = 2131231673;
        public static int ic_web_24 = 2131231677;
        public static int img_service_partner_onboarding = 2131231783;
        public static int shape_search_result = 2131232035;
        public static int shape_service_partner_smartcard_icon = 2131232038;
    }

    public static final class layout {
        public static int fragment_loyalty_products_detail = 2131558821;
        public static int fragment_service_partner_details = 2131558851;
        public static int fragment_service_partner_onboarding = 2131558852;
        public static int fragment_service_partner_search = 2131558853;
        public static int fragment_service_partners = 2131558854;
        public static int fragment_service_partners_list = 2131558855;
        public static int fragment_service_partners_map = 2131558856;
        public static int item_no_result = 2131559212;
        public static int item_start_search = 2131559222;
    }

    public static final class CyreTroIds {
        public static int action = 2131361845;
        public static int container = 2131362198;
        public static int contentGroup = 2131362201;
        public static int cta_locate_me = 2131362243;
        public static int description = 2131362282;
        public static int end_margin = 2131362350;
        public static int error_group = 2131362358;
        public static int error_image = 2131362359;
        public static int error_text = 2131362360;
        public static int image = 2131362525;
        public static int list = 2131362599;
        public static int loading_wheel = 2131362606;
        public static int loyalty_products_compose_view = 2131362618;
        public static int map = 2131362624;
        public static int map_google_banner = 2131362634;
        public static int screen_loading = 2131362908;
        public static int search_bar = 2131362919;
        public static int search_separator = 2131362927;
        public static int service_partner_compose_view = 2131362959;
        public static int start_margin = 2131363016;
        public static int tabs = 2131363052;
        public static int title = 2131363097;
        public static int toolbar = 2131363251;
        public static int tvStartSearch = 2131363278;
        public static int view_no_result = 2131363324;
        public static int view_pager = 2131363326;
    }

    public static final class id {
        public static int map = 2131362624;
    }
}
