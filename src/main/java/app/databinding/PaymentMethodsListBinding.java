/*
 * Binds the payment methods list fragment layout, a LinearLayout root holding a RecyclerView. Both
 * inflate overloads pass the inflated root to bind. bind requires the RecyclerView child and
 * otherwise throws NullPointerException carrying the resource name of its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;

public final class PaymentMethodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView paymentMethodsList;

  public PaymentMethodsListBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView paymentMethodsList) {
    this.rootLayout = rootLayout;
    this.paymentMethodsList = paymentMethodsList;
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
  public static PaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment_methods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, id at the throw is always this RecyclerView ID. The root
      // itself is cast to LinearLayout without a type check.
      id = R.id.recyclerView_paymentMethods;
      RecyclerView paymentMethodsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsList == null) {
        break missingId;
      }

      return new PaymentMethodsListBinding((LinearLayout) rootView, paymentMethodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
