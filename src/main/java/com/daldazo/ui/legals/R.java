package com.daldazo.ui.legals;

public final class R {
    public static final class id {
        public static int bottom_sheet_scrim = 0x7f0a00b7;

        public static int checkable_item = 0x7f0a0106;

        public static int checkable_layout = 0x7f0a0107;

        public static int checkbox = 0x7f0a0108;

        public static int checkbox_label = 0x7f0a0109;

        public static int compose_view = 0x7f0a018a;

        public static int container = 0x7f0a0196;

        public static int country_view_group = 0x7f0a01a2;

        public static int cta = 0x7f0a01a4;

        public static int cta_close = 0x7f0a01bc;

        public static int cta_continue = 0x7f0a01bd;

        public static int cta_countries = 0x7f0a01be;

        public static int elli_imprint = 0x7f0a0221;

        public static int elli_privacy_policy_link = 0x7f0a0222;

        public static int elli_terms_and_conditions_link = 0x7f0a0223;

        public static int handle = 0x7f0a02b5;

        public static int header = 0x7f0a02b8;

        public static int header_subtitle = 0x7f0a02b9;

        public static int imprint_link = 0x7f0a02df;

        public static int legal_notice = 0x7f0a031d;

        public static int legal_text_links_compose_view = 0x7f0a031e;

        public static int mobile_online_services_privacy_policy_link = 0x7f0a03a5;

        public static int mobile_online_services_terms_and_conditions_link = 0x7f0a03a6;

        public static int mod_4_privacy_policy_link = 0x7f0a03a8;

        public static int mod_4_terms_and_conditions_link = 0x7f0a03a9;

        public static int primary_text = 0x7f0a0428;

        public static int progress_circular = 0x7f0a042e;

        public static int recycler_view = 0x7f0a0439;

        public static int scroll_view = 0x7f0a0463;

        public static int separator = 0x7f0a0487;

        public static int settings = 0x7f0a0490;

        public static int third_party_licence_information_link = 0x7f0a0513;

        public static int toolbar = 0x7f0a05b3;

        public static int touareg_privacy_policy_link = 0x7f0a05b8;

        public static int we_connect_id_privacy_policy_link = 0x7f0a062e;

        public static int we_connect_id_terms_and_conditions_link = 0x7f0a062f;
    }

    public static final class layout {
        public static int activity_legal_text_links_bottom_sheet = 0x7f0d001f;

        public static int fragment_change_locale = 0x7f0d0177;

        public static int fragment_consent = 0x7f0d0181;

        public static int fragment_legal_text_links = 0x7f0d019e;

        public static int fragment_legal_text_updates = 0x7f0d019f;

        public static int fragment_links_bottom_sheet = 0x7f0d01a1;

        public static int fragment_new_consent = 0x7f0d01b2;

        public static int fragment_select_locales = 0x7f0d01c2;

        public static int item_legal_text_links_item = 0x7f0d0319;

        public static int item_legal_text_subtitle = 0x7f0d031a;

        public static int item_legal_text_title = 0x7f0d031b;

        public static int item_legal_text_updates_cta = 0x7f0d031c;

        public static int item_legal_text_updates_header = 0x7f0d031d;

        public static int item_legal_text_updates_link = 0x7f0d031e;

        public static int item_legal_text_updates_link_title = 0x7f0d031f;

        public static int item_new_consent_check = 0x7f0d0329;

        public static int item_new_consent_cta = 0x7f0d032a;

        public static int item_new_consent_header = 0x7f0d032b;

        public static int layout_checkable_text = 0x7f0d0342;
    }

    public static final class raw {
        public static int open_source_libraries = 0x7f1301ea;
    }
}
