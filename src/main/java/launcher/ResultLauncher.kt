/*
 * Starts a flow for the given drop-in configuration; its result is delivered elsewhere.
 */
package launcher

import elements.dropin.DropInLauncher

internal interface ResultLauncher {
    fun launch(configuration: DropInLauncher.DropInConfiguration)
}
