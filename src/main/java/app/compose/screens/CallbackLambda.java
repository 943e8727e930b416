/*
 * Wraps one zero-argument callback and, on invoke, runs it in one of three ways chosen by classId.
 * Most ids, including every id above 28 and any negative id, call the callback, drop its result
 * and return Unit. Id 16 does the same but tolerates a null callback. Ids 22 to 24 treat the
 * callback as a source of an OkHttp Call.Factory and return that factory adapted as a Coil network
 * client.
 */
package app.compose.screens;


import coil3.network.okhttp.OkHttpNetworkFetcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;


public final class CallbackLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    /**
     * May be null only when classId is 16. Every other branch dereferences it directly and would
     * throw a NullPointerException.
     */
    public final Function0 callback;

    public CallbackLambda(int classId, Function0 callback) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 14:
            this.callback.invoke();
            return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 16:
                // Copied to a local before the null check so the reference that was checked is the
                // one invoked. With a null callback this case simply returns Unit.
                Function0 callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
            case 17:
            this.callback.invoke();
            return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 22:
                // Unlike the Unit cases, the callback's result is kept here. It must be an okhttp3
                // Call.Factory (an OkHttpClient is one) or the cast throws a ClassCastException.
                // The client adapted by OkHttpNetworkFetcher.asNetworkClient is what invoke
                // returns.
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) this.callback.invoke());
            case 23:
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) this.callback.invoke());
            case 24:
                return OkHttpNetworkFetcher.asNetworkClient((Call.Factory) this.callback.invoke());
            case 25:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 26:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 27:
                this.callback.invoke();
            return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
            return Unit.INSTANCE;
            // Reached for ids 29 and up and for negative ids. It behaves exactly like the plain
            // Unit cases.
            default:
                this.callback.invoke();
            return Unit.INSTANCE;
        }
    }
}
