/*
 * Acts as control 0 itself, so the inherited searches and actions run against the whole page, and
 * owns the single SignalR connection that every control found from it shares. start must finish
 * before any other call. Page-level calls such as scroll, key presses and screenshots block on the
 * hub, except backPage, which is sent without waiting.
 */
package lorvivia.implement;

import com.microsoft.signalr.HubConnectionBuilder;

import enumerators.By;

import java.util.List;

import lorvivia.interfaces.Lorvivia;

/**
 * A session, itself control 0: the page.
 */
public class DeviceConnection extends CtrlWeb implements Lorvivia {
    /**
     * Wait passed to the hub by every overload that takes none; 10 until setWaitTime changes it.
     */
    transient int waitTime = 10;

    public DeviceConnection(String url) {
        super(0, 0);
        SetDevice(this);
        initCtrlWebConnection(HubConnectionBuilder.create(url).build());
    }

    public void start() {
        connection.start().blockingAwait();
    }

    public void stop() {
        connection.stop().blockingAwait();
    }

    public void backPage() {
        connection.send("BackPage");
    }

    public void scroll(int x, int y) {
        connection.invoke("Scroll", x, y).blockingAwait();
    }

    /**
     * Each round searches with the session wait and scrolls by (x, y) again on a miss, so it
     * returns only once a match appears.
     */
    public void scroll(int x, int y, By by, String expected) {
        while (searchCtrlWeb(by, expected) == null) {
            scroll(x, y);
        }
    }

    public boolean keyPress(Integer keyCode) {
        return keyPress(List.of(keyCode));
    }

    public boolean keyPress(List<Integer> keys) {
        return succeeds("KeyPress", keys);
    }

    public String takeScreenShot(int width) {
        return connection.invoke(String.class, "TakeScreenShot", width, false).blockingGet();
    }

    public String takeScreenShot() {
        return takeScreenShot(0);
    }

    /**
     * Same hub method as takeScreenShot but with the last flag true; the no-argument form passes
     * width 0.
     */
    public String takeScreenShotRaw(int width) {
        return connection.invoke(String.class, "TakeScreenShot", width, true).blockingGet();
    }

    public String takeScreenShotRaw() {
        return takeScreenShotRaw(0);
    }

    public void setWaitTime(int seconds) {
        waitTime = seconds;
    }
}
