/*
 * Binds the activity_drop_in layout, whose root is a FrameLayout, to a typed holder; no child
 * views are looked up. Both inflate overloads end in bind, which only rejects a null root and
 * casts it.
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

public final class ActivityDropInBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityDropInBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDropInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDropInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout parameters; attaching happens
    // through addView below, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_drop_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDropInBinding bind(@NonNull View rootView) {
    // Checked before the cast because casting null succeeds and would leave a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDropInBinding((FrameLayout) rootView);
  }
}
