/*
 * Lists the lines of a transfer bill and starts the scan screen for a chosen line. Rows come from
 * StaticDataForGet.DBDDATA through showLines, which the header's reply may call again. Tapping a
 * line that can be handled reads six spinners on the header fragment and requires each to be off
 * its first entry. It resolves a code and a name for each spinner through ToolsForSpin, then
 * passes them with the line bean to DbSaoMiaoActivity. When the screen returns, onResume adds the
 * scanned quantity in StaticDataForGet.DBSL to the tapped row, or else to the row at
 * DiaoBoTaskActivity.DBcurrentId.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import bean.DbDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.DbDjtAdapterTwo;

import utils.StaticDataForGet;
import utils.ToolsForSpin;

import workActivity.DbSaoMiaoActivity;
import workActivity.DiaoBoTaskActivity;

//调拨订单 表格
public class DbDanJuTiFragment extends Fragment{

	/**
	 * Index of the row tapped from this list, or -1 when none is pending; onResume resets it after
	 * applying a quantity.
	 */
	private int seltId=-1;
	private DbDjtAdapterTwo cgadapter;
	/**
	 * The adapter is given this same list, so clearing or adding to it and then notifying
	 * refreshes the view.
	 */
	private ArrayList<DbDanJuTiBean> cglist=new ArrayList<DbDanJuTiBean>();
	private ListView cgrkd_lv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.dbdanjuti_frg, null);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		cgrkd_lv=(ListView) view.findViewById(R.id.cgrkd_lv);
		// The adapter must exist before showLines, which calls notifyDataSetChanged on it.
		cgadapter=new DbDjtAdapterTwo(cglist,getActivity().getLayoutInflater(),getActivity());
		cgrkd_lv.setAdapter(cgadapter);
		showLines();
		cgrkd_lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only rows with dealFlag 1 and a flag other than 2 open the scan screen; all
				// others get a toast.
				if(cglist.get(position).getDealFlag()==1&&cglist.get(position).getFlag()!=2){
					// Recorded before the scan screen starts, so onResume knows which row gets the
					// returned quantity.
					seltId=position;    //选中行的ID
					Intent intent=new Intent(getActivity(),DbSaoMiaoActivity.class);
					Bundle b=new Bundle();
					// The header fragment is found by the string form of R.id.diaobo_task_rabt1,
					// and its view must already exist for the spinner lookups.
					DbDanJuTouFragment cjtf=(DbDanJuTouFragment) getFragmentManager().findFragmentByTag("" + R.id.diaobo_task_rabt1);
					Spinner db_djtou_dcbm=(Spinner) cjtf.getView().findViewById(R.id.db_djtou_dcbm);
					Spinner db_djtou_drbm=(Spinner) cjtf.getView().findViewById(R.id.db_djtou_drbm);
					Spinner db_djtou_dcck=(Spinner) cjtf.getView().findViewById(R.id.db_djtou_dcck);
					Spinner db_djtou_drck=(Spinner) cjtf.getView().findViewById(R.id.db_djtou_drck);
					Spinner db_djtou_dbcklb=(Spinner) cjtf.getView().findViewById(R.id.db_djtou_dbcklb); //出库类别
					Spinner db_djtou_dbrklb=(Spinner) cjtf.getView().findViewById(R.id.db_djtou_dbrklb); //入库类别
					// An item id of 0, the first entry, counts as not chosen for any of the six
					// spinners.
					if(db_djtou_dcbm.getSelectedItemId()==0||db_djtou_drbm.getSelectedItemId()==0||db_djtou_dcck.getSelectedItemId()==0
							||db_djtou_drck.getSelectedItemId()==0||db_djtou_dbcklb.getSelectedItemId()==0
							||db_djtou_dbrklb.getSelectedItemId()==0){
						Toast.makeText(getActivity(), "请确定部门，入库仓库，入库类别是否选择", Toast.LENGTH_SHORT).show();
					}else{
						//发车部门，收车部门，发车仓库，收车仓库，发车类别，收车类别
						
						String rbmCode=ToolsForSpin.getStringForSp(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_drbm.getSelectedItemId()+""));
						String rbmName=ToolsForSpin.getStringForSpT(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_drbm.getSelectedItemId()+""));
						String rcwhcodeIn=ToolsForSpin.getStringForSp(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_drck.getSelectedItemId()+""));
						String rcwhcodeInName=ToolsForSpin.getStringForSpT(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_drck.getSelectedItemId()+""));
						String rlbCode=ToolsForSpin.getStringForSp(StaticDataForGet.STYLETaskListFORDBShou, Integer.parseInt(db_djtou_dbrklb.getSelectedItemId()+""));
						String rlbName=ToolsForSpin.getStringForSpT(StaticDataForGet.STYLETaskListFORDBShou, Integer.parseInt(db_djtou_dbrklb.getSelectedItemId()+""));
						String cbmCode=ToolsForSpin.getStringForSp(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_dcbm.getSelectedItemId()+""));
						String cbmName=ToolsForSpin.getStringForSpT(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_dcbm.getSelectedItemId()+""));
						String ccwhcodeIn=ToolsForSpin.getStringForSp(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_dcck.getSelectedItemId()+""));
						String ccwhcodeInName=ToolsForSpin.getStringForSpT(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_dcck.getSelectedItemId()+""));
						String clbCode=ToolsForSpin.getStringForSp(StaticDataForGet.STYLETaskListFORDBFa, Integer.parseInt(db_djtou_dbcklb.getSelectedItemId()+""));
						String clbName=ToolsForSpin.getStringForSpT(StaticDataForGet.STYLETaskListFORDBFa, Integer.parseInt(db_djtou_dbcklb.getSelectedItemId()+""));
						
						b.putString("rbmCode", rbmCode);  //收车部门
						b.putString("rbmName", rbmName);
						b.putString("rcwhcodeIn", rcwhcodeIn);
						b.putString("rcwhcodeInName", rcwhcodeInName);
						b.putString("rlbCode", rlbCode);
						b.putString("rlbName", rlbName);

						b.putString("cbmCode", cbmCode);  //发车部门
						b.putString("cbmName", cbmName);
						b.putString("ccwhcodeIn", ccwhcodeIn);
						b.putString("ccwhcodeInName", ccwhcodeInName);
						b.putString("clbCode", clbCode);
						b.putString("clbName", clbName);

						b.putSerializable("DbDanJuTiBean", cglist.get(position));
						b.putString("ed_ks_str", "1");
						intent.putExtras(b);
						getActivity().startActivity(intent);
					}
				}else{
					Toast.makeText(getActivity(), "此项不可以处理!",Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	/**
	 * Rows come from the entry data of StaticDataForGet.DBDDATA when it holds the bill this screen
	 * was opened for. Before the header's reply it may hold none or another bill, and the reply
	 * calls this again.
	 */
	void showLines() {
		cglist.clear();
		// equals is called on the "cvoucode" extra of the host activity's intent, so that extra
		// has to be present.
		if(StaticDataForGet.DBDDATA!=null&&getActivity().getIntent().getStringExtra("cvoucode").equals(StaticDataForGet.DBDDATA.getCtvcode())){
			cglist.addAll(StaticDataForGet.DBDDATA.getEntryData());
		}
		// Notified even when no rows were added, so rows from an earlier bill disappear.
		cgadapter.notifyDataSetChanged();
	}
	@Override
	public void onResume() {
		super.onResume();
		// A non-empty DBSL holds a quantity returned from scanning. It is parsed as a double and
		// added to the row's total; for example, "2.5" added to 10.0 gives 12.5.
		if(!StaticDataForGet.DBSL.equals("")){
			if(seltId!=-1){
				Double iquantity=Double.parseDouble(StaticDataForGet.DBSL)+cglist.get(seltId).getItvsumquantity();
				cglist.get(seltId).setItvsumquantity(iquantity);
				cgadapter.notifyDataSetChanged();
				StaticDataForGet.DBSL="";
				seltId=-1;
			}else if(DiaoBoTaskActivity.DBcurrentId!=-1){
				Double iquantity=Double.parseDouble(StaticDataForGet.DBSL)+cglist.get(DiaoBoTaskActivity.DBcurrentId).getItvsumquantity();
				cglist.get(DiaoBoTaskActivity.DBcurrentId).setItvsumquantity(iquantity);
				cgadapter.notifyDataSetChanged();
				StaticDataForGet.DBSL="";
			}
		}
		
	}
	
}
