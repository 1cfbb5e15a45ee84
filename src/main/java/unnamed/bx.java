/*
 * Supplies an AppConfig, a gti from h(), and a Class from getWatchActivityClass().
 */
package unnamed;

public interface bx {
  AppConfig getAppConfig();

  gti h();

  Class getWatchActivityClass();
}
