/*
 * Wraps a ready-made message and a target flag so that the update log line is assembled only when
 * invoke is called. Every kind yields the same format; for example, target true and message "done"
 * give "update(toTarget = true): done".
 */
package app.audio.volume;

import kotlin.jvm.functions.Function0;

public final class UpdateLogMessage implements Function0 {
    public final int kind;
    public final boolean target;
    public final String message;

    public UpdateLogMessage(int kind, String message, boolean target) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return "update(toTarget = " + target + "): " + message;
            }
            case 1: {
                return "update(toTarget = " + target + "): " + message;
            }
            default: {
                return "update(toTarget = " + target + "): " + message;
            }
        }
    }
}
