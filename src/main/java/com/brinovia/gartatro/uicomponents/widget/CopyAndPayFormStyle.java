/*
 * Collects fonts, borders and placeholder settings for a card payment form and renders them as CSS
 * text, plus fragments of an object literal for placeholder styling. FontStyle and BorderSideStyle
 * emit declarations only for their non-null values. BorderStyle joins the four sides, and
 * EditTextStyle wraps font and border rules in a selector block. toCss picks one of two selector
 * vocabularies from the provider string, and the font and border objects it uses must be assigned
 * first.
 */
package com.brinovia.gartatro.uicomponents.widget;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.Locale;

class CopyAndPayFormStyle {
    public static class FontStyle {
        private Integer textStyle;
        private Integer textColor;
        private Float textSize;

        public FontStyle(Float textSize, Integer textColor, Integer textStyle) {
            this.textSize = textSize;
            this.textColor = textColor;
            this.textStyle = textStyle;
        }

        public String toCss() {
            String css = "";
            if (textSize != null) {
                // Locale.US keeps a dot as the decimal separator, and %f always prints six
                // decimals, e.g. 14f gives "font-size: 14.000000px!important;".
                css += "font-size: " + String.format(Locale.US, "%f", textSize) +"px!important;\n";
            }

            if (textColor != null) {
                css += "color: " + toCssColor(textColor) + "!important;\n";
            }

            if (textStyle != null) {
                // Typeface.BOLD_ITALIC has both bits set, so it produces both the weight and the
                // style line.
                if ((textStyle & Typeface.BOLD) == Typeface.BOLD) {
                    css += "font-weight: bold!important;\n";
                }

                if ((textStyle & Typeface.ITALIC) == Typeface.ITALIC) {
                    css += "font-style: italic!important;\n";
                }
            }

            return css;
        }

        /**
         * Emits the same properties as toCss, but as single-quoted 'key': 'value', lines, each
         * ending in a comma and with no braces, so the caller must supply the surrounding object.
         */
        public String toJson() {
            String json = "";
            if (textSize != null) {
                json += "'font-size': '" + String.format(Locale.US, "%f", textSize) + "px',\n";
            }

            if (textColor != null) {
                json += "'color': '" + toCssColor(textColor) + "',\n";
            }

            if (textStyle != null) {
                if ((textStyle & Typeface.BOLD) == Typeface.BOLD) {
                    json += "'font-weight': 'bold',\n";
                }

                if ((textStyle & Typeface.ITALIC) == Typeface.ITALIC) {
                    json += "'font-style': 'italic',\n";
                }
            }

            return json;
        }
    }

    public static class BorderSideStyle {
        private String name;
        private Float size;
        private Integer color;

        public BorderSideStyle(String name, Float size, Integer color) {
            this.name = name;
            this.size = size;
            this.color = color;
        }

        public String toCss() {
            String css = "";
            if (size != null) {
                css += "border-" + name + "-width: " + String.format(Locale.US, "%f", size) +"px!important;\n";
            }

            if (color != null) {
                // Masking with 0xFFFFFF drops the alpha byte, so border colors come out as opaque
                // hex, e.g. 0x80336699 becomes #336699; text colors keep their alpha through
                // toCssColor.
                css += "border-" + name + "-color: " + String.format("#%06X", (0xFFFFFF & color)) + "!important;\n";
            }

            return css;
        }
    }

    public static class BorderStyle {
        private BorderSideStyle leftBorderStyle;
        private BorderSideStyle topBorderStyle;
        private BorderSideStyle rightBorderStyle;
        private BorderSideStyle bottomBorderStyle;

        public BorderStyle(Float leftSize, Integer leftColor,
                           Float topSize, Integer topColor,
                           Float rightSize, Integer rightColor,
                           Float bottomSize, Integer bottomColor) {
            // Every side is always created, even when both its values are null; such a side simply
            // contributes no text.
            leftBorderStyle = new BorderSideStyle("left", leftSize, leftColor);
            topBorderStyle = new BorderSideStyle("top", topSize, topColor);
            rightBorderStyle = new BorderSideStyle("right", rightSize, rightColor);
            bottomBorderStyle = new BorderSideStyle("bottom", bottomSize, bottomColor);
        }

