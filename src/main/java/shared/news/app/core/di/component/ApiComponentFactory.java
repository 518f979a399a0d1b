/*
 * A hand-written builder for the app-wide ApiComponent. Both modules are set through chained
 * calls, and build asks NetworkModule for the AnswerApi, giving it AppModule's context.
 */
package shared.news.app.core.di.component;

import shared.news.app.core.di.module.AppModule;
import shared.news.app.core.di.module.NetworkModule;

/** Builds the ApiComponent from the app's modules. */
public final class ApiComponentFactory {

    private ApiComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;
        private NetworkModule networkModule;

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        /**
         * Both appModule and networkModule must be set before build, because build dereferences
         * each of them.
         */
        public ApiComponent build() {
            return new ApiComponent(networkModule.provideAnswerApi(appModule.provideContext()));
        }
    }
}
