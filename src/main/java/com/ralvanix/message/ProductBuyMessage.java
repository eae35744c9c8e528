/*
 * Outgoing purchase request message that adds a product id string to the shared Message fields. It
 * travels across Parcels, with the parent part written first.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBuyMessage extends Message implements Parcelable {
    public String productId;

    public ProductBuyMessage(String productId) {
        // Direct construction always sets the code to "9001". The Parcel constructor leaves code
        // to Message(Parcel).
        this.code = "9001";
        this.productId = productId;
    }

    public ProductBuyMessage(Parcel in) {
        // super(in) has to run first because writeToParcel writes Message's data before productId.
        super(in);
        productId = in.readString();
    }

    public static final Creator<ProductBuyMessage> CREATOR = new Creator<ProductBuyMessage>() {
        @Override
        public ProductBuyMessage createFromParcel(Parcel in) {
            return new ProductBuyMessage(in);
        }

        @Override
        public ProductBuyMessage[] newArray(int size) {
            return new ProductBuyMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(productId);
    }
}
