/*
 * Request base that is itself a map of field names to values: the constructor seeds the partner
 * reference, program code and UTC local date and time, and subclass setters add keys through the
 * convert overloads.
 */
package com.brinovia.gartatro.apiclient.api.model;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.UUID;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/*
    Base class for all request classes. Requests are built as maps.
    Some base fields are set on initialization.
 */
public abstract class RequestBase extends HashMap<String, Object> {

    public static final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    /**
     * Compact time with no separators, so 14:05:09 becomes "140509".
     */
    public static final DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HHmmss");

    /**
     * Has to be set before any request is built, or the constructor throws.
     */
    public static String PROGRAM_CODE;
    public static String PARTNER_REFERENCE_PREFIX = "";

    public RequestBase() {
        // Date and time are both taken from this one UTC snapshot, so the two keys cannot straddle
        // midnight.
        LocalDateTime utcNow = new LocalDateTime(DateTimeZone.UTC);
        if (PROGRAM_CODE == null) {
            throw new RuntimeException("Program code is not initialized.");
        }
        // The prefix plus the 32 hex digits of a random UUID with its hyphens removed; with the
        // default empty prefix the reference is just those 32 characters.
        this.put("partnerReference", PARTNER_REFERENCE_PREFIX + UUID.randomUUID().toString().replaceAll("-", ""));
        this.put("programCode", PROGRAM_CODE);
        this.put("localDate", this.convert(utcNow.toLocalDate()));
        this.put("localTime", this.convert(utcNow.toLocalTime()));
    }

    /**
     * The Integer, Double and Boolean overloads call toString directly, so a null argument throws
     * NullPointerException; only the BigDecimal overload returns null instead.
     */
    public String convert(Integer i) {
        return i.toString();
    }

    public String convert(BigDecimal bd) {
        if (bd != null) {
            return bd.toString();
        }
        return null;
    }

    public String convert(Double bd) {
        return bd.toString();
    }

    public String convert(LocalDate date) {

        return dateFormatter.print(date);
    }

    public String convert(LocalTime time) {

        return timeFormatter.print(time);
    }

    public String convert(Boolean bool) {

        return bool.toString();
    }
}
