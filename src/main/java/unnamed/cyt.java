/*
 * A final class constructed from an enx and seven further collaborators, from hgu through dih.
 */
package unnamed;

public final class cyt {
  public cyt(enx source, hgu first, cui second, hha third, hhe fourth, cuo fifth, cuz sixth, dih seventh) {
  }
}
