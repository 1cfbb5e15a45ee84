/*
 * Names where a queue comes from; the remote queue is its only value.
 */
package unnamed;

public enum QueueSource {
    REMOTE_QUEUE
}
