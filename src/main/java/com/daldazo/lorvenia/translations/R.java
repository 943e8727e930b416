package com.daldazo.lorvenia.translations;

public final class R {

    public static final class string {
        public static int Home_LOGIN_FORCED_Log_in=2132017159;

        public static int Profile_IMPRINT_LEGAL_Imprint=2132017440;

        public static int Push_notification_air_conditioning_pre_climatisation_error_text=2132017441;
        public static int Push_notification_air_conditioning_pre_climatisation_error_title=2132017442;
        public static int Push_notification_air_conditioning_pre_climatisation_start_success_text=2132017443;
        public static int Push_notification_air_conditioning_pre_climatisation_start_success_title=2132017444;
        public static int Push_notification_air_conditioning_pre_climatisation_success_text=2132017445;
        public static int Push_notification_air_conditioning_pre_climatisation_success_title=2132017446;

        public static int Push_notification_charging_chargingerror_text=2132017447;
        public static int Push_notification_charging_chargingerror_title=2132017448;
        public static int Push_notification_charging_charginglimit_success_text=2132017449;
        public static int Push_notification_charging_charginglimit_success_title=2132017450;
        public static int Push_notification_charging_start_success_text=2132017451;
        public static int Push_notification_charging_start_success_title=2132017452;

        public static int SPINaccess_entry_tryagain_time_hint=2132017529;
        public static int SPINaccess_entry_waiting_hint=2132017530;

        public static int Screen_vehicletab_garage_vehicle_deenrollment_footnote=2132017531;
        public static int Screen_vehicletab_garage_vehicle_deenrollment_headline=2132017532;

        public static int VIN_alert_general_404_copy=2132017534;
        public static int VIN_alert_general_404_headline=2132017535;
        public static int VIN_input_alert_404_alternative_text=2132017536;
        public static int VIN_input_alert_404_button_checkVIN=2132017537;
        public static int VIN_input_alert_404_copy=2132017538;
        public static int VIN_input_alert_404_headline=2132017539;

        public static int a_c=2132017541;

        public static int advanced_elrefen=2132017754;

        public static int air_conditioning_screen_active=2132017755;

        public static int air_conditioning_screen_headline=2132017756;

        public static int air_conditioning_screen_max=2132017757;
        public static int air_conditioning_screen_min=2132017758;

        public static int air_conditioning_screen_synchronizing=2132017759;
        public static int air_conditioning_screen_temperature_outside=2132017760;

        public static int alert_daily_power_budget_footer=2132017767;
        public static int alert_daily_power_budget_title=2132017768;

        public static int alert_deletevehicle_listing_intro=2132017775;
        public static int alert_deletevehicle_listing_paragraph1=2132017780;
        public static int alert_deletevehicle_listing_paragraph2=2132017784;
        public static int alert_deletevehicle_listing_paragraph3=2132017788;
        public static int alert_deletevehicle_listing_paragraph4=2132017792;
        public static int alert_deletevehicle_listing_paragraph5=2132017795;
        public static int alert_deletevehicle_listing_paragraph6=2132017797;
        public static int alert_deletevehicle_listing_paragraph7=2132017799;
        public static int alert_deletevehicle_notfullyenrolled=2132017801;
        public static int alert_deletevehicle_text=2132017802;

        public static int alert_extra_low_voltage_battery_footer=2132017804;

        public static int alert_extra_low_voltage_battery_title=2132017805;

        public static int alert_jailbreak_description=2132017808;
        public static int alert_jailbreak_title=2132017809;
        public static int alert_last_update=2132017810;
        public static int alert_limited_functions=2132017811;
        public static int alert_noaccess_description=2132017812;
        public static int alert_noaccess_title=2132017813;
        public static int alert_notifcation_consent_copy=2132017814;
        public static int alert_notifcation_consent_headline=2132017815;
        public static int alert_privacysettings_button=2132017816;
        public static int alert_privacysettings_footer=2132017817;
        public static int alert_privacysettings_title=2132017818;
        public static int alert_removevehicle_description=2132017819;
        public static int alert_removevehicle_nick_vin_model_description=2132017820;
        public static int alert_removevehicle_title=2132017821;
        public static int alert_rooting_description=2132017822;
        public static int alert_rooting_title=2132017823;
        public static int alert_vehicle_offline_mode_footer=2132017824;
        public static int alert_vehicle_offline_mode_title=2132017825;

        public static int appmerge_lorveniaID_renamingwelcome_comscreen01_headline=2132017902;
        public static int appmerge_lorveniaID_renamingwelcome_comscreen01_text=2132017903;
        public static int appmerge_lorveniaID_renamingwelcome_comscreen02_headline=2132017904;
        public static int appmerge_lorveniaID_renamingwelcome_comscreen02_text=2132017905;
        public static int appmerge_lorvenia_advanceinfo_comscreen01_headline=2132017906;
        public static int appmerge_lorvenia_advanceinfo_comscreen01_text=2132017907;
        public static int appmerge_lorvenia_advanceinfo_comscreen02_headline=2132017908;
        public static int appmerge_lorvenia_advanceinfo_comscreen02_text=2132017909;
        public static int appmerge_lorvenia_advanceinfo_comscreen03_headline=2132017910;
        public static int appmerge_lorvenia_advanceinfo_comscreen03_text=2132017911;
        public static int appmerge_lorvenia_advanceinfo_inapppush_text=2132017912;
        public static int appmerge_lorvenia_advanceinfo_inapppush_title=2132017913;
        public static int appmerge_lorvenia_advanceinfo_nativepush_text=2132017914;
        public static int appmerge_lorvenia_advanceinfo_nativepush_title=2132017915;
        public static int appmerge_lorvenia_advanceinfo_newcustomersvolkswagenapp_comscreen_headline=2132017916;
        public static int appmerge_lorvenia_advanceinfo_newcustomersvolkswagenapp_comscreen_text=2132017917;
        public static int appmerge_lorvenia_advanceinfo_newcustomersweconnectid_comscreen_headline=2132017918;
        public static int appmerge_lorvenia_advanceinfo_newcustomersweconnectid_comscreen_text=2132017919;
        public static int appmerge_lorvenia_enrollment_comscreen_headline=2132017920;
        public static int appmerge_lorvenia_enrollment_comscreen_text=2132017921;
        public static int appmerge_lorvenia_enrollment_inapppush_text=2132017922;
        public static int appmerge_lorvenia_enrollment_inapppush_title=2132017923;
        public static int appmerge_lorvenia_enrollment_nativepush_text=2132017924;
        public static int appmerge_lorvenia_enrollment_nativepush_title=2132017925;
        public static int appmerge_lorvenia_migrationpush_comscreen_headline=2132017926;
        public static int appmerge_lorvenia_migrationpush_comscreen_text=2132017927;
        public static int appmerge_lorvenia_migrationpush_inapppush_text=2132017928;
        public static int appmerge_lorvenia_migrationpush_inapppush_title=2132017929;
        public static int appmerge_lorvenia_migrationpush_nativepush_text=2132017930;
        public static int appmerge_lorvenia_migrationpush_nativepush_title=2132017931;
        public static int appmerge_lorvenia_shutdown_inappnote_headline=2132017932;
        public static int appmerge_lorvenia_shutdown_inappnote_text=2132017933;
        public static int appmerge_lorvenia_shutdownreminder_inappnote_headline=2132017934;
        public static int appmerge_lorvenia_shutdownreminder_inappnote_text=2132017935;

        public static int button_add_mobile_keys=2132017953;

        public static int button_add_more_mobile_keys=2132017954;

        public static int button_add_vehicle_android=2132017955;

        public static int button_airconditioning_hint_remaining_time=2132017956;

        public static int button_bioAuth_SPIN_infuture=2132017957;

        public static int button_cancel=2132017958;

        public static int button_change_language_settings=2132017959;

        public static int button_connectcar=2132017960;

        public static int button_continueanyway=2132017961;
        public static int button_cpoi_charging_callprovider=2132017962;

        public static int button_createSPIN=2132017963;

        public static int button_delete_mobile_key=2132017964;

        public static int button_dontshowagain=2132017965;

        public static int button_download_app=2132017966;

        public static int button_get_new_mobile_key=2132017967;

        public static int button_getstarted=2132017968;

        public static int button_keep_language_settings=2132017969;

        public static int button_loginvehicle_codescan=2132017970;

        public static int button_mobile_key_continue_device_check=2132017971;

        public static int button_mobile_key_end_process=2132017972;

        public static int button_mobile_key_mod3_continue_invitation=2132017973;

        public static int button_mobile_key_mod3_installation_continue_setup=2132017974;

        public static int button_ok=2132017975;

        public static int button_poi_route_send=2132017976;

        public static int button_renew_mobile_key=2132017977;

        public static int button_retry=2132017978;

        public static int button_settings=2132017979;

        public static int button_use_vehicle_temp_android=2132017980;

        public static int button_write_review=2132017981;

        public static int card_check_smartphone_for_mobile_key=2132017998;

        public static int card_complete_lorvenia_activation=2132018000;

        public static int card_getweconnectplus_text=2132018010;

        public static int card_mobile_key_invitation=2132018011;

        public static int card_secondary_user_invitation=2132018013;

        public static int card_select_service_partner=2132018014;

        public static int card_select_service_partner_reminder_showagain=2132018015;

        public static int card_select_service_partner_reminder_text=2132018016;

        public static int card_select_service_partner_reminder_title=2132018017;

        public static int card_warmupbattery_text=2132018024;

        public static int card_lorvenia_activation_not_yet_completed=2132018025;

        public static int carfinder_sendlocation_google_android=2132018032;

        public static int carfinder_walkingdistance_hint=2132018035;

        public static int chargemode_chargeAC_departuretime=2132018039;

        public static int chargemode_chargeAC_departuretime_description=2132018040;

        public static int chargemode_chargeAC_departuretime_description_incl_target_temperature=2132018041;

        public static int chargemode_chargeAC_departuretime_description_newtranslation=2132018042;

        public static int chargemode_charge_departuretime=2132018043;

        public static int chargemode_departuretime_description=2132018044;

        public static int chargemode_discharge=2132018045;

        public static int chargemode_discharge_description=2132018046;

        public static int chargemode_homestorage=2132018048;

        public static int chargemode_homestorage_description=2132018049;

        public static int chargemode_immediatecharging=2132018050;

        public static int chargemode_immediatecharging_description=2132018051;

        public static int chargemode_immediatecharging_subhead=2132018052;

        public static int chargemode_preferred_times=2132018053;

        public static int chargemode_preferred_times_description=2132018054;

        public static int chargemode_selection_headline=2132018055;

        public static int chargemode_solar=2132018057;

        public static int chargemode_solar_description=2132018058;

        public static int charging_smartcard_status_not_charging=2132018072;

        public static int charging_speed_km_per_h=2132018073;

        public static int charging_stations_help_email_body=2132018074;

        public static int chargingcurrent_ampere=2132018075;

        public static int climatescreen_air_condition_button_start=2132018085;

        public static int climatescreen_air_condition_button_stop=2132018086;

        public static int climatescreen_title=2132018087;

        public static int code_scanner_headline=2132018090;

        public static int common_OFF=2132018093;

        public static int common_ON=2132018094;

        public static int common_SPIN=2132018095;

        public static int common_SPINaccess_galsatro_warning=2132018096;

        public static int common_SPINaccess_checking=2132018097;

        public static int common_SPINaccess_lock_warning=2132018098;

        public static int common_SPINaccess_unlock_warning=2132018099;

        public static int common_accept_invitation=2132018100;

        public static int common_activate=2132018101;

        public static int common_activated=2132018102;

        public static int common_advertising_by_volkswagen=2132018108;

        public static int common_airconditionedzones=2132018110;

        public static int common_airconditioning=2132018111;

        public static int common_alert_error_title=2132018112;

        public static int common_appversion=2132018127;

        public static int common_automatic=2132018132;

        public static int common_automatic_abbreviation=2132018133;

        public static int common_auxiliary_heater=2132018134;

        public static int common_auxiliary_heater_short_version=2132018135;

        public static int common_battery=2132018139;

        public static int common_beta_tag=2132018140;

        public static int common_biometrics=2132018141;

        public static int common_button_AC_Start=2132018142;

        public static int common_button_AC_Stop=2132018143;

        public static int common_button_allow=2132018146;

        public static int common_button_cancel=2132018149;

        public static int common_button_carry_out_now=2132018150;

        public static int common_button_change=2132018151;

        public static int common_button_climate=2132018152;

        public static int common_button_close=2132018153;

        public static int common_button_continue=2132018155;

        public static int common_button_continue_in_vehicle=2132018156;

        public static int common_button_continue_later=2132018157;

        public static int common_button_create_mobile_key=2132018158;

        public static int common_button_done=2132018159;

        public static int common_button_dont_allow=2132018160;

        public static int common_button_edit=2132018161;

        public static int common_button_exit=2132018162;

        public static int common_button_got_it=2132018165;

        public static int common_button_no_thanks=2132018168;

        public static int common_button_not_now=2132018169;

        public static int common_button_ok=2132018170;
        public static int common_dialog_ok_returntoapp=0x7f141fae;

        public static int common_button_refresh=2132018173;

        public static int common_button_register=2132018174;

        public static int common_button_removevehicle=2132018175;

        public static int common_button_restart_setup=2132018177;

        public static int common_button_return_mobile_key=2132018178;

        public static int common_button_revoke_mobile_key=2132018179;

        public static int common_button_route=2132018180;

        public static int common_button_save=2132018181;

        public static int common_button_send=2132018185;

        public static int common_button_set_departuretime=2132018188;

        public static int common_button_share=2132018189;

        public static int common_button_start_checking=2132018193;

        public static int common_button_start_setup=2132018194;

        public static int common_button_stop=2132018195;

        public static int common_button_support=2132018196;

        public static int common_button_try_again=2132018197;

        public static int common_charging=2132018201;

        public static int common_charging_processing=2132018205;

        public static int common_zendavo=2132018209;

        public static int common_chargingcurrent=2132018210;

        public static int common_chargingspeed_reduced=2132018212;

        public static int common_cng=2132018214;

        public static int common_complete_activation=2132018215;

        public static int common_confirm=2132018216;

        public static int common_confirmSPIN_with_bioAuth=2132018217;

        public static int common_confirm_with_SPIN=2132018218;

        public static int common_contact=2132018220;

        public static int common_contact_and_feedback=2132018221;

        public static int common_customercare=2132018223;

        public static int common_daily=2132018224;

        public static int common_decline_invitation=2132018232;

        public static int common_delete=2132018233;

        public static int common_delete_key=2132018234;

        public static int common_deletevehicle=2132018235;

        public static int common_diesel=2132018242;

        public static int common_digitalmanual=2132018243;

        public static int common_disclaimer_displayed_data_accuracy=2132018244;

        public static int common_dont_remind_again=2132018246;

        public static int common_email_footer_added_data=2132018251;

        public static int common_email_footer_appversion_text=2132018252;

        public static int common_email_footer_chargecard_id=2132018253;

        public static int common_email_footer_devicemodel_text=2132018254;

        public static int common_email_footer_deviceresolution_text=2132018255;

        public static int common_email_footer_environment_text=2132018256;

        public static int common_email_footer_evse_id=2132018257;

        public static int common_email_footer_systemversion_text=2132018258;

        public static int common_email_footer_vin=2132018259;

        public static int common_email_footer_vw_id=2132018260;

        public static int common_email_footer_wallboxtype=2132018261;

        public static int common_email_problemdescription_text=2132018262;

        public static int common_email_problemdescription_text_footnote=2132018263;

        public static int common_email_problemdescription_text_modified=2132018264;

        public static int common_enterSPIN=2132018265;

        public static int common_enter_name=2132018266;

        public static int common_error_bad_internet=2132018267;

        public static int common_error_connection_failed=2132018268;

        public static int common_error_multipleunsupportedcharacters=2132018269;

        public static int common_error_no_internet=2132018271;

        public static int common_error_operation_not_possible=2132018273;

        public static int common_error_placeholder_action_failed_headline=2132018274;

        public static int common_error_please_try_again_text=2132018275;

        public static int common_error_please_try_again_title=2132018276;

        public static int common_error_singleunsupportedcharacter=2132018280;

        public static int common_error_technical_issue_text=2132018281;

        public static int common_error_update_not_possible=2132018283;

        public static int common_faceID=2132018284;

