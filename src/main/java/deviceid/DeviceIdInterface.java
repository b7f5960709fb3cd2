/*
 * Defines a binder interface for reading device identifiers from a system service and implements
 * both of its sides by hand. Stub runs in the serving process: onTransact checks the interface
 * token, maps each transaction code to one method and writes the result into the reply parcel.
 * Proxy2 runs in the calling process: each method writes the token and any package name, sends a
 * blocking transaction with the matching code and reads the reply in the same order. asInterface
 * chooses between the two sides for a given binder.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getUdid() throws RemoteException;

    /**
     * getVaid, getAaid and isSupportedFor are the calls that carry an argument: pkgName is written
     * right after the interface token and read back first by onTransact.
     */
    String getVaid(String pkgName) throws RemoteException;

    String getOaid() throws RemoteException;

    String getAaid(String pkgName) throws RemoteException;

    boolean isSupported() throws RemoteException;

    boolean isSupportedFor(String pkgName) throws RemoteException;

    public abstract static class Stub extends Binder implements DeviceIdInterface {
        /**
         * Both sides must use this exact descriptor: the proxy writes it as the interface token,
         * and onTransact rejects parcels whose token differs.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * Codes shared by proxy and stub; getAaid is 4 and getVaid is 5, so the numbering does not
         * follow the declaration order.
         */
        public static final int TRANSACTION_getUdid = 1;
        public static final int TRANSACTION_getOaid = 2;
        public static final int TRANSACTION_isSupported = 3;
        public static final int TRANSACTION_getVaid = 5;
        public static final int TRANSACTION_getAaid = 4;
        public static final int TRANSACTION_isSupportedFor = 6;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface returns the object
            // itself, which lets asInterface skip the proxy within one process.
            this.attachInterface(this, "com.zui.deviceidservice.IDeviceidInterface");
        }

        public static DeviceIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A binder from this process returns the registered Stub, which is used directly
                // with no parceling; a remote binder returns null here and is wrapped in Proxy2.
                IInterface iin = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                return (DeviceIdInterface) (iin != null && iin instanceof DeviceIdInterface ? (DeviceIdInterface) iin : new Proxy2(obj));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    // enforceInterface throws SecurityException when the caller's token is not
                    // this descriptor, so no method runs for a mismatched parcel.
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String _result = this.getUdid();
                    // writeNoException must come before the result, because the proxy calls
                    // readException first and then reads the value from the next position.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String _result = this.getOaid();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    boolean _result = this.isSupported();
                    reply.writeNoException();
                    // Booleans cross the binder as an int, 1 for true and 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String _arg0 = data.readString();
                    String _result = this.getAaid(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String _arg0 = data.readString();
                    String _result = this.getVaid(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    String _arg0 = data.readString();
                    boolean _result = this.isSupportedFor(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // This is the value of IBinder.INTERFACE_TRANSACTION; the reply is only the
                // descriptor, with no exception header, so a client can ask which interface the
                // binder serves.
                case 1598968902:
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Holds only the remote binder; every call blocks the calling thread until the service
         * replies.
         */
        public static class Proxy2 implements DeviceIdInterface {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getUdid() throws RemoteException {
                // Parcels come from a shared pool and are recycled in the finally block, so they
                // are returned even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a two-way blocking call; code 1 must match case 1 in
                    // onTransact.
                    this.remote.transact(1, _data, _reply, 0);
                    // readException rethrows any exception the service reported before a result is
                    // read; on success it consumes the header written by writeNoException.
                    _reply.readException();
                    String _result = _reply.readString();
                    result = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this proxy, so passing it to asInterface
                // produces a new Proxy2.
                return this.remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    result = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    // Any nonzero int reads as true, so 1 from the stub gives true and 0 gives
                    // false.
                    boolean _result = _reply.readInt() != 0;
                    result = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            /**
             * Not part of the interface; returns the same descriptor that each call writes as its
             * token.
             */
            public String getInterfaceDescriptor() {
                return "com.zui.deviceidservice.IDeviceidInterface";
            }

            @Override
            public String getVaid(String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _data.writeString(pkgName);
                    this.remote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    result = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public String getAaid(String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _data.writeString(pkgName);
                    this.remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    result = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }

            @Override
            public boolean isSupportedFor(String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean result;
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    _data.writeString(pkgName);
                    this.remote.transact(6, _data, _reply, 0);
                    _reply.readException();
                    boolean _result = _reply.readInt() != 0;
                    result = _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }
        }
    }
}
