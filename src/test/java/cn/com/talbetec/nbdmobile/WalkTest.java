package cn.com.talbetec.nbdmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/**
 * The walk from the start on the phone (360 x 740 dp): the first open to the main screen, then each
 * way in within three touches (the four tabs; from them the user entry, the search, a list row, the column
 * sheet and the sign-in). On each screen every shown control (a view with a click listener, an EditText, a
 * CompoundButton) must have a size, lie inside the window (or in a scroll parent) and be reached by a touch
 * at its centre. Sizes and places are printed and a screenshot saved under target/screens/walk-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {
    private static LocalServer server;
    private final List<String> faults = new ArrayList<>();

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
    public void eachWayInWithinThreeTouchesIsShownAndReached() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity guide = next(welcome, 1500);
        touch("privacy", guide.getWindow().getDecorView(), R.id.ok_tv);
        touch("roles", guide.getWindow().getDecorView(), R.id.news_btn);
        Activity slides = next(guide, 0);
        ViewPager2 pager = slides.findViewById(R.id.guide_vp);
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        idle(100);
        check("guide", slides.getWindow().getDecorView());
        ((RecyclerView) pager.getChildAt(0)).getChildAt(0).performClick();
        Activity main = next(slides, 0);
        View update = main.findViewById(R.id.update_layout);
        for (int t = 0; t < 100 && update.getVisibility() != View.VISIBLE; t++) {
            idle(100);
        }
        touch("update", main.getWindow().getDecorView(), R.id.update_left_btn);
        assertEquals(View.GONE, update.getVisibility());
        View root = main.getWindow().getDecorView();

        // news tab: its list, the user entry, the search, the column sheet and an article
        touch("main", root, R.id.menu_news);
        View title = waitFor(root, R.id.article_title);
        check("news", root);
        touch("news", root, R.id.main_title_self_icon);
        check("user", next(main, 0).getWindow().getDecorView());
        touch("news", root, R.id.main_title_search_click_layout);
        check("search", next(main, 0).getWindow().getDecorView());
        touch("news", root, R.id.sd_column_add_btn);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("news: sd_column_add_btn opens the column sheet", sheet);
        check("columns", sheet.getWindow().getDecorView());
        sheet.dismiss();
        idle(100);
        touch("news", root, row(title));
        check("article", next(main, 0).getWindow().getDecorView());

        // video tab: its list and a video
        touch("main", root, R.id.menu_video);
        check("video", root);
        View video = waitFor(root, R.id.video_review_left_title);
        touch("video", root, row(video));
        Intent started = shadowOf(main).peekNextStartedActivity();
        if (started != null) {
            check("video-row", next(main, 0).getWindow().getDecorView());
        }

        // invest and fund tabs, and the sign-in the fund tab's user button opens
        touch("main", root, R.id.menu_invest);
        settle();
        check("invest", root);
        touch("main", root, R.id.menu_fund);
        settle();
        check("fund", root);
        touch("fund", root, R.id.main_title_fund_user_btn);
        check("login", next(main, 0).getWindow().getDecorView());

        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults), faults.isEmpty());
    }

    /** Touches the view after checking it is reached: its size, place and what a touch at its centre hits. */
    private void touch(String screen, View root, Object target) {
        View view = target instanceof View ? (View) target : root.findViewById((Integer) target);
        assertNotNull(screen + ": " + target + " is found", view);
        checkOne(screen, root, view);
        view.performClick();
        idle(300);
    }

    /** Checks each shown control on the screen, prints its size and place and saves the screenshot. */
    private void check(String screen, View root) {
        settle();
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        System.out.println("== walk-" + screen + ": " + controls.size() + " controls");
        for (View view : controls) {
            checkOne(screen, root, view);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "walk-" + screen + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void checkOne(String screen, View root, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        String name = name(view);
        System.out.println("  " + name + " " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        Rect shown = new Rect();
        boolean visible = view.isShown() && view.getGlobalVisibleRect(shown);
        boolean scrolls = scrollParent(view, root);
        if (scrolls && (at[0] + Math.max(view.getWidth(), 1) <= 0 || at[1] + Math.max(view.getHeight(), 1) <= 0
                || at[0] >= root.getWidth() || at[1] >= root.getHeight())) {
            return; // off the window in its list or pager: reached by scrolling it
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            fault(screen + ": " + name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        } else if (!visible || !new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown)) {
            if (!scrolls) {
                fault(screen + ": " + name + " is off the screen at " + at[0] + "," + at[1]);
            }
        } else {
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            View hit = hit(root, x, y);
            if (!shown.contains(x, y) && scrolls) {
                return; // its centre is scrolled out of its list
            }
            if (hit == null || !(hit == view || inside(view, hit) || inside(hit, view))) {
                fault(screen + ": " + name + " is covered at its centre " + x + "," + y + " by " + (hit == null ? "nothing" : name(hit)));
            }
        }
    }

    private void fault(String fault) {
        System.out.println("  FAULT " + fault);
        faults.add(fault);
    }

    /** The topmost view under the point that takes clicks, as a touch is dispatched. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static void collect(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) && !emptied(view)) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    /** A group whose every child the code has hidden (gone) shows nothing and is not a control on screen. */
    private static boolean emptied(View view) {
        if (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    private static boolean scrollParent(View view, View root) {
        for (View v = view; v != root && v.getParent() instanceof View; v = (View) v.getParent()) {
            View p = (View) v.getParent();
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager || p instanceof AppBarLayout || p.canScrollVertically(1) || p.canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }

    /** Whether inner lies inside outer in the view tree. */
    private static boolean inside(View inner, View outer) {
        for (View v = inner; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() == outer) {
                return true;
            }
        }
        return false;
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String name(View view) {
        String id = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) : "(no id)";
        return id + "[" + view.getClass().getSimpleName() + "]";
    }

    private static View waitFor(View root, int id) throws InterruptedException {
        for (int t = 0; t < 100; t++) {
            View view = root.findViewById(id);
            if (view != null && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
            swipeHeadsAway(root);
            idle(100);
            Thread.sleep(20);
        }
        throw new AssertionError(root.getResources().getResourceEntryName(id) + " is shown");
    }

    /** A swipe up over a list moves each head that scrolls away over it (an AppBarLayout) off the window. */
    private static void swipeHeadsAway(View view) {
        if (view instanceof AppBarLayout && view.isShown()) {
            ((AppBarLayout) view).setExpanded(false, false);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            swipeHeadsAway(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void settle() {
        for (int t = 0; t < 10; t++) {
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
    }

    private static Activity next(Activity from, long afterMillis) {
        idle(afterMillis);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " starts a screen", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
