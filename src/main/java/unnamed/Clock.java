package unnamed;

public interface Clock {
  long currentTimeMillis();
}
