/*
 * Hands the building of a client-failure log text to ClientManagerCrossDelegate, using the stored
 * client. Variant 0 asks for the discovered-client text, and any other value asks for the
 * unreachable-client text.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class ClientManagerClientLog implements Function0 {
    public final int variant;
    public final Client client;

    public ClientManagerClientLog(Client client, int i) {
        this.variant = i;
        this.client = client;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Client client = this.client;
        switch (i) {
            case 0:
                return ClientManagerCrossDelegate.discoveredClientFailureMessage(client);
            default:
                return ClientManagerCrossDelegate.unreachableClientFailureMessage(client);
        }
    }
}
