// Stand-in for ButterKnife 8.0-8.2's butterknife.internal.Finder (absent from the served
// ButterKnife 10): finds and casts the views the older generated $$ViewBinder classes bind, in a
// View, Activity or Dialog source.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public enum Finder {
    VIEW {
        @Override
        public View findOptionalView(Object source, int id) {
            return ((View) source).findViewById(id);
        }

        @Override
        protected String getResourceEntryName(Object source, int id) {
            return ((View) source).getContext().getResources().getResourceEntryName(id);
        }
    },
    ACTIVITY {
        @Override
        public View findOptionalView(Object source, int id) {
            return ((Activity) source).findViewById(id);
        }

        @Override
        protected String getResourceEntryName(Object source, int id) {
            return ((Activity) source).getResources().getResourceEntryName(id);
        }
    },
    DIALOG {
        @Override
        public View findOptionalView(Object source, int id) {
            return ((Dialog) source).findViewById(id);
        }

        @Override
        protected String getResourceEntryName(Object source, int id) {
            return ((Dialog) source).getContext().getResources().getResourceEntryName(id);
        }
    };

    public abstract View findOptionalView(Object source, int id);

    protected abstract String getResourceEntryName(Object source, int id);

    public <T> T findOptionalViewAsType(Object source, int id, String who, Class<T> cls) {
        View view = findOptionalView(source, id);
        return castView(view, id, who, cls);
    }

    public View findRequiredView(Object source, int id, String who) {
        View view = findOptionalView(source, id);
        if (view != null) {
            return view;
        }
        String name = getResourceEntryName(source, id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional'"
                + " (methods) annotation.");
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        return castView(view, id, who, cls);
    }

    public <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getContext().getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
                    + " was of the wrong type. See cause for more info.", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        try {
            return (T) view;
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
