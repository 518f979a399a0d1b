package c.h.a.a.j.h;

/** Hears the article reader: an article of a list (source) starts or the reading stops. */
public interface PlayListener {
    void onPlay(String title, int sourceId, long articleId);

    void onStop(int sourceId);
}
