/*
 * Supplies the text for one transmitted command, printing the command and response as byte lists
 * and whether SEUtils.isSuccess judges the response successful. All of this is computed when
 * onPrintMessage runs, so later changes to either array show up in the text.
 */
package app.obvovo;

import com.calnelio.tsm.secureElementLayer.manager.SEUtils;

import de.ixmevex.logger.L;

import java.util.Arrays;

public final class TransmitCommandResultMessage extends L.Message {
    public final byte[] command;
    public final byte[] response;

    public TransmitCommandResultMessage(byte[] command, byte[] response) {
        this.command = command;
        this.response = response;
    }

    @Override
    public final String onPrintMessage() {
        return "acquireLockAndTransmitCommands(): Transmitting command = " + Arrays.toString(command)
                + " was successful = " + SEUtils.isSuccess(response) + ". -> Received"
                + " cardlet response = " + Arrays.toString(response);
    }
}
