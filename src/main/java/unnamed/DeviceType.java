/*
 * Has a single constant, REMOTE_CONTROL, for the kind of device.
 */
package unnamed;

public enum DeviceType {
    REMOTE_CONTROL
}
