/*
 * Sends a message over a connection's transport and also supplies the log text for that send. The
 * two constructors differ only in argument order, which sets the variant. The sending variant logs
 * through a message-first instance and reads the transport under the connection's lock. It then
 * sends outside the lock and returns the outcome as a boxed kotlin Result.
 */
package technology.veltenor.cat.genx;

import java.util.concurrent.locks.ReentrantLock;

import app.di.registration.CommonUtils2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.protocol.Message;
import technology.veltenor.cat.lcclog.LCCLog;
import technology.veltenor.cat.lcclog.LogFunctionsKt;
import technology.veltenor.cat.lcclog.LogLevel;
import technology.veltenor.cat.lcclog.LogMessage;

public final class ConnectionSendLog implements Function0 {
    public final int variant;
    public final ConnectionImpl connection;
    public final Message message;

    /**
     * Connection-first constructor: variant 0, so invoke performs the send.
     */
    public ConnectionSendLog(ConnectionImpl connectionImpl, Message message) {
        this.variant = 0;
        this.connection = connectionImpl;
        this.message = message;
    }

    /**
     * Message-first constructor: variant 1, so invoke only formats the send log line.
     */
    public ConnectionSendLog(Message message, ConnectionImpl connectionImpl) {
        this.variant = 1;
        this.message = message;
        this.connection = connectionImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Result result;
        int i = this.variant;
        ConnectionImpl connectionImpl = this.connection;
        Message message = this.message;
        switch (i) {
            case 0:
                // A second instance with swapped arguments supplies the verbose log text, so this
                // class produces both the action and its description.
                ConnectionSendLog connectionSendLog = new ConnectionSendLog(message, connectionImpl);
                LogMessage logMessage = new LogMessage("GenX", LogLevel.Verbose.INSTANCE, connectionSendLog, null, LogFunctionsKt.correctedClassFromThisDoNotUse(connectionImpl), CommonUtils2.currentThreadName("getName(...)"), null, 64, null);
                LCCLog.INSTANCE.log(logMessage);
                // The lock guards only the read of transportReference. The finally block releases
                // it even if get throws, and the send itself runs without holding it.
                ReentrantLock reentrantLock = connectionImpl.lock;
                reentrantLock.lock();
                InternalVehicleAntennaTransport internalVehicleAntennaTransport;
                try {
                    internalVehicleAntennaTransport = (InternalVehicleAntennaTransport) connectionImpl.transportReference.get();
                } finally {
                    reentrantLock.unlock();
                }
                // A missing transport is returned as a failure carrying
                // GenXError.InvalidConnection rather than thrown, so callers must check the
                // Result.
                if (internalVehicleAntennaTransport == null) {
                    Result.Companion companion = Result.Companion;
                    result = Result.box_impl(Result.constructor_impl(ResultKt.createFailure(GenXError.InvalidConnection.INSTANCE)));
                } else {
                    // sendNonDispatched returns null on success or a GenXError on failure. A
                    // success becomes a Result holding Unit, and an error becomes the Result's
                    // failure value.
                    GenXError sendNonDispatched = internalVehicleAntennaTransport.sendNonDispatched(message);
                    if (sendNonDispatched == null) {
                        Result.Companion companion2 = Result.Companion;
                        result = Result.box_impl(Result.constructor_impl(Unit.INSTANCE));
                    } else {
                        Result.Companion companion3 = Result.Companion;
                        result = Result.box_impl(Result.constructor_impl(ResultKt.createFailure(sendNonDispatched)));
                    }
                }
                return result;
            default:
                // The log line names the message, the VIN that VehicleAntennaTransportKt.getVin
                // reads from the connection, and the connection's identifier.
                String vin = VehicleAntennaTransportKt.getVin(connectionImpl);
                VehicleAntennaTransport.Identifier identifier = connectionImpl.getIdentifier();
                return "send(): Sending message = " + message + " to '" + vin + "' - " + identifier;
        }
    }
}
