/*
 * Shows a finished task's voucher type and code, and uses a RadioGroup to switch between a head
 * fragment, given "sbillcode", and a body fragment. Each fragment is added under the id of its
 * radio button as its tag. Each button's own tag gives the fragment's index in fragments.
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

import fragments.DbFinshDanJuTiFragment;
import fragments.DbFinshDanJuTouFragment;

import java.util.ArrayList;

/**
 * 完成任务的页面：两类图标，单据头和单据体
 *
 */
public class DbFinshTaskActivity extends FragmentActivity{
	private Context context;
	private RadioGroup rg;
	/**
	 * Starts at the first button, matching the head fragment shown at start, so the first switch
	 * recolors that button.
	 */
	int lastId=R.id.db_finsh_task_rabt1;
	private EditText ed_show;
	private FragmentManager manager;//管理器
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private DbFinshDanJuTouFragment dbdanJuTouFragment;
	private DbFinshDanJuTiFragment dbdanJuTiFragment;
	private Fragment ff;//管理fragments集合的
	private int current;
	private String cvoucode,couchtypeName,ddate,msg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fragments are not restored after a configuration change; the tabs below add and show their own.
		super.onCreate(null);
		setContentView(R.layout.activity_db_finsh_task);
		couchtypeName=getIntent().getExtras().getString("couchtypeName");
		cvoucode=getIntent().getExtras().getString("cvoucode");
		ddate=getIntent().getExtras().getString("ddate");
		msg=getIntent().getExtras().getString("msg");
		ed_show=(EditText) findViewById(R.id.db_finsh_task_ed1);
		ed_show.setText(couchtypeName+":"+cvoucode);
		context=this;
		rg=(RadioGroup) findViewById(R.id.db_finsh_task_gp);
		dbdanJuTouFragment = new DbFinshDanJuTouFragment();
		dbdanJuTiFragment = new DbFinshDanJuTiFragment();
		fragments.add(dbdanJuTouFragment);
		fragments.add(dbdanJuTiFragment);
		manager = getSupportFragmentManager();//获取fragment管理器
		Bundle bud = new Bundle();
		bud.putString("sbillcode", cvoucode);
		dbdanJuTouFragment.setArguments(bud);
		// Using rabt1's id as the tag lets findFragmentByTag find the head fragment when that
		// button is checked again.
		manager.beginTransaction().add(R.id.db_finsh_task_frm, fragments.get(0),R.id.db_finsh_task_rabt1+"").commit();
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				radioButtonAnimation(checkedId);
				Fragment frag = manager.findFragmentByTag(checkedId+"");//按照tag找
				RadioButton selectRb=(RadioButton) findViewById(checkedId);
				// The button's tag must parse as an integer index into fragments; for example, tag
				// "1" selects dbdanJuTiFragment.
				current = Integer.valueOf(selectRb.getTag().toString());//找被选中的
				// Each fragment is added only on its first selection; later selections find it by
				// tag and only change visibility.
				if (frag == null) {
					manager
							.beginTransaction()
							.add(R.id.db_finsh_task_frm,
									fragments.get(current),
									selectRb.getId() + "").commit();
				}
				// Shows the fragment at current and hides the others, each in its own committed
				// transaction.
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
	private void radioButtonAnimation(int checkedId){
		// Recolors only on a real change, then records the new button so the next change resets
		// this one.
		if (checkedId != lastId) {
			RadioButton last = (RadioButton) findViewById(lastId);
			last.setTextColor(getResources().getColor(R.color.last));
			
			RadioButton rb = (RadioButton) findViewById(checkedId);
			rb.setTextColor(getResources().getColor(R.color.now));
			lastId = checkedId;
		}
	}
}
