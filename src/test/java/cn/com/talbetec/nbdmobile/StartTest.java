package cn.com.talbetec.nbdmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * The start, as a person goes through it: App and the launcher with the local server, the first
 * open through the guide to the main screen and its four tabs, and a later open from the splash.
 * Each screen's texts inside the window (id:text) are printed and a screenshot saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("nbd.server", "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("nbd.server");
    }

    @Test
    public void firstOpenGoesThroughTheGuideToTheFourTabs() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("1-welcome", welcome);
        FirstGuideActivity guide = next(welcome, FirstGuideActivity.class, 1500);
        show("2-privacy", guide);
        guide.findViewById(R.id.ok_tv).performClick();
        show("3-roles", guide);
        guide.findViewById(R.id.news_btn).performClick();
        OpenSlideGuideActivity slides = next(guide, OpenSlideGuideActivity.class, 0);
        ViewPager2 pager = slides.findViewById(R.id.guide_vp);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        idle(100);
        show("4-guide", slides);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.getChildAt(0).performClick();
        MainActivity main = next(slides, MainActivity.class, 0);
        skipUpdate(main);
        BottomNavigationViewEx bottom = main.findViewById(R.id.main_bottom);
        int[] tabs = {R.id.menu_news, R.id.menu_video, R.id.menu_invest, R.id.menu_fund};
        String[] names = {"5-news", "6-video", "7-invest", "8-fund"};
        // what each tab shows inside the window once its data is in (id:text of a visible view):
        // a news row, a video row, the index counts, the fund page list
        String[][] shown = {{"article_title:.+"}, {"video_review_left_title:.+"},
                {"btm_text_up:涨\\d+", "btm_text_down:跌\\d+"}, {"filter_news_title:.+"}};
        for (int i = 0; i < tabs.length; i++) {
            bottom.setSelectedItemId(tabs[i]);
            for (int t = 0; t < 100 && !shows(main, shown[i]); t++) {
                if (i == 1) {
                    scrollHeadsAway(main.getWindow().getDecorView()); // the video tab's head scrolls off over its list
                } else if (i == 2) {
                    View counts = main.findViewById(R.id.btm_text_up); // the invest page scrolls down to the index counts
                    counts.requestRectangleOnScreen(new android.graphics.Rect(0, 0, counts.getWidth(), counts.getHeight()), true);
                }
                idle(100);
                Thread.sleep(20);
            }
            show(names[i], main);
            assertEquals(i, ((ViewPager2) main.findViewById(R.id.main_view_pager)).getCurrentItem());
            assertTrue(names[i] + " shows " + String.join(", ", shown[i]), shows(main, shown[i]));
        }
    }

    /** Swipes each head that scrolls away over its list (an AppBarLayout) off the window. */
    private static void scrollHeadsAway(View view) {
        if (view instanceof AppBarLayout) {
            ((AppBarLayout) view).setExpanded(false, false);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollHeadsAway(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Whether each pattern matches a text shown inside the window. */
    private static boolean shows(Activity activity, String[] patterns) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String pattern : patterns) {
            if (texts.stream().noneMatch(t -> t.matches(pattern))) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void laterOpenGoesFromTheSplashToTheMainScreen() {
        MMKV kv = MMKV.mmkvWithID("app");
        kv.encode("first_open", false);
        kv.encode("first_open_v8", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show("9-splash", welcome);
        MainActivity main = next(welcome, MainActivity.class, 1500);
        skipUpdate(main);
        idle(2000);
        show("10-main", main);
    }

    /** The local server offers a new version; the user skips it, as its panel offers. */
    private static void skipUpdate(Activity main) {
        View update = main.findViewById(R.id.update_layout);
        for (int t = 0; t < 100 && update.getVisibility() != View.VISIBLE; t++) {
            idle(100);
        }
        main.findViewById(R.id.update_left_btn).performClick();
        assertEquals(View.GONE, update.getVisibility());
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type, long afterMillis) {
        idle(afterMillis);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(500);
        return activity;
    }

    /** Prints the texts the screen shows inside the window and saves its picture. */
    private static void show(String name, Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) + ":" : "";
            texts.add(id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
