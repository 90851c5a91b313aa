/*
 * Binds the card_view layout to a holder exposing ten views. These are a brand logo image, four
 * inputs for card holder, number, expiry date and security code, the TextInputLayout around each
 * input, and a switch for storing the payment method. inflate requires a non-null parent and
 * inflates directly into it, so the parent is both the root and the view that bind searches. bind
 * looks up every id in a fixed order and throws naming the first id it cannot find, so it never
 * returns a partly filled holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.elements.pay.R;
import io.elements.pay.modules.card.ui.CardNumberInput;
import io.elements.pay.modules.card.ui.ExpiryDateInput;
import io.elements.pay.modules.card.ui.SecurityCodeInput;
import io.elements.pay.ui.core.view.ElementsTextInputEditText;
import io.elements.pay.ui.core.view.RoundCornerImageView;

public final class CardViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind; this class never creates
   * it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundCornerImageView cardBrandLogoImageView;

  @NonNull
  public final ElementsTextInputEditText editTextCardHolder;

  /**
   * Typed as the custom CardNumberInput, so the generic result of findChildViewById is cast at
   * assignment. A plain view carrying this id would cause a ClassCastException there.
   */
  @NonNull
  public final CardNumberInput editTextCardNumber;

  @NonNull
  public final ExpiryDateInput editTextExpiryDate;

  @NonNull
  public final SecurityCodeInput editTextSecurityCode;

  @NonNull
  public final SwitchCompat switchStorePaymentMethod;

  @NonNull
  public final TextInputLayout textInputLayoutCardHolder;

  @NonNull
  public final TextInputLayout textInputLayoutCardNumber;

  @NonNull
  public final TextInputLayout textInputLayoutExpiryDate;

  @NonNull
  public final TextInputLayout textInputLayoutSecurityCode;

  public CardViewBinding(@NonNull View rootView,
      @NonNull RoundCornerImageView cardBrandLogoImageView,
      @NonNull ElementsTextInputEditText editTextCardHolder,
      @NonNull CardNumberInput editTextCardNumber, @NonNull ExpiryDateInput editTextExpiryDate,
      @NonNull SecurityCodeInput editTextSecurityCode,
      @NonNull SwitchCompat switchStorePaymentMethod,
      @NonNull TextInputLayout textInputLayoutCardHolder,
      @NonNull TextInputLayout textInputLayoutCardNumber,
      @NonNull TextInputLayout textInputLayoutExpiryDate,
      @NonNull TextInputLayout textInputLayoutSecurityCode) {
    this.rootView = rootView;
    this.cardBrandLogoImageView = cardBrandLogoImageView;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNumber = editTextCardNumber;
    this.editTextExpiryDate = editTextExpiryDate;
    this.editTextSecurityCode = editTextSecurityCode;
    this.switchStorePaymentMethod = switchStorePaymentMethod;
    this.textInputLayoutCardHolder = textInputLayoutCardHolder;
    this.textInputLayoutCardNumber = textInputLayoutCardNumber;
    this.textInputLayoutExpiryDate = textInputLayoutExpiryDate;
    this.textInputLayoutSecurityCode = textInputLayoutSecurityCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout is inflated into parent and then bound from it; this layout
    // has no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, which is why
    // bind receives parent rather than a separate root.
    inflater.inflate(R.layout.card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported when several are missing: the logo first, then
    // the four edit texts, the switch, and finally the four TextInputLayouts. For example, if only
    // the switch and the expiry layout are absent, the message names switch_storePaymentMethod.
    missingId: {
      id = R.id.cardBrandLogo_imageView;
      RoundCornerImageView cardBrandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBrandLogoImageView == null) {
        break missingId;
      }

      id = R.id.editText_cardHolder;
      ElementsTextInputEditText editTextCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardHolder == null) {
        break missingId;
      }

      id = R.id.editText_cardNumber;
      CardNumberInput editTextCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.editText_expiryDate;
      ExpiryDateInput editTextExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiryDate == null) {
        break missingId;
      }

      id = R.id.editText_securityCode;
      SecurityCodeInput editTextSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextSecurityCode == null) {
        break missingId;
      }

      id = R.id.switch_storePaymentMethod;
      SwitchCompat switchStorePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (switchStorePaymentMethod == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardHolder;
      TextInputLayout textInputLayoutCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardHolder == null) {
        break missingId;
      }

      id = R.id.textInputLayout_cardNumber;
      TextInputLayout textInputLayoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCardNumber == null) {
        break missingId;
      }

      id = R.id.textInputLayout_expiryDate;
      TextInputLayout textInputLayoutExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutExpiryDate == null) {
        break missingId;
      }

      id = R.id.textInputLayout_securityCode;
      TextInputLayout textInputLayoutSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSecurityCode == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new CardViewBinding(rootView, cardBrandLogoImageView, editTextCardHolder,
          editTextCardNumber, editTextExpiryDate, editTextSecurityCode, switchStorePaymentMethod,
          textInputLayoutCardHolder, textInputLayoutCardNumber, textInputLayoutExpiryDate,
          textInputLayoutSecurityCode);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
