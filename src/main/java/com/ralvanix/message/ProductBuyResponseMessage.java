/*
 * Response message holding a list of ProductBuyBody entries after the shared Message fields. It is
 * only built from a Parcel, through CREATOR.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ProductBuyResponseMessage extends Message implements Parcelable {
    public ArrayList<ProductBuyBody> body;

    public ProductBuyResponseMessage(Parcel in) {
        super(in);
        // Read after super(in) to match writeToParcel. A null list written by writeTypedList comes
        // back as null, not as an empty list.
        body = in.createTypedArrayList(ProductBuyBody.CREATOR);
    }

    public static final Creator<ProductBuyResponseMessage> CREATOR = new Creator<ProductBuyResponseMessage>() {
        @Override
        public ProductBuyResponseMessage createFromParcel(Parcel in) {
            return new ProductBuyResponseMessage(in);
        }

        @Override
        public ProductBuyResponseMessage[] newArray(int size) {
            return new ProductBuyResponseMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each entry through ProductBuyBody.writeToParcel.
        dest.writeTypedList(body);
    }
}
