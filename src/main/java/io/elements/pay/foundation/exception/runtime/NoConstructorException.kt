package io.elements.pay.foundation.exception.runtime

/**
 * Thrown when trying to instantiate a class that allows no instances.
 */
class NoConstructorException : IllegalStateException("No instance allowed")
