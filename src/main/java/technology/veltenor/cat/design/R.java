package technology.veltenor.cat.design;

public final class R {

    public static final class string {
        public static int page_error_id_retry_button_text = 2132024912;
        public static int page_error_id_text = 2132024913;
        public static int page_error_id_title = 2132024914;
        public static int swipe_up = 0x7f141fe0;
    }

    public static final class drawable {
        public static int ic_gc_arrow_back_24_left_alligned = 2131231445;
        public static int ic_gc_battery_24 = 2131231446;
        public static int ic_gc_brochure = 2131231447;
        public static int ic_gc_checkmark_24 = 2131231448;
        public static int ic_gc_chevron_down = 2131231449;
        public static int ic_gc_chevron_down_12 = 2131231450;
        public static int ic_gc_chevron_right_12 = 2131231451;
        public static int ic_gc_chevron_right_aligned = 2131231452;
        public static int ic_gc_chevron_up = 2131231453;
        public static int ic_gc_close = 2131231454;
        public static int ic_gc_close_24 = 2131231455;
        public static int ic_gc_close_app_24 = 2131231456;
        public static int ic_gc_country_road_24 = 2131231457;
        public static int ic_gc_data_expired_24 = 2131231458;
        public static int ic_gc_discount_app_24 = 2131231459;
        public static int ic_gc_electricity_12 = 2131231460;
        public static int ic_gc_electricity_24 = 2131231461;
        public static int ic_gc_external_link = 2131231462;
        public static int ic_gc_external_link_24 = 2131231463;
        public static int ic_gc_filled_play_48 = 2131231464;
        public static int ic_gc_filled_play_disabled_48 = 2131231465;
        public static int ic_gc_history = 2131231466;
        public static int ic_gc_home_energy_app_24 = 2131231467;
        public static int ic_gc_info = 2131231468;
        public static int ic_gc_key_digital_app = 2131231469;
        public static int ic_gc_language = 2131231470;
        public static int ic_gc_legal_terms_and_conditions_24 = 2131231471;
        public static int ic_gc_list = 2131231472;
        public static int ic_gc_menu_app_24 = 2131231473;
        public static int ic_gc_more_app_24 = 2131231474;
        public static int ic_gc_offers_12 = 2131231475;
        public static int ic_gc_offers_24 = 2131231476;
        public static int ic_gc_placeholder_24 = 2131231477;
        public static int ic_gc_play = 2131231478;
        public static int ic_gc_profile_verified_24 = 2131231479;
        public static int ic_gc_service_24 = 2131231480;
        public static int ic_gc_share_24 = 2131231481;
        public static int ic_gc_standard_equipment = 2131231482;
        public static int ic_gc_technical_specification = 2131231483;
        public static int ic_gc_volume_medium_12 = 2131231484;
        public static int ic_gc_volume_mute_12 = 2131231485;
        public static int ic_gc_we_upgrade_app_24 = 2131231486;
        public static int ic_gc_weather_sun_app_24 = 2131231487;
        public static int ic_gc_wlan_hotspot_12 = 2131231488;
        public static int ic_gc_wlan_hotspot_24 = 2131231489;
        public static int ill_gc_activation_id = 2131231729;
        public static int ill_gc_activation_id_scan = 2131231730;
        public static int ill_gc_card_user_and_vehicle = 2131231731;
        public static int ill_gc_card_user_app_vehicle = 2131231732;
        public static int ill_gc_error_ice_cream_cone = 2131231733;
        public static int ill_gc_general_user_and_vehicle = 2131231734;
        public static int ill_gc_general_user_app_vehicle = 2131231735;
        public static int ill_gc_service_alert = 2131231736;
        public static int ill_gc_volkswagen_logo = 2131231737;
    }
}
