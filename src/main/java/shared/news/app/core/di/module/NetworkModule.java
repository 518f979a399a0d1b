package shared.news.app.core.di.module;

import android.content.Context;

import app.news.client.core.data.AnswerApi;

/** Makes the app's data facade (its servers and its stored state). */
public class NetworkModule {

    public AnswerApi provideAnswerApi(Context context) {
        return AnswerApi.create(context);
    }
}
