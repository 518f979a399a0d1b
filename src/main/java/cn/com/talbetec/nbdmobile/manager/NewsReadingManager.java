/*
 * Reads article text aloud through the speech synthesizer and can move through a queue of articles
 * on its own. init creates the single instance and the synthesizer, and the init listener then
 * applies the voice parameters. startPlay hands one article's plain text to the engine. On
 * completion, the synthesizer listener either picks the next playable article from the queue, when
 * continuous play is on and the column has not changed, or resets the playing state. Registered
 * callbacks are told when each article starts and when reading ends. getInstence returns null
 * until init has run.
 */
package cn.com.talbetec.nbdmobile.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 讯飞语音合成管理类,提供开始停止语音播放功能
 */

public class NewsReadingManager {

    private static final String TAG = "NewsReadingManager";
    /**
     * This is set once by init and never replaced.
     */
    private static NewsReadingManager instance;

    /* 语音合成对象 */
    private SpeechSynthesizer mTts;

    private Context mContext;
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;

    //语音播放文章信息
    private ArticleInfo mPlayArticle;
    //语音播放状态
    private boolean underPlaying;
    //是否持续语音播放
    private boolean keepPlaying;
    //当前栏目
    private int mNowColumn;

    //当前播放栏目,用于判定语音持续播放
    private int mPlayingColumn;


    //当前播放对应索引值和当前音频列表
    private int mPlayingIndex = -1;
    /**
     * This is the manager's own list, filled by setArticleQueue. It is null when no queue was
     * given, or after the column changed during continuous play. An mPlayingIndex of -1 means no
     * position in it is current.
     */
    private List<ArticleInfo> mVoiceQueue;

