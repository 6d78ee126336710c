package app.core.login.handler;

/**
 * The training screen's click handler (layout activity_train, variable volumeMonitor): back,
 * the font label, the settings menu, the record button and the right-hand info text. Each
 * training screen overrides the actions it offers (TrainActivity: exit, font, settings, record,
 * reload; TrainTestActivity: back, font, record, next); the others do nothing.
 */
public abstract class LoginHandler {

    public void onBackClick() { onExitClick(); }
    public void onLabelClick() { onFontClick(); }
    public void onMenuClick() { onSettingClick(); }
    public void onTestClick() { onRecordClick(); }
    public void onInfoClick() { onReloadClick(); onNextClick(); }

    public void onExitClick() { }
    public void onFontClick() { }
    public void onSettingClick() { }
    public void onRecordClick() { }
    public void onReloadClick() { }
    public void onNextClick() { }
}
