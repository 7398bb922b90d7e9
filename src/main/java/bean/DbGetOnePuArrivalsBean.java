package bean;

import java.io.Serializable;

/**
 * All fields are strings, so the whole object serializes; quantities, rates and flags stay
 * unparsed text. No serialVersionUID is declared, so Java computes one from the class shape.
 * Adding, removing or retyping members changes that value, and copies serialized earlier then fail
 * to load.
 */
public class DbGetOnePuArrivalsBean implements Serializable {
	/**
	 * autoid, id and transDetailId are three independent strings. Nothing here links or checks
	 * them against each other.
	 */
	private String autoid;
	private String cAssUnit;
	private String cAssUnitName;
	private String cComUnitCode;
	private String cComUnitName;
	private String cbatch;
	private String cbsysbarcode;
	private String cfree1;
	/**
	 * cinvCName and cinvName are separate fields despite the near-identical names, as are cinvcode
	 * and cinvaddcode.
	 */
	private String cinvCName;
	private String cinvName;
	private String cinvaddcode;
	private String cinvcode;
	private String cinvstd;
	private String completeFlag;
	private String dealFlag;
	private String dealQty;
	/**
	 * Accessors such as getiNum, getcAssUnit and getiTvSumQuantity keep the lowercase first
	 * letter, so the derived property names match the fields. Capitalising that letter would
	 * derive names like INum instead.
	 */
	private String iNum;
	private String iTvSumQuantity;
	private String id;
	private String iinvexchrate;
	private String iquantity;
	private String irowno;
	private String transDetailId;

	/**
	 * Leaves all fields null for reflection-based creation. Java deserialization does not run this
	 * constructor, so logic added here will not apply to instances read from a stream.
	 */
	public DbGetOnePuArrivalsBean() {

	}

	/**
	 * Takes twenty-three String parameters in field-declaration order. Transposing any pair still
	 * compiles, so positions must match the field list exactly.
	 */
	public DbGetOnePuArrivalsBean(String autoid, String cAssUnit, String cAssUnitName, String cComUnitCode,
			String cComUnitName, String cbatch, String cbsysbarcode, String cfree1, String cinvCName, String cinvName,
			String cinvaddcode, String cinvcode, String cinvstd, String completeFlag, String dealFlag, String dealQty,
			String iNum, String iTvSumQuantity, String id, String iinvexchrate, String iquantity, String irowno,
			String transDetailId) {
		this.autoid = autoid;
		this.cAssUnit = cAssUnit;
		this.cAssUnitName = cAssUnitName;
		this.cComUnitCode = cComUnitCode;
		this.cComUnitName = cComUnitName;
		this.cbatch = cbatch;
		this.cbsysbarcode = cbsysbarcode;
		this.cfree1 = cfree1;
		this.cinvCName = cinvCName;
		this.cinvName = cinvName;
		this.cinvaddcode = cinvaddcode;
		this.cinvcode = cinvcode;
		this.cinvstd = cinvstd;
		this.completeFlag = completeFlag;
		this.dealFlag = dealFlag;
		this.dealQty = dealQty;
		this.iNum = iNum;
		this.iTvSumQuantity = iTvSumQuantity;
		this.id = id;
		this.iinvexchrate = iinvexchrate;
		this.iquantity = iquantity;
		this.irowno = irowno;
		this.transDetailId = transDetailId;
	}

	/**
	 * @return the autoid
	 */
	public String getAutoid() {
		return autoid;
	}

	/**
	 * @param autoid the autoid to set
	 */
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	/**
	 * @return the cAssUnit
	 */
	public String getcAssUnit() {
		return cAssUnit;
	}

	/**
	 * @param cAssUnit the cAssUnit to set
	 */
	public void setcAssUnit(String cAssUnit) {
		this.cAssUnit = cAssUnit;
	}

	/**
	 * @return the cAssUnitName
	 */
	public String getcAssUnitName() {
		return cAssUnitName;
	}

	/**
	 * @param cAssUnitName the cAssUnitName to set
	 */
	public void setcAssUnitName(String cAssUnitName) {
		this.cAssUnitName = cAssUnitName;
	}

	/**
	 * @return the cComUnitCode
	 */
	public String getcComUnitCode() {
		return cComUnitCode;
	}

	/**
	 * @param cComUnitCode the cComUnitCode to set
	 */
	public void setcComUnitCode(String cComUnitCode) {
		this.cComUnitCode = cComUnitCode;
	}

	/**
	 * @return the cComUnitName
	 */
	public String getcComUnitName() {
		return cComUnitName;
	}

	/**
	 * @param cComUnitName the cComUnitName to set
	 */
	public void setcComUnitName(String cComUnitName) {
		this.cComUnitName = cComUnitName;
	}

	/**
	 * @return the cbatch
	 */
	public String getCbatch() {
		return cbatch;
	}

