/*
 * Renders marker models into bitmaps wrapped as Google Maps bitmap descriptors, each returned with
 * the bitmap's allocated byte count. A PoiMarker becomes a tinted drawable, enlarged when
 * top-right badges must overhang it. A TextPoiMarker becomes a rounded pill holding a leading icon
 * and text, with a pointer below it. In both, extra icons are placed with anchorRect and drawn
 * after the body, so they sit on top. Model sizes are in dp and pass through px before drawing.
 */
@file:JvmName("MarkerKt")

package com.daldazo.ui.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.daldazo.lib.ui.utils.ScreenUtils
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.utils.AttributeConverter
import com.daldazo.lorvenia.common.resources.R as commonR

/**
 * Reads the receiver as pixels and converts it to dp, truncating any fraction.
 */
val Int.dp: Int get() = ScreenUtils.pxToDp(this.toFloat()).toInt()

/**
 * Reads the receiver as dp and converts it to pixels, truncating any fraction.
 */
val Int.px: Int get() = ScreenUtils.dpToPx(this.toFloat()).toInt()

/**
 * Builds a fresh paint on each call; text measuring and drawing both use it, so the measured width
 * matches the drawn text.
 */
private fun Marker.TextPoiMarker.createTextPaint(context: Context) = Paint().apply {
    color = AttributeConverter.getThemeColor(context, textColor)
    textSize = 14.px.toFloat()
    typeface = ResourcesCompat.getFont(context, R.font.vw_head_regular)
}

/**
 * Does nothing if the drawable can't be loaded, and tints only when the icon has a color.
 */
private fun drawIcon(icon: PoiMarkerIcon, context: Context, rect: Rect, canvas: Canvas) {
    ContextCompat.getDrawable(context, icon.icon)?.apply {
        bounds = rect
        icon.color?.also {
            setTint(AttributeConverter.getThemeColor(context, it))
        }
        draw(canvas)
    }
}

fun Marker.PoiMarker.toBitmapDescriptor(context: Context): SizedBitmapDescriptor? {
    // Top-right icons are the only ones that change the bitmap size.
    val hasMinimizedIcon = poiMarkerIcons.any { it.anchor == Anchor.TopRight }

    var height = size.height.px
    var width = size.width.px
    var dy = 0

    if (hasMinimizedIcon) {
        // maxBy is safe here because hasMinimizedIcon guarantees at least one top-right icon; the
        // widest one decides both extra width and extra height.
        val sizeMax = poiMarkerIcons.filter { it.anchor == Anchor.TopRight }.map { it.size }
            .maxBy { it.width.px }
        // Enlarge the bitmap so that the top right icon sticks out of the marker by half its size
        width += sizeMax.width.px - sizeMax.width.px / 2
        // Adds the rounded-up half, e.g. a 15px icon adds 15 - 7 = 8px.
        height += sizeMax.height.px - sizeMax.height.px / 2
        // dy is the added height, so the marker is pushed down and the free strip at the top holds
        // the overhanging icon.
        dy = height - size.height.px
    }

    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)

    val rect = Rect(0, 0, width, height)

    val markerDrawable = ContextCompat.getDrawable(
        context,
        this@toBitmapDescriptor.icon
    ) ?: return null
    // Keeps the marker at its own width, leaving the added width as free space on the right.
    markerDrawable.setBounds(0, dy, size.width.px, height)
    markerDrawable.setTint(AttributeConverter.getThemeColor(context, color))
    markerDrawable.draw(canvas)
    poiMarkerIcons.forEach {
        ContextCompat.getDrawable(context, it.icon)?.run {
            // Top-right icons are placed against the whole bitmap; all others are placed against
            // the marker's bounds.
            val anchorBounds = if (it.anchor == Anchor.TopRight) rect else markerDrawable.bounds

            bounds = anchorBounds.anchorRect(
                it.size.width.px,
                it.size.height.px,
                it.anchor
            )

            it.color?.also { color -> setTint(AttributeConverter.getThemeColor(context, color)) }
            draw(canvas)
        }
    }

    // From here on, size holds the bitmap's byte count, not the marker's size.
    val size = bitmap.allocationByteCount
    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    return SizedBitmapDescriptor(size, bitmapDescriptor)
}

