package analytics

import core.SdkConfig

/**
 * Makes analytics requests for this SDK's configuration.
 */
class AnalyticsRequestFactory(val sdkConfig: SdkConfig)
