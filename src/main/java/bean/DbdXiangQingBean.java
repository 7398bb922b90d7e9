/*
 * Carries the header of one transfer document together with its detail lines. The header holds the
 * incoming and outgoing department, warehouse and type codes with their names, plus the maker,
 * person, barcode, document number, memo, verifier, document date and primary key. entryData holds
 * the list of line beans. Values are set either through the full constructor or through setters
 * after the no-argument constructor, and no member validates or converts them. The list and the
 * date are held by reference, so changes made through a getter's result show up in the bean
 * itself.
 */
package bean;

import java.util.ArrayList;
import java.util.Date;

public class DbdXiangQingBean {
	//单据详情bean
	private String cidepcode;//调入部门编码
	private String cidepname;//调入部门名称
	private String cirdcode;//cIRdCode 入库类型编码
	private String cirdname;//cIRdName 入库类型名称
	private String ciwhcode;//cIWhCode 调入仓库编码
	private String ciwhname;//cIWhName 调入仓库名称
	/**
	 * cmaker and cpersoncode are separate fields, and nothing here fills one from the other, so
	 * each must be set on its own.
	 */
	private String cmaker;//cMaker
	private String codepcode;//cODepCode 调出部门编码
	private String codepname;//cODepName 调出部门名称
	private String cordcode;//cORdCode 出库类型编码
	private String cordname;//cORdName 出库类型名称
	private String cowhcode;//cOWhCode 调出仓库编码
	private String cowhname;//cOWhName 调出仓库名称
	private String cpersoncode;//cPersonCode  制单人
	private String csysbarcode;//cSysBarCode  条码编码
	private String ctvcode;//cTVCode 调拨单编号
	private String ctvmemo;//  cTVMemo 备注
	private String cverifyperson;//cVerifyPerson 审核人
	/**
	 * A java.util.Date is mutable and the getter returns the stored object itself, so calling
	 * setTime on the returned value changes this bean's date.
	 */
	private Date dtvdate;//dTVDate  单据日期
	/**
	 * A boxed Long, so this field can hold null. Unboxing it into a long without a check throws
	 * NullPointerException.
	 */
	private Long id;//id 单据id (主键)
	/**
	 * Stays null after the no-argument constructor, so a caller that iterates the detail lines
	 * must check for null or set a list first.
	 */
	private ArrayList<DbDanJuTiBean> entryData;
	public DbdXiangQingBean(){}
	/**
	 * Takes twenty-one positional arguments, most of them Strings, so swapping two of the same
	 * type compiles silently. The list passed in is stored as given, so later changes the caller
	 * makes to it are visible through getEntryData.
	 */
	public DbdXiangQingBean(String cidepcode, String cidepname, String cirdcode, String cirdname, String ciwhcode,
			String ciwhname, String cmaker, String codepcode, String codepname, String cordcode, String cordname,
			String cowhcode, String cowhname, String cpersoncode, String csysbarcode, String ctvcode, String ctvmemo,
			String cverifyperson, Date dtvdate, Long id, ArrayList<DbDanJuTiBean> entryData) {
		super();
		this.cidepcode = cidepcode;
		this.cidepname = cidepname;
		this.cirdcode = cirdcode;
		this.cirdname = cirdname;
		this.ciwhcode = ciwhcode;
		this.ciwhname = ciwhname;
		this.cmaker = cmaker;
		this.codepcode = codepcode;
		this.codepname = codepname;
		this.cordcode = cordcode;
		this.cordname = cordname;
		this.cowhcode = cowhcode;
		this.cowhname = cowhname;
		this.cpersoncode = cpersoncode;
		this.csysbarcode = csysbarcode;
		this.ctvcode = ctvcode;
		this.ctvmemo = ctvmemo;
		this.cverifyperson = cverifyperson;
		this.dtvdate = dtvdate;
		this.id = id;
		this.entryData = entryData;
	}
	public String getCidepcode() {
		return cidepcode;
	}
	public void setCidepcode(String cidepcode) {
		this.cidepcode = cidepcode;
	}
	public String getCidepname() {
		return cidepname;
	}
	public void setCidepname(String cidepname) {
		this.cidepname = cidepname;
	}
	public String getCirdcode() {
		return cirdcode;
	}
	public void setCirdcode(String cirdcode) {
		this.cirdcode = cirdcode;
	}
	public String getCirdname() {
		return cirdname;
	}
	public void setCirdname(String cirdname) {
		this.cirdname = cirdname;
	}
	public String getCiwhcode() {
		return ciwhcode;
	}
	public void setCiwhcode(String ciwhcode) {
		this.ciwhcode = ciwhcode;
	}
	public String getCiwhname() {
		return ciwhname;
	}
	public void setCiwhname(String ciwhname) {
		this.ciwhname = ciwhname;
	}
	public String getCmaker() {
		return cmaker;
	}
	public void setCmaker(String cmaker) {
		this.cmaker = cmaker;
	}
	public String getCodepcode() {
		return codepcode;
	}
	public void setCodepcode(String codepcode) {
		this.codepcode = codepcode;
	}
	public String getCodepname() {
		return codepname;
	}
	public void setCodepname(String codepname) {
		this.codepname = codepname;
	}
	public String getCordcode() {
		return cordcode;
	}
	public void setCordcode(String cordcode) {
		this.cordcode = cordcode;
	}
	public String getCordname() {
		return cordname;
	}
	public void setCordname(String cordname) {
		this.cordname = cordname;
	}
	public String getCowhcode() {
		return cowhcode;
	}
	public void setCowhcode(String cowhcode) {
		this.cowhcode = cowhcode;
	}
	public String getCowhname() {
		return cowhname;
	}
	public void setCowhname(String cowhname) {
		this.cowhname = cowhname;
	}
	public String getCpersoncode() {
		return cpersoncode;
	}
	public void setCpersoncode(String cpersoncode) {
		this.cpersoncode = cpersoncode;
	}
	public String getCsysbarcode() {
		return csysbarcode;
	}
	public void setCsysbarcode(String csysbarcode) {
		this.csysbarcode = csysbarcode;
	}
	public String getCtvcode() {
		return ctvcode;
	}
	public void setCtvcode(String ctvcode) {
		this.ctvcode = ctvcode;
	}
	public String getCtvmemo() {
		return ctvmemo;
	}
	public void setCtvmemo(String ctvmemo) {
		this.ctvmemo = ctvmemo;
	}
	public String getCverifyperson() {
		return cverifyperson;
	}
	public void setCverifyperson(String cverifyperson) {
		this.cverifyperson = cverifyperson;
	}
	public Date getDtvdate() {
		return dtvdate;
	}
	public void setDtvdate(Date dtvdate) {
		this.dtvdate = dtvdate;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public ArrayList<DbDanJuTiBean> getEntryData() {
		return entryData;
	}
	public void setEntryData(ArrayList<DbDanJuTiBean> entryData) {
		this.entryData = entryData;
	}
	/**
	 * Includes entryData, whose own toString calls toString on every line bean, so the output
	 * grows with the number of lines; a null list prints as "null".
	 */
	@Override
	public String toString() {
		return "DbdXiangQingBean [cidepcode=" + cidepcode + ", cidepname=" + cidepname + ", cirdcode=" + cirdcode
				+ ", cirdname=" + cirdname + ", ciwhcode=" + ciwhcode + ", ciwhname=" + ciwhname + ", cmaker=" + cmaker
				+ ", codepcode=" + codepcode + ", codepname=" + codepname + ", cordcode=" + cordcode + ", cordname="
				+ cordname + ", cowhcode=" + cowhcode + ", cowhname=" + cowhname + ", cpersoncode=" + cpersoncode
				+ ", csysbarcode=" + csysbarcode + ", ctvcode=" + ctvcode + ", ctvmemo=" + ctvmemo + ", cverifyperson="
				+ cverifyperson + ", dtvdate=" + dtvdate + ", id=" + id + ", entryData=" + entryData + "]";
	}
	
}