	/**
	 * @param cbatch the cbatch to set
	 */
	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
	}

	/**
	 * @return the cbsysbarcode
	 */
	public String getCbsysbarcode() {
		return cbsysbarcode;
	}

	/**
	 * @param cbsysbarcode the cbsysbarcode to set
	 */
	public void setCbsysbarcode(String cbsysbarcode) {
		this.cbsysbarcode = cbsysbarcode;
	}

	/**
	 * @return the cfree1
	 */
	public String getCfree1() {
		return cfree1;
	}

	/**
	 * @param cfree1 the cfree1 to set
	 */
	public void setCfree1(String cfree1) {
		this.cfree1 = cfree1;
	}

	/**
	 * @return the cinvCName
	 */
	public String getCinvCName() {
		return cinvCName;
	}

	/**
	 * @param cinvCName the cinvCName to set
	 */
	public void setCinvCName(String cinvCName) {
		this.cinvCName = cinvCName;
	}

	/**
	 * @return the cinvName
	 */
	public String getCinvName() {
		return cinvName;
	}

	/**
	 * @param cinvName the cinvName to set
	 */
	public void setCinvName(String cinvName) {
		this.cinvName = cinvName;
	}

	/**
	 * @return the cinvaddcode
	 */
	public String getCinvaddcode() {
		return cinvaddcode;
	}

	/**
	 * @param cinvaddcode the cinvaddcode to set
	 */
	public void setCinvaddcode(String cinvaddcode) {
		this.cinvaddcode = cinvaddcode;
	}

	/**
	 * @return the cinvcode
	 */
	public String getCinvcode() {
		return cinvcode;
	}

	/**
	 * @param cinvcode the cinvcode to set
	 */
	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}

	/**
	 * @return the cinvstd
	 */
	public String getCinvstd() {
		return cinvstd;
	}

	/**
	 * @param cinvstd the cinvstd to set
	 */
	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}

	/**
	 * @return the completeFlag
	 */
	public String getCompleteFlag() {
		return completeFlag;
	}

	/**
	 * @param completeFlag the completeFlag to set
	 */
	public void setCompleteFlag(String completeFlag) {
		this.completeFlag = completeFlag;
	}

	/**
	 * @return the dealFlag
	 */
	public String getDealFlag() {
		return dealFlag;
	}

	/**
	 * @param dealFlag the dealFlag to set
	 */
	public void setDealFlag(String dealFlag) {
		this.dealFlag = dealFlag;
	}

	/**
	 * @return the dealQty
	 */
	public String getDealQty() {
		return dealQty;
	}

	/**
	 * @param dealQty the dealQty to set
	 */
	public void setDealQty(String dealQty) {
		this.dealQty = dealQty;
	}

	/**
	 * @return the iNum
	 */
	public String getiNum() {
		return iNum;
	}

	/**
	 * @param iNum the iNum to set
	 */
	public void setiNum(String iNum) {
		this.iNum = iNum;
	}

	/**
	 * @return the iTvSumQuantity
	 */
	public String getiTvSumQuantity() {
		return iTvSumQuantity;
	}

	/**
	 * @param iTvSumQuantity the iTvSumQuantity to set
	 */
	public void setiTvSumQuantity(String iTvSumQuantity) {
		this.iTvSumQuantity = iTvSumQuantity;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the iinvexchrate
	 */
	public String getIinvexchrate() {
		return iinvexchrate;
	}

	/**
	 * @param iinvexchrate the iinvexchrate to set
	 */
	public void setIinvexchrate(String iinvexchrate) {
		this.iinvexchrate = iinvexchrate;
	}

	/**
	 * @return the iquantity
	 */
	public String getIquantity() {
		return iquantity;
	}

	/**
	 * @param iquantity the iquantity to set
	 */
	public void setIquantity(String iquantity) {
		this.iquantity = iquantity;
	}

	/**
	 * @return the irowno
	 */
	public String getIrowno() {
		return irowno;
	}

	/**
	 * @param irowno the irowno to set
	 */
	public void setIrowno(String irowno) {
		this.irowno = irowno;
	}

	/**
	 * @return the transDetailId
	 */
	public String getTransDetailId() {
		return transDetailId;
	}

	/**
	 * @param transDetailId the transDetailId to set
	 */
	public void setTransDetailId(String transDetailId) {
		this.transDetailId = transDetailId;
	}

	/**
	 * Lists fields in declaration order, with null ones shown as the text null.
	 */
	@Override
	public String toString() {
		return "DbGetOnePuArrivalsBean [autoid=" + autoid + ", cAssUnit=" + cAssUnit + ", cAssUnitName=" + cAssUnitName
				+ ", cComUnitCode=" + cComUnitCode + ", cComUnitName=" + cComUnitName + ", cbatch=" + cbatch
				+ ", cbsysbarcode=" + cbsysbarcode + ", cfree1=" + cfree1 + ", cinvCName=" + cinvCName + ", cinvName="
				+ cinvName + ", cinvaddcode=" + cinvaddcode + ", cinvcode=" + cinvcode + ", cinvstd=" + cinvstd
				+ ", completeFlag=" + completeFlag + ", dealFlag=" + dealFlag + ", dealQty=" + dealQty + ", iNum="
				+ iNum + ", iTvSumQuantity=" + iTvSumQuantity + ", id=" + id + ", iinvexchrate=" + iinvexchrate
				+ ", iquantity=" + iquantity + ", irowno=" + irowno + ", transDetailId=" + transDetailId + "]";
	}

}
