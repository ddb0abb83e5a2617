/*
 * Stands in for the device's hub with a MockWebServer that offers only WebSockets at negotiation
 * and then records every frame the client sends. The test runs a search, a text send and an empty
 * search, then checks the recorded frames for the expected serialized arguments.
 */
package lorvivia.implement;

import static org.junit.Assert.*;

import enumerators.By;
import okhttp3.*;
import okhttp3.mockwebserver.*;
import okio.ByteString;
import org.junit.Test;

/**
 * Plays the device's hub.
 */
public class DeviceConnectionTest {
    /**
     * sent accumulates client frames; answer is the result given to the next invocation.
     */
    String sent = "", answer = "[4,5]";
    int id;

    @Test
    public void drivesASession() throws Exception {
        var hub = new MockWebServer();
        hub.enqueue(new MockResponse().setBody("{\"availableTransports\":[{\"transport\":\"WebSockets\"}]}"));
        hub.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            public void onMessage(WebSocket socket, ByteString bytes) {
                sent += bytes.utf8();
                // Frames carrying an invocation id get a completion (type 3) holding answer under
                // a counter id, and other frames get a ping (type 6); each message ends with the
                // 0x1E record separator.
                socket.send(bytes.utf8().contains("Id") ? "{\"type\":3,\"invocationId\":" + ++id + ",\"result\":" + answer + "}\u001e" : "{\"type\":6}\u001e");
                if (bytes.utf8().contains(":7,")) socket.close(1000, null);
            }
        }));
        var session = new DeviceConnection(hub.url("/") + "");
        session.start();
        session.setWaitTime(3);
        var ctrls = session.searchCtrlsWeb(By.NAME, "q");
        // The second control has id 5 and kind NAME, ordinal 1.
        ctrls.get(1).sendText("hi");
        answer = "[]";
        // With answer set to [], the search returns no ids, so the result is null.
        assertNull(ctrls.get(0).searchCtrlWeb(By.ID, "x", 7));
        session.stop();
        assertTrue(sent.contains("[{\"by\":0,\"id\":0},1,\"q\",3]") && sent.contains("[{\"param\":\"hi\",\"ctrl\":{\"by\":1,\"id\":5},\"by\":1}]") && sent.contains("\"x\",7]"));
    }
}
