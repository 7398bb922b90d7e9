package workActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.Spinner;

import bean.CgrkdDanJuTiBean;

import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.example.bwtcproject.StandInTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 采购入库: arrival notes received line by line into the purchase warehouse (seed user admin, warehouse 01). */
public class PurchaseReceiptTest extends StandInTestBase {

    private static String dialogText() {
        // Returns the message of the latest alert dialog, or null before any is shown, so polling
        // waits can start before a dialog exists.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : shadowOf(d).getMessage().toString();
    }

    private static CgrkActivity openReceipts(GuidActivity menu) {
        tapTile(menu, 0);
        return start(CgrkActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    private static CaiGouTaskActivity openNote(CgrkActivity tabs, String ccode) {
        tapTask(taskList(tabs, R.id.rbt1), ccode);
        CaiGouTaskActivity task = start(CaiGouTaskActivity.class, shadowOf(tabs).getNextStartedActivity());
        // Waiting for the header's note code ensures later steps see the loaded note rather than a
        // blank header.
        waitUntil(() -> ccode.equals(text(task, R.id.cgdt_dhdh)));
        return task;
    }

    /** Waits for the scan screen's label lookup and default position, then confirms the quantity at the given position. */
    private static void confirm(CgrkSaoMiaoActivity line, String labelQty, String qty, String position) {
        waitUntil(() -> labelQty.equals(text(line, R.id.cgrk_saoma_ed7)) && "原料临时货位".equals(text(line, R.id.cgrk_saoma_ed8)));
        type(line, R.id.cgrk_saoma_ed7, qty);
        type(line, R.id.cgrk_saoma_ed8, position);
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        // A successful confirm finishes the scan screen; the wait is what shows the row was
        // staged.
        waitUntil(line::isFinishing);
    }

    @Test
    public void twoLinesOfANoteAreReceivedIntoStockAndTheNoteIsListedAsDone() {
        CgrkActivity tabs = openReceipts(logIn("admin", "123"));
        CaiGouTaskActivity task = openNote(tabs, "DH240001");
        assertEquals("华东钢铁-V001", text(task, R.id.cgdt_gys));
        assertEquals("原料库-01", ((Spinner) task.findViewById(R.id.cgdt_cgrkck)).getSelectedItem());
        ListView body = visitBodyTab(task, R.id.caigou_task_rabt1, R.id.caigou_task_rabt2, R.id.cgrkd_lv,
                R.id.caigou_ed_ks, R.id.caigou_baocun, R.id.caigou_task_ed1);

        // A header scan first, the whole line into a position other than the default: the line shows it on return.
        scan(task, R.id.caigou_ed_ks, "L0001|B2401|INV001|10");
        // Before confirming, the label's own 10 is replaced by 30, and the default temporary
        // position is replaced by HW01A02.
        confirm(start(CgrkSaoMiaoActivity.class, waitForNextActivity(task)), "10.0", "30", "HW01A02");
        backTo(task);
        assertEquals("30.0", cell(body, 0, R.id.clckd_lv_tv5));

        assertEquals("INV002", ((CgrkdDanJuTiBean) body.getAdapter().getItem(1)).getCinvcode());
        // Tapping a body row opens its scan screen directly, with no header scan; the label is
        // scanned on that screen instead.
        body.performItemClick(null, 1, 1);
        CgrkSaoMiaoActivity line = start(CgrkSaoMiaoActivity.class, shadowOf(task).getNextStartedActivity());
        scan(line, R.id.cgrk_saoma_ed1, "L0002|B2401|INV002|50");
        confirm(line, "50.0", "50.0", "原料临时货位");
        backTo(task);
        // tv18 shows the staged quantity without a decimal, unlike tv5; at this point both rows
        // are on the server.
        waitUntil(() -> "50".equals(cell(body, 1, R.id.clckd_lv_tv18)));
        assertEquals(2, server.tempRows("purchase"));

        // Saving is done from the header tab; success empties the temporary table and finishes the
        // note screen.
        task.findViewById(R.id.caigou_task_rabt1).performClick();
        task.findViewById(R.id.caigou_baocun).performClick();
        waitForToast("保存成功");
        assertTrue(task.isFinishing());
        assertEquals(0, server.tempRows("purchase"));
        // Each staged row lands at its own position: INV001's 30 at 01A02 and INV002's 50 at the
        // temporary position 01LS, while INV001's earlier 20 at 01LS is untouched.
        assertEquals(30, server.stock("INV001", "01", "01A02"), 0);
        assertEquals(20, server.stock("INV001", "01", "01LS"), 0);
        assertEquals(50, server.stock("INV002", "01", "01LS"), 0);

        tabs.findViewById(R.id.rbt2).performClick();
        tapTask(taskList(tabs, R.id.rbt2), "DH240001");
        CaiGouFinshTaskActivity done = startOnTab(CaiGouFinshTaskActivity.class, shadowOf(tabs).getNextStartedActivity(),
                R.id.caigou_finsh_task_rabt2);
        waitUntil(() -> "DH240001".equals(text(done, R.id.cgfinshdt_dhdh)));
        ListView lines = done.findViewById(R.id.cgfinshrkd_lv);
        // The done note lists all three lines with their received totals; the third line was never
        // scanned, so it shows 0.
        waitUntil(() -> lines.getCount() == 3);
        assertEquals(30.0, ((CgrkdDanJuTiBean) lines.getAdapter().getItem(0)).getFrealquantity(), 0);
        assertEquals(50.0, ((CgrkdDanJuTiBean) lines.getAdapter().getItem(1)).getFrealquantity(), 0);
        assertEquals(0.0, ((CgrkdDanJuTiBean) lines.getAdapter().getItem(2)).getFrealquantity(), 0);

        // The note stays open for its other lines; its received line is drawn apart from them.
        tabs.findViewById(R.id.rbt1).performClick();
        CaiGouTaskActivity again = openNote(tabs, "DH240001");
        again.findViewById(R.id.caigou_task_rabt2).performClick();
        waitUntil(() -> again.findViewById(R.id.cgrkd_lv) != null);
        assertRecycledRowsKeepTheirColour(again.findViewById(R.id.cgrkd_lv));
    }

    @Test
    public void aQuantityStagedOnOneNoteIsNotShownOnTheNext() {
        CgrkActivity tabs = openReceipts(logIn("admin", "123"));
        CaiGouTaskActivity task = openNote(tabs, "DH240001");
        // 50 is staged on DH240001 and its screen is closed before the next note opens.
        scan(task, R.id.caigou_ed_ks, "L0002|B2401|INV002|50");
        confirm(start(CgrkSaoMiaoActivity.class, waitForNextActivity(task)), "50.0", "50.0", "原料临时货位");
        task.finish();

        // 单据体 is tapped before the next note's header has come: it shows that note's one line.
        tapTask(taskList(tabs, R.id.rbt1), "DH240002");
        CaiGouTaskActivity next = startOnTab(CaiGouTaskActivity.class, shadowOf(tabs).getNextStartedActivity(),
                R.id.caigou_task_rabt2);
        ListView lines = next.findViewById(R.id.cgrkd_lv);
        waitUntil(() -> lines.getCount() == 1);
        // The next note's line shows 0.0, so nothing staged on DH240001 carries over.
        assertEquals("0.0", cell(lines, 0, R.id.clckd_lv_tv5));
    }

    @Test
    public void labelsThatDoNotFitTheLineAreRefused() {
        CaiGouTaskActivity task = openNote(openReceipts(logIn("admin", "123")), "DH240001");
        // This label's batch and item are not on the note, so a toast is shown and no scan screen
        // opens.
        scan(task, R.id.caigou_ed_ks, "L0100|B2312|INV001|20");
        waitForToast("此条码不在任务中或此条码任务已完成");
        assertNull(shadowOf(task).getNextStartedActivity());

        scan(task, R.id.caigou_ed_ks, "L0001|B2401|INV001|10");
        CgrkSaoMiaoActivity line = start(CgrkSaoMiaoActivity.class, waitForNextActivity(task));
        // The field is cleared only after both the label quantity and the default position have
        // arrived, or a late reply would refill it.
        waitUntil(() -> "10.0".equals(text(line, R.id.cgrk_saoma_ed7)) && !text(line, R.id.cgrk_saoma_ed8).isEmpty());
        type(line, R.id.cgrk_saoma_ed8, "");
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        assertEquals("货位不能为空", ShadowToast.getTextOfLatestToast());

        // Scanning another item's label on this line's screen raises a rescan dialog. Confirming
        // anyway raises a second, stricter dialog, keeps the screen open, and stages nothing.
        scan(line, R.id.cgrk_saoma_ed1, "L0002|B2401|INV002|50");
        waitUntil(() -> "当前物料编码与条码不匹配，请再次扫码".equals(dialogText()));
        type(line, R.id.cgrk_saoma_ed8, "原料临时货位");
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        waitUntil(() -> "当前物料编码与条码不匹配或批次不匹配，请核实".equals(dialogText()));
        assertFalse(line.isFinishing());
        assertEquals(0, server.tempRows("purchase"));

        // The right label, scanned again as the dialog asks, is staged.
        scan(line, R.id.cgrk_saoma_ed1, "L0001|B2401|INV001|10");
        confirm(line, "10.0", "10.0", "原料临时货位");
        assertEquals(1, server.tempRows("purchase"));
    }

    @Test
    public void aTurnedNoteShowsOneHeadAndListsAllItsStagedRowsThroughAFailedDelete() {
        CgrkActivity tabs = openReceipts(logIn("admin", "123"));
        tapTask(taskList(tabs, R.id.rbt1), "DH240001");
        CaiGouTaskActivity task = startAndRotate(CaiGouTaskActivity.class, shadowOf(tabs).getNextStartedActivity(),
                R.id.caigou_task_frm);
        waitUntil(() -> "DH240001".equals(text(task, R.id.cgdt_dhdh)));
        // Eleven rows: more than the list's first page of ten.
        for (int i = 0; i < 11; i++) {
            // Labels X0 to X10 each stage 1 of INV001, each through its own scan screen.
            scan(task, R.id.caigou_ed_ks, "X" + i + "|B2401|INV001|1");
            confirm(start(CgrkSaoMiaoActivity.class, waitForNextActivity(task)), "1.0", "1.0", "原料临时货位");
        }

        scan(task, R.id.caigou_ed_ks, "L0001|B2401|INV001|10");
        CgrkSaoMiaoActivity line = start(CgrkSaoMiaoActivity.class, waitForNextActivity(task));
        // The query button on a scan screen opens the staged-rows list, where a delete must fail
        // and all 11 rows must stay listed.
        line.findViewById(R.id.cgrk_saoma_query).performClick();
        deleteFailsAndTheRowStays(start(CgrkQueryListActivity.class, shadowOf(line).getNextStartedActivity()), 11);
    }

    @Test
    public void aSearchThatListsNothingStaysEmptyWhenScrolled() {
        // DH239001 is searched on the open-notes tab, and the list must still hold zero rows after
        // scrolling.
        assertEquals(0, tasksAfterSearchAndScroll(openReceipts(logIn("admin", "123")), "DH239001"));
    }

    @Test
    public void aHiddenNoteLeavesTheOpenList() {
        GuidActivity menu = logIn("admin", "123");
        ListView open = taskList(openReceipts(menu), R.id.rbt1);
        // Waits until the note is listed before long-pressing its row; confirming the dialog that
        // follows hides the note.
        waitUntil(() -> rowOf(open, "DH240002") > 0);
        open.getOnItemLongClickListener().onItemLongClick(open, null, rowOf(open, "DH240002"), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rowOf(open, "DH240002") < 0);

        // A receipts screen reopened from the same menu still leaves the hidden note out, while
        // DH240001 stays listed.
        ListView again = taskList(openReceipts(menu), R.id.rbt1);
        waitUntil(() -> rowOf(again, "DH240001") > 0);
        assertEquals(-1, rowOf(again, "DH240002"));
    }
}
