/*
 * Supplies the Remote Diagnostics screens with images from this module's own drawable resources,
 * implementing AlveTraImages. Small icons and diagnosis images are loaded as vectors with
 * ImageVector.vectorResource, while the larger full-screen images go through painterResource.
 * Every method is composable, so it can only be called during composition, where the resource
 * lookup happens.
 */
package technology.cariad.cat.remotediagnosticsui.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import technology.cariad.cat.rcc.common.annotations.OnlyForTesting
import technology.cariad.cat.remotediagnosticsui.base.R

/**
 * Marked OnlyForTesting; it holds no state, so one instance can serve every screen.
 */
@OnlyForTesting
internal class AlveTraDemoImages : AlveTraImages {

    /**
     * The inferred non-null return type narrows the interface's nullable ImageVector?, so callers
     * of this class never receive null here.
     */
    @Composable
    override fun chevronRight() =
        ImageVector.vectorResource(R.drawable.chevron_right)

    @Composable
    override fun neutralInfoIcon() =
        ImageVector.vectorResource(R.drawable.attention_circle_black)

    @Composable
    override fun noEventsInfoIcon() =
        ImageVector.vectorResource(R.drawable.checkmark_circle)

    @Composable
    override fun safetyEventsInfoIcon() =
        ImageVector.vectorResource(R.drawable.attention_circle_red)

    @Composable
    override fun technicalEventsInfoIcon() =
        ImageVector.vectorResource(R.drawable.attention_circle_yellow)

    /**
     * Shares its drawable with lastDiagnosisSafetyEventsImage; the technical pair below likewise
     * share one drawable.
     */
    @Composable
    override fun safetyRelevantErrorCauseImage() =
        ImageVector.vectorResource(R.drawable.attention_circle_filled_red)

    @Composable
    override fun technicalErrorCauseImage() =
        ImageVector.vectorResource(R.drawable.attention_circle_filled_yellow)

    /**
     * The same placeholder drawable backs defaultImage, serviceDisabledImage, privacyModeImage and
     * noLicenseImage, so these four states look identical with this implementation.
     */
    @Composable
    override fun defaultImage() =
        painterResource(R.drawable.rd_image_placeholder)

    @Composable
    override fun serviceDisabledImage() =
        painterResource(R.drawable.rd_image_placeholder)

    @Composable
    override fun privacyModeImage() =
        painterResource(R.drawable.rd_image_placeholder)

    @Composable
    override fun lastDiagnosisSafetyEventsImage(): ImageVector =
        ImageVector.vectorResource(R.drawable.attention_circle_filled_red)

    @Composable
    override fun lastDiagnosisTechnicalEventsImage(): ImageVector =
        ImageVector.vectorResource(R.drawable.attention_circle_filled_yellow)

    @Composable
    override fun lastDiagnosisNoEventsImage(): ImageVector =
        ImageVector.vectorResource(R.drawable.information_circle)

    /**
     * Uses the filled black circle, while lastDiagnosisNoEventsImage uses the information circle.
     */
    @Composable
    override fun lastDiagnosisNoDataImage(): ImageVector =
        ImageVector.vectorResource(R.drawable.attention_circle_filled_black)

    @Composable
    override fun noLicenseImage() =
        painterResource(R.drawable.rd_image_placeholder)
}
