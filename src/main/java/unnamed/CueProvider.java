/*
 * Supplies a new cue from build, which the SingletonProvider base calls.
 */
package unnamed;

final class CueProvider extends SingletonProvider {
    private AppModule module;

    CueProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object build() {
        return new cue();
    }
}
