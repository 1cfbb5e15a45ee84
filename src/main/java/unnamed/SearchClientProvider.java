package unnamed;

/**
 * Unlike the secondary and tertiary variants, this passes no priority Provider to fzc.
 */
final class SearchClientProvider extends SingletonProvider {
    private AppModule module;

    SearchClientProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new fzc(module.getGul(), new cvx(module.aJ()),
                module.getSubscriptions(), module.getList(),
                module.getAccountStore(),
                "YOUR_API_KEY", "");
    }
}