        public String toCss() {
            String css = "";
            if (leftBorderStyle != null) {
                css += leftBorderStyle.toCss();
            }

            if (topBorderStyle != null) {
                css += topBorderStyle.toCss();
            }

            if (rightBorderStyle != null) {
                css += rightBorderStyle.toCss();
            }

            if (bottomBorderStyle != null) {
                css += bottomBorderStyle.toCss();
            }

            return css;
        }
    }

    public static class EditTextStyle {
        BorderStyle editTextBorder;
        FontStyle editTextFont;
        boolean isPlaceholderVisible;

        /**
         * Standard form variant: a control rule, plus a WebKit placeholder rule that repeats the
         * font and sets opacity to 0.5 when placeholders are visible or 0 to hide them.
         * editTextFont and editTextBorder start null and throw NullPointerException here unless
         * they are assigned.
         */
        public String toCss(String selector) {
            String css = "";
            css += selector + ".wpwl-control {\n";
            css += editTextFont.toCss() + "\n";
            css += editTextBorder.toCss() + "\n";
            css += "background: transparent;";
            css += "margin-top: 4px;";
            css += "}\n";

            css += selector + ".wpwl-control::-webkit-input-placeholder {\n";
            css += editTextFont.toCss() + "\n";
            css += "opacity: " + (isPlaceholderVisible ? "0.5" : "0") + ";";
            css += "}\n";
            return css;
        }

        /**
         * Variant for the cw- selectors: one block with font, border, transparent background and a
         * 4px top margin, and no placeholder rule.
         */
        public String toCssCyber(String selector) {
            String css = "";
            css += selector + " {\n";
            css += editTextFont.toCss() + "\n";
            css += editTextBorder.toCss() + "\n";
            css += "background: transparent;";
            css += "margin-top: 4px;";
            css += "}\n";
            return css;
        }

        /**
         * Like toCssCyber but without the top margin; used for card number and CVV when the
         * provider is PayonWithPCIProxy.
         */
        public String toCssPayonPci(String selector) {
            String css = "";
            css += selector + " {\n";
            css += editTextFont.toCss() + "\n";
            css += editTextBorder.toCss() + "\n";
            css += "background: transparent;";
            css += "}\n";
            return css;
        }

        public String toJson() {
            String json = "";
            // Opacity comes first, then the font entries, all sharing the trailing-comma format of
            // FontStyle.toJson.
            json += "'opacity': " + (isPlaceholderVisible ? "'0.5'" : "'0'")+ ",\n";
            json += "" + editTextFont.toJson();
            return json;
        }
    }

