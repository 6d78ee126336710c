package lib.core.common.base;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The login screen's click handler (layout activity_login1, variable viewModel). The layout
 * calls the short names; each login screen overrides the steps it offers, under the names of
 * its edition (Login1Activity: onClose, onSubmit, ...; the alt edition's LoginZyActivity:
 * exitActivityHandler, checkRegistrations, ...). A step a screen does not offer does nothing.
 */
public abstract class LoginHandler {

    public void close() { onClose(); exitActivityHandler(); }
    public void changePhone() { onBackToPhone(); backPreviousPageHandler(); }
    public void submit() { onSubmit(); checkRegistrations(); }
    public void toLogin() { onOneKeyLogin(); initELoginHandler(); }
    public void switchLoginType() { onSwitchLoginType(); toggleLoginMethod(); }
    public void forgetPassword() { onForgetPassword(); showForgetPasswordPage(); }
    public void thirdPartyLogin(SHARE_MEDIA media) { onThirdLogin(media); startThirdPartyLogin(media); }
    public void showFirstAgreement() { onServiceTermsClick(); onCustomerServiceClick(); }
    public void showSecondAgreement() { onPrivacyPolicyClick(); onCustomerServiceTouch(); }

    // Login1Activity's steps
    public void onClose() { }
    public void onBackToPhone() { }
    public void onSubmit() { }
    public void onOneKeyLogin() { }
    public void onSwitchLoginType() { }
    public void onForgetPassword() { }
    public void onThirdLogin(SHARE_MEDIA media) { }
    public void onServiceTermsClick() { }
    public void onPrivacyPolicyClick() { }

    // LoginZyActivity's steps
    public void exitActivityHandler() { }
    public void backPreviousPageHandler() { }
    public void checkRegistrations() { }
    public void initELoginHandler() { }
    public void toggleLoginMethod() { }
    public void showForgetPasswordPage() { }
    public void startThirdPartyLogin(SHARE_MEDIA media) { }
    public void onCustomerServiceClick() { }
    public void onCustomerServiceTouch() { }
}
