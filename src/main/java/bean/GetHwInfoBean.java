/*
 * Carries five String values tied to one barcode: cbarcode, cposcode, cposname, cwhName and
 * cwhcode. They are set either together through the five-argument constructor or one by one
 * through setters, and read through getters, with no checking or conversion; toString prints all
 * five.
 */
package bean;

public class GetHwInfoBean {

	private String cbarcode;
	private String cposcode;
	private String cposname;
	private String cwhName;
	private String cwhcode;
	
	public GetHwInfoBean() {
		super();
	}

	/**
	 * Assigns by position, in the order cbarcode, cposcode, cposname, cwhName, cwhcode; since all
	 * are Strings, the compiler cannot catch arguments given in the wrong order.
	 */
	public GetHwInfoBean(String cbarcode, String cposcode, String cposname,
			String cwhName, String cwhcode) {
		super();
		this.cbarcode = cbarcode;
		this.cposcode = cposcode;
		this.cposname = cposname;
		this.cwhName = cwhName;
		this.cwhcode = cwhcode;
	}

	public String getCbarcode() {
		return cbarcode;
	}

	public void setCbarcode(String cbarcode) {
		this.cbarcode = cbarcode;
	}

	public String getCposcode() {
		return cposcode;
	}

	public void setCposcode(String cposcode) {
		this.cposcode = cposcode;
	}

	public String getCposname() {
		return cposname;
	}

	public void setCposname(String cposname) {
		this.cposname = cposname;
	}

	public String getCwhName() {
		return cwhName;
	}

	public void setCwhName(String cwhName) {
		this.cwhName = cwhName;
	}

	public String getCwhcode() {
		return cwhcode;
	}

	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}

	@Override
	public String toString() {
		return "GetHwInfoBean [cbarcode=" + cbarcode + ", cposcode=" + cposcode
				+ ", cposname=" + cposname + ", cwhName=" + cwhName
				+ ", cwhcode=" + cwhcode + "]";
	}
	
	
}
