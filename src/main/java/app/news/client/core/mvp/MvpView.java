package app.news.client.core.mvp;

/**
 * A screen a Presenter drives.
 */
public interface MvpView {
}
