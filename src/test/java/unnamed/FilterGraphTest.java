package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterGraphTest {
    private FilterContext context;

    @Before
    public void setUp() {
        context = new FilterContext(RuntimeEnvironment.getApplication());
    }

    /** source -> filter (its "in" input, "out" output) -> target, opened. */
    private FilterGraph chain(SourceFilter source, FilterBase filter, String in, String out, TargetFilter target) {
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
        assertTrue(fps.allowFrame(1_000_000_000));
        assertFalse(fps.allowFrame(1_039_999_999));
        assertTrue(fps.allowFrame(1_040_000_000));
        fps.setMaxFps(0);
        assertTrue(fps.allowFrame(1_040_000_001));

        final ManualFrameGate manual = new ManualFrameGate();
        final SourceFilter source = new SourceFilter(context, "source");
        final TargetFilter target = new TargetFilter(context, "target");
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
        assertFalse(new AnyFrameGate().allowFrame(0));
        assertTrue(new AnyFrameGate(manual, fps).allowFrame(0));
    }
}
