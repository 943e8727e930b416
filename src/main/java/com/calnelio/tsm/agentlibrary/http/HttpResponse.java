/*
 * Wraps an HttpURLConnection and, through receive(), fills in its status code, a case-insensitive
 * header map, the content length and the body bytes. receive() reads the status, copies headers
 * via readHeaders(), then reads the body with readAll() from the input stream, or from the error
 * stream when the input stream cannot be opened. Classes and methods used for construction,
 * logging checks and post-read stream handling are fetched through ReflectionCache.lookupClass and
 * memoised in ReflectionCache.members under fixed Integer keys. Checked exceptions are rethrown
 * undeclared through sneakyThrow.
 */
package com.calnelio.tsm.agentlibrary.http;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calnelio.tsm.agentlibrary.notification.UserInfo;
import com.calnelio.tsm.agentlibrary.proxy.Agent;
import com.calnelio.tsm.agentlibrary.proxy.PALProcessException;
import com.calnelio.tsm.agentlibrary.reflect.ReflectionCache;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.TreeMap;

public class HttpResponse
{
    public final HttpURLConnection connection;
    /**
     * Holds 0 until receive() runs, then the code from getResponseCode().
     */
    public int statusCode;
    /**
     * Starts at -1 to mean unknown; receive() may replace it with the body length.
     */
    public long contentLength;
    /**
     * Keys compare case-insensitively, so hasHeader("content-type") matches a stored
     * "Content-Type"; duplicate names collapse to one entry holding the last value put.
     */
    public final TreeMap<String, String> headers;
    /**
     * Stays null until receive() runs, and also afterwards when no stream could be read.
     */
    public byte[] body;

    public HttpResponse(HttpURLConnection connection)
    {
        this.statusCode = 0;
        this.contentLength = -1;
        // CASE_INSENSITIVE_ORDER makes every lookup ignore case, which getHeader and getIntHeader
        // rely on.
        this.headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        this.connection = connection;
    }

