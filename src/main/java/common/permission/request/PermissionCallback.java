package common.permission.request;

/** The answer: 1 when every permission asked for is granted, 0 otherwise. */
public interface PermissionCallback {
    void onClick(int result);
}
