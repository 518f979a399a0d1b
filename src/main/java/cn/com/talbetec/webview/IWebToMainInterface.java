/*
 * Defines a Binder interface that carries one command, made of a name, a parameter string and a
 * callback binder, from a caller to a receiver that may run in another process. A receiver extends
 * Stub and implements handleWebCommand. A caller wraps its IBinder with Stub.asInterface, which
 * returns either the local Stub itself or a Proxy. The Proxy writes the interface token, name,
 * params and callback into a Parcel in that order, and Stub.onTransact reads them back in the same
 * order before it calls handleWebCommand.
 */
package cn.com.talbetec.webview;

public interface IWebToMainInterface extends android.os.IInterface {
    void handleWebCommand(String name, String params, ICallbackFromMainToWebInterface callback) throws android.os.RemoteException;
    public static abstract class Stub extends android.os.Binder implements IWebToMainInterface {
        /**
         * Both sides must use the same descriptor. The Proxy writes it as the interface token, and
         * enforceInterface checks it in onTransact.
         */
        private static final java.lang.String DESCRIPTOR = "cn.com.talbetec.webview.IWebToMainInterface";
        /**
         * Proxy and Stub share this transaction code and must agree on it for the call to be
         * dispatched.
         */
        static final int TRANSACTION_handleWebCommand = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and receiver share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IWebToMainInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same-process case the call goes straight to the object with no parceling.
            if (((iin != null) && (iin instanceof IWebToMainInterface))) {
                return ((IWebToMainInterface) iin);
            }
            // In the remote case every call is marshalled through the returned Proxy.
            return new IWebToMainInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_handleWebCommand: {
                    // Throws SecurityException when the token the caller wrote does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    ICallbackFromMainToWebInterface _arg2;
                    // The read order must mirror the writes in Proxy.handleWebCommand: name, then
                    // params, then the callback binder.
                    _arg2 = ICallbackFromMainToWebInterface.Stub.asInterface(data.readStrongBinder());
                    this.handleWebCommand(_arg0, _arg1, _arg2);
                    // Tells the caller's readException that the call completed without error.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IWebToMainInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void handleWebCommand(String name, String params, ICallbackFromMainToWebInterface callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(name);
                    _data.writeString(params);
                    // A null callback is sent as a null binder.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    // Flags 0 make this a synchronous call that waits for the reply. transact
                    // returns false when the receiver did not handle the code. Only then, and only
                    // if a default implementation is set, is the call run locally on that
                    // implementation.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_handleWebCommand, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().handleWebCommand(name, params, callback);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws,
                    // so they must not be used afterwards.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static IWebToMainInterface sDefaultImpl;
        }

        public static boolean setDefaultImpl(IWebToMainInterface impl) {
            // The default can be set only once. A second call throws even when it passes the same
            // object. A null impl returns false and leaves the slot empty.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IWebToMainInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    class Default implements IWebToMainInterface {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void handleWebCommand(String name, String params, ICallbackFromMainToWebInterface callback) throws android.os.RemoteException {
        }
    }
}
