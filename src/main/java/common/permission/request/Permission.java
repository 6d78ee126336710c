package common.permission.request;

/** One runtime permission to ask for (its android.permission name). */
public class Permission {
    public final String name;

    public Permission(String name) {
        this.name = name;
    }
}
