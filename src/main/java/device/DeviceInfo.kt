/*
 * Gives one shared instance that encodes the OS name, the OS release and the device model as a URL
 * query.
 */
package device

import android.net.Uri
import android.os.Build

/**
 * Describes this device as URL query parameters.
 */
class DeviceInfo private constructor() {
    /**
     * Uri.Builder percent-encodes each value, and the result has no leading question mark, as in
     * os=android&os_version=...&model=....
     */
    fun prepareQueryString(): String = Uri.Builder()
        .appendQueryParameter("os", "android")
        .appendQueryParameter("os_version", Build.VERSION.RELEASE)
        .appendQueryParameter("model", Build.MODEL)
        .build()
        .encodedQuery
        .orEmpty()

    companion object {
        private val instance = DeviceInfo()

        @JvmStatic
        fun getInstance(): DeviceInfo = instance
    }
}
