// Stand-in for the UnionPay TSM service client (com.unionpay.tsmservice.mi.ITsmCallback, not served). No TSM service here:
// the project's wrappers build their request JSON from this and parse the service's result into it.
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITsmCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;

    void onError(String errorCode, String errorDesc) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one has no onTransact, so incoming binder calls never
     * reach onResult or onError.
     */
    abstract class Stub extends Binder implements ITsmCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
