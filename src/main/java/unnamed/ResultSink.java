/*
 * Completes pending results.
 */
package unnamed;

public interface ResultSink {
    void complete(ResultToken token, Object result);
}
