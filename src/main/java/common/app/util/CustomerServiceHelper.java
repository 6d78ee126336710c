package common.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.toast.ToastUtil;

/**
 * Opens the app's web pages in the browser (customer service / help, user agreement, privacy
 * policy, purchase and recharge agreements), the way the welcome screen opens its policy links, and
 * copies ids (WeChat account) to the clipboard. The flag some callers pass (opened from the login
 * screen or not) does not change the page.
 */
public final class CustomerServiceHelper {
    public static final CustomerServiceHelper INSTANCE = new CustomerServiceHelper();
    public static final CustomerServiceHelper instance = INSTANCE;

    static final String H5 = "https://h5.testapp.example/h5/pthTest/";
    static final String SERVICE_URL = H5 + "service.html";
    static final String AGREEMENT_URL = H5 + "agreement.html";
    static final String POLICY_URL = H5 + "privacy.html";
    static final String LICENSE_URL = H5 + "license.html";
    static final String RECHARGE_URL = H5 + "recharge.html";
    static final String VIP_URL = H5 + "vip.html";

    private CustomerServiceHelper() {
    }

    /** The policy pages by the web screen's type: 3 the privacy policy, otherwise the user agreement. */
    public static final class Urls {
        private Urls() {
        }

        public static String getTypeThreeUrl() { return POLICY_URL; }
        public static String getDefaultUrl() { return AGREEMENT_URL; }
    }

    public static String getPolicyUrl() { return POLICY_URL; }
    public static String getAgreementUrl() { return AGREEMENT_URL; }

    /** Shows the URL in a browser; toasts when there is none. */
    private static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.show(context, "未检测到浏览器，请先安装浏览器");
        }
    }

    public static void openCustomerService(Context c) { openUrl(c, SERVICE_URL); }
    public static void open(Context c) { openCustomerService(c); }
    public static void openService(Context c) { openCustomerService(c); }
    public static void openHelp(Context c) { openCustomerService(c); }
    public static void startContact(Context c) { openCustomerService(c); }
    public static void contactService(Context c) { openCustomerService(c); }
    public static void openServicePage(Context c, boolean fromLogin) { openCustomerService(c); }
    public static void openServiceChat(Context c, boolean fromLogin) { openCustomerService(c); }

    public static void openAgreement(Context c) { openUrl(c, AGREEMENT_URL); }
    public static void openUserAgreement(Context c) { openAgreement(c); }
    public static void openServiceAgreement(Context c) { openAgreement(c); }
    public static void openServiceTerms(Context c, boolean fromLogin) { openAgreement(c); }
    public static void showUserAgreement(Context c, boolean fromLogin) { openAgreement(c); }

    public static void openPrivacyPolicy(Context c) { openUrl(c, POLICY_URL); }
    public static void openPrivacyPolicy(Context c, boolean fromLogin) { openPrivacyPolicy(c); }
    public static void openPrivacy(Context c) { openPrivacyPolicy(c); }
    public static void openPage(Context c, boolean fromLogin) { openPrivacyPolicy(c); }
    public static void showPrivacyPolicy(Context c, boolean fromLogin) { openPrivacyPolicy(c); }

    public static void openLicense(Context c) { openUrl(c, LICENSE_URL); }
    public static void openLicenseInfo(Context c) { openLicense(c); }
    public static void openRecharge(Context c) { openUrl(c, RECHARGE_URL); }
    public static void openVipPurchase(Context c) { openUrl(c, VIP_URL); }

    public static void copyText(Context context, String text) {
        copyText(context, text, "已复制：" + text);
    }

    public static void copyText(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(context, toast);
    }
}
