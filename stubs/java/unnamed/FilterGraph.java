package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Filter framework stand-in: connected filters and their runner. open prepares and opens the
 * filters, step runs one round on the calling thread (each filter whose inputs all hold a frame
 * and that is awake, in the order they were added), start runs rounds on a thread of its own
 * until stop, and close closes the filters. A round that moves no frame makes the graph thread
 * wait until a filter wakes up, or 10 ms for sources that only poll.
 */
public class FilterGraph {
    private static final long IDLE_WAIT_MS = 10;

    private final FilterContext context;
    final List<FilterBase> filters;
    private final FilterGraph parent;
    private final Object lock = new Object();
    private boolean signalled;
    private volatile boolean running;
    private Thread thread;
    /** Frames pushed or pulled in the current round. */
    int moved;

    FilterGraph(FilterContext context, List<FilterBase> filters, FilterGraph parent) {
        this.context = context;
        this.filters = filters;
        this.parent = parent;
        for (FilterBase filter : filters) {
            filter.graph = this;
        }
    }

    public void open() {
        context.makeCurrent();
        for (FilterBase filter : filters) {
            final FilterSignature signature = filter.getSignature();
            checkConnected(filter, signature.inputs, filter.inputPorts.keySet());
            checkConnected(filter, signature.outputs, filter.outputPorts.keySet());
        }
        for (FilterBase filter : filters) {
            filter.onPrepare();
            for (InputPort port : filter.inputPorts.values()) {
                filter.onInputPortOpen(port);
            }
            filter.onOpen();
        }
    }

    private static void checkConnected(FilterBase filter, Map<String, Integer> ports, Set<String> connected) {
        for (Map.Entry<String, Integer> port : ports.entrySet()) {
            if (port.getValue() == FilterSignature.PORT_REQUIRED && !connected.contains(port.getKey())) {
                throw new IllegalStateException(filter.getName() + ": port " + port.getKey() + " is not connected");
            }
        }
    }

    /** Runs one round; true when it moved a frame. */
    public boolean step() {
        moved = 0;
        for (FilterBase filter : filters) {
            if (filter.canProcess()) {
                filter.onProcess();
            }
        }
        return moved > 0;
    }

    public void close() {
        for (FilterBase filter : filters) {
            filter.onClose();
        }
    }

    /** Opens the graph and runs it on a thread of its own until stop. */
    public void start() {
        running = true;
        thread = new Thread(() -> {
            open();
            while (running) {
                if (!step()) {
                    awaitSignal();
                }
            }
            close();
        }, "filter-graph");
        thread.start();
    }

    /** Stops the graph thread after its round and waits until it has closed the filters. */
    public void stop() throws InterruptedException {
        running = false;
        signal();
        thread.join();
    }

    private void awaitSignal() {
        synchronized (lock) {
            try {
                if (!signalled) {
                    lock.wait(IDLE_WAIT_MS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                running = false;
            }
            signalled = false;
        }
    }

    /** A filter woke up, from any thread: the next round runs at once. */
    void signal() {
        synchronized (lock) {
            signalled = true;
            lock.notifyAll();
        }
        if (parent != null) {
            parent.signal();
        }
    }
}
