package veltenor.charging.evrovex.sdk.volkswagen;

public final class R {
  public static final class font {
    public static int fkgrotesk_bold = 2131296256;

    public static int fkgrotesk_light = 2131296257;

    public static int fkgrotesk_medium = 2131296258;

    public static int fkgrotesk_regular = 2131296259;
  }

  public static final class plurals {
    public static int multi_volkswagen_chargingPlan_conditionsContractPeriod_value_value = 2131886122;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_days_title = 2131886123;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_firstSeason_title = 2131886124;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_noSeason_title = 2131886125;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_secondSeason_title = 2131886126;

    public static int multi_volkswagen_planManagement_planDetails_timeRemaining_value = 2131886127;

    public static int multi_volkswagen_vouchers_coupon_expirationDateDays_label = 2131886128;
  }

  public static final class string {
    public static int multi_volkswagen_3rdPartyLegalDisclaimer_VAT_text = 2132020081;

    public static int multi_volkswagen_3rdPartyLegalHeader_tagline = 2132020082;

    public static int multi_volkswagen_GDC_consent_confirmResidenceDrawer_copy = 2132020083;

    public static int multi_volkswagen_GDC_consent_confirmResidenceDrawer_headline = 2132020084;

    public static int multi_volkswagen_GDC_consent_confirmResidence_copy = 2132020085;

    public static int multi_volkswagen_GDC_consent_confirmResidence_disclaimer = 2132020086;

    public static int multi_volkswagen_GDC_consent_confirmResidence_headline = 2132020087;

    public static int multi_volkswagen_GDC_consent_confirmResidence_next_button = 2132020088;

    public static int multi_volkswagen_GDC_consent_confirmResidence_notification_label = 2132020089;

    public static int multi_volkswagen_GDC_consent_confirmTerms_confirm_button = 2132020090;

    public static int multi_volkswagen_activeCharging_addPrivorio_button = 2132020091;

    public static int multi_volkswagen_activeCharging_amountCharged_label = 2132020092;

    public static int multi_volkswagen_activeCharging_authorizeCharging_button = 2132020093;

    public static int multi_volkswagen_activeCharging_chargingTime_label = 2132020094;

    public static int multi_volkswagen_activeCharging_loading_button = 2132020095;

    public static int multi_volkswagen_activeCharging_statusInformation_availablePrivateOff_copy = 2132020096;

    public static int multi_volkswagen_activeCharging_statusInformation_availablePrivateOn_copy = 2132020097;

    public static int multi_volkswagen_activeCharging_statusInformation_available_title = 2132020098;

    public static int multi_volkswagen_activeCharging_statusInformation_chargingInProgress_copy = 2132020099;

    public static int multi_volkswagen_activeCharging_statusInformation_chargingInProgress_title = 2132020100;

    public static int multi_volkswagen_activeCharging_statusInformation_chargingNotPossible_copy = 2132020101;

    public static int multi_volkswagen_activeCharging_statusInformation_chargingNotPossible_title = 2132020102;

    public static int multi_volkswagen_activeCharging_statusInformation_chargingProcessFinished_copy = 2132020103;

    public static int multi_volkswagen_activeCharging_statusInformation_chargingProcessFinished_title = 2132020104;

    public static int multi_volkswagen_activeCharging_statusInformation_paused_copy = 2132020105;

    public static int multi_volkswagen_activeCharging_statusInformation_paused_title = 2132020106;

    public static int multi_volkswagen_activeCharging_statusInformation_readyForCharging_copy = 2132020107;

    public static int multi_volkswagen_activeCharging_statusInformation_readyForCharging_title = 2132020108;

    public static int multi_volkswagen_activeCharging_statusInformation_understood_button = 2132020109;

    public static int multi_volkswagen_activeCharging_statusInformation_unknownOne_copy = 2132020110;

    public static int multi_volkswagen_activeCharging_statusInformation_unknownThree_copy = 2132020111;

    public static int multi_volkswagen_activeCharging_statusInformation_unknownTwo_copy = 2132020112;

    public static int multi_volkswagen_activeCharging_statusInformation_unknown_title = 2132020113;

    public static int multi_volkswagen_activeCharging_statusInformation_waitingForAuthorization_copy = 2132020114;

    public static int multi_volkswagen_activeCharging_statusInformation_waitingForAuthorization_title = 2132020115;

    public static int multi_volkswagen_activeCharging_statusInformation_waiting_copy = 2132020116;

    public static int multi_volkswagen_activeCharging_statusInformation_waiting_title = 2132020117;

    public static int multi_volkswagen_activeCharging_status_available_copy = 2132020118;

    public static int multi_volkswagen_activeCharging_status_chargingInProgress_copy = 2132020119;

    public static int multi_volkswagen_activeCharging_status_chargingNotPossible_copy = 2132020120;

    public static int multi_volkswagen_activeCharging_status_chargingProcessFinished_copy = 2132020121;

    public static int multi_volkswagen_activeCharging_status_paused_copy = 2132020122;

    public static int multi_volkswagen_activeCharging_status_readyForCharging_copy = 2132020123;

    public static int multi_volkswagen_activeCharging_status_unknown_copy = 2132020124;

    public static int multi_volkswagen_activeCharging_status_waitingForAuthorization_copy = 2132020125;

    public static int multi_volkswagen_activeCharging_status_waiting_copy = 2132020126;

    public static int multi_volkswagen_activeCharging_stopCharging_button = 2132020127;

    public static int multi_volkswagen_activeCharging_unavailable_button = 2132020128;

    public static int multi_volkswagen_activeCharging_privorioList_viewDetails_button = 2132020129;

    public static int multi_volkswagen_activeCharging_privorioList_fenlerex_addPrivorio_button = 2132020130;

    public static int multi_volkswagen_activeCharging_privorioList_fenlerex_headline = 2132020131;

    public static int multi_volkswagen_activeCharging_privorioPage_authentication_label = 2132020132;

    public static int multi_volkswagen_activeCharging_privorioPage_authentication_today_copy = 2132020133;

    public static int multi_volkswagen_activeCharging_privorioPage_chargerDetails_headline = 2132020134;

    public static int multi_volkswagen_activeCharging_privorioPage_chargerType_label = 2132020135;

    public static int multi_volkswagen_activeCharging_privorioPage_chargingSession_title = 2132020136;

    public static int multi_volkswagen_activeCharging_privorioPage_dc_copy = 2132020137;

    public static int multi_volkswagen_activeCharging_privorioPage_endDate_label = 2132020138;

    public static int multi_volkswagen_activeCharging_privorioPage_lanbefen_label = 2132020139;

    public static int multi_volkswagen_activeCharging_privorioPage_learnMore_button = 2132020140;

    public static int multi_volkswagen_activeCharging_privorioPage_sessionId_label = 2132020141;

    public static int multi_volkswagen_activeCharging_privorioPage_settings_button = 2132020142;

    public static int multi_volkswagen_activeCharging_privorioPage_startDate_label = 2132020143;

    public static int multi_volkswagen_addressForm_addressLine1_label = 2132020144;

    public static int multi_volkswagen_addressForm_addressLine2_label = 2132020145;

    public static int multi_volkswagen_addressForm_city_label = 2132020146;

    public static int multi_volkswagen_addressForm_country_allCountries_label = 2132020147;

    public static int multi_volkswagen_addressForm_country_label = 2132020148;

    public static int multi_volkswagen_addressForm_country_selected_label = 2132020149;

    public static int multi_volkswagen_addressForm_error_emptyField = 2132020150;

    public static int multi_volkswagen_addressForm_firstName_label = 2132020151;

    public static int multi_volkswagen_addressForm_lastName_label = 2132020152;

    public static int multi_volkswagen_addressForm_state_label = 2132020153;

    public static int multi_volkswagen_addressForm_taxNumber_label = 2132020154;

    public static int multi_volkswagen_addressForm_zipCode_label = 2132020155;

    public static int multi_volkswagen_cPOI_address_accessCode_label = 2132020156;

    public static int multi_volkswagen_cPOI_amenities_internetAccess_label = 2132020157;

    public static int multi_volkswagen_cPOI_amenities_parkAndRide_label = 2132020158;

    public static int multi_volkswagen_cPOI_amenities_title = 2132020159;

    public static int multi_volkswagen_cPOI_amenities_toilets_label = 2132020160;

    public static int multi_volkswagen_cPOI_amenities_valetParking_label = 2132020161;

    public static int multi_volkswagen_cPOI_authorizationMethod_brandApp_label = 2132020162;

    public static int multi_volkswagen_cPOI_authorizationMethod_zendaVo_label = 2132020163;

    public static int multi_volkswagen_cPOI_authorizationMethod_pnc_label = 2132020164;

    public static int multi_volkswagen_cPOI_authorizationMethod_title = 2132020165;

    public static int multi_volkswagen_cPOI_chargerAvailability_multipleChargers_label = 2132020166;

    public static int multi_volkswagen_cPOI_chargerInformation_chargers_allChargers_title = 2132020167;

    public static int multi_volkswagen_cPOI_chargerInformation_chargers_status_available = 2132020168;

    public static int multi_volkswagen_cPOI_chargerInformation_chargers_status_occupied = 2132020169;

    public static int multi_volkswagen_cPOI_chargerInformation_chargers_status_outOfService = 2132020170;

    public static int multi_volkswagen_cPOI_chargerInformation_chargers_status_unknown = 2132020171;

    public static int multi_volkswagen_cPOI_chargerInformation_chargers_title = 2132020172;

    public static int multi_volkswagen_cPOI_chargerInformation_maxSpeed_label = 2132020173;

    public static int multi_volkswagen_cPOI_chargerInformation_seePlans_button = 2132020174;

    public static int multi_volkswagen_cPOI_chargerInformation_viewChargingPlans_button = 2132020175;

    public static int multi_volkswagen_cPOI_chargers_howDoesChargingWork_button = 2132020176;

    public static int multi_volkswagen_cPOI_contacts_title = 2132020177;

    public static int multi_volkswagen_cPOI_openingHours_closed_label = 2132020178;

    public static int multi_volkswagen_cPOI_openingHours_open247_label = 2132020179;

    public static int multi_volkswagen_cPOI_openingHours_open_label = 2132020180;

    public static int multi_volkswagen_cPOI_openingHours_title = 2132020181;

    public static int multi_volkswagen_cPOI_openingHours_until_label = 2132020182;

    public static int multi_volkswagen_cPOI_premiumCPODrawer_button = 2132020183;

    public static int multi_volkswagen_cPOI_premiumCPODrawer_copy = 2132020184;

    public static int multi_volkswagen_cPOI_premiumCPODrawer_title = 2132020185;

    public static int multi_volkswagen_cPOI_premiumCPO_button = 2132020186;

    public static int multi_volkswagen_cPOI_premiumCPO_copy = 2132020187;

    public static int multi_volkswagen_cPOI_premiumCPO_title = 2132020188;

    public static int multi_volkswagen_cPOI_remoteStart_scanQR_button = 2132020189;

    public static int multi_volkswagen_zendaVoWallet_publicZendaVo_priceDisclaimer = 2132020190;

    public static int multi_volkswagen_zendaVo_deliveryAddress_headline = 2132020191;

    public static int multi_volkswagen_zendaVo_deliveryOption_billingAddress_caption = 2132020192;

    public static int multi_volkswagen_zendaVo_deliveryOption_deliveryAddress_caption = 2132020193;

    public static int multi_volkswagen_zendaVo_deliveryOption_haveCard_caption = 2132020194;

    public static int multi_volkswagen_zendaVo_deliveryOption_headline = 2132020195;

