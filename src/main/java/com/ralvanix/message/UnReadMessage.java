/*
 * Message carrying a list of MessageReceiveBody entries after the shared Message fields, passed
 * between components as a Parcelable.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UnReadMessage extends Message implements Parcelable {
    public ArrayList<MessageReceiveBody> body;

    /**
     * Leaves body null until a caller assigns it.
     */
    public UnReadMessage() {
    }

    public UnReadMessage(Parcel in) {
        super(in);
        // Read order matches writeToParcel: Message fields first, then the typed list. A null body
        // round-trips as null.
        body = in.createTypedArrayList(MessageReceiveBody.CREATOR);
    }

    public static final Creator<UnReadMessage> CREATOR = new Creator<UnReadMessage>() {
        @Override
        public UnReadMessage createFromParcel(Parcel in) {
            return new UnReadMessage(in);
        }

        @Override
        public UnReadMessage[] newArray(int size) {
            return new UnReadMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(body);
    }
}