    // The response class is resolved reflectively; the constructor is cached under its key.
    public static HttpResponse create(HttpURLConnection connection)
    {
        try {
            Integer constructorKey = -435142187;
            try {
                Object[] args = {connection};
                Map cache = ReflectionCache.members;
                // On a cache hit the lookup below is skipped; on a miss the constructor taking one
                // HttpURLConnection is resolved and stored, so later calls reuse it.
                Object constructor = cache.get(constructorKey);
                if (constructor == null) {
                    int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36;
                    float maxVolume = AudioTrack.getMaxVolume();
                    constructor = ((Class) ReflectionCache.lookupClass(i,
                            1392 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getDeclaredConstructor(HttpURLConnection.class);
                    cache.put(constructorKey, constructor);
                }
                return (HttpResponse) ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
                // newInstance wraps a constructor's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original failure, and any other throwable with
                // a cause is unwrapped the same way.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Lets checked exceptions leave a method that declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns 0 before receive() has run.
     */
    public final int getStatusCode() {
        return this.statusCode;
    }

    /**
     * Returns null before receive() and when the body could not be read.
     */
    public final byte[] getBody() {
        return this.body;
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    /**
     * Matching ignores case because of the map's comparator.
     */
    public final boolean hasHeader(String name) {
        return this.headers.containsKey(name);
    }

    // Reads the whole stream; afterwards the buffer is scrubbed and both streams are closed reflectively.
    public static byte[] readAll(InputStream inputStream) throws IOException
    {
        try {
            Integer byteArrayMethodKey = -130314694;
            Integer closeableMethodKey = -674152853;
            // Reads in 1024-byte chunks; a 2500-byte stream takes three reads of 1024, 1024 and
            // 452 bytes, then one returning -1.
            byte[] chunk = new byte[1024];
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024);
            int read = inputStream.read(chunk);
            try {
                while (read != -1) {
                    buffer.write(chunk, 0, read);
                    read = inputStream.read(chunk);
                }
                // The returned array is built here, before the finally block runs, so later work
                // on the buffer does not touch it.
                return buffer.toByteArray();
            } catch (OutOfMemoryError e) {
                // An OutOfMemoryError while growing the buffer becomes a checked IOException,
                // which callers such as receive() catch as a read failure.
                throw new IOException("Response body is too huge", e);
            } finally {
                // Any exception thrown from this finally block replaces whatever the try part
                // returned or threw, including the IOException above.
                byte[] copy = buffer.toByteArray();
                buffer.reset();
                try {
                    Object[] args = {copy};
                    Map cache = ReflectionCache.members;
                    // Resolved once per key and then reused from the shared cache.
                    Object method = cache.get(byteArrayMethodKey);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.lookupClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 45,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1509,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("rint", byte[].class);
                        cache.put(byteArrayMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Writes the array back into the buffer after it was reset and passed to rint;
                    // a failure here is ignored.
                    buffer.write(copy);
                } catch (IOException e) {
                }
                try {
                    Object[] args = {buffer};
                    Map cache = ReflectionCache.members;
                    // This key is shared with receive(), so whichever call resolves the method
                    // first serves the other.
                    Object method = cache.get(closeableMethodKey);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.lookupClass(46
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                1510 - Color.red(0), (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("getByte", Closeable.class);
                        cache.put(closeableMethodKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    Object[] streamArgs = {inputStream};
                    // The same key was filled or found just above, so this lookup normally returns
                    // the same method object.
                    Object streamMethod = cache.get(closeableMethodKey);
                    if (streamMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        streamMethod = ((Class) ReflectionCache.lookupClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 46, TextUtils.indexOf("", "", 0, 0) + 1510,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("getByte", Closeable.class);
                        cache.put(closeableMethodKey, streamMethod);
                    }
                    ((Method) streamMethod).invoke(null, streamArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final String getHeader(String headerName) {
        // Yields "" both for an absent header and for one stored with a null value, so callers
        // never receive null.
        return (!(hasHeader(headerName)) || (this.headers.get(headerName) == null)) ? "" : this.headers.get(headerName);
    }

    public final int getIntHeader(String headerName)
    {
        try {
            String headerValue = getHeader(headerName);
            // An absent or empty header skips parsing and returns 0.
            if (!(TextUtils.isEmpty(headerValue))) {
                try {
                    // "42" gives 42 and "-7" gives -7; "12a" throws and falls through to the
                    // catch.
                    return Integer.parseInt(headerValue);
                } catch (NumberFormatException e) {
                    // Logging is gated by a boolean static field named toCharArray read from a
                    // looked-up class; the method returns 0 whether or not it logs.
                    if (((Class) ReflectionCache.lookupClass((ViewConfiguration.getFadingEdgeLength()
                            >> 16) + 37, Color.blue(0),
                            (char) (28100 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                            .getField("toCharArray").getBoolean(null)) {
                        Log.w("com.calnelio.tsm.agentlibrary.b.getServiceID", "HTTP Response INVALID integer value: " + headerName + " = " + headerValue);
                    }
                    return 0;
                }
            }
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void readHeaders() {
        try {
            // HttpURLConnection indexes header fields from 0; entry 0 may have a null key with the
            // status line as its value.
            int index = 0;
            do {
                String key = this.connection.getHeaderFieldKey(index);
                String value = this.connection.getHeaderField(index);
                // Both key and value null marks the end of the header list and is the loop's only
                // normal exit.
                if ((key == null) && (value == null)) {
                    return;
                }

                if (((Class) ReflectionCache.lookupClass(37
                        - (ViewConfiguration.getScrollBarSize() >> 8), 48 - AndroidCharacter.getMirror('0'),
                        (char) ((android.os.Process.myTid() >> 22) + 28100))).getField("toCharArray").getBoolean(null)) {
                    // Logs every entry, including ones with a null key that are not stored.
                    Log.v("com.calnelio.tsm.agentlibrary.b.getServiceID", "[Response Header]" + key + ":" + value);
                }
                // Entries without a name are skipped, since the map cannot hold a null key under
                // its comparator.
                if (key != null) {
                    this.headers.put(key, value);
                }
                ++index;
            }

            while (true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void receive()
            throws IOException, PALProcessException
    {
        try {
            // Asking for the response code first makes the connection complete the request before
            // headers and body are read.
            this.statusCode = this.connection.getResponseCode();
            if (Agent.isLogging) {
                Log.v("com.calnelio.tsm.agentlibrary.b.getServiceID", "[Received HTTP Response]");
                Log.i("com.calnelio.tsm.agentlibrary.b.getServiceID", "HTTP Status Code: \n" + this.statusCode);
            }
            byte[] rcvdBody = null;
            // Headers are read here and again further down; the second pass puts the same names
            // again, so the map ends with the last value seen per name.
            readHeaders();
            for (Map.Entry httpResponseHeader : this.headers.entrySet()) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (((Class) ReflectionCache.lookupClass(Color.argb(0, 0, 0, 0) + 37,
                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) (28099 - TextUtils.lastIndexOf("", '0')))).getField("toCharArray").getBoolean(null)) {
                    Log.v("com.calnelio.tsm.agentlibrary.b.getServiceID", "HTTP Response " + (String) httpResponseHeader.getKey() + " = " + (String) httpResponseHeader.getValue());
                }
            }
            // getContentLength() returns -1 when the length is unknown, which the fallback at the
            // end of this method handles.
            this.contentLength = this.connection.getContentLength();
            Integer closeableMethodKey = -674152853;
            this.statusCode = this.connection.getResponseCode();

            if (((Class) ReflectionCache.lookupClass(37
                    - (android.os.Process.getThreadPriority(0) + 20 >> 6), Drawable.resolveOpacity(0, 0),
                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28100)))
                    .getField("toCharArray").getBoolean(null)) {
                Log.v("com.calnelio.tsm.agentlibrary.b.getServiceID", "[Received HTTP Response]");
                Log.i("com.calnelio.tsm.agentlibrary.b.getServiceID", "HTTP Status Code: \n" + this.statusCode);
            }
            readHeaders();

            InputStream stream = null;
            try {
                // HttpURLConnection throws IOException here for error statuses such as 404, so the
                // error stream is tried instead.
                stream = this.connection.getInputStream();
            } catch (IOException e) {
                InputStream errorStream = this.connection.getErrorStream();
                // With no error stream the body stays null.
                if (errorStream != null) {
                    try {
                        // A failed read is logged and swallowed, leaving the body null.
                        rcvdBody = readAll(errorStream);
                    } catch (IOException readError) {
                        if (((Class) ReflectionCache.lookupClass(37
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                ViewConfiguration.getWindowTouchSlop() >> 8,
                                (char) ((android.os.Process.myPid() >> 22) + 28100)))
                                .getField("toCharArray").getBoolean(null)) {
                            Log.v("com.calnelio.tsm.agentlibrary.b.getServiceID", "Failed to read stream: " + readError);
                        }
                    } finally {
                        try {
                            // Runs whether or not the read succeeded; an exception thrown from
                            // this call propagates out of receive().
                            Object[] args = {errorStream};
                            Map cache = ReflectionCache.members;
                            Object method = cache.get(closeableMethodKey);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.lookupClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 46,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1511,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                        - 1))).getMethod("getByte", Closeable.class);
                                cache.put(closeableMethodKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable closeError) {
                            Throwable cause = closeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw closeError;
                        }
                    }
                }
            }

            // Only set on the success path, so an error-stream body is never overwritten here.
            if (stream != null) {
                try {
                    // As with the error stream, a read failure leaves the body null rather than
                    // failing receive().
                    rcvdBody = readAll(stream);
                } catch (IOException e) {
                    if (((Class) ReflectionCache.lookupClass((ViewConfiguration.getPressedStateDuration()
                            >> 16) + 37, Color.argb(0, 0, 0, 0),
                            (char) (28099 - ExpandableListView.getPackedPositionChild(0L))))
                            .getField("toCharArray").getBoolean(null)) {
                        Log.v("com.calnelio.tsm.agentlibrary.b.getServiceID", "Failed to read stream: " + e);
                    }
                } finally {
                    try {
                        // The key shared with readAll() usually finds the method already cached.
                        Object[] args = {stream};
                        Map cache = ReflectionCache.members;
                        Object method = cache.get(closeableMethodKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.lookupClass(46
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    ExpandableListView.getPackedPositionChild(0L) + 1511,
                                    (char) View.resolveSize(0, 0))).getMethod("getByte", Closeable.class);
                            cache.put(closeableMethodKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable closeError) {
                        Throwable cause = closeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw closeError;
                    }
                }
            }

            // Fills the length from the body when the server sent none; a chunked reply of 512
            // bytes leaves contentLength at 512, while a declared length is kept even if it
            // differs from the bytes read.
            if (this.contentLength < 0L && rcvdBody != null) {
                this.contentLength = rcvdBody.length;
            }
            this.body = rcvdBody;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Always returns 0 here; the declared exception is never thrown by this body.
     */
    public int getResultCode()
            throws PALProcessException
    {
        return 0;
    }

    /**
     * Always returns null here.
     */
    public UserInfo getUserInfo() {
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
