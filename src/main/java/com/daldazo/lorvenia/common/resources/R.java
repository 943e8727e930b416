package com.daldazo.lorvenia.common.resources;

public final class R {

    public static final class anim {
        public static int slide_down = 2130772039;
        public static int slide_up = 2130772046;
    }

    public static final class array {
        public static int charging_power_values = 2130903041;
        public static int show_battery_soc_synonyms = 2130903047;
        public static int show_climate_control_synonyms = 2130903048;
        public static int show_start_stop_charging_synonyms = 2130903049;
        public static int show_target_soc_synonyms = 2130903050;
        public static int show_vehicle_health_synonyms = 2130903051;
        public static int show_vehicle_location_synonyms = 2130903052;
    }

    public static final class attr {
        public static int timeFormat = 2130970044;
        public static int timeTextSize = 2130970045;
        public static int twelveHourTextSize = 2130970105;
    }

    public static final class color {
        public static int selector_settings_item_text = 2131100584;
        public static int selector_toggle_description_text = 2131100592;
    }

    public static final class drawable {
        public static int ic_n1_climate_ventilation = 0x7f081070;
        public static int ic_n1_climate_ventilation_off = 0x7f081071;
        public static int ic_add_24 = 2131231306;
        public static int ic_air_conditioning_24 = 2131231307;
        public static int ic_alert_mdk_24 = 2131231310;
        public static int ic_arrow_back_24 = 2131231313;
        public static int ic_automatic_temp_24 = 2131231322;
        public static int ic_bug_black_24 = 2131231332;
        public static int ic_bulletpoint_24 = 2131231334;
        public static int ic_bulletpoint_filled_24 = 2131231335;
        public static int ic_calendar_24 = 2131231337;
        public static int ic_car_error_24 = 2131231347;
        public static int ic_charging_credit = 2131231362;
        public static int ic_charging_entry_24 = 2131231363;
        public static int ic_charging_plan = 2131231365;
        public static int ic_checkmark = 2131231370;
        public static int ic_checkmark_24 = 2131231373;
        public static int ic_checkmark_square = 2131231377;
        public static int ic_chevron_down_12 = 2131231381;
        public static int ic_chevron_left_aligned_24 = 2131231382;
        public static int ic_chevron_right_24 = 2131231384;
        public static int ic_chevron_right_aligned_12 = 2131231385;
        public static int ic_chevron_right_aligned_24 = 2131231386;
        public static int ic_chevron_right_left_aligned_12 = 2131231387;
        public static int ic_close_24 = 2131231399;
        public static int ic_close_left_aligned_24 = 2131231403;
        public static int ic_contact_dealer_24 = 2131231409;
        public static int ic_data_search_24 = 2131231414;
        public static int ic_defog_defrost_24 = 2131231416;
        public static int ic_empty_placeholder = 2131231431;
        public static int ic_glass_damage_24 = 2131231491;
        public static int ic_horn_24 = 2131231500;
        public static int ic_info_12 = 2131231502;
        public static int ic_info_24 = 2131231503;
        public static int ic_info_filled_20 = 2131231506;
        public static int ic_info_filled_24 = 2131231507;
        public static int ic_link_extern_12 = 2131231515;
        public static int ic_lock_24 = 2131231520;
        public static int ic_lock_open_24 = 2131231523;
        public static int ic_mail_24 = 2131231534;
        public static int ic_menu_app_24 = 2131231539;
        public static int ic_neutral_info_24 = 2131231551;
        public static int ic_no_events_info_24 = 2131231552;
        public static int ic_number1_24 = 2131231555;
        public static int ic_number2_24 = 2131231556;
        public static int ic_number3_24 = 2131231557;
        public static int ic_number4_24 = 2131231558;
        public static int ic_number5_24 = 2131231559;
        public static int ic_owner_manual_24 = 2131231562;
        public static int ic_park_heater_24 = 2131231564;
        public static int ic_payment_charging_card = 2131231569;
        public static int ic_payment_details = 2131231570;
        public static int ic_phone_12 = 2131231574;
        public static int ic_phone_24 = 2131231575;
        public static int ic_plug_24 = 2131231586;
        public static int ic_plug_and_charge_24 = 2131231588;
        public static int ic_safety_events_info_24 = 2131231611;
        public static int ic_send_to_car_24 = 2131231619;
        public static int ic_service = 2131231620;
        public static int ic_service_24 = 2131231621;
        public static int ic_settings_24 = 2131231626;
        public static int ic_shopping_cart_24 = 2131231629;
        public static int ic_shortcut_air_conditioning_24 = 2131231630;
        public static int ic_shortcut_charging_24 = 2131231631;
        public static int ic_shortcut_vehicle_health_24 = 2131231632;
        public static int ic_software_download_24 = 2131231639;
        public static int ic_technical_events_info_24 = 2131231651;
        public static int ic_temperature_24 = 2131231653;
        public static int ic_trip_24 = 2131231662;
        public static int ic_turn_signals_24 = 2131231663;
        public static int ic_update_12 = 2131231664;
        public static int ic_privorio_24 = 2131231674;
        public static int illustration_auto_ident = 2131231738;
        public static int illustration_error = 2131231740;
        public static int image_car_34view = 2131231748;
        public static int image_car_34view_ondark = 2131231749;
        public static int image_placeholder = 2131231759;
        public static int img_app_logo = 2131231767;
        public static int img_car_charging = 2131231769;
        public static int img_car_park = 2131231771;
        public static int img_splash_logo = 2131231786;
        public static int img_splash_screen = 2131231787;
        public static int img_success_vehicle = 2131231788;
        public static int notification_bubble = 2131231968;
        public static int shape_secure_pin = 2131232036;
        public static int vwd_ic_error_24 = 2131232062;
        public static int vwd_tooltip_tip = 2131232064;
    }

