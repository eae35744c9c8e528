/*
 * Carries one page of history across a Parcel: super writes the base Message fields first, then
 * the list follows as a typed list read back through MessageBody.CREATOR.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The server's answer to a history request (code "1003"), newest first, at most 20 a page.
 */
public class HistoryResponseMessage extends Message implements Parcelable {
    public ArrayList<MessageBody> messages;

    public HistoryResponseMessage(Parcel in) {
        super(in);
        messages = in.createTypedArrayList(MessageBody.CREATOR);
    }

    public static final Creator<HistoryResponseMessage> CREATOR = new Creator<HistoryResponseMessage>() {
        @Override
        public HistoryResponseMessage createFromParcel(Parcel in) {
            return new HistoryResponseMessage(in);
        }

        @Override
        public HistoryResponseMessage[] newArray(int size) {
            return new HistoryResponseMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must come after super.writeToParcel, because the Parcel constructor reads the base
        // fields before the list; a null list is read back as null.
        dest.writeTypedList(messages);
    }
}
