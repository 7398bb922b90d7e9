/*
 * Drives the transfer screens with Robolectric: logs in as admin, opens the transfer tile from the
 * menu, scans order DB240001 and then stages lines from the task list or the scan-in screen. It
 * checks the results through toasts, list counts and the `server` accessors for stock, done
 * quantities and staged rows. Every helper starts from the DbAdActivity that openOrder returns, so
 * each test calls openOrder first. settle follows each step that sends a request, so the
 * assertions see the handled reply.
 */
package workActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import bean.CgrkListBean;

import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.example.bwtcproject.StandInTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 调拨业务: DbAdActivity, 原任务 (DbAdYrwActivity), DbAdSaoMiaoActivity and 已扫描 (DbQueryListActivity). */
public class TransferTest extends StandInTestBase {

    /** Types a scanned text and fires the editor action the screens listen to. */

    /** Waits until every request's progress dialog is hidden again, i.e. all replies are handled. */
    private static void settle() {
        // A dialog that was never shown counts as settled, so this returns at once when no request
        // has started yet.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** As admin, opens 调拨业务 from the menu and scans transfer order DB240001. */
    private static DbAdActivity openOrder() {
        GuidActivity menu = logIn("admin", "123");
        // Tile index 2 is the one that starts DbAdActivity, which the next line expects.
        tapTile(menu, 2);
        DbAdActivity order = start(DbAdActivity.class, shadowOf(menu).getNextStartedActivity());
        scan(order, R.id.db_ad_sou, "DB240001");
        settle();
        // The order field holds DB240001 only after the scan's reply is handled, so this also
        // confirms that settle waited.
        assertEquals("DB240001", text(order, R.id.db_ad_yd));
        return order;
    }

    /** Scans the label and the out position, types the quantity and confirms; the screen closes. */
    private static void stage(DbAdSaoMiaoActivity line, String label, String position, String qty) {
        settle();
        scan(line, R.id.db_saoma_ed1, label);
        scan(line, R.id.db_saoma_ed8, position);
        ((EditText) line.findViewById(R.id.db_saoma_ed11)).setText(qty);
        // Lets the replies to both scans finish before confirming, so the click sees the looked-up
        // position.
        settle();
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        // Only an accepted confirm finishes the screen, so this helper suits only inputs that are
        // meant to pass.
        waitUntil(line::isFinishing);
    }

    /**
     * Opens 已扫描 (DbQueryListActivity) from the order and returns its list of staged rows, loaded.
     */
    private static ListView stagedList(DbAdActivity order) {
        order.findViewById(R.id.rk_cgrk_ad_ysm).performClick();
        DbQueryListActivity staged = start(DbQueryListActivity.class, shadowOf(order).getNextStartedActivity());
        settle();
        return staged.findViewById(R.id.selectlist_lv);
    }

    /** Opens 原任务 (DbAdYrwActivity) and returns its list of the order's lines, loaded. */
    private static ListView openLines(DbAdActivity order) {
        order.findViewById(R.id.rk_cgrk_ad_yrw).performClick();
        DbAdYrwActivity task = start(DbAdYrwActivity.class, shadowOf(order).getNextStartedActivity());
        settle();
        return task.findViewById(R.id.rk_cgrk_ad_yrw_lv);
    }

    @Test
    public void transferMovesStockToTheInWarehousesTemporaryPosition() {
        DbAdActivity order = openOrder();
        ListView lines = openLines(order);
        // openLines returns only the list, so the task screen is taken from the list's context.
        DbAdYrwActivity task = (DbAdYrwActivity) lines.getContext();
        // Order DB240001 has two lines.
        assertEquals(2, lines.getCount());
        scan(task, R.id.rk_cgrk_ad_yrw_sou, "L0100|B2312|INV001|20");
        // The line screen starts only after the scan's reply, so it is awaited instead of read at
        // once.
        DbAdSaoMiaoActivity line = start(DbAdSaoMiaoActivity.class, waitForNextActivity(task));
        assertEquals("INV001", text(line, R.id.db_saoma_ed2));
        stage(line, "L0100|B2312|INV001|20", "HW01A01", "5");

        ListView staged = stagedList(order);
        assertEquals(1, staged.getCount());
        ((Activity) staged.getContext()).findViewById(R.id.relativelayout_save_save).performClick();
        waitForToast("保存成功");
        assertEquals(95, server.stock("INV001", "01", "01A01"), 0);
        assertEquals(5, server.stock("INV001", "02", "02LS"), 0);
        assertEquals(5, server.done("DB240001", "2011"), 0);
        assertEquals(0, server.tempRows("trans"));
    }

    @Test
    public void aTappedLineTakesOnlyItsOwnLabelAndAPositionThatWasFound() {
        DbAdActivity order = openOrder();
        ListView lines = openLines(order);
        lines.performItemClick(null, 0, 0);
        DbAdSaoMiaoActivity line = start(DbAdSaoMiaoActivity.class,
                shadowOf((Activity) lines.getContext()).getNextStartedActivity());
        assertEquals("INV001", text(line, R.id.db_saoma_ed2));
        settle();
        // A label for INV002 does not match the tapped INV001 line, so the confirm gets the
        // no-scan toast.
        scan(line, R.id.db_saoma_ed1, "L0101|B2312|INV002|50");
        scan(line, R.id.db_saoma_ed8, "HW01A01");
        type(line, R.id.db_saoma_ed11, "5");
        settle();
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        settle();
        assertEquals("不扫码不能点确定", ShadowToast.getTextOfLatestToast());

        scan(line, R.id.db_saoma_ed1, "L0100|B2312|INV001|20");
        settle();
        // HW9 is a position that is not found, so the confirm is refused and nothing is staged.
        scan(line, R.id.db_saoma_ed8, "HW9");
        settle();
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        settle();
        assertEquals("货位不正确，请重新扫描", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.tempRows("trans"));

        // With the right label and a found position, the same screen stages one row.
        stage(line, "L0100|B2312|INV001|20", "HW01A01", "5");
        assertEquals(1, server.tempRows("trans"));

        // The started line can be taken up again.
        ListView again = openLines(order);
        again.performItemClick(null, 0, 0);
        assertNotNull(shadowOf((Activity) again.getContext()).getNextStartedActivity());
    }

    @Test
    public void scanInStagesTheLineTheLabelPicks() {
        DbAdActivity order = openOrder();
        // 扫描入库 opens the line screen with no line chosen, so the scanned label picks the line.
        order.findViewById(R.id.rk_cgrk_ad_smrk).performClick();
        DbAdSaoMiaoActivity line = start(DbAdSaoMiaoActivity.class, shadowOf(order).getNextStartedActivity());
        stage(line, "L0101|B2312|INV002|50", "HW01A01", "5");
        assertEquals("INV002", text(line, R.id.db_saoma_ed2));

        ListView staged = stagedList(order);
        assertEquals(1, staged.getCount());
        assertEquals("INV002", ((CgrkListBean) staged.getAdapter().getItem(0)).getCinvCode());
    }

    @Test
    public void confirmNeedsAScanThatPicksALine() {
        DbAdActivity order = openOrder();
        order.findViewById(R.id.rk_cgrk_ad_smrk).performClick();
        DbAdSaoMiaoActivity line = start(DbAdSaoMiaoActivity.class, shadowOf(order).getNextStartedActivity());
        settle();
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        assertEquals("不扫码不能点确定", ShadowToast.getTextOfLatestToast());

        // Clears the earlier toast so that the next assertion cannot pass on it.
        ShadowToast.reset();
        // The INV003 label with an extra fifth field picks no line of this order, so the confirm
        // is still refused and nothing is staged.
        scan(line, R.id.db_saoma_ed1, "L0102|B2312|INV003|10|国产材料");
        settle();
        line.findViewById(R.id.cgrk_saoma_queding).performClick();
        assertEquals("不扫码不能点确定", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.tempRows("trans"));
    }
}
