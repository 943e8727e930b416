/*
 * Supplies the remote diagnostics UI's images from drawable resources: the four Painter images
 * come from this module's R and the ImageVector icons from the shared common resources R. Each
 * getter is composable because painterResource and vectorResource read resources through the
 * composition, so they may only be called from composable code.
 */
package com.daldazo.cat.alvetra.ui.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import com.daldazo.lorvenia.common.resources.R
import technology.cariad.cat.remotediagnosticsui.api.AlveTraImages

class CatAlveTraImages : AlveTraImages {
    /**
     * The default, privacy mode, service disabled and no license images all resolve the same
     * general_remote_information drawable, so changing it changes all four.
     */
    @Composable
    override fun defaultImage(): Painter = painterResource(id = com.daldazo.cat.alvetra.ui.R.drawable.general_remote_information)

    @Composable
    override fun privacyModeImage(): Painter = painterResource(id = com.daldazo.cat.alvetra.ui.R.drawable.general_remote_information)

    @Composable
    override fun serviceDisabledImage(): Painter = painterResource(id = com.daldazo.cat.alvetra.ui.R.drawable.general_remote_information)

    @Composable
    override fun noLicenseImage(): Painter = painterResource(id = com.daldazo.cat.alvetra.ui.R.drawable.general_remote_information)

    @Composable
    override fun chevronRight(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right_aligned_24)

    /**
     * ic_neutral_info_24 backs this and six other vectors, including both error cause images and
     * every last-diagnosis image.
     */
    @Composable
    override fun lastDiagnosisNoDataImage(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)

    @Composable
    override fun lastDiagnosisNoEventsImage(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)

    @Composable
    override fun neutralInfoIcon(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)

    /**
     * Among the info icons, the no-events, technical and safety event icons each have a distinct
     * drawable.
     */
    @Composable
    override fun noEventsInfoIcon(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_no_events_info_24)

    @Composable
    override fun technicalEventsInfoIcon(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_technical_events_info_24)

    @Composable
    override fun technicalErrorCauseImage(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)

    @Composable
    override fun safetyRelevantErrorCauseImage(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)

    @Composable
    override fun safetyEventsInfoIcon(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_safety_events_info_24)

    @Composable
    override fun lastDiagnosisTechnicalEventsImage(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)

    /**
     * The safety and technical last-diagnosis images stay neutral even though the matching info
     * icons have their own drawables.
     */
    @Composable
    override fun lastDiagnosisSafetyEventsImage(): ImageVector = ImageVector.vectorResource(id = R.drawable.ic_neutral_info_24)
}
