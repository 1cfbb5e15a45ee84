/*
 * Plain JUnit checks of the static itag lookups, with no Android runtime needed. Each test takes
 * one kind of tag (muxed, video-only, audio-only, unknown) and checks type, quality, extension and
 * the audio and 3D flags.
 */
package net.welvolix.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The itag rules the download dialog sorts and labels its streams by. */
public class YouTubeTest {

    @Test
    public void muxedTagIsPlainVideo() {
        assertEquals("", YouTube.getType(22));
        assertEquals(720, YouTube.getQuality(22));
        assertEquals("MP4", YouTube.getEXT(22));
        assertFalse(YouTube.isAudio(22));
        assertFalse(YouTube.is3D(22));
        assertTrue(YouTube.is3D(84));
    }

    @Test
    public void videoOnlyTagsNeedSeparateAudio() {
        assertEquals("VO", YouTube.getType(137));
        assertEquals(1080, YouTube.getQuality(137));
        assertEquals("MP4", YouTube.getEXT(137));
        assertEquals("VOX", YouTube.getType(248));
        assertEquals("WEBM", YouTube.getEXT(248));
        assertFalse(YouTube.isAudio(137));
    }

    @Test
    public void audioOnlyTagsUseBitrateBuckets() {
        assertEquals("AO", YouTube.getType(140));
        assertTrue(YouTube.isAudio(140));
        assertEquals(48, YouTube.getQuality(139));
        assertEquals(128, YouTube.getQuality(140));
        assertEquals(256, YouTube.getQuality(141));
        assertEquals("WEBM", YouTube.getEXT(171));
    }

    @Test
    public void unknownTagHasNoType() {
        assertEquals("", YouTube.getType(999));
        assertEquals(-1, YouTube.getQuality(999));
        assertEquals("??", YouTube.getEXT(999));
        assertFalse(YouTube.isAudio(999));
        assertFalse(YouTube.is3D(999));
    }
}
