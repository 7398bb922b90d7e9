/*
 * Holds six String values, ccode, inQty, rQty, rautoid, rid and tempQty, set by the constructor or
 * by setters and read by getters, with no parsing of the quantity fields. It implements
 * Serializable with no declared serialVersionUID, so the serialization runtime derives the version
 * from the class shape, and adding, removing or renaming fields stops older serialized forms from
 * loading.
 */
package bean;

import java.io.Serializable;

public class GetOnePuArrivalsBeanSon implements Serializable{

	private String ccode;
	private String inQty;
	private String rQty;
	private String rautoid;
	private String rid;
	private String tempQty;
	
	public GetOnePuArrivalsBeanSon() {
		super();
	}

	@Override
	public String toString() {
		return "GetOnePuArrivalsBeanSon [ccode=" + ccode + ", inQty=" + inQty
				+ ", rQty=" + rQty + ", rautoid=" + rautoid + ", rid=" + rid
				+ ", tempQty=" + tempQty + "]";
	}

	/**
	 * Assigns the six Strings by position, in the order ccode, inQty, rQty, rautoid, rid, tempQty.
	 */
	public GetOnePuArrivalsBeanSon(String ccode, String inQty, String rQty,
			String rautoid, String rid, String tempQty) {
		super();
		this.ccode = ccode;
		this.inQty = inQty;
		this.rQty = rQty;
		this.rautoid = rautoid;
		this.rid = rid;
		this.tempQty = tempQty;
	}

	public String getCcode() {
		return ccode;
	}

	public void setCcode(String ccode) {
		this.ccode = ccode;
	}

	public String getInQty() {
		return inQty;
	}

	public void setInQty(String inQty) {
		this.inQty = inQty;
	}

	/**
	 * getrQty, with a lowercase r, gives the JavaBeans property name rQty; getRQty would instead
	 * be read as RQty.
	 */
	public String getrQty() {
		return rQty;
	}

	public void setrQty(String rQty) {
		this.rQty = rQty;
	}

	public String getRautoid() {
		return rautoid;
	}

	public void setRautoid(String rautoid) {
		this.rautoid = rautoid;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public String getTempQty() {
		return tempQty;
	}

	public void setTempQty(String tempQty) {
		this.tempQty = tempQty;
	}

}