        public static int common_filterlabel_fuel_super=2132018286;

        public static int common_forgotSPIN=2132018287;

        public static int common_fuel_AdBlue=2132018291;

        public static int common_fuel_diesel=2132018292;

        public static int common_fuel_diesel_b100=2132018293;

        public static int common_fuel_diesel_b20=2132018294;

        public static int common_fuel_diesel_empowered=2132018295;

        public static int common_fuel_diesel_noadd=2132018296;

        public static int common_fuel_diesel_truck=2132018297;

        public static int common_fuel_gas_cng=2132018298;

        public static int common_fuel_gas_lpg=2132018299;

        public static int common_fuel_hydrogen=2132018300;

        public static int common_fuel_petrol=2132018301;

        public static int common_fuel_petrol_e10=2132018302;

        public static int common_fuel_petrol_e100=2132018303;

        public static int common_fuel_petrol_e100_noadd=2132018304;

        public static int common_fuel_petrol_e5=2132018305;

        public static int common_fuel_petrol_e85=2132018306;

        public static int common_fuel_petrol_highoctane=2132018307;

        public static int common_fuel_petrol_midgrade=2132018308;

        public static int common_fuel_petrol_premium=2132018309;

        public static int common_fuel_petrol_regular=2132018310;

        public static int common_fuel_petrol_roz92=2132018311;

        public static int common_fuel_petrol_roz92_plus=2132018312;

        public static int common_fuel_petrol_roz93=2132018313;

        public static int common_fuel_petrol_roz96=2132018314;

        public static int common_fuel_petrol_roz97=2132018315;

        public static int common_fuel_petrol_super95=2132018316;

        public static int common_fuel_petrol_super95_noadd=2132018317;

        public static int common_fuel_petrol_super95_plus=2132018318;

        public static int common_fuel_petrol_super_plus=2132018320;

        public static int common_fuel_super=2132018321;

        public static int common_fuel_super_e5=2132018322;

        public static int common_generalsupport=2132018324;

        public static int common_get_help=2132018325;

        public static int common_getstarted=2132018326;

        public static int common_guestuser=2132018342;

        public static int common_headline_legal_changes=2132018343;

        public static int common_horn_and_turn_signals=2132018346;

        public static int common_install_now=2132018349;

        public static int common_learn_more=2132018353;

        public static int common_loading=2132018354;

        public static int common_loading_vehicle=2132018355;

        public static int common_lpg=2132018356;

        public static int common_mandatory_field=2132018357;

        public static int common_max_chargingspeed=2132018358;

        public static int common_maybe_later=2132018360;

        public static int common_min=2132018361;

        public static int common_mobile_key=2132018362;

        public static int common_mobile_online_services=2132018363;

        public static int common_next=2132018365;

        public static int common_no_data_available=2132018366;

        public static int common_nodata=2132018370;

        public static int common_notifications=2132018371;

        public static int common_onetime_chargingfee=2132018376;

        public static int common_optimisedbatteryuse=2132018383;

        public static int common_parkingfee_after_charging_completed=2132018386;

        public static int common_per=2132018399;

        public static int common_per_kwh_above_kwh=2132018400;

        public static int common_per_min=2132018401;

        public static int common_petrol=2132018405;

        public static int common_phonesupport=2132018406;

        public static int common_plug_and_charge=2132018408;

        public static int common_predictive_airconditioning=2132018409;

        public static int common_preferred_times=2132018410;

        public static int common_primaryuser=2132018412;

        public static int common_process_completed=2132018413;

        public static int common_range=2132018414;

        public static int common_remaining_time=2132018421;

        public static int common_remind_later=2132018422;

        public static int common_remove=2132018424;

        public static int common_removevehicle=2132018425;

        public static int common_roadside_assistance=2132018429;

        public static int common_roaming_hint=2132018430;

        public static int common_secondaryuser=2132018432;

        public static int common_service_not_available=2132018435;

        public static int common_service_partner=2132018436;

        public static int common_service_scheduling=2132018437;

        public static int common_settings=2132018440;

        public static int common_startingfee=2132018444;

        public static int common_status_active=2132018445;

        public static int common_status_notfullyconnected=2132018446;

        public static int common_sync=2132018448;

        public static int common_text_saving=2132018450;

        public static int common_timestamp_too_old=2132018452;

        public static int common_touchID=2132018453;

        public static int common_turn_signals=2132018455;

        public static int common_unit_temperature_degree_celsius=2132018457;

        public static int common_upload_now=2132018460;

        public static int common_use_bioAuth=2132018461;

        public static int common_usebioAuth_SPIN=2132018462;

        public static int common_valid_until=2132018463;

        public static int common_valid_until_date=2132018464;

        public static int common_vehicle_temperature_location_placeholder=2132018465;

        public static int common_vehiclehealth=2132018466;

        public static int common_vehiclestate=2132018467;

        public static int common_ventilation=2132018468;

        public static int common_vin=2132018470;

        public static int common_vw_connect_shop=2132018471;

        public static int common_wait_a_moment=2132018472;

        public static int common_waiting=2132018473;

        public static int common_webview_language_selection=2132018475;

        public static int common_wechargesupport=2132018477;

        public static int country_france=2132018494;

        public static int country_germany=2132018495;

        public static int country_great_britain=2132018496;

        public static int country_ukraine=2132018497;

        public static int countryselection_screen_title=2132018499;

        public static int countryselectionscreen_country_settings=2132018501;

        public static int countryselectionscreen_legal_agreement=2132018502;

        public static int countryselectionscreen_tracking=2132018503;

        public static int cpoi_details_page_support_help_button=2132018504;

        public static int cpoi_screen_actionsheet_call_provider=2132018505;

        public static int cpoi_screen_actionsheet_call_vw=2132018506;

        public static int cpoi_screen_button_costs=2132018507;

        public static int cpoi_screen_button_howtocharge=2132018508;

        public static int cpoi_screen_dialog_costs_title=2132018509;

        public static int cpoi_screen_dialogue_costs_footnote_1=2132018510;

        public static int cpoi_screen_dialogue_costs_footnote_2=2132018511;

        public static int cpoi_screen_dialogue_costs_footnote_3=2132018512;

        public static int cpoi_screen_dialogue_howtocharge_copy=2132018513;

        public static int cpoi_screen_dialogue_howtocharge_title=2132018514;

        public static int cpoi_screen_dialogue_need_tariff_button_view_tarifs=2132018515;

        public static int cpoi_screen_dialogue_need_tariff_copy=2132018516;

        public static int cpoi_screen_dialogue_need_tariff_title=2132018517;

        public static int cpoi_unknowndistance_footnote=2132018518;

        public static int data_privacy_vehicle_screen_title=2132018528;

        public static int data_privacy_lorvenia_screen_title=2132018529;

        public static int days_ago=2132018530;

        public static int delete_vehicle_loading=2132018539;

        public static int demo_screen_overlay_copy=2132018540;

        public static int demo_screen_overlay_headline=2132018541;

        public static int departure_timer_clima_timer_details_bubble_fri=2132018542;

        public static int departure_timer_clima_timer_details_bubble_mon=2132018543;

        public static int departure_timer_clima_timer_details_bubble_sat=2132018544;

        public static int departure_timer_clima_timer_details_bubble_sun=2132018545;

        public static int departure_timer_clima_timer_details_bubble_thu=2132018546;

        public static int departure_timer_clima_timer_details_bubble_tue=2132018547;

        public static int departure_timer_clima_timer_details_bubble_wed=2132018548;

        public static int departure_timer_clima_timer_details_everyweekday=2132018549;

        public static int departure_timer_clima_timer_details_footer=2132018550;

        public static int departure_timer_clima_timer_details_header=2132018551;

        public static int departure_timer_clima_timer_details_repeat=2132018552;

        public static int departure_timer_clima_timer_details_repeatweekly=2132018553;

        public static int departure_timer_error_deletecharginglocationfailed_text=2132018556;
        public static int departure_timer_error_deletecharginglocationfailed_title=2132018557;

        public static int departure_timer_managecharginglocations_subscreen_header=2132018559;

        public static int departure_timer_subscreen_auxheater_footnote=2132018562;

        public static int departure_timer_subscreen_auxheater_toogle=2132018563;

        public static int departure_timer_subscreen_clima_footer=2132018564;

        public static int departure_timer_subscreen_climadeactivated_footer=2132018565;

        public static int departure_timer_subscreen_editcharginglocation_defaultlabel=2132018566;

        public static int departure_timer_subscreen_editcharginglocation_footnote=2132018567;

        public static int departure_timer_subscreen_editcharginglocation_header=2132018568;

        public static int departure_timer_subscreen_every_day=2132018569;

        public static int departure_timer_subscreen_fri=2132018570;

        public static int departure_timer_subscreen_header=2132018571;

        public static int departure_timer_subscreen_intro_flexfunctional=2132018572;

        public static int departure_timer_subscreen_managecharginglocations_add_button=2132018573;

        public static int departure_timer_subscreen_managecharginglocations_button=2132018574;

        public static int departure_timer_subscreen_managecharginglocations_infotext=2132018575;

        public static int departure_timer_subscreen_mon=2132018576;

        public static int departure_timer_subscreen_sat=2132018577;

        public static int departure_timer_subscreen_selectcharginglocation_section_header=2132018578;

        public static int departure_timer_subscreen_sun=2132018579;

        public static int departure_timer_subscreen_text_clima_and_or_charging=2132018580;

        public static int departure_timer_subscreen_thu=2132018581;

        public static int departure_timer_subscreen_tue=2132018582;

        public static int departure_timer_subscreen_wed=2132018583;

        public static int departure_timer_subscreen_weekdays=2132018584;

        public static int departure_timer_subscreen_weekend=2132018587;

        public static int departure_times_auxiliary_heating_set_time_introtext=2132018590;

        public static int departure_times_auxiliary_heating_set_time_introtext_no_temp=2132018591;

        public static int departure_times_auxiliary_heating_set_time_introtext_temp=2132018592;

        public static int departure_times_auxiliary_heating_subscreen_introtext=2132018593;

        public static int departure_times_set_time_selection_subhead=2132018600;

        public static int dialog_SPINaccess_biometrics_disabled_headline=2132018608;

        public static int dialog_SPINaccess_biometrics_disabled_text=2132018609;

        public static int dialog_VINinput_error_VINinvalid_headline=2132018610;

        public static int dialog_VINinput_error_activationnotpossible_alternative_headline=2132018611;

        public static int dialog_VINinput_error_activationnotpossible_alternative_text=2132018612;

        public static int dialog_VINinput_error_activationnotpossible_headline=2132018613;

        public static int dialog_VINinput_error_activationnotpossible_text=2132018614;

        public static int dialog_VINinput_error_activationnotyetpossible_alternative_headline=2132018615;

        public static int dialog_VINinput_error_activationnotyetpossible_alternative_text=2132018616;

        public static int dialog_VINinput_error_activationnotyetpossible_headline=2132018617;

        public static int dialog_VINinput_error_activationnotyetpossible_text=2132018618;

        public static int dialog_VINinput_error_entercorrectVIN_text=2132018619;

        public static int dialog_VINinput_error_servicenotavailable_alternative_headline=2132018620;

        public static int dialog_VINinput_error_servicenotavailable_alternative_text=2132018621;

        public static int dialog_VINinput_error_servicenotavailable_headline=2132018622;

        public static int dialog_VINinput_error_servicenotavailable_text=2132018623;

        public static int dialog_activate_airconditioning_using_battery_headline=2132018624;

        public static int dialog_activate_airconditioning_using_battery_text=2132018625;

        public static int dialog_air_conditioning_aux_heating_warmingup_headline=2132018626;

        public static int dialog_air_conditioning_aux_heating_warmingup_text=2132018627;

        public static int dialog_app_rating_step1_headline=2132018628;

        public static int dialog_app_rating_step2_headline=2132018629;

        public static int dialog_app_rating_step2_text=2132018630;

        public static int dialog_app_survey_prompt=2132018631;

        public static int dialog_app_survey_step1A_text=2132018632;

        public static int dialog_app_survey_step1B_text=2132018633;

        public static int dialog_app_survey_thumbsdown_cta_email=2132018634;

        public static int dialog_app_survey_thumbsdown_cta_survey=2132018635;

        public static int dialog_app_survey_thumbsdown_headline=2132018636;

        public static int dialog_app_survey_thumbsdown_text=2132018637;

        public static int dialog_app_survey_thumbsup_rating_header=2132018638;

        public static int dialog_app_survey_thumbsup_rating_text=2132018639;

        public static int dialog_aux_vent_airconditioning_changemode_headline=2132018640;

        public static int dialog_aux_vent_airconditioning_changemode_text=2132018641;

        public static int dialog_button_login=2132018642;

        public static int dialog_button_register=2132018643;

        public static int dialog_carfinder_sharelocation_title=2132018644;

        public static int dialog_changechargingsettingserror_headline=2132018645;

        public static int dialog_changeclimatisationsettingserror_headline=2132018646;

        public static int dialog_changedSPIN_newentry_headline=2132018647;

        public static int dialog_changedSPIN_newentry_text=2132018648;

        public static int dialog_chargemodeerror_headline=2132018649;

        public static int dialog_chargemodeerror_text=2132018650;

        public static int dialog_chargingerror_headline=2132018651;

        public static int dialog_chargingerror_text=2132018652;

        public static int dialog_chargingstarterror_headline=2132018653;

        public static int dialog_chargingstoperror_headline=2132018654;

        public static int dialog_climatisationstarterror_headline=2132018655;

        public static int dialog_climatisationstoperror_headline=2132018656;

        public static int dialog_completeactivation_consent_headline=2132018657;

        public static int dialog_completeactivation_consent_text=2132018658;

        public static int dialog_delete_charging_location_headline=2132018659;

        public static int dialog_delete_charging_location_text=2132018660;

        public static int dialog_destinationspacefull_headline=2132018662;

        public static int dialog_destinationspacefull_text=2132018663;

        public static int dialog_displayerror_headline=2132018664;

        public static int dialog_displayerror_text=2132018665;

        public static int dialog_error_central_locking_active_text=2132018666;

        public static int dialog_error_conflicting_action_hornandturnsignals_text=2132018667;

        public static int dialog_error_conflicting_requests_text=2132018668;

        public static int dialog_error_conflicting_requests_text_newtranslation=2132018669;

        public static int dialog_error_horns_active_text=2132018672;

        public static int dialog_error_open_bonnet_text=2132018674;

        public static int dialog_error_open_bootlid_text=2132018675;

        public static int dialog_error_open_roof_text=2132018676;

        public static int dialog_error_servicedeactivatedinfo_app_text=2132018677;

        public static int dialog_error_servicedeactivatedinfo_app_title=2132018678;

        public static int dialog_error_servicedeactivatedinfo_infotainment_text=2132018679;

        public static int dialog_error_servicedeactivatedinfo_infotainment_title=2132018680;

        public static int dialog_error_turn_signals_active_text=2132018681;

        public static int dialog_error_vehicledata_notavailable_headline=2132018682;

        public static int dialog_error_vehicledata_notavailable_text=2132018683;

        public static int dialog_function_error_when_driving_text=2132018684;

        public static int dialog_generic_error_contact_service_partner_text=2132018685;

        public static int dialog_gps_location_not_available_headline=2132018686;

        public static int dialog_gps_location_not_available_text=2132018687;

        public static int dialog_ignitionon_headline=2132018688;

        public static int dialog_ignitionon_text=2132018689;

        public static int dialog_location_too_far_away_headline=2132018690;

        public static int dialog_location_too_far_away_text=2132018691;

        public static int dialog_login_error_text=2132018692;

        public static int dialog_login_error_title=2132018693;

        public static int dialog_maptab_destinationimport_destinationsent=2132018694;

        public static int dialog_maptab_destinationimport_error=2132018695;

        public static int dialog_maptab_destinationsharing_error=2132018696;

        public static int dialog_maxrequest_bff_error_headline=2132018697;

        public static int dialog_maxrequest_bff_error_text=2132018698;

        public static int dialog_maxrequests_headline=2132018699;

        public static int dialog_maxrequests_text=2132018700;

        public static int dialog_mobile_key_mod3_access_vehicle_headline=2132018701;

        public static int dialog_mobile_key_mod3_access_vehicle_text=2132018702;

        public static int dialog_mobile_key_mod3_delete_key_headline=2132018703;

