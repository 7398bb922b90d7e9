/*
 * Holds one header record and its list of body rows as a plain mutable bean. The all-fields
 * constructor or the setters fill it, the getters read it back, and toString renders every field
 * on one line. No method checks or converts a value, so nulls and empty strings pass through
 * unchanged. ddate is a java.util.Date here, while ClckdDanJuTouBean keeps its ddate as a String.
 */
package bean;

import java.util.ArrayList;
import java.util.Date;

//采购条码确认-列表-请求详情接口类
public class CgrkdXiangQinBean {
	// cbustype	业务类型			String
	private String cbustype;
	// ccode	到货单号			String
	private String ccode	;
	// cdepcode	部门编码		String
	private String  cdepcode;
	// cmaker	制单人			String
	private String  cmaker;
	// cmemo	备注			String
	private String  cmemo ;
	// cinvstd	规格型号			String
	private String  cinvstd;
	// cpersoncode	业务员编码   String
	private String  cpersoncode;
	// cptcode	采购类型			String
	private String  cptcode;
	// csysbarcode	单据barcode  String
	private String  csysbarcode;
	// cvencode	供应商编码		String
	private String cvencode;
	// cvenname	供应商名称		String
	private String cvenname;
	// ddate	单据日期		Date
	private Date ddate;
	// id 主表id	Long
	private Long  id;
	// 单据体 以下
	private ArrayList<CgrkdDanJuTiBean> entryData;
	/**
	 * Leaves every field null, entryData included, so a caller that loops over getEntryData() must
	 * set a list first.
	 */
	public CgrkdXiangQinBean() {
		super();
	}
	/**
	 * Arguments follow field order, and the first eleven parameters are all Strings, so swapping
	 * two of them, for example cvencode and cvenname, still compiles and stores each value in the
	 * other field.
	 */
	public CgrkdXiangQinBean(String cbustype, String ccode, String cdepcode, String cmaker, String cmemo, String cinvstd,
			String cpersoncode, String cptcode, String csysbarcode, String cvencode, String cvenname, Date ddate,
			Long id, ArrayList<CgrkdDanJuTiBean> entryData) {
		super();
		this.cbustype = cbustype;
		this.ccode = ccode;
		this.cdepcode = cdepcode;
		this.cmaker = cmaker;
		this.cmemo = cmemo;
		this.cinvstd = cinvstd;
		this.cpersoncode = cpersoncode;
		this.cptcode = cptcode;
		this.csysbarcode = csysbarcode;
		this.cvencode = cvencode;
		this.cvenname = cvenname;
		this.ddate = ddate;
		this.id = id;
		// Keeps the caller's list object itself, so later changes made through that list show up
		// in this bean.
		this.entryData = entryData;
	}
	public String getCbustype() {
		return cbustype;
	}
	public void setCbustype(String cbustype) {
		this.cbustype = cbustype;
	}
	public String getCcode() {
		return ccode;
	}
	public void setCcode(String ccode) {
		this.ccode = ccode;
	}
	public String getCdepcode() {
		return cdepcode;
	}
	public void setCdepcode(String cdepcode) {
		this.cdepcode = cdepcode;
	}
	public String getCmaker() {
		return cmaker;
	}
	public void setCmaker(String cmaker) {
		this.cmaker = cmaker;
	}
	public String getCmemo() {
		return cmemo;
	}
	public void setCmemo(String cmemo) {
		this.cmemo = cmemo;
	}
	public String getCinvstd() {
		return cinvstd;
	}
	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}
	public String getCpersoncode() {
		return cpersoncode;
	}
	public void setCpersoncode(String cpersoncode) {
		this.cpersoncode = cpersoncode;
	}
	public String getCptcode() {
		return cptcode;
	}
	public void setCptcode(String cptcode) {
		this.cptcode = cptcode;
	}
	public String getCsysbarcode() {
		return csysbarcode;
	}
	public void setCsysbarcode(String csysbarcode) {
		this.csysbarcode = csysbarcode;
	}
	public String getCvencode() {
		return cvencode;
	}
	public void setCvencode(String cvencode) {
		this.cvencode = cvencode;
	}
	public String getCvenname() {
		return cvenname;
	}
	public void setCvenname(String cvenname) {
		this.cvenname = cvenname;
	}
	/**
	 * Returns the stored Date object itself, so calling setTime on the result also changes this
	 * bean's date.
	 */
	public Date getDdate() {
		return ddate;
	}
	public void setDdate(Date ddate) {
		this.ddate = ddate;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * May return null; rows added to the returned list are added to this bean, because no copy is
	 * made.
	 */
	public ArrayList<CgrkdDanJuTiBean> getEntryData() {
		return entryData;
	}
	public void setEntryData(ArrayList<CgrkdDanJuTiBean> entryData) {
		this.entryData = entryData;
	}

	@Override
	public String toString() {
		// Null fields print as the word null, and entryData is printed through ArrayList.toString,
		// which calls toString on each row in turn.
		return "CgrkdXiangQinBean [cbustype=" + cbustype + ", ccode=" + ccode + ", cdepcode=" + cdepcode + ", cmaker="
				+ cmaker + ", cmemo=" + cmemo + ", cinvstd=" + cinvstd + ", cpersoncode=" + cpersoncode + ", cptcode="
				+ cptcode + ", csysbarcode=" + csysbarcode + ", cvencode=" + cvencode + ", cvenname=" + cvenname
				+ ", ddate=" + ddate + ", id=" + id + ", entryData=" + entryData + "]";
	}	
}
