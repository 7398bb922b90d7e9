/*
 * Hosts ClckUnFinshFrag and ClckFinshFrag as two tabs switched by a radio group. Each radio
 * button's tag holds its fragment's index in fragments. A fragment is added to the manager, tagged
 * with its button's id, the first time its tab is chosen; after that, tab changes only show the
 * chosen fragment and hide the other. lastId tracks the highlighted button so radioButtonAnimation
 * can swap the text colours.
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

import fragments.ClckFinshFrag;
import fragments.ClckUnFinshFrag;

import java.util.ArrayList;

public class ClckActivity extends FragmentActivity {
	private RadioGroup rg;
	private int current;
	private FragmentManager manager;
	private Fragment ff;
	private Context context;
	/**
	 * Starts at rbt1 because fragment 0 is shown first; it must always name the currently
	 * highlighted button.
	 */
	int lastId = R.id.rbt1;
	ArrayList<Fragment> fragments = new ArrayList<>();
	private ClckUnFinshFrag unfinshFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No saved state: the tabs' fragments are made and added anew below, so the fragment manager
		// must not restore the old ones beside them after a rotation.
		super.onCreate(null);
		setContentView(R.layout.activity_cgrk);
		context = this;
		rg = (RadioGroup) findViewById(R.id.rgp);
		unfinshFragment = new ClckUnFinshFrag();
		fragments.add(unfinshFragment);
		fragments.add(new ClckFinshFrag());
		manager = getSupportFragmentManager();
		// The first fragment is tagged with rbt1's id, so choosing rbt1 later finds it instead of
		// adding it a second time.
		manager.beginTransaction()
				.add(R.id.lay, fragments.get(0), "" + R.id.rbt1).commit();
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				radioButtonAnimation(checkedId);
				Fragment frag = manager.findFragmentByTag("" + checkedId);
				RadioButton selectRb = (RadioButton) findViewById(checkedId);
				// The tag must parse as an int index into fragments; for example a tag of "1"
				// selects ClckFinshFrag.
				current = Integer.valueOf(selectRb.getTag().toString());
				if (frag == null) {
					manager.beginTransaction()
							.add(R.id.lay, fragments.get(current),
							"" + selectRb.getId()).commit();
				}
				// Show and hide run after the add, so a fragment added just now is also made
				// visible and the other one is hidden.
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

	private void radioButtonAnimation(int checkedId) {
		if (checkedId != lastId) {
			RadioButton last = (RadioButton) findViewById(lastId);
			last.setTextColor(getResources().getColor(R.color.last));
			RadioButton rb = (RadioButton) findViewById(checkedId);
			rb.setTextColor(getResources().getColor(R.color.now));
			lastId = checkedId;
		}
	}
}