    //语音初始化api
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // Parameters are applied only when the code is 0. Any other code is only logged, and
            // nothing else reacts to it.
            if (code != 0) {
                Log.i(TAG, "初始化失败,错误码：" + code);
            } else {
                // 初始化成功，设置合成参数
                setParam();
            }
        }
    };

    //语音播放回调监听 api
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.i(TAG, "开始播放"+mPlayingIndex);
            underPlaying = true;

            // Every registered callback gets the title, the column current at this moment
            // (mNowColumn, not mPlayingColumn) and the queue index. The title+"" turns a null
            // title into the text "null".
            if(callbacks!=null){
                for(onVoiceStateCallback listener:callbacks){
                    listener.onVoicePlayStart(mPlayArticle.getTitle()+"",mNowColumn,mPlayingIndex);
                }
            }
        }

        @Override
        public void onSpeakPaused() {
            Log.i(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Log.i(TAG, "继续播放");
        }

        //合成缓冲进度
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            mPercentForBuffering = percent;
        }

        //当前播放percent 百分比
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            mPercentForPlaying = percent;
        }


        @Override
        public void onCompleted(SpeechError error) {
            // A clean finish continues only if startPlay was called with keepOn true, and
            // speekNextNews then decides whether anything is left to play. Any error ends reading
            // whatever keepPlaying holds.
            if (error == null) {
                Log.i(TAG, "播放完成");
                if(keepPlaying){
                    speekNextNews();
                }else{
                    underPlaying = false;
                    mPlayingIndex = -1;
                    finishReading();
                }

            } else {

                underPlaying = false;
                mPlayingIndex = -1;
                Log.e(TAG, "completed >>>" + error.getPlainDescription(true));
                finishReading();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Listeners are kept in a list, so a listener added twice is notified twice, and each remove
     * call drops one occurrence.
     */
    public void setVoiceStateListener(onVoiceStateCallback listener) {
        callbacks.add(listener);
    }

    public void removeVoiceStateListener(onVoiceStateCallback listener) {
        callbacks.remove(listener);
    }

    //语音播放状态回调接口
    public interface onVoiceStateCallback {
        /**
         * The id argument receives the queue index. It is -1 when the article was not found in the
         * queue.
         */
        void onVoicePlayStart(String title,int column,int id);
        void onVoicePlayFinish();
    }

    private List<onVoiceStateCallback> callbacks = new ArrayList<>();


    /**
     * 返回NewReadingManager单例示例
     * @return  NewReadingManager单例实例
     */
    public static NewsReadingManager getInstence() {
        return instance;
    }

    /**
     * 初始化 创建单例实例
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Later calls are ignored, so the first context passed in is the one kept.
        if (instance == null) {
            instance = new NewsReadingManager(context);
        }
    }

    /**
     * 语音播放构造函数,创建播放实例
     * @param context 上下文
     */
    private NewsReadingManager(Context context) {
        //设置上下文
        this.mContext = context;
        Log.e(TAG, "init construter>>>");
        //创建实例
        mTts = SpeechSynthesizer.createSynthesizer(mContext, mTtsInitListener);
    }


    /**
     * 开始播放
     * @param item 当前播放文章item
     * @param keepOn 是否持续播放
     */
    public void startPlay(ArticleInfo item,boolean keepOn) {
        Log.i(TAG, "playing pos___>>"+mPlayingIndex);
        // The queue is searched only when no position is current. speekNextNews sets the index
        // before it calls here, so the search is skipped on that path. The loop does not stop at a
        // match, so the last equal id wins: with queue ids [5, 8, 5] and item id 5, the index
        // becomes 2.
        if(mVoiceQueue!=null&&mPlayingIndex == -1){
            for(int i = 0;i<mVoiceQueue.size();i++){
                if(mVoiceQueue.get(i).getArticle_id() == item.getArticle_id()){
                    mPlayingIndex = i;
                }
            }
            Log.w(TAG, "init playing pos___>>"+mPlayingIndex);
        }

        this.keepPlaying = keepOn;

        // Ties this playback to the current column. speekNextNews compares the two values and
        // stops continuous play once mNowColumn has moved on.
        mPlayingColumn = mNowColumn;

        mPlayArticle = item;
        // The statistic is recorded before speaking starts, so it is logged even when
        // startSpeaking then fails.
        StatisticInterface.onSingleAction(4, "listen_article_id", JsonStrUtil.createLongJsonStr("listen_article_id", item.getArticle_id()));
        // A nonzero code resets the state and sends a finish notice.
        int code = mTts.startSpeaking(item.getArticle_plain_text(), mTtsListener);
        if (code != 0) {
            Log.e(TAG, "语音合成失败,错误码: " + code);
            underPlaying = false;
            mPlayingIndex = -1;
            finishReading();
        } else {
            underPlaying = true;
        }
    }


    /**
     * 停止播放
     */
    public void stopPlay() {
        // Nothing happens unless playback is marked active, so a second stop sends no further
        // finish notice.
        if(underPlaying){
            underPlaying = false;
            mTts.stopSpeaking();
            mPlayingIndex = -1;
            finishReading();
        }

    }

    /**
     * Notifies every registered callback in the order they were added.
     */
    private void finishReading(){
        if(callbacks!=null){
            for(onVoiceStateCallback listener:callbacks){
                listener.onVoicePlayFinish();
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Pause and resume only forward to the engine. They leave underPlaying and mPlayingIndex
        // unchanged.
        mTts.pauseSpeaking();
    }


    /**
     * 继续播放
     */
    public void resumePlay() {
        mTts.resumeSpeaking();
    }



    /**
     * This is called only from the init listener on success. Clearing "params" must come first,
     * because that call would discard any setting made before it.
     */
    private void setParam() {

        // 清空参数
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
            mTts.setParameter("engine_type", "cloud");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", "xiaoyan");

        // 设置合成语速
        mTts.setParameter("speed", "50");
        // 设置合成音调
        mTts.setParameter("pitch", "50");
        // 设置合成音量
        mTts.setParameter("volume", "50");
        // 设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");
        // 设置音频格式及保存路径
        mTts.setParameter("audio_format", "wav");
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.wav");
    }


    /**
     * 获取当前栏目
     * @return 获取栏目id
     */
    public int getmNowColumn() {
        return mNowColumn;
    }

    /**
     * 设置当前栏目
     * @param mNowColumn 栏目id
     */
    public void setmNowColumn(int mNowColumn) {
        // startPlay copies this value into mPlayingColumn. Changing it during continuous play
        // makes the next completion stop instead of moving on to the next article.
        this.mNowColumn = mNowColumn;
    }

    /**
     * 刷新语音播放队列
     * @param queue 新的语音播放列表
     */
    public void setArticleQueue(List<ArticleInfo> queue) {
        Log.e(TAG, ".................refresh article queue>>>" + (queue == null ? "null" : String.valueOf(queue.size())));


        // The new items are added to a list owned here, so later changes to the caller's list do
        // not alter the queue. A null argument leaves the queue null, which speekNextNews treats
        // as nothing left to play.
        if(mVoiceQueue!=null){
            mVoiceQueue.clear();
        }else{
            mVoiceQueue = new ArrayList<>();
        }

        if(queue!=null){
            mVoiceQueue.addAll(queue);
        }else{
            mVoiceQueue = null;
        }

    }

    /**
     * 播放下一首文件
     */
    private void speekNextNews() {
        //仍然在自己的栏目
        if (mNowColumn == mPlayingColumn) {
            //是否已匹配到当前播放文章
            boolean mNeedRefind = false;
            //是否已开始播放下一条可播放新闻
            boolean startedPlayNext = false;
            // One loop does two jobs: it first finds the article just played by its id, then takes
            // the first later entry whose isAudio_play is true. For example, with ids [3, 7, 9,
            // 12], where 7 just played, 9 is not playable and 12 is, playback moves to index 3.
            // Null entries are skipped. If the played id is missing, or nothing after it is
            // playable, reading ends.
            if(mVoiceQueue!=null){
                Log.e(TAG, "content size>>>>" + mVoiceQueue.size());
                for (int i = 0; i < mVoiceQueue.size(); i++) {
                    if(null == mVoiceQueue.get(i))  {
                        continue;
                    }
                    Log.d(TAG, "匹配续播   pos>" + i + "   id   >" + mVoiceQueue.get(i).getArticle_id() + "ori id>>" + mPlayArticle.getArticle_id());
                    if (!mNeedRefind) {
                        if (mVoiceQueue.get(i).getArticle_id() == mPlayArticle.getArticle_id()) {
                            mNeedRefind = true;
                        }
                    } else {
                        if (mVoiceQueue.get(i).isAudio_play()) {
                            // Setting the index before startPlay makes startPlay skip its own
                            // search, and passing keepOn true keeps the chain going.
                            mPlayingIndex = i;
                            startPlay(mVoiceQueue.get(i), true);
                            startedPlayNext = true;
                            break;
                        }
                    }
                }
            }else{
                Log.i(TAG, "Voice list null>>>>>");
            }

            if(!startedPlayNext){
                mPlayingIndex = -1;
                underPlaying = false;
                finishReading();
            }
        }
        //栏目已变化,停止播放
        else {
            // A column change ends continuous play and drops the queue, so setArticleQueue must be
            // called again before the next run can advance.
            keepPlaying = false;
            mVoiceQueue = null;
            underPlaying = false;
            mPlayingIndex = -1;
            finishReading();
        }
    }

    public boolean isUnderPlaying() {
        return underPlaying;
    }

    /**
     * stopPlay acts only while this flag is true, so setting it to false here makes a later
     * stopPlay do nothing.
     */
    public void setUnderPlaying(boolean underPlaying) {
        this.underPlaying = underPlaying;
    }

    public int getmPlayingIndex() {
        return mPlayingIndex;
    }

    /**
     * Any value other than -1 makes the next startPlay skip its queue search and keep this index.
     */
    public void setmPlayingIndex(int mPlayingIndex) {
        this.mPlayingIndex = mPlayingIndex;
    }
}
