/*
 * Models a control on the remote device as a locator kind plus a hub-assigned id, and turns each
 * action into a SignalR hub call named after it that passes the control itself as the first
 * argument. Overloads without a wait time read the owning DeviceConnection's waitTime when they
 * are called, so SetDevice and initCtrlWebConnection must both run before any action. Searches
 * build child controls that share the parent's device and connection.
 */
package lorvivia.implement;

import com.microsoft.signalr.HubConnection;

import enumerators.By;

import java.util.ArrayList;
import java.util.List;

import lorvivia.interfaces.ICtrlWeb;

/**
 * A control found on the device, known by its id.
 */
public class CtrlWeb implements ICtrlWeb {
    /**
     * The serialized form of a control is these two fields only, e.g. {"by":1,"id":5}: by is the
     * By ordinal that found it and id is its handle on the hub.
     */
    private int by, id;
    /**
     * transient keeps the session and connection out of the control's serialized form, as the
     * test's expected payloads show.
     */
    transient DeviceConnection device;
    transient HubConnection connection;

    CtrlWeb(int by, int id) {
        this.by = by;
        this.id = id;
    }

    public void SetDevice(DeviceConnection device) {
        this.device = device;
    }

    public void initCtrlWebConnection(HubConnection connection) {
        this.connection = connection;
    }

    /**
     * device.waitTime is read at call time, so a later setWaitTime on the session changes the wait
     * used here.
     */
    public boolean click() {
        return click(device.waitTime);
    }

    public boolean click(int waitTime) {
        return succeeds("Click", this, waitTime);
    }

    /**
     * send does not wait for the hub, so nothing is returned; by goes both inside the serialized
     * control and alongside it.
     */
    public void sendText(String text) {
        SendTextRequest request = new SendTextRequest();
        request.setParam(text);
        request.setCtrl(this);
        request.setBy(by);
        connection.send("SendText", request);
    }

    public boolean sendAttribute(String attribute, String expected) {
        return sendAttribute(attribute, expected, device.waitTime);
    }

    public boolean sendAttribute(String attribute, String expected, int waitTime) {
        return succeeds("SendAttribute", this, attribute, expected, waitTime);
    }

    public boolean flash() {
        return flash(device.waitTime);
    }

    public boolean flash(int waitTime) {
        return succeeds("Flash", this, waitTime);
    }

    /**
     * Blocks until the hub returns the Boolean result of method.
     */
    boolean succeeds(String method, Object... args) {
        return connection.invoke(Boolean.class, method, args).blockingGet();
    }

    public ICtrlWeb searchCtrlWeb(By by, String locator) {
        return searchCtrlWeb(by, locator, device.waitTime);
    }

    public ICtrlWeb searchCtrlWeb(By by, String locator, int waitTime) {
        // Takes only the first id found; an empty reply such as [] yields null.
        return searchCtrlsWeb(by, locator, waitTime).stream().findFirst().orElse(null);
    }

    public List<ICtrlWeb> searchCtrlsWeb(By by, String locator) {
        return searchCtrlsWeb(by, locator, device.waitTime);
    }

    public List<ICtrlWeb> searchCtrlsWeb(By by, String locator, int waitTime) {
        List<ICtrlWeb> ctrls = new ArrayList<>();
        // The hub gets the parent control, the kind's ordinal, the locator and the wait, and
        // replies with ids; from the page, NAME "q" with wait 3 sends [{"by":0,"id":0},1,"q",3],
        // and a reply of [4,5] gives two controls.
        for (int id : connection.invoke(int[].class, "Search", this, by.ordinal(), locator, waitTime).blockingGet()) {
            // The child records the kind that found it, not the parent's kind.
            CtrlWeb ctrl = new CtrlWeb(by.ordinal(), id);
            ctrl.SetDevice(device);
            ctrl.initCtrlWebConnection(connection);
            ctrls.add(ctrl);
        }
        return ctrls;
    }
}
