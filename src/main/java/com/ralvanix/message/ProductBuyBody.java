/*
 * Carries one purchase entry (icon, phone, product id, receiver city and province) across Android
 * Parcels. CREATOR rebuilds it through the Parcel constructor from data that writeToParcel wrote,
 * so the two must keep the same field order.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBuyBody implements Parcelable {
    public String icon = "";
    public String phone = "";
    public long productId;
    public String receiverCity;
    public String receiverProvince;

    public ProductBuyBody(Parcel in) {
        // Values arrive in the order writeToParcel wrote them. Swapping any single read or write
        // shifts every later value into the wrong field.
        icon = in.readString();
        phone = in.readString();
        productId = in.readLong();
        receiverCity = in.readString();
        receiverProvince = in.readString();
    }

    public static final Creator<ProductBuyBody> CREATOR = new Creator<ProductBuyBody>() {
        @Override
        public ProductBuyBody createFromParcel(Parcel in) {
            return new ProductBuyBody(in);
        }

        @Override
        public ProductBuyBody[] newArray(int size) {
            return new ProductBuyBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(phone);
        dest.writeLong(productId);
        dest.writeString(receiverCity);
        dest.writeString(receiverProvince);
    }
}
