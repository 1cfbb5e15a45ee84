package unnamed;

/** Binds item model classes to their view factories (members come with the chat part). */
public interface BindingModule {
}
