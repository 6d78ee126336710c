package com.pribevo.mine.view;

/**
 * The enterprise-WeChat share sheet (layout sheet_enterprise_web, SheetEnterpriseWebBinding).
 * Its binding is its only user: the sheet's clicks go to a {@link ShareSheetListener}.
 */
public class EnterpriseShareSheet {

    /** Clicks of the sheet: the close button, the number text, and the left and right buttons. */
    public interface ShareSheetListener {
        void onCloseClick();

        void onTextClick();

        void onLeftClick();

        void onRightClick();
    }
}
