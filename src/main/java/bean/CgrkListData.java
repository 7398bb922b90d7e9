/*
 * Holds one page of the 调拨 pending list: that page's rows and a lastPage flag, which is false
 * unless it is set.
 */
package bean;

import java.util.ArrayList;

// 调拨-待提交列表-一页
public class CgrkListData {
	private ArrayList<CgrkListBean> list;
	private boolean lastPage;

	public ArrayList<CgrkListBean> getList() {
		return list;
	}
	public void setList(ArrayList<CgrkListBean> list) {
		this.list = list;
	}
	public boolean isLastPage() {
		return lastPage;
	}
	public void setLastPage(boolean lastPage) {
		this.lastPage = lastPage;
	}
}
