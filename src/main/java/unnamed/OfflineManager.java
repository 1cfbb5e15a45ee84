package unnamed;

public interface OfflineManager {
}
