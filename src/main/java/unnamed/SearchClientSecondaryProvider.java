package unnamed;

/**
 * Same arguments as SearchClientProvider, plus a Provider that always yields
 * Request.Priority.NORMAL, whereas the tertiary client uses Request.Priority.HIGH.
 */
final class SearchClientSecondaryProvider extends SingletonProvider {
    private AppModule module;

    SearchClientSecondaryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        Provider priority = new NormalPriorityProvider(this);
        return new fzc(this.module.getGul(), new cvx(this.module.aJ()),
                this.module.getSubscriptions(), this.module.getList(),
                this.module.getAccountStore(),
                "YOUR_API_KEY", "", priority);
    }
}
