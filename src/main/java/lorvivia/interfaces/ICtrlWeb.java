/*
 * Contract for one web control reached over a SignalR HubConnection: a device and a connection are
 * handed in, then the control exposes actions (click, sendText, sendAttribute, flash) and searches
 * that yield further controls.
 */
package lorvivia.interfaces;

import com.microsoft.signalr.HubConnection;

import enumerators.By;

import java.util.List;

import lorvivia.implement.DeviceConnection;

public interface ICtrlWeb {

    public void SetDevice(DeviceConnection device);

    public void initCtrlWebConnection(HubConnection connection);

    /**
     * click, sendAttribute, flash and both searches each pair with an overload that adds an int
     * waitTime.
     */
    public boolean click() throws InterruptedException;

    public boolean click(int waitTime) throws InterruptedException;

    public void sendText(String text);

    public boolean sendAttribute(String attribute, String expected)throws InterruptedException;

    public boolean sendAttribute(String attribute, String expected, int waitTime)throws InterruptedException;

    public boolean flash()throws InterruptedException;

    public boolean flash(int waitTime)throws InterruptedException;

    /**
     * Returning ICtrlWeb lets a search result be searched again in turn.
     */
    public ICtrlWeb searchCtrlWeb(By by, String locator)throws InterruptedException;


    public ICtrlWeb searchCtrlWeb(By by, String locator, int waitTime)throws InterruptedException;
    public List<ICtrlWeb> searchCtrlsWeb(By by, String locator)throws InterruptedException;


    public List<ICtrlWeb> searchCtrlsWeb(By by, String locator, int waitTime)throws InterruptedException;

}
