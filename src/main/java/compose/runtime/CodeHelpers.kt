/*
 * Gathers small stateless helpers that many callers share: Result failures for the app's error
 * types, name-to-number lookups for SVG attribute values, string assembly, single steps of parcel
 * and measure loops, hash steps, and steps that emit Compose layout nodes, spacers and canvas
 * restores. Helpers that take a Composer start or end groups and nodes, so the caller must have
 * the matching group or node open and must close what these open, keeping the slot table balanced.
 * Many members only forward their arguments unchanged to another member. The file-level
 * suppressions let the code reach internal Compose and Kotlin members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package compose.runtime

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import veltenor.charging.evrovex.common.presentation.LocalLokator as localLokator
import com.daldazo.dky.plugin.utils.AuthorizationException
import com.daldazo.dky.plugin.utils.ForbiddenException
import com.daldazo.dky.plugin.utils.GenericException
import com.daldazo.dky.plugin.utils.NetworkError
import com.daldazo.dky.plugin.utils.RetryAfterException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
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

/**
 * Holds no state; each Result getter builds a new failure on every read, so the exception's stack
 * trace points at that read.
 */
object CodeHelpers {

    @JvmStatic
    val retryAfterFailure: Result<Nothing>
        get() = Result.failure( RetryAfterException( ) )

    /**
     * Maps an SVG spreadMethod value by exact, case-sensitive match: pad gives 1, reflect 2,
     * repeat 3, so "Pad" throws; the errors read like those of Enum.valueOf.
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
     * Maps an SVG unit name to 1 through 9 in the order px, em, ex, in, cm, mm, pt, pc, percent;
     * the percent unit must be spelled out, and any other name throws IllegalArgumentException.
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
     * Status 1 counts only codes of 500 and up as errors; any other status also counts 4xx, and
     * codes below 100 are errors either way. Example: 404 gives false for status 1 and true for
     * status 0, while 99 gives true for both.
     */
    @JvmStatic
    fun isErrorStatus( status: Int, statusCode: Int ): Boolean =
        if ( status == 1 ) statusCode >= 500 || statusCode < 100 else statusCode >= 400 || statusCode < 100

    /**
     * One step of a loop that reads parcelables: creates one from the parcel, appends it to list
     * and returns position + size as the next position.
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
     * One step of measuring children: measures under the given constraints, appends the placeable
     * and returns index + step, so index 2 with step 1 gives 3.
     */
    @JvmStatic
    fun addMeasured(
        measurable: Measurable,
        constraints: Long,
        placeables: ArrayList<Any?>,
        index: Int,
        step: Int,
    ): Int {
        // constraints is the packed Long of the Constraints value class, wrapped here again as is.
        placeables.add(
            measurable.measure(
                Constraints( constraints )
            )
        )
        return index + step
    }

    @JvmStatic
    val authorizationFailure: Result<Nothing>
        get() = Result.failure( AuthorizationException( ) )

    /**
     * Opens a replace group with key, then reads the local's value from the nearest provider or
     * its default; the caller must end that group later.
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

    /**
     * HttpException takes its code and message from response.
     */
    @JvmStatic
    fun httpFailure(response: Response<*>): Result<Nothing> =
        Result.failure( HttpException( response ) )

