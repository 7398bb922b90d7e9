/*
 * Shows two tabbed fragments, CgrkUnFinshFrag first and CgrkFinshFrag second, and switches between
 * them with a radio group. The first is added at start, tagged with the first button's id. The
 * second is added the first time its button is checked, at the index given by that button's tag.
 * After each change every fragment is shown or hidden so only the chosen one is visible, and
 * radioButtonAnimation keeps the last checked id in lastId so only the old and new buttons are
 * recoloured.
 */
package workActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.bwtcproject.R;

import fragments.CgrkFinshFrag;
import fragments.CgrkUnFinshFrag;

import java.util.ArrayList;

// 采购入库单
public class CgrkActivity extends FragmentActivity {

    private CgrkUnFinshFrag unfinshFragment;
    private RadioGroup rg;
    private FragmentManager manager;
    private int current;
    private Fragment ff;

    private Context context;
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state: the tabs' fragments are made and added anew below, so the fragment manager
        // must not restore the old ones beside them after a rotation.
        super.onCreate(null);
        setContentView(R.layout.activity_cgrk);

        context = this;

        rg = (RadioGroup) findViewById(R.id.rgp);
        unfinshFragment = new CgrkUnFinshFrag();

        fragments.add(unfinshFragment);
        fragments.add(new CgrkFinshFrag());

        manager = getSupportFragmentManager();

        // The tag is the first radio button's id as a string, which the tab listener's lookup
        // relies on.
        manager.beginTransaction()
                .add(R.id.lay, fragments.get(0), "" + R.id.rbt1)
                .commit();

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 切换RadioButton的文字颜色
                radioButtonAnimation(checkedId);
                // A null lookup means this tab's fragment was never added. For example, a button
                // tagged "1" adds the second fragment under the button's id, and the loop then
                // hides the first.
                Fragment frag = manager.findFragmentByTag(checkedId + "");
                RadioButton selectRb = (RadioButton) findViewById(checkedId);
                current = Integer.valueOf(selectRb.getTag().toString());
                if (frag == null) {
                    manager.beginTransaction()
                            .add(R.id.lay, fragments.get(current), "" + selectRb.getId())
                            .commit();
                }

                // 选中的显示,没选中的隐藏
                for (int i = 0; i < fragments.size(); i++) {
                    // Each show or hide is committed as its own transaction.
                    ff = fragments.get(i);
                    if (i == current) {
                        manager.beginTransaction().show(ff).commit();
                    } else {
                        manager.beginTransaction().hide(ff).commit();
                    }
                }
            }
        });

    }


    /**
     * Starts at the first button, whose fragment is the one shown at start.
     */
    int lastId = R.id.rbt1;

    // 切换RadioButton的文字颜色
    private void radioButtonAnimation(int checkedId) {
        // Recolours only when the checked id differs from the stored one, then stores the new id.
        if (checkedId != lastId) {
            // 改变上一次RadioButton的颜色
            RadioButton last = (RadioButton) findViewById(lastId);
            last.setTextColor(getResources().getColor(R.color.last));

            // 改变这一次RadioButton的颜色
            RadioButton rb = (RadioButton) findViewById(checkedId);
            rb.setTextColor(getResources().getColor(R.color.now));

            lastId = checkedId;
        }
    }


}
