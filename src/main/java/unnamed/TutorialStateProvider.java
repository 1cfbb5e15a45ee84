package unnamed;

/** Where a tutorial is being shown, for its log events. */
public interface TutorialStateProvider {
   TutorialState getState();
}
