/*
 * Shows the wallet sub-list of a drop-in payment flow and routes the user's pick. onCreateView
 * takes the "wallets" entry from the shared drop-in response and maps its supported data to
 * PaymentMethod objects. It passes them through WalletsViewModelFactory to a fragment-scoped
 * WalletsViewModel. PaymentMethodsObserver builds a WalletsAdapter from that view model's data,
 * with this fragment as the selection listener. onPaymentMethodSelected then either opens a method
 * through the navigator or sends a PaymentResult back.
 */
package payment.wallets.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.ImageLoaderFactory
import app.payment.PaymentResult
import constants.PaymentMethodTypes
import dropin.ui.BaseDropInFragment
import io.elements.pay.R
import io.elements.pay.foundation.exception.runtime.ElementsRuntimeException
import io.elements.pay.model.internalmodel.paymentmethods.PaymentElementData
import io.elements.pay.model.paymentmethods.PaymentMethod
import logging.Logger
import paymentflow.googlepay.GooglePayConfiguration
import payment.component.GenericPaymentMethod
import payment.methods.PaymentMethodItem

internal class WalletsFragment : BaseDropInFragment(), WalletsAdapter.PaymentMethodSelectedListener {

    private lateinit var walletsViewModel: WalletsViewModel
    /**
     * Assigned only in PaymentMethodsObserver, so it stays uninitialised until the view model
     * first emits a non-null model.
     */
    private lateinit var walletsAdapter: WalletsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.log(TAG, "onAttach")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log(TAG, "onCreateView")
        // Only the first entry whose type is exactly "wallets" is used; without one,
        // supportedPaymentMethods stays null and the factory substitutes an empty list.
        val walletsPaymentMethod = dropInViewModel.paymentMethodsApiResponse
            .paymentMethods
            ?.find { paymentMethod ->
                paymentMethod.type == "wallets"
            }

        var supportedPaymentMethods: ArrayList<PaymentMethod>? = null

        walletsPaymentMethod?.run {
            // Each supported entry becomes one PaymentMethod with its label, decoded type and
            // brand.
            supportedPaymentMethods = supportedDataList?.map {
                PaymentMethod().apply {
                    name = it.getLabel()
                    type = it.getDecodeType()
                    brand = it.getBrand()
                }
            }?.let {
                ArrayList(it)
            }
        }

        val walletsViewModelFactory =
            WalletsViewModelFactory(this, supportedPaymentMethods)
        // Scoped to this fragment, so the factory runs only when no WalletsViewModel exists yet; a
        // recreated view reuses the existing one.
        walletsViewModel = ViewModelProvider(
            this,
            walletsViewModelFactory
        )[WalletsViewModel::class.java]


        val view = inflater.inflate(
            R.layout.fragment_payment_methods_list,
            container,
            false
        )
        val recyclerView =
            view.findViewById<RecyclerView>(R.id.recyclerView_paymentMethods)
        setupRecyclerView(recyclerView)
        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        Logger.log(TAG, "onCancel")
        // Cancelling closes the whole flow instead of returning to the drop-in list.
        navigator.dismiss()
    }

    /**
     * Always consumes back: returns to the drop-in list when payment methods exist, otherwise
     * closes the flow.
     */
    override fun onBackPressed(): Boolean {
        if (dropInViewModel.hasPaymentMethods) {
            navigator.toDropIn()
        } else {
            navigator.dismiss()
        }
        return true
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodItem) {
        Logger.log(TAG, "onPaymentMethodSelected - ${paymentMethod.type}")
        // Branches are tested in order, so "google_pay" takes the first branch even if it is
        // absent from SUPPORTED_PAYMENT_METHODS.
        when (paymentMethod.type) {
            "google_pay" -> {
                // The cast throws ClassCastException if the configuration returned for
                // "google_pay" is not a GooglePayConfiguration.
                navigator.selectPaymentMethod(
                    walletsViewModel.getPaymentMethodByType(
                        paymentMethod.type
                    ),
                    dropInViewModel.dropInConfiguration.getConfiguration(
                        "google_pay",
                        requireContext()
                    ) as GooglePayConfiguration
                )
            }

            "wechatpaySDK", !in PaymentMethodTypes.SUPPORTED_PAYMENT_METHODS -> {
                // Reached for "wechatpaySDK" and for any unsupported type, which are returned as a
                // result without opening another screen.
                launchPaymentMethod(paymentMethod.type)
            }

            else -> {
                navigator.selectPaymentMethod(
                    walletsViewModel.getPaymentMethodByType(
                        paymentMethod.type
                    )
                )
            }
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        walletsViewModel.getPaymentMethodsData().observe(viewLifecycleOwner,
            PaymentMethodsObserver(this, recyclerView)
        )
    }

    /**
     * Wraps only a GenericPaymentMethod of the given type in a PaymentResult and hands it to the
     * navigator.
     */
    private fun launchPaymentMethod(paymentMethodType: String) {
        val paymentElementData : PaymentElementData<Any> = PaymentElementData()
        paymentElementData.paymentMethod= GenericPaymentMethod(paymentMethodType)
        val paymentResult = PaymentResult(paymentElementData, true, true)
        navigator.sendResult(paymentResult)
    }

    class PaymentMethodsObserver(
        private val fragment: WalletsFragment,
        private val recyclerView: RecyclerView
    ) : Observer<WalletsModel?> {
        override fun onChanged(walletsModel: WalletsModel?) {
            Logger.log(TAG, "paymentMethods changed")
            // Every emission builds a new adapter and layout manager; a null model throws
            // ElementsRuntimeException instead of showing an empty list.
            walletsModel?.let {
                fragment.walletsAdapter = WalletsAdapter(
                    walletsModel,
                    ImageLoaderFactory.getInstance(
                        fragment.requireContext(),
                        fragment.dropInViewModel.dropInConfiguration.environment
                    ),
                    fragment
                )
                recyclerView.layoutManager =
                    LinearLayoutManager(fragment.requireContext())
                recyclerView.adapter = fragment.walletsAdapter
            }
                ?: throw ElementsRuntimeException("List of PaymentMethodModel is null.")
        }
    }

    internal class WalletsViewModelFactory(
        private val fragment: WalletsFragment,
        private val list: List<PaymentMethod>?
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is ignored and a WalletsViewModel is always returned by cast; requireActivity
         * throws if the fragment is not attached.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val application = fragment.requireActivity().application
            val paymentMethodsList = list ?: emptyList()
            return WalletsViewModel(
                application,
                paymentMethodsList,
                fragment.dropInViewModel.dropInConfiguration
            ) as T
        }
    }
}
