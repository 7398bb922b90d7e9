/*
 * Shows the transfer-out screen as two tabs, unfinished and finished, switched by a RadioGroup.
 * onCreate adds only the unfinished fragment, tagged with rbt1's id. On a check change, the radio
 * button's tag gives the index into fragments, and the fragment is added with the checked id as
 * its tag if it is not yet present. The selected fragment is then shown and the other hidden, and
 * radioButtonAnimation swaps the text colors of the previous and newly checked buttons.
 */
package workActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.example.bwtcproject.R;

import fragments.DbywFinshFrag;
import fragments.DbywUnFinshFrag;

import java.util.ArrayList;

/**
 * 调拨出库
 *
 */
public class DbywActivity extends FragmentActivity {

	private FragmentManager manager;
	private int current;
	private Fragment ff;
	private DbywUnFinshFrag unfinshFragment;
	private RadioGroup rg;
	private Context context;
	/**
	 * Index order (0 unfinished, 1 finished) must match the integer tags on the radio buttons.
	 */
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * Starts at rbt1 because that tab's fragment is shown first.
	 */
	int lastId = R.id.rbt1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Fragments are not restored after a configuration change; the tabs below add and show their own.
		super.onCreate(null);
		setContentView(R.layout.activity_cgrk);
		context = this;
		rg = (RadioGroup) findViewById(R.id.rgp);

		unfinshFragment = new DbywUnFinshFrag();
		fragments.add(unfinshFragment);
		fragments.add(new DbywFinshFrag());

		manager = this.getSupportFragmentManager();

		manager.beginTransaction()
				.add(R.id.lay, fragments.get(0), R.id.rbt1 + "").commit();

		rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				radioButtonAnimation(checkedId);
				// The lookup uses the checked id as a string, the same tag used when adding, so a
				// tab's fragment is not added twice.
				Fragment frag = manager.findFragmentByTag(checkedId + "");
				RadioButton selectRb = ((RadioButton) findViewById(checkedId));
				current = Integer.valueOf(selectRb.getTag().toString());
				if (frag == null) {
					manager.beginTransaction()
							.add(R.id.lay, fragments.get(current),
									selectRb.getId() + "").commit();
				}
				// Uses a separate transaction to show the selected fragment and to hide each other
				// one.
				for (int i = 0; i < fragments.size(); i++) {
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

	// 点击时的动画
	private void radioButtonAnimation(int checkedId) {
		// Recolors only when a different button is checked, then remembers it for the next change.
		if (checkedId != lastId) {
			RadioButton last = (RadioButton) findViewById(lastId);
			last.setTextColor(getResources().getColor(R.color.last));
			RadioButton now = (RadioButton) findViewById(checkedId);
			now.setTextColor(getResources().getColor(R.color.now));
			lastId = checkedId;
		}
	}
}
