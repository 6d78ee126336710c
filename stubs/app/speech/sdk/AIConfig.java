package app.speech.sdk;

import android.os.Environment;

/**
 * Stand-in for the Chivox SDK's AIConfig (the SDK cannot be had here). One shared configuration;
 * the stand-in uses the record directory (default
 * &lt;external storage&gt;/msc/, where the app's Chivox screens look for &lt;tokenId&gt;.mp3).
 */
public class AIConfig {
    private static final AIConfig INSTANCE = new AIConfig();
    private String appKey, secretKey, userId, vadRes, downloadFilePath, resdirectory, provisionFile;
    private String recordFilePath;

    public static AIConfig getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String v) {
        appKey = v;
    }

    public void setSecretKey(String v) {
        secretKey = v;
    }

    public void setUserId(String v) {
        userId = v;
    }

    public void setVadRes(String v) {
        vadRes = v;
    }

    public void setDownloadFilePath(String v) {
        downloadFilePath = v;
    }

    public void setResdirectory(String v) {
        resdirectory = v;
    }

    public void setProvisionFile(String v) {
        provisionFile = v;
    }

    public void setRecordFilePath(String v) {
        recordFilePath = v;
    }

    public String getRecordFilePath() {
        if (recordFilePath != null) return recordFilePath;
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/msc/";
    }

    public String getUserId() {
        return userId;
    }
}
