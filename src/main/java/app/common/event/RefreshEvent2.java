package app.common.event;

/** Mock-exam progress: the value is read as type or as flag (1 report changed, 2 next stage). */
public class RefreshEvent2 {
    public int type;
    public int flag;

    public RefreshEvent2(int value) {
        this.type = value;
        this.flag = value;
    }
}
