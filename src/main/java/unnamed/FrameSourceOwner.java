package unnamed;

/** Owns a preview frame source and the callbacks that start it. */
class FrameSourceOwner {
    PreviewCallbacks callbacks;
}
