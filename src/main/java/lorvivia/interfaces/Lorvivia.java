/*
 * Contract for a whole automation session: start and stop bound its life, page-level searches
 * return ICtrlWeb controls, and the rest covers going back, scrolling, key presses, String
 * screenshots and a wait time set in seconds.
 */
package lorvivia.interfaces;

import enumerators.By;

import java.util.List;

public interface Lorvivia {


    public void start() throws Exception;

    public void stop() throws Exception;

    public ICtrlWeb searchCtrlWeb(By by, String locator)throws InterruptedException;

    public List<ICtrlWeb> searchCtrlsWeb(By by, String locator)throws InterruptedException;

    public void backPage();

    public void scroll(int x, int y)throws InterruptedException;

    public void scroll(int x, int y, By by, String expected)throws InterruptedException;

    public boolean keyPress(Integer keyCode)throws InterruptedException;

    public boolean keyPress(List<Integer> keys)throws InterruptedException;

    /**
     * Each screenshot kind, plain or raw, has a no-argument form and one taking an int width.
     */
    public String takeScreenShot(int width)throws InterruptedException;

    public String takeScreenShot()throws InterruptedException;

    public String takeScreenShotRaw(int width)throws InterruptedException;

    public String takeScreenShotRaw()throws InterruptedException;

    /**
     * Seconds is the unit here, whereas ICtrlWeb's waitTime parameters name none.
     */
    public void setWaitTime(int seconds);

}
