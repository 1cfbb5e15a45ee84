/*
 * Tests a frame-filter graph under Robolectric with native graphics. GraphBuilder adds filters,
 * connects them by port name and builds a graph, which is opened and then stepped until step
 * returns false, or started and stopped for timed runs. Frames enter through
 * SourceFilter.offerFrame and are read back with TargetFilter.takeFrame. The tests cover the frame
 * gates, the FpsController's rate rules, the preset graphs, camera frames reaching a TextureView
 * and the thumbnail grabber. The static clock gives every gate probe a fresh time far past earlier
 * ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterGraphTest {
    /**
     * A new context per test, so no graph state carries over between tests.
     */
    private FilterContext context;

    @Before
    public void setUp() {
        context = new FilterContext(RuntimeEnvironment.getApplication());
    }

    /** source -> filter (its "in" input, "out" output) -> target, opened. */
    private FilterGraph chain(SourceFilter source, FilterBase filter, String in, String out, TargetFilter target) {
        // Every filter is added before connect, and the graph is opened before any step.
        final GraphBuilder builder = new GraphBuilder(context);
        builder.addFilter(source);
        builder.addFilter(filter);
        builder.addFilter(target);
        builder.connect(source, "frame", filter, in);
        builder.connect(filter, out, target, "frame");
        final FilterGraph graph = builder.buildSubGraph(null);
        graph.open();
        return graph;
    }

    /** from -> to, opened. */
    private FilterGraph link(FilterBase from, String out, FilterBase to, String in) {
        final GraphBuilder builder = new GraphBuilder(context);
        builder.addFilter(from);
        builder.addFilter(to);
        builder.connect(from, out, to, in);
        final FilterGraph graph = builder.buildSubGraph(null);
        graph.open();
        return graph;
    }

    /**
     * Counts frames until takeFrame returns null, leaving the target empty.
     */
    private static int drain(TargetFilter target) {
        int count = 0;
        while (target.takeFrame() != null) {
            count++;
        }
        return count;
    }

    @Test
    public void gatesPassOnlyTheFramesTheyAllow() {
        final FpsGate fps = new FpsGate();
        fps.setMaxFps(25);
        // At 25 fps frames must be 40 ms (40,000,000 ns) apart. A frame 1 ns short of that is
        // refused, and one exactly 40 ms later passes, so the bound is inclusive.
        assertTrue(fps.allowFrame(1_000_000_000));
        assertFalse(fps.allowFrame(1_039_999_999));
        assertTrue(fps.allowFrame(1_040_000_000));
        // A maximum of 0 lifts the limit, letting a frame through 1 ns after the last.
        fps.setMaxFps(0);
        assertTrue(fps.allowFrame(1_040_000_001));

        final ManualFrameGate manual = new ManualFrameGate();
        final SourceFilter source = new SourceFilter(context, "source");
        final TargetFilter target = new TargetFilter(context, "target");
        // The manual gate starts closed, so none of the first three frames reaches the target.
        final FilterGraph graph = chain(source, new FrameGateFilter(context, "gate", manual), "input", "output", target);
        for (int i = 0; i < 3; i++) {
            source.offerFrame(new ValueFrame());
        }
        while (graph.step()) { }
        assertEquals(0, drain(target));

        manual.setEnabled(true);
        for (int i = 0; i < 3; i++) {
            source.offerFrame(new ValueFrame());
        }
        while (graph.step()) { }
        assertEquals(3, drain(target));
        // AnyFrameGate passes a frame when any of its gates does. With no gates it refuses, and
        // with the now enabled manual gate it passes whatever the fps gate says.
        assertFalse(new AnyFrameGate().allowFrame(0));
        assertTrue(new AnyFrameGate(manual, fps).allowFrame(0));
    }

    @Test
    public void measuredThroughputSlowsTheGate() throws InterruptedException {
        final FpsGate fps = new FpsGate();
        final SourceFilter source = new SourceFilter(context, "source");
        final FrameGateFilter gate = new FrameGateFilter(context, "gate", fps);
        // The counter reports throughput over 100 ms windows. The monitor feeds those readings to
        // a controller with minimum 3 and target 25, which sets the gate's rate.
        final ThroughputCounter counter = new ThroughputCounter(context, "counter", 100_000_000L);
        final ThroughputMonitorFilter monitor = new ThroughputMonitorFilter(context, "monitor",
                new FpsController(fps, 2f, 3f, 25f));
        final TargetFilter target = new TargetFilter(context, "target");
        final TargetFilter rates = new TargetFilter(context, "rates");
        final GraphBuilder builder = new GraphBuilder(context);
        for (FilterBase filter : new FilterBase[] {source, gate, counter, monitor, target, rates}) {
            builder.addFilter(filter);
        }
        builder.connect(source, "frame", gate, "input");
        builder.connect(gate, "output", counter, "frame");
        builder.connect(counter, "frame", target, "frame");
        builder.connect(counter, "throughput", monitor, "throughput");
        builder.connect(monitor, "throughput", rates, "frame");
        final FilterGraph graph = builder.buildSubGraph(null);
        // Started rather than stepped, the graph runs on its own while frames arrive in real time.
        graph.start();
        // Thirty frames about 16 ms apart come faster than 25 fps, so the gate must drop some but
        // not all.
        for (int i = 0; i < 30; i++) {
            source.offerFrame(new ValueFrame());
            Thread.sleep(16);
        }
        graph.stop();

        final int passed = drain(target);
        assertTrue(passed + " passed", passed > 0 && passed < 30);
        assertTrue(rates.takeFrame().asFrameValue().getValue() instanceof FrameRateValue);
        // The controller has given the gate a rate: it no longer lets every frame pass.
        assertFalse(passesWithin(fps, 1_000_000L));
    }

    /**
     * Starts far from zero and from overflow. Each probe adds 100 s, so its first frame comes long
     * after anything the gate saw before.
     */
    private static long clock = Long.MAX_VALUE / 4;

    /** Whether the gate lets a frame pass this long after one that passed. */
    private static boolean passesWithin(FpsGate gate, long nanos) {
        // The first frame must pass. The second, nanos later, shows whether the gate's current
        // interval is at most that long.
        clock += 100_000_000_000L;
        assertTrue(gate.allowFrame(clock));
        return gate.allowFrame(clock + nanos);
    }

    @Test
    public void controllerKeepsToItsCapsAndFreezesOnceStable() {
        final FpsGate gate = new FpsGate();
        final FpsController controller = new FpsController(gate, 2f, 3f, 25f);
        // Time starts at 10 s, so the first reading is stale.
        long time = 10_000_000_000L;
        // A reading 3 s or more after the last is stale: the rate stays at 25.
        controller.update(new FrameRateValue(1f), time);
        assertTrue(passesWithin(gate, 40_000_000L));
        // Down by 5 at most, then capped at the measured 1 and raised to the minimum of 3.
        controller.update(new FrameRateValue(1f), time += 1_000_000_000L);
        // The rate goes 25 to 20 (down by at most 5), then to 1 (the measured cap), then to 3 (the
        // minimum). At 3 fps the interval is about 333 ms, so 330 ms is refused and 340 ms passes.
        assertFalse(passesWithin(gate, 330_000_000L));
        assertTrue(passesWithin(gate, 340_000_000L));
        // Up without limit, but not past the measured 60.
        controller.update(new FrameRateValue(60f), time += 1_000_000_000L);
        // At 60 fps the interval is about 16.7 ms, so 16 ms is refused and 17 ms passes.
        assertFalse(passesWithin(gate, 16_000_000L));
        assertTrue(passesWithin(gate, 17_000_000L));
        // Three readings within 1 fps of each other freeze the rate for good.
        for (int i = 0; i < 3; i++) {
            controller.update(new FrameRateValue(60f), time += 1_000_000_000L);
        }
        // The rate is frozen, so this reading of 10 changes nothing and 17 ms still passes.
        controller.update(new FrameRateValue(10f), time += 1_000_000_000L);
        assertTrue(passesWithin(gate, 17_000_000L));

        // A controller given its own minimum and target keeps to them.
        final FpsController other = new FpsController(gate, 2f, 8f, 10f);
        other.update(new FrameRateValue(1f), time = 10_000_000_000L);
        // A stale first reading leaves the rate at this controller's target of 10, a 100 ms
        // interval, so 90 ms is refused.
        assertFalse(passesWithin(gate, 90_000_000L));
        other.update(new FrameRateValue(1f), time += 1_000_000_000L);
        // The rate goes 10 to 5, capped at 1, then raised to the minimum of 8, a 125 ms interval:
        // 120 ms is refused and 130 ms passes.
        assertFalse(passesWithin(gate, 120_000_000L));
        assertTrue(passesWithin(gate, 130_000_000L));
    }

    @Test
    public void presetGraphsAndTheSuper8Chain() {
        final PresetSet set = new PresetSet();
        set.presets.add(new Preset(Style.EIGHT_MM));
        set.presets.add(new Preset(Style.SEPIA));
        set.selected = new Preset(Style.EIGHT_MM);
        // The provider builds a graph for the selected preset's style: EIGHT_MM gives the super8
        // chain, SEPIA gives a chain with a LutFilter second, and PUNK gives no graph.
        final PresetGraphProvider provider = new PresetGraphProvider(context, set, null);

        final FilterGraph super8 = provider.getFilterGraph(null);
        final String[] names = {"source", "super8-color", "super8-frame", "super8-grain", "target"};
        for (int i = 0; i < 4; i++) {
            final FilterBase filter = super8.filters.get(i);
            assertEquals(names[i], filter.getName());
            // The source sends from "frame" and each later filter from "image". Each next filter
            // receives on "image", except the target, which takes "frame".
            final InputPort next = filter.outputPorts.get(i == 0 ? "frame" : "image").target;
            assertSame(super8.filters.get(i + 1), next.filter);
            assertEquals(i == 3 ? "frame" : "image", next.getName());
        }
        assertTrue(super8.filters.get(1) instanceof Super8ColorFilter);
        set.selected = new Preset(Style.SEPIA);
        assertEquals(LutFilter.class, provider.getFilterGraph(null).filters.get(1).getClass());
        set.selected = new Preset(Style.PUNK);
        assertNull(provider.getFilterGraph(null));

        set.selected = new Preset(Style.EIGHT_MM);
        final SourceFilter source = new SourceFilter(context, "source");
        final TargetFilter target = new TargetFilter(context, "target");
        // SubGraphFilter runs the provider's graph inside this chain, between the outer source and
        // target.
        final FilterGraph graph = chain(source, new SubGraphFilter(context, "preset", provider), "frame", "frame", target);
        // The frame is 64 by 48, filled red and stamped 5.
        final ImageFrame frame = new ImageFrame(new int[] {64, 48});
        frame.getBitmap().eraseColor(Color.RED);
        frame.setTimestamp(5L);
        source.offerFrame(frame);
        while (graph.step()) { }
        final ImageFrame result = target.takeFrame().asFrameImage2D();
        assertEquals(5L, result.getTimestamp());
        // The timestamp survives the chain. The two pixel checks pin the chain's output: (1,1) is
        // recoloured, while (6,43) keeps the source red.
        assertEquals(Color.rgb(40, 28, 16), result.getBitmap().getPixel(1, 1));
        assertEquals(Color.RED, result.getBitmap().getPixel(6, 43));
    }

    @Test
    public void cameraFramesReachTheTextureViewOnceItHasASurface() {
        final List<SurfaceTexture> surfaces = new ArrayList<>();
        final ExternalTextureSource camera = new ExternalTextureSource(context, "camera", 640, 480, surfaces::add);
        final TargetFilter target = new TargetFilter(context, "target");
        final FilterGraph cameraGraph = link(camera, "video", target, "frame");
        // Opening the graph makes exactly one surface texture, which is passed to the callback.
        assertEquals(1, surfaces.size());
        // Until the surface reports a frame, stepping has nothing to do.
        assertFalse(cameraGraph.step());
        assertFalse(cameraGraph.step());
        // With rotation 90, width and height swap, so the 640 by 480 camera yields a frame 480
        // wide and 640 tall.
        camera.rotation = 90;
        camera.onFrameAvailable(surfaces.get(0));
        assertTrue(cameraGraph.step());
        assertFalse(cameraGraph.step());
        final ImageFrame frame = target.takeFrame().asFrameImage2D();
        assertEquals(480, frame.getWidth());
        assertEquals(640, frame.getHeight());
        assertNull(target.takeFrame());

        final TextureView view = new TextureView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 320, 240);
        final SourceFilter source = new SourceFilter(context, "source");
        final FilterGraph preview = link(source, "frame", new TextureViewSink(context, "preview", view, 0), "image");
        source.offerFrame(frame);
        // This step runs while the view has no surface texture yet.
        preview.step();
        final SurfaceTexture surface = new SurfaceTexture(0);
        final int[] shown = new int[1];
        surface.setOnFrameAvailableListener(texture -> shown[0]++);
        // Once the view has a surface, each of the three frames triggers the texture's
        // frame-available listener once, after the main looper runs.
        view.setSurfaceTexture(surface);
        for (int i = 0; i < 3; i++) {
            source.offerFrame(frame);
        }
        while (preview.step()) { }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shown[0]);
    }

    @Test
    public void thumbnailGrabberPushesOneCopyPerSource() {
        final Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565);
        picture.eraseColor(Color.BLUE);
        final int[] opened = new int[2];
        final BitmapSource bitmapSource = new BitmapSource() {
            @Override public void open() { opened[0]++; }
            @Override public Bitmap getBitmap() { return picture; }
            @Override public void close() { opened[1]++; }
        };
        final ThumbnailGrabber grabber = new ThumbnailGrabber(context, "thumbnail");
        final TargetFilter target = new TargetFilter(context, "target");
        final FilterGraph graph = link(grabber, "thumbnail", target, "frame");
        // Without a bitmap source, the grabber has nothing to send.
        assertFalse(graph.step());
        // Setting the source opens it at once, and one step then sends a single thumbnail.
        grabber.setBitmapSource(bitmapSource);
        assertEquals(1, opened[0]);
        assertTrue(graph.step());
        assertFalse(graph.step());
        final Bitmap thumbnail = (Bitmap) target.takeFrame().asFrameValue().getValue();
        assertNull(target.takeFrame());
        // The thumbnail is a new ARGB_8888 bitmap whose pixels match the RGB_565 picture
        // converted. By then the source has been opened once and closed once.
        assertTrue(thumbnail != picture && thumbnail.sameAs(picture.copy(Bitmap.Config.ARGB_8888, false)));
        assertEquals(Bitmap.Config.ARGB_8888, thumbnail.getConfig());
        assertEquals(1, opened[0]);
        assertEquals(1, opened[1]);
    }
}
