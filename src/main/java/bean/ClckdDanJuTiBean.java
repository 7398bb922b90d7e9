/*
 * Describes one body row of a document as a serializable mutable bean that mixes Strings, a Date,
 * boxed Double and Long values, and primitive ints. The twenty-two-argument constructor or the
 * setters fill it, the getters read it back, and toString prints every field. The boxed fields
 * foutquantity, iquantity, impoids and tempQty start as null. The int fields flag, dealFlag,
 * imoseq and irowno start at 0, so a row built with the no-argument constructor reports 0 for them
 * rather than a missing value. Each field type here is itself serializable.
 */
package bean;

import java.io.Serializable;
import java.util.Date;

// 文件：采购条码确认-列表-请求详情接口需要的-单据体
public class ClckdDanJuTiBean implements Serializable {
	// autoid	子表id	String
	private String autoid;
	// bfree1	批号	String
	private String bfree1;
	// cbatch	批号	String
	private String cbatch;
	// cbsysbarcode	子表barcode	String
	private String cbsysbarcode;
	// ccomunitcode	辅计量单位编码	String
	private String ccomunitcode;
	// ccomunitname	辅计量单位名称	String
	private String ccomunitname;
	// cfree1	货位	String
	private String cfree1;
	// cfree2	质检类型	String
	private String cfree2;
	// cinvcode	存货编码	String
	private String cinvcode;
	// cinvname	存货名称	String
	private String cinvname;
	// cinvstd	规格型号	String
	private String cinvstd;
	// cmocode	生产订单号	String
	private String cmocode;
	// dduedate	生产日期	Date
	private Date dduedate;
	// flag	1(已修改),2(待修改)	int
	private int flag;
	/**
	 * Stored and returned without any check, like flag, so any int value is accepted, including 0.
	 */
	private int dealFlag;
	// foutquantity	实收数量-辅计量单位	Double
	private Double foutquantity;
	// imoseq	工序号	int
	private int imoseq;
	// impoids po子表Id	Long
	private Long impoids;
	// iquantity	到货数量	Double
	private Double iquantity;
	// irowno	行号	int
	private int irowno;
	// cwhname 货仓库名称
	private String cWhName;
	// 临时件数
	private Double tempQty;

	/**
	 * Sets nothing, so flag stays 0 until setFlag is called, and 0 is neither of the two values
	 * listed for it.
	 */
	public ClckdDanJuTiBean() {
		super();
	}

	/**
	 * Parameters follow field order. flag and dealFlag sit side by side as the fourteenth and
	 * fifteenth ints, so swapping them compiles without warning. A literal null is a compile error
	 * in an int position but is allowed for the boxed ones.
	 */
	public ClckdDanJuTiBean(String autoid, String bfree1, String cbatch, String cbsysbarcode, String ccomunitcode,
			String ccomunitname, String cfree1, String cfree2, String cinvcode, String cinvname, String cinvstd,
			String cmocode, Date dduedate, int flag, int dealFlag, Double foutquantity, int imoseq, Long impoids,
			Double iquantity, int irowno, String cWhName, Double tempQty) {
		super();
		this.autoid = autoid;
		this.bfree1 = bfree1;
		this.cbatch = cbatch;
		this.cbsysbarcode = cbsysbarcode;
		this.ccomunitcode = ccomunitcode;
		this.ccomunitname = ccomunitname;
		this.cfree1 = cfree1;
		this.cfree2 = cfree2;
		this.cinvcode = cinvcode;
		this.cinvname = cinvname;
		this.cinvstd = cinvstd;
		this.cmocode = cmocode;
		this.dduedate = dduedate;
		this.flag = flag;
		this.dealFlag = dealFlag;
		this.foutquantity = foutquantity;
		this.imoseq = imoseq;
		this.impoids = impoids;
		this.iquantity = iquantity;
		this.irowno = irowno;
		this.cWhName = cWhName;
		this.tempQty = tempQty;
	}
	public String getAutoid() {
		return autoid;
	}
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}
	public String getBfree1() {
		return bfree1;
	}
	public void setBfree1(String bfree1) {
		this.bfree1 = bfree1;
	}
	public String getCbatch() {
		return cbatch;
	}
	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
	}
	public String getCbsysbarcode() {
		return cbsysbarcode;
	}
	public void setCbsysbarcode(String cbsysbarcode) {
		this.cbsysbarcode = cbsysbarcode;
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
	public String getCfree1() {
		return cfree1;
	}
	public void setCfree1(String cfree1) {
		this.cfree1 = cfree1;
	}
	public String getCfree2() {
		return cfree2;
	}
	public void setCfree2(String cfree2) {
		this.cfree2 = cfree2;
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
	public String getCmocode() {
		return cmocode;
	}
	public void setCmocode(String cmocode) {
		this.cmocode = cmocode;
	}
	/**
	 * Returns the stored Date object itself, so changing it through setTime also changes this row.
	 */
	public Date getDduedate() {
		return dduedate;
	}
	public void setDduedate(Date dduedate) {
		this.dduedate = dduedate;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public int getDealFlag() {
		return dealFlag;
	}
	public void setDealFlag(int dealFlag) {
		this.dealFlag = dealFlag;
	}
	/**
	 * May return null, and unboxing that into a double throws NullPointerException.
	 */
	public Double getFoutquantity() {
		return foutquantity;
	}
	public void setFoutquantity(Double foutquantity) {
		this.foutquantity = foutquantity;
	}
	public int getImoseq() {
		return imoseq;
	}
	public void setImoseq(int imoseq) {
		this.imoseq = imoseq;
	}
	public Long getImpoids() {
		return impoids;
	}
	public void setImpoids(Long impoids) {
		this.impoids = impoids;
	}
	public Double getIquantity() {
		return iquantity;
	}
	public void setIquantity(Double iquantity) {
		this.iquantity = iquantity;
	}
	public int getIrowno() {
		return irowno;
	}
	public void setIrowno(int irowno) {
		this.irowno = irowno;
	}
	public String getcWhName() {
		return cWhName;
	}
	public void setcWhName(String cWhName) {
		this.cWhName = cWhName;
	}
	/**
	 * tempQty is independent of foutquantity and iquantity, and no setter updates any field other
	 * than its own.
	 */
	public Double getTempQty() {
		return tempQty;
	}
	public void setTempQty(Double tempQty) {
		this.tempQty = tempQty;
	}
	@Override
	public String toString() {
		// Date fields print through Date.toString, and null boxed values print as null.
		return "ClckdDanJuTiBean [autoid=" + autoid + ", bfree1=" + bfree1 + ", cbatch=" + cbatch + ", cbsysbarcode="
				+ cbsysbarcode + ", ccomunitcode=" + ccomunitcode + ", ccomunitname=" + ccomunitname + ", cfree1="
				+ cfree1 + ", cfree2=" + cfree2 + ", cinvcode=" + cinvcode + ", cinvname=" + cinvname + ", cinvstd="
				+ cinvstd + ", cmocode=" + cmocode + ", dduedate=" + dduedate + ", flag=" + flag + ", dealFlag="
				+ dealFlag + ", foutquantity=" + foutquantity + ", imoseq=" + imoseq + ", impoids=" + impoids
				+ ", iquantity=" + iquantity + ", irowno=" + irowno + ", cWhName=" + cWhName + ", tempQty=" + tempQty
				+ "]";
	}

	

}
