/*
 * Holds five String values for one record, cVCCode, cVCName, cVenAbbName, cVenCode and cVenName,
 * used as the element type of the list in GysBean. Values are set by the five-argument constructor
 * or by setters, read by getters, and printed together by toString, with no validation.
 */
package bean;

public class GysListBean {

	private String cVCCode;
	private String cVCName;
	private String cVenAbbName;
	private String cVenCode;
	private String cVenName;
	
	public GysListBean() {
		super();
	}

	/**
	 * Assigns by position in the order cVCCode, cVCName, cVenAbbName, cVenCode, cVenName; all five
	 * are Strings, so a misordered call still compiles.
	 */
	public GysListBean(String cVCCode, String cVCName, String cVenAbbName,
			String cVenCode, String cVenName) {
		super();
		this.cVCCode = cVCCode;
		this.cVCName = cVCName;
		this.cVenAbbName = cVenAbbName;
		this.cVenCode = cVenCode;
		this.cVenName = cVenName;
	}

	/**
	 * The getc and setc accessor names keep the lowercase first letter of each field, so JavaBeans
	 * introspection reports properties such as cVCCode rather than CVCCode.
	 */
	public String getcVCCode() {
		return cVCCode;
	}

	public void setcVCCode(String cVCCode) {
		this.cVCCode = cVCCode;
	}

	public String getcVCName() {
		return cVCName;
	}

	public void setcVCName(String cVCName) {
		this.cVCName = cVCName;
	}

	public String getcVenAbbName() {
		return cVenAbbName;
	}

	public void setcVenAbbName(String cVenAbbName) {
		this.cVenAbbName = cVenAbbName;
	}

	public String getcVenCode() {
		return cVenCode;
	}

	public void setcVenCode(String cVenCode) {
		this.cVenCode = cVenCode;
	}

	public String getcVenName() {
		return cVenName;
	}

	public void setcVenName(String cVenName) {
		this.cVenName = cVenName;
	}

	@Override
	public String toString() {
		return "GysListBean [cVCCode=" + cVCCode + ", cVCName=" + cVCName
				+ ", cVenAbbName=" + cVenAbbName + ", cVenCode=" + cVenCode
				+ ", cVenName=" + cVenName + "]";
	}
	
	
}
