/*
 * Mutable request holder that carries a text parameter, a target CtrlWeb control and an int by
 * value, each read and written through plain accessors.
 */
package lorvivia.implement;

class SendTextRequest extends BaseRequest {
    private String param;
    private CtrlWeb ctrl;
    /**
     * Kept as a plain int, unlike the By enum the interfaces use.
     */
    private int by;

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public CtrlWeb getCtrl() {
        return ctrl;
    }

    public void setCtrl(CtrlWeb ctrl) {
        this.ctrl = ctrl;
    }

    public int getBy() {
        return by;
    }

    public void setBy(int by) {
        this.by = by;
    }
}
