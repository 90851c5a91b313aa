/*
 * Writes a JSON object into the parcel as its text and rebuilds it by parsing that text when read;
 * a null object comes back as null.
 */
package payment.component

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.json.JSONObject

/**
 * Parcels a JSON object as its text.
 */
object JSONObjectParceler : Parceler<JSONObject?> {
    override fun create(parcel: Parcel): JSONObject? = parcel.readString()?.let { JSONObject(it) }

    override fun JSONObject?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