        public static int dialog_mobile_key_mod3_delete_key_invited_user_text=2132018704;

        public static int dialog_mobile_key_mod3_delete_key_text=2132018705;

        public static int dialog_mobile_key_mod3_installation_confirm_spin_biometrics=2132018706;

        public static int dialog_mobile_key_mod3_installation_exit_setup_headline=2132018707;

        public static int dialog_mobile_key_mod3_installation_exit_setup_text=2132018708;

        public static int dialog_mobile_key_mod3_installation_failed=2132018709;

        public static int dialog_mobile_key_mod3_installation_invalid_vtan_headline=2132018710;

        public static int dialog_mobile_key_mod3_installation_invalid_vtan_text=2132018711;

        public static int dialog_mobile_key_mod3_installation_vtan_entered_incorrectly_headline=2132018712;

        public static int dialog_mobile_key_mod3_installation_vtan_error_restart_setup_text=2132018713;

        public static int dialog_mobile_key_mod3_installation_vtan_no_longer_valid=2132018714;

        public static int dialog_mobile_key_mod3_invite_user_exit_headline=2132018715;

        public static int dialog_mobile_key_mod3_invite_user_exit_text=2132018716;

        public static int dialog_mobile_key_mod3_renewed_headline=2132018717;

        public static int dialog_mobile_key_mod3_renewed_text=2132018718;

        public static int dialog_mobile_key_mod3_revoke_invitation_headline=2132018719;

        public static int dialog_mobile_key_mod3_revoke_invitation_text=2132018720;

        public static int dialog_mobile_key_mod3_start_invite_user_cta=2132018721;

        public static int dialog_mobile_key_mod3_start_invite_user_headline=2132018722;

        public static int dialog_mobile_key_mod3_start_invite_user_text=2132018723;

        public static int dialog_mobile_key_setup_continue_device_check_headline=2132018724;

        public static int dialog_mobile_key_setup_continue_device_check_text=2132018725;

        public static int dialog_mobile_key_setup_device_access_needed_headline=2132018726;

        public static int dialog_mobile_key_setup_device_access_needed_text=2132018727;

        public static int dialog_mobile_key_setup_smartphone_exit_checking_headline=2132018728;

        public static int dialog_mobile_key_setup_smartphone_exit_checking_text=2132018729;

        public static int dialog_notenrolled_headline=2132018731;

        public static int dialog_notenrolled_text=2132018732;

        public static int dialog_offlinemode_error_headline=2132018733;

        public static int dialog_offlinemode_error_text=2132018734;

        public static int dialog_operationerror_deletevehicle_text=2132018735;

        public static int dialog_operationerror_headline=2132018736;

        public static int dialog_operationerror_ongoing_charging=2132018737;

        public static int dialog_operationerror_text=2132018738;

        public static int dialog_permission_camera_headline=2132018739;

        public static int dialog_permission_text=2132018740;

        public static int dialog_qrcode_error_text=2132018741;

        public static int dialog_qrcode_error_title=2132018742;

        public static int dialog_removevehicle_headline=2132018743;

        public static int dialog_removevehicle_text=2132018744;

        public static int dialog_route_sent_successfully=2132018745;

        public static int dialog_secondary_user_decline_invitation_text=2132018746;

        public static int dialog_secondary_user_decline_invitation_title=2132018747;

        public static int dialog_send_route_error_headline=2132018748;

        public static int dialog_send_route_error_text=2132018749;

        public static int dialog_send_to_button_close=2132018750;

        public static int dialog_send_to_button_headline_navigation=2132018751;

        public static int dialog_send_to_button_maps=2132018752;

        public static int dialog_send_to_button_question_app_navigation=2132018753;

        public static int dialog_send_to_button_vehicle=2132018754;

        public static int dialog_servicelicenseexpired_headline=2132018757;

        public static int dialog_servicelicenseexpired_text=2132018758;

        public static int dialog_sessionerror_headline=2132018759;

        public static int dialog_sessionerror_text=2132018760;

        public static int dialog_technicalproblem_headline=2132018761;

        public static int dialog_technicalproblem_text=2132018762;

        public static int dialog_timeout_headline=2132018763;

        public static int dialog_timeout_text=2132018764;

        public static int dialog_unknowerror_headline=2132018765;

        public static int dialog_unknownerror_headline=2132018766;

        public static int dialog_unknownerror_text=2132018767;

        public static int dialog_vehicle_location_unknown_error=2132018768;

        public static int dialog_vehicletab_settings_departuretime_hint=2132018769;

        public static int duration_days=2132018915;

        public static int duration_days_hours=2132018916;

        public static int duration_hours=2132018918;

        public static int duration_hours_minutes=2132018919;

        public static int duration_minutes=2132018920;

        public static int elli_impressum_headline=2132018923;

        public static int elli_legal_screen_button_privacy=2132018924;

        public static int elli_legal_screen_button_terms_conditions=2132018925;

        public static int elli_legal_screen_screentitle=2132018926;

        public static int elli_privacy_screen_headline=2132018927;

        public static int elli_privacy_screen_screentitle=2132018928;

        public static int elli_privacy_screen_switch_copy=2132018929;

        public static int elli_privacy_screen_switch_headline=2132018930;

        public static int elli_terms_conditions_screen_headline=2132018931;

        public static int elli_terms_conditions_screen_screentitle=2132018932;

        public static int error_air_conditioning_battery_level_too_low_text=2132018936;

        public static int error_air_conditioning_melrinia_text=2132018937;

        public static int error_airconditioning_notset=2132018938;

        public static int error_auxiliary_heating_fuel_level_too_low_text=2132018942;

        public static int error_auxiliary_heating_misuse_text=2132018943;

        public static int error_call_customercare_headline=2132018947;

        public static int error_call_customercare_text=2132018948;

        public static int error_carfinder_no_address_available=2132018952;

        public static int error_carfinder_notlocated_headline=2132018953;

        public static int error_carfinder_notlocated_text=2132018954;

        public static int error_charging_infrastructure_text=2132018955;

        public static int error_charging_priority_text=2132018956;

        public static int error_charging_socket_temperature_too_high_text=2132018957;

        public static int error_cpoi_charging_connectionfailed_headline=2132018959;

        public static int error_cpoi_charging_connectionfailed_text_option1=2132018960;

        public static int error_cpoi_charging_connectionfailed_text_option2=2132018961;

        public static int error_cpoi_charging_connectionfailed_text_option3=2132018962;

        public static int error_cpoi_charging_connectionfailed_text_option4=2132018963;

        public static int error_cpoi_charging_pricesunknown_headline=2132018964;

        public static int error_cpoi_charging_pricesunknown_text=2132018965;

        public static int error_cpoi_chargingstation_notsupported_headline=2132018966;

        public static int error_cpoi_chargingstation_notsupported_text=2132018967;

        public static int error_departure_times_date_selected_in_past_headline=2132018968;

        public static int error_departure_times_date_selected_in_past_text=2132018969;

        public static int error_departuretimes_min_selected_function_headline=2132018970;

        public static int error_departuretimes_min_selected_function_text=2132018971;

        public static int error_departuretimes_min_selected_function_text_optional=2132018972;

        public static int error_enrollment_vehicle_incapable_text=2132018979;

        public static int error_generic_authentication_vehicle_text=2132018981;

        public static int error_generic_conservation_charging_text=2132018982;

        public static int error_lock_unlock_vehicle_central_locking_issue_text=2132018984;

        public static int error_lock_unlock_vehicle_door_open_text=2132018985;

        public static int error_lock_unlock_vehicle_ignition_on_text=2132018986;

        public static int error_lock_unlock_vehicle_key_inside_text=2132018987;

        public static int error_lock_unlock_vehicle_no_connection_text=2132018988;

        public static int error_lock_unlock_vehicle_not_parked_correctly_text=2132018989;

        public static int error_lock_unlock_vehicle_technical_issue_text=2132018990;

        public static int error_maps_not_availabe=2132018991;

        public static int error_mobile_key_mod3_key_already_exists_text=2132018992;

        public static int error_mobile_key_setup_smartphone_nfc_not_available_headline=2132018993;

        public static int error_mobile_key_setup_smartphone_nfc_not_available_text=2132018994;

        public static int error_mobile_key_setup_smartphone_proofs_not_available_headline=2132018995;

        public static int error_mobile_key_setup_smartphone_proofs_not_available_text=2132018996;

        public static int error_no_browser_availabe=2132018997;

        public static int error_placeholder_change_airconditioning_settings=2132018998;

        public static int error_placeholder_change_charging_location_settings=2132018999;

        public static int error_placeholder_change_charging_process=2132019000;

        public static int error_placeholder_change_charging_settings=2132019001;

        public static int error_placeholder_locking=2132019002;

        public static int error_placeholder_set_departuretimes=2132019003;

        public static int error_placeholder_start_airconditioning=2132019004;

        public static int error_placeholder_start_charging=2132019005;

        public static int error_placeholder_start_window_heating=2132019006;

        public static int error_placeholder_stop_airconditioning=2132019007;

        public static int error_placeholder_stop_charging=2132019008;

        public static int error_placeholder_stop_window_heating=2132019009;

        public static int error_placeholder_unlocking=2132019010;

        public static int error_reduced_charging_speed_text=2132019011;

        public static int error_secondary_user_guest_user_not_found_text=2132019014;

        public static int error_secondary_user_guest_user_not_found_title=2132019015;

        public static int error_secondary_user_invitation_not_found_text=2132019016;

        public static int error_secondary_user_invitation_not_found_title=2132019017;

        public static int error_secondary_user_maximum_guest_user_text=2132019018;

        public static int error_secondary_user_maximum_guest_user_title=2132019019;

        public static int error_secondary_user_user_already_exist_text=2132019020;

        public static int error_secondary_user_user_already_exist_title=2132019021;

        public static int error_vehiclenotfullyactivated_headline=2132019023;

        public static int error_vehiclenotfullyactivated_text=2132019024;

        public static int error_windowheating_notset=2132019025;

        public static int feedback_shake_introduction=2132019092;

        public static int feedback_shake_introduction_button_got_it=2132019093;

        public static int filter_page_button_reset=2132019100;

        public static int filter_page_button_submit_filters=2132019101;

        public static int filter_page_headline_filters=2132019113;

        public static int filter_page_label_authentication=2132019116;

        public static int filter_page_label_more_filters=2132019117;

        public static int filter_page_map_combustion_gas_type_headline=2132019118;

        public static int filter_page_map_combustion_more_filters_headline=2132019119;

        public static int filter_page_map_combustion_more_filters_option_now_open=2132019120;

        public static int filter_page_map_combustion_more_filters_option_only_preferred=2132019121;

        public static int filter_page_setting_authentication_adhoc=2132019130;

        public static int filter_page_setting_authentication_app=2132019131;

        public static int filter_page_setting_authentication_no_authentication=2132019134;

        public static int filter_page_setting_authentication_rfid_card=2132019137;

        public static int filter_page_setting_charging_speed_all=2132019139;

        public static int filter_page_setting_connector_ccs=2132019140;

        public static int filter_page_setting_connector_chademo=2132019141;

        public static int filter_page_setting_connector_schuko=2132019142;

        public static int filter_page_setting_connector_type_2=2132019143;

        public static int filter_page_setting_more_filters_We_Charge=2132019145;

        public static int filter_page_setting_more_filters_free_of_charge=2132019146;

        public static int filter_page_setting_more_filters_now_available=2132019147;

        public static int filter_page_setting_name_charging_speed=2132019148;

        public static int filter_page_setting_name_connector_type=2132019149;

        public static int filter_page_setting_name_other=2132019150;

        public static int filter_page_setting_other_shown_only_available=2132019151;

        public static int filter_page_textlink_reset=2132019153;

        public static int filterpage_label_chargingpower=2132019155;

        public static int firebase_force_update_message=2132019166;

        public static int firebase_force_update_title=2132019167;

        public static int firebase_recommended_update_message=2132019168;

        public static int firebase_recommended_version_title=2132019169;

        public static int garage_connect_further_vehicle_code_headline=2132019173;

        public static int garage_connect_further_vehicle_code_text=2132019174;

        public static int garage_connect_further_vehicle_continue_button=2132019175;

        public static int garage_connect_further_vehicle_headline=2132019176;

        public static int garage_connect_further_vehicle_page_title=2132019177;

        public static int garage_connect_further_vehicle_plusbutton=2132019178;

        public static int garage_connect_further_vehicle_vin_headline=2132019179;

        public static int garage_connect_further_vehicle_vin_text=2132019180;

        public static int garage_connect_vehicle_code_scanner_text=2132019181;

        public static int garage_connect_vehicle_code_scanner_title=2132019182;

        public static int garage_connect_vehicle_educational_bulletpoint_1=2132019183;

        public static int garage_connect_vehicle_educational_bulletpoint_2=2132019184;

        public static int garage_connect_vehicle_educational_bulletpoint_3=2132019185;

        public static int garage_connect_vehicle_educational_text=2132019186;

        public static int garage_connect_vehicle_educational_text_newtranslation=2132019187;

        public static int garage_connect_vehicle_educational_title=2132019188;

        public static int garage_connect_vehicle_enter_vin_error=2132019189;

        public static int garage_connect_vehicle_enter_vin_error_info_text=2132019190;

        public static int garage_connect_vehicle_enter_vin_error_info_title=2132019191;

        public static int garage_connect_vehicle_enter_vin_info=2132019192;

        public static int garage_connect_vehicle_enter_vin_info_modal=2132019193;

        public static int garage_connect_vehicle_enter_vin_subtitle=2132019194;

        public static int garage_connect_vehicle_enter_vin_title=2132019195;

        public static int garage_connect_vehicle_vin_code_scanner_text=2132019196;

        public static int garage_connect_vehicle_vin_code_scanner_title=2132019197;

        public static int garagescreen_footnote_removevehicle=2132019198;

        public static int garagescreen_title=2132019199;

        public static int homescreen_battery_widget_description=2132019215;

        public static int homescreen_battery_widget_headline=2132019216;

        public static int homescreen_button_edit=2132019217;

        public static int homescreen_fuel_widget_headline=2132019218;

        public static int homescreen_greeting_hello=2132019219;

        public static int homescreen_hint_text_rearrange_widgets=2132019220;

        public static int homescreen_login_smartcard=2132019221;

        public static int homescreen_login_smartcard_action_login=2132019222;

        public static int homescreen_login_smartcard_action_register=2132019223;

        public static int homescreen_login_smartcard_description=2132019224;

        public static int homescreen_preparing_app=2132019225;

        public static int homescreen_synchronised_vehicle_just_now=2132019226;

        public static int homescreen_synchronised_vehicledata_time_ago=2132019227;

        public static int homescreen_update_vehicledata_time_ago=2132019228;

        public static int homescreen_widget_climatisation_description=2132019229;

        public static int homescreen_widget_menuoption_cancel=2132019230;

        public static int homescreen_widget_menuoption_edithomescreen=2132019231;

        public static int homescreen_widget_menuoption_remove=2132019232;

        public static int hours_ago=2132019234;

        public static int impressumlegal_others=2132019239;

        public static int imprint_legal_screen_button_Elli_Legal=2132019240;

        public static int imprint_legal_screen_button_Mobile_Online_Services_Legal=2132019241;

        public static int imprint_legal_screen_button_LorveNia_legal=2132019242;

        public static int imprint_legal_screen_button_data_privacy_policy=2132019243;

        public static int imprint_legal_screen_button_open_source=2132019244;

        public static int imprint_legal_screen_button_terms_conditions=2132019245;

        public static int imprint_legal_screen_button_vehicle_data_privacy=2132019246;

        public static int imprint_legal_screen_button_vehicle_terms_conditions=2132019247;

        public static int imprint_legal_screen_headline_imprint=2132019248;

        public static int imprint_legal_screen_screentitle=2132019249;

        public static int key_name=2132019278;

        public static int layer_airconditioning_auxheater_state_prewarm=2132019279;

        public static int layer_airconditioning_select_mode_ac_using_battery_text=2132019280;

        public static int layer_airconditioning_select_mode_automatic_text=2132019281;

        public static int layer_airconditioning_select_mode_auxheauting_text=2132019282;

        public static int layer_airconditioning_select_mode_title=2132019283;

        public static int layer_airconditioning_select_mode_ventilation_text=2132019284;

        public static int layer_airconditioning_select_mode_window_heating_text=2132019285;

