/*
 * Holds three nullable strings, brand, label and decodeType. They are set through setters after
 * the no-argument constructor, or read back from a Parcel. PaymentMethod keeps a list of these and
 * rebuilds it through CREATOR.
 */
package io.elements.pay.model.paymentmethods;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One brand or wallet that a payment method supports.
 */
public class PaymentMethodSupportedData implements Parcelable {
    @Nullable private String brand;
    @Nullable private String label;
    @Nullable private String decodeType;

    public PaymentMethodSupportedData() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; changing one side alone
     * shifts every later field.
     */
    protected PaymentMethodSupportedData(@NonNull Parcel in) {
        brand = in.readString();
        label = in.readString();
        decodeType = in.readString();
    }

    @Nullable public String getBrand() { return brand; }

    public void setBrand(@Nullable String brand) { this.brand = brand; }

    @Nullable public String getLabel() { return label; }

    public void setLabel(@Nullable String label) { this.label = label; }

    @Nullable public String getDecodeType() { return decodeType; }

    public void setDecodeType(@Nullable String decodeType) { this.decodeType = decodeType; }

    /**
     * Null strings are written as null, so a field that was null is null again after reading.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(label);
        dest.writeString(decodeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets PaymentMethod rebuild its list with createTypedArrayList.
     */
    public static final Creator<PaymentMethodSupportedData> CREATOR = new Creator<PaymentMethodSupportedData>() {
        @Override
        public PaymentMethodSupportedData createFromParcel(Parcel in) {
            return new PaymentMethodSupportedData(in);
        }

        @Override
        public PaymentMethodSupportedData[] newArray(int size) {
            return new PaymentMethodSupportedData[size];
        }
    };
}
