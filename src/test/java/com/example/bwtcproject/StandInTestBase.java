package com.example.bwtcproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import bean.DaiChuLiDataList;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import utils.ISharedPref;
import utils.StaticDataForGet;

/** Starts the backend stand-in on a free port and points the app's BASEURL setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        ISharedPref.getPref(RuntimeEnvironment.getApplication())
                .putStringValue("BASEURL", "http://127.0.0.1:" + server.getPort() + "/api/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, while replies arrive from the server. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static Intent waitForNextActivity(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A scanner types the barcode into the focused field and ends it with the editor action. */
    public static void scan(Activity activity, int id, String barcode) {
        type(activity, id, barcode);
        ((EditText) activity.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    public static void tapTile(GuidActivity menu, int position) {
        GridView grid = menu.findViewById(R.id.gd_gv);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** The task list of a tab of CgrkActivity, ClckActivity or DbywActivity (fragments are tagged with the tab's id). */
    public static ListView taskList(FragmentActivity host, int tab) {
        waitUntil(() -> {
            Fragment f = host.getSupportFragmentManager().findFragmentByTag("" + tab);
            return f != null && f.getView() != null;
        });
        return ((PullToRefreshListView) host.getSupportFragmentManager().findFragmentByTag("" + tab).getView()
                .findViewById(R.id.pull_refresh_list)).getRefreshableView();
    }

    /** The list position (header row included) of a task, or -1. */
    public static int rowOf(ListView list, String ccode) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof DaiChuLiDataList && ccode.equals(((DaiChuLiDataList) row).getCvoucode())) {
                return i;
            }
        }
        return -1;
    }

    public static void tapTask(ListView list, String ccode) {
        waitUntil(() -> rowOf(list, ccode) >= 0);
        list.performItemClick(null, rowOf(list, ccode), 0);
    }

    /**
     * Searches the open tab's task list for a code that lists no task, then scrolls that empty result to its end as a
     * user does and waits for the reply. Returns how many tasks the list then shows.
     */
    public static int tasksAfterSearchAndScroll(FragmentActivity host, String code) {
        ListView list = taskList(host, R.id.rbt1);
        int frame = list.getHeaderViewsCount() + list.getFooterViewsCount();
        waitUntil(() -> list.getCount() > frame);
        int toasts = ShadowToast.shownToastCount();
        scan(host, R.id.daichuli_ed, code);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        PullToRefreshListView pull = (PullToRefreshListView) list.getParent().getParent();
        pull.onScroll(list, 0, list.getCount(), list.getCount());
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> ShadowToast.shownToastCount() > toasts + 1 || list.getAdapter().getCount() > frame);
        return list.getAdapter().getCount() - frame;
    }

    /** Starts a screen and taps one of its tabs before any reply the screen has asked for has come. */
    public static <T extends FragmentActivity> T startOnTab(Class<T> type, Intent intent, int tab) {
        assertNotNull("no activity was started", intent);
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).create().start();
        screen.get().findViewById(tab).performClick();
        screen.get().getSupportFragmentManager().executePendingTransactions();
        return screen.postCreate(null).resume().visible().get();
    }

    /** The user is back on an activity from a screen it opened: it is paused and stopped, then starts and resumes again. */
    public static void backTo(Activity activity) {
        Instrumentation in = new Instrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of one view of a list row, as the adapter draws it now. */
    public static String cell(ListView list, int row, int id) {
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Rows differ in colour (processed or not), and a row drawn into a view another row used shows its own colour. */
    public static void assertRecycledRowsKeepTheirColour(ListView list) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        ListAdapter rows = list.getAdapter();
        HashSet<Integer> colours = new HashSet<>();
        for (int i = 0; i < rows.getCount(); i++) {
            int own = ((ColorDrawable) rows.getView(i, null, list).getBackground()).getColor();
            colours.add(own);
            for (int j = 0; j < rows.getCount(); j++) {
                View used = rows.getView(j, null, list);
                assertEquals(own, ((ColorDrawable) rows.getView(i, used, list).getBackground()).getColor());
            }
        }
        assertEquals(2, colours.size());
    }

    /**
     * Goes from a task screen's head tab to its body tab and back: the scan field and 保存 show on the head tab only, and
     * the document label in their place on the body tab. Returns the body tab's list.
     */
    public static ListView visitBodyTab(Activity task, int headTab, int bodyTab, int list, int scanField, int save, int label) {
        assertHeadTabControls(task, true, scanField, save, label);
        task.findViewById(bodyTab).performClick();
        waitUntil(() -> task.findViewById(list) != null);
        assertHeadTabControls(task, false, scanField, save, label);
        task.findViewById(headTab).performClick();
        assertHeadTabControls(task, true, scanField, save, label);
        return task.findViewById(list);
    }

    private static void assertHeadTabControls(Activity task, boolean headTab, int scanField, int save, int label) {
        int head = headTab ? View.VISIBLE : View.GONE, body = headTab ? View.GONE : View.VISIBLE;
        assertEquals(head, task.findViewById(scanField).getVisibility());
        assertEquals(head, task.findViewById(save).getVisibility());
        assertEquals(body, task.findViewById(label).getVisibility());
    }

    /** The back control (config_back_img) shows 返回 and another colour while pressed; a click on it opens the given screen. */
    public static <T extends Activity> T clickBackControl(Activity screen, Class<T> to) {
        ImageView back = screen.findViewById(R.id.config_back_img);
        ArrayList<View> word = new ArrayList<>();
        ((View) back.getParent()).findViewsWithText(word, "返回", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        int color = ((ColorDrawable) back.getBackground().getCurrent()).getColor();
        back.setPressed(true);
        assertNotEquals(color, ((ColorDrawable) back.getBackground().getCurrent()).getColor());
        back.setPressed(false);
        back.performClick();
        assertTrue(screen.isFinishing());
        return start(to, shadowOf(screen).getNextStartedActivity());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts a tab screen and turns the device: it is made again from its saved state and shows one page in its frame. */
    public static <T extends Activity> T startAndRotate(Class<T> type, Intent intent, int frame) {
        T screen = Robolectric.buildActivity(type, intent).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) screen.findViewById(frame)).getChildCount());
        return screen;
    }

    /** A staged-rows list (selectlist_lv) lists all the rows; the user ticks the first and deletes it while the server is down: it stays. */
    public void deleteFailsAndTheRowStays(Activity staged, int listed) {
        ListView rows = staged.findViewById(R.id.selectlist_lv);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == listed);
        rows.getAdapter().getView(0, null, rows).performLongClick();
        rows.getAdapter().getView(0, null, rows).performClick();
        server.stop();
        staged.findViewById(R.id.selectlist_delete).performClick();
        assertEquals(listed, rows.getAdapter().getCount());
    }

    /** Logs in on the login screen and returns the menu, with the master-data lists loaded. */
    public static GuidActivity logIn(String name, String password) {
        StaticDataForGet.DEPTaskList = null;
        StaticDataForGet.STYLETaskListShou = null;
        StaticDataForGet.STYLETaskListFa = null;
        StaticDataForGet.WHTaskList = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main, R.id.log_name_ed, name);
        type(main, R.id.log_passwd_ed, password);
        main.findViewById(R.id.login_btn).performClick();
        GuidActivity menu = start(GuidActivity.class, waitForNextActivity(main));
        waitUntil(() -> StaticDataForGet.DEPTaskList != null && StaticDataForGet.STYLETaskListShou != null
                && StaticDataForGet.STYLETaskListFa != null && StaticDataForGet.WHTaskList != null);
        return menu;
    }
}
