/*
 * Shows two fragments in one frame and switches between them with a radio group. The type name,
 * code, date and message come from intent extras. Only the code is passed on, to the first
 * fragment as "sbillcode". The first fragment is added at start, tagged with the first button's
 * id. The second is added the first time its button is checked. After that, each switch shows the
 * fragment at the checked button's tag index, hides the other, and recolours the button texts.
 */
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

import fragments.CgFinshDanJuTiFragment;
import fragments.CgFinshDanJuTouFragment;

import java.util.ArrayList;

public class CaiGouFinshTaskActivity extends FragmentActivity{
	private RadioGroup rg;
	/**
	 * Id of the button whose text has the "now" colour; it starts at the first button to match the
	 * default page.
	 */
	int lastId = R.id.caigou_finsh_task_rabt1;
	/**
	 * List order must match the buttons' numeric tags: tag 0 for the first fragment, 1 for the
	 * second.
	 */
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	// 创建对象
	private CgFinshDanJuTouFragment cgdanJuTouFragment;
	private CgFinshDanJuTiFragment cgdanJuTiFragment;
	private FragmentManager manager;
	private Fragment ff;
	private int current;
	private Context context;
	private EditText ed_show;
	private String couchtypeName,cvoucode,ddate;
	private String msg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// No saved state: the tabs' fragments are made and added anew below, so the fragment manager
		// must not restore the old ones beside them after a rotation.
		super.onCreate(null);
		setContentView(R.layout.activity_cai_gou_finsh_task);
		// The intent must carry extras, since getExtras() returns null without them.
		couchtypeName=this.getIntent().getExtras().getString("couchtypeName");
		cvoucode=this.getIntent().getExtras().getString("cvoucode");
		ddate=this.getIntent().getExtras().getString("ddate");
		msg=this.getIntent().getExtras().getString("msg");
		ed_show=(EditText)findViewById(R.id.caigou_finsh_task_ed1);
		 // For example, type name "X" and code "123" show as "X:123".
		 ed_show.setText(couchtypeName+":"+cvoucode);
		context = this;
		rg = (RadioGroup) findViewById(R.id.caigou_finsh_task_gp);
		cgdanJuTouFragment = new CgFinshDanJuTouFragment();
		cgdanJuTiFragment=new CgFinshDanJuTiFragment();
		fragments.add(cgdanJuTouFragment);
		fragments.add(cgdanJuTiFragment);
		manager = getSupportFragmentManager();
		Bundle bud=new Bundle();
		bud.putString("sbillcode", cvoucode);
		cgdanJuTouFragment.setArguments(bud);
		// 添加一个默认页
		manager.beginTransaction()
				.add(R.id.caigou_finsh_task_frm, fragments.get(0),
						"" + R.id.caigou_finsh_task_rabt1).commit();
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// 动画效果设定
				radioButtonAnimation(checkedId);

				// Fragments are found by the checked button's id. The default page is tagged with
				// the first button's id, so it is found here and not added a second time.
				Fragment frag = manager.findFragmentByTag(String
						.valueOf(checkedId));

				RadioButton selectRb = (RadioButton) findViewById(checkedId);
				// Each button's tag must be a numeric string giving its fragment's index, so tag
				// "1" selects the second fragment.
				current = Integer.valueOf(selectRb.getTag()
						.toString());
				// 如果取出来为空，那么我们就进行添加
				if (frag == null) {
					// Tagged with the button id so that checking this button again finds the
					// fragment instead of adding it a second time.
					manager.beginTransaction()
							.add(R.id.caigou_finsh_task_frm,
									fragments.get(current),
									String.valueOf(selectRb.getId())).commit();
				}

				// 显示当前页，隐藏其他页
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

	/**
	 * @describle:RadioButton改变颜色
	 **/
	private void radioButtonAnimation(int checkedId) {
		// Checking the already-coloured button changes nothing. Otherwise the old button gets the
		// "last" colour and the new one gets "now".
		if (checkedId != lastId) {
			RadioButton last = (RadioButton) findViewById(lastId);
			last.setTextColor(getResources().getColor(R.color.last));
			RadioButton rb = (RadioButton) findViewById(checkedId);
			rb.setTextColor(getResources().getColor(R.color.now));
			lastId = checkedId;
		}

	}
}
