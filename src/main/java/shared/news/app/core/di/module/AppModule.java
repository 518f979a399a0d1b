/*
 * Holds the Application given at start-up and returns it as the Context for modules that need one,
 * such as NetworkModule's data facade.
 */
package shared.news.app.core.di.module;

import android.app.Application;
import android.content.Context;

/** The application, for what needs a context. */
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Context provideContext() {
        return application;
    }
}
