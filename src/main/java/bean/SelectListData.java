/*
 * Holds one page of the 物料上下架 pending list: that page's SelectListBean rows and a lastPage flag,
 * which is false unless it is set.
 */
package bean;

import java.util.ArrayList;

// 物料上下架-待提交列表-一页
public class SelectListData {
	private ArrayList<SelectListBean> list;
	private boolean lastPage;

	public ArrayList<SelectListBean> getList() {
		return list;
	}
	public void setList(ArrayList<SelectListBean> list) {
		this.list = list;
	}
	public boolean isLastPage() {
		return lastPage;
	}
	public void setLastPage(boolean lastPage) {
		this.lastPage = lastPage;
	}
}