    private static String ColorToCssString(int color) {
        // Alpha is scaled to 0..1 and printed with six decimals under Locale.US, e.g. 0x80FF0000
        // gives rgba(255,0,0,0.501961).
        return String.format(Locale.US, "rgba(%d,%d,%d,%f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0);
    }

    public static String toCssColor(int color) {
        return ColorToCssString(color);
    }

    EditTextStyle cardNumberEditTextStyle = new EditTextStyle();
    EditTextStyle expiryDateEditTextStyle = new EditTextStyle();
    EditTextStyle cardHolderEditTextStyle = new EditTextStyle();
    EditTextStyle cvvEditTextStyle = new EditTextStyle();
    EditTextStyle accountHolderEditTextStyle = new EditTextStyle();
    EditTextStyle ibanEditTextStyle = new EditTextStyle();
    FontStyle labelFont;
    FontStyle validationHintFont;
    String fontName;
    boolean showCVVHint;
    /**
     * The exact value "Payon" selects the wpwl- selectors, any other value takes the cw- path, and
     * a null provider throws in toCss.
     */
    String provider="Payon";

    public CopyAndPayFormStyle() {}

    public void setPaymentOptionProvider(String provider) {
        this.provider = provider;
    }

    private String toCssCyber() {
        String paddingTopRegular = "margin-top: 16px;";
        String paddingTopHint = "margin-top: 4px;";
        String css = "";
        // With PayonWithPCIProxy the label and hint margins are left out entirely.
        if (provider.equals("PayonWithPCIProxy")) {
            paddingTopRegular = "";
            paddingTopHint = "";
        }

        css += "body {\n";
        // A null fontName is concatenated as the text null.
        css += "font-family: '" + fontName + "';";
        css += "}\n";

        css += ".cw-label {\n";
        css += labelFont.toCss() + "\n";
        css += paddingTopRegular;
        css += "}\n";

        css += ".cw-label:not(:first-child) {\n";
        css += labelFont.toCss() + "\n";
        css += paddingTopRegular;
        css += "}\n";

        css += ".cw-hint {\n";
        css += validationHintFont.toCss() + "\n";
        css += paddingTopHint;
        css += "}\n";

        // Card number and CVV use the PCI-proxy variant only for that provider; the other four
        // fields always use toCssCyber.
        if (provider.equals("PayonWithPCIProxy")) {
            css += cardNumberEditTextStyle.toCssPayonPci(".cw-control-cardNumber");
            css += cvvEditTextStyle.toCssPayonPci(".cw-control-cvv");
        } else {
            css += cardNumberEditTextStyle.toCssCyber(".cw-control-cardNumber");
            css += cvvEditTextStyle.toCssCyber(".cw-control-cvv");
        }
        css += expiryDateEditTextStyle.toCssCyber(".cw-control-expiry");
        css += cardHolderEditTextStyle.toCssCyber(".cw-control-cardHolder");
        css += accountHolderEditTextStyle.toCssCyber(".cw-control-accountHolder");
        css += ibanEditTextStyle.toCssCyber(".cw-control-iban");
        return css;
    }

    private String toCssPayon() {
        String paddingTopRegular = "margin-top: 16px;";
        String paddingTopHint = "margin-top: 4px;";
        String css = "";
        css += "body {\n";
        css += "font-family: '" + fontName + "';";
        css += "}\n";

        css += ".wpwl-label {\n";
        css += labelFont.toCss() + "\n";
        css += paddingTopRegular;
        css += "}\n";

        css += ".wpwl-label:not(:first-child) {\n";
        css += labelFont.toCss() + "\n";
        css += paddingTopRegular;
        css += "}\n";

        css += ".wpwl-hint {\n";
        css += validationHintFont.toCss() + "\n";
        css += paddingTopHint;
        css += "}\n";

        css += cardNumberEditTextStyle.toCss(".wpwl-control-cardNumber");
        css += expiryDateEditTextStyle.toCss(".wpwl-control-expiry");
        css += cardHolderEditTextStyle.toCss(".wpwl-control-cardHolder");
        css += cvvEditTextStyle.toCss(".wpwl-control-cvv");
        css += accountHolderEditTextStyle.toCss(".wpwl-control-accountHolder");
        // In this vocabulary the IBAN selector is .wpwl-control-accountIban, while the cw- path
        // uses .cw-control-iban.
        css += ibanEditTextStyle.toCss(".wpwl-control-accountIban");
        return css;
    }


    /**
     * Only an exact, case-sensitive match on Payon uses toCssPayon; PayonWithPCIProxy and every
     * other string go through toCssCyber.
     */
    public String toCss() {
       if(provider.equals("Payon")){
           return toCssPayon();
       }else{
           return toCssCyber();
       }
    }

    /**
     * Returns only the CVV field's opacity and font fragment, without braces; the card number
     * method below works the same way.
     */
    public String toCvvPlaceholderJson() {
        return cvvEditTextStyle.toJson();
    }

    public String toCardNumberPlaceholderJson() {
        return cardNumberEditTextStyle.toJson();
    }

}
