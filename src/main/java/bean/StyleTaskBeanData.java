/*
 * Holds one 收发类别 entry as a code and name pair, both text and null until they are set.
 */
package bean;

// 收发类别
public class StyleTaskBeanData {
	private String crdcode;
	private String crdname;

	public String getCrdcode() {
		return crdcode;
	}
	public void setCrdcode(String crdcode) {
		this.crdcode = crdcode;
	}
	public String getCrdname() {
		return crdname;
	}
	public void setCrdname(String crdname) {
		this.crdname = crdname;
	}
}
