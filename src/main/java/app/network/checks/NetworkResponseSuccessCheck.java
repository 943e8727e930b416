/*
 * Reports as a Boolean whether the stored network response is a success (kind 0) or is not (any
 * other kind).
 */
package app.network.checks;

import com.daldazo.service.http.retrofit.NetworkResponse;

import kotlin.jvm.functions.Function0;

public final class NetworkResponseSuccessCheck implements Function0 {
    public final NetworkResponse response;
    public final int kind;
    public NetworkResponseSuccessCheck(NetworkResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return response instanceof NetworkResponse.Success;
        }
        // A null response is not an instance of Success, so kind 0 yields false and every other
        // kind yields true.
        return !(response instanceof NetworkResponse.Success);
    }
}
