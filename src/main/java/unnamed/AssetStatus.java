package unnamed;

/** Download state of an offline ad's media asset; only a COMPLETE asset can play. */
public enum AssetStatus {
  PENDING,
  COMPLETE
}
