/*
 * Holds one app entry as plain strings (package name, icon URL, title and description text) plus
 * an install flag, with accessors and a toString for logging.
 */
package com.pribevo.testing.model;

public class AppInfo {
    private String packageName;
    private String appIconUrl;
    private String appTitle;
    private String appInfo;
    /**
     * Written through setInstall and read through isInstall; toString leaves it out.
     */
    private boolean isInstall;

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAppInfo() {
        return appInfo;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public void setAppInfo(String appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        // Prints only the four string fields, and a null field appears as null inside the quotes.
        return "AppInfo{" +
                "packageName='" + packageName + '\'' +
                ", appIconUrl='" + appIconUrl + '\'' +
                ", appTitle='" + appTitle + '\'' +
                ", appInfo='" + appInfo + '\'' +
                '}';
    }
}
