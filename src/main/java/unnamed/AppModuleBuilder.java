/*
 * Holds the context and common modules that AppModuleImpl's constructor reads.
 */
package unnamed;

public final class AppModuleBuilder {
  public ContextModule contextModule;
  public CommonModule commonModule;
}
