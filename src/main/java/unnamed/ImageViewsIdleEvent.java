/*
 * Event with no fields of its own, told apart by type.
 */
package unnamed;

public class ImageViewsIdleEvent extends BaseEvent {}
