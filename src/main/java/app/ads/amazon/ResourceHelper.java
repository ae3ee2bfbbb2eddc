/*
 * Looks up string resources by name. With a context, type 1 uses that context directly, while
 * other types first unwrap ContextWrappers down to the innermost base. The package name and
 * Resources come from the resulting context.
 */
package app.ads.amazon;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.LayoutInflater;

public final class ResourceHelper {

    public static ResourceHelper instance;

    public final String packageName;
    public final Object resources;
    public final int type;

    public ResourceHelper(Context context, int type) {
        this.type = type;
        switch (type) {
            default:
                // unwrap to the innermost base context
                for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    // Stopping when the base is null keeps the last wrapper as the context. Moving
                    // on to null would make getPackageName below fail.
                    if (((ContextWrapper) context).getBaseContext() == null) {
                        break;
                    }
                }
                packageName = context.getPackageName();
                resources = context.getResources();
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                break;
            case 1:
                packageName = context.getPackageName();
                resources = context.getResources();
                LayoutInflater layoutInflater1 = LayoutInflater.from(context);
                break;
        }
    }

    public ResourceHelper(org.greenrobot.greendao.l1ll11lI1Il_2 databaseHelper) {
        this.type = 2;
        this.packageName = "T";
        this.resources = databaseHelper;
    }

    /**
     * Both branches do the same lookup. getIdentifier returns 0 for an unknown name, and getString
     * then throws Resources.NotFoundException.
     */
    public final String getStringResource(String resourceId) {
        switch (type) {
            default:
                return ((Resources) resources).getString(((Resources) resources).getIdentifier(resourceId, "string", packageName));
            case 0:
                return ((Resources) resources).getString(((Resources) resources).getIdentifier(resourceId, "string", packageName));
        }
    }
}