    public static int multi_volkswagen_chargingCardsWallet_activateCard_button = 2132020196;

    public static int multi_volkswagen_chargingCardsWallet_activateCard_copy = 2132020197;

    public static int multi_volkswagen_chargingCardsWallet_activateCard_label = 2132020198;

    public static int multi_volkswagen_chargingCardsWallet_activateCard_title = 2132020199;

    public static int multi_volkswagen_chargingCardsWallet_addZendaVo_button = 2132020200;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_CardNumber_error = 2132020201;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_CardNumber_label = 2132020202;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_activateZendaVo_copy = 2132020203;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_connectToContract_label = 2132020204;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_connectToContract_warning = 2132020205;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_contractName_label = 2132020206;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_enterCardNumber_copy = 2132020207;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_enterCardNumber_headline = 2132020208;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_headline = 2132020209;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_title = 2132020210;

    public static int multi_volkswagen_chargingCardsWallet_addChargingCards_verifyCardnumber_button = 2132020211;

    public static int multi_volkswagen_chargingCardsWallet_cancel_button = 2132020212;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_title = 2132020213;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_connectToContract_cta = 2132025082;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_connectToContract_copy = 2132025083;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_deactivateCard_cta = 2132025084;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_deactivateCard_copy = 2132025085;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_activateCard_cta = 2132025086;

    public static int multi_volkswagen_chargingCardsWallet_cardSettings_activateCard_copy = 2132025087;

    public static int multi_volkswagen_chargingStatistic_detailView_powerCurve_power_label = 2132025103;

    public static int multi_volkswagen_chargingStatistic_detailView_powerCurve_batteryCapacity_label = 2132025104;

    public static int multi_volkswagen_chargingCardsWallet_chargingCards_active_status = 2132020214;

    public static int multi_volkswagen_chargingCardsWallet_chargingCards_deactivated_status = 2132020215;

    public static int multi_volkswagen_chargingCardsWallet_chargingCards_homeZendaVo_text = 2132020216;

    public static int multi_volkswagen_chargingCardsWallet_chargingCards_home_badge = 2132020217;

    public static int multi_volkswagen_chargingCardsWallet_chargingCards_public_badge = 2132020218;

    public static int multi_volkswagen_chargingCardsWallet_chargingCards_title = 2132020219;

    public static int multi_volkswagen_chargingCardsWallet_connectToContractWarning_copy = 2132020220;

    public static int multi_volkswagen_chargingCardsWallet_connectToContractWarning_headline = 2132020221;

    public static int multi_volkswagen_chargingCardsWallet_connectToContract_button = 2132020222;

    public static int multi_volkswagen_chargingCardsWallet_connectToContract_copy = 2132020223;

    public static int multi_volkswagen_chargingCardsWallet_connectToContract_label = 2132020224;

    public static int multi_volkswagen_chargingCardsWallet_connectToContract_text = 2132020225;

    public static int multi_volkswagen_chargingCardsWallet_connectToContract_title = 2132020226;

    public static int multi_volkswagen_chargingCardsWallet_connectedToContract_text = 2132020227;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_boxText_1 = 2132020228;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_boxText_2 = 2132020229;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_button = 2132020230;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_copy = 2132020231;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_label = 2132020232;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_text = 2132020233;

    public static int multi_volkswagen_chargingCardsWallet_deactivateCard_title = 2132020234;

    public static int multi_volkswagen_chargingCardsWallet_loading_button = 2132020235;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_HomeCard_copy = 2132020236;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_HomeCard_disclaimer_copy = 2132020237;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_HomeCard_email_label = 2132020238;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_HomeCard_headline = 2132020239;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_HomeCard_hotline_label = 2132020240;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_addressLineOne_label = 2132020241;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_addressLineTwo_label = 2132020242;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_cardType_headline = 2132020243;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_city_label = 2132020244;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_country_label = 2132020245;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_firstName_label = 2132020246;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_homeZendaVo_button = 2132020247;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_lastName_label = 2132020248;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_placeOrder_button = 2132020249;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_cancel_button = 2132020250;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_confirmation_copy = 2132020251;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_confirmation_headline = 2132020252;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_copy = 2132020253;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_headline = 2132020254;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicCard_info = 2132020255;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_publicZendaVo_button = 2132020256;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_title = 2132020257;

    public static int multi_volkswagen_chargingCardsWallet_orderNewCard_zipCode_label = 2132020258;

    public static int multi_volkswagen_chargingCardsWallet_orderNewZendaVo_Button = 2132020259;

    public static int multi_volkswagen_chargingCardsWallet_reactivateCard_text = 2132020260;

    public static int multi_volkswagen_chargingCards_zendaVo_title = 2132020261;

    public static int multi_volkswagen_chargingCards_orderCard_deliveryAddress_headline = 2132020262;

    public static int multi_volkswagen_chargingCards_orderCard_deliveryAddress_placeOrder_button = 2132020263;

    public static int multi_volkswagen_chargingHistory_chargingSession_Price_headline = 2132020264;

    public static int multi_volkswagen_chargingHistory_chargingSession_address_label = 2132020265;

    public static int multi_volkswagen_chargingHistory_chargingSession_amountCharged_caption = 2132020266;

    public static int multi_volkswagen_chargingHistory_chargingSession_amountCharged_label = 2132020267;

    public static int multi_volkswagen_chargingHistory_chargingSession_authentication_caption = 2132020268;

    public static int multi_volkswagen_chargingHistory_chargingSession_cancel_button = 2132020269;

    public static int multi_volkswagen_chargingHistory_chargingSession_chargingTime_caption = 2132020270;

    public static int multi_volkswagen_chargingHistory_chargingSession_chargingTime_minutes_copy = 2132020271;

    public static int multi_volkswagen_chargingHistory_chargingSession_close_button = 2132020272;

    public static int multi_volkswagen_chargingHistory_chargingSession_contract_caption = 2132020273;

    public static int multi_volkswagen_chargingHistory_chargingSession_copyCode_button = 2132020274;

    public static int multi_volkswagen_chargingHistory_chargingSession_headline = 2132020275;

    public static int multi_volkswagen_chargingHistory_chargingSession_priceDisclaimer_copy = 2132020276;

    public static int multi_volkswagen_chargingHistory_chargingSession_sessionEnded_caption = 2132020277;

    public static int multi_volkswagen_chargingHistory_chargingSession_sessionId_caption = 2132020278;

    public static int multi_volkswagen_chargingHistory_chargingSession_sessionStarted_caption = 2132020279;

    public static int multi_volkswagen_chargingHistory_chargingSession_totalPrice_Label = 2132020280;

    public static int multi_volkswagen_chargingHistory_chargingSession_totalPrice_caption = 2132020281;

    public static int multi_volkswagen_chargingHistory_chargingSession_voucherAmount_caption = 2132020282;

    public static int multi_volkswagen_chargingHistory_details_chargerType_label = 2132020283;

    public static int multi_volkswagen_chargingHistory_details_charger_headline = 2132020284;

    public static int multi_volkswagen_chargingHistory_emptyList_copy_text = 2132020285;

    public static int multi_volkswagen_chargingHistory_emptyList_headline = 2132020286;

    public static int multi_volkswagen_chargingHistory_kWh_value = 2132020287;

    public static int multi_volkswagen_chargingHistory_listView_title = 2132020288;

    public static int multi_volkswagen_chargingHistory_loading_button = 2132020289;

    public static int multi_volkswagen_chargingHistory_loading_text = 2132020290;

    public static int multi_volkswagen_chargingHistory_tabNavigation_homef_caption = 2132020291;

    public static int multi_volkswagen_chargingHistory_tabNavigation_public_caption = 2132020292;

    public static int multi_volkswagen_chargingPlan_3rdPartyLegalDisclaimer_disclaimer = 2132020293;

    public static int multi_volkswagen_chargingPlan_blockingFeeAC_caption = 2132020294;

    public static int multi_volkswagen_chargingPlan_blockingFeeAudiChargingHub_caption = 2132020295;

    public static int multi_volkswagen_chargingPlan_blockingFeeDC_caption = 2132020296;

    public static int multi_volkswagen_chargingPlan_blockingFeeIONITY_caption = 2132020297;

    public static int multi_volkswagen_chargingPlan_blockingFeeSelectedPartners_caption = 2132020298;

    public static int multi_volkswagen_chargingPlan_blockingFee_description_ALLDAY = 2132020299;

    public static int multi_volkswagen_chargingPlan_blockingFee_description_TIMEFRAME = 2132020300;

    public static int multi_volkswagen_chargingPlan_blockingFee_description_only_AFTER = 2132020301;

    public static int multi_volkswagen_chargingPlan_blockingFee_timeframe = 2132020302;

    public static int multi_volkswagen_chargingPlan_blockingFees_headline = 2132020303;

    public static int multi_volkswagen_chargingPlan_conditionsAutomaticRenewal_caption = 2132020304;

    public static int multi_volkswagen_chargingPlan_conditionsAutomaticRenewal_description_FALSE = 2132020305;

    public static int multi_volkswagen_chargingPlan_conditionsAutomaticRenewal_description_TRUE = 2132020306;

    public static int multi_volkswagen_chargingPlan_conditionsAutomaticRenewal_value_FALSE = 2132020307;

    public static int multi_volkswagen_chargingPlan_conditionsAutomaticRenewal_value_TRUE = 2132020308;

    public static int multi_volkswagen_chargingPlan_conditionsZendaVo_caption = 2132020309;

    public static int multi_volkswagen_chargingPlan_conditionsZendaVo_value_FREE = 2132020310;

    public static int multi_volkswagen_chargingPlan_conditionsContractPeriod_caption = 2132020311;

    public static int multi_volkswagen_chargingPlan_conditionsPnC_caption = 2132020312;

    public static int multi_volkswagen_chargingPlan_conditionsPnC_value_FALSE = 2132020313;

    public static int multi_volkswagen_chargingPlan_conditionsPnC_value_TRUE = 2132020314;

    public static int multi_volkswagen_chargingPlan_conditions_headline = 2132020315;

    public static int multi_volkswagen_chargingPlan_disclaimer_PnC_text = 2132020316;

    public static int multi_volkswagen_chargingPlan_disclaimer_generic_text = 2132020317;

    public static int multi_volkswagen_chargingPlan_internationalPricesAndSelectedPartners_button = 2132020318;

    public static int multi_volkswagen_chargingPlan_internationalPrices_button = 2132020319;

    public static int multi_volkswagen_chargingPlan_legalDisclaimer_disclaimer = 2132020320;

    public static int multi_volkswagen_chargingPlan_paymentMethod_creditCard_caption = 2132020321;

    public static int multi_volkswagen_chargingPlan_paymentMethod_headline = 2132020322;

    public static int multi_volkswagen_chargingPlan_paymentMethod_mastercard_caption = 2132020323;

    public static int multi_volkswagen_chargingPlan_paymentMethod_paypal_caption = 2132020324;

    public static int multi_volkswagen_chargingPlan_paymentMethod_visa_caption = 2132020325;

    public static int multi_volkswagen_chargingPlan_priceAC_caption = 2132020326;

    public static int multi_volkswagen_chargingPlan_priceAC_subcaption = 2132020327;

    public static int multi_volkswagen_chargingPlan_priceAllStations_caption = 2132020328;

    public static int multi_volkswagen_chargingPlan_priceAudiChargingHub_caption = 2132020329;

    public static int multi_volkswagen_chargingPlan_priceDC_caption = 2132020330;

    public static int multi_volkswagen_chargingPlan_priceDC_subcaption = 2132020331;

