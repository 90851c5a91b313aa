/*
 * Pairs the SDK configuration with an analytics on-off flag and a timeout.
 */
package ui

import core.SdkConfig

data class AnalyticsConfig(val config: SdkConfig, val enabled: Boolean, val timeout: Int)
