/*
 * Takes a transfer order from the order list through a line's scan screen to saving, then checks
 * stock in both warehouses and the done tab. openTasks reaches the order list from the menu, and
 * openOrder and openTask open DB240001 from a tab. showLines switches a screen to its body tab,
 * and scanScreen waits for the scan screen's position setup before the screen is used. Other tests
 * cover an empty search and labels that do not match the order's line, including a start with no
 * order data loaded.
 */
package workActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.example.bwtcproject.StandInTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import bean.DaiChuLiDataList;
import utils.StaticDataForGet;

/** 调拨出库: transfer orders (DB240001 of the seed) moved line by line out of warehouse 01 into 02. */
public class TransferOutTest extends StandInTestBase {

    /** Logs in and taps the 调拨出库 tile. */
    private static DbywActivity openTasks() {
        GuidActivity menu = logIn("admin", "123");
        tapTile(menu, 12);
        return start(DbywActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    /** Waits for the tab's list (tag = its radio button id) and taps its first row, order DB240001. */
    private static <T extends Activity> T openOrder(DbywActivity tasks, int tab, Class<T> type) {
        ListView list = taskList(tasks, tab);
        // A count beyond the headers and footers means at least one data row has arrived.
        waitUntil(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // Position 1 is the first row after one header view, and it must be DB240001.
        assertEquals("DB240001", ((DaiChuLiDataList) list.getItemAtPosition(1)).getCvoucode());
        list.performItemClick(null, 1, 0);
        return start(type, shadowOf(tasks).getNextStartedActivity());
    }

    private static DiaoBoTaskActivity openTask(DbywActivity tasks) {
        DiaoBoTaskActivity task = openOrder(tasks, R.id.rbt1, DiaoBoTaskActivity.class);
        waitUntil(() -> "DB240001".equals(text(task, R.id.db_djtou_dbsqd)));
        return task;
    }

    private static ListView showLines(Activity a, int tab, int listId) {
        a.findViewById(tab).performClick();
        // The body tab's list exists only once the tab is shown, so the method waits for it before
        // returning it.
        waitUntil(() -> a.findViewById(listId) != null);
        return a.findViewById(listId);
    }

    /** Waits until the position-management reply has set the receiving position field's hint. */
    private static DbSaoMiaoActivity scanScreen(DiaoBoTaskActivity task) {
        DbSaoMiaoActivity s = start(DbSaoMiaoActivity.class, shadowOf(task).getNextStartedActivity());
        waitUntil(() -> "请扫货或输入码值".equals(((EditText) s.findViewById(R.id.db_saoma_ed8)).getHint().toString()));
        return s;
    }

    @Test
    public void scannedLabelIsTransferredAndListedAsDone() {
        DbywActivity tasks = openTasks();
        DiaoBoTaskActivity task = openTask(tasks);
        ListView body = visitBodyTab(task, R.id.diaobo_task_rabt1, R.id.diaobo_task_rabt2, R.id.cgrkd_lv,
                R.id.diaobo_ed_ks, R.id.diaobo_baocun, R.id.diaobo_task_ed1);
        scan(task, R.id.diaobo_ed_ks, "L0100|B2312|INV001|20");
        DbSaoMiaoActivity line = scanScreen(task);
        assertEquals("INV001", text(line, R.id.db_saoma_ed2));
        assertEquals("B2312", text(line, R.id.db_saoma_ed9));
        // The label's 20 is kept as the quantity, and it exceeds the applied quantity, so confirm
        // is refused.
        type(line, R.id.db_saoma_ed8, "HW02B01");
        line.findViewById(R.id.db_saoma_queding).performClick();
        waitForToast("调拨数量不能大于申请数量");

        // Taking 8 from HW01A02 fails on that position's stock; HW01A01 holds enough, and
        // confirming from it finishes the screen.
        type(line, R.id.db_saoma_ed7, "8");
        type(line, R.id.db_saoma_ed18, "HW01A02");
        line.findViewById(R.id.db_saoma_queding).performClick();
        waitForToast("货位库存不足");
        type(line, R.id.db_saoma_ed18, "HW01A01");
        line.findViewById(R.id.db_saoma_queding).performClick();
        waitUntil(line::isFinishing);
        backTo(task);
        assertEquals("8.0", cell(body, 0, R.id.clckd_lv_tv5));

        task.findViewById(R.id.diaobo_baocun).performClick();
        waitForToast("保存成功");
        assertTrue(task.isFinishing());
        // 8 leave 01A01 (100 → 92), 01LS keeps its 20, 02B01 reaches 18, and the server records 8
        // done against the given line key.
        assertEquals(92, server.stock("INV001", "01", "01A01"), 0);
        assertEquals(20, server.stock("INV001", "01", "01LS"), 0);
        assertEquals(18, server.stock("INV001", "02", "02B01"), 0);
        assertEquals(8, server.done("DB240001", "2011"), 0);

        tasks.findViewById(R.id.rbt2).performClick();
        tapTask(taskList(tasks, R.id.rbt2), "DB240001");
        DbFinshTaskActivity done = startOnTab(DbFinshTaskActivity.class, shadowOf(tasks).getNextStartedActivity(),
                R.id.db_finsh_task_rabt2);
        // ed3 filling in marks the arrival of the header reply.
        waitUntil(() -> !text(done, R.id.dbfinsh_djtou_ed3).isEmpty());
        assertEquals("DB240001", text(done, R.id.dbfinsh_djtou_ed1));
        assertEquals("王五", text(done, R.id.dbfinsh_djtou_ed4));
        ListView lines = done.findViewById(R.id.dbfinshrkd_lv);
        waitUntil(() -> lines.getCount() > 0);
        assertEquals("INV001", cell(lines, 0, R.id.dbfinsh_lv_tv4));
        assertEquals("8.0", cell(lines, 0, R.id.dbfinsh_lv_tv9));

        // After a rotation on the body tab, the body alone is shown, not the header over it.
        ActivityController<DbFinshTaskActivity> turned = Robolectric.buildActivity(DbFinshTaskActivity.class,
                done.getIntent()).setup();
        showLines(turned.get(), R.id.db_finsh_task_rabt2, R.id.dbfinshrkd_lv);
        ViewGroup frame = turned.recreate().get().findViewById(R.id.db_finsh_task_frm);
        // Counts the frame's visible children, where exactly one, the body list, must show.
        int shown = 0;
        for (int i = 0; i < frame.getChildCount(); i++) {
            shown += frame.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
        assertTrue(frame.findViewById(R.id.dbfinshrkd_lv).isShown());

        // The order stays open for its other line; its moved line is drawn apart from it.
        tasks.findViewById(R.id.rbt1).performClick();
        assertRecycledRowsKeepTheirColour(showLines(openTask(tasks), R.id.diaobo_task_rabt2, R.id.cgrkd_lv));
    }

    @Test
    public void aSearchThatListsNothingStaysEmptyWhenScrolled() {
        // DH240001 is a purchase note code, so searching for it on the transfer list finds
        // nothing, and scrolling must not add rows.
        assertEquals(0, tasksAfterSearchAndScroll(openTasks(), "DH240001"));
    }

    @Test
    public void labelOfAnotherItemShowsTheMismatchDialog() {
        DbywActivity tasks = openTasks();
        tapTask(taskList(tasks, R.id.rbt1), "DB240001");
        // No order loaded yet, as on a fresh start of the app: 单据体 is tapped before the header has come.
        StaticDataForGet.DBDDATA = null;
        DiaoBoTaskActivity task = startOnTab(DiaoBoTaskActivity.class, shadowOf(tasks).getNextStartedActivity(),
                R.id.diaobo_task_rabt2);
        ListView lines = task.findViewById(R.id.cgrkd_lv);
        // Both of the order's lines load even though no header data was present.
        waitUntil(() -> lines.getCount() == 2);
        task.findViewById(R.id.diaobo_task_rabt1).performClick();
        // A two-field label scanned at the header is refused as not belonging to this task type.
        scan(task, R.id.diaobo_ed_ks, "L0100|B2312");
        assertEquals("此条码不在这个任务类型中", ShadowToast.getTextOfLatestToast());
        task.findViewById(R.id.diaobo_task_rabt2).performClick();
        // Tapping the first body row opens its scan screen without a header scan.
        lines.performItemClick(null, 0, 0);
        DbSaoMiaoActivity line = scanScreen(task);
        // Both a label with no quantity field and a label of another item raise the mismatch
        // dialog; the reset makes the second assert read a new dialog.
        scan(line, R.id.db_saoma_ed1, "L0100|B2312|INV001");
        assertEquals("当前物料编码与条码不匹配，请再次扫码",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.reset();
        scan(line, R.id.db_saoma_ed1, "L0101|B2312|INV002|50");
        assertEquals("当前物料编码与条码不匹配，请再次扫码",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The quantity field stays disabled because no matching label supplied a quantity.
        assertFalse(line.findViewById(R.id.db_saoma_ed7).isEnabled());

        // No quantity came from a matching label, so confirming is refused.
        type(line, R.id.db_saoma_ed8, "HW02B01");
        line.findViewById(R.id.db_saoma_queding).performClick();
        assertEquals("调拨数量是否有值", ShadowToast.getTextOfLatestToast());
        assertFalse(line.isFinishing());
    }
}
