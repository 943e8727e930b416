package compose.runtime

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import app.xml.XmlAttributeName
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import com.daldazo.dky.plugin.utils.AuthorizationException
import com.daldazo.dky.plugin.utils.ForbiddenException
import com.daldazo.dky.plugin.utils.GenericException
import com.daldazo.dky.plugin.utils.NetworkError
import com.daldazo.dky.plugin.utils.RetryAfterException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import org.koin.core.qualifier.Qualifier
import org.koin.ext.fullName
import org.xml.sax.Attributes
import retrofit2.HttpException
import retrofit2.Response
import technology.veltenor.cat.genx.VehicleAntennaTransport
import java.util.Arrays
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MagicApiIntrinsics
import kotlin.reflect.KClass
import kotlin.reflect.KType

object CodeHelpers {

    /**
     * Each access builds a new failure with a fresh exception.
     */
    @JvmStatic
    val retryAfterFailure: Result<Nothing>
        get() = Result.failure( RetryAfterException( ) )

    /**
     * Maps an SVG spread name to 1–3. Null throws NullPointerException, and any other string, case
     * variants included, throws IllegalArgumentException.
     */
    @JvmStatic
    fun parseGradientSpread( spreadMethod: String? ): Int {
        if ( spreadMethod == null ) throw NullPointerException( "Name is null" )
        return when ( spreadMethod ) {
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException( "No enum constant com.caverock.androidsvg.SVG.GradientSpread.$spreadMethod" )
        }
    }

    /**
     * Maps a unit name to 1–9 in listed order. Null and unknown names throw as above.
     */
    @JvmStatic
    fun parseSvgUnit( units: String? ): Int {
        if ( units == null ) throw NullPointerException( "Name is null" )
        return when ( units ) {
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException( "No enum constant com.caverock.androidsvg.SVG.Unit.$units" )
        }
    }

    /**
     * Status 1 counts only 5xx as errors, and any other status also counts 4xx. Codes below 100
     * always count, so 404 gives false for status 1 and true otherwise.
     */
    @JvmStatic
    fun isErrorStatus( status: Int, statusCode: Int ): Boolean =
        if ( status == 1 ) statusCode >= 500 || statusCode < 100 else statusCode >= 400 || statusCode < 100

    /**
     * Reads one element and returns the advanced position, so 3 with size 1 gives 4.
     */
    @JvmStatic
    fun addParcelled(
        parcelCreator: Parcelable.Creator<*>,
        parcel: Parcel,
        list: ArrayList<Any?>,
        position: Int,
        size: Int,
    ): Int {
        list.add( parcelCreator.createFromParcel( parcel ) )
        return position + size
    }

    /**
     * Rebuilds Constraints from its packed Long form and returns the next loop index.
     */
    @JvmStatic
    fun addMeasured(
        measurable: Measurable,
        constraints: Long,
        placeables: ArrayList<Any?>,
        index: Int,
        step: Int,
    ): Int {
        placeables.add(
            measurable.measure(
                Constraints( constraints )
            )
        )
        return index + step
    }

    @JvmStatic
    fun localNameOrdinal(
        attributes: Attributes,
        index: Int,
    ): Int {
        return XmlAttributeName.classInit( attributes.getLocalName( index ) ).ordinal
    }

    @JvmStatic
    val authorizationFailure: Result<Nothing>
        get() = Result.failure( AuthorizationException( ) )

    /**
     * Opens a replace group and leaves it open, so the caller must end it to keep groups balanced.
     */
    @OptIn( InternalComposeApi::class )
    @JvmStatic
    fun consumeLokator( composer: Composer, key: Int ): Any? {
        composer.startReplaceGroup( key )
        return composer.consume( localLokator )
    }

    @JvmStatic
    fun genericFailure(message: String): Result<Nothing> =
        Result.failure( GenericException( message ) )

    @JvmStatic
    fun networkFailure(cause: Throwable): Result<Nothing> =
        Result.failure( NetworkError( cause ) )

    @JvmStatic
    fun httpFailure(response: Response<*>): Result<Nothing> =
        Result.failure( HttpException( response ) )

    @JvmStatic
    fun buildString(
        number: Int,
        prefix: String,
        first: String,
        second: String,
        third: String,
    ): String {
        return buildString {
            append( prefix )
            append( number )
            append( first )
            append( second )
            append( third )
        }
    }

    @JvmStatic
    fun appendException(prefix: String, exception: Exception): String {
        return buildString {
            append( prefix )
            // Appends the exception's toString(), which carries its class name as well as its
            // message.
            append( exception as Any? ) }
    }

    @JvmStatic
    fun appendBooleanFirst(
        first: String,
        second: String,
        third: String,
        builder: StringBuilder,
        flag: Boolean,
    ): String {
        // The flag comes first. The result includes anything the builder already held.
        return builder.append( flag ).append(
            first
        ).append( second ).append( third ).toString()
    }

