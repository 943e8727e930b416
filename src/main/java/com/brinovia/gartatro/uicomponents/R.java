package com.brinovia.gartatro.uicomponents;

public final class R {
  public static final class attr {
    public static int borderBottomColor = 2130972512;

    public static int borderBottomSize = 2130972513;

    public static int borderLeftColor = 2130972514;

    public static int borderLeftSize = 2130972515;

    public static int borderRightColor = 2130972516;

    public static int borderRightSize = 2130972517;

    public static int borderTopColor = 2130972518;

    public static int borderTopSize = 2130972519;

    public static int isPlaceholderVisible = 2130972520;

    public static int paymentFormAccountHolderEditTextStyle = 2130972521;

    public static int paymentFormCardHolderEditTextStyle = 2130972522;

    public static int paymentFormCardNumberEditTextStyle = 2130972523;

    public static int paymentFormCvvEditTextStyle = 2130972524;

    public static int paymentFormEditTextStyle = 2130972525;

    public static int paymentFormExpiryDateEditTextStyle = 2130972526;

    public static int paymentFormFontName = 2130972527;

    public static int paymentFormIbanEditTextStyle = 2130972528;

    public static int paymentFormLabelStyle = 2130972529;

    public static int paymentFormShowCVVHint = 2130972530;

    public static int paymentFormValidationHintStyle = 2130972531;

    public static int paymentProvider = 2130972532;

    public static int paymentProviderMode = 2130972533;

    public static int showStorePaymentMethod = 2130972534;
  }

  public static final class id {
    public static int payment_provider_web_view = 2131365729;

    public static int progress = 2131362861;
  }

  public static final class layout {
    public static int widget_payment_option_data = 2131562337;
  }

  public static final class raw {
    public static int template_cybersource = 2131952110;

    public static int template_payon_form = 2131952111;

    public static int template_paypal = 2131952112;
  }

  public static final class string {
    public static int payment_form_pay_butt_text = 2132021093;

    public static int payment_form_store_payment_method = 2132021094;

    public static int payment_form_submit_butt_text = 2132021096;

    public static int payment_form_validation_invalid_acc_holder = 2132021097;

    public static int payment_form_validation_invalid_card_holder = 2132021098;

    public static int payment_form_validation_invalid_iban_country = 2132021129;
  }

  public static final class style {
    public static int Widget_PaymentForm_EditText = 2132086625;

    public static int Widget_PaymentForm_Label = 2132086626;

    public static int Widget_PaymentForm_ValidatorHint = 2132086627;
  }

  public static final class styleable {
    public static int[] PaymentForm = {
      2130972532,  2130972533,  2130972534
    };

    public static int PaymentForm_paymentProvider = 0;

    public static int PaymentForm_paymentProviderMode = 1;

    public static int PaymentForm_showStorePaymentMethod = 2;
  }
}