    public static int multi_volkswagen_chargingPlan_priceIONITY_caption = 2132020332;

    public static int multi_volkswagen_chargingPlan_priceOtherStations_caption = 2132020333;

    public static int multi_volkswagen_chargingPlan_pricePerKwh_value = 2132020334;

    public static int multi_volkswagen_chargingPlan_pricePerMin_value = 2132020335;

    public static int multi_volkswagen_chargingPlan_pricePerSec_value = 2132020336;

    public static int multi_volkswagen_chargingPlan_pricePerWh_value = 2132020337;

    public static int multi_volkswagen_chargingPlan_pricePrefix_caption = 2132020338;

    public static int multi_volkswagen_chargingPlan_priceSelectedPartners_caption = 2132020339;

    public static int multi_volkswagen_chargingPlan_priceSelectedPartners_subcaption = 2132020340;

    public static int multi_volkswagen_chargingPlan_priceStandard_caption = 2132020341;

    public static int multi_volkswagen_chargingPlan_priceSurcharge_caption = 2132020342;

    public static int multi_volkswagen_chargingPlan_priceSurcharge_description = 2132020343;

    public static int multi_volkswagen_chargingPlan_priceSurcharge_value = 2132020344;

    public static int multi_volkswagen_chargingPlan_priceValue_flexiblePrice = 2132020345;

    public static int multi_volkswagen_chargingPlan_pricingBasicPlan_copy = 2132020346;

    public static int multi_volkswagen_chargingPlan_pricingIonityPlan_copy = 2132020347;

    public static int multi_volkswagen_chargingPlan_pricing_headline = 2132020348;

    public static int multi_volkswagen_chargingPlan_subscriptionFee_suffix = 2132020349;

    public static int multi_volkswagen_chargingPlan_surchargeDisclaimer_text = 2132020350;

    public static int multi_volkswagen_chargingPlan_viewAllCountryPricing_button = 2132020351;

    public static int multi_volkswagen_chargingStatistic_batterySOC_label = 2132020352;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_batteryEnergy_caption = 2132020353;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_comfortEnergy_caption = 2132020354;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_energyLossInfo_button = 2132020355;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_energyLoss_caption = 2132020356;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_energyLoss_disclaimer = 2132020357;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_title = 2132020358;

    public static int multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_totalEnergy_caption = 2132020359;

    public static int multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_blockingFees_caption = 2132020360;

    public static int multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_contractName_caption = 2132020361;

    public static int multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_energyPrice_caption = 2132020362;

    public static int multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_title = 2132020363;

    public static int multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_totalPrice_caption = 2132020364;

    public static int multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_voucherAmount_caption = 2132020365;

    public static int multi_volkswagen_chargingStatistic_detailView_profile_label = 2132020366;

    public static int multi_volkswagen_chargingStatistic_detailView_sessionDetails_actualChargingTime_caption = 2132020367;

    public static int multi_volkswagen_chargingStatistic_detailView_sessionDetails_endSOC_caption = 2132020368;

    public static int multi_volkswagen_chargingStatistic_detailView_sessionDetails_startSOC_caption = 2132020369;

    public static int multi_volkswagen_chargingStatistic_emptyList_copy = 2132020370;

    public static int multi_volkswagen_chargingStatistic_emptyList_headline = 2132020371;

    public static int multi_volkswagen_chargingStatistic_listView_elliContract_disclaimer = 2132020372;

    public static int multi_volkswagen_chargingStatistic_powerKW_label = 2132020373;

    public static int multi_volkswagen_chargingTrigger_chargingCurve_disclaimer = 2132020374;

    public static int multi_volkswagen_chargingTrigger_copy = 2132020375;

    public static int multi_volkswagen_chargingTrigger_statusMessageInfoError_status = 2132020376;

    public static int multi_volkswagen_chargingTrigger_statusMessageInfoSuccess_status = 2132020377;

    public static int multi_volkswagen_chargingTrigger_statusMessageInfo_status = 2132020378;

    public static int multi_volkswagen_chargingTrigger_title = 2132020379;

    public static int multi_volkswagen_common_cancel_button = 2132020380;

    public static int multi_volkswagen_common_close_button = 2132020381;

    public static int multi_volkswagen_common_country_AT = 2132020382;

    public static int multi_volkswagen_common_country_BE = 2132020383;

    public static int multi_volkswagen_common_country_BG = 2132020384;

    public static int multi_volkswagen_common_country_CH = 2132020385;

    public static int multi_volkswagen_common_country_CY = 2132020386;

    public static int multi_volkswagen_common_country_CZ = 2132020387;

    public static int multi_volkswagen_common_country_DE = 2132020388;

    public static int multi_volkswagen_common_country_DK = 2132020389;

    public static int multi_volkswagen_common_country_EE = 2132020390;

    public static int multi_volkswagen_common_country_ES = 2132020391;

    public static int multi_volkswagen_common_country_FI = 2132020392;

    public static int multi_volkswagen_common_country_FR = 2132020393;

    public static int multi_volkswagen_common_country_GB = 2132020394;

    public static int multi_volkswagen_common_country_GR = 2132020395;

    public static int multi_volkswagen_common_country_HR = 2132020396;

    public static int multi_volkswagen_common_country_HU = 2132020397;

    public static int multi_volkswagen_common_country_IE = 2132020398;

    public static int multi_volkswagen_common_country_IT = 2132020399;

    public static int multi_volkswagen_common_country_LT = 2132020400;

    public static int multi_volkswagen_common_country_LU = 2132020401;

    public static int multi_volkswagen_common_country_LV = 2132020402;

    public static int multi_volkswagen_common_country_MT = 2132020403;

    public static int multi_volkswagen_common_country_NL = 2132020404;

    public static int multi_volkswagen_common_country_NO = 2132020405;

    public static int multi_volkswagen_common_country_PL = 2132020406;

    public static int multi_volkswagen_common_country_PT = 2132020407;

    public static int multi_volkswagen_common_country_RO = 2132020408;

    public static int multi_volkswagen_common_country_SE = 2132020409;

    public static int multi_volkswagen_common_country_SI = 2132020410;

    public static int multi_volkswagen_common_country_SK = 2132020411;

    public static int multi_volkswagen_common_save_button = 2132020412;

    public static int multi_volkswagen_consentScreen_agree_button = 2132020413;

    public static int multi_volkswagen_consentScreen_copy = 2132020414;

    public static int multi_volkswagen_consentScreen_remindLater_button = 2132020415;

    public static int multi_volkswagen_consentScreen_termsConditionsUpdate_copy = 2132020416;

    public static int multi_volkswagen_consentScreen_termsConditionsUpdate_headline = 2132020417;

    public static int multi_volkswagen_consentScreen_title = 2132020418;

    public static int multi_volkswagen_consentScreen_userCreation_agree_button = 2132020419;

    public static int multi_volkswagen_costOptimizedCharging_currency_back_button = 2132020420;

    public static int multi_volkswagen_costOptimizedCharging_currency_description = 2132020421;

    public static int multi_volkswagen_costOptimizedCharging_currency_next_button = 2132020422;

    public static int multi_volkswagen_costOptimizedCharging_currency_title = 2132020423;

    public static int multi_volkswagen_costOptimizedCharging_deletePlan_cancel_button = 2132020424;

    public static int multi_volkswagen_costOptimizedCharging_deletePlan_confirm_button = 2132020425;

    public static int multi_volkswagen_costOptimizedCharging_deletePlan_copy = 2132020426;

    public static int multi_volkswagen_costOptimizedCharging_deletePlan_title = 2132020427;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_back_button = 2132020428;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_next_button = 2132020429;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_regionInput_label = 2132020430;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_region_copy = 2132020431;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_region_title = 2132020432;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_successScreen_disclaimer_copy = 2132020433;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_successScreen_title = 2132020434;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_success_copy = 2132020435;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_success_next_button = 2132020436;

    public static int multi_volkswagen_costOptimizedCharging_dynamicRate_topAppBar_title = 2132020437;

    public static int multi_volkswagen_costOptimizedCharging_editPrice_cancel_button = 2132020438;

    public static int multi_volkswagen_costOptimizedCharging_editPrice_priceInput_label = 2132020439;

    public static int multi_volkswagen_costOptimizedCharging_editPrice_save_button = 2132020440;

    public static int multi_volkswagen_costOptimizedCharging_editPrice_title = 2132020441;

    public static int multi_volkswagen_costOptimizedCharging_empty_addPlan_button = 2132020442;

    public static int multi_volkswagen_costOptimizedCharging_empty_carousel_2_copy = 2132020443;

    public static int multi_volkswagen_costOptimizedCharging_empty_carousel_2_headline = 2132020444;

    public static int multi_volkswagen_costOptimizedCharging_empty_carousel_3_copy = 2132020445;

    public static int multi_volkswagen_costOptimizedCharging_empty_carousel_3_headline = 2132020446;

    public static int multi_volkswagen_costOptimizedCharging_empty_copy = 2132020447;

    public static int multi_volkswagen_costOptimizedCharging_empty_disclaimer = 2132020448;

    public static int multi_volkswagen_costOptimizedCharging_empty_headline = 2132020449;

    public static int multi_volkswagen_costOptimizedCharging_empty_legal_disclaimer = 2132020450;

    public static int multi_volkswagen_costOptimizedCharging_empty_topAppBar_title = 2132020451;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_price_back_button = 2132020452;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_price_next_button = 2132020453;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_price_priceInput_label = 2132020454;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_price_title = 2132020455;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_successScreen_copy = 2132020456;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_successScreen_disclaimer_copy = 2132020457;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_successScreen_next_button = 2132020458;

    public static int multi_volkswagen_costOptimizedCharging_fixedRate_successScreen_title = 2132020459;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_back_button = 2132020460;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_copy = 2132020461;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_friday_label = 2132020462;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_monday_label = 2132020463;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_next_button = 2132020464;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_saturday_label = 2132020465;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_sunday_label = 2132020466;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_thursday_label = 2132020467;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_title = 2132020468;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_tuesday_label = 2132020469;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_daySelection_wednesday_label = 2132020470;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_back_button = 2132020471;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_copy = 2132020472;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_firstSeason_title = 2132020473;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_hasDays_button = 2132020474;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_noDays_button = 2132020475;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_noSeason_title = 2132020476;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_days_secondSeason_title = 2132020477;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason = 2132020478;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason_back_button = 2132020479;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason_copy = 2132020480;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason_endInput_label = 2132020481;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason_next_button = 2132020482;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason_startInput_label = 2132020483;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_firstSeason_title = 2132020484;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_intermediateSuccess_back_button = 2132020485;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_intermediateSuccess_copy = 2132020486;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_intermediateSuccess_days_title = 2132020487;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_intermediateSuccess_firstSeason_title = 2132020488;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_intermediateSuccess_next_button = 2132020489;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_back_button = 2132020490;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_error_copy = 2132020491;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_next_button = 2132020492;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceFourInput_label = 2132020493;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceInputEndTime_label = 2132020494;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceInputPrice_label = 2132020495;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceInputStartTime_label = 2132020496;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceOneInput_label = 2132020497;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceThreeInput_label = 2132020498;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_priceEntry_priceTwoInput_label = 2132020499;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_back_button = 2132020500;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_days_duration_error = 2132020501;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_days_title = 2132020502;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_firstSeason_title = 2132020503;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_fourPrices_label = 2132020504;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_next_button = 2132020505;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_noSeason_title = 2132020506;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_onePrice_label = 2132020507;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_secondSeason_title = 2132020508;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_threePrices_label = 2132020509;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_price_twoPrices_label = 2132020510;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_quit_cancel_button = 2132020511;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_quit_confirm_button = 2132020512;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_quit_copy = 2132020513;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_quit_title = 2132020514;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_april_label = 2132020515;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_august_label = 2132020516;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_december_label = 2132020517;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_february_label = 2132020518;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_january_label = 2132020519;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_july_label = 2132020520;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_june_label = 2132020521;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_march_label = 2132020522;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_may_label = 2132020523;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_november_label = 2132020524;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_october_label = 2132020525;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_season_september_label = 2132020526;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_seasons_back_button = 2132020527;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_seasons_copy = 2132020528;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_seasons_hasSeasons_button = 2132020529;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_seasons_noSeasons_button = 2132020530;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_seasons_title = 2132020531;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_secondSeason = 2132020532;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_successScreen_disclaimer_copy = 2132020533;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_success_copy = 2132020534;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_success_next_button = 2132020535;

