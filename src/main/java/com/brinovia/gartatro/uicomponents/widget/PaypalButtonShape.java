package com.brinovia.gartatro.uicomponents.widget;

/**
 * Shape of the PayPal button.
 */
public enum PaypalButtonShape {
    RECT
}
