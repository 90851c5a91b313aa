package io.elements.pay.foundation.exception.runtime

import org.json.JSONException

/**
 * An exception for when a model object cannot correctly serialize itself to JSON
 */
class ModelSerializationException(modelClass: Class<*>, cause: JSONException?) :
    ElementsRuntimeException("Unexpected exception while serializing ${modelClass.simpleName}.", cause) {

    /**
     * The fixed serialVersionUID keeps serialized instances compatible. Changing it breaks
     * deserialization of existing instances.
     */
    companion object {
        private const val serialVersionUID = -241916181048458214L
    }
}
