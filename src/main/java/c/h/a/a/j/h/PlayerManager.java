package c.h.a.a.j.h;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads articles aloud (speech synthesis), one at a time. Each list page is a source with its own
 * id and article list; reading may go on to the next article of the source's list (keepOn).
 * Listeners hear which article starts and when the reading stops.
 */
public final class PlayerManager {

    private static final PlayerManager INSTANCE = new PlayerManager();

    private final Map<Integer, List<ArticleInfo>> playLists = new HashMap<>();
    private final List<PlayListener> listeners = new ArrayList<>();
    private SpeechSynthesizer synthesizer;
    private int currentSource = -1;
    private int playingSource = -1;
    private List<ArticleInfo> playingList;
    private int playingIndex = -1;
    private boolean keepOn;
    private boolean playing;

    private final SynthesizerListener speakListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (error == null && keepOn && playingList != null && playingIndex + 1 < playingList.size()) {
                speak(playingIndex + 1);
            } else {
                stop();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /** Makes the speech synthesizer; the app does this once at start. */
    public void init(Context context) {
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), null);
        }
    }

    public void registerListener(PlayListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PlayListener listener) {
        listeners.remove(listener);
    }

    /** The article list of a source, for reading on from one article to the next. */
    public void updatePlayList(int sourceId, List<ArticleInfo> articles) {
        playLists.put(sourceId, articles);
        if (sourceId == playingSource) {
            int index = -1;
            if (playing && playingList != null && articles != null
                    && playingIndex >= 0 && playingIndex < playingList.size()) {
                long playingId = playingList.get(playingIndex).getArticle_id();
                for (int i = 0; i < articles.size() && index < 0; i++) {
                    if (articles.get(i).getArticle_id() == playingId) {
                        index = i;
                    }
                }
                if (index < 0) {
                    return;
                }
            }
            if (index >= 0) {
                playingIndex = index;
            }
            playingList = articles;
        }
    }

    /** The source on screen now. */
    public void setCurrentSource(int sourceId) {
        currentSource = sourceId;
    }

    /** Reads article of a source's list, and (keepOn) the ones after it. */
    public void play(List<ArticleInfo> articles, ArticleInfo article, int sourceId, boolean keepOn) {
        if (articles != null) {
            playLists.put(sourceId, articles);
        }
        List<ArticleInfo> list = playLists.get(sourceId);
        int index = list == null ? -1 : list.indexOf(article);
        if (index < 0) {
            list = new ArrayList<>();
            list.add(article);
            index = 0;
        }
        stop();
        playingSource = sourceId;
        playingList = list;
        this.keepOn = keepOn;
        speak(index);
    }

    /** Reads a list from the given article on, in the source on screen. */
    public void play(List<ArticleInfo> articles, int index) {
        if (articles != null && index >= 0 && index < articles.size()) {
            play(articles, articles.get(index), currentSource, true);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getPlayingIndex() {
        return playing ? playingIndex : -1;
    }

    public void pause() {
        if (playing && synthesizer != null) {
            synthesizer.pauseSpeaking();
        }
    }

    public void resume() {
        if (playing && synthesizer != null) {
            synthesizer.resumeSpeaking();
        }
    }

    public void stop() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
        if (playing) {
            playing = false;
            playingIndex = -1;
            int source = playingSource;
            for (PlayListener l : new ArrayList<>(listeners)) {
                l.onStop(source);
            }
        }
    }

    /** A source going away: stops the reading if it is of that source. */
    public void releaseSource(int sourceId) {
        if (sourceId == playingSource) {
            stop();
        }
        playLists.remove(sourceId);
    }

    private void speak(int index) {
        if (synthesizer == null) {
            return;
        }
        ArticleInfo article = playingList.get(index);
        playingIndex = index;
        playing = true;
        synthesizer.startSpeaking(article.getArticle_plain_text(), speakListener);
        for (PlayListener l : new ArrayList<>(listeners)) {
            l.onPlay(article.getTitle(), playingSource, article.getArticle_id());
        }
    }
}
