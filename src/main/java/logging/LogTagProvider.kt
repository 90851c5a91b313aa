package logging

/**
 * Gives the simple name of the calling class as its log tag.
 */
object LogTagProvider {
    /**
     * Frame 1 is the caller; cutting at '$' drops nested and lambda class suffixes.
     */
    fun getTag(): String =
        Throwable().stackTrace[1].className.substringAfterLast('.').substringBefore('$')
}
