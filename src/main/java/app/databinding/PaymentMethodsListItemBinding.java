/*
 * Binds one row of the payment methods list: a LinearLayout root with a rounded-corner logo image
 * and two AppCompatTextViews, one for the main text and one for detail. inflate produces the row
 * and delegates to bind, which looks up the children in the order logo, detail, text and stops at
 * the first one missing. StoredPaymentMethodBinding reuses this bind on an included row, so these
 * IDs must also exist in that include.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;
import io.elements.pay.ui.core.view.RoundCornerImageView;

public final class PaymentMethodsListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundCornerImageView logo;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView text;

  public PaymentMethodsListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerImageView logo, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatTextView text) {
    this.rootLayout = rootLayout;
    this.logo = logo;
    this.detailText = detailText;
    this.text = text;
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
  public static PaymentMethodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, when the block is left early, the error message
    // names the view that failed. For example, a row lacking textView_detail reports that ID even
    // though the logo was found.
    missingId: {
      id = R.id.imageView_logo;
      RoundCornerImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textView_detail;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.textView_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new PaymentMethodsListItemBinding((LinearLayout) rootView, logo, detailText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
