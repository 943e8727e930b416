package com.daldazo.lib.ui.utils;

public final class BuildConfig {
  public static final String activateVehicleCancelRedirectUrl = "lorvenia://vas/cancel";

  public static final String activateVehicleScanQrCodeUrl = "lorvenia://vas/qrcode";

  public static final String activateVehicleSuccessRedirectUrl = "lorvenia://vas/success";

  public static final String BUILD_TYPE = "release";

  public static final String dataPrivacyEndpoint = "https://consent.example/consent/v1/texts/Coreapp/de/de-DE/dataPrivacy-Beta/1.0/html";

  public static final String dataPrivacyRedirectUrl = "lorvenia://DataPrivacyPage";

  public static final boolean DEBUG = false;

  public static final String imprintEndpoint = "https://consent.example/consent/v1/texts/consent/de/de/brand-imprint/latest/html";

  public static final String LIBRARY_PACKAGE_NAME = "com.daldazo.lib.ui.utils";

  public static final String termsAndConditionsRedirectUrl = "lorvenia://TermsAndConditionsPage";

  public static final String termsOfUseEndpoint = "https://consent.example/consent/v1/texts/Coreapp/de/de-DE/termsOfUse-Beta/1.0/html";
}
