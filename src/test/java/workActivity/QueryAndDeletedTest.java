/*
 * Covers the barcode query screen and the hidden-tasks screen. rows renders each list position
 * through its adapter and joins the chosen text views, so asserts can compare whole rows as
 * strings. longPressAndConfirm finds a voucher's row by its code and confirms the dialog that
 * follows. One test hides a purchase task from its list, finds it on the deleted-tasks screen,
 * restores it, and sees it listed again.
 */
package workActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.example.bwtcproject.StandInTestBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class QueryAndDeletedTest extends StandInTestBase {

    /** The rows of a list as shown: the texts of the given views of each row, joined by "|". */
    private static List<String> rows(ListView list, int... ids) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with a null convert view, so positions scrolled off screen
            // are read too.
            View row = adapter.getView(i, null, list);
            // A position whose view lacks the first id adds nothing, so rows of another layout are
            // left out.
            if (row.findViewById(ids[0]) != null) {
                StringBuilder b = new StringBuilder();
                for (int id : ids) {
                    // Empty texts keep their place between separators: "原料A01|B2312||100" has an
                    // empty third column.
                    b.append(b.length() == 0 ? "" : "|").append(((TextView) row.findViewById(id)).getText());
                }
                rows.add(b.toString());
            }
        }
        return rows;
    }

    private static ListView taskList(Activity a) {
        // The ListView that the adapter and clicks act on lives inside the pull-to-refresh
        // wrapper.
        return ((PullToRefreshListView) a.findViewById(R.id.pull_refresh_list)).getRefreshableView();
    }

    private static List<String> codes(ListView list) {
        return rows(list, R.id.dcl_lv_tv2);
    }

    /** Long-presses the row showing the voucher code and confirms the dialog that follows. */
    private static void longPressAndConfirm(ListView list, String code) {
        // Lets pending main-looper work run for 100 ms so the list's children are laid out before
        // one is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Header views come before the data in list positions, so the data index is shifted past
        // them.
        int position = list.getHeaderViewsCount() + codes(list).indexOf(code);
        // getChildAt counts only visible children, so the first visible position is subtracted.
        list.getChildAt(position - list.getFirstVisiblePosition()).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void barcodeQueryShowsTheStockOfEachLabel() {
        GuidActivity menu = logIn("admin", "123");
        tapTile(menu, 6);
        TmcxActivity query = start(TmcxActivity.class, shadowOf(menu).getNextStartedActivity());
        assertEquals("原料库-01", ((Spinner) query.findViewById(R.id.tmcx_sp)).getSelectedItem());
        ListView list = query.findViewById(R.id.tmcx_lv);
        int[] columns = {R.id.tmcx_tv1, R.id.tmcx_tv2, R.id.tmcx_tv3, R.id.tmcx_tv4};

        scan(query, R.id.tmcx_ed, "L0100|B2312|INV001|20");
        // The label's item is stocked at two positions, and the total field sums them: 100 + 20 =
        // 120.
        waitUntil(() -> rows(list, columns).equals(List.of("原料A01|B2312||100", "原料临时货位|B2312||20")));
        assertEquals("120", text(query, R.id.tmcx_edsl));
        assertEquals("钢板", text(query, R.id.tmcx_edwlpm));
        assertEquals("Q235 10mm", text(query, R.id.tmcx_edwlgg));

        // A fifth label field shows in the third column of the row.
        scan(query, R.id.tmcx_ed, "L0102|B2312|INV003|10|国产材料");
        waitUntil(() -> rows(list, columns).equals(List.of("原料A02|B2312|国产材料|40")));
        assertEquals("40", text(query, R.id.tmcx_edsl));
        assertEquals("铜材", text(query, R.id.tmcx_edwlpm));
        assertEquals("T2 5mm", text(query, R.id.tmcx_edwlgg));
    }

    @Test
    public void hiddenTaskIsListedInDeletedTasksAndRestoredToItsList() {
        GuidActivity menu = logIn("admin", "123");
        tapTile(menu, 0);
        ListView purchases = taskList(start(CgrkActivity.class, shadowOf(menu).getNextStartedActivity()));
        waitUntil(() -> codes(purchases).contains("DH240002"));
        longPressAndConfirm(purchases, "DH240002");
        waitUntil(() -> !codes(purchases).contains("DH240002"));

        tapTile(menu, 8);
        DeleterActivity deleted = start(DeleterActivity.class, shadowOf(menu).getNextStartedActivity());
        ListView hidden = taskList(deleted);
        waitUntil(() -> codes(hidden).equals(List.of("DH240002")));
        // The hidden row shows the document type, code, date and supplier.
        assertEquals(List.of("采购到货单|DH240002|2024-01-06|江南五金"),
                rows(hidden, R.id.dcl_lv_tv1, R.id.dcl_lv_tv2, R.id.dcl_lv_tv3, R.id.dcl_lv_tv4));
        // Confirming on this screen restores the task, which empties the hidden list.
        longPressAndConfirm(hidden, "DH240002");
        waitUntil(() -> codes(hidden).isEmpty());

        // The back key finishes the screen and starts a new menu, from which the restored task is
        // listed again.
        deleted.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(deleted.isFinishing());
        menu = start(GuidActivity.class, shadowOf(deleted).getNextStartedActivity());
        tapTile(menu, 0);
        ListView again = taskList(start(CgrkActivity.class, shadowOf(menu).getNextStartedActivity()));
        waitUntil(() -> codes(again).contains("DH240002"));

        tapTile(menu, 8);
        clickBackControl(start(DeleterActivity.class, shadowOf(menu).getNextStartedActivity()), GuidActivity.class);
    }
}
