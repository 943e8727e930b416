package com.brinovia.gartatro.uicomponents.widget;

/**
 * Color of the PayPal button.
 */
public enum PaypalButtonColor {
    GOLD
}
