/*
 * Binds the await_view layout, exposing a logo image and two text views, by inflating directly
 * into a caller-supplied parent. inflate requires a non-null parent, attaches the views to it and
 * binds against the parent itself. As a result, rootView is the parent and not a newly created
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;

public final class AwaitViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewOpenApp;

  @NonNull
  public final TextView textViewWaitingConfirmation;

  public AwaitViewBinding(@NonNull View rootView, @NonNull ImageView imageViewLogo,
      @NonNull TextView textViewOpenApp, @NonNull TextView textViewWaitingConfirmation) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewOpenApp = textViewOpenApp;
    this.textViewWaitingConfirmation = textViewWaitingConfirmation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AwaitViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is inflated into parent and then bound from it; this class
    // offers no detached variant.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so bind
    // then searches from parent.
    inflater.inflate(R.layout.await_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AwaitViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are looked up as logo, open-app text, then waiting-confirmation text; the first
    // null breaks out with its id still in id.
    missingId: {
      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textView_open_app;
      TextView textViewOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenApp == null) {
        break missingId;
      }

      id = R.id.textView_waiting_confirmation;
      TextView textViewWaitingConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaitingConfirmation == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing these three ids can be bound.
      return new AwaitViewBinding(rootView, imageViewLogo, textViewOpenApp,
          textViewWaitingConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
