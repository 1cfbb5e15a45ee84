package unnamed;

import com.android.volley.RequestQueue;

import java.util.Map;

/**
 * The comments service (setting "CommentsServer"): what each ServiceRequest is sent with, and the
 * Volley queue that sends it.
 */
public final class CommentService {
  /** Names this client in each request. */
  public final String requestContext;
  /** The signed-in account, whose requests carry it. */
  public final SignInState accountProvider;
  /** The API key, or null for none. */
  public final String keyProvider;
  public final Map<String, String> headerProvider;
  /** Told when the service refuses the account. */
  public final AccountService errorReporter;
  public final RequestQueue requestQueue;

  public CommentService(String requestContext, SignInState accountProvider, String keyProvider,
      Map<String, String> headerProvider, AccountService errorReporter, RequestQueue requestQueue) {
    this.requestContext = requestContext;
    this.accountProvider = accountProvider;
    this.keyProvider = keyProvider;
    this.headerProvider = headerProvider;
    this.errorReporter = errorReporter;
    this.requestQueue = requestQueue;
  }

  public static ListRequest newListRequest() {
    return new ListRequest();
  }

  public static ReportRequest newReportRequest() {
    return new ReportRequest();
  }

  public static SubmitRequest newSubmitRequest() {
    return new SubmitRequest();
  }
}
