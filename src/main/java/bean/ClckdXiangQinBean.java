/*
 * Carries one record made of header values (ccode, cdepcode, cmaker, csource, csysbarcode, two
 * Dates and a Long id) together with its list of ClckdDanJuTiBean entries, with no logic beyond
 * storing and returning them. Callers either fill every field through the full constructor or
 * start empty and use setters. Nothing is validated, so any field may stay null.
 */
package bean;

import java.util.ArrayList;
import java.util.Date;

public class ClckdXiangQinBean {
	private String ccode;
	private String cdepcode;
	private String cmaker;
	private String csource;
	private String csysbarcode;
	private Date ddate;
	private Date dveridate;
	private Long id;
	/**
	 * The list is held by reference: the constructor, setter and getter all pass the same
	 * ArrayList object, so edits made through any of them show up in this bean.
	 */
	private ArrayList<ClckdDanJuTiBean> entryData;
	public ClckdXiangQinBean() {
		super();
	}
	public ClckdXiangQinBean(String ccode, String cdepcode, String cmaker,
			String csource, String csysbarcode, Date ddate, Date dveridate,
			Long id, ArrayList<ClckdDanJuTiBean> entryData) {
		super();
		this.ccode = ccode;
		this.cdepcode = cdepcode;
		this.cmaker = cmaker;
		this.csource = csource;
		this.csysbarcode = csysbarcode;
		// Dates are kept as java.util.Date objects, unlike DbDanJuTou, which keeps its ddate as a
		// String.
		this.ddate = ddate;
		this.dveridate = dveridate;
		this.id = id;
		this.entryData = entryData;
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
	public String getCsource() {
		return csource;
	}
	public void setCsource(String csource) {
		this.csource = csource;
	}
	public String getCsysbarcode() {
		return csysbarcode;
	}
	public void setCsysbarcode(String csysbarcode) {
		this.csysbarcode = csysbarcode;
	}
	public Date getDdate() {
		return ddate;
	}
	public void setDdate(Date ddate) {
		this.ddate = ddate;
	}
	public Date getDveridate() {
		return dveridate;
	}
	public void setDveridate(Date dveridate) {
		this.dveridate = dveridate;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public ArrayList<ClckdDanJuTiBean> getEntryData() {
		return entryData;
	}
	public void setEntryData(ArrayList<ClckdDanJuTiBean> entryData) {
		this.entryData = entryData;
	}
	@Override
	public String toString() {
		return "ClckdXiangQinBean [ccode=" + ccode + ", cdepcode=" + cdepcode
				+ ", cmaker=" + cmaker + ", csource=" + csource
				+ ", csysbarcode=" + csysbarcode + ", ddate=" + ddate
				+ ", dveridate=" + dveridate + ", id=" + id + ", entryData="
				+ entryData + "]";
	}
	
	
}