fun Marker.TextPoiMarker.toBitmapDescriptor(context: Context): SizedBitmapDescriptor {
    val pointerHeight = 7.px
    val pointerWidth = 10.px

    val radius = 18.px.toFloat()
    val margin = 8.px
    val iconPadding = 12.px
    val iconMargin = 8.px
    val mStrokeWidth = 2.px
    // Pill height without the pointer.
    val height = height.px - pointerHeight
    val padding = 8.px

    val mPaddingTop: Int = margin
    val mPaddingLeft: Int = iconPadding

    // Icon width, padding on both of its sides, the gap before the text, and the measured text
    // width.
    val actualShapeWidth = leadingIcon.size.width.px + iconPadding * 2 + iconMargin +
            createTextPaint(context).measureText(text).toInt()
    val bitmapWidth = padding * 2 + actualShapeWidth
    val bitmapHeight = this@toBitmapDescriptor.height.px + mStrokeWidth

    // The shape is centered horizontally within the bitmap and starts below the stroke width
    val top: Float = mStrokeWidth.toFloat()
    // Equals padding, since bitmapWidth adds padding on each side; e.g. with padding 16px the pill
    // starts at x = 16.
    val left: Float = (bitmapWidth - actualShapeWidth) / 2f
    val shapeHeight: Float = height.toFloat()

    // Generate path
    val shapePath = Path()
    val radii = floatArrayOf(
        radius,
        radius,
        radius,
        radius,
        radius,
        radius,
        radius,
        radius
    )
    shapePath.addRoundRect(
        RectF(left, top, actualShapeWidth + left, top + shapeHeight),
        radii,
        Path.Direction.CW
    )

    // Generate bitmap
    val bitmapConfig = Bitmap.Config.ARGB_8888
    val tooltipBitmap = createBitmap(
        bitmapWidth, bitmapHeight, bitmapConfig
    )
    val tooltipCanvas = Canvas(tooltipBitmap)

    // Draw shape onto canvas
    val bgPaint = Paint()
    val themeColor = AttributeConverter.getThemeColor(context, color)
    bgPaint.color = themeColor
    tooltipCanvas.drawPath(shapePath, bgPaint)

    drawIcon(
        leadingIcon,
        context,
        Rect(
            left.toInt() + mPaddingLeft,
            top.toInt() + mPaddingTop,
            left.toInt() + mPaddingLeft + leadingIcon.size.width.px,
            top.toInt() + mPaddingTop + leadingIcon.size.height.px
        ),
        tooltipCanvas
    )

    val textPaint = createTextPaint(context)
    // The baseline sits 4dp below the pill's vertical middle, which roughly centers the glyphs.
    tooltipCanvas.drawText(
        text,
        left + mPaddingLeft + leadingIcon.size.width.px + iconMargin,
        shapeHeight / 2 + top + 4.px,
        textPaint
    )

    // The pointer is drawn after the shape so that it lies on top of it
    ContextCompat.getDrawable(
        context,
        commonR.drawable.vwd_tooltip_tip
    )?.apply {
        // The pointer starts at the pill's bottom and ends at stroke + height.px, which equals
        // bitmapHeight, so it reaches exactly the bitmap's bottom edge.
        val pointerY = top.toInt() + height
        bounds = Rect(
            (bitmapWidth / 2) - pointerWidth / 2,
            pointerY,
            (bitmapWidth / 2) + pointerWidth / 2,
            pointerY + pointerHeight
        )
        // Uses the background color so the pointer merges with the pill.
        setTint(themeColor)
        draw(tooltipCanvas)
    }

    // No clip or transform was set, so this covers the whole bitmap.
    val clip: Rect = tooltipCanvas.clipBounds

    for (poiIcon in poiMarkerIcons) {
        drawIcon(
            poiIcon,
            context,
            clip.anchorRect(
                    poiIcon.size.width.px,
                    poiIcon.size.height.px,
                    poiIcon.anchor,
                ),
            tooltipCanvas
        )
    }

    val size = tooltipBitmap.allocationByteCount
    val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(tooltipBitmap)

    return SizedBitmapDescriptor(size, bitmapDescriptor)
}

const val ICON_OVERLAPPING_SCALE = 2

/**
 * Offsets use width() and height() and not left, so positions are measured from x = 0; every
 * rectangle passed in here starts at left 0.
 */
private fun Rect.anchorRect(iconWidth: Int, iconHeight: Int, anchor: Anchor): Rect = when (anchor) {
    // Centered horizontally, with the top a fifth of the way down; e.g. top 20 and height 100 put
    // the icon's top at 40.
    Anchor.TopInside -> Rect(
        (width() / 2) - (iconWidth / 2),
        (top + height() / 5),
        (width() / 2) + (iconWidth / 2),
        (top + height() / 5) + iconHeight
    )
    Anchor.Inside -> Rect(
        (width() / 2) - (iconWidth / 2),
        (height() / 2) - (iconHeight / 2),
        (width() / 2) + (iconWidth / 2),
        (height() / 2) + (iconHeight / 2)
    )
    // Returns the receiver itself, so the icon fills the whole anchor area.
    Anchor.Center -> this
    // Right-aligned, with bottom at iconHeight rather than top + iconHeight; e.g. width 100 and a
    // 20x20 icon give (80, 0, 100, 20).
    Anchor.TopRight -> Rect(
        width() - iconWidth,
        top,
        width(),
        iconHeight
    )
}
