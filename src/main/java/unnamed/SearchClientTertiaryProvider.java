package unnamed;

/**
 * Same as the secondary client, except its Provider always yields Request.Priority.HIGH.
 * FjhProvider reads this client.
 */
final class SearchClientTertiaryProvider extends SingletonProvider {
    private AppModule module;

    SearchClientTertiaryProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        Provider priority = new HighPriorityProvider(this);
        return new fzc(this.module.getGul(), new cvx(this.module.aJ()),
                this.module.getSubscriptions(), this.module.getList(),
                this.module.getAccountStore(),
                "YOUR_API_KEY", "", priority);
    }
}
