/*
 * Builds log text about a connection's lifecycle from the connection's identifier, which is read
 * at invoke time. Variant 0 covers finalize, 1 the still-referenced warning, and any other value
 * close.
 */
package technology.veltenor.cat.genx;

import compose.runtime.CodeHelpers;
import kotlin.jvm.functions.Function0;

public final class ConnectionLifecycleLog implements Function0 {
    public final int variant;
    public final ConnectionImpl connection;

    public ConnectionLifecycleLog(ConnectionImpl connectionImpl, int i) {
        this.variant = i;
        this.connection = connectionImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        ConnectionImpl connectionImpl = this.connection;
        switch (i) {
            case 0:
                // CodeHelpers.appendIdentifier gets the prefix naming the lifecycle call and the
                // current identifier.
                return CodeHelpers.appendIdentifier("finalize() - ", connectionImpl.getIdentifier());
            case 1:
                // The identifier is fetched twice, once for each place it appears in the warning.
                // Both calls go to the same connection.
                VehicleAntennaTransport.Identifier identifier = connectionImpl.getIdentifier();
                VehicleAntennaTransport.Identifier identifier2 = connectionImpl.getIdentifier();
                return "finalize(): Transport " + identifier + " still referenced. -> Forgot to call 'close()' ?! - " + identifier2;
            default:
                return CodeHelpers.appendIdentifier("close() - ", connectionImpl.getIdentifier());
        }
    }
}
