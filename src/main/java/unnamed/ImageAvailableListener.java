/*
 * Told that a reader has a new frame to acquire.
 */
package unnamed;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderHandle reader);
}