        public static int layer_airconditioning_settings_airconditioning_using_battery=2132019286;

        public static int layer_airconditioning_settings_airconditioning_using_battery_description=2132019287;

        public static int layer_airconditioning_settings_airconditioning_zones=2132019288;

        public static int layer_airconditioning_settings_automatic_window_heating=2132019289;

        public static int layer_airconditioning_settings_automatic_window_heating_description=2132019290;

        public static int layer_airconditioning_settings_defogger=2132019291;

        public static int layer_airconditioning_settings_instantairconditioning=2132019292;

        public static int layer_airconditioning_settings_instantairconditioning_description=2132019293;

        public static int layer_airconditioning_settings_title=2132019294;

        public static int layer_airconditioning_using_battery_cta_allowonce=2132019295;

        public static int layer_airconditioning_using_battery_headline=2132019296;

        public static int layer_airconditioning_using_battery_text=2132019297;

        public static int layer_airconditioning_window_heating_auto_zone=2132019298;

        public static int layer_carfinder_activatelocationdata_headline=2132019299;

        public static int layer_carfinder_activatelocationdata_text=2132019300;

        public static int layer_cpoi_activate_locationservice_headline=2132019301;

        public static int layer_cpoi_activate_locationservice_text=2132019302;

        public static int layer_departuretimes_activatelocationdata_headline=2132019303;

        public static int layer_departuretimes_activatelocationdata_text=2132019304;

        public static int layer_departuretimes_addcharginglocations_headline=2132019305;

        public static int layer_departuretimes_addcharginglocations_text=2132019306;

        public static int layer_educational_charging_settings_headline=2132019307;

        public static int layer_educational_charging_settings_text=2132019308;

        public static int layer_educational_guestuser_headline=2132019309;

        public static int layer_educational_guestuser_text=2132019310;

        public static int layer_factoryreset_finalprompt=2132019311;

        public static int layer_factoryreset_headline=2132019312;

        public static int layer_factoryreset_headline_alternative=2132019313;

        public static int layer_factoryreset_paragraph1=2132019314;

        public static int layer_factoryreset_paragraph2=2132019315;

        public static int layer_factoryreset_paragraph3=2132019316;

        public static int layer_factoryreset_paragraph4=2132019317;

        public static int layer_factoryreset_paragraph5=2132019318;

        public static int layer_horn_and_turn_signals_legal_disclaimer_text=2132019321;

        public static int layer_intelligent_powersaving_mode_headline=2132019326;

        public static int layer_intelligent_powersaving_mode_headline_newtranslation=2132019327;

        public static int layer_intelligent_powersaving_mode_text=2132019328;

        public static int layer_intelligent_powersaving_mode_text_newtranslation=2132019329;

        public static int layer_maptab_chargingstation_chip_wecharge=2132019330;

        public static int layer_maptab_destinationimport_educational_headline=2132019331;

        public static int layer_maptab_destinationimport_educational_text=2132019332;

        public static int layer_nodata_help_options_headline=2132019333;

        public static int layer_nodata_help_options_paragraph1=2132019334;

        public static int layer_nodata_help_options_paragraph2=2132019335;

        public static int layer_nodata_help_options_paragraph3=2132019336;

        public static int layer_optimisedbatteryuse_emptybattery_headline=2132019337;

        public static int layer_optimisedbatteryuse_emptybattery_text=2132019338;

        public static int layer_optimisedbatteryuse_headline=2132019339;

        public static int layer_optimisedbatteryuse_text=2132019340;

        public static int layer_symbolimage_headline=2132019341;

        public static int layer_symbolimage_text=2132019342;

        public static int layer_trackingconsent_headline=2132019343;

        public static int layer_trackingconsent_text=2132019344;

        public static int layer_vehiclehealth_selectcall_header=2132019345;

        public static int layer_vehiclescreen_offlinemode_headline=2132019346;

        public static int layer_vehiclescreen_offlinemode_text=2132019347;

        public static int legal_button_imprint=2132019349;

        public static int legal_button_opensource=2132019350;

        public static int legal_button_privacy_policy=2132019351;

        public static int legal_button_terms_of_use=2132019352;

        public static int legal_headline_charging_service=2132019353;

        public static int legal_headline_logpay_transport_services=2132019354;

        public static int legal_headline_mobilekey_service=2132019355;

        public static int legal_headline_volkswagen_ag=2132019356;

        public static int legal_headline_volkswagen_group_charging=2132019357;

        public static int legal_headline_lorvenia_start=2132019359;

        public static int legal_subhead_logpay_chargeandfuel=2132019361;

        public static int legal_subline_weather_data_vaisala=2132019362;

        public static int legal_title_lorvenia=2132019363;

        public static int legal_title_lorvenia_id=2132019364;

        public static int lock_unlock_vehicle_process_locking=2132019372;

        public static int lock_unlock_vehicle_process_unlocking=2132019373;

        public static int lock_unlock_vehicle_state_locked=2132019374;

        public static int lock_unlock_vehicle_state_unlocked=2132019377;

        public static int lock_unlock_warning_note_locking_headline=2132019380;

        public static int lock_unlock_warning_note_locking_text=2132019381;

        public static int lock_unlock_warning_note_unlocking_headline=2132019382;

        public static int lock_unlock_warning_note_unlocking_text=2132019383;

        public static int login_dialog_save_favorite_text=2132019385;

        public static int login_webview_title=2132019386;

        public static int mail_not_configured=2132019464;

        public static int mdk_activate_service_card_mdk_infobox_text=2132019703;

        public static int mdk_activate_service_card_mdk_text=2132019704;

        public static int mdk_activate_service_card_mdk_title=2132019705;

        public static int mdk_activate_service_card_no_mdk_infobox_text=2132019706;

        public static int mdk_activate_service_card_no_mdk_text=2132019707;

        public static int mdk_activate_service_card_no_mdk_title=2132019708;

        public static int mdk_activate_service_card_section_bulletpoint_1=2132019709;

        public static int mdk_activate_service_card_section_bulletpoint_2=2132019710;

        public static int mdk_activate_service_card_section_bulletpoint_3=2132019711;

        public static int mdk_activate_service_card_section_bulletpoint_4=2132019712;

        public static int mdk_activate_service_card_section_bulletpoint_5=2132019713;

        public static int mdk_activate_service_card_section_title=2132019714;

        public static int mdk_detail_screen_button_change_smartphone=2132019719;

        public static int mdk_detail_screen_button_how_it_works=2132019720;

        public static int mdk_detail_screen_button_share=2132019721;

        public static int mdk_detail_screen_deactivate_digital_key_button=2132019722;

        public static int mdk_detail_screen_infobox_text=2132019723;

        public static int mdk_detail_screen_text=2132019724;

        public static int mdk_entry_point_bulletpoint_1=2132019725;

        public static int mdk_entry_point_bulletpoint_2=2132019726;

        public static int mdk_entry_point_bulletpoint_3=2132019727;

        public static int mdk_entry_point_header_title=2132019730;

        public static int mdk_entry_point_intro_infobox_text=2132019731;

        public static int mdk_entry_point_intro_text=2132019733;

        public static int mdk_entry_point_navigation_activate_digital_key=2132019734;

        public static int mdk_entry_point_navigation_activate_service_card=2132019735;

        public static int mdk_header_service_card=2132019741;

        public static int mdk_how_it_works_bulletpoint_1_nfc=2132019742;

        public static int mdk_how_it_works_bulletpoint_1_uwb=2132019743;

        public static int mdk_how_it_works_bulletpoint_2_nfc=2132019744;

        public static int mdk_how_it_works_bulletpoint_2_uwb=2132019745;

        public static int mdk_how_it_works_header_text=2132019746;

        public static int mdk_how_it_works_header_title=2132019747;

        public static int mdk_how_it_works_section_title=2132019748;

        public static int mdk_how_it_works_section_title_2=2132019749;

        public static int mdk_how_it_works_section_title_nfc=2132019750;

        public static int mdk_how_it_works_section_title_uwb=2132019751;

        public static int mdk_lost_smartphone_bulletpoint_1=2132019760;

        public static int mdk_lost_smartphone_bulletpoint_2=2132019761;

        public static int mdk_lost_smartphone_bulletpoint_3=2132019762;

        public static int mdk_lost_smartphone_bulletpoint_4=2132019763;

        public static int mdk_lost_smartphone_header_title=2132019764;

        public static int mdk_lost_smartphone_text=2132019765;

        public static int mdk_navigation_digital_key=2132019766;

        public static int mdk_overview_identity_infobox_button=2132019769;

        public static int mdk_overview_identity_infobox_text=2132019770;

        public static int mdk_overview_identity_infobox_title=2132019771;

        public static int mdk_overview_inactive_infobox_text=2132019772;

        public static int mdk_overview_inactive_infobox_title=2132019773;

        public static int mdk_overview_incompatible_infobox_button=2132019774;

        public static int mdk_overview_incompatible_infobox_text=2132019775;

        public static int mdk_overview_incompatible_infobox_title=2132019776;

        public static int mdk_overview_manage_digital_key=2132019777;

        public static int mdk_overview_manage_service_card=2132019778;

        public static int mdk_overview_missing_service_infobox_button=2132019781;

        public static int mdk_overview_missing_service_infobox_text=2132019782;

        public static int mdk_overview_missing_service_infobox_title=2132019783;

        public static int mdk_overview_state_active=2132019784;

        public static int mdk_overview_state_inactive=2132019787;

        public static int mdk_service_card_overview_infobox_text=2132019807;

        public static int mdk_service_card_overview_primary_button=2132019808;

        public static int mdk_service_card_overview_text=2132019809;

        public static int mdk_service_card_overview_title=2132019810;

        public static int mdk_service_card_unpair_infobox_text=2132019813;

        public static int mdk_service_card_unpair_primary_button=2132019814;

        public static int mdk_service_card_unpair_text=2132019815;

        public static int mdk_service_card_unpair_title=2132019816;

        public static int mdk_setup_start_bulletpoint_1=2132019817;

        public static int mdk_setup_start_bulletpoint_2=2132019818;

        public static int mdk_setup_start_bulletpoint_3=2132019819;

        public static int mdk_setup_start_header_title=2132019820;

        public static int mdk_setup_start_headline=2132019821;

        public static int mdk_setup_start_primary_button=2132019822;

        public static int mdk_successfully_paired_infobox=2132019823;

        public static int mdk_successfully_paired_title=2132019824;

        public static int mdk_unpair_infobox_text=2132019825;

        public static int mdk_unpair_primary_button=2132019826;

        public static int mdk_unpair_text=2132019827;

        public static int mdk_unpair_title=2132019828;

        public static int minutes_ago=2132019834;

        public static int mobile_online_services_legal_screen_button_privacy=2132019839;

        public static int mobile_online_services_legal_screen_button_terms_conditions=2132019840;

        public static int mobile_online_services_legal_screen_screentitle=2132019841;

        public static int mobile_online_services_privacy_screen_headline=2132019842;

        public static int mobile_online_services_privacy_screen_screentitle=2132019843;

        public static int mobile_online_services_terms_conditions_screen_headline=2132019844;

        public static int mobile_online_services_terms_conditions_screen_screentitle=2132019845;

        public static int modal_SPINaccess_galsatro_headline=2132019855;

        public static int modal_SPINaccess_lockvehicle_headline=2132019856;

        public static int modal_SPINaccess_unlockvehicle_headline=2132019857;

        public static int modal_automatic_auxheater_text=2132019888;

        public static int modal_automatic_auxheater_ventilation_headline=2132019889;

        public static int modal_battery_care_recommendation_departure_times_charginglocations_not_set_text=2132019890;

        public static int modal_battery_care_recommendation_departure_times_charginglocations_set_text=2132019891;

        public static int modal_battery_care_recommendation_departure_times_headline=2132019892;

        public static int modal_batterycaremode_cta2=2132019896;

        public static int modal_batterycaremode_headline=2132019897;

        public static int modal_batterycaremode_text=2132019898;

        public static int modal_charging_selected_target_charge_level=2132019899;

        public static int modal_check_language_settings_text=2132019904;

        public static int modal_check_language_settings_title=2132019905;

        public static int modal_complete_lorvenia_activation_headline=2132019906;

        public static int modal_complete_lorvenia_activation_text=2132019907;

        public static int modal_departuretime_auxheater_notavailable_headline=2132019915;

        public static int modal_departuretime_auxheater_notavailable_text=2132019916;

        public static int modal_getweconnectplus_cta1=2132019923;

        public static int modal_getweconnectplus_headline=2132019924;

        public static int modal_getweconnectplus_text=2132019927;

        public static int modal_limited_functions_headline=2132019933;

        public static int modal_limited_functions_text=2132019934;

        public static int modal_lock_unlock_vehicle_title=2132019937;

        public static int modal_loginvehicle_codescan_headline=2132019938;

        public static int modal_loginvehicle_codescan_text=2132019939;

        public static int modal_mobile_key_mod3_intro_product_headline=2132019940;

        public static int modal_mobile_key_mod3_intro_product_text=2132019941;

        public static int modal_mobile_key_mod3_invitation_headline=2132019942;

        public static int modal_mobile_key_mod3_invitation_text=2132019943;

        public static int modal_nolongerguestuser_text=2132019944;

        public static int modal_nolongerguestuser_title=2132019945;

        public static int modal_nolongersecondaryuser_text=2132019946;

        public static int modal_nolongersecondaryuser_title=2132019947;

        public static int modal_nowguestuser_text=2132019948;

        public static int modal_nowguestuser_title=2132019949;

        public static int modal_nowsecondaryuser_text=2132019950;

        public static int modal_nowsecondaryuser_title=2132019951;

        public static int modal_secondary_user_invitation_disclaimer_check_box=2132019952;

        public static int modal_secondary_user_invitation_text=2132019953;

        public static int modal_secondary_user_invitation_title=2132019955;

        public static int modal_select_service_partner_selectnow=2132019956;

        public static int modal_select_service_partner_text=2132019957;

        public static int modal_select_service_partner_title=2132019958;

        public static int modal_temperature_vehicle_location_not_available_headline=2132019961;

        public static int modal_temperature_vehicle_location_not_available_text=2132019962;

        public static int modal_warmupbattery_soc_lower20_headline=2132019963;

        public static int modal_warmupbattery_soc_lower20_text=2132019964;

        public static int modal_warmupbattery_soc_over20_headline=2132019965;

        public static int modal_warmupbattery_soc_over20_text=2132019966;

        public static int modal_lorvenia_activation_failed_headline=2132019967;

        public static int modal_lorvenia_activation_failed_text=2132019968;

        public static int modal_lorvenia_activation_inprogress=2132019969;

        public static int modal_lorvenia_activation_inprogress_headline=2132019970;

        public static int modal_lorvenia_activation_inprogress_text=2132019971;

        public static int modal_lorvenia_activation_poi_pu_missing_heading=2132019972;

        public static int modal_lorvenia_activation_poi_pu_missing_text=2132019973;

        public static int months_ago=2132020014;

        public static int notification_airconditioning_deselected=2132021099;

        public static int notification_airconditioning_request_sent=2132021100;

        public static int notification_airconditioning_selected=2132021101;

        public static int notification_airconditioning_windowheating_deselected=2132021102;

        public static int notification_airconditioning_windowheating_selected=2132021103;

        public static int notification_horn_and_turn_signals_request_sent=2132021104;

        public static int notification_no_eMail_app_text=2132021105;

        public static int notification_no_eMail_app_title=2132021106;

        public static int notification_no_eMail_button_ok=2132021107;

        public static int notification_offlinemode=2132021108;

        public static int notification_optimesedbatteryuse=2132021109;

        public static int notification_recommended_update_success_button=2132021110;

        public static int notification_recommended_update_success_text=2132021111;

        public static int notification_requesting_vehicledata_update=2132021112;

        public static int notification_settings_saved=2132021113;

        public static int notification_turn_signals_request_sent=2132021114;

        public static int notification_vehicle_locked=2132021115;

        public static int notification_vehicle_unlocked=2132021116;

        public static int notification_vin_codescan=2132021117;

        public static int onboarding_primary_button=2132021118;

        public static int onboarding_screen2_button=2132021119;

        public static int onboarding_screen3_button=2132021120;

        public static int onboarding_step1_description=2132021121;

        public static int onboarding_step1_headline=2132021122;

