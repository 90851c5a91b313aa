/*
 * A mutable, parcelable record of one payment method: its type, name, brand and decodeType, plus a
 * list of supported data, all of them nullable. Instances are built through the no-argument
 * constructor and the setters, or rebuilt from a Parcel through CREATOR. The Parcel constructor
 * and writeToParcel must handle the fields in the same order.
 */
package io.elements.pay.model.paymentmethods;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * A payment method the shopper can choose, with the brands or wallets it supports.
 */
public class PaymentMethod implements Parcelable {
    @Nullable private String type;
    @Nullable private String name;
    @Nullable private String brand;
    @Nullable private String decodeType;
    @Nullable private List<PaymentMethodSupportedData> supportedDataList;

    public PaymentMethod() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, so a new field must be added at the
     * same position in both.
     */
    protected PaymentMethod(@NonNull Parcel in) {
        type = in.readString();
        name = in.readString();
        brand = in.readString();
        decodeType = in.readString();
        // createTypedArrayList returns null when a null list was written, so an absent list stays
        // null.
        supportedDataList = in.createTypedArrayList(PaymentMethodSupportedData.CREATOR);
    }

    @Nullable public String getType() { return type; }

    public void setType(@Nullable String type) { this.type = type; }

    @Nullable public String getName() { return name; }

    public void setName(@Nullable String name) { this.name = name; }

    @Nullable public String getBrand() { return brand; }

    public void setBrand(@Nullable String brand) { this.brand = brand; }

    @Nullable public String getDecodeType() { return decodeType; }

    public void setDecodeType(@Nullable String decodeType) { this.decodeType = decodeType; }

    @Nullable public List<PaymentMethodSupportedData> getSupportedDataList() { return supportedDataList; }

    public void setSupportedDataList(@Nullable List<PaymentMethodSupportedData> supportedDataList) {
        this.supportedDataList = supportedDataList;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(brand);
        dest.writeString(decodeType);
        // Each element is written by PaymentMethodSupportedData's own writeToParcel without its
        // class name, which is why the reader can rebuild them with that class's CREATOR.
        dest.writeTypedList(supportedDataList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR, and Parcel rebuilds objects of this class
     * through it.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
}
