/*
 * Stores the arguments of one of four composables so each can be called again with a new Composer.
 * The four are PreferredChargingTimesItem, DataProtectionAccordionHeader, ChipContent and
 * tripEntry. Each constructor sets variant and packs its arguments into shared Object fields plus
 * one boolean. invoke casts these back in the order the selected composable takes them. A change
 * to any constructor must be mirrored in the matching branch of invoke.
 */
package app.ixdator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.content2.ChipStyle;

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedbackuivw.contactdetails.dataprotection.DataProtectionAccordionKt;
import technology.veltenor.cat.design.system.VwdChipLShopKt;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsDashboardStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.dashboard.RtsDashboardScreenKt;

public final class ScreenContentWrapper implements Function2 {
    // Selects which composable is re-invoked; set by the constructor used
    public final int variant;
    /**
     * The Object fields are reused across variants. item, for example, holds a
     * PreferredChargingTime, a Modifier, a String or a TripItem depending on variant.
     */
    public final Object item;
    public final Object title;
    /**
     * The single boolean argument of every variant. It is passed as the fourth argument of
     * PreferredChargingTimesItem, the third of DataProtectionAccordionHeader, the fifth of
     * ChipContent and the sixth of tripEntry.
     */
    public final boolean is24hFormat;
    public final Object subtitle;
    public final Object callback;
    public final Object onItemClicked;
    /**
     * Saved changed bits. invoke ORs in 1 and passes the result through updateChangedFlags on each
     * replay.
     */
    public final int changed;

    public ScreenContentWrapper(String title, String subtitle, IxdaTorProfile.PreferredChargingTime item, boolean is24hFormat, Function2 onItemClicked, Function2 callback, int changed) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.item = item;
        this.is24hFormat = is24hFormat;
        this.onItemClicked = onItemClicked;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Chip form, which fixes variant 2. chipStyle goes into onItemClicked and modifier into
     * callback.
     */
    public ScreenContentWrapper(String title, String subtitle, String item, ChipStyle chipStyle, boolean is24hFormat, Modifier modifier, int changed) {
        this.variant = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.item = item;
        this.onItemClicked = chipStyle;
        this.is24hFormat = is24hFormat;
        this.callback = modifier;
        this.changed = changed;
    }

    /**
     * Accordion header form, which fixes variant 1. The Modifier lands in item and the content
     * lambda in onItemClicked.
     */
    public ScreenContentWrapper(Modifier modifier, String title, boolean is24hFormat, String subtitle, Function1 callback, Function2 content, int changed) {
        this.variant = 1;
        this.item = modifier;
        this.title = title;
        this.is24hFormat = is24hFormat;
        this.subtitle = subtitle;
        this.callback = callback;
        this.onItemClicked = content;
        this.changed = changed;
    }

    /**
     * Trip entry form, which fixes variant 3. The click callback goes into title and the trip list
     * into subtitle, with strings and images in onItemClicked and callback.
     */
    public ScreenContentWrapper(Function1 onTripClicked, List trips, TripItem tripItem, RtsDashboardStrings rtsDashboardStrings, RtsImages rtsImages, boolean is24hFormat, int changed) {
        this.variant = 3;
        this.title = onTripClicked;
        this.subtitle = trips;
        this.item = tripItem;
        this.onItemClicked = rtsDashboardStrings;
        this.callback = rtsImages;
        this.is24hFormat = is24hFormat;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String str = (String) this.title;
                IxdaTorProfile.PreferredChargingTime preferredChargingTime = (IxdaTorProfile.PreferredChargingTime) this.item;
                boolean is24h = this.is24hFormat;
                Function2 function2 = (Function2) this.onItemClicked;
                PreferredChargingTimesItemKt.PreferredChargingTimesItem(str, (String) this.subtitle, preferredChargingTime, is24h, function2, (Function2) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                DataProtectionAccordionKt.DataProtectionAccordionHeader((Modifier) this.item, (String) this.title, this.is24hFormat, (String) this.subtitle, (Function1) this.callback, (Function2) this.onItemClicked, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                VwdChipLShopKt.ChipContent((String) this.title, (String) this.subtitle, (String) this.item, (ChipStyle) this.onItemClicked, this.is24hFormat, (Modifier) this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Variant 3 arrives here, as does any value outside 0 to 2.
            default:
                RtsDashboardScreenKt.tripEntry((Function1) this.title, (List) this.subtitle, (TripItem) this.item, (RtsDashboardStrings) this.onItemClicked, (RtsImages) this.callback, this.is24hFormat, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
