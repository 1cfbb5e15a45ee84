package unnamed;

import com.android.volley.Request;

/**
 * The request priorities the search clients use.
 */
public final class aas {
  public static final Request.Priority NORMAL = Request.Priority.NORMAL;
  public static final Request.Priority HIGH = Request.Priority.HIGH;

  private aas() {}
}
