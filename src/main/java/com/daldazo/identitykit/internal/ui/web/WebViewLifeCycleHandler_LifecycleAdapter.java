/*
 * Forwards Android lifecycle events to a WebViewLifeCycleHandler. ON_RESUME, ON_PAUSE and
 * ON_DESTROY each call the handler method of the same name, and every other event is ignored. When
 * a MethodCallsLogger is passed, a call goes ahead only if the logger approves that method name
 * with call type 1.
 */
package com.daldazo.identitykit.internal.ui.web;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WebViewLifeCycleHandler_LifecycleAdapter implements GeneratedAdapter {
    public final WebViewLifeCycleHandler handler;

    public WebViewLifeCycleHandler_LifecycleAdapter(WebViewLifeCycleHandler webViewLifeCycleHandler) {
        this.handler = webViewLifeCycleHandler;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        // z2 records whether a logger was given. Without one, each matching event calls the
        // handler directly.
        boolean z2 = methodCallsLogger != null;
        // When z is true, nothing runs for any event, including resume, pause and destroy.
        if (z) {
            return;
        }
        Lifecycle.Event event2 = Lifecycle.Event.ON_RESUME;
        WebViewLifeCycleHandler webViewLifeCycleHandler = this.handler;
        if (event == event2) {
            if (!z2 || methodCallsLogger.approveCall("onResume", 1)) {
                webViewLifeCycleHandler.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!z2 || methodCallsLogger.approveCall("onPause", 1)) {
                webViewLifeCycleHandler.onPause();
                return;
            }
            return;
        }
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        if (!z2 || methodCallsLogger.approveCall("onDestroy", 1)) {
            webViewLifeCycleHandler.onDestroy();
        }
    }
}
