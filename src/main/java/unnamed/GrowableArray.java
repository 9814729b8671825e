/*
 * Holds a slot table keyed by integer id in an AtomicReferenceArray that is replaced by a larger
 * copy when a put lands past the end. Reads go through the volatile field, so they see whichever
 * array was last published.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray
{
	private volatile AtomicReferenceArray<Object> array;
	
	public GrowableArray(int capacity)
	{
		this.array = new AtomicReferenceArray<>(capacity);
	}
	
	public final int size()
	{
		return this.array.length();
	}
	
	public final Object getSlot(int id)
	{
		AtomicReferenceArray<Object> atomicReferenceArray = this.array;
		
		// Ids past the current end return null instead of throwing, so an absent slot and a slot
		// never grown into look the same.
		if(id < atomicReferenceArray.length())
		{
			return atomicReferenceArray.get(id);
		}
		
		return null;
	}
	
	public final void putSlot(int id, SlotValue buffer)
	{
		AtomicReferenceArray<Object> atomicReferenceArray = this.array;
		
		int currentSize = atomicReferenceArray.length();
		if(id < currentSize)
		{
			atomicReferenceArray.set(id, buffer);
			return;
		}
		
		// The new length is the larger of id + 1 and twice the old length. For example, length 4
		// with id 5 gives 8, and id 20 gives 21; a length of 0 gives id + 1.
		int newSize = id + 1;
		int doubledSize = currentSize * 2;
		if (newSize < doubledSize) newSize = doubledSize;
		
		AtomicReferenceArray<Object> newAtomicReferenceArray = new AtomicReferenceArray<>(newSize);
		
		for(int i = 0; i < currentSize; i++)
		{
			newAtomicReferenceArray.set(i, atomicReferenceArray.get(i));
		}
		
		newAtomicReferenceArray.set(id, buffer);
		// The new array is published only after it has been fully copied and the new slot set.
		this.array = newAtomicReferenceArray;
	}
}
