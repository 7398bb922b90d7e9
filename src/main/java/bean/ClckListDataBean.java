/*
 * Holds one page of the 材料出库 pending list: that page's ClckQueryListBean rows and a lastPage flag,
 * which is false unless it is set.
 */
package bean;

import java.util.ArrayList;

// 材料出库-待提交列表-一页
public class ClckListDataBean {
	private ArrayList<ClckQueryListBean> list;
	private boolean lastPage;

	public ArrayList<ClckQueryListBean> getList() {
		return list;
	}
	public void setList(ArrayList<ClckQueryListBean> list) {
		this.list = list;
	}
	public boolean isLastPage() {
		return lastPage;
	}
	public void setLastPage(boolean lastPage) {
		this.lastPage = lastPage;
	}
}
