/*
 * Hosts a payment form inside a WebView and connects it to the app. `render` checks the option
 * codes, the token and the options, installs one of two WebViewClient variants for the chosen
 * provider, and loads either a rendered HTML template or a provider URL. Page scripts call back
 * through the object registered as "android", which updates the shared flags (loaded, submitted,
 * finished, redirect seen) and forwards results to the submit and validation callbacks on the UI
 * thread. Success is detected in one of two ways: a navigation to a known callback or redirect
 * URL, or a request to the redirect URL followed by collecting the page's inputs.
 * `processingPayments` links each token to its option code and, with the token and options, is
 * kept across state save and restore.
 */
package com.brinovia.gartatro.uicomponents.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.brinovia.gartatro.uicomponents.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class PaymentForm extends CompoundView {
    private static final String TAG = "PAYMENT_FORM";
    // Callback address passed into the default provider's template. In the second client, a
    // navigation whose address starts with this (query ignored) counts as success.
    private final String PAYON_CALLBACK_URL = "https://www.formhost.example/callbacks/payon/";
    // Success and cancel addresses handed to the wallet template. A navigation to the success
    // prefix reports `onSuccess` with the PayerID query value; one to the cancel prefix reports
    // `onCancel`.
    private final String PAYPAL_CALLBACK_SUCCESS_URL = "https://www.formhost.example/callbacks/paypal/success/";
    private final String PAYPAL_CALLBACK_CANCEL_URL = "https://www.formhost.example/callbacks/paypal/cancel/";
    private final Integer MAX_CARDHOLDER_LENGTH = 201;
    // Version string written into every template that takes a form version.
    private final String paymentFormVersion = "7.4.0";
    // Maps app option codes to the default provider's brand names. `getPayonBrand` reads it
    // forward and `getPaymentOptionCode` reads it in reverse; the reverse lookup is unambiguous
    // because no two codes share a brand.
    private static HashMap<String, String> payonBrandMap = new HashMap<>();
    private String authorizationToken;
    private OnSubmitCallback onSubmitCallback;
    private OnValidationCallback onValidationCallback;
    WebView webView;
    // Authorization token to payment option code. `render` fills it only for a single code,
    // `onBeforeSubmit` fills it from the page, and both success paths read it with the current
    // token.
    Map<String, String> processingPayments = new HashMap<>();
    // Pending javascript: URLs from `setElementVisible`. They are flushed when the page finishes
    // loading, or at once if loading already finished.
    List<String> jsCalls = new ArrayList<>();
    // Elements the host marked visible. `validateElement` blurs them and names them to the page,
    // and `runClearHiddenElementErrors` clears errors for every other element.
    HashSet<FormElement> visibleElements = new HashSet<>();
    private PaymentFormOptions options = new PaymentFormOptions();
    // Set after the host's `onBeforeSubmit` lets the submit go ahead. The page's next
    // `onBeforeSubmit` call consumes it, returning true once instead of asking the host again.
    private boolean isBeforeSubmitAccepted = false;
    // Set only by the second client's delayed page-finished handler. Until then,
    // `setElementVisible` only queues its calls.
    private boolean isWebViewLoaded = false;
    // Set when the URL-token provider's form reaches a success URL, so the later page-finished
    // handler keeps the spinner up during the 3-second wait before notifying.
    private boolean isPayuFinished = false;
    // Set by the page's `onFormLoaded` call. `getHttpBody` does nothing before it, and the first
    // client hides the spinner on the API URL only once it is set.
    private boolean isFormLoaded = false;
    // Guards against a second submit while one is in flight. It is reset by page errors,
    // invalid-field reports, `onBeforeSubmit` and a new `render`.
    private boolean isFormSubmitted = false;
    // Once set, the second client stops matching callback URLs, so success or cancel is reported
    // at most once per render.
    private boolean isFormFinished = false;
    // Raised when a request to the redirect URL is seen. The next `postParams` call then reports
    // success with the collected body and lowers it.
    private boolean isAlreadyRedirect  = false;
    // Last non-trivial form body from the page. It is passed to `onSuccess` on redirect and then
    // dropped.
    private String formPostParams;
    private String onBeforeSubmitParams;
    ProgressBar progressBarView;

    // Button style for the wallet template. It starts at defaults, and `render` recreates it if
    // the setter stored null.
    private CWPayPalButtonStyle payPalButtonStyle = new CWPayPalButtonStyle();

    // Option codes counted as cards. Only these may be combined when more than one code is
    // rendered.
    private static Collection<String> paymentOptionCards;
    static {
        payonBrandMap.put("BNKACCT", "DIRECTDEBIT_SEPA");
        payonBrandMap.put("VISA", "VISA");
        payonBrandMap.put("MSTRCRD", "MASTER");
        payonBrandMap.put("PAYPAL", "PAYPAL");
        paymentOptionCards = new ArrayList<>();
        paymentOptionCards.add("VISA");
        paymentOptionCards.add("MSTRCRD");
        paymentOptionCards.add("AMEX");
        paymentOptionCards.add("MSTRO");
        paymentOptionCards.add("DISCOVER");
    }

    // Code-only construction skips `init`, so `options` keeps whatever a fresh
    // `PaymentFormOptions` holds until `setOptions` or the deprecated setters are used.
    public PaymentForm(Context context) {
        super(context);
    }

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PaymentForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_payment_option_data;
    }

    // Copies the XML attributes of this view into `options`. -1 is the default for the integer
    // attributes and stands for "not set".
    private void init(AttributeSet attributeSet) {
        int[] attrs = R.styleable.PaymentForm;
        int styleId = 0;

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attributeSet, attrs, 0, styleId);
        try {
            options.setMode(a.getInteger(R.styleable.PaymentForm_paymentProviderMode, -1));
            options.setPaymentProviderMode(a.getInteger(R.styleable.PaymentForm_paymentProviderMode, -1));
            options.setShowStorePaymentMethod(a.getBoolean(R.styleable.PaymentForm_showStorePaymentMethod, false));
            options.setPaymentProvider(a.getString(R.styleable.PaymentForm_paymentProvider));

        } finally {
            // The TypedArray is recycled in `finally` so it is released even if a setter throws.
            a.recycle();
        }

        // Attributes left at the -1 default are turned into null, so later code sees them as unset
        // rather than as a real mode.
        if (options.getMode() == -1) {
            options.setMode(null);
        }

        if (options.getPaymentProviderMode() == -1) {
            options.setPaymentProviderMode(null);
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view) {
        // Cookies are accepted globally because the hosted forms and their provider pages rely on
        // them across the redirects.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        webView = findViewById(R.id.payment_provider_web_view);
        progressBarView = findViewById(R.id.progress);
        // Clearing the cache on each view creation makes the first render fetch fresh copies of
        // the remote form scripts.
        webView.clearCache(true);

        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // The pages come from remote origins or in-memory HTML with a remote base URL, so file and
        // content access are switched off.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Windows opened by the page are not created inside the app. The link under the
                // last hit test is opened with an external ACTION_VIEW intent, and the call is
                // ignored when there is no link.
                String targetURL = view.getHitTestResult().getExtra();
                if (targetURL == null) {
                    return false;
                }
                view.getContext().startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(targetURL)) );
                // Returning false tells the WebView no child window was supplied, so nothing is
                // opened in-app.
                return false;
            }
        });
    }

    // Builds one input field's font, four-sided border and placeholder flag from a single style
    // adapter. `createCopyAndPayFormStyles` calls it once per field.
    private CopyAndPayFormStyle.EditTextStyle createEditTextStyle(StyleAdapter styleAdapter) {
        CopyAndPayFormStyle.EditTextStyle editTextStyle = new CopyAndPayFormStyle.EditTextStyle();
        editTextStyle.editTextFont = new CopyAndPayFormStyle.FontStyle(
                styleAdapter.getDimension(android.R.attr.textSize),
                styleAdapter.getColor(android.R.attr.textColor),
                styleAdapter.getInteger(android.R.attr.textStyle)
        );
        editTextStyle.editTextBorder = new CopyAndPayFormStyle.BorderStyle(
                styleAdapter.getDimension(R.attr.borderLeftSize),
                styleAdapter.getColor(R.attr.borderLeftColor),
                styleAdapter.getDimension(R.attr.borderTopSize),
                styleAdapter.getColor(R.attr.borderTopColor),
                styleAdapter.getDimension(R.attr.borderRightSize),
                styleAdapter.getColor(R.attr.borderRightColor),
                styleAdapter.getDimension(R.attr.borderBottomSize),
                styleAdapter.getColor(R.attr.borderBottomColor)
        );
        editTextStyle.isPlaceholderVisible = styleAdapter.getBoolean(R.attr.isPlaceholderVisible);
        return editTextStyle;
    }


    // Gathers all theme-driven styling for the template forms into a `CopyAndPayFormStyle`, which
    // the template branches turn into CSS or template data.
    private CopyAndPayFormStyle createCopyAndPayFormStyles() {
        CopyAndPayFormStyle copyAndPayFormStyle = new CopyAndPayFormStyle();

        StyleAdapter labelStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_Label, R.attr.paymentFormLabelStyle);
        // Each input adapter gets its field-specific attribute plus the shared edit-text
        // attribute, with a common default style. The label and hint adapters take a single
        // attribute.
        StyleAdapter cardNumberEditTextStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_EditText, R.attr.paymentFormCardNumberEditTextStyle, R.attr.paymentFormEditTextStyle);
        StyleAdapter expiryDateEditTextStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_EditText, R.attr.paymentFormExpiryDateEditTextStyle, R.attr.paymentFormEditTextStyle);
        StyleAdapter cardHolderEditTextStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_EditText, R.attr.paymentFormCardHolderEditTextStyle, R.attr.paymentFormEditTextStyle);
        StyleAdapter cvvEditTextStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_EditText, R.attr.paymentFormCvvEditTextStyle, R.attr.paymentFormEditTextStyle);
        StyleAdapter accountHolderEditTextStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_EditText, R.attr.paymentFormAccountHolderEditTextStyle, R.attr.paymentFormEditTextStyle);
        StyleAdapter ibanEditTextStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_EditText, R.attr.paymentFormIbanEditTextStyle, R.attr.paymentFormEditTextStyle);
        StyleAdapter validationHintStyle = new StyleAdapter(getContext(), R.style.Widget_PaymentForm_ValidatorHint, R.attr.paymentFormValidationHintStyle);

        // The font defaults to sans-serif and the CVV hint stays off when the theme sets neither
        // attribute.
        String formFontName = getAttributeStringValue(R.attr.paymentFormFontName, "sans-serif");
        boolean showCVVHint = getAttributeBooleanValue(R.attr.paymentFormShowCVVHint, false);

        copyAndPayFormStyle.fontName = formFontName;
        copyAndPayFormStyle.showCVVHint = showCVVHint;
        copyAndPayFormStyle.labelFont = new CopyAndPayFormStyle.FontStyle(
                labelStyle.getDimension(android.R.attr.textSize),
                labelStyle.getColor(android.R.attr.textColor),
                labelStyle.getInteger(android.R.attr.textStyle)
        );
        copyAndPayFormStyle.cardNumberEditTextStyle = createEditTextStyle(cardNumberEditTextStyle);
        copyAndPayFormStyle.expiryDateEditTextStyle = createEditTextStyle(expiryDateEditTextStyle);
        copyAndPayFormStyle.cardHolderEditTextStyle = createEditTextStyle(cardHolderEditTextStyle);
        copyAndPayFormStyle.cvvEditTextStyle = createEditTextStyle(cvvEditTextStyle);
        copyAndPayFormStyle.accountHolderEditTextStyle = createEditTextStyle(accountHolderEditTextStyle);
        copyAndPayFormStyle.ibanEditTextStyle = createEditTextStyle(ibanEditTextStyle);
        copyAndPayFormStyle.validationHintFont = new CopyAndPayFormStyle.FontStyle(
                validationHintStyle.getDimension(android.R.attr.textSize),
                validationHintStyle.getColor(android.R.attr.textColor),
                validationHintStyle.getInteger(android.R.attr.textStyle)
        );
        return copyAndPayFormStyle;
    }

    //region Style attributes' resolvers
    private boolean getAttributeBooleanValue(int attributeId, boolean defaultValue) {
        // Reads a boolean theme attribute. If the theme lacks the attribute, the default is
        // returned; if it resolves to another type, an exception is thrown, so a misconfigured
        // theme fails at render time.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        // `resolveRefs` is true, so an attribute pointing to another resource is followed to its
        // final value before the type check.
        boolean wasResolved = theme.resolveAttribute(attributeId, typedValue, true);

        if (wasResolved) {
            if (typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
                return typedValue.data != 0;
            }
            // Any resolved type other than boolean is rejected rather than coerced, for example an
            // integer 1.
            throw new UnsupportedOperationException(String.format(
                    "Failed to resolve attribute %d. Expected value of type boolean.", attributeId));
        }
        return defaultValue;
    }

    // String counterpart of the boolean reader: the default is returned when the attribute is
    // absent, and a non-string value throws.
    private String getAttributeStringValue(int attributeId, String defaultValue) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        boolean wasResolved = theme.resolveAttribute(attributeId, typedValue, true);

        if (wasResolved) {
            if (typedValue.type == TypedValue.TYPE_STRING) {
                return typedValue.string.toString();
            }
            throw new UnsupportedOperationException(String.format(
                    "Failed to resolve attribute %d. Expected value of type string.", attributeId));
        }
        return defaultValue;
    }
    //endregion
    //region Web events handlers
    private String mapLocaleForPayon(String appLocale) {
        // Rewrites the language prefix to the codes the default provider's form expects. For
        // example "zh" becomes "cn", "cs" becomes "cz" and "el" becomes "gr"; any other language
        // passes through unchanged.
        if (appLocale.startsWith("zh")) {
            return appLocale.replaceFirst("zh", "cn");
        }
        if (appLocale.startsWith("cs")) {
            return appLocale.replaceFirst("cs", "cz");
        }
        if (appLocale.startsWith("el")) {
            return appLocale.replaceFirst("el", "gr");
        }
        return appLocale;
    }

    // Asks the page to serialise its input values and send them back through `android.postParams`.
    // It only runs after the form has reported itself loaded.
    private void getHttpBody() {

        // Before `onFormLoaded` the page may lack the expected inputs, so the request is skipped.
        if (!isFormLoaded) {
            return;
        }

        //Looking for a top level input element with a "data" name. Only values of this input should be copied to the request body
        //Otherwise (if there's no top level input with a "data" name), copy all top level inputs with a name
        webView.loadUrl(
                "javascript:" +
                        "var inputs, index, result = ''; " +
                        "inputs = document.getElementsByTagName('input');" +
                        "if (inputs != undefined) {" +
                        "for (index = 0; index < inputs.length; ++index) { " +
                        "var curInput = inputs[index]; " +
                        "if (curInput.name == undefined || curInput.name.length == 0) { continue; }" +
                        "if (curInput.name == 'data') {" +
                        "result = encodeURIComponent(curInput.name) + '=' + encodeURIComponent(curInput.value); " +
                        "break; }" +
                        "else { " +
                        "result = result + encodeURIComponent(curInput.name) + '=' + encodeURIComponent(curInput.value) + '&'; " +
                        "}}} " +
                        "android.postParams(result);");
    }

    // Clears errors on hidden elements after a 300 ms delay, giving the page's validation pass
    // time to finish drawing before the errors are removed.
    public void clearHiddenElementErrors()
    {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PaymentForm.this.runClearHiddenElementErrors();
            }
        };

        // The delayed run goes through the UI handler because `loadUrl` must be called on the
        // WebView's thread.
        getUiHandler().postDelayed(runnable, 300);
    }

    // Calls the page's error clearing for each real element not in `visibleElements`. For example,
    // if only cardNumber is visible, it runs for expiry, cardHolder and cvv.
    private void runClearHiddenElementErrors()
    {
        FormElement[] values = FormElement.values();
        for (FormElement element : values)
        {
            // `all` is a selector for `setElementVisible`, not a page element, so it is never
            // sent.
            if (element == FormElement.all)
                continue;

            if (!visibleElements.contains(element))
                webView.loadUrl("javascript:clearElementErrorWithName(" + "'" + element + "');");
        }
    }

    // Called from the page's script with a validation payload. The payload is re-entered into the
    // page 400 ms later as an argument to `validateElement`, optionally followed by clearing
    // hidden-field errors.
    public void continueValidationElement(String jsValidationScript, final String isSubmited)
    {
        // The payload is embedded as one escaped JS string literal, so quotes or semicolons in it
        // cannot end the call early.
        final String jsValidationScriptStr = "javascript:validateElement(" + toJsStringLiteral(jsValidationScript) + ");";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PaymentForm.this.webView.loadUrl(jsValidationScriptStr);
                // Only the literal text "true" triggers the clearing, which then runs another 300
                // ms after the validation call.
                if (isSubmited.equals("true")) {
                    PaymentForm.this.clearHiddenElementErrors();
                }
            }
        };

        getUiHandler().postDelayed(runnable, 400);
    }

    private static String toJsStringLiteral(String value)
    {
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder("'");
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))
            {
                builder.append(c);
            }
            else
            {
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        builder.append("'");
        return builder.toString();
    }

    // Reverse lookup from a brand to the app code, for example MASTER to MSTRCRD. Unknown brands
    // throw, so the page can only report brands present in the map.
    private static String getPaymentOptionCode(String payonBrand)
    {
        for (String key : payonBrandMap.keySet())
        {
            if (payonBrandMap.get(key).equals(payonBrand))
            {
                return key;
            }
        }
        throw new IllegalArgumentException(payonBrand + " is not supported.");
    }

    // Forward lookup from an app code to a brand. Codes outside the map throw
    // `IllegalArgumentException`.
    private static String getPayonBrand(String paymentOption)
    {
        if (payonBrandMap.containsKey(paymentOption))
        {
            return payonBrandMap.get(paymentOption);
        }
        throw new IllegalArgumentException(paymentOption + " is not supported.");
    }

    // Converts the codes in order. The first unsupported code aborts the whole conversion with an
    // exception.
    private static Collection<String> getPayonBrands(Iterable<String> paymentOptions)
    {
        ArrayList<String> brands = new ArrayList<>();
        for (String paymentOption : paymentOptions)
        {
            brands.add(getPayonBrand(paymentOption));
        }
        return brands;
    }


    // Rebuilds a URL with the query removed and the scheme, authority, path and fragment kept. For
    // example "cb/ok?x=1" becomes "cb/ok". This lets callback matching ignore parameters.
    private String getUrlWithoutParameters(String urlWithParameters)
    {
        URI uri;
        try
        {
            uri = new URI(urlWithParameters);
            return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
        }
        catch (URISyntaxException e)
        {
            // A malformed expected URL becomes an unchecked exception, which surfaces from the
            // URL-loading check.
            throw new IllegalArgumentException();
        }
    }

    // The form and the spinner are shown one at a time; each of these two helpers swaps which is
    // visible.
    private void hideLoading() {
        webView.setVisibility(View.VISIBLE);
        progressBarView.setVisibility(View.GONE);
    }

    private void showLoading() {
        webView.setVisibility(View.GONE);
        progressBarView.setVisibility(View.VISIBLE);
    }


    // Table of which option codes each provider string accepts. Any provider not listed, including
    // an unknown name, accepts nothing, so `render` rejects every code for it.
    private boolean isPaymentOptionValid(String paymentOption) {
        String paymentProvider = options.getPaymentProvider();
        if (paymentProvider.equals("Payon") || paymentProvider.equals("PayonWithPCIProxy")) {
            return paymentOption.equals("VISA") || paymentOption.equals("MSTRCRD") || paymentOption.equals("BNKACCT") || paymentOption.equals("PAYPAL");
        }
        if (paymentProvider.equals("Sepa")) {
            return paymentOption.equals("BNKACCT");
        }
        if (paymentProvider.equals("PaymentOS")) {
            return paymentOption.equals("PAYU");
        }
        if (paymentProvider.equals("PayPal")) {
            return paymentOption.equals("PAYPAL");
        }
        if (paymentProvider.equals("CyberSource") || paymentProvider.equals("CyberSourceWithTokenEx") || paymentProvider.equals("VestaWithTokenEx")) {
            return paymentOption.equals("VISA") || paymentOption.equals("MSTRCRD") || paymentOption.equals("MSTRO") || paymentOption.equals("AMEX") || paymentOption.equals("DISCOVER");
        }

        // Reached only for provider strings absent from the checks above.
        return false;
    }

    // Triggers the page's submit function. The default provider uses the form object's submit;
    // every other provider uses a global `submit()`.
    private void internalSubmit() {
        if (isFormSubmitted) {
            return;
        }

        String paymentProvider = options.getPaymentProvider();
        // The in-flight flag is not raised for the default provider, so repeated submits there are
        // not blocked here. Other providers ignore further calls until the flag is reset.
        if (!paymentProvider.equals("Payon")) {
            isFormSubmitted = true;
        }

        // Assumes the view's context is an Activity; any other context makes the cast throw.
        hideKeyboard((Activity)getContext());

        if (paymentProvider.equals("Payon")) {
            // The 100 ms delay lets the keyboard close before the page handles the submit.
            postDelayed(() -> webView.loadUrl("javascript:kc.submit();"), 100);
        } else {
            postDelayed(() -> webView.loadUrl("javascript:submit();"), 100);
        }
    }

    // Hides the soft keyboard using the window token of the activity's content root. It does
    // nothing if that root is missing.
    private void hideKeyboard(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    //endregion

    public PaymentFormOptions getOptions() {
        return options;
    }

    // Rejects null so later code can always call `options` getters without a null check.
    public void setOptions(PaymentFormOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("The 'options' property must be set.");
        }
        this.options = options;
    }

    /**
     * Render form
     *
     * @param paymentOptionCode payment option
     * @param authorizationToken
     */
    public void render(String paymentOptionCode, String authorizationToken)
    {
        // Single-code entry point. It wraps the code in a one-element list and skips the card-only
        // rule that applies to arrays.
        if (paymentOptionCode == null)
        {
            throw new IllegalArgumentException("The 'paymentOptionCode' property must be set.");
        }
        render(Collections.singletonList(paymentOptionCode), authorizationToken);
    }


    /**
     * Render form
     *
     * @param paymentOptionCodes payment options as array
     */
    public void render(String[] paymentOptionCodes, String authorizationToken)
    {
        // Array entry point. Null or empty arrays are rejected before any other check runs.
        if (paymentOptionCodes == null)
        {
            throw new IllegalArgumentException("The 'paymentOptionCodes' property must be set.");
        }
        if (paymentOptionCodes.length <= 0)
        {
            throw new IllegalArgumentException("The 'paymentOptionCodes' array must be not empty.");
        }
        // Several codes are allowed only if all are cards. For example {VISA, AMEX} passes, while
        // {VISA, BNKACCT} throws on BNKACCT.
        if (paymentOptionCodes.length > 1)
        {
            for (String paymentOptionCode : paymentOptionCodes)
            {
                if (!paymentOptionCards.contains(paymentOptionCode))
                {
                    throw new IllegalArgumentException("The 'paymentOptionCodes' array contains non-cards payment option " + paymentOptionCode + ".");
                }
            }
        }
        render(Arrays.asList(paymentOptionCodes), authorizationToken);
    }

    // Shared render path. It resets the per-render flags, validates the input and options,
    // installs the WebViewClient and JS bridge for the provider, and then loads the provider's
    // page. Checks run before any WebView change, so invalid input leaves the current page
    // untouched.
    private void render(List<String> paymentOptionCodes, String authorizationToken)
    {

        // A new render starts a fresh submit cycle, so a previous finished or submitted state does
        // not block it.
        isFormSubmitted = false;
        isFormFinished = false;

        if (authorizationToken == null)
        {
            throw new IllegalArgumentException("The 'authorizationToken' property must be set.");
        }
        for (String option : paymentOptionCodes) {
            if (!isPaymentOptionValid(option)) {
                throw new IllegalArgumentException("Invalid payment option " + option + " for current payment provider.");
            }
        }
        // Option-specific checks that this class cannot see are done by the options object, with
        // the validated list.
        options.validateState(paymentOptionCodes);
        String singlePaymentOptionCode = paymentOptionCodes.get(0);
        String paymentProvider = options.getPaymentProvider();
        // Every branch that uses a callback URL uses the default provider's one; the wallet
        // addresses are set separately below.
        final String callbackUrl = PAYON_CALLBACK_URL;

        if (options.getApiUrl() == null || options.getApiUrl().length() == 0)
        {
            throw new IllegalArgumentException("The 'apiUrl' must be set.");
        }
        // These flows detect completion through the redirect URL, so it must be set for them. The
        // URL-token provider needs it only for the PAYU code.
        if (((paymentProvider.equals("PaymentOS") && singlePaymentOptionCode.equals("PAYU")) ||
                paymentProvider.equals("CyberSource") || paymentProvider.equals("Sepa") || paymentProvider.equals("PayonWithPCIProxy") ||
                paymentProvider.equals("CyberSourceWithTokenEx") || paymentProvider.equals("VestaWithTokenEx"))
                && (options.getRedirectUrl() == null ||
                options.getRedirectUrl().length() == 0))
        {
            throw new IllegalArgumentException("The 'redirectUrl' property must be set.");
        }

        // The client and the "android" bridge are installed before loading, so early page
        // callbacks are not lost.
        setWebViewClient(paymentProvider);

        // With several codes the choice is unknown until the page reports one in `onBeforeSubmit`,
        // so nothing is recorded yet.
        if (paymentOptionCodes.size() == 1)
        {
            processingPayments.put(authorizationToken, singlePaymentOptionCode);
        }

        // Builds a quoted, comma-separated list for the template. For example [VISA, AMEX] gives
        // "VISA","AMEX" with the quotes included.
        StringBuilder codesBuilder = new StringBuilder();
        for (int i = 0; i < paymentOptionCodes.size(); ++i)
        {
            if (i != 0)
            {
                codesBuilder.append(",");
            }
            codesBuilder.append("\"");
            codesBuilder.append(paymentOptionCodes.get(i));
            codesBuilder.append("\"");
        }

        this.authorizationToken = authorizationToken;
        showLoading();
        isBeforeSubmitAccepted = false;
        // Only mode 1 is live; any other mode gives the test environment.
        boolean isLive = options.getPaymentProviderMode() == 1;
        String mode = isLive ? "live" : "test";
        String locale = Locale.getDefault().getLanguage();

        // The wallet flow renders a button template filling the whole view, with the API URL as
        // the page's base URL.
        if (paymentProvider.equals("PayPal")) {
            ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
            // The button page needs the full height rather than the layout's own height.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            webView.setLayoutParams(layoutParams);
            HashMap<String, String> templateData = new HashMap<>();
            templateData.put("authorizationToken", authorizationToken);
            templateData.put("paymentProviderMode", mode);
            templateData.put("successURL", PAYPAL_CALLBACK_SUCCESS_URL);
            templateData.put("cancelURL", PAYPAL_CALLBACK_CANCEL_URL);
            templateData.put("formHeight", "300px");

            // Guards against a null stored through `setPayPalButtonStyle`, falling back to default
            // button styling.
            if (this.payPalButtonStyle == null) {
                this.payPalButtonStyle = new CWPayPalButtonStyle();
            }

            templateData.put("paypalButtonSize", payPalButtonStyle.getButtonSize().toString());
            templateData.put("paypalButtonColor", payPalButtonStyle.getButtonColor().toString());
            templateData.put("paypalButtonShape", payPalButtonStyle.getButtonShape().toString());
            templateData.put("paypalButtonLabel", payPalButtonStyle.getButtonLabel().toString());
            templateData.put("paypalButtonTagline", payPalButtonStyle.getButtonTagline().toString());
            // The locale combines language and country, for example "en_US".
            templateData.put("locale", locale + "_" + Locale.getDefault().getCountry());

            String html = PayonTemplateHelper.renderTemplate(getContext(), templateData, R.raw.template_paypal);
            // Loading in-memory HTML with the API URL as base lets its relative and same-origin
            // requests resolve against that host.
            webView.loadDataWithBaseURL(options.getApiUrl(), html, "text/html", "utf-8", null);
        } else if (paymentProvider.equals("CyberSource")
                || paymentProvider.equals("CyberSourceWithTokenEx")
                || paymentProvider.equals("Sepa")
                || paymentProvider.equals("PayonWithPCIProxy")
                || paymentProvider.equals("VestaWithTokenEx")) {
            Resources resources = getContext().getResources();
            HashMap<String, String> templateData = new HashMap<>();
            templateData.put("authorizationToken", authorizationToken);
            templateData.put("paymentProviderMode", mode);
            templateData.put("paymentFormVersion", paymentFormVersion);
            templateData.put("brands", "");

            String formUrl = options.getApiUrl();
            // Maps the provider string to the short name the template expects: "vesta", "payonpci"
            // or "sepa", and "cyber" for the remaining two.
            String provider = paymentProvider.equals("VestaWithTokenEx") ? "vesta" : paymentProvider.equals("PayonWithPCIProxy") ? "payonpci" : paymentProvider.equals("Sepa") ? "SEPA".toLowerCase() : "cyber";

            // Mode 0 labels the button as a plain submit; any other mode uses the pay wording.
            if (options.getMode() == 0) {
                templateData.put("submitButtonTitle", resources.getString(R.string.payment_form_submit_butt_text));
            } else {
                templateData.put("submitButtonTitle", resources.getString(R.string.payment_form_pay_butt_text));
            }

            templateData.put("payment_form_version", paymentFormVersion);
            templateData.put("paymentFormUrl", formUrl);
            templateData.put("locale", locale);
            templateData.put("paymentProvider", provider);
            templateData.put("callBackURL", "");
            templateData.put("storePaymentMethodText", resources.getString(R.string.payment_form_store_payment_method));

            String html = PayonTemplateHelper.renderTemplate(getContext(), templateData, R.raw.template_cybersource);

            CopyAndPayFormStyle copyAndPayFormStyle = createCopyAndPayFormStyles();

            copyAndPayFormStyle.provider = paymentProvider;
            String iframeStyle = copyAndPayFormStyle.toCss() + " .cw-group-brand {" +
                    " display: flex;" +
                    " justify-content: flex-end;" +
                    " align-items: center;" +
                    " } .cw-label-brand {" +
                    "display: none;" +
                    "} ";
            // Newlines are stripped so the CSS can be substituted into the template as a single
            // line.
            iframeStyle = iframeStyle.replaceAll("\n", "");
            iframeStyle = iframeStyle.replaceAll("\"", "\\\"");

            if (paymentProvider.equals("Sepa")) {
                iframeStyle = "(null) .cw-group-brand {display: flex; justify-content: flex-end; align-items: center; } .cw-label-brand {display: none;}";

            }

            // Template placeholders are filled by plain text substitution after rendering. CSS and
            // codes replace every occurrence, the two flags only the first.
            html = html.replaceAll("__iframeCss__", iframeStyle);
            html = html.replaceAll("__paymentOptionCodes__", codesBuilder.toString());
            // Sent as the literal text true or false, which the template reads as a JS boolean.
            html = html.replaceFirst("__isStorable__", options.isShowStorePaymentMethod() ? "true" : "false");
            // False only when the provider string equals the first name in this branch's
            // condition; true for the other four.
            html = html.replaceFirst("__useTokenEx__", !paymentProvider.equals("CyberSource") ? "true" : "false");
            webView.loadDataWithBaseURL(options.getApiUrl(), html, "text/html", "utf-8", null);
        } else if (paymentProvider.equals("PaymentOS")) {
            // For the PAYU code the authorization token is itself the form address, so it is
            // loaded directly rather than through a template.
            if (singlePaymentOptionCode.equals("PAYU")) {
                // The authorization token is the form URL: replace its lang parameter or append one
                String language = "lang=" + locale;
                String t = null;
                // For example "form?lang=de&x=1" with locale fr becomes "form?lang=fr&x=1", and
                // "form" alone becomes "form?lang=fr".
                int startIdx = authorizationToken.indexOf("lang=");
                if (startIdx >= 0) {
                    int endIdx = authorizationToken.indexOf("&", startIdx);
                    int len = authorizationToken.length()-startIdx;
                    if (endIdx >= 0)
                        len = endIdx - startIdx;
                    String langToken = authorizationToken.substring(startIdx, startIdx + len);
                    t = authorizationToken.replace(langToken, language);
                } else {
                    t = authorizationToken.contains("?")
                            ? authorizationToken + "&" + language
                            : authorizationToken + "?" + language;
                }

                webView.loadUrl(t);
            }
        } else { // Payon
            // Brand names are derived from the codes; the earlier validity check keeps these
            // within the brand map.
            Collection<String> paymentBrands = getPayonBrands(paymentOptionCodes);

            CopyAndPayFormTemplateData.Strings strings = new CopyAndPayFormTemplateData.Strings();
            Resources resources = getContext().getResources();
            // The form expects its own language codes, so the device language is mapped first.
            String currentLockale = mapLocaleForPayon(locale);
            strings.setValidationErrorInvalidIbanCountry(resources.getString(R.string.payment_form_validation_invalid_iban_country));
            strings.setValidationErrorAccountHolder(resources.getString(R.string.payment_form_validation_invalid_acc_holder));
            strings.setValidationErrorCardHolder(resources.getString(R.string.payment_form_validation_invalid_card_holder));
            strings.setStorePaymentMethod(resources.getString(R.string.payment_form_store_payment_method));

            CopyAndPayFormTemplateData templateData = new CopyAndPayFormTemplateData(isLive, authorizationToken, paymentFormVersion, paymentBrands, callbackUrl, currentLockale, strings, createCopyAndPayFormStyles());
            templateData.setShowStorePaymentMethod(options.isShowStorePaymentMethod());
            String paymentOptionDataHtml = PayonTemplateHelper.renderTemplate(getContext(), templateData, R.raw.template_payon_form);

            // The page is based on the widget URL from the template data, not on
            // `options.getApiUrl`.
            String apiUrl = templateData.getWidgetUrl();
            webView.loadDataWithBaseURL(apiUrl, paymentOptionDataHtml, "text/html", "utf-8", null);
        }
    }

    // Sends each queued call in order; the caller clears the list afterwards.
    private void performJSCalls(List<String> jsCalls){
        for (String js : jsCalls) {
            webView.loadUrl(js);
        }
    }
    //region Registering of callbacks
    public void setOnSubmitCallback(OnSubmitCallback onSubmitCallback) {
        this.onSubmitCallback = onSubmitCallback;
    }

    public void setOnValidationCallback(OnValidationCallback onValidationCallback) {
        this.onValidationCallback = onValidationCallback;
    }

    // Blurs every visible field, then after 400 ms asks the page to validate `formElement` in the
    // context of the visible set. Results come back through `onValidElement`.
    public void validateElement(PaymentForm.FormElement formElement) {
        if (formElement == FormElement.all)
            throw new IllegalArgumentException("The payment form element should be specified.");

        hideKeyboard((Activity) getContext());
        String params = "";
        // `HashSet` order is unspecified, so the list sent to the page may name the fields in any
        // order.
        for (FormElement visibleElement : visibleElements )
        {
            webView.loadUrl("javascript:blurElement(" + "'\\" + visibleElement + "');");
            params += visibleElement + ",";
        }

        // Drop the trailing comma
        if (params.length() > 0)
            params = params.substring(0, params.length() - 1);

        // For example, visible {cardNumber, cvv} checking cvv sends
        // firstValidationStep('cardNumber,cvv', 'cvv'), possibly with the list order swapped.
        final String jsValidationScriptStr = "javascript:firstValidationStep('" + params + "', '" + formElement + "');";
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PaymentForm.this.webView.loadUrl(jsValidationScriptStr);
            }
        };

        // The delay gives the blur handlers time to run before validation starts.
        getUiHandler().postDelayed(runnable, 400);

    }
    //endregion

    //region Settings
    /**
     * Set a provider mode
     *
     * @param mode 1 - LIVE, otherwise - TEST
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void setPaymentProviderMode(int mode) {
        // Takes effect on the next `render`, which derives live or test mode from `options`.
        options.setPaymentProviderMode(mode);
    }

    /**
     * Set a mode for form config
     */
    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public void setMode(int mode) {
        options.setMode(mode);
    }

    // Null is accepted here; `render` substitutes default styling in that case.
    public void setPayPalButtonStyle(CWPayPalButtonStyle payPalButtonStyle) {
        this.payPalButtonStyle = payPalButtonStyle;
    }

    // An explicit submit clears the in-flight flag first, so the host can always retry even if an
    // earlier submit never reset it.
    public void submit() {
        isFormSubmitted = false;
        internalSubmit();
    }

    // Records visibility and queues the matching page calls. `all` expands to the four real
    // elements, and hiding all empties the visible set before the calls are queued.
    public void setElementVisible(FormElement element, boolean isVisible) {
        String isVisibleStr = isVisible ? "true" : "false";
        if (element == FormElement.all) {
            // Showing `all` adds each element back to the set inside the loop.
            if (!isVisible)
                visibleElements.clear();
            for (FormElement element1 : FormElement.values()) {
                if (element1 != FormElement.all) {
                    jsCalls.add("javascript:setVisibility(" + "'" + element1 + "'," + isVisibleStr + ");");
                    if (isVisible)
                        visibleElements.add(element1);
                }
            }
        } else {
            if (isVisible)
                visibleElements.add(element);
            else
                visibleElements.remove(element);
            jsCalls.add("javascript:setVisibility(" + "'" + element + "'," + isVisibleStr + ");");
        }

        // Before the page has loaded, calls stay queued and are flushed by the second client's
        // page-finished handler.
        if (webView != null && isWebViewLoaded == true) {
            performJSCalls(jsCalls);
            jsCalls.clear();
        }
    }
    //endregion

    private void setWebViewClient(String paymentProvider) {
        // Installs one of two clients. The template providers get a client that watches raw
        // requests for the redirect URL. Every other provider gets a client that checks top-level
        // navigations against the callback addresses.
        if (paymentProvider.equals("CyberSource")
                || paymentProvider.equals("CyberSourceWithTokenEx")
                || paymentProvider.equals("PayonWithPCIProxy")
                || paymentProvider.equals("Sepa")
                || paymentProvider.equals("VestaWithTokenEx")) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                // This runs on a WebView background thread, so any view or flag work is posted to
                // the main looper and the request itself is left to load normally.
                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    final String requestUrl = request.getUrl().toString();
                    if (isFormSubmitted) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                showLoadingFromRequest();
                            }
                        });
                    }

                    // Any request whose URL contains the redirect URL marks completion. Loading is
                    // stopped on the main thread and the page body is collected, which leads to
                    // `onSuccess` in `postParams`.
                    if (requestUrl.contains(options.getRedirectUrl())) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                redirectAndPostFromRequest();
                            }
                        });
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                // Outside the SEPA flow, each committed page is asked for its inputs.
                // `getHttpBody` itself still waits for the form-loaded flag.
                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    if (!paymentProvider.equals("Sepa")) {
                        getHttpBody();
                    }
                    super.onPageCommitVisible(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Only the API base page can reveal the form, and only after `onFormLoaded`.
                    // Any other page finishing in this client shows the spinner, since it belongs
                    // to a redirect step.
                    if(url.equals(options.getApiUrl())){
                        if (isFormLoaded) {
                            hideLoading();
                        }
                    } else if((paymentProvider.equals("CyberSource")
                            || paymentProvider.equals("CyberSourceWithTokenEx")
                            || paymentProvider.equals("PayonWithPCIProxy")
                            || paymentProvider.equals("Sepa")
                            || paymentProvider.equals("VestaWithTokenEx"))){

                        showLoading();
                    }

                    // Without a submit callback there is no one to hand the body to, so collection
                    // is skipped.
                    if (getOnSubmitCallback() == null) {
                        return;
                    }

                    // Pages other than the redirect target are asked for their inputs; the
                    // redirect itself is handled from `shouldInterceptRequest`.
                    if(!url.contains(options.getRedirectUrl())){
                        getHttpBody();
                    }

                }

                @Override
                public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
                    // Load errors count only while a submit is in flight. They clear the flag,
                    // reveal the form again and report the error text to the host on the UI
                    // thread.
                    if (isFormSubmitted) {
                        isFormSubmitted = false;
                        hideLoading();

                        if (getOnSubmitCallback() != null) {
                            post(() -> reportReceivedError(error));
                        }
                    }

                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

                    int statusCode = errorResponse.getStatusCode();
                    String reasonPhrase = errorResponse.getReasonPhrase();
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                // Lowers the redirect flag in `postParams` only after the body arrives, so the
                // success call carries the form values.
                private void redirectAndPostFromRequest() {
                    isAlreadyRedirect = true;
                    webView.stopLoading();
                    getHttpBody();
                }

                private void showLoadingFromRequest() {
                    showLoading();
                }

                private void reportReceivedError(final WebResourceError error) {
                    getOnSubmitCallback().onError(error.toString());
                }
            });
        } else {
            // Client for the wallet, URL-token and default providers. Completion is seen as a
            // navigation to a callback address.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, final String url) {
                    // The 400 ms delay after page finish lets page scripts settle before queued
                    // visibility calls run and the page counts as loaded.
                    getUiHandler().postDelayed(() -> {
                        // After the URL-token provider has finished, the spinner stays up until
                        // the delayed success notification.
                        if (!paymentProvider.equals("PaymentOS") || !isPayuFinished) {
                            hideLoading();
                        }
                        performJSCalls(jsCalls);
                        jsCalls.clear();
                        isWebViewLoaded = true;
                    }, 400);
                }

                // Both platform overloads funnel into the `Uri` version so old and new API levels
                // behave alike.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return shouldOverrideUrlLoading(Uri.parse(url));
                }

                @TargetApi(Build.VERSION_CODES.N)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
                    return shouldOverrideUrlLoading(request.getUrl());
                }

                // Returns true when the navigation hits a callback address and has been handled
                // here. It returns false, letting the WebView navigate, when no callback is set,
                // when the form is finished, when nothing matches, or in the URL-token success
                // case.
                private boolean shouldOverrideUrlLoading(Uri url) {
                    if (getOnSubmitCallback() == null) {
                        return false;
                    }
                    // After a success or cancel has been reported, later callback hits load
                    // normally instead of reporting again.
                    if (isFormFinished()) {
                        return false;
                    }

                    // Addresses are tried in insertion order: default callback, redirect URL, then
                    // the two wallet addresses.
                    List<String> expectedUrls = new ArrayList<>();
                    expectedUrls.add(PAYON_CALLBACK_URL);
                    String redirectUrl = options.getRedirectUrl();

                    if (redirectUrl != null) {
                        expectedUrls.add(redirectUrl);
                    }

                    if (options.getPaymentProvider().equals("PayPal")) {
                        expectedUrls.add(PAYPAL_CALLBACK_SUCCESS_URL);
                        expectedUrls.add(PAYPAL_CALLBACK_CANCEL_URL);
                    }
                    for (int i = 0; i < expectedUrls.size(); i++) {
                        String expectedUrl = expectedUrls.get(i);
                        // Matching is by prefix after stripping the expected address's query, so
                        // added parameters such as PayerID still match.
                        if (url.toString().startsWith(getUrlWithoutParameters(expectedUrl))) {
                            // The cancel address reports cancellation rather than success, and no
                            // option code lookup is needed for it.
                            if (expectedUrl.equals(PAYPAL_CALLBACK_CANCEL_URL)) {
                                post(() -> {
                                    isFormFinished = true;
                                    getOnSubmitCallback().onCancel();
                                });
                            }
                            else {
                                // The code comes from `render` for a single option, or from
                                // `onBeforeSubmit`; a token with neither makes this throw.
                                String paymentOptionCode = processingPayments.get(getAuthorizationToken());

                                if (paymentOptionCode == null) {
                                    throw new IllegalStateException("Payment option code not found for '" + getAuthorizationToken() + "'");
                                }

                                // Only the wallet flow passes a PayerID from the callback query,
                                // which picks the three-argument `onSuccess`.
                                final String payerId = options.getPaymentProvider().equals("PayPal")
                                        ? url.getQueryParameter("PayerID")
                                        : null;

                                // The URL-token provider lets the callback page load behind the
                                // spinner and notifies after 3 seconds, returning false instead of
                                // blocking the navigation.
                                if (options.getPaymentProvider().equals("PaymentOS")) {
                                    showLoading();
                                    isPayuFinished = true;
                                    isFormFinished = true;
                                    getUiHandler().postDelayed(() -> notifySuccess(payerId, paymentOptionCode), 3000);
                                    return false;
                                }
                                isFormFinished = true;
                                post(() -> notifySuccess(payerId, paymentOptionCode));
                            }
                            // Blocking the navigation keeps the callback page out of the form
                            // view.
                            return true;
                        }
                    }
                    return false;
                }

                // Picks the `onSuccess` overload: two arguments when there is no PayerID, three
                // when there is one.
                private void notifySuccess(String payerId, String paymentOptionCode) {
                    if (payerId == null) {
                        getOnSubmitCallback().onSuccess(paymentOptionCode, getAuthorizationToken());
                        return;
                    }
                    getOnSubmitCallback().onSuccess(paymentOptionCode, getAuthorizationToken(), payerId);
                }

            });
        }



        // Bridge object exposed to page scripts as "android". Its methods run on a WebView
        // background thread, so view work and host callbacks are posted to the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void androidLog(String msg) {
                Log.d(null, msg);
            }

            // Two-pass submit gate. On the first pass it records the page's code and parameters,
            // returns false to stop the page's submit, and asks the host 100 ms later. If the host
            // does not prevent it, `internalSubmit` fires the page's submit again. On that second
            // pass the accepted flag makes this return true once.
            @JavascriptInterface
            public boolean onBeforeSubmit(String paymentOptionCode, String authorizationToken, String postParams) {
                // Without a submit callback the page's own submit always proceeds.
                if (isBeforeSubmitAccepted || getOnSubmitCallback() == null) {
                    if (isBeforeSubmitAccepted) {
                        isBeforeSubmitAccepted = false;
                    }
                    return true;
                }

                // The default provider's page reports brand names, which are mapped back to app
                // codes, for example VISA to VISA and MASTER to MSTRCRD.
                if (paymentProvider.equals("Payon")) {
                    paymentOptionCode = getPaymentOptionCode(paymentOptionCode);
                }

                processingPayments.put(authorizationToken, paymentOptionCode);

                // The page sends its parameters as a JSON object of strings, parsed with Gson.
                Map<String, String> jsonObject = new Gson().fromJson(
                        postParams, new TypeToken<Map<String, String>>() {}.getType());
                // The copy is edited instead of the parsed map. The loop then removes one
                // null-valued entry per call until none remain, so the host sees only non-null
                // values.
                Map<String, String> nonNullParams = new HashMap<>(jsonObject);
                while (nonNullParams.values().remove(null));

                // Cleared so the re-submit triggered after host approval is not blocked by the
                // in-flight guard.
                isFormSubmitted = false;

                final String submittedOptionCode = paymentOptionCode;
                // Runs on the view's message queue, so the host callback and `internalSubmit`
                // happen on the UI thread.
                postDelayed(() -> {
                    OnSubmitCallback.OnBeforeSubmitArgs args = new OnSubmitCallback.OnBeforeSubmitArgs(submittedOptionCode, nonNullParams);
                    getOnSubmitCallback().onBeforeSubmit(args);
                    if (!args.isSubmitPrevented()) {
                        isBeforeSubmitAccepted = true;
                        internalSubmit();
                    }
                }, 100);

                // False keeps the page from submitting until the host has decided.
                return false;
            }

            // Marks the form ready, which enables body collection and, in the first client,
            // revealing the form on the API URL.
            @JavascriptInterface
            public void onFormLoaded(String postParams) {
                isFormLoaded = true;
                post(() -> hideLoading());

            }

            // Relays per-field validation results to the host. An invalid result also reopens
            // submitting. A name that is not a `FormElement` constant makes `valueOf` throw on the
            // UI thread.
            @JavascriptInterface
            public void onValidElement(String elementName, String isValid) {

                if (getOnValidationCallback() != null) {
                    if (!Boolean.parseBoolean(isValid)) {
                        isFormSubmitted = false;
                    }

                    post(() -> getOnValidationCallback().onValidateElement(FormElement.valueOf(elementName), Boolean.parseBoolean(isValid)));
                }
            }

            // Any form-level validation failure ends the in-flight submit so the user can try
            // again.
            @JavascriptInterface
            public void formValidationError(String isValid) {
                isFormSubmitted = false;
            }

            // Page-reported errors end the in-flight submit, and only the message text is passed
            // on to the host.
            @JavascriptInterface
            public void onError(String code, final String message) {
                isFormSubmitted = false;

                if (getOnSubmitCallback() != null) {
                    post(() -> getOnSubmitCallback().onError(message));
                }

            }

            // Receives the body built by `getHttpBody`. Results of one character or less are
            // ignored, so an empty page cannot overwrite an earlier body. After a redirect it
            // reports success with the stored body.
            @JavascriptInterface
            public void postParams(String postParams) {


                if(postParams != null && postParams.length() > 1) {
                    formPostParams = postParams;
                }

                post(() -> {
                    if (postParams != null && postParams.length() > 1) {
                        formPostParams = postParams;
                    }
                    // Success is reported only once per redirect, and the stored body is dropped
                    // after use.
                    if (isAlreadyRedirect) {
                        isAlreadyRedirect = false;
                        String processingOptionCode = processingPayments.get(getAuthorizationToken());
                        // The SEPA flow always reports BNKACCT; other flows use the code recorded
                        // for the current token.
                        String paymentOptionCode = paymentProvider.equals("Sepa") ? "BNKACCT" : processingOptionCode;
                        getOnSubmitCallback().onSuccess(paymentOptionCode, getAuthorizationToken(), formPostParams);
                        formPostParams = null;
                    }
                });
            }

            // Lets the page reach the outer method of the same name from the bridge.
            @JavascriptInterface
            public void continueValidationElement(String jsValidationScript, String isSubmited)
            {
                PaymentForm.this.continueValidationElement(jsValidationScript, isSubmited);
            }

        }, "android");
    }

    // Saves the token map, token, options and WebView state. The map stored is the live instance,
    // not a copy.
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.processingPayments = processingPayments;
        savedState.authorizationToken = authorizationToken;
        savedState.paymentFormOptions = options;
        savedState.webViewBundle = new Bundle();
        webView.saveState(savedState.webViewBundle);

        return savedState;
    }

    // Expects the state produced by `onSaveInstanceState`; anything else fails the cast. The
    // restored options replace the current ones.
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        processingPayments = savedState.processingPayments;
        authorizationToken = savedState.authorizationToken;
        options = savedState.paymentFormOptions;

        webView.restoreState(savedState.webViewBundle);
    }

    // Parcel layout: map size, then key and value pairs, then token, WebView bundle and options.
    // The `Parcel` constructor reads in exactly this order, so the two must change together.
    public static class SavedState extends BaseSavedState {
        Map<String, String> processingPayments = new HashMap<>();
        private String authorizationToken;
        PaymentFormOptions paymentFormOptions;
        Bundle webViewBundle;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Rebuilds the map entry by entry from the size written first; an empty map writes 0 and
         * reads nothing.
         */
        public SavedState(Parcel in) {
            super(in);
            int size = in.readInt();
            for (int i = 0; i < size; ++i) {
                String key = in.readString();
                String value = in.readString();
                processingPayments.put(key, value);
            }
            authorizationToken = in.readString();
            webViewBundle = in.readBundle();
            paymentFormOptions = in.readParcelable(PaymentFormOptions.class.getClassLoader());
        }

        /**
         * Writes the fields in the order the `Parcel` constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(processingPayments.size());
            for (Map.Entry<String, String> entry : processingPayments.entrySet()) {
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
            out.writeString(authorizationToken);
            out.writeBundle(webViewBundle);
            out.writeParcelable(paymentFormOptions, flags);
        }

        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    // Receives per-field validation results from the page, delivered on the UI thread.
    public interface OnValidationCallback {
        void onValidateElement(FormElement element, boolean isValid);
    }

    // Receives the submit lifecycle on the UI thread: the pre-submit check, success with or
    // without extra data, cancel and error.
    public interface OnSubmitCallback {
        void onSuccess(String paymentOptionCode, String authorizationToken);

        void onCancel();

        void onError(String error);

        void onBeforeSubmit(OnBeforeSubmitArgs args);

        void onSuccess(String paymentOptionCode, String authorizationToken, String postParams);

        /**
         * Passed to `onBeforeSubmit`. The host reads the chosen code and the non-null form
         * parameters, and may call `preventSubmit` to stop the re-submit.
         */
        public static class OnBeforeSubmitArgs {
            private String paymentOptionCode;
            private Map<String, String> data;
            private boolean isSubmitPrevented;

            public OnBeforeSubmitArgs(String paymentOptionCode, Map<String, String> data) {
                this.paymentOptionCode = paymentOptionCode;
                this.data = data;
            }

            /**
             * Private, so only the enclosing form reads the host's decision after the callback
             * returns.
             */
            private boolean isSubmitPrevented() {
                return isSubmitPrevented;
            }

            public Map<String, String> getData() {
                return data;
            }

            public String getPaymentOptionCode() {
                return paymentOptionCode;
            }

            public void preventSubmit() {
                isSubmitPrevented = true;
            }
        }
    }

    // Form fields the page can show, hide and validate. `all` stands for every other constant and
    // is rejected where a single field is required.
    public enum FormElement {
        cardNumber,
        expiry,
        cardHolder,
        cvv,
        all
    }

    //region Getters
    private String getAuthorizationToken(){
        return authorizationToken;
    }

    private OnSubmitCallback getOnSubmitCallback(){
        return onSubmitCallback;
    }

    private OnValidationCallback getOnValidationCallback(){
        return onValidationCallback;
    }

    // Checked by the second client's URL handler so a finished form ignores further callback
    // navigations.
    private boolean isFormFinished(){
        return isFormFinished;
    }
    //endregion
}
