/*
 * Describes one record keyed by cbarcode, with cposcode, cposname and cwhcode as Strings, a
 * boolean bposend and an int iposgrade. Values come from the six-argument constructor or from
 * setters and are read through getters; toString prints all six.
 */
package bean;

public class HuoWeiBean {
			
	/**
	 * bposend and iposgrade are primitives, so after the no-argument constructor they read as
	 * false and 0 instead of null, and an unset value cannot be told apart from a stored false or
	 * 0.
	 */
	private boolean bposend;
	private String cbarcode;
	private String cposcode;
	private String cposname;
	private String cwhcode;
	private int iposgrade;
	
	public HuoWeiBean() {
		super();
	}

	/**
	 * Assigns by position; the boolean comes first and the int last, with four Strings between
	 * them in the order cbarcode, cposcode, cposname, cwhcode.
	 */
	public HuoWeiBean(boolean bposend, String cbarcode, String cposcode,
			String cposname, String cwhcode, int iposgrade) {
		super();
		this.bposend = bposend;
		this.cbarcode = cbarcode;
		this.cposcode = cposcode;
		this.cposname = cposname;
		this.cwhcode = cwhcode;
		this.iposgrade = iposgrade;
	}

	/**
	 * A boolean getter named with is gives the JavaBeans property name bposend, which matches the
	 * setter.
	 */
	public boolean isBposend() {
		return bposend;
	}

	public void setBposend(boolean bposend) {
		this.bposend = bposend;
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

	public String getCwhcode() {
		return cwhcode;
	}

	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}

	public int getIposgrade() {
		return iposgrade;
	}

	public void setIposgrade(int iposgrade) {
		this.iposgrade = iposgrade;
	}

	@Override
	public String toString() {
		return "HuoWeiBean [bposend=" + bposend + ", cbarcode=" + cbarcode
				+ ", cposcode=" + cposcode + ", cposname=" + cposname
				+ ", cwhcode=" + cwhcode + ", iposgrade=" + iposgrade + "]";
	}

	
}
