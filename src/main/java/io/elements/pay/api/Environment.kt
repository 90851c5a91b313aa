package io.elements.pay.api

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

class Environment(val baseUrl: URL, val clientToken: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here is the read order in EnvironmentCreator: token first, then the URL
        // string; changing one side alone breaks unparcelling.
        dest.writeString(clientToken)
        // The URL travels as a serializable String rather than a URL object, so the creator
        // rebuilds it with URL(String).
        dest.writeSerializable(baseUrl.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** The sandbox environment to use with your Elements.io sandbox client token */
        const val DEFAULT_SANDBOX_URL: String = "https://api.elements-sandbox.io/"

        /** The port forward environment for a local development machine */
        const val DEFAULT_PORT_FORWARD_URL: String = "https://port-forward.example/"

        /** The production environment to use with your Elements.io production client token */
        const val DEFAULT_PRODUCTION_URL: String = "https://api.elements.io/"

        /**
         * Placeholder with an empty client token on the sandbox URL.
         */
        val UNKNOWN: Environment = Environment(URL(DEFAULT_SANDBOX_URL), "")
        
        /**
         * Android finds the creator through this static CREATOR field, so it must stay a JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Environment> = EnvironmentCreator()

        @JvmStatic
        fun sandbox(clientToken: String) = Environment(URL(DEFAULT_SANDBOX_URL), clientToken)

        @JvmStatic
        fun production(clientToken: String) = Environment(URL(DEFAULT_PRODUCTION_URL), clientToken)

        @JvmStatic
        fun portForward(clientToken: String) = Environment(URL(DEFAULT_PORT_FORWARD_URL), clientToken)
    }
}
