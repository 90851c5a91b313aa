/*
 * Binds the fragment_card_component layout to a holder for its LinearLayout root and five
 * children: a CardView, a header text, a pay button, a ContentLoadingProgressBar and a
 * RecyclerView. Both inflate overloads share one path: inflate detached, add to parent if
 * attachToParent is true, then bind. bind resolves each child by id in order and throws with the
 * first missing id, so callers get either every view or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.elements.pay.R;
import io.elements.pay.modules.card.CardView;

public final class FragmentCardComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This CardView is the type from the io.elements.pay.modules.card package, so the view with this
   * id must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton payButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCardList;

  public FragmentCardComponentBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView header, @NonNull AppCompatButton payButton,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerViewCardList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.payButton = payButton;
    this.progressBar = progressBar;
    this.recyclerViewCardList = recyclerViewCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_card_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is cardView, header, payButton, progressBar, recyclerView_cardList; id tracks
    // the current one for the message built after the block.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.recyclerView_cardList;
      RecyclerView recyclerViewCardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCardList == null) {
        break missingId;
      }

      // All five children were found; the root must be a LinearLayout for the cast to succeed.
      return new FragmentCardComponentBinding((LinearLayout) rootView, cardView, header, payButton,
          progressBar, recyclerViewCardList);
    }
    // For example, a layout lacking only payButton arrives here with id equal to R.id.payButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