    /**
     * Appends prefix, then number in decimal, then the three strings: (7, "a", "b", "c", "d")
     * gives "a7bcd".
     */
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
            append( exception as Any? ) }
    }

    /**
     * Writes flag onto the given builder first and returns the builder's whole text, including
     * anything it already held.
     */
    @JvmStatic
    fun appendBooleanFirst(
        first: String,
        second: String,
        third: String,
        builder: StringBuilder,
        flag: Boolean,
    ): String {
        return builder.append( flag ).append(
            first
        ).append( second ).append( third ).toString()
    }

    /**
     * (prefix "a=", middle ", b=", suffix ")", true, false) gives "a=true, b=false)".
     */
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

    /**
     * The identifier goes in through its toString.
     */
    @JvmStatic
    fun appendIdentifier(
        prefix: String,
        identifier: VehicleAntennaTransport.Identifier,
    ): String {
        return buildString {
            append( prefix )
            append( identifier as Any? ) }
    }

    /**
     * Float's toString is used, so 1.5 with 'x' adds "1.5x" and 2 adds "2.0x" after whatever the
     * builder already holds.
     */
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

    /**
     * Appends text, the separator and the qualifier's toString, and returns the builder's whole
     * text.
     */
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

    /**
     * Only the first argumentCount arguments reach the format, and copyOf pads with nulls when the
     * count is larger than the array: [1, 2, 3] with count 2 and "%d-%d" gives "1-2". A null
     * locale formats without localization.
     */
    @JvmStatic
    fun formatLocalized(
        arguments: Array<Any?>,
        argumentCount: Int,
        locale: Locale?,
        format: String,
        expression: String,
    ): String {
        val formatted = java.lang.String.format( locale, format, *Arrays.copyOf( arguments, argumentCount ) )
        Intrinsics.checkNotNullExpressionValue( formatted, expression )
        return formatted
    }

    /**
     * The size is written before the iterator is returned, so the count precedes the elements that
     * the caller writes next.
     */
    @JvmStatic
    fun writeSizeAndIterate(
        list: List<*>,
        parcel: Parcel,
    ): Iterator<*> {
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
        // Looks the serializer up from the runtime type and throws SerializationException when
        // none is found.
        return serializer( type )
    }

    /**
     * Ends a finally step of a draw: restores the canvas saved earlier, then sets the size back.
     * Example: width 100f and height 50f arrive as the bits of 100f shifted left by 32, or-ed with
     * the bits of 50f; the upper half gives the width back, the lower half the height.
     */
    @JvmStatic
    fun restoreCanvas(startMarker: Int, context: DrawContext, size: Long, endMarker: Int) {
        InlineMarker.finallyStart( startMarker )
        context.canvas.restore()
        // The size arrives as the packed width and height bits of a Size.
        context.size = Size( Float.fromBits( ( size ushr 32 ).toInt() ), Float.fromBits( size.toInt() ) )
        InlineMarker.finallyEnd( endMarker )
    }

    /**
     * Records rememberedValue in the slot table for later comparison, then queues block to run on
     * the current node with value when the changes are applied.
     */
    @Suppress( "UNCHECKED_CAST" )
    @JvmStatic
    fun rememberAndApply(
        rememberedValue: Int,
        block: Function2<*, *, *>,
        composer: Composer,
        value: Int,
    ) {
        composer.updateRememberedValue( rememberedValue )
        composer.apply( value, block as Any?.( Any? ) -> kotlin.Unit )
    }

    /**
     * Absent Booleans print as "null": (null, "/", true, "!") adds "null/true!". Nothing is
     * returned; the text stays in builder.
     */
    @JvmStatic
    fun appendBoxed(
        builder: StringBuilder,
        first: Boolean?,
        middle: String,
        second: Boolean?,
        suffix: String,
    ) {
        builder.append( first )
            .append( middle )
            .append( second )
            .append( suffix )
    }

    /**
     * Equal arguments collapse in the set, so four equal strings add one element.
     */
    @JvmStatic
    fun addAllToSet(
        set: HashSet<String>,
        first: String,
        second: String,
        third: String,
        fourth: String,
    ) {
        set.addAll( elements = arrayOf( first, second, third, fourth ) )
    }

    /**
     * Appends Koin's full name of the class, then classSuffix.
     */
    @JvmStatic
    fun appendFullName(
        kClass: KClass<*>,
        stringBuilder: StringBuilder,
        classSuffix: Char,
    ) {
        stringBuilder.append( kClass.getFullName() )
            .append( classSuffix )
    }

    /**
     * Fails naming scopeName or entryName when scope or entry is null; only then does it report
     * whether a trace is running.
     */
    @JvmStatic
    fun traceInProgress(
        scope: AnimatedContentScope?,
        scopeName: String,
        entry: NavBackStackEntry?,
        entryName: String,
    ): Boolean {
        Intrinsics.checkNotNullParameter( scope, scopeName )
        Intrinsics.checkNotNullParameter( entry, entryName )
        return isTraceInProgress()
    }

    @JvmStatic
    val forbiddenFailure: Result<Nothing>
        get() = Result.failure( ForbiddenException( ) )


    // The Compose compiler's node updates of an inline layout (Box, Row, Column, Layout), written
    // once; the other names below are the ones the callers use for the same step.

    /**
     * Sets the measure policy and the composition locals on the node being emitted and returns
     * the setter of its composite key hash, which the caller applies when the hash changed.
     */
    @JvmStatic
    fun setMeasurePolicyAndLocals(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        measurePolicy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): ComposeUiNode.( Int ) -> kotlin.Unit {
        // Updater.set stores and applies a value only while inserting or when it differs from the
        // remembered one, so an unchanged policy or set of locals queues no update.
        Updater<ComposeUiNode>( composer ).set( measurePolicy, companion.SetMeasurePolicy )
        Updater<ComposeUiNode>( localsComposer ).set( locals, companion.SetResolvedCompositionLocals )
        return companion.SetCompositeKeyHash
    }

    /**
     * This and the eight members after it, down to nodeUpdateBlock, forward unchanged to
     * setMeasurePolicyAndLocals; applyMeasurePolicy and applyPolicy set the locals too.
     */
    @JvmStatic
    fun setPolicyAndLocals( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun applyPolicyAndLocals( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun applyMeasurePolicyAndLocals( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun applyMeasurePolicy( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun applyPolicy( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun setPolicyAndLocalMap( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun setMeasurePolicyAndLocalMap( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun setupLayoutNode( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    @JvmStatic
    fun nodeUpdateBlock( companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, localsComposer: Composer, locals: CompositionLocalMap ) =
        setMeasurePolicyAndLocals( companion, composer, measurePolicy, localsComposer, locals )

    /**
     * The caller's check found the node new or its remembered hash different: remembers the hash
     * and hands it to the node through [setter]. Same step as [rememberAndApply].
     */
    @JvmStatic
    fun applyCompositeKeyHash( rememberedValue: Int, setter: Function2<*, *, *>, composer: Composer, value: Int ) =
        rememberAndApply( rememberedValue, setter, composer, value )

    /**
     * This and the four members after it forward unchanged to rememberAndApply, as
     * applyCompositeKeyHash does.
     */
    @JvmStatic
    fun updateCompositeKeyHash( rememberedValue: Int, setter: Function2<*, *, *>, composer: Composer, value: Int ) =
        rememberAndApply( rememberedValue, setter, composer, value )

    @JvmStatic
    fun setCompositeKeyHash( rememberedValue: Int, setter: Function2<*, *, *>, composer: Composer, value: Int ) =
        rememberAndApply( rememberedValue, setter, composer, value )

    @JvmStatic
    fun updateKeyHash( rememberedValue: Int, setter: Function2<*, *, *>, composer: Composer, value: Int ) =
        rememberAndApply( rememberedValue, setter, composer, value )

    @JvmStatic
    fun applyKeyHash( rememberedValue: Int, setter: Function2<*, *, *>, composer: Composer, value: Int ) =
        rememberAndApply( rememberedValue, setter, composer, value )

    @JvmStatic
    fun update( rememberedValue: Int, setter: Function2<*, *, *>, composer: Composer, value: Int ) =
        rememberAndApply( rememberedValue, setter, composer, value )

    /**
     * Sets the node's modifier, then opens the replace group of the layout's content; the end
     * step below closes that group with the node.
     */
    @JvmStatic
    fun setModifierAndStartGroup(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        modifier: Modifier,
        groupComposer: Composer,
        key: Int,
    ) {
        // The modifier is set on the node through Updater.set, which queues nothing when it is
        // unchanged; the group opened next must be closed by finishNodeAndCheckTrace or one of its
        // aliases.
        Updater<ComposeUiNode>( composer ).set( modifier, companion.SetModifier )
        groupComposer.startReplaceGroup( key )
    }

    /**
     * Closes the content group and the node of the layout, and tells whether a trace is running,
     * so the caller ends the trace it started.
     */
    @JvmStatic
    fun finishNodeAndCheckTrace( composer: Composer ): Boolean {
        // The content group was opened inside the node, so it must close first; ending the node
        // first would leave the groups unbalanced.
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }

    /**
     * This and the next two members forward unchanged to finishNodeAndCheckTrace.
     */
    @JvmStatic
    fun endNodeAndCheckTrace( composer: Composer ): Boolean = finishNodeAndCheckTrace( composer )

    @JvmStatic
    fun endNodeAndIsTraceInProgress( composer: Composer ): Boolean = finishNodeAndCheckTrace( composer )

    @JvmStatic
    fun endNodeAndCheckTracing( composer: Composer ): Boolean = finishNodeAndCheckTrace( composer )

    /**
     * Emits a spacer of [height] dp under [modifier], as the caller's Spacer(modifier.height(...))
     * would with its [changed] flags.
     */
    @Suppress( "UNCHECKED_CAST" )
    @JvmStatic
    fun verticalSpacer( height: Int, modifier: Modifier, composer: Composer, changed: Int ) {
        // A composable lambda is invoked with a Composer and changed flags, so the cast calls it
        // with the caller's composer; a height of 16 gives a 16.dp spacer.
        val spacer: @Composable () -> kotlin.Unit = { Spacer( modifier.height( height.dp ) ) }
        ( spacer as ( Composer, Int ) -> kotlin.Unit )( composer, changed )
    }

    /**
     * Forwards unchanged to verticalSpacer.
     */
    @JvmStatic
    fun spacer( height: Int, modifier: Modifier, composer: Composer, changed: Int ) =
        verticalSpacer( height, modifier, composer, changed )

    /**
     * The end of a draw that saved the canvas: restores it and puts back the draw size.
     */
    @JvmStatic
    fun restoreState( context: DrawContext, size: Size ) {
        context.canvas.restore()
        context.size = size
    }

    /**
     * This and resetDrawContext take the size as a Size, unlike the four-argument restoreCanvas,
     * which unpacks it from a Long.
     */
    @JvmStatic
    fun restoreCanvas( context: DrawContext, size: Size ) = restoreState( context, size )

    @JvmStatic
    fun resetDrawContext( context: DrawContext, size: Size ) = restoreState( context, size )

    /**
     * One step of a data class hash: adds the field's hash, then multiplies by [multiplier].
     */
    @JvmStatic
    fun addHash( hash: Int, multiplier: Int, value: Boolean ): Int = ( hash + value.hashCode() ) * multiplier

    /**
     * Same step as addHash. Example: hash 1, multiplier 31 and true give (1 + 1231) * 31 = 38192,
     * since true hashes to 1231 and false to 1237; Int overflow wraps.
     */
    @JvmStatic
    fun combineHash( hash: Int, multiplier: Int, value: Boolean ): Int = addHash( hash, multiplier, value )

    /**
     * Forwards unchanged to addHash.
     */
    @JvmStatic
    fun addBooleanHash( hash: Int, multiplier: Int, value: Boolean ): Int = addHash( hash, multiplier, value )

    /**
     * The same step for any value; a null value hashes to 0, so (null, 5, 31) gives 155.
     */
    @JvmStatic
    fun combine( value: Any?, hash: Int, multiplier: Int ): Int = ( hash + value.hashCode() ) * multiplier

    /**
     * The achromatic response of the viewing conditions: the weighted sum of the adapted red and
     * green responses plus [blueWeight] times the blue one, scaled by [nbb].
     */
    @JvmStatic
    fun computeAchromatic( blue: Float, blueWeight: Float, weightedSum: Float, nbb: Float ): Float =
        ( weightedSum + blueWeight * blue ) * nbb

    /**
     * A null message is appended as "null".
     */
    @JvmStatic
    fun appendMessage( throwable: Throwable, builder: StringBuilder ): String =
        builder.append( throwable.message ).toString()

    /**
     * A null value also prints as "null": ("id=", null) gives "id=null".
     */
    @JvmStatic
    fun concat( prefix: String, value: Any? ): String = prefix + value

    /**
     * Forwards to the five-argument buildString helper, so (7, "a", "b", "c", "d") gives "a7bcd".
     */
    @JvmStatic
    fun join( number: Int, prefix: String, first: String, second: String, third: String ): String =
        buildString( number, prefix, first, second, third )

    /**
     * Forwards unchanged to appendIdentifier.
     */
    @JvmStatic
    fun withIdentifier( prefix: String, identifier: VehicleAntennaTransport.Identifier ): String =
        appendIdentifier( prefix, identifier )

    /**
     * Forwards unchanged to traceInProgress, with the same null checks.
     */
    @JvmStatic
    fun checkParametersAndTracing( scope: AnimatedContentScope?, scopeName: String, entry: NavBackStackEntry?, entryName: String ): Boolean =
        traceInProgress( scope, scopeName, entry, entryName )
}
