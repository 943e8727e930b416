package com.brinovia.gartatro.uicomponents.widget;

/**
 * Label shown on the PayPal button.
 */
public enum PaypalButtonLabel {
    PAYPAL
}
