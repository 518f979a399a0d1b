package shared.news.app.core.di.component;

import app.news.client.core.data.AnswerApi;

import java.lang.reflect.Field;

/**
 * The app-wide component: holds the one AnswerApi and hands it to the screens, setting each of
 * their AnswerApi fields (inject).
 */
public class ApiComponent {

    private final AnswerApi answerApi;

    ApiComponent(AnswerApi answerApi) {
        this.answerApi = answerApi;
    }

    public AnswerApi answerApi() {
        return answerApi;
    }

    /** Sets every AnswerApi field of the target, its own and its base classes'. */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == AnswerApi.class) {
                    try {
                        f.setAccessible(true);
                        f.set(target, answerApi);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
