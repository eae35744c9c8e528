package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message to or from the chat server. code tells the kind ("1001" chat, "1002" read, "1003"
 * history, "2001" unread list, "9001"/"9002" product buyers). Outgoing chat carries sendBody, an
 * incoming chat carries getBody.
 */
public class Message implements Parcelable {
    public String code;
    public MessageBody sendBody;
    public MessageReceiveBody getBody;

    public Message() {
    }

    protected Message(Parcel in) {
        code = in.readString();
        sendBody = in.readParcelable(MessageBody.class.getClassLoader());
        getBody = in.readParcelable(MessageReceiveBody.class.getClassLoader());
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeParcelable(sendBody, flags);
        dest.writeParcelable(getBody, flags);
    }
}
