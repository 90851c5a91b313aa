/*
 * Binds the fragment_generic_component layout, a LinearLayout holding a component container,
 * header text, pay button and progress bar, to a typed holder. The inflate overloads inflate
 * detached, optionally attach the root to parent, then call bind. bind finds all four children by
 * id or throws naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;

public final class FragmentGenericComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Exposed as a FrameLayout; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout componentContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  public FragmentGenericComponentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout componentContainer, @NonNull TextView header,
      @NonNull AppCompatButton payButton, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.componentContainer = componentContainer;
    this.header = header;
    this.payButton = payButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so addView below is the only place the root joins parent, and that
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generic_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go componentContainer, header, payButton, progressBar; the first null exits the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.componentContainer;
      FrameLayout componentContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.payButton;
      AppCompatButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached with all four children non-null, so every field of the holder is set.
      return new FragmentGenericComponentBinding((LinearLayout) rootView, componentContainer,
          header, payButton, progressBar);
    }
    // For example, a missing progressBar produces a message naming the progressBar id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
