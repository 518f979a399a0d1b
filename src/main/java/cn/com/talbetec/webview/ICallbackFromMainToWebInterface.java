/*
 * Carries a web command's result across processes. A caller wraps an IBinder with asInterface. The
 * Proxy writes the interface token and the two strings into a Parcel and sends
 * TRANSACTION_onResult. On the receiving side, Stub.onTransact checks the token, reads the strings
 * back in the same order and calls the implementation's onResult. If transact reports the code
 * unhandled, a process-wide default set once through setDefaultImpl may take the call instead.
 */
package cn.com.talbetec.webview;

/**
 * Binder interface through which the main process answers a web command: the callback name the
 * page gave and the response string.
 */
public interface ICallbackFromMainToWebInterface extends android.os.IInterface {
    void onResult(String callbackName, String response) throws android.os.RemoteException;
    public static abstract class Stub extends android.os.Binder implements ICallbackFromMainToWebInterface {
        private static final java.lang.String DESCRIPTOR = "cn.com.talbetec.webview.ICallbackFromMainToWebInterface";
        /**
         * Call codes must be at least FIRST_CALL_TRANSACTION; lower values are reserved by the
         * system, such as the INTERFACE_TRANSACTION handled below.
         */
        static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICallbackFromMainToWebInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A same-process binder yields the object itself, so calls skip parceling; a remote
            // binder gets wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ICallbackFromMainToWebInterface))) {
                return ((ICallbackFromMainToWebInterface) iin);
            }
            return new ICallbackFromMainToWebInterface.Stub.Proxy(obj);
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
                case TRANSACTION_onResult: {
                    // Throws SecurityException if the token written by the Proxy does not match,
                    // so a parcel for another interface is rejected.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    // Read order must match the Proxy's write order: callbackName first, then
                    // response.
                    _arg0 = data.readString();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.onResult(_arg0, _arg1);
                    // Writes the no-exception marker that the Proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements ICallbackFromMainToWebInterface {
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
            public void onResult(String callbackName, String response) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(callbackName);
                    _data.writeString(response);
                    // Flag 0 makes this a two-way call that waits for the reply. transact returns
                    // false when the remote side did not handle the code.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onResult, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onResult(callbackName, response);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool on every path, including when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static ICallbackFromMainToWebInterface sDefaultImpl;
        }

        public static boolean setDefaultImpl(ICallbackFromMainToWebInterface impl) {
            // Any call after a successful one throws. A null argument returns false and leaves the
            // default unset, so a later call can still set it.
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ICallbackFromMainToWebInterface getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }
    }

    /**
     * Does nothing on onResult and has no binder.
     */
    class Default implements ICallbackFromMainToWebInterface {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onResult(String callbackName, String response) throws android.os.RemoteException {
        }
    }
}
