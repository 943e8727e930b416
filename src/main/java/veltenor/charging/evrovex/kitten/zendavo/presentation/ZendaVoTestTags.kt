/*
 * Gathers the four screen tag objects under one object; each property refers to that singleton, so
 * tests read constants through paths such as ZendaVoTestTags.warning.cta.
 */
package veltenor.charging.evrovex.kitten.zendavo.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Single entry point for tests, so a tag reads as ZendaVoTestTags.overview.sheet.close.
 */
@EvroVexSdkInternalApi
public object ZendaVoTestTags {
    public val orderZendaVo: InternalTestTagTypeOrderZendaVo = InternalTestTagTypeOrderZendaVo
    public val addZendaVo: InternalTestTagTypeAddZendaVo = InternalTestTagTypeAddZendaVo
    public val overview: InternalTestTagTypeZendaVoOverview = InternalTestTagTypeZendaVoOverview
    public val warning: InternalTestTagTypeWarning = InternalTestTagTypeWarning
}
