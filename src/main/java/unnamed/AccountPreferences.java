/*
 * Account preferences type that declares no members at all.
 */
package unnamed;

public interface AccountPreferences {
}