        public static int onboarding_step2_description=2132021123;

        public static int onboarding_step2_headline=2132021124;

        public static int onboarding_step3_description=2132021125;

        public static int onboarding_step3_headline=2132021126;

        public static int onboarding_text_link=2132021127;

        public static int open_hours_24h_open=2132021128;

        public static int open_hours_closed=2132021131;

        public static int open_hours_closed_until_day_and_time=2132021132;

        public static int open_hours_closed_until_day_and_time_local_time=2132021133;

        public static int open_hours_closed_until_time=2132021134;

        public static int open_hours_closed_until_time_local_time=2132021136;

        public static int open_hours_open_until_time=2132021143;

        public static int open_hours_open_until_time_local_time=2132021145;

        public static int opening_hours_closed=2132021148;

        public static int other_legal_MOD_1_3_data_privacy=2132021154;

        public static int other_legal_screen_MOD4_TC=2132021155;

        public static int other_legal_screen_MOD4_data_privacy=2132021156;

        public static int other_legal_screen_MOD_1_3_TC=2132021157;

        public static int personalise_homefeed_subtitle=2132021171;

        public static int personalise_homefeed_textlink_cancel=2132021172;

        public static int personalise_homefeed_textlink_done=2132021173;

        public static int personalise_homefeed_title=2132021174;

        public static int personalise_homefeed_widget_subtitle_wepark=2132021175;

        public static int personalise_homefeed_widget_title_climatisation=2132021176;

        public static int personalise_homefeed_widget_title_range=2132021177;

        public static int personalise_homefeed_widget_title_wepark=2132021178;

        public static int popup_changes_termsofuse_headline=2132021179;

        public static int popup_changes_termsofuse_link1=2132021180;

        public static int popup_changes_termsofuse_link2=2132021181;

        public static int popup_changes_termsofuse_text=2132021182;

        public static int popup_legal_changes_subtitle_wecharge_elli=2132021183;

        public static int popup_legal_changes_subtitle_weconnectidapp=2132021184;

        public static int popup_legal_changes_text=2132021185;

        public static int popup_update_app_button_data_privacy=2132021186;

        public static int popup_update_app_button_get_support=2132021187;

        public static int popup_update_app_button_imprint=2132021188;

        public static int privacy_page_headline_privacy=2132021190;

        public static int privacy_screen_title=2132021191;

        public static int profile_alert_text_data_missing=2132021192;

        public static int profile_alert_title_data_missing=2132021193;

        public static int profile_help_support_screen=2132021194;

        public static int profile_nickname_error_too_long=2132021195;

        public static int profile_personaldata_alert_error_saving_headline=2132021197;

        public static int profile_personaldata_alert_error_saving_text=2132021198;

        public static int profile_personaldata_button_logout=2132021199;

        public static int profile_personaldata_cta_cancel=2132021200;

        public static int profile_personaldata_cta_edit=2132021201;

        public static int profile_personaldata_cta_logout=2132021202;

        public static int profile_personaldata_error_mandatory=2132021203;

        public static int profile_personaldata_error_too_long=2132021204;

        public static int profile_personaldata_error_x_not_allowed=2132021205;

        public static int profile_personaldata_label_country=2132021206;

        public static int profile_personaldata_label_dateofbirth=2132021207;

        public static int profile_personaldata_label_email=2132021208;

        public static int profile_personaldata_label_firstname=2132021209;

        public static int profile_personaldata_label_lastname=2132021210;

        public static int profile_personaldata_label_nickname=2132021211;

        public static int profile_personaldata_label_password=2132021212;

        public static int profile_personaldata_label_sharing=2132021213;

        public static int profile_personaldata_label_spin=2132021214;

        public static int profile_personaldata_screen_button_editprofile=2132021215;

        public static int profile_personaldata_screen_button_email=2132021216;

        public static int profile_personaldata_screen_button_logout=2132021217;

        public static int profile_personaldata_screen_button_name=2132021218;

        public static int profile_personaldata_screen_button_password=2132021219;

        public static int profile_personaldata_screen_spin_label_active=2132021220;

        public static int profile_personaldata_screen_spin_label_deactivated=2132021221;

        public static int profile_personaldata_screen_title=2132021222;

        public static int profile_personaldata_spin=2132021223;

        public static int profile_personaldata_title_myprofile=2132021224;

        public static int profile_screen_ask_questions=2132021226;

        public static int profile_screen_button_login=2132021227;

        public static int profile_screen_button_logout=2132021228;

        public static int profile_screen_button_profile=2132021229;

        public static int profile_screen_button_register=2132021230;

        public static int profile_screen_feedback=2132021231;

        public static int profile_screen_footnote=2132021232;

        public static int profile_screen_headline=2132021234;

        public static int profile_screen_help=2132021235;

        public static int profile_screen_imprint=2132021236;

        public static int profile_screen_imprint_legal=2132021237;

        public static int profile_screen_legal=2132021238;

        public static int profile_screen_link_manage_delete_user_account=2132021239;

        public static int profile_screen_notifications=2132021240;

        public static int profile_screen_password_placeholder=2132021241;

        public static int profile_screen_privacy=2132021242;

        public static int profile_screen_profile_sharing=2132021243;

        public static int profile_screen_wecharge=2132021246;

        public static int profile_screen_weconnectid_privacy_label=2132021247;

        public static int profile_screen_weconnectid_terms_conditions_label=2132021248;

        public static int profile_screen_wedeliver=2132021249;

        public static int profile_screen_wepark=2132021250;

        public static int profile_settings=2132021251;

        public static int profile_settings_countryandlanguage=2132021253;

        public static int profile_settings_distance_unit=2132021254;

        public static int profile_settings_distance_unit_hint=2132021255;

        public static int profile_settings_distance_unit_kilometers=2132021256;

        public static int profile_settings_distance_unit_miles=2132021258;

        public static int profile_settings_release_notes=2132021268;

        public static int profile_settings_units_subhead=2132021273;

        public static int profile_settings_units_subitem_distance=2132021275;

        public static int profile_settings_webview_language_subscreen_text=2132021276;

        public static int profile_support_supportscreen_paragraph_1_1=2132021277;

        public static int profile_support_supportscreen_paragraph_1_2=2132021278;

        public static int profile_support_supportscreen_paragraph_2=2132021279;

        public static int profile_support_supportscreen_paragraph_3_1=2132021280;

        public static int profile_support_supportscreen_paragraph_3_2=2132021281;

        public static int profile_support_supportscreen_title=2132021282;

        public static int prompt_android_biometrics_confirm_SPIN=2132021285;

        public static int push_app_body_test=2132021286;

        public static int push_app_title_test=2132021287;

        public static int push_notification_airconditioning_error_cablenotplugged_headline=2132021303;

        public static int push_notification_airconditioning_error_cablenotplugged_text=2132021304;

        public static int push_notification_airconditioning_error_headline=2132021305;

        public static int push_notification_airconditioning_remainingtime_headline=2132021306;

        public static int push_notification_airconditioning_remainingtime_text=2132021307;

        public static int push_notification_anti_theft_warning_exterior_text=2132021308;

        public static int push_notification_anti_theft_warning_generic_headline=2132021309;

        public static int push_notification_anti_theft_warning_interior_text=2132021310;

        public static int push_notification_anti_theft_warning_movement_text=2132021311;

        public static int push_notification_anti_theft_warning_trailer_text=2132021312;

        public static int push_notification_anti_theft_warning_unknown_text=2132021313;

        public static int push_notification_antitheft_warning_exterior_text=2132021314;

        public static int push_notification_antitheft_warning_generic_title=2132021315;

        public static int push_notification_antitheft_warning_interior_text=2132021316;

        public static int push_notification_antitheft_warning_movement_text=2132021317;

        public static int push_notification_antitheft_warning_trailer_text=2132021318;

        public static int push_notification_antitheft_warning_unknown_text=2132021319;

        public static int push_notification_area_alert_enter=2132021322;

        public static int push_notification_area_alert_enter_generic=2132021323;

        public static int push_notification_area_alert_exit=2132021324;

        public static int push_notification_area_alert_exit_generic=2132021325;

        public static int push_notification_area_alert_title=2132021326;

        public static int push_notification_auxheater_started_text=2132021336;

        public static int push_notification_auxheater_started_title=2132021337;

        public static int push_notification_battery_care_recommendation_activate_BCCM_text=2132021338;

        public static int push_notification_battery_care_recommendation_headline=2132021339;

        public static int push_notification_battery_care_recommendation_set_departure_time_text=2132021340;

        public static int push_notification_cable_notpluggedcorrectly_text=2132021342;

        public static int push_notification_cable_notpluggedcorrectly_title=2132021343;

        public static int push_notification_charging_calculated_target_reached_text=2132021344;

        public static int push_notification_charging_calculated_target_reached_title=2132021345;

        public static int push_notification_charging_start_text=2132021352;

        public static int push_notification_charging_start_title=2132021353;

        public static int push_notification_charging_target_reached_text=2132021354;

        public static int push_notification_charging_target_reached_title=2132021355;

        public static int push_notification_ixdator_error_headline=2132021358;

        public static int push_notification_ixdator_error_text=2132021359;

        public static int push_notification_missingplugreminder_aircondition_text=2132021362;

        public static int push_notification_missingplugreminder_aircondition_text_newtranslation=2132021363;

        public static int push_notification_missingplugreminder_aircondition_title=2132021364;

        public static int push_notification_missingplugreminder_prefchargetimes_text=2132021365;

        public static int push_notification_missingplugreminder_prefchargetimes_title=2132021366;

        public static int push_notification_mobile_key_invitation_headline=2132021367;

        public static int push_notification_mobile_key_invitation_text_option1=2132021368;

        public static int push_notification_mobile_key_invitation_text_option2=2132021369;

        public static int push_notification_mobilekey_bundlesoonexpires_primaryuser_text=2132021370;

        public static int push_notification_mobilekey_bundlesoonexpires_primaryuser_title=2132021371;

        public static int push_notification_mobilekey_bundlesoonexpires_secondaryuser_text=2132021372;

        public static int push_notification_mobilekey_bundlesoonexpires_secondaryuser_title=2132021373;

        public static int push_notification_mobilekey_bundlevouchersoonexpires_primaryuser_text=2132021374;

        public static int push_notification_mobilekey_bundlevouchersoonexpires_primaryuser_title=2132021375;

        public static int push_notification_mobilekey_deleted_primaryuserchanged_text=2132021376;

        public static int push_notification_mobilekey_deleted_primaryuserchanged_title=2132021377;

        public static int push_notification_mobilekey_expired_primaryuser_text=2132021378;

        public static int push_notification_mobilekey_expired_primaryuser_title=2132021379;

        public static int push_notification_mobilekey_expired_secondaryuser_text=2132021380;

        public static int push_notification_mobilekey_expired_secondaryuser_title=2132021381;

        public static int push_notification_mobilekey_extended_secondaryuser_text=2132021382;

        public static int push_notification_mobilekey_extended_secondaryuser_title=2132021383;

        public static int push_notification_mobilekey_invalid_primaryuser_text=2132021384;

        public static int push_notification_mobilekey_invalid_primaryuser_title=2132021385;

        public static int push_notification_mobilekey_invalid_secondaryuser_text=2132021386;

        public static int push_notification_mobilekey_invalid_secondaryuser_title=2132021387;

        public static int push_notification_mobilekey_invitation_text=2132021388;

        public static int push_notification_mobilekey_invitation_title=2132021389;

        public static int push_notification_mobilekey_invitationautomaticallydeleted_text=2132021390;

        public static int push_notification_mobilekey_invitationautomaticallydeleted_title=2132021391;

        public static int push_notification_mobilekey_invitationdeclined_secondaryuser_text=2132021392;

        public static int push_notification_mobilekey_invitationdeclined_secondaryuser_title=2132021393;

        public static int push_notification_mobilekey_invitationdeleted_primaryuseraccountdeleted_text=2132021394;

        public static int push_notification_mobilekey_invitationdeleted_primaryuseraccountdeleted_title=2132021395;

        public static int push_notification_mobilekey_invitationdeleted_secuseraccountdeleted_text=2132021396;

        public static int push_notification_mobilekey_invitationdeleted_secuseraccountdeleted_title=2132021397;

        public static int push_notification_mobilekey_invitationinvalid_text=2132021398;

        public static int push_notification_mobilekey_invitationinvalid_title=2132021399;

        public static int push_notification_mobilekey_invitationrevoked_primaryuser_text=2132021400;

        public static int push_notification_mobilekey_invitationrevoked_primaryuser_title=2132021401;

        public static int push_notification_mobilekey_invitationrevoked_secondaryuser_text=2132021402;

        public static int push_notification_mobilekey_invitationrevoked_secondaryuser_title=2132021403;

        public static int push_notification_mobilekey_keyautomaticallydeleted_secondaryuser_text=2132021404;

        public static int push_notification_mobilekey_keyautomaticallydeleted_secondaryuser_title=2132021405;

        public static int push_notification_mobilekey_keydeleted_primaryuseraccountdeleted_text=2132021406;

        public static int push_notification_mobilekey_keydeleted_primaryuseraccountdeleted_title=2132021407;

        public static int push_notification_mobilekey_revoked_text=2132021408;

        public static int push_notification_mobilekey_revoked_title=2132021409;

        public static int push_notification_mobilekey_revokeinvitationfailed_text=2132021410;

        public static int push_notification_mobilekey_revokeinvitationfailed_title=2132021411;

        public static int push_notification_mobilekey_soonexpires_primaryuser_text=2132021412;

        public static int push_notification_mobilekey_soonexpires_primaryuser_title=2132021413;

        public static int push_notification_mobilekey_soonexpires_secondaryuser_text=2132021414;

        public static int push_notification_mobilekey_soonexpires_secondaryuser_title=2132021415;

        public static int push_notification_mobilekey_statuschangedncf_text=2132021416;

        public static int push_notification_mobilekey_statuschangedncf_title=2132021417;

        public static int push_notification_mobilekey_statuschangedservicecard_text=2132021418;

        public static int push_notification_mobilekey_statuschangedservicecard_title=2132021419;

        public static int push_notification_nowguestuser_text=2132021422;

        public static int push_notification_nowguestuser_title=2132021423;

        public static int push_notification_nowsecondaryuser_text=2132021424;

        public static int push_notification_nowsecondaryuser_title=2132021425;

        public static int push_notification_predictive_airconditioning_text=2132021438;

        public static int push_notification_speed_exceeded_end=2132021439;

        public static int push_notification_speed_exceeded_end_generic=2132021440;

        public static int push_notification_speed_exceeded_start=2132021441;

        public static int push_notification_speed_exceeded_start_generic=2132021442;

        public static int push_notification_speed_title=2132021443;

        public static int push_notification_userrolechanged_text=2132021446;

        public static int push_notification_userrolechanged_title=2132021447;

        public static int push_notification_vum_relationdeleted_text=2132021448;

        public static int push_notification_vum_relationdeleted_text_newtranslation=2132021449;

        public static int push_notification_vum_relationdeleted_title=2132021450;

        public static int push_notification_warmupbattery_header=2132021451;

        public static int push_notification_warmupbattery_soc_lower20_text=2132021452;

        public static int push_notification_warmupbattery_soc_over20_text=2132021453;

        public static int push_notification_lorvenia_activation_failed_headline=2132021454;

        public static int push_notification_lorvenia_activation_failed_text=2132021455;

        public static int push_notification_lorvenia_activation_identity_verified_headline=2132021456;

        public static int push_notification_lorvenia_activation_identity_verified_text=2132021457;

        public static int push_notification_lorvenia_activation_poi_pu_completed_headline=2132021458;

        public static int push_notification_lorvenia_activation_poi_pu_completed_text=2132021459;

        public static int push_notification_lorvenia_activation_successful_headline=2132021460;

        public static int push_notification_lorvenia_activation_successful_text=2132021461;

        public static int quick_info_card_address_plan_route=2132021465;

        public static int request_permission_description_bluetooth=2132021473;

        public static int request_permission_description_camera=2132021474;

        public static int request_permission_description_face_id=2132021475;

        public static int request_permission_description_location_services=2132021477;

        public static int request_permission_description_location_services_disabled=2132021478;

        public static int request_permission_description_location_services_disabled_cancel=2132021480;

        public static int request_permission_description_location_services_disabled_open=2132021482;

        public static int request_permission_description_microphone=2132021483;

