/*
 * Binds a spinner entry layout: a LinearLayout root holding an AppCompatImageView logo and an
 * AppCompatTextView label. It looks up the same two IDs as the recycler list row, but here the
 * logo is typed as AppCompatImageView rather than RoundCornerImageView. As in the other bindings,
 * inflate delegates to bind, and a missing child ends in a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;

public final class SpinnerListWithImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView text;

  public SpinnerListWithImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView text) {
    this.rootLayout = rootLayout;
    this.logo = logo;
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
  public static SpinnerListWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_list_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListWithImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logo first, then text. The first null lookup leaves the block, and the resource
    // name of that ID goes into the NullPointerException, so a failure always points at one
    // concrete view.
    missingId: {
      id = R.id.imageView_logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textView_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children have been found.
      return new SpinnerListWithImageBinding((LinearLayout) rootView, logo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
