/*
 * Holds one shared library configuration whose API version is fixed at v1.
 */
package app.core

class ElementsLibraryConfig private constructor(val apiVersion: String) {
    companion object {
        private val instance = ElementsLibraryConfig(apiVersion = "v1")

        @JvmStatic
        fun getInstance(): ElementsLibraryConfig = instance
    }
}