        public static int request_permission_description_speech_recognition=2132021484;

        public static int request_permission_header_camera=2132021485;

        public static int request_permission_header_location_services=2132021486;

        public static int request_permission_header_location_services_disabled=2132021487;

        public static int route_planner_current_location=2132021489;

        public static int route_planner_destination=2132021490;

        public static int route_planner_headline=2132021491;

        public static int route_planner_no_charging_stop_required=2132021492;

        public static int route_planner_start=2132021493;

        public static int route_planner_via=2132021494;

        public static int route_planner_with_multi_charging_stops=2132021495;

        public static int route_planner_with_one_charging_stop=2132021496;

        public static int schedule_for_day_label=2132021652;

        public static int screen_CPOI_detail_chargingstation_voltage_hint=2132021653;

        public static int screen_CPOI_detail_chooseconnection_headline=2132021654;

        public static int screen_CPOI_detail_ellilegal_hint=2132021655;

        public static int screen_CPOI_detail_startingoptions_RFID=2132021656;

        public static int screen_CPOI_detail_startingoptions_app=2132021657;

        public static int screen_CPOI_detail_startingoptions_headline=2132021658;

        public static int screen_CPOI_detail_subhead_elli=2132021659;

        public static int screen_activationsync_headline_variant1=2132021660;

        public static int screen_activationsync_headline_variant2=2132021661;

        public static int screen_airconditionedzones_settings_footnote=2132021662;

        public static int screen_appsettings_notifications_categories_allnotifications=2132021663;

        public static int screen_carfinder_droppedpin=2132021664;

        public static int screen_carfinder_errorhint=2132021665;

        public static int screen_carfinder_parkingposition=2132021666;

        public static int screen_changes_termsofuse_consent_elli=2132021668;

        public static int screen_charging_location_chosentimes_footnote=2132021669;

        public static int screen_charging_location_chosentimes_footnote_chargemode_selected=2132021670;

        public static int screen_charging_settings_chargeimmediatelyto=2132021671;

        public static int screen_charging_settings_chargeto=2132021673;

        public static int screen_charging_settings_charging_location=2132021674;

        public static int screen_charging_settings_delete_charging_location_CTA=2132021675;

        public static int screen_charging_settings_relatedlocation=2132021677;

        public static int screen_charging_settings_title=2132021678;

        public static int screen_chargingsettings_RDT_mod3_footnote=2132021679;

        public static int screen_chargingsettings_preferredtimes=2132021680;

        public static int screen_chargingsettings_preferredtimes_notyetsetinfo_headline=2132021681;

        public static int screen_chargingsettings_preferredtimes_notyetsetinfo_text=2132021682;

        public static int screen_chargingsettings_preferredtimes_text=2132021683;

        public static int screen_contact_customercare_generalquestions=2132021686;

        public static int screen_contact_customercare_headline=2132021687;

        public static int screen_contact_customercare_questionswecharge=2132021688;

        public static int screen_contact_feedback_intro_text=2132021689;

        public static int screen_contact_feedback_label_check_FAQ=2132021690;

        public static int screen_contact_feedback_label_write_message=2132021693;

        public static int screen_contact_feedback_link_call_customer_care=2132021695;

        public static int screen_countryselection_termsofuse_step1_footnote=2132021701;

        public static int screen_countryselection_termsofuse_step1_headline=2132021702;

        public static int screen_countryselection_termsofuse_step1_texthint=2132021703;

        public static int screen_countryselection_termsofuse_step2_headline=2132021704;

        public static int screen_cpoi_chargingcompleted_button=2132021705;

        public static int screen_cpoi_chargingcompleted_headline=2132021706;

        public static int screen_cpoi_chargingstation_pricingdetails_elli_hint=2132021707;

        public static int screen_cpoi_chargingstation_pricingdetails_startoptionrfidcard=2132021708;

        public static int screen_cpoi_detail_chargingstation_beingcompleted_hint=2132021709;

        public static int screen_cpoi_detail_chargingstation_charging_hint=2132021710;

        public static int screen_cpoi_detail_chargingstation_connectchargingcable_hint=2132021711;

        public static int screen_cpoi_detail_chargingstation_connecting_hint=2132021712;

        public static int screen_cpoi_detail_chargingstation_notresponding_hint=2132021713;

        public static int screen_cpoi_detail_chargingstation_successfulconnected_hint=2132021714;

        public static int screen_cpoi_detail_chargingstation_successfulconnected_hint_subline=2132021715;

        public static int screen_cpoi_detail_chargingstation_walkingdistance_hint=2132021716;

        public static int screen_cpoi_howtocharge_headline=2132021717;

        public static int screen_cpoi_howtocharge_step1=2132021718;

        public static int screen_cpoi_howtocharge_step2=2132021719;

        public static int screen_cpoi_howtocharge_step3=2132021720;

        public static int screen_cpoi_howtocharge_step4=2132021721;

        public static int screen_cpoi_howtocharge_step5=2132021722;

        public static int screen_cpoi_successfulcompleted_headline=2132021723;

        public static int screen_cpoi_successfulcompleted_text=2132021724;

        public static int screen_cpoi_successfulcompleted_title=2132021725;

        public static int screen_departure_times_charging_educational_text=2132021726;

        public static int screen_departure_times_charging_locationdataoff_text=2132021728;

        public static int screen_departure_times_charging_locations_MOD4_text=2132021729;

        public static int screen_departure_times_charging_text=2132021730;

        public static int screen_departure_times_settings_educational_text=2132021731;

        public static int screen_departuretimes_add_charging_location_cta=2132021732;

        public static int screen_garage_footnote_myvolkswagen=2132021733;

        public static int screen_garage_hint_loginvehicle_codescan=2132021734;

        public static int screen_mobile_key_invitation_setup_smartphone_start_text=2132021738;

        public static int screen_mobile_key_mod3_history_headline_active_keys=2132021739;

        public static int screen_mobile_key_mod3_history_headline_inactive_keys=2132021740;

        public static int screen_mobile_key_mod3_history_label_delete_not_possible=2132021741;

        public static int screen_mobile_key_mod3_history_label_invitation_declined=2132021742;

        public static int screen_mobile_key_mod3_history_label_invitation_expired=2132021743;

        public static int screen_mobile_key_mod3_history_label_invitation_not_sent=2132021744;

        public static int screen_mobile_key_mod3_history_label_invitation_revoked=2132021745;

        public static int screen_mobile_key_mod3_history_label_invitation_sent=2132021746;

        public static int screen_mobile_key_mod3_history_label_key_created=2132021747;

        public static int screen_mobile_key_mod3_history_label_key_deleted=2132021748;

        public static int screen_mobile_key_mod3_history_label_key_expired=2132021749;

        public static int screen_mobile_key_mod3_history_label_key_renewed=2132021750;

        public static int screen_mobile_key_mod3_history_label_key_returned=2132021751;

        public static int screen_mobile_key_mod3_history_label_key_revoked=2132021752;

        public static int screen_mobile_key_mod3_history_label_new_invitation=2132021753;

        public static int screen_mobile_key_mod3_history_label_not_yet_installed=2132021754;

        public static int screen_mobile_key_mod3_installation_enterVTAN_checking=2132021755;

        public static int screen_mobile_key_mod3_installation_enterVTAN_headline=2132021756;

        public static int screen_mobile_key_mod3_installation_enterVTAN_link_help=2132021757;

        public static int screen_mobile_key_mod3_installation_enterVTAN_text=2132021758;

        public static int screen_mobile_key_mod3_installation_processing_headline=2132021759;

        public static int screen_mobile_key_mod3_installation_start_headline=2132021760;

        public static int screen_mobile_key_mod3_installation_start_paragraph1=2132021761;

        public static int screen_mobile_key_mod3_installation_start_paragraph2=2132021762;

        public static int screen_mobile_key_mod3_installation_start_paragraph3=2132021763;

        public static int screen_mobile_key_mod3_installation_start_paragraph4=2132021764;

        public static int screen_mobile_key_mod3_installation_start_text_further_setups=2132021765;

        public static int screen_mobile_key_mod3_installation_start_text_initial_setup=2132021766;

        public static int screen_mobile_key_mod3_installation_start_text_invited_users_setup=2132021767;

        public static int screen_mobile_key_mod3_installation_success_headline=2132021768;

        public static int screen_mobile_key_mod3_installation_success_text=2132021769;

        public static int screen_mobile_key_setup_smartphone_checking_progress_headline=2132021770;

        public static int screen_mobile_key_setup_smartphone_checking_success_headline=2132021771;

        public static int screen_mobile_key_setup_smartphone_device_unsuitable_headline=2132021772;

        public static int screen_mobile_key_setup_smartphone_proofs_not_available_headline=2132021773;

        public static int screen_mobile_key_setup_smartphone_start_headline=2132021774;

        public static int screen_mobile_key_setup_smartphone_start_paragraph1=2132021775;

        public static int screen_mobile_key_setup_smartphone_start_paragraph2=2132021776;

        public static int screen_mobile_key_setup_smartphone_start_paragraph3=2132021777;

        public static int screen_mobile_key_setup_smartphone_start_text=2132021778;

        public static int screen_profile_appsettings_subheader_general=2132021779;

        public static int screen_roadside_assistance_button_IDfamily=2132021780;

        public static int screen_roadside_assistance_button_otherVWmodels=2132021781;

        public static int screen_roadside_assistance_headline=2132021782;

        public static int screen_roadside_assistance_roaming_hint=2132021783;

        public static int screen_roadside_assistance_text=2132021784;

        public static int screen_serviceappointment_button_send=2132021785;

        public static int screen_serviceappointment_header=2132021786;

        public static int screen_serviceappointment_input_label_email=2132021787;

        public static int screen_serviceappointment_input_label_message=2132021788;

        public static int screen_serviceappointment_input_label_mileage=2132021789;

        public static int screen_serviceappointment_input_unit_distance=2132021790;

        public static int screen_serviceappointment_list_addservice=2132021791;

        public static int screen_serviceappointment_servicetype_adblue=2132021792;

        public static int screen_serviceappointment_servicetype_airconditionerventilation=2132021793;

        public static int screen_serviceappointment_servicetype_battery=2132021794;

        public static int screen_serviceappointment_servicetype_brakes=2132021795;

        public static int screen_serviceappointment_servicetype_generalvehicleinspection=2132021796;

        public static int screen_serviceappointment_servicetype_inspection=2132021797;

        public static int screen_serviceappointment_servicetype_lights=2132021798;

        public static int screen_serviceappointment_servicetype_oilservice=2132021799;

        public static int screen_serviceappointment_servicetype_other=2132021800;

        public static int screen_serviceappointment_servicetype_paintglassdamage=2132021801;

        public static int screen_serviceappointment_servicetype_tiresrims=2132021802;

        public static int screen_serviceappointment_text_contact=2132021803;

        public static int screen_serviceappointment_text_disclaimer=2132021804;

        public static int screen_serviceappointment_title=2132021805;

        public static int screen_cyretro_button_requestappointment=2132021806;

        public static int screen_settings_consent_predictive_airconditioning_state1=2132021807;

        public static int screen_settings_consent_predictive_airconditioning_state2=2132021808;

        public static int screen_settings_consent_predictive_airconditioning_state3=2132021809;

        public static int screen_settings_mobile_key_mod3_faq=2132021810;

        public static int screen_settings_mobile_key_mod3_invitation_pending_details_title=2132021811;

        public static int screen_settings_mobile_key_mod3_invite_user_empty_userlist_headline=2132021812;

        public static int screen_settings_mobile_key_mod3_invite_user_empty_userlist_text=2132021813;

        public static int screen_settings_mobile_key_mod3_invite_user_headline=2132021814;

        public static int screen_settings_mobile_key_mod3_invite_user_loading_data=2132021815;

        public static int screen_settings_mobile_key_mod3_invite_user_progressing_headline=2132021816;

        public static int screen_settings_mobile_key_mod3_invite_user_progressing_paragraph1=2132021817;

        public static int screen_settings_mobile_key_mod3_invite_user_progressing_paragraph2=2132021818;

        public static int screen_settings_mobile_key_mod3_invite_user_progressing_paragraph3=2132021819;

        public static int screen_settings_mobile_key_mod3_invite_user_progressing_paragraph4=2132021820;

        public static int screen_settings_mobile_key_mod3_invite_user_success_headline=2132021821;

        public static int screen_settings_mobile_key_mod3_invite_user_success_text=2132021822;

        public static int screen_settings_mobile_key_mod3_invite_user_title=2132021823;

        public static int screen_settings_mobile_key_mod3_key_history=2132021824;

        public static int screen_settings_mobile_key_mod3_label_invitation_pending=2132021825;

        public static int screen_settings_mobile_key_mod3_label_key_for=2132021826;

        public static int screen_settings_mobile_key_mod3_label_key_name=2132021827;

        public static int screen_settings_mobile_key_mod3_label_my_key=2132021828;

        public static int screen_settings_mobile_key_mod3_label_related_email=2132021829;

        public static int screen_settings_mobile_key_mod3_label_sent_invitation_from=2132021830;

        public static int screen_settings_mobile_key_mod3_label_sent_invitation_to=2132021831;

        public static int screen_settings_mobile_key_mod3_label_valid_until=2132021832;

        public static int screen_settings_mobile_key_mod3_label_voucher=2132021833;

        public static int screen_settings_mobile_key_mod3_no_vouchers_available=2132021834;

        public static int screen_settings_mobile_key_mod3_shared_key=2132021835;

        public static int screen_settings_mobile_key_mod3_voucher_details_cta1=2132021836;

        public static int screen_settings_mobile_key_mod3_voucher_details_cta2=2132021837;

        public static int screen_settings_mobile_key_mod3_voucher_details_title=2132021838;

        public static int screen_settings_predictive_airconditioning_consent_headline=2132021839;

        public static int screen_settings_predictive_airconditioning_footnote=2132021840;

        public static int screen_settings_predictive_airconditioning_text_example=2132021841;

        public static int screen_settings_predictive_airconditioning_text_monitoreddata=2132021842;

        public static int screen_settings_predictive_airconditioning_text_overalldescription=2132021843;

        public static int screen_update_app_button_support_imprint=2132021844;

        public static int screen_update_app_button_update=2132021845;

        public static int screen_update_app_text=2132021846;

        public static int screen_update_app_text_version=2132021847;

        public static int screen_update_app_title=2132021848;

        public static int screen_vehicle_settings_button_data_plans=2132021849;

        public static int screen_vehicle_settings_description_text_data_plans=2132021850;

        public static int screen_vehiclehealth_adblue_less_than_distance=2132021851;

        public static int screen_vehiclehealth_adblue_more_than_distance=2132021852;

        public static int screen_vehiclehealth_footnote=2132021853;

        public static int screen_vehiclehealth_footnote_addendum_MOD2_next_sync=2132021854;

        public static int screen_vehiclehealth_inspection_currentlydue_hint=2132021855;

        public static int screen_vehiclehealth_inspection_overdue_hint=2132021856;

        public static int screen_vehiclehealth_overview_assistance=2132021857;

        public static int screen_vehiclehealth_overview_brakes=2132021858;

        public static int screen_vehiclehealth_overview_comfort=2132021859;

        public static int screen_vehiclehealth_overview_engine=2132021860;

        public static int screen_vehiclehealth_overview_issues_found_generic=2132021861;

        public static int screen_vehiclehealth_overview_lighting=2132021864;

        public static int screen_vehiclehealth_overview_no_issues=2132021865;

        public static int screen_vehiclehealth_overview_other=2132021866;

        public static int screen_vehiclehealth_overview_tires=2132021867;

        public static int screen_vehiclehealth_overview_when_no_data_issues=2132021868;

        public static int screen_vehiclehealth_service_not_available=2132021869;

        public static int screen_vehiclehealth_subhead_adblue_level=2132021870;

        public static int screen_vehiclehealth_subhead_nextinspection=2132021871;

        public static int screen_vehiclehealth_subhead_oil_service=2132021872;

        public static int screen_vehiclehealth_subhead_totaldistance=2132021873;

        public static int screen_vehicletab_enrollment_successful_headline=2132021874;

        public static int screen_vehicletab_spinreset_reactivate_secondaryuser_headline=2132021875;

        public static int screen_vehicletab_spinreset_reverify_primaryuser_headline=2132021876;

        public static int screen_vehicletab_statusnotavailable_banner=2132021877;

