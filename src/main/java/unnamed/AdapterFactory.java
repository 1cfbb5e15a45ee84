/*
 * Empty class; AdapterFactoryProvider creates a new instance on request.
 */
package unnamed;

public class AdapterFactory {
}
