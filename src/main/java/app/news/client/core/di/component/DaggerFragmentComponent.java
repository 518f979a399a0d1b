/*
 * Collects the app-level ApiComponent and the page's FragmentModule in a chained Builder, then
 * hands both to the FragmentComponent constructor in build(). The private constructor means only
 * builder() creates instances.
 */
package app.news.client.core.di.component;

import app.news.client.core.di.module.FragmentModule;
import shared.news.app.core.di.component.ApiComponent;

/** Builds a page's FragmentComponent on the app component. */
public final class DaggerFragmentComponent {

    private DaggerFragmentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApiComponent apiComponent;
        private FragmentModule module;

        public Builder apiComponent(ApiComponent apiComponent) {
            this.apiComponent = apiComponent;
            return this;
        }

        public Builder module(FragmentModule module) {
            this.module = module;
            return this;
        }

        /**
         * Neither setter is required; a field left unset reaches the component as null.
         */
        public FragmentComponent build() {
            return new FragmentComponent(apiComponent, module);
        }
    }
}
