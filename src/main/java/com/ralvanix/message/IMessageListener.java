package com.ralvanix.message;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Written by hand in the shape the AIDL compiler gives IMessageListener.aidl (this build has no
 * AIDL compiler). The service and its listeners live in one process, so the Stub is the listener
 * itself and no calls are marshalled.
 */
public interface IMessageListener extends IInterface {

    void onMessageReceiver(Message message) throws RemoteException;

    abstract class Stub extends Binder implements IMessageListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
