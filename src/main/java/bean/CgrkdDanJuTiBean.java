/*
 * Carries one body line of a 采购入库 arrival document. It holds the item, batch and unit codes and
 * names, the arrived and already-stored quantities, and two processing flags. It also holds three
 * values entered while scanning: tempQty, cWhName and smNum. Implementing Serializable lets a
 * whole line travel as an Intent or Bundle extra, so every field type must stay serializable. The
 * class has no logic of its own, and each accessor reads or writes one field unchanged.
 */
package bean;

import java.io.Serializable;

// 采购入库-到货单-单据体
public class CgrkdDanJuTiBean implements Serializable {
	// autoid	子表id
	private String autoid;
	private String bfree1;
	// cbatch	批号
	private String cbatch;
	// ccomunitcode	辅计量单位编码
	private String ccomunitcode;
	// ccomunitname	辅计量单位名称
	private String ccomunitname;
	private String cfree1;
	// cinvcode	存货编码
	private String cinvcode;
	// cinvname	存货名称
	private String cinvname;
	// cinvstd	规格型号
	private String cinvstd;
	// dealFlag	"1" 可处理
	private String dealFlag;
	// flag	0 全部未处理, 1 部分已处理, 2 全部已处理
	private int flag;
	// frealquantity	已入库数量
	private Double frealquantity;
	// iquantity	到货数量
	private Double iquantity;
	// 本次做件数
	private String tempQty;
	// 扫描仓库
	private String cWhName;
	// 扫描数量
	private String smNum;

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
	 * dealFlag is text, so a test for "1" must use equals and not ==; a null value means the flag
	 * was never set.
	 */
	public String getDealFlag() {
		return dealFlag;
	}
	public void setDealFlag(String dealFlag) {
		this.dealFlag = dealFlag;
	}
	/**
	 * flag is a primitive int, so a line whose flag was never set reads as 0, the same as 全部未处理.
	 */
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	/**
	 * Both quantities are boxed Doubles and may be null; unboxing a null one in arithmetic, as in
	 * iquantity - frealquantity, throws NullPointerException.
	 */
	public Double getFrealquantity() {
		return frealquantity;
	}
	public void setFrealquantity(Double frealquantity) {
		this.frealquantity = frealquantity;
	}
	public Double getIquantity() {
		return iquantity;
	}
	public void setIquantity(Double iquantity) {
		this.iquantity = iquantity;
	}
	/**
	 * tempQty is text and not a number, so it must be parsed before it is compared with the Double
	 * quantities; an empty or non-numeric entry fails to parse.
	 */
	public String getTempQty() {
		return tempQty;
	}
	public void setTempQty(String tempQty) {
		this.tempQty = tempQty;
	}
	public String getcWhName() {
		return cWhName;
	}
	public void setcWhName(String cWhName) {
		this.cWhName = cWhName;
	}
	public void setSmNum(String smNum) {
		this.smNum = smNum;
	}
}
