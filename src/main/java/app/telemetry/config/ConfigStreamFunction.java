/*
 * Performs one of four lookups keyed by the captured string, picked by kind. These are a
 * structured child of a config node, two filtered lists of the available locales, or a stream of
 * matching threads. Any kind other than 0, 1 and 2 takes the thread branch.
 */
package app.telemetry.config;

import app.locale.LocalePredicate;
import app.threads.ThreadPredicate;

import io.opentelemetry.api.incubator.config.DeclarativeConfigProperties;

import java.util.Collections;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.LocaleUtils;
import org.apache.commons.lang3.ThreadUtils;
import org.apache.commons.lang3.o_2;

public final class ConfigStreamFunction implements Function {
    // Selects which of the grouped operations this instance performs.
    public final int kind;
    public final String key;

    public ConfigStreamFunction(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object object) {
        return switch (this.kind) {
            default ->
                    ThreadUtils.findThreads((ThreadGroup) object, false, new o_2(new ThreadPredicate(20), this.key)).stream();
            case 1 ->
                    Collections.unmodifiableList(LocaleUtils.availableLocaleList().stream().filter(new LocalePredicate(this.key, 10)).collect(Collectors.toList()));
            case 2 ->
                    Collections.unmodifiableList(LocaleUtils.availableLocaleList().stream().filter(new LocalePredicate(this.key, 9)).collect(Collectors.toList()));
            case 0 -> ((DeclarativeConfigProperties) object).getStructured(this.key);
        };
    }
}
