/*
 * Plain data holder for one vendor record: five string fields, set either all at once through the
 * five-argument constructor or one by one through the no-argument constructor and the setters, and
 * read back through the matching getters.
 */
package bean;

public class VendorTaskBeanData {
	private String cVCCode;
	private String cVCName;
	private String cVenAbbName;
	private String cVenCode;
	private String cVenName;
	public VendorTaskBeanData(){
		
	}
	/**
	 * Arguments are taken in the order the fields are declared, and none is checked, so a null is
	 * stored as given.
	 */
	public VendorTaskBeanData(String cVCCode, String cVCName, String cVenAbbName, String cVenCode, String cVenName) {
		super();
		this.cVCCode = cVCCode;
		this.cVCName = cVCName;
		this.cVenAbbName = cVenAbbName;
		this.cVenCode = cVenCode;
		this.cVenName = cVenName;
	}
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
		// Lists all five fields in declaration order; a field that was never set prints as null.
		return "VendorTaskBeanData [cVCCode=" + cVCCode + ", cVCName=" + cVCName + ", cVenAbbName=" + cVenAbbName
				+ ", cVenCode=" + cVenCode + ", cVenName=" + cVenName + "]";
	}	

}
