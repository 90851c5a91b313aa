/*
 * Binds a list row made of a LinearLayout root, a RoundCornerImageView logo and an
 * AppCompatTextView label. Both inflate overloads inflate the row layout and route through bind.
 * bind fetches the logo and then the text by ID and constructs the binding only if both exist.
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

public final class RecyclerListWithImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundCornerImageView logo;

  @NonNull
  public final AppCompatTextView text;

  public RecyclerListWithImageBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundCornerImageView logo, @NonNull AppCompatTextView text) {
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
  public static RecyclerListWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies layout params for the row. The row is attached only if
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.recycler_list_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListWithImageBinding bind(@NonNull View rootView) {
    int id;
    // On an early break, id holds the first ID whose lookup failed, and getResourceName turns it
    // into the name in the exception message. A row missing both children reports only the logo.
    missingId: {
      id = R.id.imageView_logo;
      RoundCornerImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textView_text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RecyclerListWithImageBinding((LinearLayout) rootView, logo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
