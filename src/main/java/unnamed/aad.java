package unnamed;

public interface aad {
}
