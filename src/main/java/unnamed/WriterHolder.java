/*
 * Holds the writer that a report goes to.
 */
package unnamed;

import java.io.Writer;

public final class WriterHolder {
    public final Writer writer;

    public WriterHolder(Writer writer) {
        this.writer = writer;
    }
}