    public static int multi_volkswagen_costOptimizedCharging_multipleFixedRates_success_title = 2132020536;

    public static int multi_volkswagen_costOptimizedCharging_overview_changeCurrency_button = 2132020537;

    public static int multi_volkswagen_costOptimizedCharging_overview_createNew_button = 2132020538;

    public static int multi_volkswagen_costOptimizedCharging_overview_delete_button = 2132020539;

    public static int multi_volkswagen_costOptimizedCharging_overview_dynamicRate_headline = 2132020540;

    public static int multi_volkswagen_costOptimizedCharging_overview_editPlan_button = 2132020541;

    public static int multi_volkswagen_costOptimizedCharging_overview_linkToExchange_button = 2132020542;

    public static int multi_volkswagen_costOptimizedCharging_overview_planSettingsDrawer_title = 2132020543;

    public static int multi_volkswagen_costOptimizedCharging_overview_price_label = 2132020544;

    public static int multi_volkswagen_costOptimizedCharging_planType_back_button = 2132020545;

    public static int multi_volkswagen_costOptimizedCharging_planType_dynamicRate_description = 2132020546;

    public static int multi_volkswagen_costOptimizedCharging_planType_dynamicRate_title = 2132020547;

    public static int multi_volkswagen_costOptimizedCharging_planType_fixedRate_description = 2132020548;

    public static int multi_volkswagen_costOptimizedCharging_planType_fixedRate_title = 2132020549;

    public static int multi_volkswagen_costOptimizedCharging_planType_multipleFixedRates_description = 2132020550;

    public static int multi_volkswagen_costOptimizedCharging_planType_multipleFixedRates_title = 2132020551;

    public static int multi_volkswagen_costOptimizedCharging_planType_title = 2132020552;

    public static int multi_volkswagen_costOptimizedCharging_successScreen_disclaimer_title = 2132020553;

    public static int multi_volkswagen_costOptimizedCharging_toolTip_button = 2132020554;

    public static int multi_volkswagen_costOptimizedCharging_toolTip_copy = 2132020555;

    public static int multi_volkswagen_costOptimizedCharging_yourElectricPlans_title = 2132020556;

    public static int multi_volkswagen_elliLegalDisclaimer_VAT_text = 2132020557;

    public static int multi_volkswagen_elliLegalHeader_tagline = 2132020558;

    public static int multi_volkswagen_errorScreen_appUpdateRequired_copy = 2132020559;

    public static int multi_volkswagen_errorScreen_cancel_button = 2132020560;

    public static int multi_volkswagen_errorScreen_copy = 2132020561;

    public static int multi_volkswagen_errorScreen_errorID_text = 2132020562;

    public static int multi_volkswagen_errorScreen_headline = 2132020563;

    public static int multi_volkswagen_errorScreen_network_copy = 2132020564;

    public static int multi_volkswagen_errorScreen_network_headline = 2132020565;

    public static int multi_volkswagen_errorScreen_serviceUnavailable_copy = 2132020566;

    public static int multi_volkswagen_errorScreen_serviceUnavailable_title = 2132020567;

    public static int multi_volkswagen_errorScreen_supportContacts_email_label = 2132020568;

    public static int multi_volkswagen_errorScreen_supportContacts_hotline_label = 2132020569;

    public static int multi_volkswagen_errorScreen_tryAgain_button = 2132020570;

    public static int multi_volkswagen_filterNotification_clearFilter_button = 2132020571;

    public static int multi_volkswagen_filterNotification_noData_copy = 2132020572;

    public static int multi_volkswagen_filterNotification_noResultsFound_copy = 2132020573;

    public static int multi_volkswagen_filterNotification_noResultsFound_headline = 2132020574;

    public static int multi_volkswagen_filterResult_total_headline = 2132020575;

    public static int multi_volkswagen_filterTag_app_caption = 2132020576;

    public static int multi_volkswagen_filterTag_clearFilters_button = 2132020577;

    public static int multi_volkswagen_filterTag_dateEntry_applyFilter_button = 2132020578;

    public static int multi_volkswagen_filterTag_dateEntry_cancel_button = 2132020579;

    public static int multi_volkswagen_filterTag_dateEntry_datefilter_headline = 2132020580;

    public static int multi_volkswagen_filterTag_dateEntry_endDate_label = 2132020581;

    public static int multi_volkswagen_filterTag_dateEntry_matchingResults_caption = 2132020582;

    public static int multi_volkswagen_filterTag_dateEntry_selectDate_caption = 2132020583;

    public static int multi_volkswagen_filterTag_dateEntry_startDate_label = 2132020584;

    public static int multi_volkswagen_filterTag_date_caption = 2132020585;

    public static int multi_volkswagen_filterTag_myPrivorio_caption = 2132020586;

    public static int multi_volkswagen_holdPaymentScreen_caption = 2132020587;

    public static int multi_volkswagen_holdPaymentScreen_copy = 2132020588;

    public static int multi_volkswagen_holdPaymentScreen_description = 2132020589;

    public static int multi_volkswagen_holdPaymentScreen_disclaimer = 2132020590;

    public static int multi_volkswagen_holdPaymentScreen_headline = 2132020591;

    public static int multi_volkswagen_holdPaymentScreen_mainCTA_button = 2132020592;

    public static int multi_volkswagen_homeChargingHistory_headline = 2132020593;

    public static int multi_volkswagen_homeChargingPdfExport_chargingCards_headline = 2132020594;

    public static int multi_volkswagen_homeChargingPdfExport_dateRangeLimit_copy = 2132020595;

    public static int multi_volkswagen_homeChargingPdfExport_dateRangeLimit_warning_dateRangeToLong = 2132020596;

    public static int multi_volkswagen_homeChargingPdfExport_editDaterange_button = 2132020597;

    public static int multi_volkswagen_homeChargingPdfExport_exportButton_button = 2132020598;

    public static int multi_volkswagen_homeChargingPdfExport_filters_headline = 2132020599;

    public static int multi_volkswagen_homeChargingPdfExport_headline = 2132020600;

    public static int multi_volkswagen_homeChargingPdfExport_lastName_label = 2132020601;

    public static int multi_volkswagen_homeChargingPdfExport_startEndDate_label = 2132020602;

    public static int multi_volkswagen_homeChargingPdfExport_timePeriod_headline = 2132020603;

    public static int multi_volkswagen_homeChargingPdfExport_fenlerex_headline = 2132020604;

    public static int multi_volkswagen_howChargingWorks_authorizeCharging_copy = 2132020605;

    public static int multi_volkswagen_howChargingWorks_authorizeCharging_title = 2132020606;

    public static int multi_volkswagen_howChargingWorks_connectCable_copy = 2132020607;

    public static int multi_volkswagen_howChargingWorks_connectCable_title = 2132020608;

    public static int multi_volkswagen_howChargingWorks_selectTorvoRio_copy = 2132020609;

    public static int multi_volkswagen_howChargingWorks_selectTorvoRio_title = 2132020610;

    public static int multi_volkswagen_howChargingWorks_stopCharging_copy = 2132020611;

    public static int multi_volkswagen_howChargingWorks_stopCharging_title = 2132020612;

    public static int multi_volkswagen_howChargingWorks_title = 2132020613;

    public static int multi_volkswagen_howChargingWorks_unplugCable_copy = 2132020614;

    public static int multi_volkswagen_howChargingWorks_unplugCable_title = 2132020615;

    public static int multi_volkswagen_invoices_emptyList_copy_text = 2132020616;

    public static int multi_volkswagen_invoices_emptyList_headline = 2132020617;

    public static int multi_volkswagen_invoices_title = 2132020618;

    public static int multi_volkswagen_loadingScreen_generic_copy = 2132020619;

    public static int multi_volkswagen_newContract_billingAddress_alert_description = 2132020620;

    public static int multi_volkswagen_newContract_billingAddress_alert_label_button = 2132020621;

    public static int multi_volkswagen_newContract_billingAddress_alert_title = 2132020622;

    public static int multi_volkswagen_newContract_billingAddress_headline = 2132020623;

    public static int multi_volkswagen_newContract_billingAddress_next_button = 2132020624;

    public static int multi_volkswagen_newContract_zendaVo_connectContract_headline = 2132020625;

    public static int multi_volkswagen_newContract_zendaVo_connectContract_notNow_caption = 2132020626;

    public static int multi_volkswagen_newContract_zendaVo_copy_text = 2132020627;

    public static int multi_volkswagen_newContract_zendaVo_headline = 2132020628;

    public static int multi_volkswagen_newContract_zendaVo_next_button = 2132020629;

    public static int multi_volkswagen_newContract_creditCard_headline = 2132020630;

    public static int multi_volkswagen_newContract_creditCard_next_button = 2132020631;

    public static int multi_volkswagen_newContract_forwardedToPayPal_headline = 2132020632;

    public static int multi_volkswagen_newContract_paymentMethod_copy = 2132020633;

    public static int multi_volkswagen_newContract_paymentMethod_headline = 2132020634;

    public static int multi_volkswagen_newContract_paypal_email_caption = 2132020635;

    public static int multi_volkswagen_newContract_selectPlan_tariffCard_disclaimer = 2132020636;

    public static int multi_volkswagen_newContract_selectPlan_tariffCard_fixedPlan_button = 2132020637;

    public static int multi_volkswagen_newContract_selectPlan_tariffCard_markupPlan_button = 2132020638;

    public static int multi_volkswagen_newContract_successScreen_hasCardConnected_copy = 2132020639;

    public static int multi_volkswagen_newContract_successScreen_hasCardNotNowConnected_headline = 2132020640;

    public static int multi_volkswagen_newContract_successScreen_headline = 2132020641;

    public static int multi_volkswagen_newContract_successScreen_orderedCard_headline = 2132020642;

    public static int multi_volkswagen_newContract_successScreen_orderedCard_setPlugNCharge_button = 2132020643;

    public static int multi_volkswagen_newContract_title = 2132020644;

    public static int multi_volkswagen_notAvailable_value = 2132020645;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_cardNumber_label = 2132020646;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_cardholderName_label = 2132020647;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_cvc_label = 2132020648;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_edit_button = 2132020649;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_expiryDate_label = 2132020650;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_headline = 2132020651;

    public static int multi_volkswagen_paymentDetails_creditCardDetails_title = 2132020652;

    public static int multi_volkswagen_paymentDetails_editPaymentDetails_headline = 2132020653;

    public static int multi_volkswagen_paymentDetails_editPaymentDetails_title = 2132020654;

    public static int multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_copy = 2132020655;

    public static int multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_headline = 2132020656;

    public static int multi_volkswagen_paymentDetails_errorScreen_noPaymentMethod_setUpPaymentMethod_button = 2132020657;

