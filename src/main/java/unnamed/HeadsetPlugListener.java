package unnamed;

/** Hears HeadsetPlugMonitor's changes: true when a headset was plugged in, false when unplugged. */
public interface HeadsetPlugListener {
  void onHeadsetPlugChanged(boolean pluggedIn);
}
