/*
 * Checks that Logger's debug dumps write to the Android log, captured here by ShadowLog, without
 * altering what they are given. logged() collects the message of every entry captured so far in
 * the test.
 */
package net.welvolix.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The debug dumps leave what they are given as it was, and log it. */
@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            lines.add(item.msg);
        return lines;
    }

    @Test
    public void objectDumpTakesPrimitiveArraysAndNullElements() {
        Logger.LogObj(new int[] {7, 8});
        Logger.LogObj(new String[] {"a", null});
        assertTrue(logged().contains("-Array:[I"));
        assertTrue(logged().contains("+---+ arr: null"));
    }

    @Test
    public void httpDumpLeavesAStreamedBodyToTheCaller() throws Exception {
        BasicHttpResponse res = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        byte[] body = "hello".getBytes("UTF-8");
        res.setEntity(new InputStreamEntity(new ByteArrayInputStream(body), body.length));
        Logger.LogHttp(new HttpGet("http://127.0.0.1/page"), res);
        assertEquals("hello", EntityUtils.toString(res.getEntity()));
        assertTrue(logged().contains("Data:68656C6C6F"));
    }
}
