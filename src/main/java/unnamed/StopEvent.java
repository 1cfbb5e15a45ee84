/*
 * Event with no fields of its own, told apart by type.
 */
package unnamed;

public class StopEvent extends BaseEvent {}
