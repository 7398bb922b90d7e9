/*
 * Holds nine String values for one record: cbatch, cfree1, cinvcode, cposcode, cposname, cwhcode,
 * iquantity, cinvstd and cinvname. Instances are filled through the nine-argument constructor or
 * through setters and read through getters, with no conversion or validation. toString prints all
 * nine in declaration order.
 */
package bean;

public class InvOrderByBatchBean {

	private String cbatch;
	private String cfree1;
	private String cinvcode;
	private String cposcode;
	private String cposname;
	private String cwhcode;
	/**
	 * Kept as a String, so sorting, comparing or adding quantities needs explicit parsing by the
	 * caller; for example, the text 10 sorts before 9 when compared as a string.
	 */
	private String iquantity;
	private String cinvstd;
	private String cinvname;
	
	public InvOrderByBatchBean() {
		super();
	}

	/**
	 * Assigns by position; cinvstd and cinvname come last, after iquantity, and because all nine
	 * parameters are Strings, a call that follows a different field order still compiles and fills
	 * the wrong fields.
	 */
	public InvOrderByBatchBean(String cbatch, String cfree1, String cinvcode,
			String cposcode, String cposname, String cwhcode,
			String iquantity, String cinvstd, String cinvname) {
		super();
		this.cbatch = cbatch;
		this.cfree1 = cfree1;
		this.cinvcode = cinvcode;
		this.cposcode = cposcode;
		this.cposname = cposname;
		this.cwhcode = cwhcode;
		this.iquantity = iquantity;
		this.cinvstd = cinvstd;
		this.cinvname = cinvname;
	}

	public String getCbatch() {
		return cbatch;
	}

	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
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

	public String getCwhcode() {
		return cwhcode;
	}

	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}

	public String getIquantity() {
		return iquantity;
	}

	public void setIquantity(String iquantity) {
		this.iquantity = iquantity;
	}

	public String getCinvstd() {
		return cinvstd;
	}

	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}

	public String getCinvname() {
		return cinvname;
	}

	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}

	/**
	 * Concatenation prints null fields as the text null, so this can be logged before every field
	 * is set.
	 */
	@Override
	public String toString() {
		return "InvOrderByBatchBean [cbatch=" + cbatch + ", cfree1=" + cfree1
				+ ", cinvcode=" + cinvcode + ", cposcode=" + cposcode
				+ ", cposname=" + cposname + ", cwhcode=" + cwhcode
				+ ", iquantity=" + iquantity + ", cinvstd=" + cinvstd
				+ ", cinvname=" + cinvname + "]";
	}

	
	
}
