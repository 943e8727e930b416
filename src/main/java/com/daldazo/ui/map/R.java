package com.daldazo.ui.map;

public final class R {
    public static final class string {
        public static int call_options_abort = 0x7f141fd3;
    }

    public static final class color {
        public static int selector_poi_button = 2131100581;
    }

    public static final class dimen {
        public static int map_route_padding = 2131165860;
    }

    public static final class drawable {
        public static int empty_map = 2131230917;
        public static int ic_charge_payment_20 = 2131231355;
        public static int ic_charge_plug_ccs_20 = 2131231356;
        public static int ic_charge_plug_type2_20 = 2131231357;
        public static int ic_charge_profile_20 = 2131231358;
        public static int ic_charging_20 = 2131231360;
        public static int ic_charging_filled_20 = 2131231364;
        public static int ic_consumption = 2131231406;
        public static int ic_consumption_filled_20 = 2131231407;
        public static int ic_favorite_selected = 2131231440;
        public static int ic_googlemaps = 2131231493;
        public static int ic_heart_12 = 2131231495;
        public static int ic_heart_filled_20 = 2131231496;
        public static int ic_ionity_filled_24_x_16 = 2131231509;
        public static int ic_map_view_type = 2131231537;
        public static int ic_marker_primary = 2131231538;
        public static int ic_mobile_two_filled_20 = 2131231543;
        public static int ic_navigate_12 = 2131231549;
        public static int ic_pin_address = 2131231576;
        public static int ic_pin_favorite_selected_64pt = 2131231577;
        public static int ic_pin_generic = 2131231578;
        public static int ic_pin_outline_small_normal = 2131231579;
        public static int ic_pin_oval_small_normal = 2131231580;
        public static int ic_plug_and_charge_20 = 2131231587;
        public static int ic_poi_heart_filled_12 = 2131231591;
        public static int ic_poidot_24 = 2131231592;
        public static int ic_selected_partner_filled_20 = 2131231617;
        public static int ic_send_to_car_12 = 2131231618;
        public static int ic_share_12 = 2131231627;
        public static int ic_share_24 = 2131231628;
        public static int ic_vehicle_filled_20 = 2131231668;
        public static int ic_we_charge_filled_20 = 2131231676;
        public static int logo_charging_station_ionity = 2131231800;
        public static int logo_filter_ionity = 2131231801;
        public static int shape_filter_indicator = 2131232031;
        public static int shape_svt = 2131232043;
    }

    public static final class mipmap {
        public static int thumb_default = 2131755008;
        public static int thumb_satellite = 2131755009;
    }

    public static final class xml {
        public static int fragment_map_bottom_sheet_header_scene = 2132213766;
    }

    public static final class layout {
        public static int fragment_google_maps_consent = 2131558805;
        public static int fragment_google_maps_usage_info = 2131558807;
        public static int fragment_map = 2131558823;
        public static int fragment_map_bottom_sheet = 2131558824;
        public static int fragment_map_bottom_sheet_header = 2131558825;
        public static int fragment_map_call_options_bottom_sheet = 2131558826;
        public static int fragment_map_filters = 2131558827;
        public static int fragment_map_google_banner = 2131558828;
        public static int fragment_map_overlay = 2131558829;
        public static int fragment_map_search = 2131558830;
        public static int fragment_map_share_dialog = 2131558831;
        public static int fragment_map_view_type = 2131558832;
        public static int item_filter_charging_power = 2131559192;
        public static int item_poi_button_primary = 2131559213;
        public static int item_poi_button_secondary = 2131559214;
        public static int item_search_error_label = 2131559215;
        public static int item_search_history_label = 2131559216;
        public static int item_share_option = 2131559221;
        public static int item_stv_button = 2131559223;
    }

    public static final class ViewIds {
        public static int address = 2131361901;
        public static int bottom_container = 2131361968;
        public static int call_options = 2131361991;
        public static int call_options_container = 2131361992;
        public static int charging_details = 2131362041;
        public static int charging_header = 2131362042;
        public static int charging_power = 2131362046;
        public static int city = 2131362151;
        public static int compose_view = 2131362186;
        public static int container = 2131362198;
        public static int cta_close = 2131362236;
        public static int cta_legal_texts = 2131362242;
        public static int distance = 2131362303;
        public static int empty_map_view = 2131362343;
        public static int fab_filter = 2131362419;
        public static int fab_locate_me = 2131362420;
        public static int fab_locate_vehicle = 2131362421;
        public static int fab_map_view_type = 2131362422;
        public static int fab_search = 2131362423;
        public static int fade_element = 2131362425;
        public static int filter_indicator = 2131362435;
        public static int filter_options_compose_view = 2131362436;
        public static int fuel_card_info = 2131362462;
        public static int google_banner_view = 2131362473;
        public static int google_maps_consent_fragment = 2131362474;
        public static int google_maps_info_compose_view = 2131362475;
        public static int handle = 2131362485;
        public static int label = 2131362568;
        public static int leadingIcon = 2131362582;
        public static int map_bottom_sheet_header = 2131362632;
        public static int map_content_root = 2131362633;
        public static int map_google_banner = 2131362634;
        public static int map_overlay = 2131362635;
        public static int map_view_container = 2131362637;
        public static int map_view_type_compose_view = 2131362638;
        public static int opening_hours_info = 2131362816;
        public static int partnerslogo = 2131362829;
        public static int plugin_fragment = 2131362842;
        public static int poi_buttons = 2131362843;
        public static int results = 2131362883;
        public static int scroll_container_charging_details = 2131362914;
        public static int selectedPartners = 2131362946;
        public static int selected_partners_container = 2131362947;
        public static int share_options = 2131362963;
        public static int station_logo = 2131363024;
        public static int status_background = 2131363025;
        public static int status_bar_guide = 2131363026;
        public static int subtitle = 2131363038;
        public static int text = 2131363072;
        public static int title = 2131363097;
        public static int toolbar = 2131363251;
        public static int trailingIcon = 2131363259;
        public static int transition_map_header_end = 2131363266;
        public static int transition_map_header_start = 2131363267;
        public static int zipCode = 2131363398;
    }

    public static final class id {
        public static int status_bar_guide = 2131363026;
        public static int transition_map_header_end = 2131363266;
        public static int transition_map_header_start = 2131363267;
    }
}
