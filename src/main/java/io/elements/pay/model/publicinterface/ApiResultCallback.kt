package io.elements.pay.model.publicinterface

import app.marker.PaymentValue

/**
 * Callback methods for methods that return results.
 *
 * @param ResultType typed result
 */
interface ApiResultCallback<in ResultType: PaymentValue> {

    /**
     * Called when the method has successfully completed.
     *
     * @param result the result of the operation
     */
    fun onSuccess(result: ResultType)

    /**
     * Called when the operation has failed.
     *
     * @param e an exception that contains details about the error
     */
    fun onError(e: Exception)
}
