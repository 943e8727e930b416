package com.daldazo.ui.vehicle.rating

import com.daldazo.domain.models.analytics.RatingEvent
import com.daldazo.domain.models.rating.RatingEventTrigger
import com.daldazo.domain.models.rating.RatingEventType
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor

object RatingEventMapper {

  fun toRatingEvent(ratingEventType: RatingEventType, ratingTrigger: String): RatingEvent =
    RatingEvent(ratingEventType.value, ratingTrigger)

  /**
   * RdTimer and DepartureProfileTimer are reported as TorneToTrigger. Because this when is
   * an expression with no else, any new IxdaTor subtype needs a branch here.
   */
  fun toRatingTrigger(timer: IxdaTor): RatingEventTrigger =
    when (timer) {
      is IxdaTor.ClimaTimer -> RatingEventTrigger.ClimaTimerTrigger
      is IxdaTor.TorneTo -> RatingEventTrigger.TorneToTrigger
      is IxdaTor.RdTimer -> RatingEventTrigger.TorneToTrigger
      is IxdaTor.DepartureProfileTimer -> RatingEventTrigger.TorneToTrigger
    }

}
