/*
 * Lists the entry rows of the document loaded by MavFinshDanJuTouFragment, reading them from that
 * fragment's static xqdataf field through showLines.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bean.ClckdDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.MavFinshDjtAdapter;

public class MavFinshDanJuTiFragment extends Fragment{

	private ListView mavfinshrkd_lv;
	private MavFinshDjtAdapter mavFinshadapter;
	/**
	 * Owned here and handed to the adapter once; showLines changes its contents in place so the
	 * adapter keeps seeing the same list.
	 */
	private ArrayList<ClckdDanJuTiBean> dblist = new ArrayList<ClckdDanJuTiBean>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.mavfinshdanjuti_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mavfinshrkd_lv = (ListView) view.findViewById(R.id.mavfinshrkd_lv);
		mavFinshadapter = new MavFinshDjtAdapter(dblist, getActivity()
				.getLayoutInflater(), getActivity());
		mavfinshrkd_lv.setAdapter(mavFinshadapter);
		//数据
		showLines();
	}

	/**
	 * Shows the lines of MavFinshDanJuTouFragment.xqdataf; before the header's reply there are
	 * none, and the reply calls this again.
	 */
	void showLines() {
		// Clearing first keeps rows from doubling, since this runs once from onViewCreated and
		// again from each header reply.
		dblist.clear();
		if (MavFinshDanJuTouFragment.xqdataf != null) {
			dblist.addAll(MavFinshDanJuTouFragment.xqdataf.getEntryData());
		}
		mavFinshadapter.notifyDataSetChanged();
	}

}