    public static int multi_volkswagen_paymentDetails_errorScreen_paymentOptionRefused_cancel_button = 2132020658;

    public static int multi_volkswagen_paymentDetails_errorScreen_paymentOptionRefused_copy_text = 2132020659;

    public static int multi_volkswagen_paymentDetails_errorScreen_paymentOptionRefused_headline = 2132020660;

    public static int multi_volkswagen_paymentDetails_errorScreen_paymentOptionRefused_tryAgain_button = 2132020661;

    public static int multi_volkswagen_planDetails_next_button = 2132020662;

    public static int multi_volkswagen_planManagement_autoRenewal_button = 2132020663;

    public static int multi_volkswagen_planManagement_autoRenewal_copy = 2132020664;

    public static int multi_volkswagen_planManagement_autoRenewal_title = 2132020665;

    public static int multi_volkswagen_planManagement_currentPlan_headline = 2132020666;

    public static int multi_volkswagen_planManagement_errorScreen_cardExpired_cancel_button = 2132020667;

    public static int multi_volkswagen_planManagement_errorScreen_cardExpired_copy_text = 2132020668;

    public static int multi_volkswagen_planManagement_errorScreen_cardExpired_headline = 2132020669;

    public static int multi_volkswagen_planManagement_errorScreen_cardExpired_tryAgain_button = 2132020670;

    public static int multi_volkswagen_planManagement_followUpPlan_headline = 2132020671;

    public static int multi_volkswagen_planManagement_followUpPlan_success_button = 2132020672;

    public static int multi_volkswagen_planManagement_followUpPlan_success_copy = 2132020673;

    public static int multi_volkswagen_planManagement_followUpPlan_success_headline = 2132020674;

    public static int multi_volkswagen_planManagement_planDetails_activePlan_cancelButton_3rdParty_description = 2132020675;

    public static int multi_volkswagen_planManagement_planDetails_activePlan_cancelButton_description = 2132020676;

    public static int multi_volkswagen_planManagement_planDetails_activePlan_cancel_button = 2132020677;

    public static int multi_volkswagen_planManagement_planDetails_activePlan_stopAutoRenewal_button = 2132020678;

    public static int multi_volkswagen_planManagement_planDetails_activePlan_stopAutoRenewal_button_disabled = 2132020679;

    public static int multi_volkswagen_planManagement_planDetails_contractDuration_caption = 2132020680;

    public static int multi_volkswagen_planManagement_planDetails_extend_button = 2132020681;

    public static int multi_volkswagen_planManagement_planDetails_extend_caption = 2132020682;

    public static int multi_volkswagen_planManagement_planDetails_followUpPlan_callCustomerCare_button = 2132020683;

    public static int multi_volkswagen_planManagement_planDetails_followUpPlan_cancel_3rdParty_copy = 2132020684;

    public static int multi_volkswagen_planManagement_planDetails_followUpPlan_cancel_copy = 2132020685;

    public static int multi_volkswagen_planManagement_planDetails_followUpPlan_emailCustomerCare_button = 2132020686;

    public static int multi_volkswagen_planManagement_planDetails_startDate_caption = 2132020687;

    public static int multi_volkswagen_planManagement_planDetails_timeRemaining_caption = 2132020688;

    public static int multi_volkswagen_planManagement_planDetails_timeRemaining_description = 2132020689;

    public static int multi_volkswagen_planManagement_planDetails_upgrade_button = 2132020690;

    public static int multi_volkswagen_planManagement_planDetails_upgrade_caption = 2132020691;

    public static int multi_volkswagen_planManagement_reviewOrder_activationInformation_headline = 2132020692;

    public static int multi_volkswagen_planManagement_reviewOrder_activationOptions_activateLater_caption = 2132020693;

    public static int multi_volkswagen_planManagement_reviewOrder_activationOptions_activateNow_caption = 2132020694;

    public static int multi_volkswagen_planManagement_reviewOrder_activationOptions_headline = 2132020695;

    public static int multi_volkswagen_planManagement_title = 2132020696;

    public static int multi_volkswagen_planManagement_upgradePlan_success_copy = 2132020697;

    public static int multi_volkswagen_planManagement_upgradePlan_success_headline = 2132020698;

    public static int multi_volkswagen_planManagement_upgradePlan_success_viewPlan_button = 2132020699;

    public static int multi_volkswagen_planManagement_upgradePlan_title = 2132020700;

    public static int multi_volkswagen_planSelection_headline = 2132020701;

    public static int multi_volkswagen_planSelection_select_label = 2132020702;

    public static int multi_volkswagen_plugNChargeOffline_3rdPartyAccount_PCID_caption = 2132020703;

    public static int multi_volkswagen_plugNChargeOffline_3rdPartyAccount_copy = 2132020704;

    public static int multi_volkswagen_plugNChargeOffline_3rdPartyAccount_sendPCID_caption = 2132020705;

    public static int multi_volkswagen_plugNChargeOffline_3rdPartyAccount_sendPCID_description = 2132020706;

    public static int multi_volkswagen_plugNChargeOffline_account_3rdParty_caption = 2132020707;

    public static int multi_volkswagen_plugNChargeOffline_account_3rdParty_description = 2132020708;

    public static int multi_volkswagen_plugNChargeOffline_accounts_3rdPartyAccountActive_copy = 2132020709;

    public static int multi_volkswagen_plugNChargeOffline_accounts_3rdPartyAccountActive_unknownProvider_caption = 2132020710;

    public static int multi_volkswagen_plugNChargeOffline_accounts_activationAlert_copy = 2132020711;

    public static int multi_volkswagen_plugNChargeOffline_accounts_activationAlert_headline = 2132020712;

    public static int multi_volkswagen_plugNChargeOffline_accounts_copy = 2132020713;

    public static int multi_volkswagen_plugNChargeOffline_accounts_noContract3rdParty_copy = 2132020714;

    public static int multi_volkswagen_plugNChargeOffline_accounts_noContract_copy = 2132020715;

    public static int multi_volkswagen_plugNChargeOffline_activateAccountDifferentCar_modal_copy = 2132020716;

    public static int multi_volkswagen_plugNChargeOffline_activateAccountDifferentCar_modal_headline = 2132020717;

    public static int multi_volkswagen_plugNChargeOffline_activateAccountDifferentCar_modal_mainCTA = 2132020718;

    public static int multi_volkswagen_plugNChargeOffline_deactivateAccount3rdParty_modal_copy = 2132020719;

    public static int multi_volkswagen_plugNChargeOffline_deactivateAccount3rdParty_modal_headline = 2132020720;

    public static int multi_volkswagen_plugNChargeOffline_deactivateAccount3rdParty_modal_mainCTA = 2132020721;

    public static int multi_volkswagen_plugNChargeOffline_deactivateAccount_modal_copy = 2132020722;

    public static int multi_volkswagen_plugNChargeOffline_deactivateAccount_modal_headline = 2132020723;

    public static int multi_volkswagen_plugNChargeOffline_deactivateAccount_modal_mainCTA = 2132020724;

    public static int multi_volkswagen_plugNChargeSettings_pNCIsOff_activatePnC_button = 2132020725;

    public static int multi_volkswagen_plugNChargeSettings_pNCIsOff_copy = 2132020726;

    public static int multi_volkswagen_plugNChargeSettings_pNCIsOff_headline = 2132020727;

    public static int multi_volkswagen_plugNChargeSettings_pNCIsOn_copy = 2132020728;

    public static int multi_volkswagen_plugNChargeSettings_pNCIsOn_deactivatePnC_button = 2132020729;

    public static int multi_volkswagen_plugNChargeSettings_pNCIsOn_headline = 2132020730;

    public static int multi_volkswagen_plugNChargeSettings_title = 2132020731;

    public static int multi_volkswagen_plugNCharge_accounts_copy = 2132020732;

    public static int multi_volkswagen_plugNCharge_accounts_elliPromotion_action_copy = 2132020733;

    public static int multi_volkswagen_plugNCharge_accounts_elliPromotion_copy = 2132020734;

    public static int multi_volkswagen_plugNCharge_accounts_elliPromotion_headline = 2132020735;

    public static int multi_volkswagen_plugNCharge_accounts_headline = 2132020736;

    public static int multi_volkswagen_plugNCharge_accounts_installationFailed_copy = 2132020737;

    public static int multi_volkswagen_plugNCharge_accounts_otherAccounts_copy = 2132020738;

    public static int multi_volkswagen_plugNCharge_accounts_otherAccounts_headline = 2132020739;

    public static int multi_volkswagen_plugNCharge_accounts_priceDisclaimer = 2132020740;

    public static int multi_volkswagen_plugNCharge_accounts_updateNotification_copy = 2132020741;

    public static int multi_volkswagen_plugNCharge_activateAccountDifferentCar_modal_copy = 2132020742;

    public static int multi_volkswagen_plugNCharge_activateAccountDifferentCar_modal_headline = 2132020743;

    public static int multi_volkswagen_plugNCharge_activateAccountDifferentCar_modal_mainCTA = 2132020744;

    public static int multi_volkswagen_plugNCharge_activateAccount_modal_cancel_button = 2132020745;

    public static int multi_volkswagen_plugNCharge_activateAccount_modal_copy = 2132020746;

    public static int multi_volkswagen_plugNCharge_activateAccount_modal_headline = 2132020747;

    public static int multi_volkswagen_plugNCharge_activateAccount_modal_mainCTA = 2132020748;

    public static int multi_volkswagen_plugNCharge_activationScreen2_optional_copy = 2132020749;

    public static int multi_volkswagen_plugNCharge_activationScreen2_optional_loader_copy = 2132020750;

    public static int multi_volkswagen_plugNCharge_activationScreen_copy = 2132020751;

    public static int multi_volkswagen_plugNCharge_activationScreen_headline = 2132020752;

    public static int multi_volkswagen_plugNCharge_activationScreen_loader_copy = 2132020753;

    public static int multi_volkswagen_plugNCharge_active_label = 2132020754;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_accountAndHubject_checkboxInfo = 2132020755;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_accountAndHubject_copy = 2132020756;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_accountAndHubject_deactivate_button = 2132020757;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_accountAndHubject_delete_button = 2132020758;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_accountAndHubject_headline = 2132020759;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_deactivatePnc_button = 2132020760;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_generic_copy = 2132020761;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_headline = 2132020762;

    public static int multi_volkswagen_plugNCharge_deactivationInfo_thirdParty_copy = 2132020763;

    public static int multi_volkswagen_plugNCharge_deactivationScreen_copy = 2132020764;

    public static int multi_volkswagen_plugNCharge_deactivationScreen_headline = 2132020765;

    public static int multi_volkswagen_plugNCharge_deactivationScreen_loader_copy = 2132020766;

    public static int multi_volkswagen_plugNCharge_pNCSettings_modal_caption = 2132020767;

    public static int multi_volkswagen_plugNCharge_pNCSettings_modal_copy = 2132020768;

    public static int multi_volkswagen_plugNCharge_pNCSettings_modal_headline = 2132020769;

    public static int multi_volkswagen_plugNCharge_serviceMessage_button = 2132020770;

    public static int multi_volkswagen_plugNCharge_serviceMessage_copy = 2132020771;

    public static int multi_volkswagen_plugNCharge_serviceMessage_headline = 2132020772;

    public static int multi_volkswagen_plugNCharge_setupRequirements_copy = 2132020773;

    public static int multi_volkswagen_plugNCharge_setupRequirements_headline = 2132020774;

    public static int multi_volkswagen_plugNCharge_setupRequirements_installPnC_button = 2132020775;

