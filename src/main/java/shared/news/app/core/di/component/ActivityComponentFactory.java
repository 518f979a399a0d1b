/*
 * A hand-written builder. builder() starts one, apiComponent and activityModule set its fields in
 * any order, and build hands both to the package-private ActivityComponent constructor. A field
 * that was never set is passed on as null.
 */
package shared.news.app.core.di.component;

import app.shared.lib.core.infra.module.ActivityModule;

/** Builds a screen's ActivityComponent on the app component. */
public final class ActivityComponentFactory {

    private ActivityComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApiComponent apiComponent;
        private ActivityModule activityModule;

        public Builder apiComponent(ApiComponent apiComponent) {
            this.apiComponent = apiComponent;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Each build call makes a separate ActivityComponent from the fields as they stand at that
         * moment.
         */
        public ActivityComponent build() {
            return new ActivityComponent(apiComponent, activityModule);
        }
    }
}
