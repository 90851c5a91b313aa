/*
 * Binds the stored payment method screen: a LinearLayout root with a pay button, a
 * change-payment-method button, a content-loading progress bar and three included sub-layouts.
 * Plain children are stored directly. Each included sub-layout is found by its include ID and then
 * passed to that sub-layout's own bind, so the nested binding objects are stored instead of raw
 * views. bind walks six IDs in a fixed order and throws with the resource name of the first one
 * missing, while a failure inside a nested bind is raised by that nested class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;

public final class StoredPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the include with ID bottom_sheet_indicator. Its own views are reached
   * through this object.
   */
  @NonNull
  public final BottomSheetIndicatorBinding bottomSheet;

  @NonNull
  public final AppCompatButton changePaymentMethodButton;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final PaymentMethodsListHeaderBinding paymentMethodsHeader;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Nested binding for the included row. Because it reuses PaymentMethodsListItemBinding, this
   * include must contain the logo, detail and text IDs.
   */
  @NonNull
  public final PaymentMethodsListItemBinding storedPaymentMethodItem;

  public StoredPaymentMethodBinding(@NonNull LinearLayout rootLayout,
      @NonNull BottomSheetIndicatorBinding bottomSheet,
      @NonNull AppCompatButton changePaymentMethodButton, @NonNull AppCompatButton payButton,
      @NonNull PaymentMethodsListHeaderBinding paymentMethodsHeader,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull PaymentMethodsListItemBinding storedPaymentMethodItem) {
    this.rootLayout = rootLayout;
    this.bottomSheet = bottomSheet;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.payButton = payButton;
    this.paymentMethodsHeader = paymentMethodsHeader;
    this.progressBar = progressBar;
    this.storedPaymentMethodItem = storedPaymentMethodItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static StoredPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoredPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stored_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoredPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_indicator;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before later IDs are checked, so an error
      // from inside it is raised ahead of any sibling that is missing further down.
      BottomSheetIndicatorBinding binding_bottomSheet = BottomSheetIndicatorBinding.bind(bottomSheet);

      id = R.id.change_payment_method_button;
      AppCompatButton changePaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_methods_list_header;
      View paymentMethodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsHeader == null) {
        break missingId;
      }
      // PaymentMethodsListHeaderBinding.bind casts this view to TextView, so the root of the
      // included header must be a TextView.
      PaymentMethodsListHeaderBinding binding_paymentMethodsHeader = PaymentMethodsListHeaderBinding.bind(paymentMethodsHeader);

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stored_payment_method_item;
      View storedPaymentMethodItem = ViewBindings.findChildViewById(rootView, id);
      if (storedPaymentMethodItem == null) {
        break missingId;
      }
      PaymentMethodsListItemBinding binding_storedPaymentMethodItem = PaymentMethodsListItemBinding.bind(storedPaymentMethodItem);

      // Example: if payButton is absent, id is R.id.payButton when the block breaks, the bottom
      // sheet binding before it has already been built, and the message names payButton.
      return new StoredPaymentMethodBinding((LinearLayout) rootView, binding_bottomSheet,
          changePaymentMethodButton, payButton, binding_paymentMethodsHeader, progressBar,
          binding_storedPaymentMethodItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