    @JvmStatic
    fun appendBooleans(
        prefix: String,
        middle: String,
        suffix: String,
        first: Boolean,
        second: Boolean,
    ): String {
        return buildString {
            append( prefix )
            append( first )
            append( middle )
            append( second )
            append( suffix )
        }
    }

    @JvmStatic
    fun appendIdentifier(
        prefix: String,
        identifier: VehicleAntennaTransport.Identifier,
    ): String {
        return buildString {
            append( prefix )
            append( identifier as Any? ) }
    }

    @JvmStatic
    fun appendFloat(
        builder: StringBuilder,
        value: Float,
        suffix: Char,
    ): String {
        return builder
            .append( value )
            .append( suffix ).toString()
    }

    @JvmStatic
    fun appendQualifier(
        builder: StringBuilder,
        text: String,
        separator: Char,
        qualifier: Qualifier,
    ): String {
        return builder
            .append( text )
            .append( separator ).append(
            qualifier as Any? ).toString()
    }

    @JvmStatic
    fun formatLocalized(
        arguments: Array<Any?>,
        argumentCount: Int,
        locale: Locale?,
        format: String,
        expression: String,
    ): String {
        // Only the first argumentCount entries are passed. A shorter array is padded with nulls by
        // copyOf, and a null locale applies no localization.
        val formatted = java.lang.String.format( locale, format, *Arrays.copyOf( arguments, argumentCount ) )
        // Throws, naming the expression text, if format returned null.
        Intrinsics.checkNotNullExpressionValue( formatted, expression )
        return formatted
    }

    @JvmStatic
    fun writeSizeAndIterate(
        list: List<*>,
        parcel: Parcel,
    ): Iterator<*> {
        // The count goes first so a reader knows how many elements follow.
        parcel.writeInt( list.size )
        return list.iterator()
    }

    // The marker calls stand where an inline function's reified type argument belongs.
    @JvmStatic
    fun serializerOf(
        markerId: Int,
        typeParameter: String,
        magicCall: String,
        type: KType,
    ): KSerializer<Any?> {
        Intrinsics.reifiedOperationMarker( markerId, typeParameter )
        MagicApiIntrinsics.voidMagicApiCall( magicCall )
        return serializer( type )
    }

    @JvmStatic
    fun restoreCanvas(startMarker: Int, context: DrawContext, size: Long, endMarker: Int) {
        InlineMarker.finallyStart( startMarker )
        // Restores the canvas before putting back the size. Width 2f and height 1f arrive packed
        // as 0x400000003F800000.
        context.canvas.restore()
        // The size arrives as the packed width and height bits of a Size.
        context.size = Size( Float.fromBits( ( size ushr 32 ).toInt() ), Float.fromBits( size.toInt() ) )
        InlineMarker.finallyEnd( endMarker )
    }

    @Suppress( "UNCHECKED_CAST" )
    @JvmStatic
    fun rememberAndApply(
        rememberedValue: Int,
        block: Function2<*, *, *>,
        composer: Composer,
        value: Int,
    ) {
        // Stores rememberedValue in the current slot, then schedules block to run with value on
        // the current node.
        composer.updateRememberedValue( rememberedValue )
        composer.apply( value, block as Any?.( Any? ) -> kotlin.Unit )
    }

    @JvmStatic
    fun appendBoxed(
        builder: StringBuilder,
        first: Boolean?,
        middle: String,
        second: Boolean?,
        suffix: String,
    ) {
        // A null Boolean appends as the text null.
        builder.append( first )
            .append( middle )
            .append( second )
            .append( suffix )
    }

    @JvmStatic
    fun addAllToSet(
        set: HashSet<String>,
        first: String,
        second: String,
        third: String,
        fourth: String,
    ) {
        // Values already in the set, or repeated among the four, are kept once.
        set.addAll( elements = arrayOf( first, second, third, fourth ) )
    }

    @JvmStatic
    fun appendFullName(
        kClass: KClass<*>,
        stringBuilder: StringBuilder,
        classSuffix: Char,
    ) {
        stringBuilder.append( kClass.fullName )
            .append( classSuffix )
    }

    @JvmStatic
    fun traceInProgress(
        scope: AnimatedContentScope?,
        scopeName: String,
        entry: NavBackStackEntry?,
        entryName: String,
    ): Boolean {
        // Both checks run before tracing is read and throw naming the null parameter.
        Intrinsics.checkNotNullParameter( scope, scopeName )
        Intrinsics.checkNotNullParameter( entry, entryName )
        return isTraceInProgress()
    }

    @JvmStatic
    val forbiddenFailure: Result<Nothing>
        get() = Result.failure( ForbiddenException( ) )
}
