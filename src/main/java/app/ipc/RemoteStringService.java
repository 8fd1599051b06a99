/*
 * Defines a Binder IPC interface with a single call, getMessage. ServiceStub is the server side: a
 * subclass implements getMessage, and onTransact unpacks incoming calls and writes the reply.
 * asInterface gives callers either the local stub or a ServiceProxy that packs each call into a
 * Parcel and sends it through transact. Both sides must agree on Descriptor and the transaction
 * code.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteStringService  extends IInterface{
    String getMessage() throws RemoteException;

    abstract class ServiceStub extends Binder implements RemoteStringService{
        public ServiceStub(){
            this.attachInterface(this,Descriptor);
        }

        public static RemoteStringService asInterface(IBinder binder){
            if (binder == null){
                return null;
            }
            // Within the same process this returns the stub attached in the constructor, so calls
            // skip Parcel marshalling.
            IInterface iInterface = binder.queryLocalInterface(Descriptor);
            if (iInterface!=null && iInterface instanceof RemoteStringService){
                return (RemoteStringService)iInterface;
            }
            return new ServiceProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code){
                case INTERFACE_TRANSACTION:
                    reply.writeString(Descriptor);
                    return true;

                case TRANSACTION_getMessage:
                    // Checks the interface token the proxy wrote with writeInterfaceToken, and
                    // throws if the descriptor differs.
                    data.enforceInterface(Descriptor);
                    String result = this.getMessage();
                    // This must come before the string, because the proxy calls readException
                    // before readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class ServiceProxy implements RemoteStringService {
            public IBinder remote;

            public ServiceProxy(IBinder Remote) {
                remote = Remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public String getMessage() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Descriptor);
                    this.remote.transact(TRANSACTION_getMessage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

        public static final String Descriptor = "com.jalderia.zalratec.IMyAidlInterface";
        /**
         * Custom codes start at FIRST_CALL_TRANSACTION; the proxy sends this same value.
         */
        static final int TRANSACTION_getMessage = (IBinder.FIRST_CALL_TRANSACTION + 0);

    }

}
