package app.common.net;

import android.content.Context;

/**
 * The one setting for where the app's backend is: the system property {@code pth.api.base}
 * (set by the stand-in server's start() in runs and tests), else the app's own host
 * {@link #DEFAULT_BASE}. Retrofit services (ApiClient) and the plain-URL callers (xUtils,
 * uploads) all build on {@link #base()}.
 */
public final class ApiUrls {
    public static final String BASE_PROPERTY = "pth.api.base";
    public static final String DEFAULT_BASE = "http://primary.example/";

    /** Teacher reports of a user's mock exams: GET reportsUrl + "/" + userId. */
    public static String reportsUrl;
    /** How many of the user's mock reports are not graded yet: GET, plain number. */
    public static String ungradedCountUrl;
    /** Rates the teacher of a report: GET with userId, teacherId, starNum, content, reportId. */
    public static String commentUrl;
    public static String submitCommentUrl;

    static {
        init(null);
    }

    private ApiUrls() {
    }

    /** The backend base URL, always ending in "/". */
    public static String base() {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = DEFAULT_BASE;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /** Absolute URL of a path under the base, e.g. url("oss/a.mp3"). */
    public static String url(String path) {
        return base() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Re-reads the base setting into the plain URLs (called at start-up). */
    public static void init(Context context) {
        reportsUrl = url("mock/reports");
        ungradedCountUrl = url("mock/ungraded");
        commentUrl = url("mock/comment");
        submitCommentUrl = commentUrl;
    }
}
