/*
 * Produces one of several unrelated values, chosen by the integer id fixed at construction, each
 * time invoke() is called. Ids 0 to 4 build kotlinx.serialization serializers for lists of DTO
 * elements or for an enum. Ids 5 to 7 and 13 to 23 return fixed log message strings, id 8 returns
 * a list of HTTP redirect status codes and id 9 a new empty list. Every remaining id, including
 * any outside 0 to 28, yields Unit. Serializers and lists are built anew on every call and nothing
 * is cached.
 */
package app.serialization6;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

import technology.veltenor.cat.weltetro.network.model.voya.LegDto;
import technology.veltenor.cat.weltetro.network.model.voya.LocationTokensDto;
import technology.veltenor.cat.weltetro.network.model.voya.MetaTokensDto;
import technology.veltenor.cat.weltetro.network.model.voya.MobilityServiceProviderDto;
import technology.veltenor.cat.weltetro.network.model.voya.NamedLocationDto;
import technology.veltenor.cat.weltetro.network.model.voya.RouteDto;
import technology.veltenor.cat.weltetro.network.model.voya.RouteGuidanceDto;
import technology.veltenor.cat.weltetro.network.model.voya.WaypointDto;
import technology.veltenor.cat.httpclient.HttpStatus;

/**
 * Shared provider whose id selects which value is produced.
 */
public final class ProviderFunction implements Function0 {
    /**
     * Selects the branch in invoke(); it is never checked or changed after construction.
     */
    public final int id;

    public ProviderFunction(int input) {
        this.id = input;
    }

    @Override
    public final Object invoke() {
        // Branches are tested in id order and the first match returns, so each id maps to exactly
        // one value.
        int i = this.id;
        if (i == 0) {
            LocationTokensDto.Companion locationTokensCompanion = LocationTokensDto.Companion;
            // List of named locations, each element encoded with the NamedLocationDto serializer.
            return new ArrayListSerializer(NamedLocationDto.Companion.serializer());
        }
        if (i == 1) {
            MetaTokensDto.Companion metaTokensCompanion = MetaTokensDto.Companion;
            return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
        if (i == 2) {
            // Enum serializer whose serial name is the fully qualified class name; it pairs the
            // constants, in declaration order, with the serial names "0" to "3", and all entry and
            // class annotations are null.
            return EnumsKt.createAnnotatedEnumSerializer("technology.veltenor.cat.weltetro.network.model.voya.MobilityServiceProviderDto", MobilityServiceProviderDto.values(), new String[]{"0", "1", "2", "3"}, new Annotation[][]{null, null, null, null}, null);
        }
        if (i == 3) {
            RouteDto.Companion routeCompanion = RouteDto.Companion;
            // Elements are made nullable, so the encoded list of legs may contain null entries.
            return new ArrayListSerializer(BuiltinSerializersKt.getNullable(LegDto.Companion.serializer()));
        }
        if (i == 4) {
            RouteGuidanceDto.Companion routeGuidanceCompanion = RouteGuidanceDto.Companion;
            return new ArrayListSerializer(WaypointDto.Companion.serializer());
        }
        if (i == 5) {
            // Ids 5 to 7 return message text for cache clearing and response dumping, each naming
            // the method and the fallback taken.
            return "clearCache(): Failed to clear the cache.";
        }
        if (i == 6) {
            return "dumpResponse(): JSONException occurred while parsing body. -> Dump native body string.";
        }
        if (i == 7) {
            return "dumpResponse(): Unable to create dump file. -> Abort dumping.";
        }
        if (i == 8) {
            // Six redirect status codes read from HttpStatus, in the order permanent redirect,
            // temporary redirect, multiple choices, moved permanently, found and see other.
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(HttpStatus.Companion.getPERMANENT_REDIRECT().getStatusCode()), Integer.valueOf(HttpStatus.Companion.getTEMPORARY_REDIRECT().getStatusCode()), Integer.valueOf(HttpStatus.Companion.getMULTIPLE_CHOICES().getStatusCode()), Integer.valueOf(HttpStatus.Companion.getMOVED_PERMANENTLY().getStatusCode()), Integer.valueOf(HttpStatus.Companion.getFOUND().getStatusCode()), Integer.valueOf(HttpStatus.Companion.getSEE_OTHER().getStatusCode())});
        }
        if (i == 9) {
            // A new mutable list on each call, so callers never share one instance.
            return new ArrayList();
        }
        if (i == 10) {
            // Ids 10 to 12 and 24 to 28 return Unit just like the default branch.
            return Unit.INSTANCE;
        }
        if (i == 11) {
            return Unit.INSTANCE;
        }
        if (i == 12) {
            return Unit.INSTANCE;
        }
        if (i == 13) {
            // Ids 13 to 23 return messages for an interrupted result and for posting runnables
            // when an executor or handler thread cannot take them, each naming the fallback.
            return "result(): Have been interrupted. -> Set wasInterrupted to true and result to null.";
        }
        if (i == 14) {
            return "post(): Unable to post runnable on executor service. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 15) {
            return "post(): Executor service already shutdown. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 16) {
            return "postDelayed(): Interrupted while delaying the runnable. -> Run it now.";
        }
        if (i == 17) {
            return "post(): Executor service has been already shutdown. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 18) {
            return "post(): 'HandlerThread' has been already stopped. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 19) {
            return "postDelayed(): 'HandlerThread' has been already stopped. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 20) {
            return "postDelayed(): Unable to post runnable on scheduled executor service. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 21) {
            return "postDelayed(): Scheduled executor service has been already shutdown. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 22) {
            return "post(): Unable to post runnable on scheduled executor service. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 23) {
            return "post(): Scheduled executor service has been already shutdown. -> Post runnable on fallback completion handler or main thread handler.";
        }
        if (i == 24) {
            return Unit.INSTANCE;
        }
        if (i == 25) {
            return Unit.INSTANCE;
        }
        if (i == 26) {
            return Unit.INSTANCE;
        }
        if (i == 27) {
            return Unit.INSTANCE;
        }
        if (i == 28) {
            return Unit.INSTANCE;
        }
        // Default for any other id, negative or too large included.
        return Unit.INSTANCE;
    }
}
