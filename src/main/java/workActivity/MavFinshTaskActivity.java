package workActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.bwtcproject.R;

import fragments.MavFinshDanJuTiFragment;
import fragments.MavFinshDanJuTouFragment;

import java.util.ArrayList;

/**
 * Shows a voucher as two fragments, head and body, switched by a radio group. Fragments are added
 * lazily and shown or hidden rather than replaced.
 */
public class MavFinshTaskActivity extends FragmentActivity {
	private Fragment currentFragment;
	private MavFinshDanJuTouFragment mavdanJuTouFragment;
	private MavFinshDanJuTiFragment mavdanJuTiFragment;
	private EditText ed_show;
	private Context context;
	private FragmentManager manager;
	/**
	 * Assumes the first button is checked at start, so recoloring begins from it.
	 */
	int lastId = R.id.mav_finsh_task_rabt1;
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private int current;
	private RadioGroup rg;
	private String cvoucode;
	private String couchtypeName;
	private String ddate;//日期
	private String msg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No saved state: the tabs' fragments are made and added anew below, so the fragment manager
		// must not restore the old ones beside them after a rotation.
		super.onCreate(null);
		setContentView(R.layout.activity_mav_finsh_task);
		// getExtras() must not be null; the caller has to supply these extras.
		couchtypeName = getIntent().getExtras().getString("couchtypeName");
		cvoucode = getIntent().getExtras().getString("cvoucode");
		ddate = getIntent().getExtras().getString("ddate");
		msg = getIntent().getExtras().getString("msg");
		ed_show = (EditText) findViewById(R.id.mav_finsh_task_ed1);
		ed_show.setText(couchtypeName+":"+cvoucode);
		context = this;
		rg = (RadioGroup) findViewById(R.id.mav_finsh_task_gp);
		// 创建fragment
		mavdanJuTouFragment = new MavFinshDanJuTouFragment();
		mavdanJuTiFragment = new MavFinshDanJuTiFragment();
		fragments.add(mavdanJuTouFragment);
		fragments.add(mavdanJuTiFragment);
		// 得到fragment的管理者
		manager = getSupportFragmentManager();
		// 将单号封装到Bundle 再设置给fragment
		Bundle bud = new Bundle();
		// Only the head fragment receives the voucher code, under "sbillcode".
		bud.putString("sbillcode", cvoucode);
		mavdanJuTouFragment.setArguments(bud);
		// 开启事务 将fragment添加到界面上
		manager.beginTransaction()
				.add(R.id.mav_finsh_task_frm, fragments.get(0), "" + R.id.mav_finsh_task_rabt1)
				.commit();// 默认显示第一个fragment

		// Fragments are tagged with the checked button's id as a string, the first one too, so it
		// is found here and not added again. Each button's tag must be its index in fragments.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int id) {

				// 按钮颜色
				radioButtonAnimation(id);
				// 得到选中的fragment
				Fragment frag = manager.findFragmentByTag(id + "");
				// 得到选中的RadioButton单选按钮
				RadioButton selectRb = (RadioButton) findViewById(id);
				// 得到他的position
				current = Integer.valueOf(selectRb.getTag().toString());
				if (frag == null) {
					// 将该碎片添加到界面上
					manager.beginTransaction()
							.add(R.id.mav_finsh_task_frm, fragments.get(current), selectRb.getId() + "")
							.commit();
				}
				// 切换到选中的碎片前 ,将其他碎片隐藏
				for (int i = 0; i < fragments.size(); i++) {

					currentFragment = fragments.get(i);
					if (i == current) {
						// 显示
						manager.beginTransaction().show(currentFragment)
								.commit();
					} else {
						// 否则 隐藏
						manager.beginTransaction().hide(currentFragment)
								.commit();
					}

				}

			}
		});

	}

	// 按钮颜色
	private void radioButtonAnimation(int id) {
		// Recolors only when the selection actually changes.
		if (id != lastId) {
			RadioButton last = (RadioButton) findViewById(lastId);
			last.setTextColor(getResources().getColor(R.color.last));
			RadioButton rb = (RadioButton) findViewById(id);
			rb.setTextColor(getResources().getColor(R.color.now));

			lastId = id;
		}
	}

}
