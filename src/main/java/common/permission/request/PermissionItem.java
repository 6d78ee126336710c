package common.permission.request;

/** A permission to ask for, as some screens name it (see Permission). */
public class PermissionItem extends Permission {
    public PermissionItem(String name) {
        super(name);
    }
}
