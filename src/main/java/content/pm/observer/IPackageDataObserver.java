/*
 * Carries a one-way "removal completed" callback, made of a package name and a success flag,
 * across Binder. A caller holding an IBinder goes through Stub.asInterface, which returns the
 * local object when it lives in the same process and otherwise wraps the binder in a Proxy. The
 * Proxy writes the two arguments into a parcel, and the receiving Stub's onTransact reads them
 * back in the same order and calls the subclass's onRemoveCompleted. Stub and Proxy share one
 * static fallback implementation, which the Proxy calls when a transaction is not delivered.
 */
package content.pm.observer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageDataObserver extends IInterface {
   void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException;

   public abstract static class Stub extends Binder implements IPackageDataObserver {
      public static final String DESCRIPTOR = "android.content.pm.IPackageDataObserver";
      public static final int TRANSACTION_onRemoveCompleted = 1;

      public Stub() {
         // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this object
         // itself, instead of a Proxy, for callers in the same process.
         this.attachInterface(this, DESCRIPTOR);
      }

      public static IPackageDataObserver asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IPackageDataObserver ? (IPackageDataObserver)localInterface : new IPackageDataObserver.Stub.Proxy(binder);
         }
      }

      public static IPackageDataObserver getDefaultImpl() {
         return IPackageDataObserver.Stub.Proxy.sDefaultImpl;
      }

      public static boolean setDefaultImpl(IPackageDataObserver impl) {
         // Only the first non-null impl is kept; later calls and null both return false.
         if (IPackageDataObserver.Stub.Proxy.sDefaultImpl == null && impl != null) {
            IPackageDataObserver.Stub.Proxy.sDefaultImpl = impl;
            return true;
         } else {
            return false;
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != TRANSACTION_onRemoveCompleted) {
            // INTERFACE_TRANSACTION is answered with DESCRIPTOR so the other side can check which
            // interface this binder implements, and unknown codes go to Binder.
            if (code != INTERFACE_TRANSACTION) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString(DESCRIPTOR);
               return true;
            }
         } else {
            data.enforceInterface(DESCRIPTOR);
            // The boolean travels as an int, so any non-zero value reads as true; this read order
            // must match the Proxy's write order.
            this.onRemoveCompleted(data.readString(), data.readInt() != 0);
            return true;
         }
      }

      public static class Proxy implements IPackageDataObserver {
         public static IPackageDataObserver sDefaultImpl;
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }

         public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(DESCRIPTOR);
               data.writeString(packageName);
               data.writeInt(succeeded ? 1 : 0);
               // One-way, so there is no reply parcel and no waiting. The default impl
               // is called only when transact returns false.
               if (!this.mRemote.transact(TRANSACTION_onRemoveCompleted, data, null, IBinder.FLAG_ONEWAY) && IPackageDataObserver.Stub.getDefaultImpl() != null) {
                  IPackageDataObserver.Stub.getDefaultImpl().onRemoveCompleted(packageName, succeeded);
                  return;
               }
            } finally {
               data.recycle();
            }

         }
      }
   }

   public class Default implements IPackageDataObserver {
      public IBinder asBinder() {
         return null;
      }

      public void onRemoveCompleted(String packageName, boolean succeeded) throws RemoteException {
      }
   }
}
