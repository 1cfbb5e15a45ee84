/*
 * Exposes the app's ErrorHandler through its one getter.
 */
package unnamed;

public interface CommonComponent {
  ErrorHandler getErrorHandler();
}
