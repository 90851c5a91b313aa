package analytics

import app.inject.ApiRequestExecutor

/**
 * Sends analytics requests with the executor it holds.
 */
class AnalyticsRequestExecutor(val apiRequestExecutor: ApiRequestExecutor)
