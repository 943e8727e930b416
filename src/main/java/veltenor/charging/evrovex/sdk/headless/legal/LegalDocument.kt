package veltenor.charging.evrovex.sdk.headless.legal

/**
 * One legal document of the SDK's market, as [LegalData.documents] lists it.
 */
class LegalDocument
