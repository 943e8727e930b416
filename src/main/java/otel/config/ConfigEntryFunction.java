/*
 * One Function class whose kind, fixed at construction, picks one of five unrelated behaviours
 * over two captured objects: parsing one map-property entry, looking up a component by
 * instrumentation scope, sanitizing a SQL statement, delegating to a Context, or applying a
 * captured function to a captured value. The required types of first and second depend on kind,
 * and a mismatch fails with ClassCastException inside apply.
 */
package otel.config;

import app.util2.UtilityFunctions;

import contexts.ContextOperation;

import dbcache.DbStatement;

import filters.FilterPredicate;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.internal.StringUtils;
import io.opentelemetry.context.Context;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.SqlDialect;
import io.opentelemetry.instrumentation.api.incubator.semconv.db.SqlStatementSanitizer;
import io.opentelemetry.sdk.autoconfigure.spi.ConfigurationException;
import io.opentelemetry.sdk.autoconfigure.spi.internal.DefaultConfigProperties;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.sdk.internal.ComponentRegistry;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import functions.TrimmingFunction;

public final class ConfigEntryFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    
    public ConfigEntryFunction(Object a, Object b,int kind) {
        this.kind = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public final Object apply(Object var1) {
        switch (kind) {
            case 0:
                DefaultConfigProperties properties = (DefaultConfigProperties) first;
                String name = (String) second;
                // Limit 2 splits only at the first '=', so "a=b=c" gives ["a", "b=c"] and a value
                // may contain '='; an entry with no '=' yields a single part and is rejected
                // below.
                String[] parts = ((String) var1).split("=", 2);
                if (parts.length != 2 || StringUtils.isNullOrEmpty(parts[0])) {
                    // The message quotes the property name and its whole raw value read from
                    // properties.config, not only the failing entry.
                    throw new ConfigurationException(UtilityFunctions.concatThreeStrings("Invalid map property: ", name, "=")
                            .append((String) properties.config.get(name)).toString());
                }
                // Each part goes through TrimmingFunction(3), and only the parts
                // FilterPredicate(3) accepts end up in the returned list.
                return (List) Arrays.stream(parts).map(new TrimmingFunction(3)).filter(new FilterPredicate(3)).collect(Collectors.toList());
            case 1:
                ComponentRegistry componentRegistry = (ComponentRegistry) first;
                Attributes attributes = (Attributes) second;
                String str = (String) var1;
                // Throws NullPointerException at once if the captured registry is null.
                componentRegistry.getClass();
                return componentRegistry.get(InstrumentationScopeInfo.builder(str).setAttributes(attributes).build());
            case 2:
                String statement = (String) this.second;
                SqlDialect dialect = (SqlDialect) this.first;
                // The DbStatement argument is cast but not used; the result depends only on the
                // captured statement and dialect.
                DbStatement key = (DbStatement) var1;
                return SqlStatementSanitizer.sanitizeImpl(statement, dialect);
            case 3:
                return ((Context) this.first).b(var1, (Function) this.second);
            default:
                // Apart from the ContextOperation cast the argument is ignored; the captured
                // function is always applied to the captured second value.
                Function function = (Function) this.first;
                ContextOperation operation = (ContextOperation) var1;
                return function.apply(this.second);
        }
    }

    /**
     * Shortcut for kind 2; it stores the statement in second and the dialect in first.
     */
    public ConfigEntryFunction(String statement, SqlDialect dialect) {
        this.kind = 2;
        this.second = statement;
        this.first = dialect;
    }
}
