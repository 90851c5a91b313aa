/*
 * Marks Parcelable types that can describe themselves as a string-keyed parameter map.
 */
package app.marker

import android.os.Parcelable

interface ParamsMappable : Parcelable {
    fun toParamMap(): Map<String, Any?>
}
