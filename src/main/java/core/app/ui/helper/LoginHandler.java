package core.app.ui.helper;

/**
 * The AI test result screen's handler (layout activity_ai_paper1, variable paperTool): the two
 * tabs, back, share, the bottom (VIP) button and the slide hint of the error analysis. The
 * result screen overrides the actions; the layout's names lead to them.
 */
public abstract class LoginHandler {

    public void back() { onBack(); }
    public void toVip() { onBottomClick(); }
    public void openCzfx() { toggleSlideHint(); }

    public void selectTab(int position) { }
    public void share(boolean cancelEnable) { }
    public void onBack() { }
    public void onBottomClick() { }
    public void toggleSlideHint() { }
}
