package app.events

import elements.dropin.DropInLauncher

/**
 * Holds the configuration that the wallet screen's events belong to.
 */
class EventReporter {
    var config: DropInLauncher.DropInConfiguration? = null
        private set

    /**
     * The only way to change config; null clears it.
     */
    fun register(config: DropInLauncher.DropInConfiguration?) {
        this.config = config
    }
}
