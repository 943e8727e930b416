/*
 * Formats a send log line for a protocol Message on invoke: caseIndex 0 labels it as dispatched,
 * any other index as non-dispatched, and the message's string form is appended.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.protocol.Message;

public final class MessageSendLogMessage implements Function0 {
  public final int caseIndex;public final Message message;

  public MessageSendLogMessage(Message message,int caseindex) {
    this.caseIndex=caseindex;
    this.message = message;
  }

  @Override
  public final Object invoke() {
    switch(this.caseIndex) {
    case 0 : return "sendDispatched(): message = " + this.message;
    default : return "sendNonDispatched(): message = " + this.message;
  }
  }
}
