/*
 * Builds a log line on demand with Java's default double formatting, so a temperature of 21.5
 * reads as temperature = 21.5.
 */
package climate.control;

import kotlin.jvm.functions.Function0;

public final class SolvezaMessage implements Function0<String> {

    public final double temperature;

    public SolvezaMessage(double temperature) {
        this.temperature = temperature;
    }

    @Override
    public String invoke() {
        return "startSolveza(): temperature = " + temperature;
    }

}
