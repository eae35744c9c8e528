package com.ralvanix.message;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Written by hand in the shape the AIDL compiler gives IMessageManager.aidl (this build has no
 * AIDL compiler). Clients bind in the service's own process and call the Stub directly.
 */
public interface IMessageManager extends IInterface {

    void registerListener(IMessageListener listener) throws RemoteException;

    void unregisterListener(IMessageListener listener) throws RemoteException;

    void requestHistoryMessage(String fromClientNo, String toClientNo, int page) throws RemoteException;

    void sendMessage(Message message) throws RemoteException;

    abstract class Stub extends Binder implements IMessageManager {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
