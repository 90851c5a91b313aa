/*
 * Binds the bottom_sheet_indicator layout to a holder around its FrameLayout root; no child views
 * are looked up. Both inflate overloads inflate the tree detached, optionally add the root to
 * parent, then call bind, which rejects a null root and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.elements.pay.R;

public final class BottomSheetIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BottomSheetIndicatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it provide layout parameters; the root joins parent
    // only through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIndicatorBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView, since the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetIndicatorBinding((FrameLayout) rootView);
  }
}
