// Stand-in for the payment provider's template rendering. The provider's form templates are the
// provider's own content and are not rebuilt here: every template renders as a plain page saying
// that the payment form is not available, so the form never becomes valid and never submits.
package com.brinovia.gartatro.uicomponents.widget;

import android.content.Context;

import java.util.Map;

class PayonTemplateHelper {
    private static final String UNAVAILABLE_PAGE =
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                    + "<body><p>The payment form is not available here.</p></body></html>";

    private PayonTemplateHelper() {
    }

    static String renderTemplate(Context context, Map<String, String> templateData, int templateResId) {
        return UNAVAILABLE_PAGE;
    }

    static String renderTemplate(Context context, CopyAndPayFormTemplateData templateData, int templateResId) {
        return UNAVAILABLE_PAGE;
    }
}
