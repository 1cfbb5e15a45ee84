package unnamed;

/** Binds item model classes to their view factories. */
public interface BindingModule {
  /** Adds to the adapter the factories of the rows that models of this type hold. */
  void register(Class type, ItemAdapter adapter);
}
