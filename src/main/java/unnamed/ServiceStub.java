/*
 * Implements a Binder whose incoming calls are routed by a fixed variant chosen at construction.
 * Variants 0 and 1 hand calls to the two abstract handlers, and variant 2 decodes status callbacks
 * itself. Any other variant goes to an overridable fallback that returns false by default. Every
 * variant first lets Binder handle system codes above the user range and checks the interface
 * token on ordinary codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ServiceStub extends Binder implements IInterface
{
	public final int variant;
	
    public ServiceStub(String descriptor, int variant)
	{
		this.variant = variant;
		this.attachInterface(this, descriptor);
	}
	
    /**
     * This constructor skips attachInterface, so no local interface is registered for this
     * descriptor; variant 2 also requires the instance to be a StatusCallbackStub.
     */
    public ServiceStub()
	{
		this.variant = 2;
	}
	
    public final IBinder asBinder()
	{
		return this;
	}
	
	public boolean onFallbackTransact(int code, Parcel data, Parcel reply)
	{
		return false;
	}
	
	public abstract boolean onPrimaryTransact(int code, Parcel data, Parcel reply);
	
	public abstract boolean onSecondaryTransact(int code, Parcel data, Parcel reply);
	
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
	throws RemoteException
	{
		int variant = this.variant;
		boolean res = false;
		switch(variant)
		{
			case 0:
				// Codes above IBinder.LAST_CALL_TRANSACTION go to Binder's own
				// handling, while lower ones must carry the matching interface token, or
				// enforceInterface throws SecurityException.
				if(code > IBinder.LAST_CALL_TRANSACTION)
				{
					if(super.onTransact(code, data, reply, flags))
					return true;
				}
				else data.enforceInterface(this.getInterfaceDescriptor());
				
				// A high code that Binder did not handle still reaches the primary handler.
				return onPrimaryTransact(code, data, reply);
			case 1:
				if(code > IBinder.LAST_CALL_TRANSACTION)
				{
					if(super.onTransact(code, data, reply, flags))
					return true;
				}
				else data.enforceInterface(this.getInterfaceDescriptor());
				
				return onSecondaryTransact(code, data, reply);
			case 2:
				if(code > IBinder.LAST_CALL_TRANSACTION)
				{
					res = super.onTransact(code, data, reply, flags);
				}
				else data.enforceInterface(this.getInterfaceDescriptor());
				
				// This switch runs only when Binder did not already handle the code; otherwise res
				// stays true and is returned directly.
				if(!res)
				{
					StatusCallbackStub callbackStub = (StatusCallbackStub) this;
					
					switch(code)
					{
						case 3:
							ParcelUtils.readTyped(data, Status.CREATOR);
							// Arguments are read in the order they were written, even though only
							// code 1 uses its values.
							data.readLong();
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 2:
							ParcelUtils.readTyped(data, Status.CREATOR);
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 1:
							Status received = ParcelUtils.readTyped(data, Status.CREATOR);
							// Only code 1 is accepted. It stores the decoded Status on the stub's
							// holder and reports the call as handled.
							callbackStub.statusHolder.setStatus(received);
							return true;
						case 4:
							ParcelUtils.readTyped(data, Status.CREATOR);
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 7:
							DataHolder dataHolder = (DataHolder) ParcelUtils.readTyped(data, DataHolder.CREATOR);
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 6:
							ParcelUtils.readTyped(data, Status.CREATOR);
							ResultRecord[] records = data.createTypedArray(ResultRecord.CREATOR);
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 5:
							ParcelUtils.readTyped(data, Status.CREATOR);
							data.readLong();
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 9:
							ParcelUtils.readTyped(data, Status.CREATOR);
							ParcelUtils.readTyped(data, ResultDetails.CREATOR);
							CallbackSupport.onUnsupportedCall();
						
							break;
						case 8:
							Status status = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
							ResultDetails details = (ResultDetails) ParcelUtils.readTyped(data, ResultDetails.CREATOR);
							CallbackSupport.onUnsupportedCall();
						
							break;
					}
				}
				
				// Every code other than 1 ends up here with false, unless Binder handled it above.
				return res;
			default:
				if(code > IBinder.LAST_CALL_TRANSACTION)
				{
					if(super.onTransact(code, data, reply, flags))
					return true;
				}
				else
				data.enforceInterface(this.getInterfaceDescriptor());
				
				// Unknown variants default to false through the base fallback unless a subclass
				// overrides it.
				return onFallbackTransact(code, data, reply);
		}
	}
	
}
