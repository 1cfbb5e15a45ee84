/*
 * Builds the MediaRouteSelector used for discovery from three parts: the MDX control category, the
 * categories given for the mode's app type, and, optionally, live audio.
 */
package unnamed;

final class RouteCategoriesProvider extends LazyValue {
    private MdxSessionComponent owner;

    RouteCategoriesProvider(MdxSessionComponent mdxSessionComponent) {
        this.owner = mdxSessionComponent;
    }

    @Override
    public final Object create() {
        boolean liveAudio = true;
        MediaRouteSelectorBuilder builder = new MediaRouteSelectorBuilder().addControlCategory("MDX_MEDIA_ROUTE_CONTROL_CATEGORY").addControlCategories(AccessibilityAnnouncer.getControlCategories(this.owner.mode.appType));
        MdxConfig config = this.owner.mediaRouteState;
        // Live audio is added when the config is audio-only or live audio is enabled, so audioOnly
        // false with liveAudioEnabled true still adds it. This reads mediaRouteState, which must
        // already be set.
        if (!(config.audioOnly || config.features.liveAudioEnabled)) {
            liveAudio = false;
        }
        if (liveAudio) {
            builder.addControlCategory("android.media.intent.category.LIVE_AUDIO");
        }
        return builder.build();
    }
}
