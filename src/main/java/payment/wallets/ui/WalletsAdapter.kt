/*
 * Lists wallet payment methods in a RecyclerView under one fixed header row. Position 0 is always
 * the header and later positions map to walletsModel.paymentMethods shifted by headerCount, so
 * getItemViewType, getItemCount and getPaymentMethod must agree on that offset. Each bound item
 * row shows the method's name and logo, hides the detail text and forwards a tap to the selection
 * listener.
 */
package payment.wallets.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import io.elements.pay.R
import io.elements.pay.foundation.exception.runtime.ElementsRuntimeException
import logging.LogTagProvider
import payment.methods.PaymentMethodItem

internal class WalletsAdapter(
    private val walletsModel: WalletsModel,
    private val imageLoader: ImageLoader,
    private val onPaymentMethodSelectedCallback: WalletsAdapter.PaymentMethodSelectedListener
) :
    RecyclerView.Adapter<WalletsAdapter.BaseViewHolder>() {

    companion object {
        val TAG = LogTagProvider.getTag()

        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    internal interface PaymentMethodSelectedListener {
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodItem)
    }

    // one header view will always be present
    private val headerCount = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            // Throws for any view type other than the two defined in the companion.
            VIEW_TYPE_HEADER -> HeaderViewHolder(inflateView(parent, R.layout.payment_methods_list_header))
            VIEW_TYPE_ITEM -> PaymentMethodViewHolder(inflateView(parent, R.layout.payment_methods_list_item))
            else -> throw ElementsRuntimeException("Unexpected viewType on onCreateViewHolder - $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            bindHeader(holder, position)
        } else if (holder is PaymentMethodViewHolder) {
            bindPaymentMethod(holder, position)
        }
    }

    /**
     * For example, three payment methods give four rows: the header plus three items.
     */
    override fun getItemCount(): Int = headerCount + walletsModel.paymentMethods.size

    private fun bindHeader(holder: HeaderViewHolder, position: Int) {
        // Position is unused because the header text is fixed.
        holder.headerView.setText(R.string.wallets_header)
    }

    private fun bindPaymentMethod(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = getPaymentMethod(position)
        holder.titleView.text = paymentMethod.name
        // Hidden on every bind, so wallet rows show only the title and logo.
        holder.detailView.visibility = View.GONE
        // load icon from supplied logo url
        val logoUrl = paymentMethod.logoUrl
        imageLoader.load(logoUrl, holder.logoView)
        // set click listener
        holder.itemView.setOnClickListener {
            onPaymentMethodSelected(paymentMethod)
        }
    }

    /**
     * Position 1 maps to index 0; position 0 is the header and never reaches here through
     * onBindViewHolder.
     */
    private fun getPaymentMethod(position: Int) =
        walletsModel.paymentMethods[position - headerCount]

    private fun onPaymentMethodSelected(paymentMethod: PaymentMethodItem) {
        onPaymentMethodSelectedCallback.onPaymentMethodSelected(paymentMethod)
    }

    private fun inflateView(parent: ViewGroup, id: Int): View {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return LayoutInflater.from(parent.context)
            .inflate(id, parent, false)
    }

    /**
     * Common parent type lets one adapter return both header and item holders.
     */
    internal open class BaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)

    internal class HeaderViewHolder(rootView: View) : BaseViewHolder(rootView) {
        val headerView: TextView = rootView.findViewById(R.id.payment_method_header)
    }

    /**
     * Looks its views up once at creation, so each bind only sets their content.
     */
    internal class PaymentMethodViewHolder(rootView: View) : BaseViewHolder(rootView) {
        val titleView: TextView = rootView.findViewById(R.id.textView_text)
        val detailView: TextView = rootView.findViewById(R.id.textView_detail)
        val logoView: ImageView = rootView.findViewById(R.id.imageView_logo)
    }
}
