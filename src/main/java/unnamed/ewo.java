/*
 * A non-final empty class, so it can be subclassed; emp's constructor takes one.
 */
package unnamed;

public class ewo {
}