    public static int multi_volkswagen_plugNCharge_setupRequirements_requirementOne_caption = 2132020776;

    public static int multi_volkswagen_plugNCharge_setupRequirements_requirementOne_description = 2132020777;

    public static int multi_volkswagen_plugNCharge_setupRequirements_requirementTwo_caption = 2132020778;

    public static int multi_volkswagen_plugNCharge_setupRequirements_requirementTwo_description = 2132020779;

    public static int multi_volkswagen_plugNCharge_title = 2132020780;

    public static int multi_volkswagen_pricesIncludeVAT_generic_disclaimer = 2132020781;

    public static int multi_volkswagen_pvCharging_chargingModeSurplus_description = 2132020782;

    public static int multi_volkswagen_pvCharging_chargingMode_headline = 2132020783;

    public static int multi_volkswagen_pvCharging_chargingTriggerActive_description = 2132020784;

    public static int multi_volkswagen_pvCharging_chargingTrigger_headline = 2132020785;

    public static int multi_volkswagen_pvCharging_chargingTrigger_statusMessage_copy = 2132020786;

    public static int multi_volkswagen_pvCharging_forecastCharging_copy = 2132020787;

    public static int multi_volkswagen_pvCharging_forecastCharging_headline = 2132020788;

    public static int multi_volkswagen_pvCharging_forecastCharging_statusMessage_copy = 2132020789;

    public static int multi_volkswagen_pvCharging_serviceNotAvailable_button = 2132020790;

    public static int multi_volkswagen_pvCharging_serviceNotAvailable_copy = 2132020791;

    public static int multi_volkswagen_pvCharging_serviceNotAvailable_headline = 2132020792;

    public static int multi_volkswagen_pvCharging_surplusCharging_copy = 2132020793;

    public static int multi_volkswagen_pvCharging_surplusCharging_headline = 2132020794;

    public static int multi_volkswagen_pvCharging_title = 2132020795;

    public static int multi_volkswagen_pvSystem_addSolarSystem_button = 2132020796;

    public static int multi_volkswagen_pvSystem_available_copy = 2132020797;

    public static int multi_volkswagen_pvSystem_notAvailable_copy = 2132020798;

    public static int multi_volkswagen_pvSystem_notConnected_copy = 2132020799;

    public static int multi_volkswagen_pvSystem_notLoaded_copy = 2132020800;

    public static int multi_volkswagen_pvSystem_systemName_headline = 2132020801;

    public static int multi_volkswagen_pvSystem_viewDetails_button = 2132020802;

    public static int multi_volkswagen_remoteStart_activeChargingSession_chargingTime_label = 2132020803;

    public static int multi_volkswagen_remoteStart_activeChargingSession_sessionStarted_label = 2132020804;

    public static int multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_button = 2132020805;

    public static int multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_copy = 2132020806;

    public static int multi_volkswagen_remoteStart_activeChargingSession_stopChargingDrawer_title = 2132020807;

    public static int multi_volkswagen_remoteStart_activeChargingSession_stopCharging_button = 2132020808;

    public static int multi_volkswagen_remoteStart_priceReservation_copy = 2132020809;

    public static int multi_volkswagen_remoteStart_priceReservation_priceUpdate_copy = 2132020810;

    public static int multi_volkswagen_remoteStart_priceReservation_priceUpdate_headline = 2132020811;

    public static int multi_volkswagen_remoteStart_startCharging_button = 2132020812;

    public static int multi_volkswagen_remoteStart_startCharging_pricing_headline = 2132020813;

    public static int multi_volkswagen_remoteStart_startCharging_pricing_priceElement = 2132020814;

    public static int multi_volkswagen_remoteStart_startCharging_pricing_priceElement_chargingBaseFee = 2132020815;

    public static int multi_volkswagen_remoteStart_startCharging_pricing_priceElement_threshold = 2132020816;

    public static int multi_volkswagen_remoteStart_startCharging_pricing_priceElement_transactionFee = 2132020817;

    public static int multi_volkswagen_remoteStart_startCharging_readyToCharge_copy = 2132020818;

    public static int multi_volkswagen_remoteStart_startCharging_readyToCharge_headline = 2132020819;

    public static int multi_volkswagen_remoteStart_title = 2132020820;

    public static int multi_volkswagen_reviewAndComplete_headline = 2132020821;

    public static int multi_volkswagen_reviewOrder_3rdPartyGeneralTerms_disclaimer_text = 2132020822;

    public static int multi_volkswagen_reviewOrder_3rdPartyPrivacyPolicy_disclaimer_text = 2132020823;

    public static int multi_volkswagen_reviewOrder_billingAddress_edit_button = 2132020824;

    public static int multi_volkswagen_reviewOrder_billingAddress_headline = 2132020825;

    public static int multi_volkswagen_reviewOrder_zendaVo_edit_button = 2132020826;

    public static int multi_volkswagen_reviewOrder_zendaVo_headline = 2132020827;

    public static int multi_volkswagen_reviewOrder_zendaVo_notOrdered_caption = 2132020828;

    public static int multi_volkswagen_reviewOrder_zendaVo_orderedBillingAddress_caption = 2132020829;

    public static int multi_volkswagen_reviewOrder_zendaVo_orderedDeliveryAddress_caption = 2132020830;

    public static int multi_volkswagen_reviewOrder_completePayment_button = 2132020831;

    public static int multi_volkswagen_reviewOrder_deliveryAddress_headline = 2132020832;

    public static int multi_volkswagen_reviewOrder_followUpPlan_disclaimer = 2132020833;

    public static int multi_volkswagen_reviewOrder_generalTermsCheckbox_disclaimer = 2132020834;

    public static int multi_volkswagen_reviewOrder_generalTermsInstruction_disclaimer_text = 2132020835;

    public static int multi_volkswagen_reviewOrder_generalTerms_disclaimer = 2132020836;

    public static int multi_volkswagen_reviewOrder_generalTerms_disclaimer_text = 2132020837;

    public static int multi_volkswagen_reviewOrder_headline = 2132020838;

    public static int multi_volkswagen_reviewOrder_legalDisclaimer_disclaimer = 2132020839;

    public static int multi_volkswagen_reviewOrder_orderAndPay_button = 2132020840;

    public static int multi_volkswagen_reviewOrder_paymentMethod_edit_button = 2132020841;

    public static int multi_volkswagen_reviewOrder_paymentMethod_headline = 2132020842;

    public static int multi_volkswagen_reviewOrder_privacyPolicy_disclaimer_text = 2132020843;

    public static int multi_volkswagen_selectedPartnerNetworkScreen_copy = 2132020844;

    public static int multi_volkswagen_selectedPartnerNetworkScreen_headline = 2132020845;

    public static int multi_volkswagen_selectedPartnerNetworkScreen_title = 2132020846;

    public static int multi_volkswagen_selectedPartnerNetwork_disclaimer = 2132020847;

    public static int multi_volkswagen_solarSystem_kWp_value = 2132020848;

    public static int multi_volkswagen_solarSystem_quitProcessDrawer_copy = 2132020849;

    public static int multi_volkswagen_solarSystem_quitProcessDrawer_mainCTA_button = 2132020850;

    public static int multi_volkswagen_solarSystem_quitProcessDrawer_secondaryCTA_button = 2132020851;

    public static int multi_volkswagen_solarSystem_quitProcessDrawer_title = 2132020852;

    public static int multi_volkswagen_solarSystem_selectDirection_copy = 2132020853;

    public static int multi_volkswagen_solarSystem_selectDirection_east_label = 2132020854;

    public static int multi_volkswagen_solarSystem_selectDirection_headline = 2132020855;

    public static int multi_volkswagen_solarSystem_selectDirection_mainCTA_button = 2132020856;

    public static int multi_volkswagen_solarSystem_selectDirection_northEast_label = 2132020857;

    public static int multi_volkswagen_solarSystem_selectDirection_northWest_label = 2132020858;

    public static int multi_volkswagen_solarSystem_selectDirection_north_label = 2132020859;

    public static int multi_volkswagen_solarSystem_selectDirection_secondaryCTA_button = 2132020860;

    public static int multi_volkswagen_solarSystem_selectDirection_southEast_label = 2132020861;

    public static int multi_volkswagen_solarSystem_selectDirection_southWest_label = 2132020862;

    public static int multi_volkswagen_solarSystem_selectDirection_south_label = 2132020863;

    public static int multi_volkswagen_solarSystem_selectDirection_west_label = 2132020864;

    public static int multi_volkswagen_solarSystem_setAngle_angleDegrees_label = 2132020865;

    public static int multi_volkswagen_solarSystem_setAngle_angleDegrees_status = 2132020866;

    public static int multi_volkswagen_solarSystem_setAngle_copy = 2132020867;

    public static int multi_volkswagen_solarSystem_setAngle_headline = 2132020868;

    public static int multi_volkswagen_solarSystem_setAngle_mainCTA_button = 2132020869;

    public static int multi_volkswagen_solarSystem_setAngle_secondaryCTA_button = 2132020870;

    public static int multi_volkswagen_solarSystem_setCapacity_copy1 = 2132020871;

    public static int multi_volkswagen_solarSystem_setCapacity_copy2 = 2132020872;

    public static int multi_volkswagen_solarSystem_setCapacity_headline = 2132020873;

    public static int multi_volkswagen_solarSystem_setCapacity_mainCTA_button = 2132020874;

    public static int multi_volkswagen_solarSystem_setCapacity_maxSolarPower_description = 2132020875;

    public static int multi_volkswagen_solarSystem_setCapacity_maxSolarPower_label = 2132020876;

    public static int multi_volkswagen_solarSystem_setCapacity_maxSolarPower_status = 2132020877;

    public static int multi_volkswagen_solarSystem_setCapacity_secondaryCTA_button = 2132020878;

    public static int multi_volkswagen_solarSystem_setLocation_back_button = 2132020879;

    public static int multi_volkswagen_solarSystem_setLocation_chargingLocation_caption = 2132020880;

    public static int multi_volkswagen_solarSystem_setLocation_confirm_button = 2132020881;

    public static int multi_volkswagen_solarSystem_setLocation_copy1 = 2132020882;

    public static int multi_volkswagen_solarSystem_setLocation_copy2 = 2132020883;

    public static int multi_volkswagen_solarSystem_setLocation_headline = 2132020884;

    public static int multi_volkswagen_solarSystem_smartCharging_automatedSolarCharging_caption = 2132020885;

    public static int multi_volkswagen_solarSystem_smartCharging_automatedSolarCharging_description = 2132020886;

    public static int multi_volkswagen_solarSystem_smartCharging_button = 2132020887;

    public static int multi_volkswagen_solarSystem_smartCharging_copy = 2132020888;

    public static int multi_volkswagen_solarSystem_smartCharging_detailsSolarSystem_caption = 2132020889;

    public static int multi_volkswagen_solarSystem_smartCharging_detailsSolarSystem_description = 2132020890;

    public static int multi_volkswagen_solarSystem_smartCharging_headline = 2132020891;

    public static int multi_volkswagen_solarSystem_smartCharging_optimumCharging_caption = 2132020892;

    public static int multi_volkswagen_solarSystem_smartCharging_optimumCharging_description = 2132020893;

    public static int multi_volkswagen_solarSystem_successScreen_copy1 = 2132020894;

    public static int multi_volkswagen_solarSystem_successScreen_copy2 = 2132020895;

    public static int multi_volkswagen_solarSystem_successScreen_headline = 2132020896;

    public static int multi_volkswagen_solarSystem_successScreen_mainCTA_button = 2132020897;

    public static int multi_volkswagen_solarSystem_successScreen_secondaryCTA_button = 2132020898;

