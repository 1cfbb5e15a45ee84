package unnamed;

public enum PlayerState {
    UNSTARTED,
    ERROR
}
