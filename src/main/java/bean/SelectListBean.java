/*
 * Holds one record of thirteen Strings, a Double qty and two Date timestamps, with a no-arg
 * constructor, an all-fields constructor, get/set pairs and a toString in declaration order.
 */
package bean;

import java.util.Date;

public class SelectListBean {
	private String cbarcode;
	private String cbatch;
	private String ccomunitcode;
	private String ccomunitname;
	private String cfree;
	private String cinvcode;
	private String cinvname;
	private String cinvstd;
	private Date ctime;
	private String cwhcode;
	/**
	 * iCposcode and oCposcode are independent fields, and nothing here requires them to differ or
	 * to be set together.
	 */
	private String iCposcode;
	private String id;
	private String oCposcode;
	/**
	 * A boxed Double, so qty starts as null in a fresh instance rather than 0, and unboxing it, as
	 * in getQty() + 1, then throws NullPointerException.
	 */
	private Double qty;
	private String usercode;
	private Date utime;
	
	public SelectListBean() {
	}

	/**
	 * Sixteen positional parameters in field-declaration order, and the thirteen Strings among
	 * them can be swapped without a compile error, for example cinvcode and cinvname.
	 */
	public SelectListBean(String cbarcode, String cbatch, String ccomunitcode, String ccomunitname, String cfree,
			String cinvcode, String cinvname, String cinvstd, Date ctime, String cwhcode, String iCposcode, String id,
			String oCposcode, Double qty, String usercode, Date utime) {
		super();
		this.cbarcode = cbarcode;
		this.cbatch = cbatch;
		this.ccomunitcode = ccomunitcode;
		this.ccomunitname = ccomunitname;
		this.cfree = cfree;
		this.cinvcode = cinvcode;
		this.cinvname = cinvname;
		this.cinvstd = cinvstd;
		this.ctime = ctime;
		this.cwhcode = cwhcode;
		this.iCposcode = iCposcode;
		this.id = id;
		this.oCposcode = oCposcode;
		this.qty = qty;
		this.usercode = usercode;
		this.utime = utime;
	}

	public String getCbarcode() {
		return cbarcode;
	}

	public void setCbarcode(String cbarcode) {
		this.cbarcode = cbarcode;
	}

	public String getCbatch() {
		return cbatch;
	}

	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
	}

	public String getCcomunitcode() {
		return ccomunitcode;
	}

	public void setCcomunitcode(String ccomunitcode) {
		this.ccomunitcode = ccomunitcode;
	}

	public String getCcomunitname() {
		return ccomunitname;
	}

	public void setCcomunitname(String ccomunitname) {
		this.ccomunitname = ccomunitname;
	}

	public String getCfree() {
		return cfree;
	}

	public void setCfree(String cfree) {
		this.cfree = cfree;
	}

	public String getCinvcode() {
		return cinvcode;
	}

	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}

	public String getCinvname() {
		return cinvname;
	}

	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}

	public String getCinvstd() {
		return cinvstd;
	}

	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so changes to it alter this bean, and
	 * utime behaves the same way.
	 */
	public Date getCtime() {
		return ctime;
	}

	public void setCtime(Date ctime) {
		this.ctime = ctime;
	}

	public String getCwhcode() {
		return cwhcode;
	}

	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}

	/**
	 * The lowercase i after get lets the JavaBeans introspector derive the property name
	 * iCposcode, and getoCposcode works the same way for oCposcode.
	 */
	public String getiCposcode() {
		return iCposcode;
	}

	public void setiCposcode(String iCposcode) {
		this.iCposcode = iCposcode;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getoCposcode() {
		return oCposcode;
	}

	public void setoCposcode(String oCposcode) {
		this.oCposcode = oCposcode;
	}

	public Double getQty() {
		return qty;
	}

	public void setQty(Double qty) {
		this.qty = qty;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public Date getUtime() {
		return utime;
	}

	public void setUtime(Date utime) {
		this.utime = utime;
	}

	@Override
	public String toString() {
		// Nulls print as the word null, and qty prints through Double.toString, so a quantity of 2
		// appears as 2.0.
		return "SelectListBean [cbarcode=" + cbarcode + ", cbatch=" + cbatch + ", ccomunitcode=" + ccomunitcode
				+ ", ccomunitname=" + ccomunitname + ", cfree=" + cfree + ", cinvcode=" + cinvcode + ", cinvname="
				+ cinvname + ", cinvstd=" + cinvstd + ", ctime=" + ctime + ", cwhcode=" + cwhcode + ", iCposcode="
				+ iCposcode + ", id=" + id + ", oCposcode=" + oCposcode + ", qty=" + qty + ", usercode=" + usercode
				+ ", utime=" + utime + "]";
	}
}
