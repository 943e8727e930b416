/*
 * Implements a signal handler whose handle method ignores every signal it receives.
 */
package coroutines.debug.weakmap;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/** @noinspection deprecation*/
@SuppressWarnings("deprecation")
public final class SignalHandlerStub implements SignalHandler {

    @Override
    public void handle(Signal signal) {
    }
}
