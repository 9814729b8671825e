/*
 * Kind 11 passes a new frame on to the caller's listener, naming the wrapping reader as its
 * source.
 */
package unnamed;

public final class ListenerRelay implements ImageAvailableListener {
    private final int kind;
    private final DelegatingWrapper owner;
    private final ImageAvailableListener listener;

    public ListenerRelay(int kind, DelegatingWrapper owner, ImageAvailableListener listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderHandle reader) {
        switch(kind) {
            case 11:
                listener.onImageAvailable(owner);
                break;
        }
    }
}