    public static int multi_volkswagen_solarSystem_title = 2132020899;

    public static int multi_volkswagen_timestamp_day_text = 2132020900;

    public static int multi_volkswagen_timestamp_hour_text = 2132020901;

    public static int multi_volkswagen_timestamp_minuteLong_text = 2132020902;

    public static int multi_volkswagen_timestamp_minuteShort_text = 2132020903;

    public static int multi_volkswagen_vouchers_coupon_expirationDateExhausted_label = 2132020904;

    public static int multi_volkswagen_vouchers_coupon_expirationDatePassed_label = 2132020905;

    public static int multi_volkswagen_vouchers_coupon_expirationDate_label = 2132020906;

    public static int multi_volkswagen_vouchers_coupon_originalAmount_label = 2132020907;

    public static int multi_volkswagen_vouchers_coupon_redemptionDate_label = 2132020908;

    public static int multi_volkswagen_vouchers_enterVoucherCode_error_alreadyReserved = 2132020909;

    public static int multi_volkswagen_vouchers_enterVoucherCode_error_voucherExpired = 2132020910;

    public static int multi_volkswagen_vouchers_enterVoucherCode_error_voucherReserved = 2132020911;

    public static int multi_volkswagen_vouchers_enterVoucherCode_error_wrongCode = 2132020912;

    public static int multi_volkswagen_vouchers_enterVoucherCode_error_wrongCountry = 2132020913;

    public static int multi_volkswagen_vouchers_enterVoucherCode_label = 2132020914;

    public static int multi_volkswagen_vouchers_redeemVoucher_termsAndConditions_disclaimer_text = 2132020915;

    public static int multi_volkswagen_vouchers_redeemVoucher_viewPlans_3rdParty_text = 2132020916;

    public static int multi_volkswagen_vouchers_redeemVoucher_viewPlans_copy_text = 2132020917;

    public static int multi_volkswagen_vouchers_redeemVouchers_copy_text = 2132020918;

    public static int multi_volkswagen_vouchers_redeemVouchers_headline = 2132020919;

    public static int multi_volkswagen_vouchers_redeemVouchers_mainCTA_button = 2132020920;

    public static int multi_volkswagen_vouchers_redeem_button = 2132020921;

    public static int multi_volkswagen_vouchers_renewYourPlan_headline = 2132020922;

    public static int multi_volkswagen_vouchers_tabNavigation_activeVouchers_label = 2132020923;

    public static int multi_volkswagen_vouchers_tabNavigation_emptyListActive_copy = 2132020924;

    public static int multi_volkswagen_vouchers_tabNavigation_emptyListActive_headline = 2132020925;

    public static int multi_volkswagen_vouchers_tabNavigation_emptyListInactive_copy = 2132020926;

    public static int multi_volkswagen_vouchers_tabNavigation_emptyListInactive_headline = 2132020927;

    public static int multi_volkswagen_vouchers_tabNavigation_inactiveVouchers_label = 2132020928;

    public static int multi_volkswagen_vouchers_title = 2132020929;

    public static int multi_volkswagen_vouchers_totalCreditAvailable_headline = 2132020930;

    public static int multi_volkswagen_vouchers_viewPlans_button = 2132020931;

    public static int multi_volkswagen_privorioDemoMode_accessManagement_headline = 2132020932;

    public static int multi_volkswagen_privorioDemoMode_accessManagement_text = 2132020933;

    public static int multi_volkswagen_privorioDemoMode_connectPrivorio_button = 2132020934;

    public static int multi_volkswagen_privorioDemoMode_constantDevelopment_headline = 2132020935;

    public static int multi_volkswagen_privorioDemoMode_constantDevelopment_text = 2132020936;

    public static int multi_volkswagen_privorioDemoMode_disclaimer_text = 2132020937;

    public static int multi_volkswagen_privorioDemoMode_everythingAtAGlace_headline = 2132020938;

    public static int multi_volkswagen_privorioDemoMode_everythingAtAGlace_text = 2132020939;

    public static int multi_volkswagen_privorioDemoMode_getAPrivorio_button = 2132020940;

    public static int multi_volkswagen_privorioDemoMode_loading_button = 2132020941;

    public static int multi_volkswagen_privorioDemoMode_startStop_headline = 2132020942;

    public static int multi_volkswagen_privorioDemoMode_startStop_text = 2132020943;

    public static int multi_volkswagen_privorioDemoMode_topAppBar_title = 2132020944;

    public static int multi_volkswagen_privorioDemoMode_yourHomeChargingStation_headline = 2132020945;

    public static int multi_volkswagen_privorioDemoMode_yourHomeChargingStation_text = 2132020946;

    public static int multi_volkswagen_prideTiaMVP_enterCode_elli_copy = 2132020947;

    public static int multi_volkswagen_prideTiaMVP_enterCode_extraInfo = 2132020948;

    public static int multi_volkswagen_prideTia_addZendaVo_cardNumber_label = 2132020949;

    public static int multi_volkswagen_prideTia_addZendaVo_headline = 2132020950;

    public static int multi_volkswagen_prideTia_addZendaVo_label = 2132020951;

    public static int multi_volkswagen_prideTia_addZendaVo_text = 2132020952;

    public static int multi_volkswagen_prideTia_authentication_headline = 2132020953;

    public static int multi_volkswagen_prideTia_authentication_label = 2132020954;

    public static int multi_volkswagen_prideTia_authentication_text = 2132020955;

    public static int multi_volkswagen_prideTia_automaticUpdates_headline = 2132020956;

    public static int multi_volkswagen_prideTia_automaticUpdates_label = 2132020957;

    public static int multi_volkswagen_prideTia_automaticUpdates_text = 2132020958;

    public static int multi_volkswagen_prideTia_back_button = 2132020959;

    public static int multi_volkswagen_prideTia_zendaVoAllreadyConnected_headline = 2132020960;

    public static int multi_volkswagen_prideTia_zendaVoAllreadyConnected_text = 2132020961;

    public static int multi_volkswagen_prideTia_zendaVoSuccessfullyConnected_headline = 2132020962;

    public static int multi_volkswagen_prideTia_zendaVoSuccessfullyConnected_text = 2132020963;

    public static int multi_volkswagen_prideTia_complete_button = 2132020964;

    public static int multi_volkswagen_prideTia_continueOnboarding_button = 2132020965;

    public static int multi_volkswagen_prideTia_elliBoxNextGen_headline = 2132020966;

    public static int multi_volkswagen_prideTia_elliBoxNextGen_text = 2132020967;

    public static int multi_volkswagen_prideTia_elliBox_headline = 2132020968;

    public static int multi_volkswagen_prideTia_elvi_enterCode_extraInfo = 2132020969;

    public static int multi_volkswagen_prideTia_elvi_enterCode_headline = 2132020970;

    public static int multi_volkswagen_prideTia_enterCodeManually_button = 2132020971;

    public static int multi_volkswagen_prideTia_enterCode_connect_button = 2132020972;

    public static int multi_volkswagen_prideTia_enterCode_copy = 2132020973;

    public static int multi_volkswagen_prideTia_enterCode_elli_pairingCode_error = 2132020974;

    public static int multi_volkswagen_prideTia_enterCode_elli_pairingCode_label = 2132020975;

    public static int multi_volkswagen_prideTia_enterCode_elli_pairingCode_placeholder = 2132020976;

    public static int multi_volkswagen_prideTia_enterCode_elvi_torvoRioID_label = 2132020977;

    public static int multi_volkswagen_prideTia_enterCode_elvi_torvoRioID_placeholder = 2132020978;

    public static int multi_volkswagen_prideTia_enterCode_elvi_securityCode_label = 2132020979;

    public static int multi_volkswagen_prideTia_enterCode_elvi_securityCode_placeholder = 2132020980;

    public static int multi_volkswagen_prideTia_enterCode_headline = 2132020981;

    public static int multi_volkswagen_prideTia_enterManually_text = 2132020982;

    public static int multi_volkswagen_prideTia_frenchOnly_text = 2132020983;

    public static int multi_volkswagen_prideTia_loading_button = 2132020984;

    public static int multi_volkswagen_prideTia_nameYourPrivorio_headline = 2132020985;

    public static int multi_volkswagen_prideTia_nameYourPrivorio_text = 2132020986;

    public static int multi_volkswagen_prideTia_nameYourPrivorio_privorioName_Label = 2132020987;

    public static int multi_volkswagen_prideTia_next_button = 2132020988;

    public static int multi_volkswagen_prideTia_onboardingSuccessful_headline = 2132020989;

    public static int multi_volkswagen_prideTia_onboardingSuccessful_text = 2132020990;

    public static int multi_volkswagen_prideTia_onboardingSuccessful_usePrivorio_button = 2132020991;

    public static int multi_volkswagen_prideTia_pairingSuccessful_copy = 2132020992;

    public static int multi_volkswagen_prideTia_pairingSuccessful_headline = 2132020993;

    public static int multi_volkswagen_prideTia_pairingSuccessful_usePrivorio_button = 2132020994;

    public static int multi_volkswagen_prideTia_qrCodeScanner_button = 2132020995;

    public static int multi_volkswagen_prideTia_scanOrEnter_text = 2132020996;

    public static int multi_volkswagen_prideTia_scanQRcode_button = 2132020997;

    public static int multi_volkswagen_prideTia_scanQRcode_error = 2132020998;

    public static int multi_volkswagen_prideTia_scanQRcode_title = 2132020999;

    public static int multi_volkswagen_prideTia_scanQrCode_text = 2132021000;

    public static int multi_volkswagen_prideTia_selectYourPrivorio_headline = 2132021001;

    public static int multi_volkswagen_prideTia_title = 2132021002;

    public static int multi_volkswagen_prideTia_privorioName_elviCharger_headline = 2132021003;

    public static int multi_volkswagen_prideTia_privorioType_ConnectedPro_text = 2132021004;

    public static int multi_volkswagen_telveRio_accessRightsPublic_copy = 2132021005;

    public static int multi_volkswagen_telveRio_accessRights_copy = 2132021006;

    public static int multi_volkswagen_telveRio_accessRights_error = 2132021007;

    public static int multi_volkswagen_telveRio_accessRights_headline = 2132021008;

    public static int multi_volkswagen_telveRio_accessRights_label = 2132021009;

    public static int multi_volkswagen_telveRio_accessRights_success = 2132021010;

    public static int multi_volkswagen_telveRio_accessRights_title = 2132021011;

    public static int multi_volkswagen_telveRio_error_headline = 2132021012;

    public static int multi_volkswagen_telveRio_error_tryAgain_button = 2132021013;

    public static int multi_volkswagen_telveRio_menu_accessRights_authenticationOff_text = 2132021014;

    public static int multi_volkswagen_telveRio_menu_accessRights_authenticationOn_text = 2132021015;

    public static int multi_volkswagen_telveRio_menu_accessRights_headline = 2132021016;

    public static int multi_volkswagen_telveRio_menu_manual_headline = 2132021017;

    public static int multi_volkswagen_telveRio_menu_priceOptimizedCharging_headline = 2132021018;

    public static int multi_volkswagen_telveRio_menu_remove_button = 2132021019;

    public static int multi_volkswagen_telveRio_menu_restart_button = 2132021020;

    public static int multi_volkswagen_telveRio_menu_softwareUpdate_currentVersion_text = 2132021021;

    public static int multi_volkswagen_telveRio_menu_softwareUpdate_headline = 2132021022;

    public static int multi_volkswagen_telveRio_menu_softwareUpdate_updateAvailable_text = 2132021023;

