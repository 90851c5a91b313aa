package core

/**
 * Describes a view model of the 3DS2 screens, found by the class of its [Key].
 */
class ViewModelSpec(val key: Class<out Key>) {
    /**
     * Marker only; specs are told apart by the Key class, not an instance.
     */
    interface Key
}
