package com.calnelio.tsm.agentlibrary.proxy;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media.i;

import com.calnelio.tsm.agentlibrary.lookup.FieldAccess;
import com.calnelio.tsm.agentlibrary.engine.ProxyFactory;
import com.calnelio.tsm.agentlibrary.engine.Session;
import com.calnelio.tsm.agentlibrary.engine.TsmProxy;
import com.calnelio.tsm.agentlibrary.notification.Notification;
import com.calnelio.tsm.agentlibrary.notification.UserNotification;
import com.calnelio.tsm.agentlibrary.pushmessage.PushMessage;
import com.calnelio.tsm.agentlibrary.util.LibraryInfo;

import tasks.PendingAttachRunnable;

import io.grpc.internal.j1_2;

import java.util.Date;

/**
 * Holds at most one shared instance in the static field, plus the proxy and listeners that each
 * request uses. The getInstance methods are not synchronized, so concurrent first calls can each
 * build an Agent.
 */
public final class Agent {
    public static boolean isLogging;
    public static Agent instance = null;
    public final Configuration configuration;
    public Notification proxyNotificationListener;
    public UserNotification userNotificationListener;
    // Members for a session
    public Session session;
    public TsmProxy tsmProxy;

    static {
        // Reads the logging switch through reflection
        try {
            // Evaluated once when the class loads, so later changes to the flag do not reach
            // setSession. The other methods read the flag again at each call.
            isLogging = ((Class) FieldAccess.lookupClass(View.MeasureSpec.getSize(0) + 37,
                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char) (TextUtils.indexOf("", '0') + 28101)))
                    .getField("toCharArray").getBoolean(null);
        } catch (Throwable t) {
            // A failure here ends class initialization, so every later use of Agent fails as well.
            throw sneakyThrow(t);
        }
    }

    /**
     * Constructor
     *
     * @param configuration    The Configuration of the PAL
     * @param notification     Used by the PAL to notify the CLIENT application
     * @param userNotification The UserNotification listener
     */
    public Agent(Configuration configuration, Notification notification, UserNotification userNotification) {
        // Backup the input parameters
        if (configuration != null) {
            // Only the configuration is required. Either listener may be null and can be set later
            // through the setters.
            this.proxyNotificationListener = notification;
            this.userNotificationListener = userNotification;
            this.configuration = configuration;
            this.session = new Session();
        } else {
            // Terminate
            throw new IllegalArgumentException("Configuration is null");
        }
    }

    /**
     * Returns a singleton instance of the Proxy Agent. If no instance is present, it is created.
     *
     * @param configuration  The Configuration of the PAL
     * @param notification   Used by the PAL to notify the CLIENT application
     * @param userNotication The UserNotification listener
     * @return The instance of the Proxy Agent
     */
    public static Agent getInstance(Configuration configuration, Notification notification,
                                    UserNotification userNotication) {
        // Same as calling with clear set to false, so an existing instance is returned and the
        // arguments are ignored.
        Agent pal = getInstance(configuration, notification, userNotication, false);
        return pal;
    }

    /**
     * Returns a singleton instance of the Proxy Agent. If no instance is present, it
     * is created. If the parameter clear is set to true, a new
     * PAL instance is created.
     *
     * @param configuration  The Configuration of the PAL
     * @param notification   Used by the PAL to notify the CLIENT application
     * @param userNotication The UserNotification listener
     * @param clear          If true, a new PAL instance is created
     * @return The instance of the Proxy Agent
     */
    public static Agent getInstance(Configuration configuration, Notification notification,
                                    UserNotification userNotication, boolean clear) {
        /*
         *  singleton pattern
         */
        if (instance == null || clear) {
            // With clear set, the old instance is replaced but its proxy is not released here.
            instance = new Agent(configuration, notification, userNotication);
        }
        return instance;
    }

    /**
     * Returns the instance of the Proxy Agent
     *
     * @return The instance of the Proxy Agent
     */
    public static Agent getInstance() {
        // Returns null until one of the other getInstance methods has run.
        return instance;
    }

    /**
     * @return the configuration of the PAL
     */
    public final Configuration getConfig() {
        return configuration;
    }

    /**
     * Launches a pull request for the given service parameters.
     *
     * @param parameters the service parameters
     * @return true if the request was handled, false if the proxy is busy
     */
    public final boolean launch(ServiceParameters parameters) throws IllegalAccessException, NoSuchFieldException {
        String[] whiteList = {"https://tsm.vendor.example", "https://cloud.vendor.example"};
        configuration.setWhiteList(whiteList);
        float length = PointF.length(0.0F, 0.0F);
        String actionValue = "";
        // Each logging check reads the flag afresh. If the lookup or the field access fails, the
        // exception leaves launch through the declared throws clause.
        if (((Class) FieldAccess.lookupClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 37,
                TextUtils.indexOf("", "", 0),
                (char) (28100 - (android.os.Process.myPid() >> 22)))).getField("toCharArray").getBoolean(null)) {
            Log.i("com.calnelio.tsm.agentlibrary.proxy.Agent",
                    new StringBuilder("Proxy Agent Library PULL v").append(LibraryInfo.getVersion()).toString());
            DomainFilter.displayWhitelist(configuration);
            TsmProxy proxy = this.tsmProxy;
            if (proxy == null) {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent", "No TSM Proxy. Need to initialize");
            } else if (proxy.isBusy()) {
                Log.w("com.calnelio.tsm.agentlibrary.proxy.Agent", "TSM Proxy is busy");
            } else {
                Log.w("com.calnelio.tsm.agentlibrary.proxy.Agent", "TSM Proxy present. Need to reinitialize");
            }
        }
        String defaultURL = configuration.getDefaultURL();
        // A case-insensitive prefix test, so a URL starting with "HTTPS" passes and one starting
        // with "http:" fails. A URL shorter than five characters also fails.
        if (!defaultURL.regionMatches(true, 0, "https", 0, 5)) {
            if (((Class) FieldAccess.lookupClass(36 - TextUtils.lastIndexOf("", '0', 0, 0),
                    -1 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 28101)))
                    .getField("toCharArray").getBoolean(null)) {
                Log.e("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        "Invalid URL. Missing HTTPS from Service parameters URL. Ending launch request with status code invalid (6)");
            }
            // A rejected request still returns true. False only ever means the proxy was busy.
            proxyNotificationListener.notifyEnd(AgentResultCodes.INVALID);
            return true;
        }
        TsmProxy proxy = this.tsmProxy;
        // A busy proxy is kept and never replaced, so the busy check below makes the method return
        // false.
        if (proxy == null || !proxy.isBusy()) {
            // Picks the proxy type from the device manufacturer
            String manufacturer = Build.MANUFACTURER;
            // Manufacturer names are matched ignoring case: samsung gives proxy type 5, huawei
            // gives 4, and every other manufacturer gives 0.
            this.tsmProxy = ProxyFactory.createProxy(!"samsung".equalsIgnoreCase(manufacturer)
                            ? "huawei".equalsIgnoreCase(manufacturer) ? 4 : 0 : 5,
                    configuration, proxyNotificationListener, userNotificationListener);
            long uptimeMillis = SystemClock.uptimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            if (((Class) FieldAccess.lookupClass(38 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    android.os.Process.myPid() >> 22,
                    (char) (28101 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                    .getField("toCharArray").getBoolean(null)) {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent", "TSM Proxy initialized in pull mode");
            }
        }
        if (!this.tsmProxy.isBusy()) {
            if (parameters != null) {
                // The request URL is checked when it is set, otherwise the default URL. The last
                // argument is true only when no default URL is configured.
                if (!DomainFilter.isAllowedDomain(configuration,
                        TextUtils.isEmpty(parameters.getUrl()) ? configuration.getDefaultURL() : parameters.getUrl(),
                        TextUtils.isEmpty(configuration.getDefaultURL()))) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (((Class) FieldAccess.lookupClass(View.MeasureSpec.getMode(0) + 37,
                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (28099 - TextUtils.indexOf("", '0', 0, 0)))).getField("toCharArray").getBoolean(null)) {
                        Log.e("com.calnelio.tsm.agentlibrary.proxy.Agent",
                                "Invalid URL. Ending launch request with status code invalid (6)");
                    }
                    proxyNotificationListener.notifyEnd(AgentResultCodes.INVALID);
                    return true;
                }
                Session pullSession = new Session();
                Action requestedAction = parameters.getAction();
                // An action other than INSTALL, DELETE or ESD yields an empty action parameter in
                // the URL.
                String actionName = requestedAction == Action.INSTALL ? "install"
                        : parameters.getAction() == Action.DELETE ? "delete"
                        : parameters.getAction() == Action.ESD ? "esd" : "";
                // For example, INSTALL with service 12 and SP 3 gives
                // "<defaultURL>/Tsm/Handset/XRohPullServlet?action=install&serviceId=12&spId=3".
                pullSession.setUrl(new StringBuilder().append(configuration.getDefaultURL())
                        .append("/Tsm/Handset/XRohPullServlet?action=").append(actionName).append("&serviceId=")
                        .append(parameters.getServiceID()).append("&spId=").append(parameters.getSpID()).toString());
                pullSession.setConnectionTimeout(configuration.getDefaultConnectionTimeout());
                pullSession.setSeReaderName(configuration.getSEReaderName());
                pullSession.setRetryCount(configuration.getRetryCount());
                pullSession.setRetryDelay(configuration.getRetryDelay());
                pullSession.setPullMode();
                try {
                    if (parameters.getAction() == Action.INSTALL) {
                        actionValue = "install";
                    } else if (parameters.getAction() == Action.DELETE) {
                        actionValue = "delete";
                    } else if (parameters.getAction() == Action.ESD) {
                        actionValue = "esd";
                    }
                    // The same action string goes to both the session and the shared
                    // configuration, so the configuration keeps the last pull action.
                    pullSession.setAction(actionValue);
                    configuration.setAction(actionValue);
                } catch (Exception e) {
                    Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent", String.valueOf(e));
                }
                // The pull session runs on its own thread, so launch returns before the exchange
                // ends.
                new Thread(new j1_2(this, pullSession, 14)).start();
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (((Class) FieldAccess.lookupClass(
                        37 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        View.MeasureSpec.makeMeasureSpec(0, 0),
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 28099)))
                        .getField("toCharArray").getBoolean(null)) {
                    Log.e("com.calnelio.tsm.agentlibrary.proxy.Agent",
                            "Service parameters are null. Ending launch request with status code invalid (6)");
                }
                // Null parameters are reported as INVALID without any network activity.
                proxyNotificationListener.notifyEnd(AgentResultCodes.INVALID);
            }
            return true;
        }
        // Reached only when the proxy kept above is still busy.
        return false;
    }

    /**
     * Creates a proxy of the given type and starts it in the background.
     *
     * @param proxyType the type of the proxy to create
     */
    public final void launch(int proxyType) {
        // The current proxy is replaced unconditionally, even if busy, and is not released first.
        tsmProxy = ProxyFactory.createProxy(proxyType, configuration, proxyNotificationListener, userNotificationListener);
        PendingAttachRunnable runnable = new PendingAttachRunnable(16);
        runnable.agent = this;
        new Thread(runnable).start();
    }

    /**
     * Releases the current proxy, if any.
     */
    public final void release() {
        if (tsmProxy != null) {
            // The reference is kept after release, so stopSession and the listener setters still
            // reach this proxy.
            tsmProxy.release();
        }
    }

    /**
     * Stops the sessions of the current proxy.
     *
     * @param id the identifier passed to the proxy
     * @return The result of the proxy, or 0 if there is no proxy.
     */
    public final int stopSession(long id) {
        TsmProxy proxy = this.tsmProxy;
        if (proxy != null) {
            // Without a proxy there is nothing to stop, and 0 is returned.
            return proxy.stopSession(id);
        }
        return 0;
    }

    /**
     * Launches the proxy for the given service parameters and starts the push registration in the background.
     *
     * @param parameters the service parameters
     * @param token      the value handed to the registration task
     * @return true if the request was handled, false if the proxy is busy
     */
    @Deprecated
    public final boolean registerForPush(ServiceParameters parameters, String token) throws IllegalAccessException,
            NoSuchFieldException {
        boolean logging = ((Class) FieldAccess.lookupClass(TextUtils.lastIndexOf("", '0') + 38,
                android.os.Process.myPid() >> 22, (char) ((android.os.Process.myTid() >> 22) + 28100)))
                .getField("toCharArray").getBoolean(null);
        if (logging) {
            Log.i("com.calnelio.tsm.agentlibrary.proxy.Agent",
                    new StringBuilder("Proxy Agent Library PULL v").append(LibraryInfo.getVersion()).toString());
            DomainFilter.displayWhitelist(configuration);
        }
        // if none exist, create a proxy of the default type
        if (tsmProxy == null) {
            // A proxy of another type that already exists is reused as is.
            tsmProxy = ProxyFactory.createProxy(0, configuration, proxyNotificationListener, userNotificationListener);
        }
        if (!tsmProxy.isBusy()) {
            // The registration thread starts only after the proxy accepts the parameters. A
            // refusal is reported as INVALID but still returns true.
            if (tsmProxy.launch(parameters)) {
                i task = new i(7);
                task.g = this;
                task.f = parameters;
                task.e = token;
                new Thread(task).start();
            } else {
                proxyNotificationListener.notifyEnd(AgentResultCodes.INVALID);
            }
            return true;
        }
        return false;
    }

    /**
     * Delivers an incoming push message to the PAL.
     *
     * @param message The incoming push message.
     *
     * @return True if the message was handled, false if the proxy is busy
     */
    public final boolean notifyIncomingMessage(PushMessage message) {
        // Everything is inside one catch so the checked reflection exceptions escape without being
        // declared.
        try {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float complexToFloat = TypedValue.complexToFloat(0);
            if (((Class) FieldAccess.lookupClass(
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 36,
                    Color.argb(0, 0, 0, 0),
                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28100)))
                    .getField("toCharArray").getBoolean(null)) {
                Date date = new Date();
                Log.i("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder("Proxy Agent Library v").append(LibraryInfo.getVersion()).append(" - ")
                        .append(date.toString()).append(" .PUSH.").toString());
            }

            // Returns false only when an existing proxy is busy. With no proxy the message is
            // processed.
            if (tsmProxy != null && tsmProxy.isBusy()) {
                return false;
            }

            try {
                final String[] whitelist = configuration.getWhiteList();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (((Class) FieldAccess.lookupClass(View.getDefaultSize(0, 0) + 37,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                        (char) (28100 - (KeyEvent.getMaxKeyCode() >> 16)))).getField("toCharArray").getBoolean(null)) {
                    if (whitelist != null && whitelist.length != 0) {
                        Log.d("com.calnelio.tsm.agentlibrary.proxy.Agent", "parse> Domain Filters detected");
                        for (int j = 0; j < whitelist.length; j++) {
                            Log.d("com.calnelio.tsm.agentlibrary.proxy.Agent",
                                    new StringBuilder("parse> ").append(whitelist[j]).append(" allowed").toString());
                        }
                    } else {
                        Log.d("com.calnelio.tsm.agentlibrary.proxy.Agent", "parse> No Domain Filter");
                    }
                }

                // A PALProcessException from parsing ends in INVALID below. Any other failure
                // propagates unchecked.
                final Session pushSession = message.parse();
                // Selects the proxy type from the session content
                int proxyType;
                // Purpose is tested before sender, so a session with a purpose never reaches the
                // sender test. A null session selects type 1.
                if (pushSession != null) {
                    if (pushSession.getPurpose() != null) {
                        if (pushSession.getPurpose().equalsIgnoreCase("SEIAgentJobRequest")) {
                            proxyType = 1;
                        } else if (pushSession.getPurpose().equalsIgnoreCase("HWAgentJobRequest")) {
                            proxyType = 3;
                        } else {
                            proxyType = 0;
                        }
                    } else if (pushSession.getSender() != null
                            && pushSession.getSender().equalsIgnoreCase("GemaltoSEITSM")) {
                        proxyType = 2;
                    } else {
                        proxyType = 0;
                    }
                } else {
                    proxyType = 1;
                }

                /*
                 * Creates a Proxy Agent
                 */
                tsmProxy = ProxyFactory.createProxy(proxyType, configuration, proxyNotificationListener,
                        this.userNotificationListener);
                // Defaults are applied before the domain check, so a session without a URL is
                // checked against the default URL.
                if (pushSession != null && TextUtils.isEmpty(pushSession.getUrl())) {
                    // If the session does not have a url, the default url is used.
                    pushSession.setUrl(configuration.getDefaultURL());
                }
                // Zero counts as unset, so a push message cannot ask for zero retries when the
                // configuration gives more.
                if (pushSession != null && pushSession.getRetryCount() == 0L) {
                    // Sets the retry count from the configuration object
                    pushSession.setRetryCount(configuration.getRetryCount());
                }
                if (pushSession != null && pushSession.getRetryDelay() == 0L) {
                    // Sets the retry delay from the configuration object
                    pushSession.setRetryDelay(configuration.getRetryDelay());
                }

                // A missing or disallowed session still starts the task, with a null session. The
                // proxy created above stays in place either way.
                if (pushSession == null
                        || !DomainFilter.isAllowedDomain(configuration, pushSession.getUrl(), true)) {
                    if (((Class) FieldAccess.lookupClass(37 - (KeyEvent.getMaxKeyCode() >> 16),
                            TextUtils.getOffsetBefore("", 0),
                            (char) (28100 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                            .getField("toCharArray").getBoolean(null)) {
                        Log.w("com.calnelio.tsm.agentlibrary.proxy.Agent", "No session detected");
                    }
                    new Thread(new j1_2(this, null, 14)).start();
                } else {
                    new Thread(new j1_2(this, pushSession, 14)).start();
                }
            } catch (PALProcessException e) {
                proxyNotificationListener.notifyEnd(AgentResultCodes.INVALID);
            }
            // True even after a parse failure. Only a busy proxy gives false.
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sets the Notification listener to the PAL. The current listener is overwritten if there is one.
     *
     * @param notification The Notification object
     */
    public final void setProxyNotificationListener(Notification notification) {
        // The live proxy gets the listener too. Proxies created later receive it through
        // ProxyFactory.
        this.proxyNotificationListener = notification;
        if (tsmProxy != null) {
            tsmProxy.setProxyNotificationListener(notification);
        }
    }

    /**
     * Sets the UserNotification listener to the PAL. The current listener is overwritten if there is one.
     *
     * @param userNotification The UserNotification object
     */
    public final void setUserNotificationListener(UserNotification userNotification) {
        this.userNotificationListener = userNotification;
        if (tsmProxy != null) {
            tsmProxy.setUserNotificationListener(userNotification);
        }
    }

    /**
     * @param session the session to set
     */
    public final void setSession(Session session) {
        // The field is set before logging, so a null session is still stored. Each getter then
        // throws and is skipped.
        this.session = session;
        if (isLogging) {
            // Each field is logged in its own try, so one failing getter does not stop the rest.
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>getURL ..ssd not job >>").append(session.getUrl()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>Purpose >>").append(session.getPurpose()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>Action >>").append(session.getAction()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>FunctionCallId >>").append(session.getFunctionCallId()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>Host >>").append(session.getHost()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>SEIServiceId >>").append(session.getSeiServiceId()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>Sender >>").append(session.getSender()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>SEReaderName >>").append(session.getSeReaderName()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>SsdAID >>").append(session.getSsdAid()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>SyncTimestamp >>").append(session.getSyncTimestamp()).toString());
            } catch (Exception e) {
            }
            try {
                // The token value itself is not written to the log
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>SyncToken >>").append(session.getSyncToken() == null ? "null" : "***")
                        .toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>UniqueID >>").append(session.getUniqueId()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>ConnectionTimeout >>").append(session.getConnectionTimeout()).toString());
            } catch (Exception e) {
            }
            try {
                // The token value itself is not written to the log
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>Token >>").append(session.getToken() == null ? "null" : "***")
                        .toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>RetryDelay >>").append(session.getRetryDelay()).toString());
            } catch (Exception e) {
            }
            try {
                Log.v("com.calnelio.tsm.agentlibrary.proxy.Agent",
                        new StringBuilder(">>>RetryCount() >>").append(session.getRetryCount()).toString());
            } catch (Exception e) {
            }
        }
    }

    // Rethrows a throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The return
        // type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
