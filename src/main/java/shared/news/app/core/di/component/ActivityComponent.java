package shared.news.app.core.di.component;

import app.shared.lib.core.infra.module.ActivityModule;

/** A screen's component: gives the screen what the app component holds. */
public class ActivityComponent {

    private final ApiComponent apiComponent;
    private final ActivityModule activityModule;

    ActivityComponent(ApiComponent apiComponent, ActivityModule activityModule) {
        this.apiComponent = apiComponent;
        this.activityModule = activityModule;
    }

    public void inject(Object activity) {
        apiComponent.inject(activity);
    }
}
