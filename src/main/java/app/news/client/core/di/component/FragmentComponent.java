package app.news.client.core.di.component;

import app.news.client.core.di.module.FragmentModule;
import shared.news.app.core.di.component.ApiComponent;

/** A page's component: gives the page what the app component holds. */
public class FragmentComponent {

    private final ApiComponent apiComponent;
    private final FragmentModule module;

    FragmentComponent(ApiComponent apiComponent, FragmentModule module) {
        this.apiComponent = apiComponent;
        this.module = module;
    }

    public void inject(Object fragment) {
        apiComponent.inject(fragment);
    }
}