    public static final class id {
        public static int bottom_navigation_view = 2131361973;
        public static int bubble = 2131361986;
        public static int dynamic = 2131362323;
        public static int end_bubble = 2131362348;
        public static int end_icon = 2131362349;
        public static int guideline = 2131362484;
        public static int image = 2131362525;
        public static int label = 2131362568;
        public static int map_bottom_sheet = 2131362631;
        public static int open_imprint = 2131362801;
        public static int primary_text = 2131362856;
        public static int secondary_text = 2131362935;
        public static int selection_text = 2131362949;
        public static int separator = 2131362951;
        public static int start_icon = 2131363015;
        public static int status_label = 2131363028;
        public static int tertiary_text = 2131363070;
        public static int time = 2131363092;
        public static int timeView = 2131363093;
        public static int time_picker = 2131363094;
        public static int title = 2131363097;
        public static int toggle = 2131363250;
        public static int twelveHour = 2131363284;
        public static int twelveHourFormatIndicator = 2131363285;
        public static int twentyFourHour = 2131363286;
        public static int warning_icon = 2131363372;
        public static int warning_text = 2131363373;
    }

    public static final class layout {
        public static int item_menu_content_two_lines = 2131559201;
        public static int item_menu_icon_toggle = 2131559203;
        public static int item_menu_multilines = 2131559204;
        public static int item_menu_multilines_toggle_with_warning = 2131559205;
        public static int item_menu_with_icon_text_icon = 2131559206;
        public static int item_menu_with_image_text_chevron = 2131559207;
        public static int item_menu_with_status_label = 2131559208;
        public static int item_separator = 2131559217;
        public static int time_view = 2131559926;
        public static int view_time_picker = 2131559937;
    }

    public static final class menu {
        public static int three_dots_menu = 2131689474;
    }

    public static final class string {
        public static int authority_provider = 2132017937;
        public static int charging_message_templateWKw = 2132018061;
        public static int clima_remaining_time_separator = 2132018082;
        public static int clima_temperature_high = 2132018083;
        public static int clima_temperature_low = 2132018084;


        public static int duration_format_template = 2132018917;
        public static int dky_audi_firebase_api_key = 2132018911;
        public static int edit_timer_target_temperature = 2132018922;
        public static int google_maps_key = 2132019210;
        public static int hour_minute_format = 2132019233;
        public static int item_auto_identification = 2132019259;
        public static int item_cat_feature_showcase = 2132019260;
        public static int item_design_preview = 2132019261;
        public static int item_development = 2132019262;
        public static int item_electric_driveshare = 2132019263;
        public static int item_environment = 2132019264;
        public static int item_feature_flags = 2132019265;
        public static int item_logcat = 2132019266;
        public static int item_push_notifications = 2132019267;
        public static int item_refresh_push_token = 2132019268;
        public static int item_secure_element = 2132019269;
        public static int item_send_notification = 2132019270;
        public static int links_separator = 2132019366;
        public static int map_fragment_tag = 2132019465;
        public static int measurement_km = 2132019831;
        public static int min_soc_max_value = 2132019832;
        public static int min_soc_min_value = 2132019833;
        public static int per_100_kilometers = 2132021170;

        public static int qa_salesforce_access_token = 2132021462;
        public static int qa_salesforce_application_id = 2132021463;
        public static int qa_salesforce_mid = 2132021464;
        public static int salesforce_access_token = 2132021648;
        public static int salesforce_application_id = 2132021649;

        public static int salesforce_mid = 2132021650;
        public static int pdf_chooser_title = 2132021169;
        public static int show_battery_soc = 2132022019;
        public static int show_climate_control = 2132022020;
        public static int show_vehicle_location = 2132022021;

        public static int start_stop_charging = 2132022051;
        public static int tag_toolbar_left = 2132022084;
        public static int tag_toolbar_right = 2132022085;
        public static int target_soc = 2132022086;
        public static int terms_of_use_publication_date = 2132022154;
        public static int two_vars_message_template = 2132022175;
        public static int unit_degree_sign = 2132022179;
        public static int uvi = 2132022208;
        public static int value_with_percent_sign = 2132022211;
        public static int vehicle_health = 2132022212;
    }

    public static final class style {
        public static int VW_Anim = 2132083605;
        public static int VW_Anim_FullDialog = 2132083606;
        public static int VW_Theme_Dark_Dialog_FullScreen = 2132083773;
        public static int VW_Theme_Dialog_FullScreen = 2132083775;
        public static int VW_Theme_Dialog_FullScreen_Alpha = 2132083776;
        public static int VW_Theme_Login = 2132083777;
        public static int VW_Theme_Splash = 2132083778;
        public static int VW_Theme_BottomSheetActivity = 2132083792;
        public static int VW_Theme_FullScreenDialogActivity = 2132083793;
    }

    public static final class styleable {
        public static int[] TimeView = {2130970044, 2130970045, 2130970105};
        public static int TimeView_timeFormat = 0;
        public static int TimeView_timeTextSize = 1;
        public static int TimeView_twelveHourTextSize = 2;
    }
}
