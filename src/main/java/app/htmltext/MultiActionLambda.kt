/*
 * Puts several callbacks behind one single-argument function whose case id picks the action. The
 * actions are: shrinking text to fit, building two JSON HTTP requests, drawing content with an
 * image on top, gathering per-character bounding boxes across paragraphs, drawing a pull-refresh
 * arc with its arrow, and adding log entries to a lazy list. The three untyped slots, the Long
 * value and p1 change meaning per case, so callers must pass objects matching that case's casts or
 * invoke throws a ClassCastException. State shared between calls lives in the passed MutableState
 * and Ref holders.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.htmltext

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.math.pow
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.velrarel.TorneToToCreate
import technology.veltenor.cat.pellebex.velrarel.CreateTorneToBody
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import app.ktor.json.MiscHelpers
import app.maintenance.ResetBody
import com.daldazo.lib.trees.db.LogcatEntity
import com.daldazo.lib.trees.ui.composable.LogEntriesListItems4

/**
 * Any case id outside 0 to 5 falls to the log-list branch, and the four-argument constructor
 * always selects it with id 6.
 */
class MultiActionLambda(
	private val value: Long,
	first: Any?,
	second: Any?,
	third: Any?,
	private val caseId: Int,
) : (Any?) -> Unit {
	
	private val first: Any? = first
	private val second: Any? = second
	private val third: Any? = third
	
	/**
	 * Takes the same values in a different order and forwards them unchanged.
	 */
	constructor(first: Any?, second: Any?, value: Long, third: Any?, caseId: Int) :
		this(value, first, second, third, caseId)
	
	constructor(
		logEntries: List<*>,
		value: Long,
		logEntryConverter: Function1<*, *>,
		activateSelectMode: Function1<*, *>,
	) : this(value, logEntries, logEntryConverter, activateSelectMode, 6)
	
	/**
	 * Material's pull-refresh indicator keeps its dimensions (ArcRadius, StrokeWidth), its arrow
	 * values and its drawArrow private to its file; case 2, the indicator's arc drawing, reaches
	 * them by reflection under their declared names.
	 */
	private val pullRefreshIndicator: Class<*> =
		Class.forName("androidx.compose.material.pullrefresh.PullRefreshIndicatorKt")

	/**
	 * Reads a static float field of the indicator file and wraps it as Dp; the reflective lookup
	 * runs again on every call.
	 */
	private fun pullRefreshDimension(name: String): Dp = Dp(
		pullRefreshIndicator.getDeclaredField(name).apply { isAccessible = true }.getFloat(null)
	)

	/**
	 * Gets the arrow values for the given progress from the private ArrowValues, then calls the
	 * first declared method whose name starts with drawArrow-, passing the colour as its packed
	 * Long.
	 */
	private fun drawPullRefreshArrow(scope: DrawScope, arrow: Path, bounds: Rect, color: Long, alpha: Float, progress: Float) {
		val values = pullRefreshIndicator.getDeclaredMethod("ArrowValues", Float::class.javaPrimitiveType)
			.apply { isAccessible = true }.invoke(null, progress)
		pullRefreshIndicator.declaredMethods.first { it.name.startsWith("drawArrow-") }
			.apply { isAccessible = true }.invoke(null, scope, arrow, bounds, color, alpha, values)
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?) {
		when (caseId) {
			0 -> {
				val ref1: MutableState<Boolean> = first as MutableState<Boolean>
				val ref2: MutableState<TextUnit> = second as MutableState<TextUnit>
				val ref3: MutableState<Boolean> = third as MutableState<Boolean>
				val result = p1 as TextLayoutResult
				// Each overflowing layout shrinks by 1 sp until the first flag is set. Only
				// reaching the minimum also raises the third flag, so a layout that fits sets just
				// the first.
				if (result.didOverflowHeight && !ref1.value) {
					// The value carries the packed minimum font size here
					val fontSize = ref2.value.value - 1.sp.value
					val minFontSize = value.toTextUnit()
					if (fontSize <= minFontSize.value) {
						ref2.value = minFontSize
						ref1.value = true
						ref3.value = true
					} else {
						ref2.value = fontSize.sp
					}
				} else {
					ref1.value = true
				}
			}
			1 -> {
				val connector = first as PelleBex.Connector
				val id = second as String
				val timer = third as TorneToToCreate
				val request = p1 as HttpRequestBuilder
				
				request.method = HttpMethod.Post
				request.url("${connector.urlVehicleV2}/departure/$id/charging/timers")
				
				// The body pairs the Long value with the timer's DTO and is encoded to a JSON
				// element once the JSON content type is set on the request.
				val body = CreateTorneToBody(value, timer.getDto())
				
				val element: JsonElement = MiscHelpers
					.setJsonContentType(
						mimeType = ContentType.Application,
						builder = request
					)
					.encodeToJsonElement(
						serializer = CreateTorneToBody.serializer(),
						value = body
					)
				request.setBody(element)
			}
			2 -> {
				val rect = first as Rect
				val ref = second as Ref.ObjectRef<ImageBitmap>
				val colorFilter = third as ColorFilter?
				val drawScope = p1 as ContentDrawScope
				
				drawScope.drawContent()
				
				val dx = rect.left
				val dy = rect.top
				
				// Translating to the rect's top-left puts the image there over the content just
				// drawn. The finally block undoes the shift so later drawing in this scope is not
				// offset.
				drawScope.drawContext.transform.translate(dx, dy)
				try {
					// Here value packs the width in its high 32 bits and the height in its low 32;
					// for example, (100 shl 32) or 50 gives 100 by 50.
					drawScope.drawImage(
						image = ref.element,
						// The value carries the packed source size here
						srcSize = IntSize((value shr 32).toInt(), value.toInt()),
						colorFilter = colorFilter,
					)
				} finally {
					drawScope.drawContext.transform.translate(-dx, -dy)
				}
			}
			3 -> {
				val rects = first as FloatArray
				val rectIndex = second as Ref.IntRef
				val height = third as Ref.FloatRef
				val paragraphInfo = p1 as ParagraphInfo
				// The value carries the packed text range here
				val range = TextRange((value shr 32).toInt(), value.toInt())
				
				// Step 1 - Calculate start and end offset.
				val min = if (paragraphInfo.startIndex > range.min) paragraphInfo.startIndex else range.min
				// Clips the selection to this paragraph: a range of 5 to 12 over a paragraph
				// covering 0 to 8 gives 5 to 8, which is then converted to paragraph-local
				// offsets.
				val max = if (paragraphInfo.endIndex < range.max) paragraphInfo.endIndex else range.max
				val newRange = with(paragraphInfo) { TextRange(min.toLocalIndex(), max.toLocalIndex()) }
				
				// Step 2 - Fill the rectangles and shift them by the height so far.
				paragraphInfo.paragraph.fillBoundingBoxes(newRange, rects, rectIndex.element)
				// Each character takes four floats, with its y values at offsets 1 and 3. Adding
				// the height of the earlier paragraphs moves the boxes from paragraph coordinates
				// to coordinates for the whole text.
				for (i in rectIndex.element until (rectIndex.element + newRange.length * 4) step 4) {
					rects[i + 1] = rects[i + 1] + height.element // y0
					rects[i + 3] = rects[i + 3] + height.element // y1
				}
				
				// Advancing the index and height lets the next paragraph append after these boxes
				// and below this paragraph. The array must hold four floats for each character in
				// the range.
				rectIndex.element += newRange.length * 4
				height.element += paragraphInfo.paragraph.height
			}
			4 -> {
				val state = first as PullRefreshState
				val ref: State<Float> = second as State<Float>
				val drawScope = p1 as DrawScope
				val path = third as Path
				val backgroundColor2 = Color(value.toULong())
				
				val p = state.progress
				
				// For progress 0.7, 0.7 minus 0.4 is 0.3 and direction is 0.5. The overshoot
				// clamps to 0, so tension is 0 and trimOffset is -0.025. The arc therefore runs
				// from -9 to 135 degrees.
				val isHiddenProgress = min(1f, p) - 0.4f
				val progressTo1 = isHiddenProgress.coerceAtLeast(0f)
				val direction = progressTo1 * 5 / 3
				// Overshoot past full progress is clamped to 0..2 before the tension curve; at p 2
				// it is 1 and tension is 0.75.
				var progress = kotlin.math.abs(p) - 1
				if (progress < 0) {
					progress = 0f
				}
				if (progress > 2) {
					progress = 2f
				}
				
				val tension = progress - progress.pow(2) / 4
				val trimOffset = (direction * 0.4f + -0.25f + tension) * 0.5f
				val beginAngle = trimOffset * 360f
				val endAngle = (0.8f * direction + trimOffset) * 360f
				
				// The state's value is used as alpha for both the arc and the arrow.
				val rotation = ref.value
				val center: Offset = drawScope.center
				val drawContext = drawScope.drawContext
				val previousSize = drawContext.size
				// Saving the canvas and restoring it, along with the size, in finally keeps the
				// rotation out of later drawing even if a reflective call throws.
				drawContext.canvas.save()
				try {
					drawContext.transform.rotate(trimOffset, center)
					
					val arcRadiusPx = with(drawScope) {
						pullRefreshDimension("ArcRadius").toPx()
					}
					val strokeWidthPx = with(drawScope) {
						pullRefreshDimension("StrokeWidth").toPx()
					}
					// The bounds extend half a stroke beyond ArcRadius, centred on the draw area.
					val radius = strokeWidthPx / 2f + arcRadiusPx
					val arcBounds = Rect(
						left = (drawScope.size.center.x) - (radius),
						top = (drawScope.size.center.y) - (radius),
						right = drawScope.size.center.x + radius,
						bottom = drawScope.size.center.y + radius
					)
					
					val stroke = with(drawScope) {
						Stroke(
							width = pullRefreshDimension("StrokeWidth").toPx(),
							cap = StrokeCap.Square
						)
					}
					
					drawScope.drawArc(
						color = backgroundColor2,
						startAngle = beginAngle,
						sweepAngle = endAngle - beginAngle,
						useCenter = false,
						topLeft = arcBounds.topLeft,
						size = arcBounds.size,
						alpha = rotation,
						style = stroke,
					)
					
					drawPullRefreshArrow(drawScope, path, arcBounds, value, rotation, p)
				} finally {
					drawContext.canvas.restore()
					drawContext.size = previousSize
				}
			}
			5 -> {
				val connector = first as PelleBex.Connector
				val id = second as String
				val model = third as String
				val request = p1 as HttpRequestBuilder
				
				request.method = HttpMethod.Put
				request.url("${connector.urlVehicleV1}/predictions/$id/model/reset")
				
				// Follows the same steps as the timer request, but as a PUT to the V1 base URL.
				// The body carries the Long value and the model name, and the connector's language
				// tag is sent as Accept-Language.
				val body = ResetBody(value, model)
				
				val element: JsonElement = MiscHelpers
					.setJsonContentType(
						mimeType = ContentType.Application,
						builder = request
					)
					.encodeToJsonElement(
						serializer = ResetBody.serializer(),
						value = body
					)
				request.setBody(element)
				
				request.headers.append(HttpHeaders.AcceptLanguage, connector.languageTag)
			}
			else -> {
				val logEntries = first as List<LogcatEntity>
				val logEntryConverter = second as (LogcatEntity) -> Unit
				val activateSelectMode = third as (LogcatEntity) -> Unit
				val lazyListScope = p1 as LazyListScope
				
				// Each entry's hash code becomes its lazy-list key, and every item gets a null
				// content type.
				val keyAt = { i: Int -> logEntries.get(i).hashCode() } // keys
				val keys2 = object : (Int) -> Any {
					override fun invoke(p1: Int) = keyAt(p1)
				}
				
				// Adds one item per entry. The item content is LogEntriesListItems4, built from
				// the entries, value and both callbacks and wrapped by composableLambdaInstance
				// under a fixed key.
				lazyListScope.items(
					count = logEntries.size,
					key = keys2,
					contentType = { _: Int -> null },
					itemContent = composableLambdaInstance(
						802480018,
						true,
						LogEntriesListItems4(logEntries, value, logEntryConverter, activateSelectMode)
					) as @Composable LazyItemScope.(Int) -> Unit
				)
			}
		}
	}
}
