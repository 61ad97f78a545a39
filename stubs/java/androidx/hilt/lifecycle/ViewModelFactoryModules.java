// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (empty modules).
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {}

    /** Empty module installed in the activity component. */
    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {}
    }

    /** Empty module installed in the fragment component. */
    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {}
    }
}
