/*
 * Exception carrying only a message, used for redirect-component errors.
 */
package io.elements.pay.modules.actions.driver

class ElementsActionDriverException(message: String) : Exception(message)
