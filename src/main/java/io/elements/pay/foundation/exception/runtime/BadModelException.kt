package io.elements.pay.foundation.exception.runtime

/**
 * An exception for when a ModelObject does not implement the ModelObject protocol correctly.
 */
class BadModelException(clazz: Class<*>, cause: Throwable?) :
    ElementsRuntimeException(
        errorMessage = "ModelObject protocol requires a ModelObject.Serializer object called " +
            "SERIALIZER on class ${clazz.simpleName}",
        cause = cause
    ) {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible. Changing it makes previously
     * serialized BadModelException objects fail to deserialize.
     */
    companion object {
        private const val serialVersionUID = -1161500360463809921L
    }
}
