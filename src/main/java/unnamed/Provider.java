package unnamed;

public interface Provider {
  Object d_();
}
