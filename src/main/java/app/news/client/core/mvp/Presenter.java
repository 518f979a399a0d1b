package app.news.client.core.mvp;

/**
 * Drives one MvpView: attached once the view is bound, detached before it goes away.
 */
public class Presenter<V extends MvpView> {

    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }
}