        public static int screen_vehicletab_symbolimage_hint=2132021878;

        public static int screen_vehicletab_symbolimage_infolayer_headline=2132021879;

        public static int screen_vehicletab_symbolimage_infolayer_text=2132021880;

        public static int screen_vehicletab_symbolimage_infolayer_title=2132021881;

        public static int search_field_placeholder_text=2132021883;

        public static int search_history_text=2132021884;

        public static int search_results_no_results_found=2132021886;

        public static int search_results_try_new_search=2132021887;

        public static int selectchargingcurrent_subscreen_text=2132021891;

        public static int sendlocation_apple=2132021893;

        public static int sendlocation_google=2132021894;

        public static int sendlocation_header=2132021895;

        public static int sendlocation_mycar=2132021897;

        public static int service_appointment_scheduling_button=2132021899;

        public static int service_partner_automatic_service_appoinments=2132021900;

        public static int service_partner_automatic_service_appointments_description=2132021901;

        public static int service_partner_button_change_service_partner=2132021902;

        public static int service_partner_button_changeservicepartner=2132021903;

        public static int service_partner_button_request_appointment=2132021904;

        public static int service_partner_button_saveservicepartner=2132021905;

        public static int service_partner_detail_page_button_favorite=2132021906;

        public static int service_partner_detail_page_nav_done=2132021907;

        public static int service_partner_detail_page_opening_hours_disclaimer=2132021908;

        public static int service_partner_detail_page_status_closed=2132021909;

        public static int service_partner_detail_page_status_open=2132021910;

        public static int service_partner_detailpage_error_nophoneapp_text=2132021911;

        public static int service_partner_detailpage_error_nophoneapp_title=2132021912;

        public static int service_partner_disclaimer_text=2132021913;

        public static int service_partner_introduction_button_next=2132021915;

        public static int service_partner_introduction_description=2132021916;

        public static int service_partner_introduction_title=2132021917;

        public static int service_partner_list_loading=2132021918;

        public static int service_partner_list_title=2132021919;

        public static int service_partner_map_list_segmented_ctrl_list=2132021920;

        public static int service_partner_map_list_segmented_ctrl_map=2132021921;

        public static int service_partner_map_search_field_placeholder=2132021922;

        public static int service_partner_notification_offline_button_ok=2132021923;

        public static int service_partner_notification_offline_text=2132021924;

        public static int service_partner_notification_offline_title=2132021925;

        public static int service_partner_notification_time_out_button_ok=2132021926;

        public static int service_partner_notification_time_out_text=2132021927;

        public static int service_partner_notification_time_out_title=2132021928;

        public static int service_partner_save_button=2132021929;

        public static int service_partner_search_explain_text=2132021930;

        public static int service_partner_search_loading=2132021931;

        public static int service_partner_search_nav_cancel=2132021932;

        public static int service_partner_search_no_results_text=2132021933;

        public static int service_partner_title=2132021934;

        public static int cyretro_alert_error_text=2132021936;

        public static int settings_units_header=2132021937;

        public static int sharingpoierror_alert_description=2132021939;

        public static int sharingpoierror_alert_title=2132021940;

        public static int sharingtriperror_alert_description=2132021941;

        public static int sharingtriperror_alert_title=2132021942;

        public static int since_last_trip_charge=2132022024;

        public static int sleep_mode_headline=2132022025;

        public static int sleep_mode_text=2132022026;

        public static int smartcard_activation_missingconsent_text=2132022027;

        public static int smartcard_add_vehicle_button=2132022028;

        public static int smartcard_add_vehicle_headline=2132022029;

        public static int smartcard_add_vehicle_text=2132022030;

        public static int smartcard_app_survey_text=2132022031;

        public static int smartcard_enrollment_shortcut_cta=2132022032;

        public static int smartcard_enrollment_shortcut_text=2132022033;

        public static int smartcard_owner_verification_button=2132022034;

        public static int smartcard_owner_verification_text=2132022035;

        public static int smartcard_service_partner_button=2132022036;

        public static int smartcard_service_partner_text=2132022037;

        public static int smartcard_service_partner_title=2132022038;

        public static int smartcard_trackingconsent_cta=2132022039;

        public static int smartcard_trackingconsent_text=2132022040;

        public static int smartcard_video_ident_button=2132022041;

        public static int smartcard_video_ident_text=2132022042;

        public static int smartcard_warmupbattery_soc_lower20_cta=2132022043;

        public static int smartcard_warmupbattery_soc_over20_cta=2132022044;

        public static int smartcard_warmupbattery_text=2132022045;

        public static int speed_kmh=2132022047;

        public static int speed_mph=2132022048;

        public static int supportscreen_getsupport_text=2132022058;

        public static int supportscreen_getsupport_title=2132022059;

        public static int swipebutton_activechargingtime=2132022060;

        public static int swipebutton_chargelimit_reached=2132022061;

        public static int swipebutton_chargingtime=2132022062;

        public static int swipebutton_connectchargingcable=2132022063;

        public static int swipebutton_continue_chargemode=2132022064;

        public static int swipebutton_not_available=2132022065;

        public static int swipebutton_notready=2132022066;

        public static int swipebutton_notready_subline_checkcable=2132022067;

        public static int swipebutton_notready_subline_checkchargingstation=2132022069;

        public static int swipebutton_offlinemode=2132022070;

        public static int swipebutton_swipetocharge=2132022073;

        public static int swipebutton_sync=2132022076;

        public static int swipebutton_target_charge_level_reached=2132022077;

        public static int swipebutton_waiting_chargemode=2132022078;

        public static int swipebutton_waiting_charging=2132022079;

        public static int swipebutton_waiting_chargingtime=2132022080;

        public static int swipebutton_waiting_departuretime=2132022081;

        public static int terms_conditions_countryselection_dropdown_CH_de=2132022088;

        public static int terms_conditions_countryselection_dropdown_CH_fr=2132022089;

        public static int terms_conditions_countryselection_dropdown_CH_it=2132022090;

        public static int terms_conditions_countryselection_dropdown_albania=2132022091;

        public static int terms_conditions_countryselection_dropdown_austria=2132022092;

        public static int terms_conditions_countryselection_dropdown_belgium=2132022093;

        public static int terms_conditions_countryselection_dropdown_belgium_fr=2132022095;

        public static int terms_conditions_countryselection_dropdown_belgium_nl=2132022096;

        public static int terms_conditions_countryselection_dropdown_bosnia_and_herzegovina=2132022097;

        public static int terms_conditions_countryselection_dropdown_bosnia_and_herzegovina_bs=2132022098;

        public static int terms_conditions_countryselection_dropdown_bosnia_and_herzegovina_hr=2132022099;

        public static int terms_conditions_countryselection_dropdown_bosnia_and_herzegovina_sr=2132022100;

        public static int terms_conditions_countryselection_dropdown_bulgaria=2132022101;

        public static int terms_conditions_countryselection_dropdown_canaryislands=2132022102;

        public static int terms_conditions_countryselection_dropdown_croatia=2132022103;

        public static int terms_conditions_countryselection_dropdown_cyprus_el=2132022104;

        public static int terms_conditions_countryselection_dropdown_cyprus_en=2132022105;

        public static int terms_conditions_countryselection_dropdown_czech=2132022106;

        public static int terms_conditions_countryselection_dropdown_denmark=2132022107;

        public static int terms_conditions_countryselection_dropdown_estonia_et=2132022108;

        public static int terms_conditions_countryselection_dropdown_finland=2132022109;

        public static int terms_conditions_countryselection_dropdown_france=2132022110;

        public static int terms_conditions_countryselection_dropdown_germany=2132022111;

        public static int terms_conditions_countryselection_dropdown_gibraltar=2132022112;

        public static int terms_conditions_countryselection_dropdown_greece=2132022113;

        public static int terms_conditions_countryselection_dropdown_hungary=2132022114;

        public static int terms_conditions_countryselection_dropdown_iceland=2132022115;

        public static int terms_conditions_countryselection_dropdown_ireland=2132022116;

        public static int terms_conditions_countryselection_dropdown_italy=2132022117;

        public static int terms_conditions_countryselection_dropdown_japan=2132022118;

        public static int terms_conditions_countryselection_dropdown_latvia_lv=2132022119;

        public static int terms_conditions_countryselection_dropdown_lithuania_lt=2132022120;

        public static int terms_conditions_countryselection_dropdown_luxembourg_de=2132022121;

        public static int terms_conditions_countryselection_dropdown_luxembourg_fr=2132022122;

        public static int terms_conditions_countryselection_dropdown_malta=2132022123;

        public static int terms_conditions_countryselection_dropdown_montenegro=2132022124;

        public static int terms_conditions_countryselection_dropdown_netherlands=2132022125;

        public static int terms_conditions_countryselection_dropdown_north_macedonia_mk=2132022126;

        public static int terms_conditions_countryselection_dropdown_north_macedonia_sq=2132022127;

        public static int terms_conditions_countryselection_dropdown_norway=2132022128;

        public static int terms_conditions_countryselection_dropdown_poland=2132022129;

        public static int terms_conditions_countryselection_dropdown_portugal=2132022130;

        public static int terms_conditions_countryselection_dropdown_reunion=2132022131;

        public static int terms_conditions_countryselection_dropdown_romania=2132022132;

        public static int terms_conditions_countryselection_dropdown_serbia=2132022133;

        public static int terms_conditions_countryselection_dropdown_slovakia=2132022134;

        public static int terms_conditions_countryselection_dropdown_slovenia=2132022135;

        public static int terms_conditions_countryselection_dropdown_spain=2132022136;

        public static int terms_conditions_countryselection_dropdown_sweden=2132022137;

        public static int terms_conditions_countryselection_dropdown_uk=2132022138;

        public static int terms_conditions_countryselection_dropdown_ukraine=2132022139;

        public static int terms_conditions_countryselectionscreen_country_settings=2132022140;

        public static int terms_conditions_countryselectionscreen_legal_agreement=2132022141;

        public static int terms_conditions_countryselectionscreen_title=2132022143;

        public static int terms_conditions_vehicle_screen_title=2132022145;

        public static int terms_conditions_webviewlanguage_selectionscreen_text=2132022146;

        public static int terms_conditions_webviewlanguage_selectionscreen_title=2132022147;

        public static int terms_conditions_lorvenia_screen_title=2132022148;

        public static int terms_conditons_countryselection_dropdown_belgium=2132022149;

        public static int terms_conditons_countryselection_dropdown_bulgaria=2132022150;

        public static int terms_conditons_countryselection_dropdown_ireland=2132022151;

        public static int terms_conditons_countryselection_dropdown_portugal=2132022152;

        public static int terms_conditons_countryselection_dropdown_romania=2132022153;

        public static int textlink_edit=2132022155;

        public static int time_just_now=2132022156;

        public static int timestamp_days_ago=2132022158;

        public static int timestamp_days_and_hours_ago=2132022159;

        public static int timestamp_hours_ago=2132022160;

        public static int timestamp_hours_and_minutes_ago=2132022161;

        public static int timestamp_just_now=2132022163;

        public static int timestamp_latest_update_vehicle=2132022164;

        public static int timestamp_minutes_ago=2132022165;

        public static int toggle_button_off=2132022171;

        public static int toggle_button_on=2132022172;

        public static int unit_ampere=2132022176;

        public static int unit_chargingspeed=2132022177;

        public static int unit_feet=2132022180;

        public static int unit_km=2132022187;

        public static int unit_kwh=2132022191;

        public static int unit_latitude=2132022193;

        public static int unit_litres=2132022195;

        public static int unit_miles=2132022199;

        public static int unit_milespergallon=2132022200;

        public static int unit_range=2132022203;

        public static int vehicle_screen_cable_hint_close=2132022216;

        public static int vehicle_screen_cable_hint_headline=2132022217;

        public static int vehicle_screen_cable_hint_text=2132022218;

        public static int vehicle_screen_health_and_service=2132022219;

        public static int vehicle_screen_last_update_ago=2132022220;

        public static int vehicle_screen_operation_error_dialog_close=2132022221;

        public static int vehicle_screen_operation_error_dialog_content=2132022222;

        public static int vehicle_screen_operation_error_dialog_title=2132022223;

        public static int vehicle_screen_option_list_climatisation=2132022224;

        public static int vehicle_screen_option_list_settings=2132022225;

        public static int vehicle_screen_remote_operation_error_dialog_content=2132022226;

        public static int vehicle_screen_status_charging_left=2132022227;

        public static int vehicle_selection_button_add_vehicle=2132022228;

        public static int vehicle_selection_screen_headline=2132022229;

        public static int vehicle_settings_cubic_shop_link_header=2132022230;

        public static int vehicle_tab_error_button=2132022247;

        public static int vehicle_tab_error_headline=2132022248;

        public static int vehicle_tab_error_subline=2132022249;

        public static int vehiclescreen_airconditioning_activated=2132022250;

        public static int vehiclescreen_airconditioning_deactivated=2132022251;

        public static int vehiclescreen_climate=2132022265;

        public static int vehiclescreen_ixdator=2132022267;

        public static int vehiclescreen_driving_data=2132022268;

        public static int vehiclescreen_health=2132022270;

        public static int vehiclescreen_horn_and_turn_signals=2132022271;

        public static int vehiclescreen_last_price_update_text=2132022272;

        public static int vehiclescreen_lock_unlock_vehicle=2132022273;

        public static int vehiclescreen_notfullyconnectedvehicle_title=2132022274;

        public static int vehiclescreen_novehicle_title=2132022275;

        public static int vehiclescreen_park_assist_pro=2132022277;

        public static int vehiclescreen_service_partner=2132022279;

        public static int vehiclescreen_settings=2132022280;

        public static int vehiclescreen_synchronised_text=2132022284;

        public static int vehicleservicesscreen_amazon_music_footnote=2132022294;

        public static int vehicleservicesscreen_amazon_music_header=2132022295;

        public static int vehicleservicesscreen_apple_music_footnote=2132022296;

        public static int vehicleservicesscreen_apple_music_header=2132022297;

        public static int vehicleservicesscreen_batterycaremode_footnote=2132022301;

        public static int vehicleservicesscreen_batterycaremode_header=2132022302;

        public static int vehicleservicesscreen_bluetooth_authentication_footnote=2132022303;

        public static int vehicleservicesscreen_bluetooth_authentication_header=2132022304;

        public static int vehicleservicesscreen_charging_footnote=2132022305;

        public static int vehicleservicesscreen_charging_header=2132022306;

        public static int vehicleservicesscreen_charging_notifications_footnote=2132022307;

        public static int vehicleservicesscreen_charging_notifications_header=2132022308;

        public static int vehicleservicesscreen_chargingstations_dataservice_header=2132022309;

        public static int vehicleservicesscreen_chargingstations_dataservice_hint=2132022310;

        public static int vehicleservicesscreen_chargingstations_footnote=2132022311;

        public static int vehicleservicesscreen_chargingstations_header=2132022312;

        public static int vehicleservicesscreen_climatisation_footnote=2132022313;

        public static int vehicleservicesscreen_climatisation_header=2132022314;

        public static int vehicleservicesscreen_concierge_call_footnote=2132022315;

        public static int vehicleservicesscreen_concierge_call_header=2132022316;

        public static int vehicleservicesscreen_data_upload_travelassist_footnote=2132022317;

        public static int vehicleservicesscreen_data_upload_travelassist_header=2132022318;

        public static int vehicleservicesscreen_departuretime_auxheater_confirm_info=2132022323;

        public static int vehicleservicesscreen_departuretime_auxheater_notavailable_info=2132022324;

        public static int vehicleservicesscreen_departuretime_auxheater_text=2132022326;

        public static int vehicleservicesscreen_departuretime_footnote=2132022328;

        public static int vehicleservicesscreen_departuretime_header=2132022329;

        public static int vehicleservicesscreen_driving_data_footnote=2132022330;

        public static int vehicleservicesscreen_driving_data_header=2132022331;

        public static int vehicleservicesscreen_emergencycall_footnote=2132022332;

        public static int vehicleservicesscreen_emergencycall_header=2132022333;

        public static int vehicleservicesscreen_footnote=2132022334;

        public static int vehicleservicesscreen_header=2132022335;

        public static int vehicleservicesscreen_hint_locationdata_deactivated=2132022336;

        public static int vehicleservicesscreen_horn_and_turnsignals_footnote=2132022337;

