/*
 * Adds a mutable long timestamp to BaseEntry and passes the kind straight to its constructor.
 */
package unnamed;

public class TimedEntry extends BaseEntry
{
	public long timestamp;
	
	public TimedEntry(int kind)
	{
		super(kind);
	}
	
}
