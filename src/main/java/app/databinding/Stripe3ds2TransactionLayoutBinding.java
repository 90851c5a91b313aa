/*
 * Binds a transaction layout whose root is a FragmentContainerView, exposed as both rootView and
 * primaryContainer, which are the same object. bind performs no child lookup. It rejects a null
 * view and then casts the root, so fragments placed into primaryContainer go directly into the
 * root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.elements.pay.R;

public final class Stripe3ds2TransactionLayoutBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView primaryContainer;

  public Stripe3ds2TransactionLayoutBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView primaryContainer) {
    this.rootView = rootView;
    this.primaryContainer = primaryContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FragmentContainerView getRootView() {
    return rootView;
  }

  @NonNull
  public static Stripe3ds2TransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Stripe3ds2TransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stripe_3ds2_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Stripe3ds2TransactionLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass through both casts and yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container.
    FragmentContainerView primaryContainer = (FragmentContainerView) rootView;

    return new Stripe3ds2TransactionLayoutBinding((FragmentContainerView) rootView,
        primaryContainer);
  }
}