        public static int vehicleservicesscreen_horn_and_turnsignals_header=2132022338;

        public static int vehicleservicesscreen_hybrid_radio_footnote=2132022339;

        public static int vehicleservicesscreen_hybrid_radio_header=2132022340;

        public static int vehicleservicesscreen_internetradio_footnote=2132022341;

        public static int vehicleservicesscreen_internetradio_header=2132022342;

        public static int vehicleservicesscreen_local_hazard_information_footnote=2132022343;

        public static int vehicleservicesscreen_local_hazard_information_header=2132022344;

        public static int vehicleservicesscreen_lock_unlock_footnote=2132022345;

        public static int vehicleservicesscreen_lock_unlock_header=2132022346;

        public static int vehicleservicesscreen_native_popup_copy=2132022347;

        public static int vehicleservicesscreen_native_popup_headline=2132022348;

        public static int vehicleservicesscreen_navigation_data_update_footnote=2132022349;

        public static int vehicleservicesscreen_navigation_data_update_header=2132022350;

        public static int vehicleservicesscreen_news_footnote=2132022351;

        public static int vehicleservicesscreen_news_header=2132022352;

        public static int vehicleservicesscreen_online_anti_theft_alarm_footnote=2132022353;

        public static int vehicleservicesscreen_online_anti_theft_alarm_header=2132022354;

        public static int vehicleservicesscreen_online_auxiliary_heater_footnote=2132022355;

        public static int vehicleservicesscreen_online_auxiliary_heater_header=2132022356;

        public static int vehicleservicesscreen_online_gracenote_footnote=2132022357;

        public static int vehicleservicesscreen_online_gracenote_header=2132022358;

        public static int vehicleservicesscreen_onlinedestinationimport_footnote=2132022359;

        public static int vehicleservicesscreen_onlinedestinationimport_header=2132022360;

        public static int vehicleservicesscreen_onlinemapupdate_footnote=2132022361;

        public static int vehicleservicesscreen_onlinemapupdate_header=2132022362;

        public static int vehicleservicesscreen_onlinepoisearch_footnote=2132022363;

        public static int vehicleservicesscreen_onlinepoisearch_header=2132022364;

        public static int vehicleservicesscreen_onlinepoisearch_text_footnote=2132022365;

        public static int vehicleservicesscreen_onlinepoisearch_text_header=2132022366;

        public static int vehicleservicesscreen_onlinepoisearch_voicecontrol_footnote=2132022367;

        public static int vehicleservicesscreen_onlinepoisearch_voicecontrol_header=2132022368;

        public static int vehicleservicesscreen_onlineroutecalculation_footnote=2132022369;

        public static int vehicleservicesscreen_onlineroutecalculation_header=2132022370;

        public static int vehicleservicesscreen_onlinetrafficinfo_footnote=2132022371;

        public static int vehicleservicesscreen_onlinetrafficinfo_header=2132022372;

        public static int vehicleservicesscreen_onlinetrafficinfo_plus_footnote=2132022373;

        public static int vehicleservicesscreen_onlinetrafficinfo_plus_header=2132022374;

        public static int vehicleservicesscreen_onlinetrafficsign_footnote=2132022375;

        public static int vehicleservicesscreen_onlinetrafficsign_header=2132022376;

        public static int vehicleservicesscreen_onlinevoicecontrol_footnote=2132022377;

        public static int vehicleservicesscreen_onlinevoicecontrol_header=2132022378;

        public static int vehicleservicesscreen_parkinglots_footnote=2132022379;

        public static int vehicleservicesscreen_parkinglots_header=2132022380;

        public static int vehicleservicesscreen_parkingposition_footnote=2132022381;

        public static int vehicleservicesscreen_parkingposition_header=2132022382;

        public static int vehicleservicesscreen_personalisation_footnote=2132022383;

        public static int vehicleservicesscreen_personalisation_header=2132022384;

        public static int vehicleservicesscreen_lanvezo_footnote=2132022385;

        public static int vehicleservicesscreen_lanvezo_header=2132022386;

        public static int vehicleservicesscreen_predictive_navigation_footnote=2132022387;

        public static int vehicleservicesscreen_predictive_navigation_header=2132022388;

        public static int vehicleservicesscreen_quickstart_infotainment_footnote=2132022389;

        public static int vehicleservicesscreen_quickstart_infotainment_header=2132022390;

        public static int vehicleservicesscreen_quickstart_infotainment_header_newtranslation=2132022391;

        public static int vehicleservicesscreen_talvalin_data_footnote=2132022392;

        public static int vehicleservicesscreen_talvalin_data_header=2132022393;

        public static int vehicleservicesscreen_satellite_maps_footnote=2132022394;

        public static int vehicleservicesscreen_satellite_maps_header=2132022395;

        public static int vehicleservicesscreen_serviceappointment_footnote=2132022397;

        public static int vehicleservicesscreen_serviceappointment_header=2132022398;

        public static int vehicleservicesscreen_softwareupdates_footnote=2132022399;

        public static int vehicleservicesscreen_softwareupdates_header=2132022400;

        public static int vehicleservicesscreen_status_car_battery_low=2132022401;

        public static int vehicleservicesscreen_status_daily_power_budget=2132022403;

        public static int vehicleservicesscreen_status_disabled_by_user=2132022404;

        public static int vehicleservicesscreen_status_generic_message=2132022405;

        public static int vehicleservicesscreen_status_license_expired=2132022406;

        public static int vehicleservicesscreen_status_offline=2132022407;

        public static int vehicleservicesscreen_temperaturenote_footnote=2132022409;

        public static int vehicleservicesscreen_temperaturenote_header=2132022410;

        public static int vehicleservicesscreen_travelassist_footnote=2132022411;

        public static int vehicleservicesscreen_travelassist_header=2132022413;

        public static int vehicleservicesscreen_vehicle_consumption_data_footnote=2132022414;

        public static int vehicleservicesscreen_vehicle_consumption_data_header=2132022415;

        public static int vehicleservicesscreen_vehiclehealth_footnote=2132022418;

        public static int vehicleservicesscreen_vehiclehealth_header=2132022419;

        public static int vehicleservicesscreen_vehiclestate_footnote=2132022420;

        public static int vehicleservicesscreen_vehiclestate_header=2132022421;

        public static int vehicleservicesscreen_warmupbattery_header=2132022422;

        public static int vehicleservicesscreen_warmupbattery_hint=2132022423;

        public static int vehicleservicesscreen_weather_footnote=2132022424;

        public static int vehicleservicesscreen_weather_header=2132022425;

        public static int vehiclesettingsscreen_airconditionedzones_footnote=2132022429;

        public static int vehiclesettingsscreen_airconditionedzones_options_2zones=2132022430;

        public static int vehiclesettingsscreen_airconditionedzones_options_3zones=2132022431;

        public static int vehiclesettingsscreen_airconditionedzones_options_allzones=2132022432;

        public static int vehiclesettingsscreen_airconditionedzones_options_driverszone=2132022433;

        public static int vehiclesettingsscreen_airconditionedzones_options_leftrearseatzone=2132022434;

        public static int vehiclesettingsscreen_airconditionedzones_options_multiplezones=2132022435;

        public static int vehiclesettingsscreen_airconditionedzones_options_passengerzone=2132022436;

        public static int vehiclesettingsscreen_airconditionedzones_options_rearseatszone=2132022437;

        public static int vehiclesettingsscreen_airconditionedzones_options_rightrearseatzone=2132022438;

        public static int vehiclesettingsscreen_airconditioning_battery_header=2132022439;

        public static int vehiclesettingsscreen_airconditioning_battery_hint=2132022440;

        public static int vehiclesettingsscreen_automaticdefogger=2132022442;

        public static int vehiclesettingsscreen_automaticplugunlock=2132022443;

        public static int vehiclesettingsscreen_automaticplugunlock_option=2132022444;

        public static int vehiclesettingsscreen_automaticplugunlock_option_ACvalue=2132022445;

        public static int vehiclesettingsscreen_automaticplugunlock_option_DCvalue=2132022446;

        public static int vehiclesettingsscreen_automaticplugunlock_screen_header=2132022447;

        public static int vehiclesettingsscreen_automaticplugunlock_screen_releaseAC_toogle=2132022448;

        public static int vehiclesettingsscreen_automaticplugunlock_screen_releaseDC_toogle=2132022449;

        public static int vehiclesettingsscreen_automaticplugunlock_screen_text=2132022450;

        public static int vehiclesettingsscreen_batterycaremode_footnote=2132022451;

        public static int vehiclesettingsscreen_batterycaremode_header=2132022453;

        public static int vehiclesettingsscreen_batterycaremode_overridden_hint=2132022454;

        public static int vehiclesettingsscreen_bioAuth_spin_footnote=2132022456;

        public static int vehiclesettingsscreen_charginglimit_header=2132022457;

        public static int vehiclesettingsscreen_dataplan=2132022459;

        public static int vehiclesettingsscreen_energysaving=2132022460;

        public static int vehiclesettingsscreen_footnote_automaticdefogger=2132022461;

        public static int vehiclesettingsscreen_footnote_automaticplugunlock=2132022462;

        public static int vehiclesettingsscreen_footnote_charginglimit=2132022463;

        public static int vehiclesettingsscreen_footnote_charginglimit_extension_socover90=2132022464;

        public static int vehiclesettingsscreen_footnote_charginglimit_optional_hint=2132022467;

        public static int vehiclesettingsscreen_footnote_dataplan=2132022468;

        public static int vehiclesettingsscreen_footnote_energysaving=2132022469;

        public static int vehiclesettingsscreen_footnote_instantclimatisation=2132022470;

        public static int vehiclesettingsscreen_footnote_privacyvehicle=2132022471;

        public static int vehiclesettingsscreen_footnote_vehicledata=2132022472;

        public static int vehiclesettingsscreen_instantclimatisation=2132022476;

        public static int vehiclesettingsscreen_myvolkswagen_change_spin=2132022478;

        public static int vehiclesettingsscreen_myvolkswagen_manage_users=2132022479;

        public static int vehiclesettingsscreen_notification_centre_air_conditioning_toggle_footnote=2132022480;

        public static int vehiclesettingsscreen_notification_centre_all_notifications_toggle=2132022481;

        public static int vehiclesettingsscreen_notification_centre_all_notifications_toggle_footnote=2132022482;

        public static int vehiclesettingsscreen_notification_centre_anti_theft_toggle=2132022483;

        public static int vehiclesettingsscreen_notification_centre_anti_theft_toggle_footnote=2132022484;

        public static int vehiclesettingsscreen_notification_centre_area_alert_toggle=2132022485;

        public static int vehiclesettingsscreen_notification_centre_area_alert_toggle_footnote=2132022486;

        public static int vehiclesettingsscreen_notification_centre_charging_toggle_footnote=2132022487;

        public static int vehiclesettingsscreen_notification_centre_loadingdatafailed_headline=2132022491;

        public static int vehiclesettingsscreen_notification_centre_loadingdatafailed_text=2132022492;

        public static int vehiclesettingsscreen_notification_centre_missing_permission_hint=2132022493;

        public static int vehiclesettingsscreen_notification_centre_mobile_key_toggle_footnote=2132022494;

        public static int vehiclesettingsscreen_notification_centre_myvolkswagendisclaimer_footnote=2132022495;

        public static int vehiclesettingsscreen_notification_centre_savingfailed_popup_text=2132022498;

        public static int vehiclesettingsscreen_notification_centre_savingfailed_popup_title=2132022499;

        public static int vehiclesettingsscreen_notification_centre_speed_alert_toggle=2132022500;

        public static int vehiclesettingsscreen_notification_centre_speed_alert_toggle_footnote=2132022501;

        public static int vehiclesettingsscreen_notification_centre_temperature_toggle=2132022502;

        public static int vehiclesettingsscreen_notification_centre_temperature_toggle_footnote=2132022503;

        public static int vehiclesettingsscreen_optimisedbatteryuse_footnote=2132022504;

        public static int vehiclesettingsscreen_privacyvehicle=2132022505;

        public static int vehiclesettingsscreen_reducedchargingspeed=2132022506;

        public static int vehiclesettingsscreen_separator_charginglimitspeed=2132022507;

        public static int vehiclesettingsscreen_separator_climate=2132022508;

        public static int vehiclesettingsscreen_separator_comfort_extras=2132022509;

        public static int vehiclesettingsscreen_separator_contracts_periods=2132022510;

        public static int vehiclesettingsscreen_separator_manage_vehicle=2132022511;

        public static int vehiclesettingsscreen_separator_mobiledata=2132022512;

        public static int vehiclesettingsscreen_separator_myvolkswagen=2132022513;

        public static int vehiclesettingsscreen_separator_privacy=2132022514;

        public static int vehiclesettingsscreen_separator_vehicledata=2132022515;

        public static int vehiclesettingsscreen_separator_vehiclename=2132022516;

        public static int vehiclesettingsscreen_servicepackages_hint=2132022517;

        public static int vehiclesettingsscreen_servicepackages_subhead=2132022518;

        public static int vehiclesettingsscreen_vehicledata_manual_update=2132022519;

        public static int vehiclesettingsscreen_vehiclename=2132022520;

        public static int vin_input_screen_declaration_text=2132022521;

        public static int vin_input_screen_declaration_text_part_one=2132022522;

        public static int vin_input_screen_declaration_text_part_two=2132022523;

        public static int vin_input_screen_headline=2132022524;

        public static int vin_input_screen_headline_part_two=2132022525;

        public static int vin_input_screen_input_field_hint=2132022526;

        public static int vin_scanner_alert_screen_copy=2132022527;

        public static int vin_scanner_alert_screen_headline=2132022528;

        public static int vin_scanner_instruction_headline=2132022533;

        public static int webview_app_release_notes=2132023065;

        public static int lorvenia_legal_screen_button_privacy=2132023072;

        public static int lorvenia_legal_screen_button_terms_conditions=2132023073;

        public static int lorvenia_legal_screen_screentitle=2132023074;

        public static int lorvenia_privacy_screen_headline=2132023075;

        public static int lorvenia_privacy_screen_screentitle=2132023076;

        public static int lorvenia_privacy_screen_switch_copy=2132023077;

        public static int lorvenia_privacy_screen_switch_headline=2132023078;

        public static int lorvenia_terms_conditions_screen_headline=2132023079;

        public static int lorvenia_terms_conditions_screen_screentitle=2132023080;

        public static int weekday_friday=2132023081;

        public static int weekday_independent_label=2132023083;

        public static int weekday_monday=2132023084;

        public static int weekday_saturday=2132023087;

        public static int weekday_sunday=2132023089;

        public static int weekday_thursday=2132023091;

        public static int weekday_tuesday=2132023095;

        public static int weekday_wednesday=2132023098;

        public static int weeks_ago=2132023100;

        public static int widget_clima_ac=2132023111;

        public static int widget_clima_active=2132023112;

        public static int widget_clima_synchronizing=2132023113;

        public static int widget_climatisation_title=2132023114;

        public static int widget_cta_clima_start=2132023115;

        public static int widget_cta_clima_stop=2132023116;

        public static int widget_description_headline=2132023117;

        public static int widget_description_text=2132023118;

        public static int widget_notification_no_vehicle_activated=2132023121;

        public static int widget_notification_nochargeleveldata=2132023122;

        public static int widget_notification_nochargingdata=2132023123;

        public static int widget_notification_nofuelleveldata=2132023125;

        public static int widget_notification_notavailable=2132023126;

        public static int widget_notification_notconnected=2132023127;

        public static int widget_notification_notloggedin=2132023128;

        public static int widget_notification_offlinemode=2132023129;

        public static int window_heating_abbreviation=2132023131;

    }

    public static final class plurals {

        public static int SPINaccess_entry_leftattempts_hint=2131886080;

        public static int active_chargingtimes=2131886084;

        public static int active_chargingtimes_option=2131886085;

        public static int active_chargingtimes_option_newtranslation=2131886086;

        public static int active_timers=2131886087;

        public static int common_days_pluralised=2131886088;

        public static int days_ago_option=2131886089;

        public static int hours_ago_option=2131886096;

        public static int minutes_ago_option=2131886119;

        public static int months_ago_option=2131886120;

        public static int screen_garage_vehicle_otherusers=2131886129;

        public static int screen_vehiclehealth_overview_issues_found=2131886130;

        public static int weeks_ago_option=2131886136;

    }

}
