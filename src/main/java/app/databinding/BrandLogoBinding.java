/*
 * Binds the brand_logo layout, whose root is itself a RoundCornerImageView, so the holder exposes
 * only that root. inflate creates the view detached and optionally adds it to parent before bind
 * casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.elements.pay.R;
import io.elements.pay.ui.core.view.RoundCornerImageView;

public final class BrandLogoBinding implements ViewBinding {
  @NonNull
  public final RoundCornerImageView rootView;

  public BrandLogoBinding(@NonNull RoundCornerImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.brand_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandLogoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundCornerImageView, for example when given
    // another layout's root.
    return new BrandLogoBinding((RoundCornerImageView) rootView);
  }
}
