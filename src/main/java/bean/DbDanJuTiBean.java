/*
 * Holds one line of detail data as twelve String fields, two int flags and four Double values,
 * exposed through getters and setters. It implements Serializable, and every field is a String, an
 * int or a Double, so Java serialization can write an instance as it is. DbFinshBeanNew keeps an
 * ArrayList of these lines, and nothing here computes or checks one quantity against another.
 */
package bean;

import java.io.Serializable;

public class DbDanJuTiBean implements Serializable{
	private String autoid;
	private String cbcloser;
	private String cbsysbarcode;
	private String cfree1;
	private String cfree2;
	private String cinvcode;
	private String cinvname;
	private String ctvbatch;
	private String cinvstd;
	/**
	 * flag and dealFlag are primitive ints and default to 0 in a bean built with the no-argument
	 * constructor, so a stored 0 cannot be told apart from a value that was never set.
	 */
	private int flag;
	private int dealFlag;
	/**
	 * The four numeric fields are boxed Doubles and may be null. Reading one into a primitive, as
	 * in double q = bean.getItvquantity(), throws NullPointerException when the value was never
	 * set.
	 */
	private Double irowno;
	private Double itvchkquantity;
	private Double itvquantity;
	private Double itvsumquantity;
	/**
	 * bfree1 sits apart from cfree1 and cfree2, after the quantities, both in field order and in
	 * constructor order.
	 */
	private String bfree1;
	private String ccomunitcode;
	private String ccomunitname;
	public DbDanJuTiBean() {
		super();
	}
	/**
	 * Takes all 18 values positionally, with Strings, ints and Doubles interleaved, so the order
	 * must match exactly. For example, the ninth argument is cinvstd, the tenth is flag and the
	 * eleventh is dealFlag; two Strings or two Doubles swapped by mistake still compile.
	 */
	public DbDanJuTiBean(String autoid, String cbcloser, String cbsysbarcode,
			String cfree1, String cfree2, String cinvcode, String cinvname,
			String ctvbatch, String cinvstd, int flag, int dealFlag,
			Double irowno, Double itvchkquantity, Double itvquantity,
			Double itvsumquantity, String bfree1, String ccomunitcode,
			String ccomunitname) {
		super();
		this.autoid = autoid;
		this.cbcloser = cbcloser;
		this.cbsysbarcode = cbsysbarcode;
		this.cfree1 = cfree1;
		this.cfree2 = cfree2;
		this.cinvcode = cinvcode;
		this.cinvname = cinvname;
		this.ctvbatch = ctvbatch;
		this.cinvstd = cinvstd;
		this.flag = flag;
		this.dealFlag = dealFlag;
		this.irowno = irowno;
		this.itvchkquantity = itvchkquantity;
		this.itvquantity = itvquantity;
		this.itvsumquantity = itvsumquantity;
		this.bfree1 = bfree1;
		this.ccomunitcode = ccomunitcode;
		this.ccomunitname = ccomunitname;
	}
	public String getAutoid() {
		return autoid;
	}
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}
	public String getCbcloser() {
		return cbcloser;
	}
	public void setCbcloser(String cbcloser) {
		this.cbcloser = cbcloser;
	}
	public String getCbsysbarcode() {
		return cbsysbarcode;
	}
	public void setCbsysbarcode(String cbsysbarcode) {
		this.cbsysbarcode = cbsysbarcode;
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
	public String getCtvbatch() {
		return ctvbatch;
	}
	public void setCtvbatch(String ctvbatch) {
		this.ctvbatch = ctvbatch;
	}
	public String getCinvstd() {
		return cinvstd;
	}
	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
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
	public Double getIrowno() {
		return irowno;
	}
	public void setIrowno(Double irowno) {
		this.irowno = irowno;
	}
	public Double getItvchkquantity() {
		return itvchkquantity;
	}
	public void setItvchkquantity(Double itvchkquantity) {
		this.itvchkquantity = itvchkquantity;
	}
	public Double getItvquantity() {
		return itvquantity;
	}
	public void setItvquantity(Double itvquantity) {
		this.itvquantity = itvquantity;
	}
	public Double getItvsumquantity() {
		return itvsumquantity;
	}
	public void setItvsumquantity(Double itvsumquantity) {
		this.itvsumquantity = itvsumquantity;
	}
	public String getBfree1() {
		return bfree1;
	}
	public void setBfree1(String bfree1) {
		this.bfree1 = bfree1;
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
	/**
	 * Prints all 18 fields in constructor order; unset Strings and Doubles show as null and unset
	 * ints show as 0.
	 */
	@Override
	public String toString() {
		return "DbDanJuTiBean [autoid=" + autoid + ", cbcloser=" + cbcloser
				+ ", cbsysbarcode=" + cbsysbarcode + ", cfree1=" + cfree1
				+ ", cfree2=" + cfree2 + ", cinvcode=" + cinvcode
				+ ", cinvname=" + cinvname + ", ctvbatch=" + ctvbatch
				+ ", cinvstd=" + cinvstd + ", flag=" + flag + ", dealFlag="
				+ dealFlag + ", irowno=" + irowno + ", itvchkquantity="
				+ itvchkquantity + ", itvquantity=" + itvquantity
				+ ", itvsumquantity=" + itvsumquantity + ", bfree1=" + bfree1
				+ ", ccomunitcode=" + ccomunitcode + ", ccomunitname="
				+ ccomunitname + "]";
	}
	
	
}
