package com.brinovia.gartatro.uicomponents.widget;

/**
 * Whether the PayPal button shows its tagline.
 */
public enum PaypalButtonTagline {
    WITHOUTTAGLINE
}
