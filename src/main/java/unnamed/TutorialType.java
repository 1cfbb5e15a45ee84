/*
 * Kinds of tutorial; TutorialLogger sends each one by its name.
 */
package unnamed;

public enum TutorialType {
   MUSIC_PRE_PURCHASE_TUTORIAL
}
