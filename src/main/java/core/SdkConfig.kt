/*
 * Carries the SDK version string; ThreeDsModule fills it with the launcher's user agent.
 */
package core

data class SdkConfig(val sdkVersion: String)
