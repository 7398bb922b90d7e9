/*
 * Groups a success value kept as a String, one CgrkdFinshDanJuTouBean object and a list of
 * CgrkdFinshDanJuTiBean rows in a mutable bean. The bean is filled by the constructor or the
 * setters.
 */
package bean;

import java.util.ArrayList;

public class CgrkdFinshXiangQinBean {
    private String success ; 
    private CgrkdFinshDanJuTouBean data ;//表头
    /**
     * Stored by reference, so the ArrayList returned by getEntryData is the same object held here,
     * and changes a caller makes to it show up in this bean.
     */
    private ArrayList<CgrkdFinshDanJuTiBean> entryData ;//商品信息
	public CgrkdFinshXiangQinBean() {
		super();
	}
	public CgrkdFinshXiangQinBean(String success, CgrkdFinshDanJuTouBean data,
			ArrayList<CgrkdFinshDanJuTiBean> entryData) {
		super();
		this.success = success;
		this.data = data;
		this.entryData = entryData;
	}
	public String getSuccess() {
		return success;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	public CgrkdFinshDanJuTouBean getData() {
		return data;
	}
	public void setData(CgrkdFinshDanJuTouBean data) {
		this.data = data;
	}
	public ArrayList<CgrkdFinshDanJuTiBean> getEntryData() {
		return entryData;
	}
	public void setEntryData(ArrayList<CgrkdFinshDanJuTiBean> entryData) {
		this.entryData = entryData;
	}
	@Override
	public String toString() {
		return "CgrkdFinshXiangQinBean [success=" + success + ", data=" + data + ", entryData=" + entryData + "]";
	}
   
	
    
}
