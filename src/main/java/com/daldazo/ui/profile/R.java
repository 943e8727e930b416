package com.daldazo.ui.profile;

public final class R {

    public static final class string {
        public static int legals_fragment_tag = 2132019365;
    }

    public static final class layout {
        public static int fragment_account_switch_bottom_sheet = 2131558768;
        public static int fragment_app_updates = 2131558770;
        public static int fragment_contact = 2131558786;
        public static int fragment_development = 2131558792;
        public static int fragment_google_maps_toggle = 2131558806;
        public static int fragment_legals_layout = 2131558816;
        public static int fragment_profile = 2131558839;
        public static int fragment_profile_details = 2131558840;
        public static int fragment_roadside_assistance = 2131558844;
        public static int fragment_settings = 2131558857;
        public static int item_settings_item_text = 2131559219;
        public static int item_settings_item_title = 2131559220;
    }

    public static final class drawable {
        public static int ic_chat_24 = 2131231366;
        public static int ic_checkmark_24 = 2131231373;
        public static int ic_faq_24 = 2131231439;
        public static int ic_mail_24 = 2131231534;
        public static int ic_notification_24 = 2131231553;
        public static int ic_privacy_24 = 2131231594;
        public static int ic_user_account = 2131231666;
        public static int shape_camera = 2131232022;
        public static int shape_profile_background = 2131232033;
        public static int shape_profile_icon = 2131232034;
    }

    public static final class ResourceIds {
        public static int composeViewAccount = 2131362180;
        public static int compose_content = 2131362182;
        public static int compose_view = 2131362186;
        public static int constraintlayout = 2131362194;
        public static int container = 2131362198;
        public static int content_compose_view = 2131362203;
        public static int email_address = 2131362340;
        public static int first_name = 2131362442;
        public static int google_maps_toggle_compose_view = 2131362476;
        public static int last_name = 2131362573;
        public static int legal_text_links_fragment = 2131362591;
        public static int main_compose_view = 2131362621;
        public static int nick_name = 2131362777;
        public static int password = 2131362830;
        public static int pictureComposeView = 2131362840;
        public static int primary_text = 2131362856;
        public static int recycler_view = 2131362873;
        public static int separator_picture = 2131362952;
        public static int spin = 2131362994;
        public static int toolbar = 2131363251;
    }
}
