/*
 * Groups two String totals with a list of DaiChuLiDataListForDele rows. total and newTotol are
 * plain text set by callers and are never derived from or checked against the size of data.
 */
package bean;

import java.util.ArrayList;

public class DaiChuLiDataFoeDelet {
	private String total;
	private String newTotol;
	/**
	 * Held by reference, and null until it is set by the full constructor or setData.
	 */
	private ArrayList<DaiChuLiDataListForDele> data;
	public DaiChuLiDataFoeDelet() {
		super();
	}
	public DaiChuLiDataFoeDelet(String total, String newTotol,
			ArrayList<DaiChuLiDataListForDele> data) {
		super();
		this.total = total;
		this.newTotol = newTotol;
		this.data = data;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getNewTotol() {
		return newTotol;
	}
	public void setNewTotol(String newTotol) {
		this.newTotol = newTotol;
	}
	public ArrayList<DaiChuLiDataListForDele> getData() {
		return data;
	}
	public void setData(ArrayList<DaiChuLiDataListForDele> data) {
		this.data = data;
	}
	@Override
	public String toString() {
		return "DaiChuLiData [total=" + total + ", newTotol=" + newTotol
				+ ", data=" + data + "]";
	}
	
	
}
