package common.permission.request;

/** A permission to ask for, as some screens name it (see Permission). */
public class PermissionRequest extends PermissionItem {
    public PermissionRequest(String name) {
        super(name);
    }
}
