/*
 * Callable that performs one font fetch off the caller's thread. It wraps the single FontRequest
 * in a list and passes it to h_2.b with the authority, context and timeout, then returns what
 * h_2.b returns.
 */
package font.loader;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontResultCallable implements Callable {
    public final String authority;
    public final Context context;
    public final FontRequest request;
    public final int timeout;

    public FontResultCallable(String authority, Context context, FontRequest fontRequest, int timeout) {
        this.authority = authority;
        this.context = context;
        this.request = fontRequest;
        this.timeout = timeout;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Wrap the single request in an unmodifiable one-element list
        ArrayList requests = new ArrayList<>(1);
        Object single = this.request;
        // A null request fails here with NullPointerException before h_2.b is reached.
        Objects.requireNonNull(single);
        requests.add(single);
        List requestList = Collections.unmodifiableList(requests);
        return h_2.b(this.authority, this.context, requestList, this.timeout);
    }
}