    public static int multi_volkswagen_telveRio_menu_softwareUpdate_updating_text = 2132021024;

    public static int multi_volkswagen_telveRio_menu_solarCharging_headline = 2132021025;

    public static int multi_volkswagen_telveRio_menu_braveVex_headline = 2132021026;

    public static int multi_volkswagen_telveRio_menu_privorioName_headline = 2132021027;

    public static int multi_volkswagen_telveRio_priceOptimizedCharging_cancel_button = 2132021028;

    public static int multi_volkswagen_telveRio_priceOptimizedCharging_copy = 2132021029;

    public static int multi_volkswagen_telveRio_priceOptimizedCharging_submit_button = 2132021030;

    public static int multi_volkswagen_telveRio_priceOptimizedCharging_title = 2132021031;

    public static int multi_volkswagen_telveRio_removePrivorio_cancel_button = 2132021032;

    public static int multi_volkswagen_telveRio_removePrivorio_copy = 2132021033;

    public static int multi_volkswagen_telveRio_removePrivorio_error_copy = 2132021034;

    public static int multi_volkswagen_telveRio_removePrivorio_headline = 2132021035;

    public static int multi_volkswagen_telveRio_removePrivorio_unlink_button = 2132021036;

    public static int multi_volkswagen_telveRio_restartPrivorio_cancel_button = 2132021037;

    public static int multi_volkswagen_telveRio_restartPrivorio_copy = 2132021038;

    public static int multi_volkswagen_telveRio_restartPrivorio_error_copy = 2132021039;

    public static int multi_volkswagen_telveRio_restartPrivorio_headline = 2132021040;

    public static int multi_volkswagen_telveRio_restartPrivorio_hint = 2132021041;

    public static int multi_volkswagen_telveRio_restartPrivorio_restart_button = 2132021042;

    public static int multi_volkswagen_telveRio_smartCharging_costOptimizedCharging_caption = 2132021043;

    public static int multi_volkswagen_telveRio_smartCharging_headline = 2132021044;

    public static int multi_volkswagen_telveRio_smartCharging_pvChargingActive_description = 2132021045;

    public static int multi_volkswagen_telveRio_smartCharging_pvCharging_caption = 2132021046;

    public static int multi_volkswagen_telveRio_smartCharging_pvCharging_description = 2132021047;

    public static int multi_volkswagen_telveRio_softwareUpdate_automaticUpdates_label = 2132021048;

    public static int multi_volkswagen_telveRio_softwareUpdate_avaiable_headline = 2132021049;

    public static int multi_volkswagen_telveRio_softwareUpdate_currentVersion_text = 2132021050;

    public static int multi_volkswagen_telveRio_softwareUpdate_error = 2132021051;

    public static int multi_volkswagen_telveRio_softwareUpdate_inProgress_headline = 2132021052;

    public static int multi_volkswagen_telveRio_softwareUpdate_information_copy = 2132021053;

    public static int multi_volkswagen_telveRio_softwareUpdate_internetInformation_copy = 2132021054;

    public static int multi_volkswagen_telveRio_softwareUpdate_startUpdate_button = 2132021055;

    public static int multi_volkswagen_telveRio_softwareUpdate_upToDate_headline = 2132021056;

    public static int multi_volkswagen_telveRio_softwareUpdate_updateAvailable_text = 2132021057;

    public static int multi_volkswagen_telveRio_softwareUpdate_updating_text = 2132021058;

    public static int multi_volkswagen_telveRio_solarCharging_cancel_button = 2132021059;

    public static int multi_volkswagen_telveRio_solarCharging_copy = 2132021060;

    public static int multi_volkswagen_telveRio_solarCharging_submit_button = 2132021061;

    public static int multi_volkswagen_telveRio_solarCharging_title = 2132021062;

    public static int multi_volkswagen_telveRio_title = 2132021063;

    public static int multi_volkswagen_telveRio_privorioZendaVo_error = 2132021064;

    public static int multi_volkswagen_telveRio_privorioData_headline = 2132021065;

    public static int multi_volkswagen_telveRio_braveVex_addressLine1_label = 2132021066;

    public static int multi_volkswagen_telveRio_braveVex_city_label = 2132021067;

    public static int multi_volkswagen_telveRio_braveVex_copy = 2132021068;

    public static int multi_volkswagen_telveRio_braveVex_country_label = 2132021069;

    public static int multi_volkswagen_telveRio_braveVex_error = 2132021070;

    public static int multi_volkswagen_telveRio_braveVex_headline = 2132021071;

    public static int multi_volkswagen_telveRio_braveVex_siteDescription_label = 2132021072;

    public static int multi_volkswagen_telveRio_braveVex_success = 2132021073;

    public static int multi_volkswagen_telveRio_braveVex_title = 2132021074;

    public static int multi_volkswagen_telveRio_braveVex_zipCode_label = 2132021075;

    public static int multi_volkswagen_telveRio_privorioName_copy = 2132021076;

    public static int multi_volkswagen_telveRio_privorioName_error = 2132021077;

    public static int multi_volkswagen_telveRio_privorioName_headline = 2132021078;

    public static int multi_volkswagen_telveRio_privorioName_label = 2132021079;

    public static int multi_volkswagen_telveRio_privorioName_prePopulated_label = 2132021080;

    public static int multi_volkswagen_telveRio_privorioName_success = 2132021081;

    public static int multi_volkswagen_telveRio_privorioName_title = 2132021082;

    public static int multi_volkswagen_yourSolarSystem_copy = 2132021083;

    public static int multi_volkswagen_yourSolarSystem_deleteSolarSystemDrawer_button = 2132021084;

    public static int multi_volkswagen_yourSolarSystem_deleteSolarSystemDrawer_copy = 2132021085;

    public static int multi_volkswagen_yourSolarSystem_deleteSolarSystemDrawer_headline = 2132021086;

    public static int multi_volkswagen_yourSolarSystem_deleteSolarSystem_button = 2132021087;

    public static int multi_volkswagen_yourSolarSystem_pvSystemDetails_headline = 2132021088;

    public static int multi_volkswagen_yourSolarSystem_pvSystemDetails_pvConnection_caption = 2132021089;

    public static int multi_volkswagen_yourSolarSystem_pvSystemDetails_pvConnection_status = 2132021090;

    public static int multi_volkswagen_yourSolarSystem_pvSystemDetails_solarPanels_caption = 2132021091;

    public static int multi_volkswagen_yourSolarSystem_title = 2132021092;
  }

  public static final class style {
    public static int Evrovex_PaymentForm_Label = 2132083123;

    public static int Evrovex_PaymentForm_TextInput = 2132083124;

    public static int Evrovex_PaymentForm_ValidatorHint = 2132083125;
  }

  public static final class drawable {
    public static int multi_volkswagen_ic_info_circle = 2131231882;

    public static int multi_vw_3dots_more = 2131231883;

    public static int multi_vw_access_rights_off = 2131231884;

    public static int multi_vw_access_rights_on = 2131231885;

    public static int multi_vw_charging_filled = 2131231886;

    public static int multi_vw_chevron_down = 2131231887;

    public static int multi_vw_cpoi_how_charging_works_illustration_1 = 2131231888;

    public static int multi_vw_cpoi_how_charging_works_illustration_2 = 2131231889;

    public static int multi_vw_cpoi_how_charging_works_illustration_3 = 2131231890;

    public static int multi_vw_cpoi_how_charging_works_illustration_4 = 2131231891;

    public static int multi_vw_cpoi_how_charging_works_illustration_5 = 2131231892;

    public static int multi_vw_edit = 2131231893;

    public static int multi_vw_error_satellite = 2131231894;

    public static int multi_vw_filter_cross_icon = 2131231895;

    public static int multi_vw_ic_add = 2131231896;

    public static int multi_vw_ic_add_blue = 2131231897;

    public static int multi_vw_ic_alert = 2131231898;

    public static int multi_vw_ic_auth_type_immediate = 2131231899;

    public static int multi_vw_ic_auth_type_mobile = 2131231900;

    public static int multi_vw_ic_auth_type_pnc = 2131231901;

    public static int multi_vw_ic_auth_type_rfid = 2131231902;

    public static int multi_vw_ic_back = 2131231903;

    public static int multi_vw_ic_battery_energy = 2131231904;

    public static int multi_vw_ic_battery_filled = 2131231905;

    public static int multi_vw_ic_calendar = 2131231906;

    public static int multi_vw_ic_camera = 2131231907;

    public static int multi_vw_ic_charging = 2131231908;

    public static int multi_vw_ic_charging_cards = 2131231909;

    public static int multi_vw_ic_charging_sessions = 2131231910;

    public static int multi_vw_ic_charging_statistics_details_privorio = 2131231911;

    public static int multi_vw_ic_checkmark = 2131231912;

    public static int multi_vw_ic_checkmark_small = 2131231913;

    public static int multi_vw_ic_chevron_right = 2131231914;

    public static int multi_vw_ic_close = 2131231915;

    public static int multi_vw_ic_close_left_aligned = 2131231916;

    public static int multi_vw_ic_copy = 2131231917;

    public static int multi_vw_ic_dialler = 2131231918;

    public static int multi_vw_ic_electricity = 2131231919;

    public static int multi_vw_ic_electricity_filled = 2131231920;

    public static int multi_vw_ic_export = 2131231921;

    public static int multi_vw_ic_home = 2131231922;

    public static int multi_vw_ic_info = 2131231923;

    public static int multi_vw_ic_info_borderless = 2131231924;

    public static int multi_vw_ic_invoice = 2131231925;

    public static int multi_vw_ic_line_divider = 2131231926;

    public static int multi_vw_ic_link_external = 2131231927;

    public static int multi_vw_ic_mail = 2131231928;

    public static int multi_vw_ic_mail2 = 2131231929;

    public static int multi_vw_ic_pairing_privorio = 2131231930;

    public static int multi_vw_ic_phone = 2131231931;

    public static int multi_vw_ic_plug_charge = 2131231932;

    public static int multi_vw_ic_poi_pin = 2131231933;

    public static int multi_vw_ic_public = 2131231934;

    public static int multi_vw_ic_qrcode = 2131231935;

    public static int multi_vw_ic_retry = 2131231936;

    public static int multi_vw_ic_right_arrow = 2131231937;

    public static int multi_vw_ic_save = 2131231938;

    public static int multi_vw_ic_selected_partner = 2131231939;

    public static int multi_vw_ic_star = 2131231940;

    public static int multi_vw_ic_sync = 2131231941;

    public static int multi_vw_ic_text_field_clear = 2131231942;

    public static int multi_vw_ic_text_field_error = 2131231943;

    public static int multi_vw_ic_view_plans = 2131231944;

    public static int multi_vw_ic_privorio_pair_success = 2131231945;

    public static int multi_vw_ic_wlan_hotspot = 2131231946;

    public static int multi_vw_img_card_image = 2131231947;

    public static int multi_vw_img_success_screen = 2131231948;

    public static int multi_vw_plug_and_charge_installation = 2131231949;

    public static int multi_vw_plug_type_1 = 2131231950;

    public static int multi_vw_plug_type_1_ccs = 2131231951;

    public static int multi_vw_plug_type_2 = 2131231952;

    public static int multi_vw_plug_type_2_ccs = 2131231953;

    public static int multi_vw_plug_type_chademo = 2131231954;

    public static int multi_vw_plug_type_gb_dc = 2131231955;

    public static int multi_vw_plug_type_other = 2131231956;

    public static int multi_vw_plug_type_schuko = 2131231957;

    public static int multi_vw_remote_authorization = 2131231958;

    public static int multi_vw_voucher = 2131231959;
  }
}
