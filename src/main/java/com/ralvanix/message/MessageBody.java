/*
 * Moves one chat line across a Parcel field by field. The Parcel constructor reads in exactly the
 * order writeToParcel writes, so a field added to one must be added to the other at the same
 * place.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chat line as the server sends and stores it. msgType 0 is text, 1 product JSON, 2 an image
 * path; sendTime is in milliseconds and may be absent.
 */
public class MessageBody implements Parcelable {
    public String code;
    public String fromClientNo;
    public String toClientNo;
    public String msg;
    public int msgType;
    /**
     * It is a boxed Long so it can be null, which is why it goes through writeValue and readValue
     * rather than writeLong.
     */
    public Long sendTime;

    public MessageBody() {
    }

    protected MessageBody(Parcel in) {
        code = in.readString();
        fromClientNo = in.readString();
        toClientNo = in.readString();
        msg = in.readString();
        msgType = in.readInt();
        // The cast holds because writeValue stored a Long or a null marker here, and null casts
        // cleanly.
        sendTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<MessageBody> CREATOR = new Creator<MessageBody>() {
        @Override
        public MessageBody createFromParcel(Parcel in) {
            return new MessageBody(in);
        }

        @Override
        public MessageBody[] newArray(int size) {
            return new MessageBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(fromClientNo);
        dest.writeString(toClientNo);
        dest.writeString(msg);
        dest.writeInt(msgType);
        dest.writeValue(sendTime);
    }
}
