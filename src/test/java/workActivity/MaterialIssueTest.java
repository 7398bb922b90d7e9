/*
 * Tests the 材料出库 flow against the local backend. A user opens requisition LL240001 from the
 * pending list and scans a pipe-separated barcode, which opens a line screen. There the user
 * stages an issue quantity, and saving it moves stock and issued totals on the server. The issued
 * line then shows under the finished tab. Other tests check that a search listing nothing stays
 * empty after a scroll, and that a quantity the server refuses leaves stock untouched. They also
 * check that the list survives a rotation, and that a delete with the server stopped keeps the
 * staged row.
 */
package workActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import bean.ClckdDanJuTiBean;
import utils.StaticDataForGet;

import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.example.bwtcproject.StandInTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MaterialIssueTest extends StandInTestBase {

    /** Logs in, taps 材料出库 and taps requisition LL240001. */
    private static ClckActivity tapRequisition(String user) {
        // Tile 1 opens 材料出库. tapTask waits until the pending tab rbt1 lists LL240001 before it
        // taps the row.
        GuidActivity menu = logIn(user, "123");
        tapTile(menu, 1);
        ClckActivity host = start(ClckActivity.class, shadowOf(menu).getNextStartedActivity());
        tapTask(taskList(host, R.id.rbt1), "LL240001");
        return host;
    }

    /** Logs in, taps 材料出库 and opens requisition LL240001 with its header loaded. */
    private static MavTaskActivity openRequisition(String user, ClckActivity[] host) {
        // The host is handed back through a one-element array because the method already returns
        // the task screen, and callers need the host later to switch tabs.
        host[0] = tapRequisition(user);
        MavTaskActivity task = start(MavTaskActivity.class, waitForNextActivity(host[0]));
        // The header arrives after the screen opens, so the test waits until djt_llsqd shows the
        // requisition code.
        waitUntil(() -> "LL240001".equals(text(task, R.id.djt_llsqd)));
        return task;
    }

    @Test
    public void stagedLineIsIssuedFromStockAndListedAsProcessed() {
        ClckActivity[] host = new ClckActivity[1];
        MavTaskActivity task = openRequisition("admin", host);
        assertEquals("李四", text(task, R.id.clck_zdr));
        // visitBodyTab checks that the scan field and 保存 show only on the head tab, and it returns
        // the body list for the checks that follow.
        ListView body = visitBodyTab(task, R.id.mav_task_rabt1, R.id.mav_task_rabt2, R.id.clckd_lv,
                R.id.mav_ed_ks, R.id.mav_baocun, R.id.mav_task_ed1);

        // The scan opens the line screen with INV001 in ed2, B2312 in ed9 and a default quantity
        // of 20. The 20.0 and the location hint come with a reply, so the test waits for both.
        scan(task, R.id.mav_ed_ks, "L0100|B2312|INV001|20");
        ClckSaoMiaoActivity line = start(ClckSaoMiaoActivity.class, waitForNextActivity(task));
        assertEquals("INV001", text(line, R.id.clck_saoma_ed2));
        waitUntil(() -> "20.0".equals(text(line, R.id.clck_saoma_ed7))
                && "请扫货或输入码值".equals(((EditText) line.findViewById(R.id.clck_saoma_ed8)).getHint().toString()));
        assertEquals("B2312", text(line, R.id.clck_saoma_ed9));
        // An empty quantity is refused with 出库数量是否有值, and nothing is sent.
        type(line, R.id.clck_saoma_ed7, "");
        type(line, R.id.clck_saoma_ed8, "HW01A01");
        line.findViewById(R.id.clck_saoma_queding).performClick();
        assertEquals("出库数量是否有值", ShadowToast.getTextOfLatestToast());
        // 15 of the 20 is staged. The line screen closes, and the server holds one temporary
        // materialOut row.
        type(line, R.id.clck_saoma_ed7, "15");
        line.findViewById(R.id.clck_saoma_queding).performClick();
        waitUntil(line::isFinishing);
        assertEquals(1, server.tempRows("materialOut"));
        // backTo replays pause, stop, restart, start and resume on the task screen, after which
        // its first body row shows the staged 15.0.
        backTo(task);
        assertEquals("15.0", cell(body, 0, R.id.clckd_lv_tv4));

        task.findViewById(R.id.mav_baocun).performClick();
        waitUntil(task::isFinishing);
        waitForToast("保存成功");
        assertEquals(85, server.stock("INV001", "01", "01A01"), 0);
        assertEquals(15, server.done("LL240001", "1011"), 0);
        assertEquals(0, server.tempRows("materialOut"));

        // On the finished tab, startOnTab taps the body tab before the header reply arrives; the
        // first issued line must still show INV001 with foutquantity 15.
        host[0].findViewById(R.id.rbt2).performClick();
        tapTask(taskList(host[0], R.id.rbt2), "LL240001");
        MavFinshTaskActivity issued = startOnTab(MavFinshTaskActivity.class, waitForNextActivity(host[0]),
                R.id.mav_finsh_task_rabt2);
        ListView lines = issued.findViewById(R.id.mavfinshrkd_lv);
        waitUntil(() -> lines.getCount() > 0);
        ClckdDanJuTiBean first = (ClckdDanJuTiBean) lines.getAdapter().getItem(0);
        assertEquals("INV001", first.getCinvcode());
        assertEquals(15, first.getFoutquantity(), 0);
        assertEquals("LL240001", text(issued, R.id.mavfinsh_djtou_ed4));

        // The requisition stays open for its other lines; its issued line is drawn apart from them.
        host[0].findViewById(R.id.rbt1).performClick();
        tapTask(taskList(host[0], R.id.rbt1), "LL240001");
        MavTaskActivity again = start(MavTaskActivity.class, waitForNextActivity(host[0]));
        again.findViewById(R.id.mav_task_rabt2).performClick();
        waitUntil(() -> again.findViewById(R.id.clckd_lv) != null);
        // The check needs two row colours, processed and unprocessed, and each row must keep its
        // own colour when it is drawn into a view another row used.
        assertRecycledRowsKeepTheirColour(again.findViewById(R.id.clckd_lv));
    }

    @Test
    public void aSearchThatListsNothingStaysEmptyWhenScrolled() {
        GuidActivity menu = logIn("admin", "123");
        tapTile(menu, 1);
        // LL239001 lists no task. After the search and a scroll to the end of the list, the count
        // must stay 0, so the scroll brings no rows back.
        assertEquals(0, tasksAfterSearchAndScroll(start(ClckActivity.class, shadowOf(menu).getNextStartedActivity()),
                "LL239001"));
    }

    @Test
    public void quantityBeyondStockIsRefused() {
        ClckActivity host = tapRequisition("user02");
        // No requisition loaded yet, as on a fresh start of the app: 单据体 is tapped before the header has come.
        StaticDataForGet.XQDATA = null;
        // XQDATA is cleared, and 单据体 is tapped before the header reply arrives; the body must
        // still load its 3 lines.
        MavTaskActivity task = startOnTab(MavTaskActivity.class, waitForNextActivity(host), R.id.mav_task_rabt2);
        ListView lines = task.findViewById(R.id.clckd_lv);
        waitUntil(() -> lines.getCount() == 3);
        // Item position 1 opens the INV002 line. INV002 is not location-managed, so its location
        // field is disabled with the hint 不是货位管理.
        lines.performItemClick(null, 1, 1);
        ClckSaoMiaoActivity line = start(ClckSaoMiaoActivity.class, waitForNextActivity(task));
        assertEquals("INV002", text(line, R.id.clck_saoma_ed2));
        waitUntil(() -> "不是货位管理".equals(((EditText) line.findViewById(R.id.clck_saoma_ed8)).getHint().toString()));
        assertFalse(line.findViewById(R.id.clck_saoma_ed8).isEnabled());

        // A scan on the line screen itself fills batch B2401 into ed9.
        scan(line, R.id.clck_saoma_ed1, "L0002|B2401|INV002|50");
        waitUntil(() -> "B2401".equals(text(line, R.id.clck_saoma_ed9)));
        type(line, R.id.clck_saoma_ed7, "");
        line.findViewById(R.id.clck_saoma_queding).performClick();
        assertEquals("出库数量是否有值", ShadowToast.getTextOfLatestToast());
        // A quantity of 10 is refused with 库存不足. No row is staged, and INV002 stock at warehouse
        // 03 stays 500.
        type(line, R.id.clck_saoma_ed7, "10");
        line.findViewById(R.id.clck_saoma_queding).performClick();
        waitForToast("库存不足");
        assertEquals(0, server.tempRows("materialOut"));
        assertEquals(500, server.stock("INV002", "03", ""), 0);
    }

    @Test
    public void aTurnedListShowsOnePageAndAFailedDeleteKeepsTheStagedRow() {
        GuidActivity menu = logIn("admin", "123");
        tapTile(menu, 1);
        // startAndRotate recreates ClckActivity from its saved state and checks that the frame lay
        // holds exactly one page.
        ClckActivity host = startAndRotate(ClckActivity.class, shadowOf(menu).getNextStartedActivity(), R.id.lay);
        tapTask(taskList(host, R.id.rbt1), "LL240001");
        MavTaskActivity task = start(MavTaskActivity.class, waitForNextActivity(host));
        waitUntil(() -> "LL240001".equals(text(task, R.id.djt_llsqd)));
        scan(task, R.id.mav_ed_ks, "L0100|B2312|INV001|20");
        ClckSaoMiaoActivity line = start(ClckSaoMiaoActivity.class, waitForNextActivity(task));
        waitUntil(() -> "20.0".equals(text(line, R.id.clck_saoma_ed7)));
        // Staging 10 leaves exactly one row in the staged-rows list.
        type(line, R.id.clck_saoma_ed7, "10");
        type(line, R.id.clck_saoma_ed8, "HW01A01");
        line.findViewById(R.id.clck_saoma_queding).performClick();
        waitUntil(line::isFinishing);

        scan(task, R.id.mav_ed_ks, "L0100|B2312|INV001|20");
        ClckSaoMiaoActivity again = start(ClckSaoMiaoActivity.class, waitForNextActivity(task));
        // A second scan opens a fresh line screen, whose query button lists the one staged row.
        // The delete runs with the server stopped, so the row must remain.
        again.findViewById(R.id.clck_saoma_query).performClick();
        deleteFailsAndTheRowStays(start(ClckQueryListActivity.class, shadowOf(again).getNextStartedActivity()), 1);
    }
}
