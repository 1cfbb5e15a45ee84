package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The play queue, kept in memory: its items, the current index and a saved copy. */
public class MediaQueue {
    final List<MediaQueueItem> items = new ArrayList<>();
    private List<MediaQueueItem> saved = new ArrayList<>();
    private int index;

    public synchronized void addItem(MediaQueueItem item) {
        items.add(item);
    }

    /** The queue plays nothing itself, so there is nothing to pause here. */
    public void pause() {
    }

    public synchronized void saveQueue() {
        saved = new ArrayList<>(items);
    }

    public synchronized void persist() {
        saveQueue();
    }

    public synchronized void setIndex(int index) {
        this.index = index;
    }

    public synchronized int getIndex() {
        return index;
    }

    public synchronized void clear() {
        items.clear();
    }

    public hiy z() {
        return null;
    }

    public hjf c() {
        return null;
    }
}
