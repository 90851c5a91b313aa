/*
 * Rebuilds an Environment from a parcel, reading the token then the URL string in the order
 * Environment writes them.
 */
package io.elements.pay.api

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

class EnvironmentCreator : Parcelable.Creator<Environment> {
    override fun createFromParcel(parcel: Parcel): Environment {
        // A null token becomes an empty string.
        val clientToken = parcel.readString() ?: ""
        val urlAsString = parcel.readSerializable() as? String
        val environmentUrl = URL(urlAsString)
        return Environment(environmentUrl, clientToken)
    }

    override fun newArray(size: Int): Array<Environment?> = arrayOfNulls<Environment?>(size)
}
