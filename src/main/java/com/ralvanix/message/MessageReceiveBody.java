/*
 * Moves one conversation summary across a Parcel, in the same field order on write and read. The
 * latest message is nested through writeParcelable, so it needs MessageBody's class loader when
 * read back.
 */
package com.ralvanix.message;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One conversation as the server reports it: the other party (clientNo, headPic, name), how many
 * of its messages are unread, and the most recent message with its time in milliseconds.
 */
public class MessageReceiveBody implements Parcelable {
    public String clientNo;
    public String headPic;
    public String name;
    public int noReadMsgNum;
    public MessageBody recentMsg;
    /**
     * A primitive, so a missing time reads as 0, unlike MessageBody.sendTime, which can stay null.
     */
    public long recentSendTime;
    public String type;

    public MessageReceiveBody() {
    }

    protected MessageReceiveBody(Parcel in) {
        clientNo = in.readString();
        headPic = in.readString();
        name = in.readString();
        noReadMsgNum = in.readInt();
        // writeParcelable stores the class name, so this read needs a loader that can find
        // MessageBody; a null recentMsg is read back as null.
        recentMsg = in.readParcelable(MessageBody.class.getClassLoader());
        recentSendTime = in.readLong();
        type = in.readString();
    }

    public static final Creator<MessageReceiveBody> CREATOR = new Creator<MessageReceiveBody>() {
        @Override
        public MessageReceiveBody createFromParcel(Parcel in) {
            return new MessageReceiveBody(in);
        }

        @Override
        public MessageReceiveBody[] newArray(int size) {
            return new MessageReceiveBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientNo);
        dest.writeString(headPic);
        dest.writeString(name);
        dest.writeInt(noReadMsgNum);
        dest.writeParcelable(recentMsg, flags);
        dest.writeLong(recentSendTime);
        dest.writeString(type);
    }
}
