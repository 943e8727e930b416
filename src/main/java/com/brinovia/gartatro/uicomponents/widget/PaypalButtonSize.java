package com.brinovia.gartatro.uicomponents.widget;

/**
 * Size of the PayPal button.
 */
public enum PaypalButtonSize {
    SMALL
}
